/*
 * Handles clicks on a duplicate-file row. The kind chooses between opening the file through the
 * adapter and copying the checkbox state into the entry's selected flag.
 */
package listener;

import android.view.View;

import app.adapter.RowAdapter;
import app.model.FileEntry;
import holder.DuplicateViewHolder;

/**
 * Clicks on a duplicate row: kind 2 (the card) opens the file, the checkbox (kind 0) copies its
 * state into the entry.
 */
public final class DuplicateClickListener implements View.OnClickListener {
    /**
     * Only kind 2 means the card. Any other value is handled as a checkbox click, and target must
     * then be a DuplicateViewHolder.
     */
    public final int kind;
    public final Object target;
    public final FileEntry entry;

    public DuplicateClickListener(DuplicateViewHolder holder, FileEntry entry) {
        this(0, holder, entry);
    }

    public DuplicateClickListener(int kind, RowAdapter adapter, FileEntry entry) {
        this(kind, (Object) adapter, entry);
    }

    private DuplicateClickListener(int kind, Object target, FileEntry entry) {
        this.kind = kind;
        this.target = target;
        this.entry = entry;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            ((RowAdapter) target).openFile(entry);
        } else {
            // The entry's flag is set from the checkbox's state at click time rather than flipped,
            // so it follows the view.
            entry.selected = ((DuplicateViewHolder) target).checkedView.isChecked();
        }
    }
}
