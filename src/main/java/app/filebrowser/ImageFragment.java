/*
 * Shows images grouped by the day they were last modified, taken either from the folder passed as
 * the "path" argument or from both storage roots. onCreateView shows the activity-scoped
 * ImageModel's cached groups when they fit this folder; otherwise it empties the lists and queues
 * FolderUpdateTask step 0 on the fragment's single-thread executor. loadImages fills images
 * through collectImages, filters and sorts them, buckets them by date into imageGroups, and posts
 * FolderUpdateTask steps to the main thread. handleAction drops the cache and queues a fresh
 * clear-and-scan on the same executor.
 */
package app.filebrowser;

import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.adapter.GroupAdapter;
import androidx.fragment.app.Fragment;
import app.model.MediaFile;
import app.model.MediaGroup;
import app.storage.scan.ScanState;
import app.storage.scan.SortComparator;
import app.tasks.TaskRunnable;
import app.listener.ActionCallback;
import androidx.lifecycle.ViewModelProvider;
import androidx.databinding.DataBindingUtil;
import app.ui.binding.LoaderListLayout;
import app.viewmodel.ImageModel;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class ImageFragment extends Fragment implements ActionCallback {
    public LoaderListLayout binding;
    public GroupAdapter imageAdapter;
    public final ArrayList<MediaFile> images = new ArrayList<>();
    public final ArrayList<MediaGroup> imageGroups = new ArrayList<>();
    /**
     * It is static and assigned in onCreateView, so it refers to whichever instance last built its
     * view.
     */
    public static ImageFragment instance;
    public String folderPath;
    public ImageModel viewModel;
    /**
     * A single worker runs queued tasks one at a time, in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            folderPath = getArguments().getString("path");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_image, null, false);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false));
		imageAdapter = new GroupAdapter(requireActivity(), 0, 0);
		binding.recyclerView.setAdapter(imageAdapter);
		instance=this;
		viewModel = new ViewModelProvider(requireActivity()).get(ImageModel.class);
	
		// Rescan unless the model is loaded for this exact folder. If the model is for null and
		// this fragment has "/a", the second clause is true. If the model is for "/a" and this one
		// has "/b", the third clause is true. If the model is for null and this one is null, all
		// clauses are false and the cache is shown.
		boolean needsScan =
        !viewModel.loaded
        ||
        (
            viewModel.folderPath == null
            && folderPath != null
        )
        ||
        (
            viewModel.folderPath != null
            &&
            !viewModel.folderPath.equals(folderPath)
        );
		if(needsScan){
		binding.loader.setVisibility(View.VISIBLE);

        // loadImages only appends, so the lists are emptied before the scan is queued.
        images.clear();
        imageGroups.clear();

        executor.execute(new FolderUpdateTask(this,0));
	}
	else{
		
			binding.loader.setVisibility(View.GONE);	
			binding.noDataLayout.setVisibility(View.GONE);
				 // The adapter gets a copy, so it does not share the model's list.
				 imageAdapter.updateGroups(new ArrayList<>(viewModel.items),ImageFragment.this,binding.loader,binding.noDataLayout);
		}
		return binding.getRoot();
    }
    
    /**
     * Meant to run off the main thread, with every UI step posted through runOnUiThread. Any
     * exception is printed, and the final step (code 3) is still posted while an activity is
     * attached, so the loader goes and what was found is shown.
     */
    public static void loadImages(ImageFragment fragment) {
        try {
            // A given folder is scanned alone; with no folder, both storage roots are scanned and
            // TaskRunnable 20 is not posted.
            if (fragment.folderPath != null) {

                fragment.requireActivity()
                        .runOnUiThread(new FolderUpdateTask(
                                fragment,
                                1
                        ));

                fragment.images.addAll(
                        collectImages(new File(fragment.folderPath))
                );
                File f = new File(fragment.folderPath);
               fragment.requireActivity()
                        .runOnUiThread(new TaskRunnable(
                                20,
                                fragment,
                                f
								));

            } else {

        		fragment.requireActivity()
                        .runOnUiThread(new FolderUpdateTask(
                                fragment,
                                2
                        ));

                if (ScanState.externalStorageDir != null) {
                    fragment.images.addAll(
                            collectImages(ScanState.externalStorageDir)
                    );
                }
                if (ScanState.sdCardDir != null) {
                    fragment.images.addAll(
                            collectImages(ScanState.sdCardDir)
                    );
                }
            }
            // removeIf and List.sort need API 24; below it, entries matched by
            // MissingFilePredicate stay and the scan order is kept.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fragment.images.removeIf(
                        new MissingFilePredicate()
                );
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fragment.images.sort(
                        new SortComparator(7));
            }

            // LinkedHashMap keeps dates in first-seen order, so after sorting the groups follow
            // the image order.
            LinkedHashMap<String, ArrayList<MediaFile>> map =
                    new LinkedHashMap<>();

            for (int i = 0; i < fragment.images.size(); i++) {
                MediaFile image = fragment.images.get(i);

                // Images without a date get no group and are left out of imageGroups, though they
                // stay in images.
                if (image == null || image.date == null) {
                    continue;
                }

                String date = image.date;

                // putIfAbsent needs API 24; the else branch does the same lookup-then-insert by
                // hand.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    map.putIfAbsent(date, new ArrayList<>());
                } else {
                    ArrayList<MediaFile> list = map.get(date);
                    if (list == null) {
                        list = new ArrayList<>();
                        map.put(date, list);
                    }
                }

                ArrayList<MediaFile> groupList = map.get(date);
                groupList.add(image);
            }

            // These labels match only because collectImages writes dates in the same dd/MM/yyyy
            // pattern.
            String todayDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date());

            Calendar calendar = Calendar.getInstance();
            // Calendar.add rolls over month and year, so the day before the 1st is the last day of
            // the previous month.
            calendar.add(Calendar.DATE, -1);

            String yesterdayDate = new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());

            for (String date : map.keySet()) {

                String displayName;

                if (date.equals(todayDate)) {
                    displayName = "Today";
                } else if (date.equals(yesterdayDate)) {
                    displayName = "Yesterday";
                } else {
                    displayName = date;
                }

                fragment.imageGroups.add(
                        new MediaGroup(
                                displayName,
                                new ArrayList<>(map.get(date))
                        )
                );
            }

            fragment.requireActivity()
                    .runOnUiThread(new FolderUpdateTask(
                            fragment,
                            3
                    ));

        } catch (Exception e) {
            e.printStackTrace();
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new FolderUpdateTask(fragment, 3));
            }
        }
    }

    public static ArrayList<MediaFile> collectImages(File folder) {

        // Recursive walk that returns .jpg, .jpeg and .png files, matched without regard to case,
        // each paired with its modified day as dd/MM/yyyy. A null or missing folder, or a null
        // from listFiles, gives an empty list.
        ArrayList<MediaFile> list = new ArrayList<>();

        if (folder == null || !folder.exists()) {
            return list;
        }

        File[] files = folder.listFiles();

        if (files == null) {
            return list;
        }

        for (File file : files) {

            // FOLDER
            if (file.isDirectory()) {

                // Hidden folders and folders named .trashed-* are not entered; the folder name
                // test is case-sensitive, while the file test below uses the lowercased name.
                if (file.isHidden()) {
                    continue;
                }

                if (file.getName().startsWith(".trashed-")) {
                    continue;
                }

                list.addAll(collectImages(file));

                continue;
            }

            // FILE
            String fileName = file.getName().toLowerCase();

            // TRASHED FILES
            if (fileName.startsWith(".trashed-")) {
                continue;
            }

            // Hidden files are not filtered here, so a name such as .cover.jpg is still collected.
            if (!fileName.endsWith(".jpg")
                    && !fileName.endsWith(".jpeg")
                    && !fileName.endsWith(".png")) {
                continue;
            }

            String date = DateFormat.format("dd/MM/yyyy", file.lastModified()).toString();

            list.add(new MediaFile(file, date));
        }

        return list;
    }

    @Override
    public final void handleAction(int action) {
        // Actions 0, 1 and 4 clear the cached model and queue a rescan; 3 goes back; any other
        // action is ignored.
        switch (action) {

            case 0:
            case 1:
            case 4:

                ScanState.fileScanDone = false;
                viewModel.items.clear();
                viewModel.loaded = false;
                viewModel.folderPath = null;
                // Cleared on the executor, after any running scan, which fills these lists.
                executor.execute(() -> {
                    images.clear();
                    imageGroups.clear();
                });
                executor.execute(new FolderUpdateTask(this,0));

                break;

            case 3:
                requireActivity().onBackPressed();
                break;
        }
    }
}
