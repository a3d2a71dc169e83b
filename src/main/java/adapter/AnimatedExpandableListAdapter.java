/*
 * Per-group GroupInfo records decide what the list is told about each group. While a group's
 * animating flag is set, getChildrenCount and getChildType hide its rows from position on, and
 * getChildView hands back a single StandInView for them. That view measures the real rows itself,
 * and a ValueAnimator resizes it on each frame. Each height is written back to
 * GroupInfo.targetHeight, so a collapse started mid-expand begins where the expand stopped.
 */
package adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.widget.AnimatedExpandableListView;

/**
 * Base of the adapters an AnimatedExpandableListView shows. While a group animates, its children
 * from GroupInfo.position on are drawn by one stand-in row that grows from 0 to their height
 * (expand) or shrinks to 0 (collapse); when it ends the group is collapsed if it was closing and
 * the list is refreshed with the real rows.
 */
public abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * Read when an animation starts, for its duration, and when a collapse ends, where
     * collapseGroup is called on it, so it has to be assigned before then.
     */
    public AnimatedExpandableListView listView;
    /**
     * Keyed by group position, with entries made lazily and never removed here, so state belongs
     * to a position rather than to a group's data.
     */
    private final SparseArray<GroupInfo> groupInfos = new SparseArray<>();

    public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

    public abstract int getRealChildrenCount(int groupPosition);

    /**
     * Never returns null: a missing entry is created with defaults (not animating, targetHeight
     * -1) and stored, so later calls and the animator's listeners share one object.
     */
    public final GroupInfo getGroupInfo(int groupPosition) {
        GroupInfo info = groupInfos.get(groupPosition);
        if (info == null) {
            info = new GroupInfo();
            groupInfos.put(groupPosition, info);
        }
        return info;
    }

    // Type 0 is a real row, type 1 the stand-in, so neither is handed to the other as convertView.
    @Override
    public final int getChildTypeCount() {
        return 2;
    }

    /**
     * With animating set and position 2, child 2 is type 1 and children 0 and 1 are type 0.
     */
    @Override
    public final int getChildType(int groupPosition, int childPosition) {
        GroupInfo info = getGroupInfo(groupPosition);
        return info.animating && childPosition == info.position ? 1 : 0;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        GroupInfo info = getGroupInfo(groupPosition);
        return info.animating ? info.position + 1 : getRealChildrenCount(groupPosition);
    }

    @Override
    public final View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final GroupInfo info = getGroupInfo(groupPosition);
        if (!info.animating || childPosition < info.position) {
            return getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
        }
        final StandInView standIn = convertView instanceof StandInView ? (StandInView) convertView : new StandInView(parent.getContext());
        standIn.rows.clear();
        // Width is fixed to the parent's so rows wrap as in the list; an unspecified height lets
        // each row take its natural height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int total = 0;
        int count = getRealChildrenCount(groupPosition);
        // Rows past the bottom of the list are not seen, so they are not drawn.
        for (int i = info.position; i < count && total <= parent.getHeight(); i++) {
            View row = getRealChildView(groupPosition, i, i == count - 1, null, parent);
            row.measure(widthSpec, heightSpec);
            row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
            standIn.rows.add(row);
            total += row.getMeasuredHeight();
        }
        // State 1 is expanding, 2 collapsing and 0 idle; a new animator is built only when it
        // changes, so repeated binds during one animation do not restart it.
        int state = info.expanding ? 1 : 2;
        if (standIn.state != state) {
            standIn.state = state;
            // An expand stopped at 120 of 300 px stores 120, so the collapse runs 120 to 0 instead
            // of 300 to 0.
            int from = info.expanding ? 0 : (info.targetHeight == -1 ? total : info.targetHeight);
            int to = info.expanding ? total : 0;
            standIn.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, from));
            // Listeners come off before cancel, because cancel also fires onAnimationEnd, which
            // would reset this group and collapse it.
            if (standIn.animator != null) {
                standIn.animator.removeAllListeners();
                standIn.animator.cancel();
            }
            ValueAnimator animator = ValueAnimator.ofInt(from, to);
            animator.setDuration(AnimatedExpandableListView.animationDurationOf(listView));
            animator.addUpdateListener(animation -> {
                info.targetHeight = (Integer) animation.getAnimatedValue();
                standIn.getLayoutParams().height = info.targetHeight;
                standIn.requestLayout();
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Resetting the state lets the next bind start fresh, and notifyDataSetChanged
                    // makes getChildrenCount report the real rows again.
                    info.animating = false;
                    info.targetHeight = -1;
                    standIn.state = 0;
                    if (!info.expanding) {
                        listView.collapseGroup(groupPosition);
                    }
                    notifyDataSetChanged();
                }
            });
            standIn.animator = animator;
            animator.start();
        }
        return standIn;
    }

    /** Draws the real rows one below the other, cut to its own animated height. */
    private static final class StandInView extends View {
        final ArrayList<View> rows = new ArrayList<>();
        int state;
        ValueAnimator animator;

        StandInView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Each row draws at the current offset, then the canvas moves down by its height;
            // restore undoes the shifts.
            canvas.save();
            for (View row : rows) {
                row.draw(canvas);
                canvas.translate(0, row.getHeight());
            }
            canvas.restore();
        }
    }
}
