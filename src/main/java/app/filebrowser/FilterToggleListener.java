package app.filebrowser;

import android.view.View;

import app.ui.binding.DocumentCategoriesBindingBase;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * One listener per filter row. Each click flips one flag, updates that row's icon, then calls
 * applyFilters. Codes 0 to 4 are pdf, doc, xls, ppt and txt, and any other code toggles other.
 */
public final class FilterToggleListener implements View.OnClickListener {

    public final int action;
    public final DocumentFragment owner;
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
                DocumentFragment dest = owner;
                // The flag is written before applyFilters runs, so filtering sees the new value.
                // Example: filterPdf true, click, then false with an unchecked icon.
                boolean next = !dest.filterPdf;
                dest.filterPdf = next;
                binding.pdfCheck.setImageResource(next ? R.drawable.ic_checkbox : R.drawable.ic_uncheck_checkbox);
                dest.applyFilters();
            }
            break;

            case 1: {
                DocumentFragment dest = owner;
                boolean next = !dest.filterDoc;
                dest.filterDoc = next;
                binding.docCheck.setImageResource(next ? R.drawable.ic_checkbox : R.drawable.ic_uncheck_checkbox);
                dest.applyFilters();
            }
            break;

            case 2: {
                DocumentFragment dest = owner;
                boolean next = !dest.filterXls;
                dest.filterXls = next;
                binding.xlsCheck.setImageResource(next ? R.drawable.ic_checkbox : R.drawable.ic_uncheck_checkbox);
                dest.applyFilters();
            }
            break;

            case 3: {
                DocumentFragment dest = owner;
                boolean next = !dest.filterPpt;
                dest.filterPpt = next;
                binding.pptCheck.setImageResource(next ? R.drawable.ic_checkbox : R.drawable.ic_uncheck_checkbox);
                dest.applyFilters();
            }
            break;

            case 4: {
                DocumentFragment dest = owner;
                boolean next = !dest.filterTxt;
                dest.filterTxt = next;
                binding.txtCheck.setImageResource(next ? R.drawable.ic_checkbox : R.drawable.ic_uncheck_checkbox);
                dest.applyFilters();
            }
            break;

            default: {
                DocumentFragment dest = owner;
                boolean next = !dest.filterOther;
                dest.filterOther = next;
                binding.otherCheck.setImageResource(next ? R.drawable.ic_checkbox : R.drawable.ic_uncheck_checkbox);
                dest.applyFilters();
            }
            break;

        }
    }
}
