/*
 * Backs several home-screen lists with one RecyclerView adapter. Its sectionType is fixed by the
 * constructor used and decides how rows are counted, typed, created and bound: 0 is a feature
 * menu, 1 is a fixed five-row home page, 2 is a category grid with scanned sizes, and 3 lists
 * image folders. The untyped fields data, items and owner mean different things per kind.
 * getItemCount, onCreateViewHolder and onBindViewHolder cast them by sectionType, so a wrong
 * assignment fails with a ClassCastException. Sizes, SD-card state and recent images are read from
 * the static ScanState on every bind, so a rebind shows the latest scan.
 */
package app.adapter;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;

import androidx.fragment.app.Fragment;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;



import java.io.File;
import java.util.ArrayList;

import androidx.fragment.app.FragmentActivity;
import app.util.FileUtils;
import app.features.Feature;
import app.filebrowser.FileBrowserConfig;
import app.listener.FileActionListener;
import app.listener.CategoryListener;
import app.recent.RecentImageAdapter;
import app.model.FolderItem;
import app.storage.scan.ScanState;
import app.ui.ClickListener;
import app.ui.binding.CardValueBaseBinding;
import app.ui.binding.ContainerBindingBase;
import app.ui.binding.DetailPairBaseBinding;
import app.ui.binding.IconTextBaseBinding;
import app.ui.binding.ListBaseBinding;
import app.ui.binding.LoaderListBaseBinding;
import app.ui.binding.StorageBinding;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.MenuItemBinding;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class HomeSectionAdapter extends RecyclerView.Adapter {
    /**
     * Kind 0: the parent Context, stored by onCreateViewHolder. Kind 2: the host activity. Kind 3:
     * the ArrayList of FolderItem rows. Kind 1 leaves it unset.
     */
    public Object data;
    /**
     * Kind 0: the Feature array. Kind 1: the nested category-grid adapter. Kind 2: the label
     * array. Kind 3: the host activity.
     */
    public Object items;
    /**
     * Kinds 2 and 3 store the listener cast to Fragment here; kind 3 binding casts it back to
     * FileActionListener to load images.
     */
    public Object owner;
    public ItemSelectListener listener;
    /**
     * Final and set by each constructor; every switch below branches on it, and any value other
     * than 0, 1 or 2 takes the image-folder path.
     */
    public final int sectionType;

    /**
     * Kind 1 leaves items null. The grid card casts items to HomeSectionAdapter, so items must
     * be set before that card binds.
     */
    public HomeSectionAdapter() {
        super();
        this.sectionType = 1;
    }

    /**
     * For kind 0, data is filled with the parent's Context in onCreateViewHolder before any bind reads it.
     */
    public HomeSectionAdapter(Feature[] features) {
        super();
        this.sectionType = 0;
        this.items = features;
    }

    public HomeSectionAdapter(FragmentActivity activityHost, FileActionListener fileActionListener) {
        super();
        // Starts with an empty folder list, so getItemCount returns 0 until callers fill data.
        this.sectionType = 3;
        this.data = new ArrayList<>();
        this.items = activityHost;
        // The cast throws ClassCastException at construction if the listener is not a Fragment.
        this.owner = (Fragment) fileActionListener;
    }

    @Override
    public final int getItemCount() {
        // Kind 1 always has five rows, one per view type; the other kinds count their backing
        // array or list.
        switch (this.sectionType) {
            case 0:
                return ((Feature[]) this.items).length;
            case 1:
                return 5;
            case 2:
                return ((String[]) this.items).length;
            default:
                return ((ArrayList) this.data).size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only kind 1 has distinct view types. Positions 0 to 3 map to themselves and any later
        // position maps to 4; other kinds return the default type 0.
        switch (this.sectionType) {
            case 1:
                if (position == 0) {
                    return 0;
                }
                if (position == 1) {
                    return 1;
                }
                if (position == 2) {
                    return 2;
                }
                if (position == 3) {
                    return 3;
                }
                return 4;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.sectionType) {
            case 0: {
                MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) holder;
                Feature item = ((Feature[]) this.items)[position];
                MenuItemBinding binding = menuItemViewHolder.binding;
                // A null feature still gets a click listener but keeps whatever icon and title the
                // recycled view last showed.
                if (item != null) {
                    binding.icon.setImageResource(item.iconRes);
                    // The title is resolved through the Context that onCreateViewHolder stored in
                    // data, so binding before any holder is created would fail.
                    binding.title.setText(((Context) menuItemViewHolder.adapter.data).getString(item.titleRes));
                }
                menuItemViewHolder.itemView.setOnClickListener(new app.listener.ActionClickListener(2, menuItemViewHolder, item));
                return;
            }
            case 1: {
                int itemViewType = holder.getItemViewType();
                // These branches follow the view types from getItemViewType: 0 search bar, 1 category grid, 2
                // storage, 3 RAM card, otherwise recent images.
                if (itemViewType == 0) {
                    SearchBarHolder searchBarHolder = (SearchBarHolder) holder;
                    searchBarHolder.binding.container.setOnClickListener(new ClickListener(searchBarHolder, 16));
                } else if (itemViewType == 1) {
                    CategoryGridHolder categoryGridHolder = (CategoryGridHolder) holder;
                    ListBaseBinding listBinding = categoryGridHolder.binding;
                    RecyclerView recyclerView = listBinding.recyclerView;
                    // Each bind replaces the layout manager with a new four-column grid, and the
                    // nested adapter is reattached.
                    recyclerView.setLayoutManager(new GridLayoutManager(null, 4));
                    listBinding.recyclerView.setAdapter((HomeSectionAdapter) this.items);
                } else if (itemViewType == 2) {
                    StorageHolder storageHolder = (StorageHolder) holder;
                    StorageBinding storageBinding = storageHolder.binding;
                    View storageBar = storageBinding.storageBar;
                    View noPermissionView = storageBinding.noPermissionView;
                    // post defers the update to the view's message queue, so it runs after the
                    // current layout pass instead of inside the bind.
                    storageBar.post(new StorageBarUpdater(storageHolder, 0));
                    storageBinding.detailsButton.setOnClickListener(new TabClickListener(storageHolder, 0));
                    storageBinding.cleanButton.setOnClickListener(new TabClickListener(storageHolder, 1));
                    // The permission row and its extra handlers appear only when the SD card is
                    // mounted and its root is known.
                    if (ScanState.sdCardMounted && ScanState.sdCardDir != null) {
                        noPermissionView.setVisibility(View.VISIBLE);
                        storageBinding.storageBarLayout.post(new StorageBarUpdater(storageHolder, 1));
                        noPermissionView.setOnClickListener(new TabClickListener(storageHolder, 2));
                        storageBinding.bannerButton.setOnClickListener(new TabClickListener(storageHolder, 3));
                    } else {
                        noPermissionView.setVisibility(View.GONE);
                    }
                } else if (itemViewType == 3) {
                    RamCardHolder ramCardHolder = (RamCardHolder) holder;
                    CardValueBaseBinding cardBinding = ramCardHolder.binding;
                    cardBinding.constraintLayout.setOnClickListener(new ClickListener(ramCardHolder, 14));
                    // The host activity is read from the holder's owner, whose data must hold a
                    // FragmentActivity or this cast fails.
                    FragmentActivity activityHost = (FragmentActivity) ramCardHolder.owner.data;
                    ActivityManager activityManager = (ActivityManager) activityHost.getSystemService(Context.ACTIVITY_SERVICE);
                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    activityManager.getMemoryInfo(memoryInfo);
                    long availMem = memoryInfo.availMem;
                    // Used memory is total minus available; for example, 4 GB total with 1.5 GB
                    // available shows about 2.5 GB of 4 GB.
                    long totalMem = memoryInfo.totalMem;
                    cardBinding.ramText.setText(activityHost.getString(R.string.ram_usage, Formatter.formatFileSize(activityHost, totalMem - availMem), Formatter.formatFileSize(activityHost, totalMem)));
                } else {
                    RecentImagesHolder recentImagesHolder = (RecentImagesHolder) holder;
                    FragmentActivity activityHost = (FragmentActivity) recentImagesHolder.owner.data;
                    // A fresh RecentImageAdapter and list are built on every bind, so nothing from
                    // an earlier bind is carried over.
                    RecentImageAdapter recentAdapter = new RecentImageAdapter();
                    ArrayList list = new ArrayList<>();
                    recentAdapter.images = list;
                    LoaderListBaseBinding loaderBinding = recentImagesHolder.binding;
                    RecyclerView recyclerView = loaderBinding.recyclerView;
                    View emptyView = loaderBinding.emptyMessageView;
                    View loadingView = loaderBinding.loaderView;
                    TextView countText = loaderBinding.headerView;
                    recyclerView.setLayoutManager(new GridLayoutManager(null, 4));
                    recyclerView.setAdapter(recentAdapter);
                    // Three states: the scan is not finished (loader shown), finished with no
                    // images (empty message), or finished with images (grid and count).
                    if (!ScanState.recentImagesLoaded) {
                        loadingView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.GONE);
                        countText.setText(activityHost.getString(R.string.calculating));
                    } else {
                        ArrayList recentImages = ScanState.recentImages;
                        if (recentImages.isEmpty()) {
                            loadingView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                            countText.setText(activityHost.getString(R.string.no_recent_image));
                        } else {
                            // The shared static list is copied first, so the adapter's list does
                            // not change if the scan later modifies ScanState.recentImages.
                            ArrayList snapshot = new ArrayList<>(recentImages);
                            list.clear();
                            list.addAll(snapshot);
                            // The refresh is posted through runOnUiThread, and the visibility
                            // changes below are applied in this bind call.
                            activityHost.runOnUiThread(recentAdapter::notifyDataSetChanged);
                            loadingView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);
                            countText.setText(activityHost.getString(R.string.images_count, recentImages.size()));
                        }
                    }
                    countText.setOnClickListener(new ClickListener(recentImagesHolder, 15));
                }
                return;
            }
            case 2: {
                CategoryHolder categoryHolder = (CategoryHolder) holder;
                IconTextBaseBinding binding = categoryHolder.binding;
                // Labels are matched against localized strings, so they must come from the same
                // resources and locale for the icon and size lookup to work.
                Context context = holder.itemView.getContext();
                String[] labels = (String[]) this.items;
                if (labels[position].equals(context.getString(R.string.images))) {
                    binding.img.setImageResource(R.drawable.ic_image);
                    // Each category size adds the main scan total and the SD-card total
                    // for that category. Downloads show downloadsFolderSize alone.
                    binding.size.setText(Formatter.formatFileSize(context, ScanState.imagesSize + ScanState.sdCardImagesSize));
                } else if (labels[position].equals(context.getString(R.string.audio))) {
                    binding.img.setImageResource(R.drawable.ic_music);
                    binding.size.setText(Formatter.formatFileSize(context, ScanState.audioSize + ScanState.sdCardAudioSize));
                } else if (labels[position].equals(context.getString(R.string.videos))) {
                    binding.img.setImageResource(R.drawable.ic_video);
                    binding.size.setText(Formatter.formatFileSize(context, ScanState.videoSize + ScanState.sdCardVideoSize));
                } else if (labels[position].equals(context.getString(R.string.zips))) {
                    binding.img.setImageResource(R.drawable.ic_zips);
                    binding.size.setText(Formatter.formatFileSize(context, ScanState.archivesSize + ScanState.sdCardArchivesSize));
                } else if (labels[position].equals(context.getString(R.string.apk))) {
                    binding.img.setImageResource(R.drawable.ic_apps);
                    binding.size.setText(Formatter.formatFileSize(context, ScanState.apkSize + ScanState.sdCardApkSize));
                } else if (labels[position].equals(context.getString(R.string.document))) {
                    binding.img.setImageResource(R.drawable.ic_document);
                    binding.size.setText(Formatter.formatFileSize(context, ScanState.documentsSize + ScanState.sdCardDocumentsSize));
                } else if (labels[position].equals(context.getString(R.string.download))) {
                    binding.img.setImageResource(R.drawable.ic_download);
                    binding.size.setText(Formatter.formatFileSize(context, ScanState.downloadsFolderSize));
                } else {
                    // A label that matches none of the known categories gets the generic icon and
                    // an empty size.
                    binding.img.setImageResource(R.drawable.ic_more);
                    binding.size.setText("");
                }
                binding.txt.setText(labels[position]);
                // The listener gets this row's position and the adapter itself.
                categoryHolder.itemView.setOnClickListener(new app.adapter.ActionClickListener(position, 2, this));
                return;
            }
            default: {
                ImageFolderItemHolder imageFolderItemHolder = (ImageFolderItemHolder) holder;
                FolderItem folder = (FolderItem) ((ArrayList) this.data).get(position);
                Integer placeholder = R.drawable.ic_photo_library;
                View itemView = imageFolderItemHolder.itemView;
                DetailPairBaseBinding binding = imageFolderItemHolder.binding;
                // A folder whose file is null, missing or not a directory falls through to the
                // unknown-name row with the placeholder image.
                File directory = folder.file;
                if (directory != null && directory.exists() && directory.isDirectory()) {
                    TextView nameText = binding.nameText;
                    ImageView thumbView = binding.thumbnail;
                    ImageView folderIcon = binding.selectIcon;
                    nameText.setText(directory.getName());
                    // The count comes from the stored FolderItem.fileCount, not from the listFiles
                    // call below.
                    binding.countText.setText(itemView.getContext().getString(R.string.photos_count, folder.fileCount));
                    if (FileBrowserConfig.thumbnailsEnabled) {
                        ((FileActionListener) (Fragment) imageFolderItemHolder.adapter.owner).loadImage(folderIcon, directory);
                    }
                    folderIcon.setOnClickListener(new ClickListener(imageFolderItemHolder, 17));
                    binding.getRoot().setOnClickListener(new app.listener.ActionClickListener(8, imageFolderItemHolder, folder));
                    // listFiles returns null on an I/O error, and that case falls through to the
                    // placeholder.
                    File[] files = directory.listFiles();
                    if (files != null) {
                        // Use the first image found in the folder as its thumbnail
                        for (File file : files) {
                            String lowerCase = file.getName().toLowerCase();
                            // The match ignores case, so a file named PHOTO.JPG is accepted, but
                            // only jpg, jpeg and png extensions count.
                            if (lowerCase.endsWith(".jpg") || lowerCase.endsWith(".jpeg") || lowerCase.endsWith(".png")) {
                                // The first match in listFiles order is loaded at low priority,
                                // and lock makes the request options immutable. The return skips
                                // the placeholder load below.
                                com.bumptech.glide.Glide.with(itemView.getContext()).as(Drawable.class).load(file)
                                        .apply(new RequestOptions().transform(new CenterCrop(), new CenterInside()).dontAnimate().priority(com.bumptech.glide.Priority.LOW).lock()).into(thumbView);
                                return;
                            }
                        }
                    }
                    // Reached when the folder holds no matching image, so the placeholder replaces
                    // any thumbnail left from a recycled row.
                    com.bumptech.glide.Glide.with(itemView.getContext()).load(placeholder).apply(new RequestOptions().transform(new CenterCrop(), new CenterInside()))
                            .into(thumbView);
                } else {
                    binding.nameText.setText(itemView.getContext().getString(R.string.unknown));
                    binding.countText.setText(itemView.getContext().getString(R.string.zero_photos));
                    com.bumptech.glide.Glide.with(itemView.getContext()).load(placeholder).apply(new RequestOptions().transform(new CenterCrop(), new CenterInside()))
                            .into(binding.thumbnail);
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.sectionType) {
            case 0: {
                Context context = parent.getContext();
                // data is overwritten with the parent Context on every holder creation, which is
                // what the kind-0 bind later reads.
                this.data = context;
                View menuItemView = LayoutInflater.from(context).inflate(R.layout.item_function_horizontal, parent, false);
                // missingId follows the view being checked, so the exception names the first
                // required child that was not found.
                int missingId = R.id.im_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(menuItemView, R.id.im_icon);
                if (imageView != null) {
                    missingId = R.id.tv_title_1;
                    TextView title = (TextView) ViewBindings.findChildViewById(menuItemView, R.id.tv_title_1);
                    if (title != null) {
                        MenuItemBinding menuItemBinding = new MenuItemBinding((LinearLayout) menuItemView, imageView, title, 25);
                        return new MenuItemViewHolder(this, menuItemBinding);
                    }
                }
                String resourceName = menuItemView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                RecyclerView.ViewHolder viewHolder;
                if (viewType == 0) {
                    // Kind 1 creates one holder class per view type. Each layout is inflated
                    // through FileUtils.inflate and cast to that holder's binding type.
                    viewHolder = new SearchBarHolder(this, (ContainerBindingBase) FileUtils.inflate(parent, R.layout.searchbar_item, parent, false));
                } else if (viewType == 1) {
                    ListBaseBinding listBinding;
                    // CategoryGridHolder is built from the root view only, so its binding is
                    // assigned right after construction.
                    CategoryGridHolder categoryGridHolder = new CategoryGridHolder((listBinding = (ListBaseBinding) FileUtils.inflate(parent, R.layout.rv_item, parent, false)).getRoot());
                    viewHolder = categoryGridHolder;
                    categoryGridHolder.binding = listBinding;
                } else if (viewType == 2) {
                    viewHolder = new StorageHolder(this, (StorageBinding) FileUtils.inflate(parent, R.layout.storage_space_item, parent, false));
                } else if (viewType == 3) {
                    viewHolder = new RamCardHolder(this, (CardValueBaseBinding) FileUtils.inflate(parent, R.layout.cleaner_item, parent, false));
                } else {
                    viewHolder = new RecentImagesHolder(this, (LoaderListBaseBinding) FileUtils.inflate(parent, R.layout.recent_item, parent, false));
                }
                return viewHolder;
            }
            case 2: {
                IconTextBaseBinding itemBinding;
                // As with the grid holder, the binding is attached after construction from the
                // same inflate call.
                CategoryHolder categoryHolder = new CategoryHolder((itemBinding = (IconTextBaseBinding) FileUtils.inflate(parent, R.layout.home_menu, parent, false)).getRoot());
                categoryHolder.binding = itemBinding;
                return categoryHolder;
            }
            default:
                return new ImageFolderItemHolder(this, (DetailPairBaseBinding) FileUtils.inflate(parent, R.layout.image_folder_item, parent, false));
        }
    }

    /**
     * Kind 2 keeps the labels in items and the host activity in data. The listener must be a
     * Fragment, or the cast throws.
     */
    public HomeSectionAdapter(FragmentActivity activityHost, String[] labels, CategoryListener imageFolderCallback) {
        super();
        this.sectionType = 2;
        this.items = labels;
        this.data = activityHost;
        this.owner = (Fragment) imageFolderCallback;
    }

    /**
     * Kind 1: redraws the nested category grid, so its sizes follow the last scan.
     */
    public void refresh() {
        ((HomeSectionAdapter) this.items).notifyDataSetChanged();
    }
}
