/*
 * Runs one deferred task chosen by kind: kinds 1 and 2 replace an adapter's rows with a result
 * list and set a loader and an empty-state container visible or hidden, and other kinds delete a
 * list of files and post the combined outcome to the main thread. The four Object slots mean
 * different things per kind, so callers must pass objects of the types each branch casts to.
 */
package app.scheduler;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import app.adapter.HomeSectionAdapter;
import app.adapter.GroupAdapter;
import app.filebrowser.StorageSelection;
import app.filebrowser.DeleteResultRunnable;

import com.tuyenmonkey.mkloader.MKLoader;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

// Runs one of several deferred tasks, selected by kind.
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run(): 1 and 2 refill a list adapter, and any other value deletes
     * files. Kind 0 (scheduling a transport event) is in DispatchRunnableLibraryCases.
     */
    public final int kind;

    /**
     * An adapter for kinds 1 and 2; a StorageSelection fragment for any other kind.
     */
    public final Object target;
    /**
     * The rows to show for kinds 1 and 2 (null is allowed), or the files to delete otherwise,
     * which must not be null because the loop iterates it.
     */
    public final Object data;
    /**
     * An MKLoader for kinds 1 and 2; otherwise the Context used for forced deletion and handed to
     * the result runnable.
     */
    public final Object view;
    /**
     * The empty-state LinearLayout for kinds 1 and 2; otherwise the Dialog handed to the result
     * runnable.
     */
    public final Object extra;

    public DispatchRunnable(Object target, Object data, Object view, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.view = view;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                final HomeSectionAdapter adapter = (HomeSectionAdapter) target;
                final ArrayList result = (ArrayList) data;
                final MKLoader loader = (MKLoader) view;
                final LinearLayout container = (LinearLayout) extra;
                ((ArrayList) adapter.data).clear();
                // A null result leaves the adapter empty, so the container is made visible below
                // as the empty state.
                if (result != null) ((ArrayList) adapter.data).addAll(result);
                adapter.notifyDataSetChanged();
                // Visibility changes only when both views were supplied; with either one null the
                // list still refreshes.
                if (loader != null && container != null) {
                    loader.setVisibility(View.GONE);
                    // Example: three rows hide the container, while zero rows show it.
                    if (((ArrayList) adapter.data).size() > 0) {
                        container.setVisibility(View.GONE);
                    } else {
                        container.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            case 2: {
                final GroupAdapter adapter = (GroupAdapter) target;
                final ArrayList result = (ArrayList) data;
                final MKLoader loader = (MKLoader) view;
                final LinearLayout container = (LinearLayout) extra;
                // Same refresh as kind 1, applied to the adapter's items list instead.
                adapter.items.clear();
                if (result != null) adapter.items.addAll(result);
                adapter.notifyDataSetChanged();
                if (loader != null && container != null) {
                    loader.setVisibility(View.GONE);
                    if (adapter.items.size() > 0) {
                        container.setVisibility(View.GONE);
                    } else {
                        container.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            default: {
                final StorageSelection fragment = (StorageSelection) target;
                final ArrayList files = (ArrayList) data;
                final Context context = (Context) view;
                final Dialog dialog = (Dialog) extra;
                // Starts true and is ANDed with each file's outcome, so one failure makes the
                // overall result false; an empty list yields true.
                boolean allDeleted = true;
                for (Object item : files) {
                    File file = (File) item;
                    boolean deleted = false;
                    try {
                        if (file != null) {
                            // Directories are removed recursively through commons-io; an
                            // IOException marks this entry as failed, and a null entry also counts
                            // as failed.
                            if (file.isDirectory()) {
                                try {
                                    FileUtils.deleteDirectory(file);
                                    deleted = true;
                                } catch (IOException e) {
                                    Log.e("SelectStorageFragment", "deleteDirectory failed: " + file, e);
                                    deleted = false;
                                }
                            } else {
                                // Plain files try File.delete first and fall back to forceDelete
                                // with the context only when that returns false.
                                deleted = file.delete();
                                if (!deleted) {
                                    deleted = StorageSelection.forceDelete(context, file);
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // Any other throwable from the deletion calls is logged and counted as a
                        // failure, so one bad entry does not stop the remaining files.
                        Log.e("SelectStorageFragment", "deleteFileSafely error: " + file, e);
                        deleted = false;
                    }
                    allDeleted = allDeleted && deleted;
                }
                final boolean folderDeleted = allDeleted;
                // Deletion runs on whichever thread executes this runnable, but the result
                // runnable is posted to the main looper so it always runs on the main thread.
                new Handler(Looper.getMainLooper()).post(
                        new DeleteResultRunnable((app.filebrowser.SelectStorageFragment) fragment, dialog, context, folderDeleted));
            }
        }
    }
}
