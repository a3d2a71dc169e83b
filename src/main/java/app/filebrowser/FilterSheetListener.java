package app.filebrowser;

import android.view.LayoutInflater;
import android.view.View;

import app.ui.binding.DocumentCategoriesBindingBase;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * Click listeners for {@link DocumentFragment}.
 */
public final class FilterSheetListener implements View.OnClickListener {

    public final int action;
    public final DocumentFragment owner;

    public FilterSheetListener(DocumentFragment ownerIn, int actionIn) {
        action = actionIn;
        owner = ownerIn;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                DocumentFragment dest = owner;
                // Each click builds a fresh bottom sheet dialog bound to getContext().
                BottomSheetDialog dialog = new BottomSheetDialog(
                        dest.getContext(), R.style.BottomSheetStyle);
                DocumentCategoriesBindingBase binding = (DocumentCategoriesBindingBase) DataBindingUtil
                        .inflate(LayoutInflater.from(dest.getContext()), R.layout.filter_bottom_sheet, null, false);
                dialog.setContentView(binding.getRoot());
                dialog.show();
                // Icons are set from the fragment's current flags before any row gets a listener.
                // The sheet therefore opens matching the filter state.
                binding.pdfCheck.setImageResource(dest.filterPdf ? R.drawable.ic_checkbox : R.drawable.ic_uncheck_checkbox);
                binding.docCheck.setImageResource(dest.filterDoc ? R.drawable.ic_checkbox : R.drawable.ic_uncheck_checkbox);
                binding.xlsCheck.setImageResource(dest.filterXls ? R.drawable.ic_checkbox : R.drawable.ic_uncheck_checkbox);
                binding.pptCheck.setImageResource(dest.filterPpt ? R.drawable.ic_checkbox : R.drawable.ic_uncheck_checkbox);
                binding.txtCheck.setImageResource(dest.filterTxt ? R.drawable.ic_checkbox : R.drawable.ic_uncheck_checkbox);
                binding.otherCheck.setImageResource(dest.filterOther ? R.drawable.ic_checkbox : R.drawable.ic_uncheck_checkbox);
                // Codes passed to FilterToggleListener are 0 pdf, 1 doc, 2 xls, 3 ppt and 4 txt.
                // Any other code, here 5, toggles other.
                binding.pdfRow.setOnClickListener(new FilterToggleListener(dest, binding, 0));
                binding.docRow.setOnClickListener(new FilterToggleListener(dest, binding, 1));
                binding.xlsRow.setOnClickListener(new FilterToggleListener(dest, binding, 2));
                binding.pptRow.setOnClickListener(new FilterToggleListener(dest, binding, 3));
                binding.txtRow.setOnClickListener(new FilterToggleListener(dest, binding, 4));
                binding.otherRow.setOnClickListener(new FilterToggleListener(dest, binding, 5));
            }
            break;

            // Every action other than 0 goes back.
            default: {
                owner.requireActivity().onBackPressed();
            }
            break;

        }
    }
}
