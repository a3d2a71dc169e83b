/*
 * Handles a tap on a junk file item's checkbox. It copies the checkbox's new state into the
 * JunkItem, then works out the group's checked flag again from all of its items. Last, it redraws
 * the list and tells the activity that the selection changed.
 */
package app.adapter;

import android.view.View;

import callbacks.JunkFileCallback;

import java.util.ArrayList;

import model.JunkGroup;
import model.JunkItem;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.junkfile.JunkFileActivity;

public final class ChildCheckClickListener implements View.OnClickListener {
    public final JunkFileExpandableAdapter adapter;
    public final int groupPosition;
    public final int childPosition;
    public final JunkChildViewHolder holder;

    public ChildCheckClickListener(JunkFileExpandableAdapter adapter, int groupPosition, int childPosition, JunkChildViewHolder holder) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        JunkFileCallback callback = this.adapter.callback;
        // A CheckBox toggles itself before it calls its click listener, so this is the state after
        // the tap.
        boolean checked = this.holder.checkBox.isChecked();
        JunkFileActivity junkFileActivity = (JunkFileActivity) callback.activity;
        ArrayList groups = junkFileActivity.junkGroups;
        int groupPosition = this.groupPosition;
        int childPosition = this.childPosition;
        ((JunkItem) ((JunkGroup) groups.get(groupPosition)).items.get(childPosition)).checked = checked;
        ArrayList groupItems = ((JunkGroup) groups.get(groupPosition)).items;
        int count = groupItems.size();
        // The group counts as checked only when every item in it is checked
        boolean allChecked = false;
        int index = 0;
        Object item;
        // The loop stops at the first unchecked item and leaves allChecked false; running past the
        // end sets it true. For items [true, false] it exits after reading index 1, and an empty
        // group ends up checked.
        do {
            if (index >= count) {
                allChecked = true;
                break;
            }
            item = groupItems.get(index);
            index++;
        } while (((JunkItem) item).checked);
        ((JunkGroup) groups.get(groupPosition)).checked = allChecked;
        // Redraws the list so the group's checkbox shows the newly computed flag.
        junkFileActivity.junkAdapter.notifyDataSetChanged();
        junkFileActivity.onSelectionChanged();
    }
}
