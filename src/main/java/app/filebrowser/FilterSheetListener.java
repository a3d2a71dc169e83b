/*
 * Opens the document type filter sheet for DocumentFragment, or goes back for any action other
 * than 0. The six filter flags live on the owner, not in the sheet, so each new sheet starts from
 * the owner's current choices. Tapping a row goes through FilterToggleListener, which writes the
 * flag back and calls applyFilters.
 */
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
                // Each click builds a fresh bottom sheet dialog bound to getContext().
                BottomSheetDialog dialog = new BottomSheetDialog(
                        owner.getContext(), R.style.BottomSheetStyle);
                DocumentCategoriesBindingBase binding = (DocumentCategoriesBindingBase) DataBindingUtil
                        .inflate(LayoutInflater.from(owner.getContext()), R.layout.filter_bottom_sheet, null, false);
                // setContentView uses the binding root, so the icons changed below are the ones
                // shown in the dialog, even though they are set after show().
                dialog.setContentView(binding.getRoot());
                dialog.show();
                // Icons come from the owner's flags: true shows ic_checkbox and false shows
                // ic_uncheck_checkbox, the same mapping FilterToggleListener uses after a toggle.
                binding.pdfCheck.setImageResource(owner.filterPdf ? R.drawable.ic_checkbox : R.drawable.ic_uncheck_checkbox);
                binding.docCheck.setImageResource(owner.filterDoc ? R.drawable.ic_checkbox : R.drawable.ic_uncheck_checkbox);
                binding.xlsCheck.setImageResource(owner.filterXls ? R.drawable.ic_checkbox : R.drawable.ic_uncheck_checkbox);
                binding.pptCheck.setImageResource(owner.filterPpt ? R.drawable.ic_checkbox : R.drawable.ic_uncheck_checkbox);
                binding.txtCheck.setImageResource(owner.filterTxt ? R.drawable.ic_checkbox : R.drawable.ic_uncheck_checkbox);
                binding.otherCheck.setImageResource(owner.filterOther ? R.drawable.ic_checkbox : R.drawable.ic_uncheck_checkbox);
                // Row codes 0 to 5 map to pdf, doc, xls, ppt, txt and other in
                // FilterToggleListener. Each listener gets this sheet's binding so it can redraw
                // the matching icon.
                binding.pdfRow.setOnClickListener(new FilterToggleListener(owner, binding, 0));
                binding.docRow.setOnClickListener(new FilterToggleListener(owner, binding, 1));
                binding.xlsRow.setOnClickListener(new FilterToggleListener(owner, binding, 2));
                binding.pptRow.setOnClickListener(new FilterToggleListener(owner, binding, 3));
                binding.txtRow.setOnClickListener(new FilterToggleListener(owner, binding, 4));
                binding.otherRow.setOnClickListener(new FilterToggleListener(owner, binding, 5));
            }
            break;

            default: {
                owner.requireActivity().onBackPressed();
            }
            break;

        }
    }
}
