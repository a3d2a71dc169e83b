/*
 * Holds a container frame, a back icon, a TabLayout, a title text and a ViewPager for a subclass
 * that maps them. Each view is set once in the constructor and kept in a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final ImageView backButton;

    public final TabLayout tabLayout;

    public final TextView title;

    public final ViewPager viewPager;

    /**
     * Arguments after the root fill container, backButton, tabLayout, title and viewPager in that
     * order, and a subclass must pass its slots to match.
     */
    public TabPagerBinding(final View rootView, final FrameLayout container, final ImageView backButton, final TabLayout tabLayout, final TextView title, final ViewPager viewPager) {
        // Flag 0 and a null component go to ViewDataBinding; the views arrive already mapped.
        super(null, rootView, 0);
        this.container = container;
        this.backButton = backButton;
        this.tabLayout = tabLayout;
        this.title = title;
        this.viewPager = viewPager;
    }
}
