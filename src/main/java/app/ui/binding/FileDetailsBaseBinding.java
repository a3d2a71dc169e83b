package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the file details dialog binding (dialog_file_info): a label and a value for the date
 * (or the file count), the location and the size, and the close button.
 */
public abstract class FileDetailsBaseBinding extends ViewDataBinding {
    public final AppCompatButton closeButton;
    public final TextView labelText;
    public final TextView pathRow;
    public final TextView sizeRow;
    public final TextView valueText;
    public final TextView pathText;
    public final TextView sizeText;

    public FileDetailsBaseBinding(View root, AppCompatButton btnOk, TextView date, TextView location,
            TextView size, TextView tvDate, TextView tvLocation, TextView tvSize) {
        super(null, root, 0);
        this.closeButton = btnOk;
        this.labelText = date;
        this.pathRow = location;
        this.sizeRow = size;
        this.valueText = tvDate;
        this.pathText = tvLocation;
        this.sizeText = tvSize;
    }
}
