/*
 * Draws a 270-degree arc and redraws itself every animation frame while started; start and
 * stopLoading only flip the flag and ask for a redraw.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Small spinner: a rotating arc drawn from start() until stopLoading().
 */
public class RotateLoading extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private boolean started;
    private int angle;

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setColor(0xFF1E81CE);
    }

    public void start() {
        started = true;
        invalidate();
    }

    public void stopLoading() {
        started = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!started) {
            return;
        }
        // The 6-pixel inset is at least half the stroke width, which keeps the stroke inside the
        // view's edges.
        bounds.set(6, 6, getWidth() - 6, getHeight() - 6);
        canvas.drawArc(bounds, angle, 270, false, paint);
        // Ten degrees per frame gives a full turn every 36 frames; asking for the next frame here
        // keeps the loop going until started is false.
        angle = (angle + 10) % 360;
        postInvalidateOnAnimation();
    }
}
