package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * Spinner with "Compressing…" shown while an image is compressed; the user cannot cancel it, the
 * compression dismisses it when it ends.
 */
public final class LoadingDialog extends DialogFragment {
    public LoadingDialog() {
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.compressing)
                .setView(new ProgressBar(requireContext()))
                .create();
    }
}
