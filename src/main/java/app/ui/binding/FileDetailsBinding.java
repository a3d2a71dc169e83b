/*
 * Binds a file-details layout by mapping nine views found by ID, plus the root, into slots. Seven
 * of those slots go up to FileDetailsBaseBinding. The file-info layout and the file-name text get
 * no field, and the root frame is kept. After mapping, the constructor sets mDirtyFlags to 1 and
 * runs the empty executeBindings. invalidateAll only stores 0 and schedules nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.ViewDataBinding;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class FileDetailsBinding extends FileDetailsBaseBinding {

    /**
     * Maps each view ID to its slot; slot 0 stays free for the root view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final FrameLayout rootLayout;

    /**
     * Starts at -1 with every bit set, so it counts as pending until set to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_file_name, 1);
        sViewsWithIds.put(R.id.file_info, 2);
        sViewsWithIds.put(R.id.location, 3);
        sViewsWithIds.put(R.id.tv_location, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.size, 7);
        sViewsWithIds.put(R.id.tv_size, 8);
        sViewsWithIds.put(R.id.btn_ok, 9);
    }

    public FileDetailsBinding(final View rootView) {
        // Count 10 is slot 0 for the root plus the nine IDs in sViewsWithIds.
        this(rootView, mapBindings(null, rootView, 10, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private FileDetailsBinding(final View rootView, final Object[] bindings) {
        // Slots are passed in the order btn_ok, date, location, size, tv_date, tv_location,
        // tv_size (9, 5, 3, 7, 6, 4, 8). Changing this order changes which view each parameter
        // receives.
        super(rootView, (AppCompatButton) bindings[9], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[8]);
        // Checks the types of views that have no field.
        final LinearLayout fileInfoLayout = (LinearLayout) bindings[2];
        final TextView fileNameView = (TextView) bindings[1];
        rootLayout = (FrameLayout) bindings[0];
        // Clears the plain tag that mapBindings read to find slot 0; setRootTag then attaches this
        // binding to the root view.
        rootLayout.setTag(null);
        setRootTag(rootView);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The flag is 1, so ViewDataBinding runs executeBindings, which is empty and changes
        // nothing.
        executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Zero makes hasPendingBindings false; no later pass is scheduled.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1 and 1 count as pending; only 0 does not.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero observed fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable as handled without keeping the value.
        return true;
    }
}
