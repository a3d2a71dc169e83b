/*
 * Shows junk-file scan results as an expandable list: each group is a JunkGroup and its children
 * are the JunkFileItem entries in its items list. The animated base class asks for children
 * through getRealChildView and getRealChildrenCount. Group and child rows keep their views in
 * tag-stored holders so recycled rows skip lookups. Checkbox and row clicks go to listener objects
 * that receive this adapter and the row's positions. Child icons come from the item type and file
 * extension; image and video files get Glide thumbnails.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adapter.AnimatedExpandableListAdapter;
import callbacks.JunkFileCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifOptions;
import compat.DrawableUtils;
import model.JunkFileItem;
import model.JunkGroup;
import util.FileSizeFormatter;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.junkfile.JunkFileActivity;

public final class JunkFileExpandableAdapter extends AnimatedExpandableListAdapter {
    public final JunkFileCallback callback;
    /**
     * Holds JunkGroup objects; every group and child accessor indexes it directly, so positions
     * must stay in range for its current contents.
     */
    public final List groups;
    public final LayoutInflater inflater;
    public final JunkFileActivity activity;

    public JunkFileExpandableAdapter(JunkFileActivity activity,
                                     ArrayList groups,
                                     JunkFileCallback callback) {
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.groups = groups;
        this.callback = callback;
    }

    @Override
    public final Object getChild(int groupPos, int childPos) {
        return ((JunkGroup) groups.get(groupPos)).items.get(childPos);
    }

    @Override
    public final long getChildId(int groupPos, int childPos) {
        // Ids are positions, and hasStableIds returns true, so ids stay stable only while the list
        // is not reordered.
        return childPos;
    }

    @Override
    public final View getRealChildView(int groupPos, final int childPos, boolean isLastChild, View convertView, ViewGroup parent) {
        JunkChildViewHolder vh;

        if (convertView == null) {
            vh = new JunkChildViewHolder();
            View v = inflater.inflate(R.layout.item_junk, parent, false);
            vh.nameView = v.findViewById(R.id.tvName);
            // Selecting the name view is set once when the row is created and is kept when the row
            // is recycled.
            vh.nameView.setSelected(true);
            vh.sizeView = v.findViewById(R.id.tvSize);
            vh.iconView = v.findViewById(R.id.imgIconApp);
            vh.layoutView = v.findViewById(R.id.viewIconFile);
            vh.fileIconView = v.findViewById(R.id.imgFileApk);
            vh.checkBox = v.findViewById(R.id.ckItem);
            v.setTag(vh);
            convertView = v;
        } else {
            // Clearing the pending Glide request on a recycled row keeps a slow load for the
            // previous item from landing in this item's icon.
            vh = (JunkChildViewHolder) convertView.getTag();
            // Cancel any pending thumbnail load on the recycled view
            RequestManager requestManager = Glide.with(activity);
            ImageView imageView = vh.fileIconView;
            requestManager.clear(imageView);
        }

        final JunkFileItem item = (JunkFileItem) ((JunkGroup) groups.get(groupPos)).items.get(childPos);

        // The last child gets a different background from the middle children, to pair with the
        // expanded group header.
        if (isLastChild) {
            convertView.setBackgroundResource(R.drawable.bg_card_bottom);
        } else {
            convertView.setBackgroundResource(R.drawable.card_child);
        }

        vh.nameView.setText(item.name);
        vh.sizeView.setText(FileSizeFormatter.formatSize(item.size));
        vh.checkBox.setChecked(item.checked);
        // A new listener is attached on every bind with this row's group and child positions, so a
        // recycled row never reports an old position.
        vh.checkBox.setOnClickListener(new ChildCheckClickListener(this, groupPos, childPos, vh));

        // All four visibilities are reset on each bind because a recycled row may hold any earlier
        // state.
        vh.layoutView.setVisibility(View.VISIBLE);
        vh.iconView.setVisibility(View.GONE);
        vh.fileIconView.setVisibility(View.VISIBLE);
        vh.checkBox.setVisibility(View.VISIBLE);

        String filePath = item.path;
        // The extension is the lowercased text after the last dot in the whole path. For /a/b.JPG
        // that gives jpg. A trailing dot or no dot gives an empty string, and /a.b/c gives b/c,
        // which matches no case below.
        int dotIndex = filePath.lastIndexOf('.');
        String extension = (dotIndex >= 0 && dotIndex < filePath.length() - 1)
                ? filePath.substring(dotIndex + 1).toLowerCase() : "";

        // Types 2 and 3 go through setFileIcon with different fallback icons. Type 0 always shows
        // the APK icon, and any other type shows the large-file icon without a thumbnail.
        switch (item.type) {
            case 0:
                vh.fileIconView.setImageDrawable(DrawableUtils.getDrawable(activity, R.drawable.ic_apk));
                break;
            case 2:
                setFileIcon(extension, filePath, vh.fileIconView, R.drawable.ic_type_download);
                break;
            case 3:
                setFileIcon(extension, filePath, vh.fileIconView, R.drawable.ic_type_large);
                break;
            default:
                vh.fileIconView.setImageDrawable(DrawableUtils.getDrawable(activity, R.drawable.ic_type_large));
                break;
        }

        return convertView;
    }

    @Override
    public final int getRealChildrenCount(int groupPos) {
        List<JunkFileItem> children = ((JunkGroup) groups.get(groupPos)).items;
        return children.size();
    }

    public final void setFileIcon(String extension, String filePath, ImageView iconView, int defaultResId) {
        File file = new File(filePath);
        // Image and video extensions both get a Glide thumbnail, since Glide can load a frame from
        // a video file.
        List<String> imageExts = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
        List<String> videoExts = Arrays.asList("mp4", "3gp", "mkv", "avi", "webm", "mov");

        if (imageExts.contains(extension) || videoExts.contains(extension)) {
            RequestManager requestManager = Glide.with(activity);

            RequestBuilder<Drawable> request = requestManager.as(Drawable.class)
                    .load(file).centerCrop().placeholder(defaultResId)
                    .error(defaultResId);

            // GIF animation is turned off and the decode is capped at 120 by 120 pixels to keep
            // list thumbnails still and small. The fallback icon is both placeholder and error
            // image.
            request.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE)
                    .override(120, 120).into(iconView);
            return;
        }

        if ("apk".equals(extension)) {
            iconView.setImageDrawable(DrawableUtils.getDrawable(activity, R.drawable.ic_apk));
            return;
        }

        int iconResId;
        // Office files and archive extensions get fixed icons. Anything unmatched, including an
        // empty extension, uses the caller's defaultResId.
        switch (extension) {
            case "pdf":
                iconResId = R.drawable.ic_pdf;
                break;
            case "doc":
            case "docx":
                iconResId = R.drawable.ic_word;
                break;
            case "xls":
            case "xlsx":
                iconResId = R.drawable.ic_excel;
                break;
            case "ppt":
            case "pptx":
                iconResId = R.drawable.ic_powerpoint;
                break;
            case "zip":
            case "tar":
            case "rar":
            case "gz":
            case "xz":
            case "7z":
            case "bz2":
            case "z":
                iconResId = R.drawable.ic_zip;
                break;
            default:
                iconResId = defaultResId;
                break;
        }

        iconView.setImageDrawable(DrawableUtils.getDrawable(activity, iconResId));
    }

    @Override
    public final Object getGroup(int groupPos) {
        return groups.get(groupPos);
    }

    @Override
    public final int getGroupCount() {
        return groups.size();
    }

    @Override
    public final long getGroupId(int groupPos) {
        return groupPos;
    }

    @Override
    public final View getGroupView(int groupPos, boolean isExpanded, View convertView, ViewGroup parent) {
        JunkGroupViewHolder vh;
        View v = convertView;

        if (convertView == null) {
            vh = new JunkGroupViewHolder();
            convertView = inflater.inflate(R.layout.item_junk_header, parent, false);
            v = convertView;
            vh.sizeView = v.findViewById(R.id.tvHeaderSize);
            vh.titleView = v.findViewById(R.id.item_header_name);
            vh.checkBox = v.findViewById(R.id.ckHeader);
            vh.layoutView = v.findViewById(R.id.header_layout);
            vh.arrowView = v.findViewById(R.id.img_check);
            vh.typeIconView = v.findViewById(R.id.tvHeaderImage);
            v.setTag(vh);
        } else {
            vh = (JunkGroupViewHolder) convertView.getTag();
        }
        // Listeners are reattached on every bind so a recycled header reports its current group
        // position.
        v.setOnClickListener(new ActionClickListener(groupPos, 1, this));
        vh.checkBox.setOnClickListener(new SelectAllClickListener(this, groupPos, vh));

        JunkGroup group = (JunkGroup) groups.get(groupPos);

        // Expanded headers swap to the top-card background and up arrow, and collapsed ones use
        // the full card and down arrow.
        if (isExpanded) {
            vh.layoutView.setBackgroundResource(R.drawable.bg_card_top);
            vh.arrowView.setBackgroundResource(R.drawable.arrow_drop_up);
        } else {
            vh.layoutView.setBackgroundResource(R.drawable.card_background);
            vh.arrowView.setBackgroundResource(R.drawable.arrow_drop_down);
        }

        vh.titleView.setText(group.title);
        // The total is wrapped in parentheses, for example (12 MB).
        vh.sizeView.setText("(" + FileSizeFormatter.formatSize(group.totalSize) + ")");
        vh.checkBox.setChecked(group.checked);

        // Group types outside 0 to 2 leave the icon untouched, so a recycled header keeps its
        // previous icon.
        switch (group.type) {
            case 0:
                vh.typeIconView.setImageDrawable(DrawableUtils.getDrawable(activity, R.drawable.ic_type_apk));
                break;
            case 1:
                vh.typeIconView.setImageDrawable(DrawableUtils.getDrawable(activity, R.drawable.ic_type_download));
                break;
            case 2:
                vh.typeIconView.setImageDrawable(DrawableUtils.getDrawable(activity, R.drawable.ic_type_large));
                break;
        }

        return v;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final boolean isChildSelectable(int groupPos, int childPos) {
        return true;
    }
}
