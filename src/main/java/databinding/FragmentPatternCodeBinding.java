/*
 * Binding for fragment_pattern_code. It keeps the pattern lock view, the header frame with its
 * nested header binding, a TextureView and the forgot-password text, all supplied by the caller;
 * getRoot returns the ConstraintLayout root.
 */
package databinding;

import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.security.applock.widget.PatternLockView;

import layouts.HeaderBinding;

/** View binding of fragment_pattern_code. */
public final class FragmentPatternCodeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout header;
    /**
     * A nested binding of the header's layout, not a View; its views are reached through its own
     * fields.
     */
    public final HeaderBinding headerLockView;
    public final PatternLockView patternCode;
    public final TextureView textureView;
    public final AppCompatTextView tvForgotPassword;

    public FragmentPatternCodeBinding(ConstraintLayout root, FrameLayout header, HeaderBinding headerLockView,
            PatternLockView patternCode, TextureView textureView, AppCompatTextView tvForgotPassword) {
        this.root = root;
        this.header = header;
        this.headerLockView = headerLockView;
        this.patternCode = patternCode;
        this.textureView = textureView;
        this.tvForgotPassword = tvForgotPassword;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
