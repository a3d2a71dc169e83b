/*
 * RecyclerView adapter that shows a list of File objects, with one row style for the whole adapter
 * chosen by the viewType fixed at construction. Callers push new contents through updateFiles. It
 * refills files, rebuilds fullList, then posts notifyDataSetChanged and a ListVisibilityUpdater to
 * the UI thread. onCreateViewHolder inflates one layout per viewType and wraps it in a matching
 * holder that keeps a reference back to this adapter. onBindViewHolder reads files at the position
 * and sets the name, size and an icon picked from the extension: a bundled drawable, a Glide
 * thumbnail for images and video, or the icon read from an APK archive through PackageManager. The
 * callback fragment doubles as a FileActionListener that sets select-view images, and the
 * FileFilter built from viewType is handed out by getFilter.
 */
package app.adapter;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.tuyenmonkey.mkloader.MKLoader;

import java.io.File;
import java.util.ArrayList;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

import app.filebrowser.MusicSelectionState;
import app.filebrowser.SelectFilesFragment;
import app.listener.ActionClickListener;
import app.ui.ClickListener;
import app.ui.binding.FileIconItemBindingBase;
import app.ui.binding.FileInfoBinding;
import app.ui.binding.ImageBaseBinding;
import app.listener.FileActionListener;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.util.FileUtils;

/**
 * Raw RecyclerView.Adapter, so onBindViewHolder receives the base ViewHolder type and each case
 * casts it to the holder class that onCreateViewHolder built for the same viewType.
 */
public final class FileListAdapter extends RecyclerView.Adapter implements Filterable {

    // Selects which kind of list this adapter shows and which view holder it binds.
    public final int viewType;
    /**
     * files backs both the item count and binding. fullList is a separate copy that each
     * update rebuilds.
     */
    public ArrayList files;
    public ArrayList fullList;
    /**
     * Built once in the parameterized constructor with a code derived from viewType; getFilter
     * hands out this same instance for every viewType.
     */
    public Filter filter;
    /**
     * Supplies the Context for PackageManager and Formatter.formatFileSize in binding, and the
     * runOnUiThread target in updateFiles.
     */
    public Activity activity;
    /**
     * Reached again through each holder's adapter field; binding casts it to FileActionListener to
     * call loadImage on a row's select view.
     */
    public Fragment callback;

    /**
     * This constructor sets viewType to 3 and leaves files, fullList, filter, activity and
     * callback null.
     */
    public FileListAdapter() {
        super();
        this.viewType = 3;
    }

    /**
     * Every viewType counts the full files list, never fullList.
     */
    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:return files.size();
            case 1:return files.size();
            case 2:return files.size();
            case 3:return files.size();
            case 4:return files.size();
            default:return files.size();
        }
    }

    /**
     * The branch is chosen by the adapter-wide viewType rather than by the holder, so each cast
     * relies on onCreateViewHolder having made the matching holder class; every case returns after
     * wiring its listeners, so none falls through.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Shared by the Glide thumbnail requests in cases 2 and 3; LOW asks Glide to schedule
        // these loads behind requests of higher priority.
        Priority priority=Priority.LOW;
        switch (viewType) {
            case 0: {
                // APK rows show the icon stored inside each archive, falling back to a bundled APK
                // drawable.
                ApkViewHolder apkHolder = (ApkViewHolder) holder;
                File file=(File) files.get(position);
                FileListAdapter holderAdapter = apkHolder.adapter;
                // holderAdapter is this same adapter, because onCreateViewHolder passes this to
                // every holder it creates.
                Context context=holderAdapter.activity;
                ImageBaseBinding binding = apkHolder.binding;
                // The callback sets the select-view image for this file only while the static
                // SelectFilesFragment.selectable flag is true.
                if (SelectFilesFragment.selectable) {
                    ((FileActionListener) holderAdapter.callback).loadImage(binding.selectView, file);
                }
                PackageManager packageManager=context.getPackageManager();
                PackageInfo packageInfo = null;
                // getPackageArchiveInfo parses the archive at the path; an exception is printed
                // and leaves packageInfo null, which leads to the ic_apk fallback below.
                try {
                    packageInfo = packageManager.getPackageArchiveInfo(file.getAbsolutePath(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (packageInfo != null) {
                    ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                    if (applicationInfo != null) {
                        // sourceDir and publicSourceDir must point at the archive before loadIcon,
                        // so the icon resources are read from the file rather than from an
                        // installed package.
                        applicationInfo.sourceDir = file.getAbsolutePath();
                        packageInfo.applicationInfo.publicSourceDir = file.getAbsolutePath();
                        Drawable drawable=packageInfo.applicationInfo.loadIcon(packageManager);
                        binding.thumbnailView.setImageDrawable(drawable);
                    } else {
                        // A parsed archive without applicationInfo gets the same bundled icon as
                        // an archive that failed to parse.
                        binding.thumbnailView.setImageResource(R.drawable.ic_apk);
                    }
                } else {
                    binding.thumbnailView.setImageResource(R.drawable.ic_apk);
                }
                binding.nameView.setText(file.getName());
                // file.length() is 0 for a file that no longer exists, so such a row shows a zero
                // size instead of failing.
                binding.sizeView.setText(Formatter.formatFileSize(context,file.length()));
                // The row and its select view get separate listeners, each built with this holder
                // so it can reach the adapter; the integer argument differs in each viewType case.
                binding.getRoot().setOnClickListener(new ActionClickListener(4, apkHolder, file));
                binding.selectView.setOnClickListener(new ClickListener(apkHolder, 10));
            }return;
            case 1: {
                // Document rows, where the callback sets the select image for every row, unlike
                // the flag check in case 0.
                DocumentViewHolder documentViewHolder =(DocumentViewHolder)holder;
                File file=(File) files.get(position);
                FileListAdapter holderAdapter = documentViewHolder.adapter;
                ((FileActionListener) holderAdapter.callback).loadImage(documentViewHolder.binding.selectView, file);
                // The name is lowercased so suffix checks ignore case; for example Report.DOCX
                // becomes report.docx and takes the ic_doc branch.
                String name=file.getName().toLowerCase();
                if (name.endsWith(".doc") || name.endsWith(".docx")) {
                    documentViewHolder.binding.thumbnailView.setImageResource(R.drawable.ic_doc);
                }else if (name.endsWith(".xls") || name.endsWith(".xlsx")) {
                    documentViewHolder.binding.thumbnailView.setImageResource(R.drawable.ic_xls);
                }else if (name.endsWith(".ppt") || name.endsWith(".pptx")) {
                    documentViewHolder.binding.thumbnailView.setImageResource(R.drawable.ic_ppt);
                }else if (name.endsWith(".pdf")) {
                    documentViewHolder.binding.thumbnailView.setImageResource(R.drawable.ic_pdf);
                }else {
                    // Any other extension, or none at all, gets the generic document icon.
                    documentViewHolder.binding.thumbnailView.setImageResource(R.drawable.ic_document);
                }
                documentViewHolder.binding.nameView.setText(file.getName());
                documentViewHolder.binding.sizeView.setText(Formatter.formatFileSize(holderAdapter.activity,file.length()));
                documentViewHolder.binding.getRoot().setOnClickListener(new ActionClickListener(6, documentViewHolder, file));
                documentViewHolder.binding.selectView.setOnClickListener(new ClickListener(documentViewHolder, 12));
            }return;
            case 2: {
                // Download rows cover the widest set of file kinds: fixed icons, Glide thumbnails
                // and APK archive icons in one chain.
                DownloadViewHolder downloadViewHolder=(DownloadViewHolder)holder;
                File file=(File) files.get(position);
                FileListAdapter holderAdapter = downloadViewHolder.adapter;
                ((FileActionListener) holderAdapter.callback).loadImage(downloadViewHolder.binding.selectView, file);
                // Lowercased for the same reason as in case 1; the branches are tried in order and
                // the first match wins, so archive.pdf stops at the ic_pdf branch.
                String fileName=file.getName().toLowerCase();
                Context context2 = holderAdapter.activity;
                if (fileName.endsWith(".doc") || fileName.endsWith(".docx")) {
                    downloadViewHolder.binding.thumbnailView.setImageResource(R.drawable.ic_doc);
                } else if (fileName.endsWith(".xls") || fileName.endsWith(".xlsx")) {
                    downloadViewHolder.binding.thumbnailView.setImageResource(R.drawable.ic_xls);
                } else if (fileName.endsWith(".txt")) {
                    downloadViewHolder.binding.thumbnailView.setImageResource(R.drawable.ic_txt);
                } else if (fileName.endsWith(".ppt") || fileName.endsWith(".pptx")) {
                    downloadViewHolder.binding.thumbnailView.setImageResource(R.drawable.ic_ppt);
                } else if (fileName.endsWith(".zip") || fileName.endsWith(".rar")) {
                    downloadViewHolder.binding.thumbnailView.setImageResource(R.drawable.ic_zip);
                } else if (fileName.endsWith(".pdf")) {
                    downloadViewHolder.binding.thumbnailView.setImageResource(R.drawable.ic_pdf);
                } else if (fileName.endsWith(".mp3") || fileName.endsWith(".wav") || fileName.endsWith(".ogg")
                        || fileName.endsWith(".opus") || fileName.endsWith(".aac") || fileName.endsWith(".amr")
                        || fileName.endsWith(".m4a") || fileName.endsWith(".flac")) {
                    downloadViewHolder.binding.thumbnailView.setImageResource(R.drawable.ic_audio);
                }else if (fileName.endsWith(".jpeg") || fileName.endsWith(".jpg") || fileName.endsWith(".png")
                        || fileName.endsWith(".mp4")  ) {
                    // Images and .mp4 files load through Glide, which can decode a still frame
                    // from a local video; CenterCrop then CenterInside are applied in that order,
                    // dontAnimate skips the fade when a recycled view gets a new image, and lock
                    // makes the options object immutable.
                    Glide.with(downloadViewHolder.itemView.getContext()).load(file.getPath()).apply(new RequestOptions()
                            .transform(new CenterCrop(), new CenterInside()).dontAnimate().priority(priority).lock()).into(downloadViewHolder.binding.thumbnailView);
                } else if (fileName.endsWith(".apk")) {
                    PackageManager packageManager2=context2.getPackageManager();
                    // Same archive-icon lookup as case 0, using the PackageManager of the
                    // adapter's activity.
                    PackageInfo packageArchiveInfo2=packageManager2.getPackageArchiveInfo(file.getAbsolutePath(), 0);
                    if (packageArchiveInfo2 != null) {
                        ApplicationInfo applicationInfo2 = packageArchiveInfo2.applicationInfo;
                        if (applicationInfo2 != null) {
                            applicationInfo2.sourceDir = file.getAbsolutePath();
                            packageArchiveInfo2.applicationInfo.publicSourceDir = file.getAbsolutePath();
                            Drawable loadIcon=packageArchiveInfo2.applicationInfo.loadIcon(packageManager2);
                            downloadViewHolder.binding.thumbnailView.setImageDrawable(loadIcon);
                        } else {
                            downloadViewHolder.binding.thumbnailView.setImageResource(R.drawable.ic_apk);
                        }
                    } else {
                        downloadViewHolder.binding.thumbnailView.setImageResource(R.drawable.ic_apk);
                    }
                } else {
                    // Any extension none of the branches above match falls to ic_file_default.
                    downloadViewHolder.binding.thumbnailView.setImageResource(R.drawable.ic_file_default);
                }
                downloadViewHolder.binding.nameView.setText(file.getName());
                // context2 is the adapter's activity, also used above for the APK lookup.
                downloadViewHolder.binding.sizeView.setText(Formatter.formatFileSize(context2,file.length()));
                downloadViewHolder.binding.getRoot().setOnClickListener(new ActionClickListener(7, downloadViewHolder, file));
                downloadViewHolder.binding.selectView.setOnClickListener(new ClickListener(downloadViewHolder, 13));
            }return;
            case 3: {
                // Search rows use a different binding with iconView and fileNameText and show no
                // size text.
                SearchViewHolder searchViewHolder=(SearchViewHolder)holder;
                File file = (File) files.get(position);
                FileIconItemBindingBase searchBinding = searchViewHolder.binding;
                View view=searchViewHolder.itemView;
                // Extensions are tested through FileUtils.hasExtension in a fixed order and the
                // first match wins; .mp4 is checked before the audio and image groups, so a video
                // name gets a Glide frame.
                if (FileUtils.hasExtension(file, ".doc")) {
                    searchBinding.iconView.setImageResource(R.drawable.ic_doc);
                } else if (FileUtils.hasExtension(file, ".docx")) {
                    searchBinding.iconView.setImageResource(R.drawable.ic_doc);
                } else if (FileUtils.hasExtension(file, ".xls")) {
                    searchBinding.iconView.setImageResource(R.drawable.ic_xls);
                } else if (FileUtils.hasExtension(file, ".xlsx")) {
                    searchBinding.iconView.setImageResource(R.drawable.ic_xls);
                } else if (FileUtils.hasExtension(file, ".txt")) {
                    searchBinding.iconView.setImageResource(R.drawable.ic_txt);
                } else if (FileUtils.hasExtension(file, ".ppt") || FileUtils.hasExtension(file, ".pptx")) {
                    searchBinding.iconView.setImageResource(R.drawable.ic_ppt);
                } else if (FileUtils.hasExtension(file, ".pdf")) {
                    searchBinding.iconView.setImageResource(R.drawable.ic_pdf);
                } else if (FileUtils.hasExtension(file, ".zip") || FileUtils.hasExtension(file, ".rar")) {
                    searchBinding.iconView.setImageResource(R.drawable.ic_zip);
                } else if (FileUtils.hasExtension(file, ".mp4")) {
                    // Same Glide options as the download case, applied to the search row's
                    // iconView.
                    Glide.with(view.getContext()).load(file.getPath()).apply(new RequestOptions()
                            .transform(new CenterCrop(), new CenterInside()).dontAnimate().priority(priority).lock()).into(searchBinding.iconView);
                } else if (FileUtils.hasExtension(file, ".mp3") || FileUtils.hasExtension(file, ".wav") || FileUtils.hasExtension(file, ".ogg")
                        || FileUtils.hasExtension(file, ".opus") || FileUtils.hasExtension(file, ".aac") || FileUtils.hasExtension(file, ".amr")
                        || FileUtils.hasExtension(file, ".m4a")|| FileUtils.hasExtension(file, ".flac")) {
                    searchBinding.iconView.setImageResource(R.drawable.ic_audio);
                } else if (FileUtils.hasExtension(file, ".jpeg") || FileUtils.hasExtension(file, ".jpg") || FileUtils.hasExtension(file, ".png")  ) {
                    Glide.with(view.getContext()).load(file.getPath()).apply(new RequestOptions()
                            .transform(new CenterCrop(), new CenterInside()).dontAnimate().priority(priority).lock()).into(searchBinding.iconView);
                }else if (FileUtils.hasExtension(file, ".apk")) {
                    // The PackageManager comes from the holder's adapter activity, the same
                    // adapter this method belongs to.
                    FileListAdapter searchAdapter = searchViewHolder.adapter;
                    PackageManager packageManager3 = searchAdapter.activity.getPackageManager();
                    PackageInfo packageArchiveInfo3 = packageManager3.getPackageArchiveInfo(file.getAbsolutePath(), 0);
                    if (packageArchiveInfo3 != null) {
                        ApplicationInfo applicationInfo3 = packageArchiveInfo3.applicationInfo;
                        if (applicationInfo3 != null) {
                            applicationInfo3.sourceDir = file.getAbsolutePath();
                            packageArchiveInfo3.applicationInfo.publicSourceDir = file.getAbsolutePath();
                            Drawable loadIcon2 = packageArchiveInfo3.applicationInfo.loadIcon(packageManager3);
                            searchBinding.iconView.setImageDrawable(loadIcon2);
                        } else {
                            searchBinding.iconView.setImageResource(R.drawable.ic_apk);
                        }
                    } else {
                        searchBinding.iconView.setImageResource(R.drawable.ic_apk);
                    }
                } else {
                    // Names with none of the listed extensions get ic_file_default.
                    searchBinding.iconView.setImageResource(R.drawable.ic_file_default);
                }
                searchBinding.fileNameText.setText(file.getName());
                // Only the row gets a listener in this case; no select-view listener is set.
                searchBinding.getRoot().setOnClickListener(new ActionClickListener(9, searchViewHolder, file));
            }return;
            case 4: {
                // Music rows show name and size, plus the modification time split into a date and
                // a clock time.
                MusicViewHolder musicHolder =(MusicViewHolder) holder;
                File file = (File) files.get(position);
                FileListAdapter holderAdapter = musicHolder.adapter;
                FileInfoBinding musicBinding = musicHolder.binding;
                // The select image follows the static MusicSelectionState.selectable flag, as case
                // 0 does with SelectFilesFragment.
                if (MusicSelectionState.selectable) {
                    ((FileActionListener) holderAdapter.callback).loadImage(musicBinding.selectIcon, file);
                }
                musicBinding.nameText.setText(file.getName());
                musicBinding.sizeText.setText(Formatter.formatFileSize(holderAdapter.activity,file.length()));
                // dd/MM/yyyy puts a zero-padded day first, and the next line's hh:mm a gives a
                // 12-hour clock with an AM/PM marker, both from the same lastModified value.
                musicBinding.dateText.setText(DateFormat.format("dd/MM/yyyy", file.lastModified()));
                musicBinding.timeText.setText(DateFormat.format("hh:mm a", file.lastModified()));
                // Here the select icon takes the ActionClickListener and the whole row takes a
                // FileClickListener built from the file, while the other cases give the
                // ActionClickListener to the row.
                musicBinding.selectIcon.setOnClickListener(new ActionClickListener(10, musicHolder, file));
                musicBinding.getRoot().setOnClickListener(new FileClickListener(file, 0));
            }return;
            default: {
                // Reached by viewType 5 from the constructor and any other value not handled
                // above; every such row gets a fixed ic_zip thumbnail whatever its extension.
                FileViewHolder fileViewHolder=(FileViewHolder)holder;
                File file=(File) files.get(position);
                FileListAdapter holderAdapter = fileViewHolder.adapter;
                ((FileActionListener) holderAdapter.callback).loadImage(fileViewHolder.binding.selectView, file);
                fileViewHolder.binding.thumbnailView.setImageResource(R.drawable.ic_zip);
                fileViewHolder.binding.nameView.setText(file.getName());
                fileViewHolder.binding.sizeView.setText(Formatter.formatFileSize(holderAdapter.activity,file.length()));
                fileViewHolder.binding.getRoot().setOnClickListener(new ActionClickListener(15, fileViewHolder, file));
                fileViewHolder.binding.selectView.setOnClickListener(new ClickListener(fileViewHolder, 21));
            }return;
        }
    }

    /**
     * The type argument is not used; the layout and holder come from the adapter-wide viewType, so
     * all rows in one adapter share one layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        switch (viewType) {
            case 0: {
                // Cases 0, 1, 2 and the default all inflate file_item as an ImageBaseBinding and
                // differ only in the holder class, which decides the cast in onBindViewHolder.
                ImageBaseBinding binding = (ImageBaseBinding) FileUtils.inflate(viewGroup, R.layout.file_item, viewGroup, false);
                return new ApkViewHolder(this, binding);
            }
            case 1: {
                ImageBaseBinding documentBinding = (ImageBaseBinding) FileUtils.inflate(viewGroup, R.layout.file_item, viewGroup, false);
                return new DocumentViewHolder(this, documentBinding);
            }
            case 2: {
                ImageBaseBinding downloadBinding = (ImageBaseBinding) FileUtils.inflate(viewGroup, R.layout.file_item, viewGroup, false);
                return new DownloadViewHolder(this, downloadBinding);
            }
            case 3:
                // Search rows inflate search_item as a FileIconItemBindingBase, matching the
                // iconView and fileNameText used in binding case 3.
                FileIconItemBindingBase searchBinding = (FileIconItemBindingBase) FileUtils.inflate(viewGroup, R.layout.search_item, viewGroup, false);
                return new SearchViewHolder(this, searchBinding);
            case 4: {
                // Music rows inflate music_item as a FileInfoBinding, which carries the date, time
                // and select-icon views used in binding case 4.
                FileInfoBinding musicBinding = (FileInfoBinding) FileUtils.inflate(viewGroup, R.layout.music_item, viewGroup, false);
                return new MusicViewHolder(this, musicBinding);
            }
            default: {
                ImageBaseBinding fileBinding = (ImageBaseBinding) FileUtils.inflate(viewGroup, R.layout.file_item, viewGroup, false);
                return new FileViewHolder(this, fileBinding);
            }
        }
    }

    /**
     * Replaces the contents of files in place and rebuilds fullList as a fresh copy. The
     * lists change on the calling thread, and view updates are posted to the UI thread. viewTypes
     * 0, 1, 2 and 4 require non-null files and activity.
     */
    public void updateFiles(ArrayList files, Fragment fragment, MKLoader loader, LinearLayout emptyView) {
        switch (viewType) {
            case 0: {
                Activity activity=this.activity;
                ArrayList files1=this.files;
                // Clearing and refilling keeps the same list object, so any holder of a reference
                // to this.files sees the new contents; if the caller passes this.files itself,
                // clear empties it before addAll and the list ends empty.
                files1.clear();
                files1.addAll(files);
                // fullList is a distinct ArrayList, so later clear or addAll calls on files leave
                // it unchanged.
                fullList = new ArrayList(files1);
                // The list refresh is posted before the loader task, so the list is redrawn before
                // the loader and empty view change.
                activity.runOnUiThread(this::notifyDataSetChanged);
                // The loader and empty-view update is skipped unless both views were passed.
                if (loader != null && emptyView != null) {
                    // Case 0 passes the caller's list to ListVisibilityUpdater while cases 1, 2
                    // and the default pass this.files; both hold the same elements at this point.
                    activity.runOnUiThread(new ListVisibilityUpdater(loader, files, emptyView, 0));
                }
            }return;
            case 1: {
                Activity activity=this.activity;
                ArrayList files2=this.files;
                files2.clear();
                files2.addAll(files);
                // This copy is taken from the argument rather than from this.files; after addAll
                // their contents match.
                fullList = new ArrayList(files);
                // Until the fragment reports ready, the data is replaced but no refresh is posted.
                // fragment must be non-null for this viewType.
                if (fragment.isAdded()) {
                    activity.runOnUiThread(this::notifyDataSetChanged);
                    if (loader != null && emptyView != null) {
                        activity.runOnUiThread(new ListVisibilityUpdater(loader, this.files, emptyView, 0));
                    }
                }
            }return;
            case 2: {
                Activity activity=this.activity;
                ArrayList files3=this.files;
                files3.clear();
                files3.addAll(files);
                fullList = new ArrayList(files3);
                // Same ordering as case 0: the refresh is queued on the UI thread ahead of the
                // loader and empty-view task.
                activity.runOnUiThread(this::notifyDataSetChanged);
                if (loader != null && emptyView != null) {
                    activity.runOnUiThread(new ListVisibilityUpdater(loader, this.files, emptyView, 0));
                }
            }return;
            case 4: {
                Activity activity=this.activity;
                ArrayList files4=this.files;
                files4.clear();
                files4.addAll(files);
                fullList = new ArrayList(files4);
                activity.runOnUiThread(this::notifyDataSetChanged);
                if (loader != null && emptyView != null) {
                    // Case 4 passes 1 as the last ListVisibilityUpdater argument where the other
                    // cases pass 0, and hands over the caller's list as case 0 does.
                    activity.runOnUiThread(new ListVisibilityUpdater(loader, files, emptyView, 1));
                }
            }return;
            // viewType 3 and every unlisted type land here. A null list leaves both lists empty,
            // a null activity means nothing is posted, and the loader task needs both views.
            default: {
                // This branch clears fullList in place instead of replacing it, so fullList keeps
                // the same object across updates; passing this.files as the argument empties both
                // lists.
                this.files.clear();
                this.fullList.clear();
                if (files != null) {
                    this.files.addAll(files);
                    this.fullList.addAll(files);
                }
                Activity activityHost=this.activity;
                if (activityHost != null) {
                    activityHost.runOnUiThread(this::notifyDataSetChanged);
                }
                if (activityHost != null && loader != null && emptyView != null) {
                    activityHost.runOnUiThread(new ListVisibilityUpdater(loader, this.files, emptyView, 0));
                }
            }return;
        }
    }

    /**
     * Every branch returns the same field, so viewType matters only when the constructor builds
     * the filter.
     */
    @Override
    public final Filter getFilter() {
        switch (viewType) {
            case 0: {return filter;}
            case 1: {return filter;}
            case 2: {return filter;}
            case 3: {return filter;}
            case 4: {return filter;}
            default: {return filter;}
        }
    }

    /**
     * listener is stored as a Fragment and cast back to FileActionListener when
     * binding, so the object must be both. The FileFilter code follows viewType: 1→2, 2→3, 4→5,
     * 5→7, any other value →0.
     */
    public FileListAdapter(FragmentActivity activityHost, final FileActionListener listener, int viewType) {
        super();
        // viewType is final and set before the switch, so it fixes the layout, binding and update
        // behavior for this adapter's lifetime.
        this.viewType = viewType;
        switch (viewType) {
            case 1: {
                this.files = new ArrayList();
                this.fullList = new ArrayList();
                this.filter = new FileFilter(this, 2);
                this.activity = activityHost;
                // The cast runs at construction, so a listener that is not a Fragment throws
                // ClassCastException here rather than later during binding.
                this.callback = (Fragment) listener;
            }
            return;
            case 2: {
                this.files = new ArrayList();
                this.fullList = new ArrayList();
                this.filter = new FileFilter(this, 3);
                this.activity = activityHost;
                this.callback = (Fragment) listener;
            }
            return;
            case 4: {
                this.files = new ArrayList();
                // For viewType 4, fullList stays null until updateFiles assigns a copy.
                this.filter = new FileFilter(this, 5);
                this.activity = activityHost;
                this.callback = (Fragment) listener;
            }
            return;
            case 5: {
                this.files = new ArrayList();
                this.fullList = new ArrayList();
                this.filter = new FileFilter(this, 7);
                this.activity = activityHost;
                this.callback = (Fragment) listener;
            }
            return;
            // viewType 0 and 3 both land here together with unlisted values, so they share filter
            // code 0 and get fresh empty lists.
            default: {
                this.files = new ArrayList();
                this.fullList = new ArrayList();
                this.filter = new FileFilter(this, 0);
                this.activity = activityHost;
                this.callback = (Fragment) listener;
            }
            return;
        }
    }
}
