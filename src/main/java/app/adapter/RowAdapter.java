/*
 * Feeds a RecyclerView for one of two screens, chosen by the variant passed to the constructor: an
 * app list grouped under user and system headers, or a list of duplicate files with thumbnails and
 * check boxes. activity and items must be assigned before the adapter is used, since no method
 * here sets them, and activity is cast to the screen class that matches the variant. loadItems
 * rebuilds the grouped app list in place and refreshes the view. getItemViewType tells headers
 * from app rows, so onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * each row and attaches its click listeners. openFile hands a duplicate file to another app
 * through a VIEW intent, using a FileProvider content Uri from API 24 and a file Uri below that.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import apps.AppInfo;
import app.listener.ActionClickListener;
import listener.DuplicateClickListener;
import util.FileSizeFormatter;
import app.model.FileEntry;
import holder.DuplicateViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrozo.duplicatefileremover.DuplicateActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.ram.RamActivity;

public final class RowAdapter extends RecyclerView.Adapter {
    // 0: app list of RamActivity, any other value: duplicate file list of DuplicateActivity
    public final int variant;
    /**
     * Cast to RamActivity when variant is 0 and to DuplicateActivity otherwise, so it must be an
     * instance of the class that matches the variant.
     */
    public AppCompatActivity activity;
    /**
     * Holds NamedCount headers and AppInfo rows for variant 0, and FileEntry rows otherwise.
     * loadItems clears and refills this same list, so it must already exist before that call.
     */
    public ArrayList items;

    public RowAdapter(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final int getItemCount() {
        // Both variants report the size of items, so the list must be assigned before the adapter
        // is attached, or this throws NullPointerException.
        switch (this.variant) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.variant) {
            case 0:
                // Headers (NamedCount) are type 0 and every other row is type 1.
                // onCreateViewHolder picks its layout by these same numbers, so the two must stay
                // in step. The duplicate list has a single row type.
                return !(this.items.get(position) instanceof NamedCount) ? 1 : 0;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.variant) {
            case 0:
                // Strings and drawables come from the activity, cast to the screen for variant 0.
                // Any other activity here throws ClassCastException.
                RamActivity activity = (RamActivity) this.activity;
                if (holder instanceof HeaderViewHolder) {
                    NamedCount namedCount = (NamedCount) this.items.get(position);
                    HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                    ImageView iconView = headerViewHolder.iconView;
                    headerViewHolder.layoutView.setBackgroundResource(R.drawable.bg_card_top_ram);
                    headerViewHolder.nameView.setText(namedCount.label);
                    headerViewHolder.sizeView.setText("(" + namedCount.count + ")");
                    Drawable drawable;
                    // The icon is chosen by comparing the header text with the user app string, so
                    // every other label, including the system app one, gets the system icon.
                    if (namedCount.label.equals(activity.getString(R.string.user_app))) {
                        drawable = ContextCompat.getDrawable(activity, R.drawable.ic_type_user);
                    } else {
                        drawable = ContextCompat.getDrawable(activity, R.drawable.ic_type_system);
                    }
                    iconView.setImageDrawable(drawable);
                    return;
                } else if (holder instanceof ThumbViewHolder) {
                    AppInfo appInfo = (AppInfo) this.items.get(position);
                    ThumbViewHolder thumbViewHolder = (ThumbViewHolder) holder;
                    ImageView imageView = thumbViewHolder.thumbView;
                    View view = thumbViewHolder.itemView;
                    // The last app before the next header, or before the end of the list, gets the
                    // rounded bottom card, and all others get the middle card. For example, with
                    // rows header, A, B, header, C, both B and C are bottoms. The short-circuit
                    // reads position + 1 only when position is not the last index.
                    if (position == this.items.size() - 1 || (this.items.get(position + 1) instanceof NamedCount)) {
                        view.setBackgroundResource(R.drawable.bg_card_bottom_ram);
                    } else {
                        view.setBackgroundResource(R.drawable.card_child);
                    }
                    thumbViewHolder.titleView.setText(appInfo.label);
                    Drawable icon = appInfo.icon;
                    // Apps without a loaded icon fall back to the bundled logo. Setting one or the
                    // other on every bind also replaces the image left by a recycled holder.
                    if (icon != null) {
                        imageView.setImageDrawable(icon);
                    } else {
                        imageView.setImageResource(R.drawable.logo);
                    }
                    // A new listener is made on each bind so that it acts on this row's AppInfo
                    // rather than on the row the holder showed before.
                    thumbViewHolder.countView.setOnClickListener(new ActionClickListener(3, this, appInfo));
                    return;
                }
                // A holder of neither type is left unbound.
                return;
            default:
                DuplicateViewHolder duplicateViewHolder = (DuplicateViewHolder) holder;
                DuplicateActivity duplicateActivity = (DuplicateActivity) this.activity;
                FileEntry fileEntry = (FileEntry) this.items.get(position);
                TextView textView = duplicateViewHolder.nameView;
                ImageView imageView = duplicateViewHolder.imageView;
                // Shows only the part after the last slash, so /storage/x/a.jpg becomes a.jpg. A
                // path with no slash gives lastIndexOf -1, so the whole path is shown.
                textView.setText(fileEntry.file.getPath().substring(fileEntry.file.getPath().lastIndexOf("/") + 1));
                // The length is read from disk on every bind and turned into readable text by
                // FileSizeFormatter. A file that no longer exists reports 0 bytes.
                duplicateViewHolder.sizeView.setText(FileSizeFormatter.formatSize(fileEntry.file.length()));
                AppCompatCheckBox checkBox = duplicateViewHolder.checkedView;
                // The box is set from the entry on every bind, because a recycled holder would
                // otherwise keep the previous row's state.
                checkBox.setChecked(fileEntry.selected);
                // A recycled row keeps the play overlay too, so it is hidden here and kind 2 shows it.
                duplicateViewHolder.playView.setVisibility(View.GONE);
                // Kinds 0 and 2 load the file itself as the thumbnail, and kind 2 also shows the
                // play overlay. Kinds 1 and 3 to 7 each load a bundled icon, and any other kind
                // loads the unknown icon. Every load skips Glide's disk cache, asks for high
                // priority, center-crops, and shows ic_error if loading fails.
                switch (fileEntry.kind) {
                    case 0:
                        try {
                            Glide.with(duplicateActivity).load("file://" + fileEntry.file.getPath()).diskCacheStrategy(DiskCacheStrategy.NONE).priority(Priority.HIGH).centerCrop().error(R.drawable.ic_error).into(imageView);
                            break;
                        } catch (Exception e) {
                            // An exception thrown while building or starting the request is shown
                            // as a short toast. The break then leaves the switch, so the listeners
                            // below are still attached.
                            Toast.makeText(duplicateActivity, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                            break;
                        }
                    case 1:
                        try {
                            Glide.with(duplicateActivity).load(R.drawable.audio).diskCacheStrategy(DiskCacheStrategy.NONE).priority(Priority.HIGH).centerCrop().error(R.drawable.ic_error).into(imageView);
                            break;
                        } catch (Exception e) {
                            Toast.makeText(duplicateActivity, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                            break;
                        }
                    case 2:
                        duplicateViewHolder.playView.setVisibility(View.VISIBLE);
                        try {
                            Glide.with(duplicateActivity).load("file://" + fileEntry.file.getPath()).diskCacheStrategy(DiskCacheStrategy.NONE).priority(Priority.HIGH).centerCrop().error(R.drawable.ic_error).into(imageView);
                            break;
                        } catch (Exception e) {
                            Toast.makeText(duplicateActivity, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                            break;
                        }
                    case 3:
                        try {
                            Glide.with(duplicateActivity).load(R.drawable.document).diskCacheStrategy(DiskCacheStrategy.NONE).priority(Priority.HIGH).centerCrop().error(R.drawable.ic_error).into(imageView);
                            break;
                        } catch (Exception e) {
                            Toast.makeText(duplicateActivity, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                            break;
                        }
                    case 4:
                        try {
                            Glide.with(duplicateActivity).load(R.drawable.android).diskCacheStrategy(DiskCacheStrategy.NONE).priority(Priority.HIGH).centerCrop().error(R.drawable.ic_error).into(imageView);
                            break;
                        } catch (Exception e) {
                            Toast.makeText(duplicateActivity, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                            break;
                        }
                    case 5:
                        try {
                            Glide.with(duplicateActivity).load(R.drawable.vcf).diskCacheStrategy(DiskCacheStrategy.NONE).priority(Priority.HIGH).centerCrop().error(R.drawable.ic_error).into(imageView);
                            break;
                        } catch (Exception e) {
                            Toast.makeText(duplicateActivity, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                            break;
                        }
                    case 6:
                        try {
                            Glide.with(duplicateActivity).load(R.drawable.zip).diskCacheStrategy(DiskCacheStrategy.NONE).priority(Priority.HIGH).centerCrop().error(R.drawable.ic_error).into(imageView);
                            break;
                        } catch (Exception e) {
                            Toast.makeText(duplicateActivity, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                            break;
                        }
                    case 7:
                        try {
                            Glide.with(duplicateActivity).load(R.drawable.ic_pdf).diskCacheStrategy(DiskCacheStrategy.NONE).priority(Priority.HIGH).centerCrop().error(R.drawable.ic_error).into(imageView);
                            break;
                        } catch (Exception e) {
                            Toast.makeText(duplicateActivity, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                            break;
                        }
                    default:
                        try {
                            Glide.with(duplicateActivity).load(R.drawable.unknown).diskCacheStrategy(DiskCacheStrategy.NONE).priority(Priority.HIGH).centerCrop().error(R.drawable.ic_error).into(imageView);
                            break;
                        } catch (Exception e) {
                            Toast.makeText(duplicateActivity, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                            break;
                        }
                }
                // Both listeners are rebuilt on each bind so they act on this row's entry. The
                // check box listener receives the holder as well as the entry, while the card uses
                // the constructor that takes 2 and this adapter.
                checkBox.setOnClickListener(new DuplicateClickListener(duplicateViewHolder, fileEntry));
                duplicateViewHolder.cardView.setOnClickListener(new DuplicateClickListener(2, this, fileEntry));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.variant) {
            case 0:
                // App rows are inflated from the activity's context, while the duplicate rows
                // below use the parent's context.
                Context context = (RamActivity) this.activity;
                // viewType 0 is the header type from getItemViewType, and any other value becomes
                // an app row.
                if (viewType == 0) {
                    View headerView = LayoutInflater.from(context).inflate(R.layout.item_header_app_manager, viewGroup, false);
                    HeaderViewHolder headerViewHolder = new HeaderViewHolder(headerView);
                    // Child views are looked up once here, so binding only sets their content.
                    headerViewHolder.nameView = (TextView) headerView.findViewById(R.id.tvNameHeaderAppManager);
                    headerViewHolder.sizeView = (TextView) headerView.findViewById(R.id.tvHeaderSizeAppManager);
                    headerViewHolder.iconView = (ImageView) headerView.findViewById(R.id.tvHeaderImage);
                    headerViewHolder.layoutView = (RelativeLayout) headerView.findViewById(R.id.header_layout);
                    return headerViewHolder;
                }
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_ram, viewGroup, false);
                ThumbViewHolder thumbViewHolder = new ThumbViewHolder(itemView);
                thumbViewHolder.titleView = (TextView) itemView.findViewById(R.id.tvName);
                thumbViewHolder.thumbView = (ImageView) itemView.findViewById(R.id.imgIconApp);
                thumbViewHolder.countView = (TextView) itemView.findViewById(R.id.tvInfoApp);
                return thumbViewHolder;
            default:
                // All six child views of the duplicate row are stored in the holder, and
                // onBindViewHolder expects every one of them to be found in this layout.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_custom_row_dupicate, viewGroup, false);
                DuplicateViewHolder duplicateViewHolder = new DuplicateViewHolder(view);
                duplicateViewHolder.nameView = (TextView) view.findViewById(R.id.name);
                duplicateViewHolder.sizeView = (TextView) view.findViewById(R.id.size);
                duplicateViewHolder.imageView = (ImageView) view.findViewById(R.id.image);
                duplicateViewHolder.checkedView = (AppCompatCheckBox) view.findViewById(R.id.checked);
                duplicateViewHolder.playView = (ImageView) view.findViewById(R.id.play);
                duplicateViewHolder.cardView = (RelativeLayout) view.findViewById(R.id.rlCard);
                return duplicateViewHolder;
        }
    }

    /**
     * Picks the intent by kind: 1 opens as audio and 2 as video, both through a chooser. Any other
     * kind is typed by its extension below API 24, or goes through a chooser from API 24. An
     * exception, such as a file outside the provider's configured paths or no app to handle the
     * intent, is caught and shown as a toast.
     */
    public void openFile(FileEntry fileEntry) {
        DuplicateActivity activity = (DuplicateActivity) this.activity;
        try {
            File file = fileEntry.file;
            int kind = fileEntry.kind;
            // Fallback MIME type, kept below API 24 when the file's extension is not a known one.
            String mimeType = "*/*";
            if (kind == 1) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // A missing audio file simply returns, with no message.
                if (file.exists()) {
                    if (Build.VERSION.SDK_INT < 24) {
                        intent.setDataAndType(Uri.fromFile(file), "audio/*");
                    } else {
                        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".duplicatefile.provider", file);
                        activity.grantUriPermission(activity.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(uri, "audio/*");
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    activity.startActivity(Intent.createChooser(intent, "Complete action using"));
                    return;
                }
                return;
            } else if (kind == 2) {
                Intent chooser;
                if (Build.VERSION.SDK_INT < 24) {
                    Intent videoIntent = new Intent("android.intent.action.VIEW");
                    videoIntent.setDataAndType(Uri.fromFile(fileEntry.file), "video/*");
                    chooser = Intent.createChooser(videoIntent, "Complete action using");
                } else {
                    Intent viewIntent = new Intent("android.intent.action.VIEW");
                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".duplicatefile.provider", file);
                    activity.grantUriPermission(activity.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    viewIntent.setType("*/*");
                    if (Build.VERSION.SDK_INT < 24) {
                        uri = Uri.fromFile(file);
                    }
                    viewIntent.setData(uri);
                    viewIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    chooser = Intent.createChooser(viewIntent, "Complete action using");
                }
                activity.startActivity(chooser);
                return;
            } else if (Build.VERSION.SDK_INT < 24) {
                Uri uri = Uri.fromFile(file);
                Intent viewIntent = new Intent("android.intent.action.VIEW");
                MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                if (mimeTypeMap.hasExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))) {
                    mimeType = mimeTypeMap.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
                }
                viewIntent.setDataAndType(uri, mimeType);
                activity.startActivity(viewIntent);
                return;
            } else {
                // Other kinds from API 24 go through the provider and a chooser, in the same way
                // as video.
                Intent viewIntent = new Intent("android.intent.action.VIEW");
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".duplicatefile.provider", file);
                activity.grantUriPermission(activity.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                viewIntent.setType("*/*");
                if (Build.VERSION.SDK_INT < 24) {
                    uri = Uri.fromFile(file);
                }
                viewIntent.setData(uri);
                viewIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(viewIntent, "Complete action using"));
            }
        } catch (Exception e) {
            Toast.makeText(activity, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rebuilds items in place from list. Each app is put in the user or system group by its
     * ApplicationInfo flags, then each non-empty group is written as a NamedCount header holding
     * its size, followed by its apps in input order. For example, 3 user apps and 2 system apps
     * give 7 rows: header (3), three apps, header (2), two apps. An empty list leaves items empty.
     */
    public void loadItems(List list) {
        RamActivity ramActivity = (RamActivity) this.activity;
        ArrayList items = this.items;
        items.clear();
        ArrayList userApps = new ArrayList();
        ArrayList systemApps = new ArrayList();
        for (Object item : list) {
            AppInfo appInfo = (AppInfo) item;
            try {
                // An app counts as system if either FLAG_SYSTEM or FLAG_UPDATED_SYSTEM_APP is set,
                // so updated preinstalled apps stay in the system group.
                if ((ramActivity.getPackageManager().getApplicationInfo(appInfo.packageName, 0).flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) == 0) {
                    userApps.add(appInfo);
                } else {
                    systemApps.add(appInfo);
                }
            } catch (Exception e) {
                // getApplicationInfo throws NameNotFoundException for a package it cannot find,
                // such as one uninstalled after the list was made, and that app is placed in the
                // system group.
                systemApps.add(appInfo);
            }
        }
        // Empty groups get no header, so every header is followed by at least one app. The
        // bottom-card check in onBindViewHolder therefore never ends a group at the header itself.
        if (!userApps.isEmpty()) {
            items.add(new NamedCount(ramActivity.getString(R.string.user_app), userApps.size()));
            items.addAll(userApps);
        }
        if (!systemApps.isEmpty()) {
            items.add(new NamedCount(ramActivity.getString(R.string.system_app), systemApps.size()));
            items.addAll(systemApps);
        }
        // A full refresh, since every row and both header counts may have changed.
        notifyDataSetChanged();
    }
}
