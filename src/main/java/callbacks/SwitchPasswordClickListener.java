package callbacks;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.security.applock.ui.password.PasswordActivity;
import com.security.applock.widget.MenuFunction;

import util.PreferenceHelper;

/**
 * Settings row "switch to PIN / pattern" (case 8): the password screen checks the current code,
 * then sets one of the other type; its result (511 pattern to PIN, 512 PIN to pattern) refreshes
 * the row.
 */
public class SwitchPasswordClickListener implements MenuFunction.ItemClickListener {
    private final int kind;
    private final Fragment fragment;

    public SwitchPasswordClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick() {
        if (kind != 8) {
            return;
        }
        boolean pattern = PreferenceHelper.isPatternLock();
        Intent intent = new Intent(fragment.requireContext(), PasswordActivity.class);
        intent.setAction(pattern ? "action check pattern code switch" : "action check pin code switch");
        fragment.startActivityForResult(intent, pattern ? 511 : 512);
    }
}
