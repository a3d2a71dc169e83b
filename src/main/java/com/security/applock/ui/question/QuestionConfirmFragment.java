/*
 * Shows the security question screen and, once the user confirms, sends them back up the
 * navigation stack. inflateBinding checks the layout and builds a QuestionBinding. initViews and
 * setListeners then cast the inherited binding field to that type, so the field must hold what
 * inflateBinding returned. Launch arguments choose between confirm mode and save mode: only a
 * change question value of 2 switches to save. A result that comes back OK with request code 3
 * pops this screen with navigateUp.
 */
package com.security.applock.ui.question;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rengwuxian.materialedittext.MaterialEditText;

import layoutbindings.QuestionBinding;

import base.BaseLockFragment;

import recovery.QuestionPickerClickListener;

import recovery.SaveAnswerClickListener;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class QuestionConfirmFragment extends BaseLockFragment {
    /**
     * Stays -1 when there are no arguments or the key is absent, which keeps the screen in confirm
     * mode.
     */
    public int changeQuestionType = -1;
    public boolean isChangingQuestion;
    /**
     * Null unless the launch arguments carry a pattern code string.
     */
    public String patternCode;
    public static final int initialState = 0;

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_question, container, false);
        // Id of the view being looked up, reported if it is missing from the layout
        int missingId = R.id.btn_ok;
        AppCompatTextView btnOk = ViewBindings.findChildViewById(root, R.id.btn_ok);
        if (btnOk != null) {
            missingId = R.id.edt_answer;
            MaterialEditText edtAnswer = ViewBindings.findChildViewById(root, R.id.edt_answer);
            if (edtAnswer != null) {
                missingId = R.id.im_menu;
                AppCompatImageView imMenu = ViewBindings.findChildViewById(root, R.id.im_menu);
                if (imMenu != null) {
                    missingId = R.id.ll_top;
                    if (ViewBindings.findChildViewById(root, R.id.ll_top) != null) {
                        missingId = R.id.tv_question;
                        AppCompatTextView tvQuestion = ViewBindings.findChildViewById(root, R.id.tv_question);
                        if (tvQuestion != null) {
                            missingId = R.id.tv_title_answer;
                            if (ViewBindings.findChildViewById(root, R.id.tv_title_answer) != null) {
                                missingId = R.id.tv_title_question;
                                if (ViewBindings.findChildViewById(root, R.id.tv_title_question) != null) {
                                    return new QuestionBinding((ConstraintLayout) root, btnOk, edtAnswer, imMenu, tvQuestion);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package-qualified id name, which makes the error
        // message identify the exact view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getTitleResId() {
        return R.string.sercurity_question;
    }

    @Override
    public final void initViews() {
        ((QuestionBinding) binding).btnOk.setText(getResources().getString(R.string.action_confirm));
        if (this.getArguments() != null) {
            this.changeQuestionType = this.getArguments().getInt("change question", -1);
            this.patternCode = this.getArguments().getString("pattern code");
        }
        // For example, an argument of 2 sets the flag and relabels the button Save. A value of 1
        // or -1 leaves the confirm label.
        if (this.changeQuestionType == 2) {
            this.isChangingQuestion = true;
            ((QuestionBinding) binding).btnOk.setText(getString(R.string.save));
        }
    }

    @Override
    public final void setListeners() {
        ((QuestionBinding) binding).imMenu.setOnClickListener(new QuestionPickerClickListener(2, this));
        ((QuestionBinding) binding).btnOk.setOnClickListener(new SaveAnswerClickListener(2, this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both conditions must hold. An OK result with any other request code, or a cancelled
        // result with code 3, is ignored.
        if (resultCode != Activity.RESULT_OK || requestCode != 3) {
            return;
        }
        // getView is non-null only while the fragment's view exists, which holds while a result is
        // being delivered to a visible screen.
        Navigation.findNavController(this.getView()).navigateUp();
    }
}
