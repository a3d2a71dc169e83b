/*
 * Handles a tap on a junk group's checkbox. It sets the group and every item in it to the box's
 * new state, then redraws the list and reports the change to the activity.
 */
package app.adapter;

import android.view.View;

import callbacks.JunkFileCallback;

import java.util.ArrayList;

import model.JunkGroup;
import model.JunkItem;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.junkfile.JunkFileActivity;

public final class SelectAllClickListener implements View.OnClickListener {
    public final JunkFileExpandableAdapter adapter;
    public final JunkGroupViewHolder holder;
    public final int groupPosition;

    public SelectAllClickListener(JunkFileExpandableAdapter adapter, int groupPosition, JunkGroupViewHolder holder) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        JunkFileCallback callback = this.adapter.callback;
        // This is read after the CheckBox has toggled, so it holds the new state.
        boolean checked = this.holder.checkBox.isChecked();
        JunkFileActivity junkFileActivity = (JunkFileActivity) callback.activity;
        ArrayList groups = junkFileActivity.junkGroups;
        int groupPosition = this.groupPosition;
        ((JunkGroup) groups.get(groupPosition)).checked = checked;
        // Apply the group's state to all of its items
        ArrayList items = ((JunkGroup) groups.get(groupPosition)).items;
        int count = items.size();
        int index = 0;
        // An empty group only gets the flag, and no items change.
        while (index < count) {
            Object item = items.get(index);
            index++;
            ((JunkItem) item).checked = checked;
        }
        junkFileActivity.junkAdapter.notifyDataSetChanged();
        // Called after the data and the redraw so the activity sees the final selection.
        junkFileActivity.onSelectionChanged();
    }
}
