/*
 * Multi-select screen over a file list handed over by one of the category screens. onCreate takes
 * the list and tapped position from the activity-scoped view model, with arguments as fallback,
 * and preselects that file in the static selectedFiles list. onCreateView picks an adapter mode
 * and the source screen's static instance from the source string. Tapping a row toggles it and
 * updates the counter, and the bottom controls save favourites, show details, open a delete
 * dialog, or start SelectFileActivity for copy or move. handleAction records a change, and each
 * later resume then tells the source screen to reload.
 */
package app.filebrowser;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvono.filemanager.SelectFileActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.adapter.FileListAdapter;
import app.ui.binding.CategoryListLayout;
import app.ui.binding.DeleteDialogBaseBinding;
import app.ui.binding.FileDetailsBaseBinding;
import androidx.databinding.DataBindingUtil;
import app.listener.DismissClickListener;
import androidx.fragment.app.Fragment;
import app.listener.ActionCallback;
import app.listener.FileActionListener;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import androidx.lifecycle.ViewModelProvider;
import database.FavouritesDatabase;
import app.viewmodel.FileViewModel;
import android.view.View.OnClickListener;

public class SelectFilesFragment extends Fragment implements FileActionListener, OnClickListener, ActionCallback {

	public static final boolean selectable = true;

	public static SelectFilesFragment current;

	/**
	 * Shared by every instance: onCreate resets it to the tapped file and onDestroy empties it;
	 * rows, the counter and the bottom actions all read it.
	 */
	public static final ArrayList selectedFiles = new ArrayList();

	/**
	 * Set in onCreateView from the source string to that screen's static instance. It stays null
	 * for an unmatched source, so close and resume then notify no screen.
	 */
	public Fragment sourceFragment;

	public CategoryListLayout binding;

	/**
	 * Matched in onCreateView against "Apk", "Doc", "Dow", "Zip" and "Large".
	 */
	public String source;

	public FileViewModel viewModel;

	public final ArrayList files;

	/**
	 * -1 means no tapped file, so nothing is preselected.
	 */
	public int position = -1;

	/**
	 * Set by handleAction and read in onResume; only onDestroy clears it.
	 */
	public boolean selectionChanged = false;

	public SelectFilesFragment() {
		this.files = new ArrayList();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.viewModel = new ViewModelProvider(this.requireActivity()).get(FileViewModel.class);
		Bundle args = this.getArguments();
		if (args != null) {
			this.position = args.getInt("Position", -1);
			this.source = this.getArguments().getString("From");
		}

		// The argument wins for the source; the view model is the fallback only when "From" is
		// absent.
		if (this.source == null) {
			this.source = this.viewModel.source;
		}

		// The elements are copied into files, so later changes to the view model's list object
		// don't reach this screen.
		ArrayList<File> cachedFiles = this.viewModel.files;
		files.clear();
		if (cachedFiles != null) {
			files.addAll(cachedFiles);
		}

		// The view model's position overrides the argument whenever it fits the list. With 10
		// files, a view model position of 7 and an argument of 3 give 7, while a view model
		// position of -1 keeps 3.
		int vmPosition = this.viewModel.position;
		if (vmPosition >= 0 && vmPosition < files.size()) {
			this.position = vmPosition;
		}

		// The selection starts with exactly the tapped file, or empty when the position is out of
		// range.
		selectedFiles.clear();
		if (this.position >= 0 && this.position < files.size()) {
			selectedFiles.add(files.get(this.position));
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_apps, container, false);
		current = this;
		this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false));
		// Each source gets an adapter mode and a source screen: Apk 0, Doc 1, Dow 2, Zip 5, Large
		// 2. Apk and Zip match the modes those screens use for their own lists. With no match, no
		// adapter is set and the list stays empty.
		boolean isApk = "Apk".equals(this.source);
		ArrayList<File> listCopy = files;
		if (isApk) {
			this.sourceFragment = ApkFilesFragment.current;
			FileListAdapter adapter = new FileListAdapter(this.requireActivity(), this, 0);
			this.binding.recyclerView.setAdapter(adapter);
			adapter.updateFiles(listCopy, this, null, null);
		} else if ("Doc".equals(this.source)) {
			this.sourceFragment = DocumentFragment.currentInstance;
			FileListAdapter adapter = new FileListAdapter(this.requireActivity(), this, 1);
			this.binding.recyclerView.setAdapter(adapter);
			adapter.updateFiles(listCopy, this, null, null);
		} else if ("Dow".equals(this.source)) {
			this.sourceFragment = DownloadFragment.currentInstance;
			FileListAdapter adapter = new FileListAdapter(this.requireActivity(), this, 2);
			this.binding.recyclerView.setAdapter(adapter);
			adapter.updateFiles(listCopy, this, null, null);
		} else if ("Zip".equals(this.source)) {
			this.sourceFragment = ZipFilesFragment.current;
			FileListAdapter adapter = new FileListAdapter(this.requireActivity(), this, 5);
			this.binding.recyclerView.setAdapter(adapter);
			adapter.updateFiles(listCopy, this, null, null);
		} else if ("Large".equals(this.source)) {
			this.sourceFragment = LargeFileFragment.instance;
			FileListAdapter adapter = new FileListAdapter(this.requireActivity(), this, 2);
			this.binding.recyclerView.setAdapter(adapter);
			adapter.updateFiles(listCopy, this, null, null);
		}

		// Brings the preselected row into view; position indexes the same list the adapter shows.
		if (this.position >= 0 && this.position < listCopy.size()) {
			this.binding.recyclerView.scrollToPosition(this.position);
		}

		// Starts at 1 when a file was preselected, otherwise 0.
		this.binding.counterText.setText(this.getString(R.string.selected_with_count, selectedFiles.size()));
		// All six controls share onClick, which tells them apart by the clicked view.
		this.binding.favouriteLayout.setOnClickListener(this);
		this.binding.closeButton.setOnClickListener(this);
		this.binding.detailsLayout.setOnClickListener(this);
		this.binding.deleteLayout.setOnClickListener(this);
		this.binding.copyLayout.setOnClickListener(this);
		this.binding.moveLayout.setOnClickListener(this);
		return this.binding.getRoot();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Cleared here because the list is static and outlives this fragment.
		selectedFiles.clear();
		this.selectionChanged = false;
	}

	@Override
	public final void onResume() {
		super.onResume();
		// After a change, each resume asks the source screen to reload with code 1, and the Apk
		// and Zip screens rescan on it. The flag stays set, so later resumes send the code again.
		if (this.selectionChanged) {
			Fragment source = this.sourceFragment;
			if (source != null) {
				((ActionCallback) source).handleAction(1);
			}
		}
	}

	@Override
	public final void handleAction(int action) {
		// Only codes 1 and 2 count as a change; other codes are ignored.
		if (action != 1 && action != 2) {
			return;
		}

		this.selectionChanged = true;
	}

	@Override
	public final void loadImage(ImageView thumbView, File file) {
		// contains goes by File.equals, so a row counts as picked when its path matches a selected
		// file.
		if (selectedFiles.contains(file)) {
			thumbView.setImageResource(R.drawable.ic_checkbox);
		} else {
			thumbView.setImageResource(R.drawable.no_select);
		}
	}

	@Override
	public final void openPreview(ArrayList files, int position, ImageView v) {
		// position indexes the adapter's list. The tap toggles that file in or out of the
		// selection and flips its icon at once, without rebinding the row.
		File file = (File) files.get(position);
		ArrayList<File> selected = selectedFiles;
		if (selected.contains(file)) {
			selected.remove(file);
			v.setImageResource(R.drawable.no_select);
		} else {
			selected.add(file);
			v.setImageResource(R.drawable.ic_checkbox);
		}

		this.binding.counterText.setText(this.getString(R.string.selected_with_count, selected.size()));
	}

	@Override
	public final void onAction(ImageView view, File file) {
	}

	@Override
	public final void onClick(View clickedView) {
		// Saving favourites also goes back; close sends code 0, which the Apk and Zip screens turn
		// into a back press.
		if (clickedView.equals(this.binding.favouriteLayout)) {
			addFavourites(this, selectedFiles);
		} else if (clickedView.equals(this.binding.closeButton)) {
			Fragment source = this.sourceFragment;
			if (source != null) {
				((ActionCallback) source).handleAction(0);
			}
		} else if (clickedView.equals(this.binding.detailsLayout)) {
			showDetails(this.getContext(), selectedFiles);
		} else {
			if (clickedView.equals(this.binding.deleteLayout)) {
				ArrayList<File> selected = selectedFiles;
				// Delete does nothing on an empty selection, while copy and move below start the
				// picker regardless.
				if (!selected.isEmpty()) {
					Dialog dialog = new Dialog(this.getActivity());
					DeleteDialogBaseBinding dBinding = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.dialog_delete, null, false);
					View dRoot = dBinding.getRoot();
					CheckBox moveToTrash = dBinding.trashCheckBox;
					dialog.setContentView(dRoot);
					dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					// Below Android 11 (API 30) the trash checkbox and its disclaimer are hidden,
					// and the checkbox gets no listener.
					if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) {
						moveToTrash.setVisibility(View.GONE);
						dBinding.disclaimerText.setVisibility(View.GONE);
					} else {
						moveToTrash.setOnCheckedChangeListener(new CheckedChangeDispatcher(dBinding, 1));
					}
					dialog.show();
					dBinding.confirmButton.setOnClickListener(new DialogConfirmListener(this, dialog, dBinding, 2));
					dBinding.cancelButton.setOnClickListener(new DismissClickListener(dialog, 5));
					return;
				}
			} else {
				if (clickedView.equals(this.binding.copyLayout)) {
					pickFolder(this, "copy", this.source);
					return;
				}

				if (clickedView.equals(this.binding.moveLayout)) {
					pickFolder(this, "move", this.source);
				}
			}
		}
	}

	@Override
	public final void onItemSelected(ArrayList files, int position, ImageView view) {
	}

	/**
	 * Records each selected absolute path in FAV.DB, then goes back; an empty selection just goes
	 * back. The storage browser's selection screen adds its favourites here too.
	 */
	public static void addFavourites(Fragment fragment, ArrayList<File> selected) {
		if (!selected.isEmpty()) {
			Iterator<File> it = selected.iterator();
			while (it.hasNext()) {
				FavouritesDatabase.add(it.next().getAbsolutePath());
			}
		}

		fragment.requireActivity().onBackPressed();
	}

	/** The details dialog of the selection, as this screen and the storage browser's show it. */
	public static void showDetails(Context context, ArrayList<File> selected) {
		Dialog dialog = new Dialog(context);
		FileDetailsBaseBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_file_info, null, false);
		View mRoot = mBinding.getRoot();
		View infoLayout = mBinding.sizeLabel;
		// infoLabel is the value beside dateLabel: the date for one file, the file count for
		// several.
		TextView infoLabel = mBinding.dateText;
		TextView dateLabel = mBinding.dateLabel;
		View pathLayout = mBinding.pathLabel;
		TextView sizeText = mBinding.sizeText;
		TextView pathText = mBinding.pathText;

		dialog.setContentView(mRoot);
		// The transparent window lets the layout's own background show.
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.show();
		// With more than one file, the path and size rows are hidden and the date row shows the
		// count instead; for 3 files it shows the contains label next to the files_count text for
		// 3.
		if (selected.size() > 1) {
			pathLayout.setVisibility(View.GONE);
			pathText.setVisibility(View.GONE);
			dateLabel.setText(context.getString(R.string.contains));
			infoLabel.setText(mBinding.getRoot().getContext().getString(R.string.files_count, selected.size()));
			infoLayout.setVisibility(View.GONE);
			sizeText.setVisibility(View.GONE);
		} else if (!selected.isEmpty()) {
			File file = selected.get(0);
			pathLayout.setVisibility(View.VISIBLE);
			pathText.setVisibility(View.VISIBLE);
			dateLabel.setText(context.getString(R.string.date));
			infoLabel.setText(android.text.format.DateFormat.format("dd - MM- yyyy", file.lastModified()));
			infoLayout.setVisibility(View.VISIBLE);
			sizeText.setVisibility(View.VISIBLE);
			pathText.setText(file.getPath());
			sizeText.setText(android.text.format.Formatter.formatFileSize(context, file.length()));
		}

		mBinding.closeButton.setOnClickListener(new DismissClickListener(dialog, 6));
	}

	public static void pickFolder(Fragment fragment, String action, String source) {
		// Only the action word and the source go into the intent; no file list is passed.
		Intent intent = new Intent(fragment.getActivity(), SelectFileActivity.class);
		intent.putExtra("action", action);
		intent.putExtra("from", source);
		fragment.startActivity(intent);
	}
}
