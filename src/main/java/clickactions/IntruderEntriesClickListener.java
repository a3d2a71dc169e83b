/*
 * Shows a single-choice dialog of the counts 1 to 5 and saves the picked count under "intruder
 * selfie entries"; when nothing is stored, 3 is the preselected row.
 */
package clickactions;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.security.applock.widget.MenuFunction;

import util.PreferenceHelper;

/** Settings row "intruder selfie entries" (case 3): how many wrong entries take a photo. */
public class IntruderEntriesClickListener implements MenuFunction.ItemClickListener {
    private final int kind;
    private final Fragment fragment;

    public IntruderEntriesClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick() {
        if (kind != 3) {
            return;
        }
        String[] counts = {"1", "2", "3", "4", "5"};
        new AlertDialog.Builder(fragment.requireContext())
                .setSingleChoiceItems(counts, PreferenceHelper.getInt(3, "intruder selfie entries") - 1, (dialog, which) -> {
                    PreferenceHelper.putInt(which + 1, "intruder selfie entries");
                    dialog.dismiss();
                })
                .show();
    }
}
