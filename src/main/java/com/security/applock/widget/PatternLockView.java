/*
 * Tracks which of the nine nodes a touch passes over, in order, and draws lines between them plus
 * a trailing line to the finger. On lift it hands a Password to the callback and keeps the
 * returned int in result. A nonzero result shows the correct or error colours until the reset
 * runnable, posted one second later, clears the nodes and result. A touch during that second is
 * either swallowed (finishInterruptable false) or cancels the pending reset and starts a new
 * pattern. Cell size comes from the shorter side, so the grid is a centred square.
 */
package com.security.applock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 pattern pad. Nodes 0..8 run left to right, top to bottom. When the finger lifts, the drawn
 * nodes go to the callback, whose answer (correct or error) colours the pattern for a second.
 * The node images and line colours are public so a screen can hide the pattern.
 */
public class PatternLockView extends View {
    public static final int CODE_PASSWORD_CORRECT = 1;
    public static final int CODE_PASSWORD_ERROR = 2;
    private static final long SHOW_RESULT_MS = 1000;

    public interface CallBack {
        int onFinish(Password password);
    }

    /**
     * list keeps the drawing order; string joins it with "-", so nodes 0, 4, 8 give "0-4-8" and an
     * empty list gives "".
     */
    public static class Password {
        public final List<Integer> list;
        public final String string;

        public Password(List<Integer> list) {
            this.list = list;
            StringBuilder builder = new StringBuilder();
            for (Integer node : list) {
                // A separator goes before every node except the first.
                builder.append(builder.length() == 0 ? "" : "-").append(node);
            }
            this.string = builder.toString();
        }
    }

    public Drawable normalImage = dot(Color.GRAY);
    public Drawable correctImage = dot(Color.rgb(46, 160, 67));
    public Drawable wrongImage = dot(Color.rgb(211, 47, 47));
    public int normalColor = Color.GRAY;
    public int correctColor = Color.rgb(46, 160, 67);
    public int wrongColor = Color.rgb(211, 47, 47);

    private final ArrayList<Integer> nodes = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CallBack callBack;
    private boolean finishInterruptable = true;
    /**
     * 0 means no answer is showing; otherwise it is the callback's code, which onDraw compares
     * with the two constants, and any other value draws normal colours.
     */
    private int result;
    private float touchX;
    private float touchY;

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    private static Drawable dot(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setFinishInterruptable(boolean finishInterruptable) {
        this.finishInterruptable = finishInterruptable;
    }

    private float cell() {
        // For a 900x1200 view the cell is 300.
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int node) {
        // node % 3 is the column and node / 3 the row, offset so the square grid is centred; in a
        // 900x1200 view node 4 sits at x 450, y 150 + 450 = 600.
        return (getWidth() - 3 * cell()) / 2 + cell() * (node % 3 + 0.5f);
    }

    private float centerY(int node) {
        return (getHeight() - 3 * cell()) / 2 + cell() * (node / 3 + 0.5f);
    }

    private final Runnable reset = () -> {
        result = 0;
        nodes.clear();
        invalidate();
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (result != 0) {
            if (!finishInterruptable) {
                return true;
            }
            // The pending reset is removed so it cannot clear the new pattern in the middle of
            // drawing.
            removeCallbacks(reset);
            reset.run();
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                for (int node = 0; node < 9; node++) {
                    // The hit radius is a third of a cell, 100 px for a 300 px cell; nodes already
                    // taken are skipped, so each node appears at most once.
                    if (!nodes.contains(node) && Math.hypot(touchX - centerX(node), touchY - centerY(node)) < cell() / 3) {
                        nodes.add(node);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A lift with no nodes, or with no callback, only clears; the node list is copied
                // so the Password keeps its own list when nodes is cleared later.
                if (!nodes.isEmpty() && callBack != null) {
                    result = callBack.onFinish(new Password(new ArrayList<>(nodes)));
                    postDelayed(reset, SHOW_RESULT_MS);
                } else {
                    nodes.clear();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                nodes.clear();
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable activeImage = result == CODE_PASSWORD_CORRECT ? correctImage
                : result == CODE_PASSWORD_ERROR ? wrongImage : normalImage;
        linePaint.setColor(result == CODE_PASSWORD_CORRECT ? correctColor
                : result == CODE_PASSWORD_ERROR ? wrongColor : normalColor);
        for (int i = 1; i < nodes.size(); i++) {
            canvas.drawLine(centerX(nodes.get(i - 1)), centerY(nodes.get(i - 1)),
                    centerX(nodes.get(i)), centerY(nodes.get(i)), linePaint);
        }
        // The trailing line to the finger is drawn only while drawing, not while a result is
        // showing.
        if (!nodes.isEmpty() && result == 0) {
            int last = nodes.get(nodes.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, linePaint);
        }
        // A 300 px cell gives radius 37; selected nodes are drawn at twice that, 74.
        int radius = (int) (cell() / 8);
        for (int node = 0; node < 9; node++) {
            Drawable image = nodes.contains(node) ? activeImage : normalImage;
            // A screen may set the public images to null to hide the pattern, and nodes with a
            // null image are not drawn.
            if (image != null) {
                int x = (int) centerX(node);
                int y = (int) centerY(node);
                int r = nodes.contains(node) ? radius * 2 : radius;
                image.setBounds(x - r, y - r, x + r, y + r);
                image.draw(canvas);
            }
        }
    }
}
