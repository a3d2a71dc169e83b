/*
 * Holds the views of a folder-browsing screen as public final fields that a subclass fills once:
 * the root frame, a create-folder image, an edit text, a back image, a list and a storage-path
 * text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class FolderBaseBinding extends ViewDataBinding {
    /**
     * Subclasses read this right after the super call returns in order to clear the root's tag.
     */
    public final FrameLayout rootFrame;
    public final ImageView createFolderButton;
    public final EditText pathField;
    public final ImageView backButton;
    public final RecyclerView recyclerView;
    public final TextView storagePathView;

    public FolderBaseBinding(View view, FrameLayout rootFrame, ImageView createFolderButton, EditText pathField, ImageView backButton, RecyclerView recyclerView, TextView storagePathView) {
        // Registers no binding component and zero observable fields.
        super(null, view, 0);
        this.rootFrame = rootFrame;
        this.createFolderButton = createFolderButton;
        this.pathField = pathField;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.storagePathView = storagePathView;
    }
}
