/*
 * Binding for fragment_pin_code: digit buttons btn0 to btn9, the btnX image button, the header
 * frame and its nested binding, the PinView, a TextureView and the forgot-password text. The
 * constructor stores each view as given, and getRoot returns the ConstraintLayout.
 */
package databinding;

import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.security.applock.widget.PinView;

import layouts.HeaderBinding;

/** View binding of fragment_pin_code. */
public final class PinCodeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton btn0;
    public final AppCompatButton btn1;
    public final AppCompatButton btn2;
    public final AppCompatButton btn3;
    public final AppCompatButton btn4;
    public final AppCompatButton btn5;
    public final AppCompatButton btn6;
    public final AppCompatButton btn7;
    public final AppCompatButton btn8;
    public final AppCompatButton btn9;
    public final ImageButton btnX;
    public final FrameLayout llHeader;
    public final HeaderBinding llHeaderLockview;
    /**
     * pinView calls its OnCheckPinCode when its text reaches PinView.PIN_LENGTH characters, so the
     * keypad only has to append digits to it.
     */
    public final PinView pinView;
    public final TextureView textureview;
    public final AppCompatTextView tvForgotPassword;

    /**
     * The argument order matches the field order; passing two buttons in the wrong order still
     * compiles but binds the wrong digit to a field.
     */
    public PinCodeBinding(ConstraintLayout root, AppCompatButton btn0, AppCompatButton btn1,
            AppCompatButton btn2, AppCompatButton btn3, AppCompatButton btn4, AppCompatButton btn5,
            AppCompatButton btn6, AppCompatButton btn7, AppCompatButton btn8, AppCompatButton btn9,
            ImageButton btnX, FrameLayout llHeader, HeaderBinding llHeaderLockview, PinView pinView,
            TextureView textureview, AppCompatTextView tvForgotPassword) {
        this.root = root;
        this.btn0 = btn0;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
        this.btn9 = btn9;
        this.btnX = btnX;
        this.llHeader = llHeader;
        this.llHeaderLockview = llHeaderLockview;
        this.pinView = pinView;
        this.textureview = textureview;
        this.tvForgotPassword = tvForgotPassword;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
