/*
 * Holds the scroll root and the nine MenuFunction rows of the settings layout; all fields are
 * final, so each is set once by the constructor and never changes.
 */
package layoutbindings;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.security.applock.widget.MenuFunction;

/** View binding of fragment_setting. */
public final class SettingBinding implements ViewBinding {
    public final NestedScrollView root;
    public final MenuFunction funcAdvancedDetection;
    public final MenuFunction funcCaptureSelfie;
    public final MenuFunction funcChangePassword;
    public final MenuFunction funcFingerprint;
    public final MenuFunction funcHidePattern;
    public final MenuFunction funcIntruderSelfie;
    public final MenuFunction funcLimitTime;
    public final MenuFunction funcSwitchPassword;
    public final MenuFunction funcThemes;

    /**
     * The nine rows are taken in the alphabetical order of their field names. Because all of them
     * share one type, passing two in swapped order compiles but binds the wrong row.
     */
    public SettingBinding(NestedScrollView root, MenuFunction funcAdvancedDetection,
            MenuFunction funcCaptureSelfie, MenuFunction funcChangePassword, MenuFunction funcFingerprint,
            MenuFunction funcHidePattern, MenuFunction funcIntruderSelfie, MenuFunction funcLimitTime,
            MenuFunction funcSwitchPassword, MenuFunction funcThemes) {
        this.root = root;
        this.funcAdvancedDetection = funcAdvancedDetection;
        this.funcCaptureSelfie = funcCaptureSelfie;
        this.funcChangePassword = funcChangePassword;
        this.funcFingerprint = funcFingerprint;
        this.funcHidePattern = funcHidePattern;
        this.funcIntruderSelfie = funcIntruderSelfie;
        this.funcLimitTime = funcLimitTime;
        this.funcSwitchPassword = funcSwitchPassword;
        this.funcThemes = funcThemes;
    }

    /**
     * Returns the NestedScrollView passed in as the view a host shows for this layout.
     */
    @Override
    public NestedScrollView getRoot() {
        return root;
    }
}
