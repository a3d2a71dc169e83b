/*
 * Keeps a delete dialog's disclaimerText in step with a compound button: visible while checked,
 * gone otherwise.
 */
package app.filebrowser;

import android.view.View;
import android.widget.CompoundButton;


import app.ui.binding.DeleteDialogBaseBinding;

/**
 * A single listener class whose behaviour is chosen by type. The target must match the type: a
 * DeleteDialogBaseBinding for 0 to 2.
 */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    /**
     * Held as Object and cast on every call, so its class is checked only when the button first
     * changes.
     */
    public final Object target;

    public CheckedChangeDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Types 0, 1 and 2 all show disclaimerText only while checked.
        int visibility = View.GONE;
        // A type above 2 matches no case and changes nothing; a target that is not a
        // DeleteDialogBaseBinding throws ClassCastException on the first change.
        switch (type) {
            case 0:
                DeleteDialogBaseBinding deleteDialogBaseBinding = (DeleteDialogBaseBinding) target;
                if (isChecked) {
                    visibility = View.VISIBLE;
                }
                deleteDialogBaseBinding.disclaimerText.setVisibility(visibility);
                return;
            case 1:
                ((DeleteDialogBaseBinding) target).disclaimerText.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                return;
            case 2:
                DeleteDialogBaseBinding dialogBinding = (DeleteDialogBaseBinding) target;
                if (isChecked) {
                    visibility = View.VISIBLE;
                }
                dialogBinding.disclaimerText.setVisibility(visibility);
                return;
        }
    }
}
