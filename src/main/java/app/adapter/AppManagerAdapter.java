/*
 * Feeds the app manager's expandable list. Each group is an AppGroup whose apps are
 * ApplicationInfo objects, and each app shows as a child row with its label, the size of its
 * package file and its icon. Group headers show a name and a count and open or shut through
 * ActionClickListener in mode 0. Child rows open the app's settings page, and rows in type 0
 * groups also get an uninstall button. Views are recycled through holders stored in the view tag,
 * and inflater, packageManager, activity, groups and callback are all dereferenced, so they must
 * be set before the list draws.
 */
package app.adapter;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import callbacks.AppManagerCallback;

import adapter.AnimatedExpandableListAdapter;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

import model.AppGroup;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.appManager.AppManagerActivity;

public final class AppManagerAdapter extends AnimatedExpandableListAdapter {
    public LayoutInflater inflater;
    public PackageManager packageManager;
    public AppManagerActivity activity;
    /**
     * A raw list of AppGroup; every position the list passes in indexes it directly, with no
     * bounds check.
     */
    public ArrayList groups;
    /**
     * Its activity must be an AppManagerActivity, because the click listeners cast it to that
     * type.
     */
    public AppManagerCallback callback;

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public final View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        PackageManager pm = this.packageManager;
        ArrayList groups = this.groups;
        ChildViewHolder childViewHolder;
        ApplicationInfo applicationInfo = (ApplicationInfo) ((AppGroup) groups.get(groupPosition)).apps.get(childPosition);
        // A null view means there is nothing to recycle, so the row is inflated and its subviews
        // are cached in a holder stored as the tag; otherwise that holder is reused.
        if (view == null) {
            childViewHolder = new ChildViewHolder();
            view = this.inflater.inflate(R.layout.item_app_manager, viewGroup, false);
            TextView nameView = view.findViewById(R.id.tvName);
            childViewHolder.name = nameView;
            nameView.setSelected(true);
            childViewHolder.size = view.findViewById(R.id.tvSize);
            childViewHolder.icon = view.findViewById(R.id.imgIconApp);
            childViewHolder.uninstallButton = view.findViewById(R.id.btnUninstall);
            view.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) view.getTag();
        }
        // The last child gets the bottom card shape, so the group's card closes under it.
        if (isLastChild) {
            view.setBackgroundResource(R.drawable.bg_card_bottom);
        } else {
            view.setBackgroundResource(R.drawable.card_child);
        }
        childViewHolder.name.setText(applicationInfo.loadLabel(pm));
        // Size is the length of the package's public source file; File.length gives 0 when the
        // file is absent, which leaves the text empty.
        File file = new File(applicationInfo.publicSourceDir);
        TextView sizeView = childViewHolder.size;
        long length = file.length();
        String sizeText = "";
        // Human-readable size with 1024-based units
        if (length > 0) {
            String[] units = {"B", "KB", "MB", "GB", "TB"};
            // The unit is the floor of log base 1024 of the length. For 1536 bytes the log is
            // 1.058, so the unit is 1, and 1536 / 1024 = 1.5 prints as 1.5 KB; 1,048,576 bytes
            // give unit 2 and 1 MB.
            int unit = (int) (Math.log10(length) / Math.log10(1024.0d));
            sizeText = new DecimalFormat("#,##0.#").format(length / Math.pow(1024.0d, unit)) + " " + units[unit];
        }
        sizeView.setText(sizeText);
        childViewHolder.icon.setImageDrawable(applicationInfo.loadIcon(pm));
        // Type 0 groups show the uninstall button and every other type hides it.
        if (((AppGroup) groups.get(groupPosition)).type == 0) {
            childViewHolder.uninstallButton.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.uninstallButton.setVisibility(View.GONE);
        }
        // Listeners are rebuilt on every bind, so they carry this row's current positions and not
        // those of the row the view was recycled from.
        childViewHolder.uninstallButton.setOnClickListener(new UninstallClickListener(this, groupPosition, childPosition));
        view.setOnClickListener(new AppSettingsClickListener(this, groupPosition, childPosition));
        return view;
    }

    @Override
    public final int getRealChildrenCount(int groupPosition) {
        return ((AppGroup) this.groups.get(groupPosition)).apps.size();
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        return ((AppGroup) this.groups.get(groupPosition)).apps.get(childPosition);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public final int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        AppManagerActivity appManagerActivity = this.activity;
        ArrayList groups = this.groups;
        GroupViewHolder groupViewHolder;
        AppGroup appGroup = (AppGroup) groups.get(groupPosition);
        if (view == null) {
            groupViewHolder = new GroupViewHolder();
            view = this.inflater.inflate(R.layout.item_header_app_manager, viewGroup, false);
            groupViewHolder.title = view.findViewById(R.id.tvNameHeaderAppManager);
            groupViewHolder.size = view.findViewById(R.id.tvHeaderSizeAppManager);
            groupViewHolder.header = view.findViewById(R.id.header_layout);
            groupViewHolder.check = view.findViewById(R.id.img_check);
            groupViewHolder.icon = view.findViewById(R.id.tvHeaderImage);
            view.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) view.getTag();
        }
        // Header clicks go to ActionClickListener in mode 0, which reads the expansion state from
        // the activity's list view.
        view.setOnClickListener(new ActionClickListener(groupPosition, 0, this));
        // An expanded header takes the top card shape and an up arrow so it joins the child cards
        // below it.
        if (isExpanded) {
            groupViewHolder.header.setBackgroundResource(R.drawable.bg_card_top);
            groupViewHolder.check.setBackgroundResource(R.drawable.arrow_drop_up);
        } else {
            groupViewHolder.header.setBackgroundResource(R.drawable.card_background);
            groupViewHolder.check.setBackgroundResource(R.drawable.arrow_drop_down);
        }
        groupViewHolder.title.setText(appGroup.name);
        // count is shown as stored and is not computed from apps.size().
        groupViewHolder.size.setText("(" + appGroup.count + ")");
        // Type 0 groups get the user icon and every other type gets the system icon, matching the
        // uninstall button rule for child rows.
        if (((AppGroup) groups.get(groupPosition)).type == 0) {
            groupViewHolder.icon.setImageDrawable(ContextCompat.getDrawable(appManagerActivity, R.drawable.ic_type_user));
        } else {
            groupViewHolder.icon.setImageDrawable(ContextCompat.getDrawable(appManagerActivity, R.drawable.ic_type_system));
        }
        return view;
    }
}
