/*
 * Hosts the search screen: onCreateView builds a FileListAdapter with empty lists and a FileFilter
 * in mode 4, then runs a SearchLoader on a one-off background executor. The FilterWatcher is
 * attached to the search input in onResume and removed in onPause, so typing filters searchAdapter
 * only while the fragment is resumed. collectFiles and sortByDate walk folders for known file
 * types and order files by modification time.
 */
package app.filebrowser;

import android.os.Bundle;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.adapter.FileFilter;
import app.adapter.FileListAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.search.SearchLoader;
import app.storage.scan.ScanState;
import app.ui.ClickListener;
import androidx.databinding.DataBindingUtil;
import app.ui.binding.SearchListLayout;
import app.util.FileUtils;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class SearchFragment extends Fragment {

public SearchListLayout binding;
public final ArrayList<File> apkFiles = new ArrayList<>();
public FileListAdapter searchAdapter;
public final FilterWatcher searchWatcher = new FilterWatcher(4, this);
public static ArrayList items = new ArrayList();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
	 	ScanState.makeEdgeToEdge(requireActivity());
		binding=DataBindingUtil.inflate(inflater,R.layout.fragment_search,null,false);
		FragmentActivity host=requireActivity();
		FileListAdapter adapter=new FileListAdapter();
		adapter.files=new ArrayList<>();
		adapter.fullList=new ArrayList<>();
		adapter.filter=new FileFilter(adapter,4);
		adapter.activity=host;
		adapter.callback=this;
		searchAdapter=adapter;
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false));
		binding.recyclerView.setAdapter(searchAdapter);

// Calling shutdown right after execute still lets the queued SearchLoader run; the thread then
// ends.
ExecutorService executor=Executors.newSingleThreadExecutor();
executor.execute(new SearchLoader(this));
executor.shutdown();
		binding.backButton.setOnClickListener(new ClickListener(this,29));
		return binding.getRoot();
    }
	
	@Override
public final void onResume() {
    super.onResume();

    // Paired with the removal in onPause, so each resume adds the watcher once.
    binding.searchInput.addTextChangedListener(searchWatcher);
}

	@Override
public final void onPause() {
    super.onPause();

    binding.searchInput.removeTextChangedListener(searchWatcher);
}
    /**
     * Recursive walk that returns archive, image, mp4, audio, APK and document files by extension;
     * .trashed-* entries and hidden files and folders are skipped, and a null from listFiles gives
     * an empty list.
     */
    public final ArrayList<File> collectFiles(File folder) {
		
        ArrayList<File> result = new ArrayList<>();

        File[] files = folder.listFiles();

        if (files == null) return result;

		for (File file : files) {
           // The trashed test comes first so trashed folders are not entered; a hidden folder
           // fails the directory branch and is dropped by the next one.
           if(file.getName().startsWith(".trashed-")) continue;
			else if (file.isDirectory()&&!file.isHidden()) {
                result.addAll(collectFiles(file));
			}
			 else if (file.getName().startsWith(".trashed-")||file.isHidden()) continue;

			else if(FileUtils.hasExtension(file,".zip")||FileUtils.hasExtension(file,".rar")||FileUtils.hasExtension(file,".zipx"))
                result.add(file);
			else if(FileUtils.hasExtension(file,".jpg")||FileUtils.hasExtension(file,".jpeg")||FileUtils.hasExtension(file,".png"))
                result.add(file);
			else if(FileUtils.hasExtension(file,".mp4"))
                result.add(file);
			else if(FileUtils.hasExtension(file,".mp3")||FileUtils.hasExtension(file,".wav")||FileUtils.hasExtension(file,".ogg")||FileUtils.hasExtension(file,".opus")||FileUtils.hasExtension(file,".aac")||FileUtils.hasExtension(file,".amr")||FileUtils.hasExtension(file,".m4a")||FileUtils.hasExtension(file,".flac"))
                result.add(file);
			else if(FileUtils.hasExtension(file,".apk"))
                result.add(file);
			else if(FileUtils.hasExtension(file,".doc")||FileUtils.hasExtension(file,".docx")||FileUtils.hasExtension(file,".xls")||FileUtils.hasExtension(file,".xlsx")||FileUtils.hasExtension(file,".txt")||FileUtils.hasExtension(file,".ppt")||FileUtils.hasExtension(file,".pdf"))
                result.add(file);
		}
        return result;
	}
	
	/**
	 * Sorts in place, oldest first, by lastModified through FileMapper(0), and returns the same
	 * list; below API 24 the list comes back unsorted.
	 */
	public final ArrayList<File> sortByDate(ArrayList<File> list) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			list.sort(Comparator.comparing(new FileMapper(0)));
        }
        return list;
    }
}
