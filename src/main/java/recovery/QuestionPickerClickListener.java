/*
 * Opens a chooser listing the lock_questions array on the question screen and copies the chosen
 * question into tvQuestion. Kinds other than 2 do nothing.
 */
package recovery;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.security.applock.ui.question.QuestionConfirmFragment;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

import layoutbindings.QuestionBinding;

/** The security question's picker (case 2): a list of questions; the one chosen is shown. */
public class QuestionPickerClickListener implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public QuestionPickerClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (kind != 2) {
            return;
        }
        QuestionConfirmFragment fragment = (QuestionConfirmFragment) target;
        // The array is read on each click and captured by the item callback, so which indexes the
        // same list that was shown.
        String[] questions = fragment.getResources().getStringArray(R.array.lock_questions);
        // Tapping an item of a setItems list dismisses the dialog, so no button is needed.
        new AlertDialog.Builder(fragment.requireContext())
                .setItems(questions, (dialog, which) -> ((QuestionBinding) fragment.binding).tvQuestion.setText(questions[which]))
                .show();
    }
}
