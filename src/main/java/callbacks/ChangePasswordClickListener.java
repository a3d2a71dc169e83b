package callbacks;

import android.content.Intent;

import com.security.applock.ui.password.PasswordActivity;
import com.security.applock.widget.MenuFunction;

import androidx.fragment.app.Fragment;

import util.PreferenceHelper;

/** Settings row "change password": the password screen checks the current code, then takes a new one. */
public class ChangePasswordClickListener implements MenuFunction.ItemClickListener {
    private final Fragment fragment;

    public ChangePasswordClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick() {
        Intent intent = new Intent(fragment.requireContext(), PasswordActivity.class);
        intent.setAction(PreferenceHelper.isPatternLock() ? "action change pattern code" : "action change pin code");
        fragment.startActivity(intent);
    }
}
