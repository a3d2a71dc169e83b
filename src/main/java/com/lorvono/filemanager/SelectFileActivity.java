package com.lorvono.filemanager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.concurrent.Executors;

import app.adapter.FolderListAdapter;
import app.filebrowser.SelectStorageFragment;
import app.filebrowser.FileMapper;
import app.filebrowser.SelectFilesFragment;
import app.listener.ActionCallback;
import app.listener.FileActionListener;
import app.storage.scan.ScanState;
import app.ui.binding.ActionScreenBaseBinding;
import app.ui.binding.DualCardLayout;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * The copy/move destination picker, started with extras "action" ("copy" or "move") and "from".
 * The two cards open internal storage or the SD card; the user walks into a folder and the action
 * bar copies or moves the selection (SelectFilesFragment's, or SelectStorageFragment's from the storage
 * browser) there, then tells the selection screen (1 copy, 2 move) so the source list reloads.
 */
public class SelectFileActivity extends AppCompatActivity {
    public DualCardLayout binding;
    public String action;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        action = getIntent().getStringExtra("action");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_file);
        ((TextView) findViewById(R.id.tv_counter)).setText(getString(R.string.selected_with_count, selection().size()));
        binding.closeButton.setOnClickListener(v -> finish());
        binding.leftCard.setOnClickListener(v -> open(ScanState.externalStorageDir));
        if (ScanState.sdCardDir != null) {
            binding.rightCard.setOnClickListener(v -> open(ScanState.sdCardDir));
        } else {
            binding.rightCard.setVisibility(View.GONE);
        }
    }

    /** Started from the storage browser's selection ("from" "Storage") rather than a file list's. */
    public boolean storage() {
        return "Storage".equals(getIntent().getStringExtra("from"));
    }

    /** The files to copy or move: the selection of the screen that started this. */
    public ArrayList selection() {
        return storage() ? SelectStorageFragment.selectedFiles : SelectFilesFragment.selectedFiles;
    }

    /** Shows the folders of dir over the cards, one level deeper each time. */
    public void open(File dir) {
        FolderFragment fragment = new FolderFragment();
        Bundle args = new Bundle();
        args.putString("path", dir.getAbsolutePath());
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, null).addToBackStack(null).commit();
    }

    /** Copies or moves the selection into dir in the background, then closes. */
    public void paste(File dir) {
        ArrayList<File> files = new ArrayList<File>(selection());
        boolean move = "move".equals(action);
        Executors.newSingleThreadExecutor().execute(() -> {
            for (File file : files) {
                try {
                    if (move) {
                        FileUtils.moveToDirectory(file, dir, true);
                    } else if (file.isDirectory()) {
                        FileUtils.copyDirectoryToDirectory(file, dir);
                    } else {
                        FileUtils.copyFileToDirectory(file, dir);
                    }
                } catch (IOException e) {
                    android.util.Log.e("SelectFileActivity", action + " failed: " + file, e);
                }
            }
            runOnUiThread(() -> {
                ActionCallback screen = storage() ? SelectStorageFragment.current : SelectFilesFragment.current;
                if (screen != null) {
                    screen.handleAction(move ? 2 : 1);
                }
                finish();
            });
        });
    }

    /** One folder's subfolders (fragment_select_storage_file); the action bar pastes into it. */
    public static class FolderFragment extends Fragment implements FileActionListener {
        public ActionScreenBaseBinding binding;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_storage_file, container, false);
            File dir = new File(requireArguments().getString("path"));
            ArrayList<File> folders = new ArrayList<>();
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory() && !file.isHidden() && !file.getName().startsWith(".trashed-")) {
                        folders.add(file);
                    }
                }
            }
            folders.sort(Comparator.comparing(new FileMapper(1)));
            FolderListAdapter adapter = new FolderListAdapter(requireActivity(), this, "storage");
            binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.list.setAdapter(adapter);
            adapter.updateList(folders, this, null, null);
            binding.actionLabel.setText("move".equals(((SelectFileActivity) requireActivity()).action) ? R.string.fm_move_here : R.string.fm_copy_here);
            binding.cancelLayout.setOnClickListener(v -> requireActivity().finish());
            binding.actionLayout.setOnClickListener(v -> ((SelectFileActivity) requireActivity()).paste(dir));
            return binding.getRoot();
        }

        @Override
        public void onAction(ImageView view, File file) {
            ((SelectFileActivity) requireActivity()).open(file);
        }

        @Override
        public void loadImage(ImageView view, File file) {
        }

        @Override
        public void openPreview(ArrayList<File> files, int position, ImageView view) {
        }

        @Override
        public void onItemSelected(ArrayList<File> files, int position, ImageView view) {
        }
    }
}
