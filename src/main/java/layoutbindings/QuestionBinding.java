/*
 * Holds the root and the four views of the question layout (question text, answer field, OK button
 * and menu icon), each fixed once by the constructor.
 */
package layoutbindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rengwuxian.materialedittext.MaterialEditText;

/** View binding of fragment_question. */
public final class QuestionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView btnOk;
    public final MaterialEditText edtAnswer;
    public final AppCompatImageView imMenu;
    public final AppCompatTextView tvQuestion;

    /**
     * The views are passed positionally, so a caller that swaps two arguments of the same type
     * still compiles but binds the wrong view.
     */
    public QuestionBinding(ConstraintLayout root, AppCompatTextView btnOk, MaterialEditText edtAnswer,
            AppCompatImageView imMenu, AppCompatTextView tvQuestion) {
        this.root = root;
        this.btnOk = btnOk;
        this.edtAnswer = edtAnswer;
        this.imMenu = imMenu;
        this.tvQuestion = tvQuestion;
    }

    /**
     * Returns the ConstraintLayout passed in, which is the view a host shows for this layout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
