/*
 * Narrows a RecyclerView adapter's list to the entries whose file names contain a typed query,
 * using Android's two-step Filter flow. performFiltering reads the adapter's fullList and builds a
 * fresh list of matches, which the Filter machinery then hands to publishResults. publishResults
 * replaces the adapter's shown list (files or items) with those matches and calls
 * notifyDataSetChanged. fullList is only ever read, so clearing the query brings back every entry.
 * Both methods switch on the same mode, so the adapter passed in must be the kind that mode
 * expects.
 */
package app.adapter;

import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.model.FolderItem;

/**
 * Mode picks the adapter type. Modes 1 and 6 cast the adapter to FolderListAdapter and every other
 * mode casts it to FileListAdapter, so a mismatched pair throws ClassCastException on the first
 * filter call.
 */
public final class FileFilter extends Filter {
    /**
     * Set once at construction and read by both methods. Values outside 0 to 6 fall to the default
     * branches, which read the adapter as a FileListAdapter.
     */
    public final int mode;
    /**
     * Held as the base adapter type and cast in each branch. Both methods read and write this
     * adapter's lists directly rather than keeping lists of their own.
     */
    public final RecyclerView.Adapter adapter;

    /**
     * Stores both arguments as given, and nothing here checks that they fit together.
     */
    public FileFilter(RecyclerView.Adapter adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    /**
     * Android's Filter runs this off the main thread, so it only builds a new list and leaves the
     * adapter's shown list alone. The returned FilterResults carries the matches in values and
     * leaves count unset.
     */
    @Override // android.widget.Filter
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        // Every branch returns, so no case falls through into the next one.
        switch (this.mode) {
            case 0: {
                FileListAdapter fileListAdapter = (FileListAdapter) this.adapter;
                // A new list on each call, so filtering never changes fullList itself.
                ArrayList matches = new ArrayList();
                // A null or empty query copies the whole source list unchanged.
                if (charSequence == null || charSequence.length() == 0) {
                    matches.addAll(fileListAdapter.fullList);
                } else {
                    // Matching is a case-insensitive substring test on the file name: the query
                    // "IMG " becomes "img" and matches "holiday_img.jpg". The length test runs
                    // before trim, so a query of only spaces becomes "" and matches every file.
                    String query = charSequence.toString().toLowerCase().trim();
                    // Iterating in order keeps the source order: with the query "doc" and a
                    // fullList of [Notes.txt, MyDoc.pdf, doc2.txt], the result is [MyDoc.pdf,
                    // doc2.txt].
                    Iterator iterator = fileListAdapter.fullList.iterator();
                    while (iterator.hasNext()) {
                        File file = (File) iterator.next();
                        // Only the name is tested, not the path, so a query that matches a parent
                        // folder's name alone finds nothing. Both sides use the default-locale
                        // toLowerCase, so they are folded the same way.
                        if (file.getName().toLowerCase().contains(query)) {
                            matches.add(file);
                        }
                    }
                }
                // count keeps its default value, because publishResults reads only values.
                Filter.FilterResults filterResults = new Filter.FilterResults();
                filterResults.values = matches;
                return filterResults;
            }
            case 1: {
                // Mode 1 holds FolderItem entries and matches on the name of each item's file.
                FolderListAdapter folderListAdapter = (FolderListAdapter) this.adapter;
                ArrayList matches = new ArrayList();
                if (charSequence == null || charSequence.length() == 0) {
                    matches.addAll(folderListAdapter.fullList);
                } else {
                    String query = charSequence.toString().toLowerCase().trim();
                    Iterator iterator = folderListAdapter.fullList.iterator();
                    while (iterator.hasNext()) {
                        // Every fullList entry must be a FolderItem in this mode, and any other
                        // type fails this cast.
                        FolderItem folderItem = (FolderItem) iterator.next();
                        if (folderItem.file.getName().toLowerCase().contains(query)) {
                            matches.add(folderItem);
                        }
                    }
                }
                Filter.FilterResults filterResults = new Filter.FilterResults();
                filterResults.values = matches;
                return filterResults;
            }
            // Modes 2 to 5 and the default case repeat mode 0 step for step.
            case 2: {
                FileListAdapter fileListAdapter = (FileListAdapter) this.adapter;
                ArrayList matches = new ArrayList();
                if (charSequence == null || charSequence.length() == 0) {
                    matches.addAll(fileListAdapter.fullList);
                } else {
                    String query = charSequence.toString().toLowerCase().trim();
                    Iterator iterator = fileListAdapter.fullList.iterator();
                    while (iterator.hasNext()) {
                        File file = (File) iterator.next();
                        if (file.getName().toLowerCase().contains(query)) {
                            matches.add(file);
                        }
                    }
                }
                Filter.FilterResults filterResults = new Filter.FilterResults();
                filterResults.values = matches;
                return filterResults;
            }
            case 3: {
                FileListAdapter fileListAdapter = (FileListAdapter) this.adapter;
                ArrayList matches = new ArrayList();
                if (charSequence == null || charSequence.length() == 0) {
                    matches.addAll(fileListAdapter.fullList);
                } else {
                    String query = charSequence.toString().toLowerCase().trim();
                    Iterator iterator = fileListAdapter.fullList.iterator();
                    while (iterator.hasNext()) {
                        File file = (File) iterator.next();
                        if (file.getName().toLowerCase().contains(query)) {
                            matches.add(file);
                        }
                    }
                }
                Filter.FilterResults filterResults = new Filter.FilterResults();
                filterResults.values = matches;
                return filterResults;
            }
            case 4: {
                FileListAdapter fileListAdapter = (FileListAdapter) this.adapter;
                ArrayList matches = new ArrayList();
                if (charSequence == null || charSequence.length() == 0) {
                    matches.addAll(fileListAdapter.fullList);
                } else {
                    String query = charSequence.toString().toLowerCase().trim();
                    Iterator iterator = fileListAdapter.fullList.iterator();
                    while (iterator.hasNext()) {
                        File file = (File) iterator.next();
                        if (file.getName().toLowerCase().contains(query)) {
                            matches.add(file);
                        }
                    }
                }
                Filter.FilterResults filterResults = new Filter.FilterResults();
                filterResults.values = matches;
                return filterResults;
            }
            case 5: {
                FileListAdapter fileListAdapter = (FileListAdapter) this.adapter;
                ArrayList matches = new ArrayList();
                if (charSequence == null || charSequence.length() == 0) {
                    matches.addAll(fileListAdapter.fullList);
                } else {
                    String query = charSequence.toString().toLowerCase().trim();
                    Iterator iterator = fileListAdapter.fullList.iterator();
                    while (iterator.hasNext()) {
                        File file = (File) iterator.next();
                        if (file.getName().toLowerCase().contains(query)) {
                            matches.add(file);
                        }
                    }
                }
                Filter.FilterResults filterResults = new Filter.FilterResults();
                filterResults.values = matches;
                return filterResults;
            }
            // Mode 6 takes the same FolderListAdapter as mode 1 but reads each fullList entry as a
            // File rather than a FolderItem. Its matches are therefore File objects, and
            // publishResults places them in the adapter's items list.
            case 6: {
                FolderListAdapter folderListAdapter = (FolderListAdapter) this.adapter;
                ArrayList matches = new ArrayList();
                if (charSequence == null || charSequence.length() == 0) {
                    matches.addAll(folderListAdapter.fullList);
                } else {
                    String query = charSequence.toString().toLowerCase().trim();
                    Iterator iterator = folderListAdapter.fullList.iterator();
                    while (iterator.hasNext()) {
                        File file = (File) iterator.next();
                        if (file.getName().toLowerCase().contains(query)) {
                            matches.add(file);
                        }
                    }
                }
                Filter.FilterResults filterResults = new Filter.FilterResults();
                filterResults.values = matches;
                return filterResults;
            }
            // Modes outside 0 to 6 land here and behave like mode 0.
            default: {
                FileListAdapter fileListAdapter = (FileListAdapter) this.adapter;
                ArrayList matches = new ArrayList();
                if (charSequence == null || charSequence.length() == 0) {
                    matches.addAll(fileListAdapter.fullList);
                } else {
                    String query = charSequence.toString().toLowerCase().trim();
                    Iterator iterator = fileListAdapter.fullList.iterator();
                    while (iterator.hasNext()) {
                        File file = (File) iterator.next();
                        if (file.getName().toLowerCase().contains(query)) {
                            matches.add(file);
                        }
                    }
                }
                Filter.FilterResults filterResults = new Filter.FilterResults();
                filterResults.values = matches;
                return filterResults;
            }
        }
    }

    /**
     * Android's Filter calls this on the main thread with the FilterResults from performFiltering.
     * It rewrites the shown list in place rather than swapping the reference, so every holder of
     * that list sees the new contents.
     */
    @Override // android.widget.Filter
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        int mode = this.mode;
        RecyclerView.Adapter adapter = this.adapter;
        switch (mode) {
            case 0: {
                FileListAdapter fileListAdapter = (FileListAdapter) adapter;
                // This branch rewrites files, while performFiltering reads fullList, so the source
                // kept for later queries is left as it was.
                ArrayList shown = fileListAdapter.files;
                // Clearing before adding means results from an earlier query never linger.
                shown.clear();
                // The cast expects values to be an ArrayList, which performFiltering sets in every
                // branch.
                shown.addAll((ArrayList) filterResults.values);
                // A full refresh is used rather than ranged notifications, because the new
                // contents are not matched position by position against the old ones.
                fileListAdapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                FolderListAdapter folderListAdapter = (FolderListAdapter) adapter;
                // Modes 1 and 6 both rewrite items, the list that the FolderListAdapter shows.
                ArrayList shown = folderListAdapter.items;
                shown.clear();
                // Depending on the mode that built the results, the entries added here are
                // FolderItem objects (mode 1) or File objects (mode 6).
                shown.addAll((ArrayList) filterResults.values);
                folderListAdapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                FileListAdapter fileListAdapter = (FileListAdapter) adapter;
                ArrayList shown = fileListAdapter.files;
                shown.clear();
                shown.addAll((ArrayList) filterResults.values);
                fileListAdapter.notifyDataSetChanged();
                return;
            }
            case 3: {
                FileListAdapter fileListAdapter = (FileListAdapter) adapter;
                ArrayList shown = fileListAdapter.files;
                shown.clear();
                shown.addAll((ArrayList) filterResults.values);
                fileListAdapter.notifyDataSetChanged();
                return;
            }
            case 4: {
                FileListAdapter fileListAdapter = (FileListAdapter) adapter;
                ArrayList shown = fileListAdapter.files;
                shown.clear();
                shown.addAll((ArrayList) filterResults.values);
                fileListAdapter.notifyDataSetChanged();
                return;
            }
            case 5: {
                FileListAdapter fileListAdapter = (FileListAdapter) adapter;
                ArrayList shown = fileListAdapter.files;
                shown.clear();
                shown.addAll((ArrayList) filterResults.values);
                fileListAdapter.notifyDataSetChanged();
                return;
            }
            case 6: {
                FolderListAdapter folderListAdapter = (FolderListAdapter) adapter;
                ArrayList shown = folderListAdapter.items;
                shown.clear();
                shown.addAll((ArrayList) filterResults.values);
                folderListAdapter.notifyDataSetChanged();
                return;
            }
            // Same steps as mode 0, apart from the null check below.
            default: {
                FileListAdapter fileListAdapter = (FileListAdapter) adapter;
                ArrayList shown = fileListAdapter.files;
                shown.clear();
                // Only this branch tolerates null values. The other cases rely on performFiltering
                // always setting a list.
                Object obj = filterResults.values;
                if (obj != null) {
                    // addAll copies references, so the shown list and the result list share
                    // entries but not storage.
                    shown.addAll((ArrayList) obj);
                }
                fileListAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
