/*
 * Flips one document type filter on DocumentFragment when its row in the filter sheet is tapped.
 * The action code picks the flag: 0 pdf, 1 doc, 2 xls, 3 ppt, 4 txt, and anything else other. Each
 * case writes the new value to the owner, redraws that row's icon in the shared sheet binding, and
 * then calls applyFilters.
 */
package app.filebrowser;

import android.view.View;

import app.ui.binding.DocumentCategoriesBindingBase;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class FilterToggleListener implements View.OnClickListener {

    public final int action;
    public final DocumentFragment owner;
    /**
     * Binding of the sheet that holds this row; it is used only to redraw the row's icon.
     */
    public final DocumentCategoriesBindingBase binding;

    public FilterToggleListener(DocumentFragment ownerIn, DocumentCategoriesBindingBase bindingIn, int actionIn) {
        action = actionIn;
        owner = ownerIn;
        binding = bindingIn;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // The flag is written before applyFilters so the filter pass sees the new value.
                // Example: filterPdf is false and the pdf row is tapped, so next is true, the icon
                // becomes ic_checkbox and applyFilters runs with pdf on. A second tap sets it back
                // to false.
                boolean next = !owner.filterPdf;
                owner.filterPdf = next;
                binding.pdfCheck.setImageResource(next ? R.drawable.ic_checkbox : R.drawable.ic_uncheck_checkbox);
                owner.applyFilters();
            }
            break;

            case 1: {
                boolean next = !owner.filterDoc;
                owner.filterDoc = next;
                binding.docCheck.setImageResource(next ? R.drawable.ic_checkbox : R.drawable.ic_uncheck_checkbox);
                owner.applyFilters();
            }
            break;

            case 2: {
                boolean next = !owner.filterXls;
                owner.filterXls = next;
                binding.xlsCheck.setImageResource(next ? R.drawable.ic_checkbox : R.drawable.ic_uncheck_checkbox);
                owner.applyFilters();
            }
            break;

            case 3: {
                boolean next = !owner.filterPpt;
                owner.filterPpt = next;
                binding.pptCheck.setImageResource(next ? R.drawable.ic_checkbox : R.drawable.ic_uncheck_checkbox);
                owner.applyFilters();
            }
            break;

            case 4: {
                boolean next = !owner.filterTxt;
                owner.filterTxt = next;
                binding.txtCheck.setImageResource(next ? R.drawable.ic_checkbox : R.drawable.ic_uncheck_checkbox);
                owner.applyFilters();
            }
            break;

            default: {
                boolean next = !owner.filterOther;
                owner.filterOther = next;
                binding.otherCheck.setImageResource(next ? R.drawable.ic_checkbox : R.drawable.ic_uncheck_checkbox);
                owner.applyFilters();
            }
            break;

        }
    }
}
