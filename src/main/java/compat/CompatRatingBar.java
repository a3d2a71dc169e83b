/*
 * Rating bar that runs a theme check, hands its attributes to a drawable helper and, once that
 * helper holds a sample tile bitmap, sizes its width as one tile per star.
 */
package compat;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class CompatRatingBar extends RatingBar {
    /**
     * Set once in the constructor; onMeasure reads its sampleTile and only changes the width when
     * that field is non-null.
     */
    public final RatingBarDrawableHelper helper;

    public CompatRatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.ratingBarStyle);
        ThemeChecker.checkTheme(getContext(), this);
        RatingBarDrawableHelper drawableHelper = new RatingBarDrawableHelper(this);
        this.helper = drawableHelper;
        drawableHelper.loadFromAttributes(attributeSet, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap bitmap = (Bitmap) this.helper.sampleTile;
        if (bitmap != null) {
            // Example: a 24-pixel-wide tile and 5 stars request 120 pixels, which
            // resolveSizeAndState caps under an AT_MOST spec or replaces under an EXACTLY spec;
            // the height from super is kept.
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
