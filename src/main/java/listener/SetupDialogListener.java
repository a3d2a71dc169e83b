package listener;

import android.content.DialogInterface;

/** OK on the first-setup message: closes it, leaving the new-pattern screen. */
public class SetupDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
