/*
 * Shows the stored date groups as a selectable list and keeps the picked images in static fields
 * that can be reached while the screen is open. onCreateView resets the shared selection, seeds it
 * with the image the user started from, and points the static counter at this screen's TextView.
 * onDestroyView turns the mode off and drops the counter. The delete button opens a confirmation
 * dialog, and that dialog's listeners do the removal or the cancel.
 */
package app.filebrowser;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.adapter.GroupAdapter;
import app.listener.DismissClickListener;
import app.ui.binding.DeleteDialogBaseBinding;
import app.ui.binding.MenuActionsBinding;
import app.viewmodel.ImageModel;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * The image multi-select screen (fragment_image_select): the date groups stored in ImageModel in
 * selection mode (GroupAdapter mode 9) with the tapped image picked; a tap toggles an image, and
 * delete removes the picked images (DialogConfirmListener type 0), optionally to the trash.
 */
public class SelectImagesFragment extends Fragment {
    /**
     * Shared by every instance; true only between onCreateView and onDestroyView.
     */
    public static boolean selectable;
    public static ArrayList selectedFiles = new ArrayList();
    /**
     * Static, so it can be reached without a reference to the fragment; null once the view is
     * destroyed.
     */
    public static TextView selectedCount;
    public MenuActionsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_select, container, false);
        ImageModel model = new ViewModelProvider(requireActivity()).get(ImageModel.class);
        selectable = true;
        // The list is static, so picks from an earlier visit would survive without this clear.
        selectedFiles.clear();
        // With no starting image the selection stays empty and the counter shows zero.
        if (model.file != null) {
            selectedFiles.add(model.file);
        }
        selectedCount = binding.counter;
        selectedCount.setText(getString(R.string.selected_with_count, selectedFiles.size()));
        GroupAdapter adapter = new GroupAdapter(requireActivity(), 0, 9);
        adapter.items.addAll(model.items);
        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.list.setAdapter(adapter);
        // Restores the scroll position the caller stored, so the starting image is in view.
        binding.list.scrollToPosition(model.position);
        binding.getRoot().findViewById(R.id.iv_close).setOnClickListener(v -> requireActivity().onBackPressed());
        binding.deleteAction.setOnClickListener(v -> confirmDelete());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        selectable = false;
        selectedCount = null;
    }

    private void confirmDelete() {
        // With nothing picked the button does nothing and no dialog is shown.
        if (selectedFiles.isEmpty()) {
            return;
        }
        Dialog dialog = new Dialog(requireActivity());
        DeleteDialogBaseBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_delete, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full width, with height following the content; the transparent background lets the
        // layout's own shape show.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The trash needs API 30, where MediaStore gained is_trashed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            dialogBinding.trashCheckBox.setVisibility(View.GONE);
            dialogBinding.disclaimerText.setVisibility(View.GONE);
        } else {
            dialogBinding.trashCheckBox.setOnCheckedChangeListener(new CheckedChangeDispatcher(dialogBinding, 0));
        }
        dialogBinding.confirmButton.setOnClickListener(new DialogConfirmListener(this, dialog, dialogBinding, 0));
        dialogBinding.cancelButton.setOnClickListener(new DismissClickListener(dialog, 1));
        dialog.show();
    }
}
