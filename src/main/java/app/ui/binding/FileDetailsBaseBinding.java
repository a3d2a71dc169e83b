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
    public final TextView dateLabel;
    public final TextView pathLabel;
    public final TextView sizeLabel;
    public final TextView dateText;
    public final TextView pathText;
    public final TextView sizeText;

    public FileDetailsBaseBinding(View root, AppCompatButton btnOk, TextView date, TextView location,
            TextView size, TextView tvDate, TextView tvLocation, TextView tvSize) {
        super(null, root, 0);
        this.closeButton = btnOk;
        this.dateLabel = date;
        this.pathLabel = location;
        this.sizeLabel = size;
        this.dateText = tvDate;
        this.pathText = tvLocation;
        this.sizeText = tvSize;
    }
}
