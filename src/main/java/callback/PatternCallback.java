/*
 * Handles a finished pattern from PatternLockView for a PatternCodeFragment, passed as target when
 * kind is 5; any other kind is reported as an error. onFinish compares the code with the stored
 * password once, then branches on the fragment's currentAction. Setup actions use confirmStage and
 * firstPattern to require the same pattern twice before saving it to PreferenceHelper. Change and
 * switch actions must match the stored pattern before moving on, and any other action unlocks on a
 * match. The returned code reports correct or error back to the view.
 */
package callback;

import android.app.Activity;
import android.os.Bundle;

import androidx.navigation.Navigation;

import com.security.applock.ui.password.PatternCodeFragment;
import com.security.applock.widget.PatternLockView;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

import util.PreferenceHelper;

/**
 * A finished pattern on the pattern screen (case 5), handled by the screen's action: a new
 * pattern is drawn twice and saved as the lock (the first setup then asks the security question);
 * a change or a switch checks the current pattern first; any other action checks it to unlock.
 */
public class PatternCallback implements PatternLockView.CallBack {
    private final int kind;
    private final Object target;

    public PatternCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public int onFinish(PatternLockView.Password password) {
        // kind is checked before the cast, so a target of another type is never cast to
        // PatternCodeFragment.
        if (kind != 5) {
            return PatternLockView.CODE_PASSWORD_ERROR;
        }
        PatternCodeFragment fragment = (PatternCodeFragment) target;
        String code = password.string;
        // correct is used only by the change, switch and default branches; the setup branches
        // compare against firstPattern instead.
        boolean correct = code.equals(PreferenceHelper.getPassword());
        switch (fragment.currentAction) {
            case "action set up pattern code":
            case "action set up pattern code when change":
            case "action check pin code switch":
                // On the first drawing, the code goes to onPatternEntered and is reported correct
                // without being checked.
                if (!fragment.confirmStage) {
                    fragment.onPatternEntered(code);
                    return PatternLockView.CODE_PASSWORD_CORRECT;
                }
                // On the second drawing, the pattern must equal the first one exactly. For
                // example, firstPattern "1235" followed by "1236" is a mismatch and nothing is
                // saved.
                if (!code.equals(fragment.firstPattern)) {
                    fragment.onPatternMismatch();
                    return PatternLockView.CODE_PASSWORD_ERROR;
                }
                // Both the pattern and the pattern-lock flag are saved before leaving this screen,
                // in every setup flow.
                PreferenceHelper.setPassword(code);
                PreferenceHelper.setPatternLock(true);
                // Only the first-time setup goes on to the security question, carrying the code
                // under the "pattern code" argument. The change and switch setups end the activity
                // with RESULT_OK.
                if (fragment.currentAction.equals("action set up pattern code")) {
                    Bundle args = new Bundle();
                    args.putString("pattern code", code);
                    Navigation.findNavController(fragment.requireView()).navigate(R.id.nav_question, args);
                } else {
                    fragment.requireActivity().setResult(Activity.RESULT_OK);
                    fragment.requireActivity().finish();
                }
                return PatternLockView.CODE_PASSWORD_CORRECT;
            case "action change pattern code":
            case "action check pattern code switch":
                if (!correct) {
                    fragment.onWrongPattern(code);
                    return PatternLockView.CODE_PASSWORD_ERROR;
                }
                if (fragment.currentAction.equals("action change pattern code")) {
                    // The intent's action is replaced before the pattern screen is reopened, so
                    // code that reads it afterwards sees the setup-when-change action and asks for
                    // a new pattern twice.
                    fragment.requireActivity().getIntent().setAction("action set up pattern code when change");
                    Navigation.findNavController(fragment.requireView()).navigate(R.id.nav_pattern_code);
                } else {
                    // The switch flow goes to the PIN screen once the current pattern is
                    // confirmed.
                    Navigation.findNavController(fragment.requireView()).navigate(R.id.nav_pin_code);
                }
                return PatternLockView.CODE_PASSWORD_CORRECT;
            default:
                // Every action not listed above, such as an unlock attempt, finishes the unlock on
                // a match; otherwise it hands the code to onWrongPattern.
                if (correct) {
                    fragment.finishUnlock();
                    return PatternLockView.CODE_PASSWORD_CORRECT;
                }
                fragment.onWrongPattern(code);
                return PatternLockView.CODE_PASSWORD_ERROR;
        }
    }
}
