/*
 * Dialog that names the kind of access needed and calls the callback's onGrant from its positive
 * button; cancel just closes it.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.ui.PermissionResultCallback;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * Asks for the access named by permission; its button hands over to callback.
 */
public class GrantPermissionDialog extends DialogFragment {
    /**
     * A plain field, not saved state: after the fragment is recreated it is null, and the grant
     * button then does nothing.
     */
    public PermissionResultCallback callback;
    /**
     * Compared with Settings action strings: the all-files action picks the all-files text, the
     * usage-access action picks the usage text, and any other value, null included, picks the
     * storage text.
     */
    public String permission;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.grant_permission)
                .setMessage(getString(R.string.grant_permission_message, getString(
                        Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(permission) ? R.string.all_files_access
                                : Settings.ACTION_USAGE_ACCESS_SETTINGS.equals(permission) ? R.string.usage_access
                                : R.string.storage_access)))
                .setPositiveButton(R.string.grant, (dialog, which) -> {
                    if (callback != null) {
                        callback.onGrant();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
