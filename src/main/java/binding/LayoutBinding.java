package binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_first_time: its root, the accept button and the status bar spacer;
 * also of layout_animation_junk_clean (CleanJunkFileView): its root, the cleaning animation
 * (animation) and the app icon.
 */
public final class LayoutBinding implements ViewBinding {
    public final RelativeLayout root;
    public final View button;
    public final View statusBarSpacer;
    public View animation;
    public View icon;

    public LayoutBinding(RelativeLayout root, View button, View statusBarSpacer) {
        this.root = root;
        this.button = button;
        this.statusBarSpacer = statusBarSpacer;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** layout_animation_junk_clean: kind and attached are not used. */
    public LayoutBinding(View animation, View icon, int kind, boolean attached) {
        this((RelativeLayout) animation.getParent(), null, null);
        this.animation = animation;
        this.icon = icon;
    }
}
