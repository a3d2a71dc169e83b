/*
 * Holds the views of the document type filter sheet: for each of six types (doc, other, pdf, ppt,
 * txt, xls) a row layout and a check icon, plus one further view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the document type filter sheet (filter_bottom_sheet): one row and one check icon per
 * type.
 */
public abstract class DocumentCategoriesBindingBase extends ViewDataBinding {
    public final ImageView docCheck;
    public final ImageView otherCheck;
    public final ImageView pdfCheck;
    public final ImageView pptCheck;
    public final ImageView txtCheck;
    public final ImageView xlsCheck;
    public final LinearLayout docRow;
    public final LinearLayout otherRow;
    public final LinearLayout pdfRow;
    public final LinearLayout pptRow;
    public final LinearLayout txtRow;
    public final LinearLayout xlsRow;
    public final View view;

    public DocumentCategoriesBindingBase(View root, ImageView ivDoc, ImageView ivOthers, ImageView ivPdf,
            ImageView ivPpt, ImageView ivTxt, ImageView ivXls, LinearLayout lyDoc, LinearLayout lyOthers,
            LinearLayout lyPdf, LinearLayout lyPpt, LinearLayout lyTxt, LinearLayout lyXls, View view) {
        // No binding component and zero local fields, so this base observes no data fields.
        super(null, root, 0);
        // Fields take parameters pairwise by type name: ivOthers goes to otherCheck and lyOthers
        // to otherRow. All six icons share one type, so passing them out of order compiles and
        // assigns the wrong icons.
        this.docCheck = ivDoc;
        this.otherCheck = ivOthers;
        this.pdfCheck = ivPdf;
        this.pptCheck = ivPpt;
        this.txtCheck = ivTxt;
        this.xlsCheck = ivXls;
        this.docRow = lyDoc;
        this.otherRow = lyOthers;
        this.pdfRow = lyPdf;
        this.pptRow = lyPpt;
        this.txtRow = lyTxt;
        this.xlsRow = lyXls;
        this.view = view;
    }
}
