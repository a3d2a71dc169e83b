/*
 * Holds the views of the theme-lock screen, so code can reach the root frame, the theme list and
 * the save button without looking them up by ID.
 */
package layoutbindings;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_themes_lock. */
public final class ThemesLockBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView rcvTheme;
    public final AppCompatTextView tvSave;

    /**
     * Callers pass views they have already found. Unlike HeaderBinding, nothing here looks them up
     * or checks them for null.
     */
    public ThemesLockBinding(FrameLayout root, RecyclerView rcvTheme, AppCompatTextView tvSave) {
        this.root = root;
        this.rcvTheme = rcvTheme;
        this.tvSave = tvSave;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
