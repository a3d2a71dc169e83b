/*
 * Extends ExpandableListView to cooperate with AnimatedExpandableListAdapter for animated expand
 * and collapse. The view draws no animation itself. It marks the adapter's GroupInfo for a group
 * (animating, expanding, start position) and then triggers a plain expand or a data change,
 * leaving the adapter to render the motion. setAdapter must receive an
 * AnimatedExpandableListAdapter before either animated method runs, since both read the adapter
 * field. Groups whose row lies outside the visible rows, or at or below the bottom edge, fall back
 * to an unanimated change.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import adapter.AnimatedExpandableListAdapter;
import adapter.GroupInfo;

public class AnimatedExpandableListView extends ExpandableListView {
    /**
     * Set by setAdapter and null until then.
     */
    public AnimatedExpandableListAdapter adapter;

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Exposes the fixed value 300 from the private getter to code outside this view.
     */
    public static int animationDurationOf(AnimatedExpandableListView view) {
        return view.getAnimationDuration();
    }


    private int getAnimationDuration() {
        return 300;
    }

    /**
     * The base list takes the adapter before the type check. The back-reference in listView lets
     * the adapter reach this view. A null adapter fails instanceof and then throws
     * NullPointerException at toString().
     */
    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        if ((adapter instanceof AnimatedExpandableListAdapter)) {
            this.adapter = ((AnimatedExpandableListAdapter) adapter);
            this.adapter.listView = this;
            return;
        }
        throw new ClassCastException(adapter.toString() + " must implement AnimatedExpandableListAdapter");
    }

    public final void collapseGroupWithAnimation(int groupPosition) {
        // collapse without animation if the group row is not inside the visible area
        final int flatListPosition = getFlatListPosition(getPackedPositionForGroup(groupPosition));
        if (flatListPosition != INVALID_POSITION) {
            // This converts the flat position into an index among the visible child views. For
            // example, flat position 12 with first visible 10 gives child index 2; an index
            // outside 0..childCount-1 means the row is off-screen.
            final int lastChild = flatListPosition - getFirstVisiblePosition();
            if (lastChild < 0 || lastChild >= getChildCount()) {
                collapseGroup(groupPosition);// we are fully out of range
                return;
            } else if (getChildAt(lastChild).getBottom() >= getBottom()) {
                collapseGroup(groupPosition);
                return;
            }
        }

        // If the top visible row is a child of this same group, the animation starts from that
        // child's index. For example, if the top row is child 3 of the group, position becomes 3;
        // otherwise it is 0.
        final long pos = getExpandableListPosition(getFirstVisiblePosition());
        int childPosition = getPackedPositionChild(pos);
        int groupPos = getPackedPositionGroup(pos);

        if (childPosition == INVALID_POSITION || groupPos != groupPosition)
            childPosition = 0;

        final GroupInfo groupInfo = adapter.getGroupInfo(groupPosition);
        groupInfo.animating = true;
        groupInfo.position = childPosition;
        groupInfo.expanding = false;
        // The group is not collapsed here; the data change lets the adapter redraw using the
        // animation state set above.
        adapter.notifyDataSetChanged();
        isGroupExpanded(groupPosition);
    }

    public final void expandGroupWithAnimation(int groupPosition) {

        // The last group uses the base expandGroup with its animate argument set to true.
        if (groupPosition == adapter.getGroupCount() - 1)
            expandGroup(groupPosition, true);
        else {
            final int flatListPosition = getFlatListPosition(getPackedPositionForGroup(groupPosition));
            if (flatListPosition != INVALID_POSITION) {
                final int lastChild = flatListPosition - getFirstVisiblePosition();
                // plain expand when the group row sits at or below the list's bottom edge
                if (lastChild < getChildCount() && getChildAt(lastChild).getBottom() >= getBottom()) {
                    adapter.getGroupInfo(groupPosition).targetHeight = -1;
                    expandGroup(groupPosition);
                    return;
                }
            }
            // The animated path starts at child 0 with expanding set. expandGroup then refreshes
            // the list, so the adapter sees this state when it supplies the group's children.
            final GroupInfo groupInfo = adapter.getGroupInfo(groupPosition);
            groupInfo.animating = true;
            groupInfo.position = 0;
            groupInfo.expanding = true;
            expandGroup(groupPosition);
        }
    }
}
