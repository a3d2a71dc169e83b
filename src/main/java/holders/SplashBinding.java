package holders;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_splash_lock. The last constructor argument selects the layout in the
 * merged binding class the code was built with; this one binds only the lock splash.
 */
public final class SplashBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView imLogo;
    public final TextView tvAppName;

    public SplashBinding(RelativeLayout root, ImageView imLogo, TextView tvAppName, int layout) {
        this.root = root;
        this.imLogo = imLogo;
        this.tvAppName = tvAppName;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
