/*
 * Shows .mp4 videos grouped by modification day, from the folder in the "PATH" argument or from
 * all storage. onCreateView reuses the activity-scoped VideoModel's groups only when no folder is
 * set and the model is loaded and non-empty; otherwise it empties videos and videoGroups and runs
 * VideoLoader step 0 on a one-off executor. collectVideos is the recursive scan that step uses.
 */
package app.filebrowser;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.adapter.GroupAdapter;
import androidx.fragment.app.Fragment;
import app.model.MediaFile;
import app.model.MediaGroup;
import androidx.lifecycle.ViewModelProvider;
import androidx.databinding.DataBindingUtil;
import app.ui.binding.LoaderListBindingBase;
import app.viewmodel.VideoModel;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class VideoFragment extends Fragment {
    public static ArrayList items = new ArrayList();

      public LoaderListBindingBase binding;
   public VideoModel videoModel;
   	public GroupAdapter videoAdapter;
	public final ArrayList<MediaFile> videos=new ArrayList<>();
	public final ArrayList<MediaGroup> videoGroups=new ArrayList<>();

       public String folderPath;
      
    @Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		if (getArguments() != null) {
            folderPath = getArguments().getString("PATH");

        }
	}

    @Override
	public final View onCreateView(LayoutInflater il, ViewGroup vg, Bundle savedInstanceState) {
		binding=DataBindingUtil.inflate(il,R.layout.fragment_video,null,false);
		  videoModel=new ViewModelProvider(requireActivity()).get(VideoModel.class);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false));
		videoAdapter=new GroupAdapter(requireActivity(),1,0);
		binding.recyclerView.setAdapter(videoAdapter);

		// A folder view always rescans, because VideoLoader stores groups in the model only for
		// the all-storage scan.
		if(folderPath!=null||!videoModel.loaded||videoModel.items.isEmpty()){
		binding.loader.setVisibility(View.VISIBLE);
		
		videos.clear();
		videoGroups.clear();
		
		ExecutorService executor=Executors.newSingleThreadExecutor();
		executor.execute(new VideoLoader(this,0));
		// shutdown lets the queued VideoLoader finish before the thread ends.
		executor.shutdown();}
		else {
			binding.loader.setVisibility(View.GONE);	
					binding.noDataLayout.setVisibility(View.GONE);  
			videoAdapter.updateGroups(new ArrayList<>(videoModel.items),VideoFragment.this,binding.loader,binding.noDataLayout);
				
		}
		return binding.getRoot();
	}

   // recursive function
    public static ArrayList<MediaFile> collectVideos(File folder) {

        // A null, missing or unlistable folder gives an empty list.
        ArrayList<MediaFile> list = new ArrayList<>();

        if (folder == null || !folder.exists()) {
            return list;
        }

        File[] files = folder.listFiles();

        if (files == null) {
            return list;
        }

	    for (File file : files) {

            String fileName = file.getName().toLowerCase(Locale.getDefault());
            // getParent is null for a path with no parent, so the empty string is used and
            // toLowerCase is not called on null.
            String filePath = file.getParent() != null ? file.getParent().toLowerCase(Locale.getDefault())
:"";

            // TRASHED FILES
            if (fileName.startsWith(".trashed-")){ 
                continue;
            }

            // TELEGRAM FILES
            if (filePath.contains("telegram")||fileName.contains("telegram")) {
                // Any entry whose name or parent path contains "telegram" in any case is skipped,
                // folders included, so nothing below such a folder is scanned.
                continue;
            }
						
            // FOLDER
            if (file.isDirectory() && !file.isHidden()) {
                list.addAll(collectVideos(file));
                continue;
            }

            // VIDEO FILE
            if (file.isHidden()) {
                // Hidden folders reach this check too, so they are not entered; hidden files are
                // dropped here as well.
                continue;
            }

            // Only names ending in .mp4, in any case, are kept; other video formats are not
            // collected.
            if (!fileName.endsWith(".mp4")) {
                continue;
            }

            // The day is stored as dd/MM/yyyy text, the form VideoLoader compares with today and
            // yesterday.
            String date = String.valueOf(DateFormat.format("dd/MM/yyyy", file.lastModified()));
			
            list.add(new MediaFile(file,date));
        }

        return list;
    }
}
