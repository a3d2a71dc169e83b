/*
 * A checkbox that can tint its button with colors taken from the current Material theme. Turning
 * the flag on builds a four-state tint list once, caches it in tintList and applies it, while
 * turning it off clears the button tint. When the view attaches with the flag set but no tint
 * present, the themed tint is applied again.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class ThemedCheckBox extends AppCompatCheckBox {
    // Enabled/checked state combinations, matched in order by the tint list.
    public static final int[][] STATE_COLORS = {
            {android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked},
    };
    /**
     * Built lazily on first use and then reused; this class never rebuilds it, so later theme
     * changes are not picked up.
     */
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public ThemedCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplies only when no tint is present, so an existing button tint is left alone.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            int[] colors = new int[STATE_COLORS.length];
            // Each attribute is resolved from this view's theme, so the theme must define it.
            int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
            // Entry i pairs with row i of STATE_COLORS, and each color is composited over the
            // surface color: enabled and checked uses the activated color at full alpha, enabled
            // and unchecked uses on-surface at 54%, and both disabled states use on-surface at
            // 38%.
            colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1.0f);
            colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
            colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            this.tintList = new ColorStateList(STATE_COLORS, colors);
        }
        return this.tintList;
    }
}
