package app.ui2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import compat.CompatCheckBox;

import util.FileSizeFormatter;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

import widget.ButtonTintHelper;

public final class ThemedCheckBox extends CompatCheckBox {
    // Enabled/checked state combinations, matched in order by the tint list.
    public static final int[][] STATE_COLORS = {
            {android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked},
    };
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public ThemedCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Turning this off sets the button tint to null and does not restore an earlier tint.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            ButtonTintHelper.setTint(this, getMaterialThemeColorsTintList());
        } else {
            ButtonTintHelper.setTint(this, null);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The theme tint is reapplied on attach only when no tint is set, so a tint set elsewhere
        // is kept.
        if (this.useMaterialThemeColors && ButtonTintHelper.getTint(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // The tint list is built once and cached, so a later theme change does not refresh it.
        if (this.tintList == null) {
            int[] iArr = new int[STATE_COLORS.length];
            int e2 = FileSizeFormatter.resolveColor(this, R.attr.colorControlActivated);
            int e3 = FileSizeFormatter.resolveColor(this, R.attr.colorOnSurface);
            int e4 = FileSizeFormatter.resolveColor(this, R.attr.colorSurface);
            // Index i must match row i of STATE_COLORS: colorSurface with colorControlActivated at
            // 1.0, then colorOnSurface at 0.54, and 0.38 for both disabled rows.
            iArr[0] = FileSizeFormatter.layerColor(1.0f, e4, e2);
            iArr[1] = FileSizeFormatter.layerColor(0.54f, e4, e3);
            iArr[2] = FileSizeFormatter.layerColor(0.38f, e4, e3);
            iArr[3] = FileSizeFormatter.layerColor(0.38f, e4, e3);
            this.tintList = new ColorStateList(STATE_COLORS, iArr);
        }
        return this.tintList;
    }
}
