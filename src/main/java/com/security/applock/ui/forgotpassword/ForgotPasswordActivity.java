package com.security.applock.ui.forgotpassword;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.security.applock.ui.main.MainActivity;
import com.security.applock.ui.password.PasswordActivity;

import base.BaseActivity;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

import layoutbindings.QuestionBinding;

import state.DetectionState;

import util.AppInfoUtils;
import util.PreferenceHelper;

/**
 * Forgot password: asks the security question saved at setup. The right answer sets a new password
 * of the current lock type, then opens the lock main screen as an unlock does.
 */
public class ForgotPasswordActivity extends BaseActivity {

    @Override
    public final ViewBinding createBinding() {
        View root = LayoutInflater.from(this).inflate(R.layout.fragment_question, null, false);
        return new QuestionBinding((ConstraintLayout) root, root.findViewById(R.id.btn_ok),
                root.findViewById(R.id.edt_answer), root.findViewById(R.id.im_menu), root.findViewById(R.id.tv_question));
    }

    @Override
    public final void onPrepareContent() {

    }

    @Override
    public final void initViews() {
        QuestionBinding questionBinding = (QuestionBinding) binding;
        // The saved question is shown as it is; it cannot be picked again here.
        questionBinding.tvQuestion.setText(PreferenceHelper.preferences.getString("question", ""));
        questionBinding.imMenu.setVisibility(View.GONE);
        questionBinding.btnOk.setText(getString(R.string.action_confirm));
        questionBinding.btnOk.setOnClickListener(v -> {
            String answer = questionBinding.edtAnswer.getText().toString().trim();
            if (TextUtils.isEmpty(answer) || !answer.equals(PreferenceHelper.preferences.getString("question anser", ""))) {
                questionBinding.edtAnswer.setError(getString(R.string.lock_wrong_answer));
                return;
            }
            Intent intent = new Intent(this, PasswordActivity.class);
            intent.setAction(PreferenceHelper.isPatternLock() ? "action set up pattern code when change" : "action set up pin code when change");
            startActivityForResult(intent, 3);
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || requestCode != 3) {
            return;
        }
        // As after an unlock: the main screen lets one resume through; the lock screens above it
        // (the check that showed the link) are cleared.
        if (AppInfoUtils.hasUsageAccess(this)) {
            DetectionState.getInstance().verified = true;
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
