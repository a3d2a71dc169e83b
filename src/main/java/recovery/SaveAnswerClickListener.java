package recovery;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.navigation.Navigation;

import com.security.applock.ui.main.MainActivity;
import com.security.applock.ui.question.QuestionConfirmFragment;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

import layoutbindings.QuestionBinding;

import state.DetectionState;

import util.PreferenceHelper;

/**
 * OK on the security question (case 2): saves the question and its answer. A change goes back;
 * the first setup is then complete and opens the lock main screen.
 */
public class SaveAnswerClickListener implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public SaveAnswerClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (kind != 2) {
            return;
        }
        QuestionConfirmFragment fragment = (QuestionConfirmFragment) target;
        QuestionBinding binding = (QuestionBinding) fragment.binding;
        String answer = binding.edtAnswer.getText().toString().trim();
        if (TextUtils.isEmpty(answer)) {
            binding.edtAnswer.setError(fragment.getString(R.string.lock_enter_answer));
            return;
        }
        PreferenceHelper.putString(binding.tvQuestion.getText().toString(), "question");
        PreferenceHelper.putString(answer, "question anser");
        if (fragment.isChangingQuestion) {
            Navigation.findNavController(v).navigateUp();
            return;
        }
        // The pattern was just set, so the main screen opens without asking for it again.
        DetectionState.getInstance().verified = true;
        fragment.startActivity(new Intent(fragment.requireContext(), MainActivity.class));
        fragment.requireActivity().finish();
    }
}
