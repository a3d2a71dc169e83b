/*
 * Finds duplicates of one category in the background. doInBackground clears MainActivity's shared
 * fileCategories map, adds an empty list for each extension key of the category, and lets
 * categorizeFiles fill those lists from the external storage root. It then buckets the files by
 * byte length and compares files within a bucket with filesAreIdentical. onPostExecute appends the
 * matches to scannedFiles, stops the animation and opens the result screen. The map is cleared and
 * refilled here, so scans must not overlap.
 */
package core;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;

import app.model.FileEntry;

import com.welrozo.duplicatefileremover.DuplicateActivity;
import com.welrozo.duplicatefileremover.MainActivity;
import com.welrozo.duplicatefileremover.NoFileActiviy;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * Scans the storage for duplicates of one category (1 image, 2 video, 3 audio, 4 document,
 * 5 other), then opens the result list, or the none-found screen when there are none.
 */
public final class ScanTask extends AsyncTask<String, Void, ArrayList> {
    // The extension keys of each category, indexed by category code.
    private static final int[][] KEYS = {
            {},
            {R.string.jpg, R.string.jpeg, R.string.png, R.string.bmp, R.string.gif},
            {R.string._3gp, R.string.mp4, R.string.mkv, R.string.webm},
            {R.string.mp3, R.string.aac, R.string.amr, R.string.m4a, R.string.ogg, R.string.opus, R.string.wav, R.string.flac},
            {R.string.doc, R.string.docx, R.string.html, R.string.pdf, R.string.txt, R.string.xml, R.string.xlsx, R.string.js, R.string.css},
            {R.string.apk, R.string.zip, R.string.vcf, R.string.dat, R.string.cache, R.string.nomedia, R.string.emptyshow}};
    // The row kind (RowAdapter's icon) of each category: image 0, video 2, audio 1, document 3, other 8.
    private static final int[] KINDS = {8, 0, 2, 1, 3, 8};

    public final MainActivity activity;
    public final int category;

    public ScanTask(MainActivity activity, int category) {
        this.activity = activity;
        this.category = category;
    }

    /**
     * Gives the row kind for one extension key: apk, vcf, zip and pdf get kinds 4 to 7 in any
     * category, and every other key takes the category's entry in KINDS; for example, a png in
     * category 1 gets 0 and a pdf in category 4 gets 7.
     */
    private int kindOf(int key) {
        if (key == R.string.apk) {
            return 4;
        } else if (key == R.string.vcf) {
            return 5;
        } else if (key == R.string.zip) {
            return 6;
        } else if (key == R.string.pdf) {
            return 7;
        }
        return KINDS[category];
    }

    @Override
    protected ArrayList doInBackground(String... params) {
        HashMap categories = activity.fileCategories;
        categories.clear();
        // categorizeFiles keeps only files whose extension key has a list in the map.
        for (int key : KEYS[category]) {
            categories.put(activity.getString(key), new ArrayList());
        }
        // Lists are looked up by activity.getString(key), the same strings used as map keys above,
        // so both loops must use the same key table.
        activity.categorizeFiles(Environment.getExternalStorageDirectory().listFiles());
        // A LinkedHashMap keeps the buckets in the order their sizes were first seen, so results
        // follow the category's key order.
        LinkedHashMap<Long, ArrayList<FileEntry>> bySize = new LinkedHashMap<>();
        for (int key : KEYS[category]) {
            for (Object file : (ArrayList) categories.get(activity.getString(key))) {
                FileEntry entry = new FileEntry();
                entry.file = (File) file;
                entry.kind = kindOf(key);
                ArrayList<FileEntry> same = bySize.get(entry.file.length());
                if (same == null) {
                    same = new ArrayList<>();
                    bySize.put(entry.file.length(), same);
                }
                same.add(entry);
            }
        }
        // Only files of one size can be equal; each set of identical files becomes a run of rows.
        ArrayList found = new ArrayList();
        for (ArrayList<FileEntry> same : bySize.values()) {
            // Takes the first remaining file as the reference, moves every identical file into its
            // group, and repeats while two or more remain; same-size files A, B, C, D with A=C and
            // B=D give groups [A,C] then [B,D].
            while (same.size() > 1) {
                ArrayList<FileEntry> group = new ArrayList<>();
                group.add(same.remove(0));
                // i advances only when nothing was removed, since a removal shifts the next file
                // into index i.
                for (int i = 0; i < same.size(); ) {
                    boolean identical;
                    try {
                        identical = MainActivity.filesAreIdentical(group.get(0).file, same.get(i).file);
                    } catch (Exception e) {
                        identical = false;
                    }
                    if (identical) {
                        group.add(same.remove(i));
                    } else {
                        i++;
                    }
                }
                // A group of one has no duplicate and is dropped.
                if (group.size() > 1) {
                    found.addAll(group);
                }
            }
        }
        // A flat list in which each group's files sit next to each other, with no separator
        // between groups.
        return found;
    }

    @Override
    protected void onPostExecute(ArrayList found) {
        // addAll appends to whatever scannedFiles already holds; it is not cleared here.
        MainActivity.scannedFiles.addAll(found);
        if (activity.scanAnimation != null) {
            activity.scanAnimation.stop(true);
        }
        activity.scanStatusText.setText(activity.getString(R.string.select_category));
        Intent intent;
        // An empty result opens the none-found screen with its toolbar title passed as an extra.
        if (found.isEmpty()) {
            intent = new Intent(activity, NoFileActiviy.class);
            intent.putExtra("title_tool_bar", activity.getString(R.string.no_duplicate_found));
        } else {
            intent = new Intent(activity, DuplicateActivity.class);
        }
        activity.startActivity(intent);
    }
}
