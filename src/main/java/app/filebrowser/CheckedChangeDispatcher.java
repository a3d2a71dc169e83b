package app.filebrowser;

import android.widget.CompoundButton;


import app.ui.binding.DeleteDialogBaseBinding;

/**
 * A single listener class whose behaviour is chosen by type. The target must match the type: a
 * DeleteDialogBaseBinding for 0 to 2.
 */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object target;

    public CheckedChangeDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int type = this.type;
        // 8 and 0 are View.GONE and View.VISIBLE. Types 0, 1 and 2 all show disclaimerText only
        // while checked.
        int visibility = 8;
        Object target = this.target;
        switch (type) {
            case 0:
                DeleteDialogBaseBinding deleteDialogBaseBinding = (DeleteDialogBaseBinding) target;
                if (isChecked) {
                    visibility = 0;
                }
                deleteDialogBaseBinding.disclaimerText.setVisibility(visibility);
                return;
            case 1:
                ((DeleteDialogBaseBinding) target).disclaimerText.setVisibility(isChecked ? 0 : 8);
                return;
            case 2:
                DeleteDialogBaseBinding dialogBinding = (DeleteDialogBaseBinding) target;
                if (isChecked) {
                    visibility = 0;
                }
                dialogBinding.disclaimerText.setVisibility(visibility);
                return;
        }
    }
}
