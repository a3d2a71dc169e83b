/*
 * Lists the duplicates from the last scan and deletes the checked ones. The adapter works on
 * MainActivity.scannedFiles itself. A delete click first tries File.delete on each selected entry
 * and drops the ones that succeed. If any fail, a dialog offers a folder pick, and the result
 * (request 100) deletes the remaining selected files through that folder's document tree.
 */
package com.welrozo.duplicatefileremover;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.RowAdapter;
import app.listener.ActionClickListener;
import app.model.FileEntry;

import java.util.ArrayList;
import java.util.Iterator;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * The duplicates the last scan found, as rows with checkboxes; delete removes the checked files.
 * Files that cannot be deleted directly (a removable card) are deleted through a folder the user
 * picks (request 100).
 */
public class DuplicateActivity extends AppCompatActivity implements View.OnClickListener {
    // Read by the pick-folder click (ActionClickListener case 1).
    public static final int DEFAULT_FLAG = 0;
    public RowAdapter adapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_duplicate);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.adapter = new RowAdapter(1);
        this.adapter.activity = this;
        // Assigned by reference, so every removal below also shrinks MainActivity.scannedFiles.
        this.adapter.items = MainActivity.scannedFiles;
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(this.adapter);
        findViewById(R.id.btn_delete).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        boolean undeleted = false;
        // Iterator.remove lets entries be dropped during the walk without a
        // ConcurrentModificationException.
        for (Iterator it = this.adapter.items.iterator(); it.hasNext(); ) {
            FileEntry entry = (FileEntry) it.next();
            if (entry.selected) {
                // A selected file that File.delete cannot remove stays listed and selected, so the
                // folder-based pass in onActivityResult can retry it.
                if (entry.file.delete()) {
                    it.remove();
                } else {
                    undeleted = true;
                }
            }
        }
        // One refresh after the loop covers every removal.
        this.adapter.notifyDataSetChanged();
        if (undeleted) {
            // The content is replaced after show(), because showing a ProgressDialog installs its
            // own layout and would overwrite one set earlier.
            ProgressDialog dialog = new ProgressDialog(this);
            dialog.show();
            dialog.setContentView(R.layout.dialog_pick_folder);
            dialog.findViewById(R.id.btn_pick_folder).setOnClickListener(new ActionClickListener(1, this, dialog));
        }
    }

    // The picked folder's tree grants the deletes that failed: a file /storage/<volume>/<path> is
    // the document "<volume>:<path>".
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, cancelled picks and results without data are ignored.
        if (requestCode != 100 || resultCode != RESULT_OK || data == null) {
            return;
        }
        Uri tree = data.getData();
        // Keeps read/write access to the tree after this result, not only while it is handled.
        getContentResolver().takePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        String volume = DocumentsContract.getTreeDocumentId(tree).split(":")[0];
        String prefix = "/storage/" + volume + "/";
        for (Iterator it = this.adapter.items.iterator(); it.hasNext(); ) {
            FileEntry entry = (FileEntry) it.next();
            String path = entry.file.getAbsolutePath();
            // Only selected files on the picked volume are tried; files that onClick deleted are
            // already gone from the list, so this pass sees only the failures.
            if (entry.selected && path.startsWith(prefix)) {
                try {
                    // For example, /storage/ABCD-1234/Music/a.mp3 with prefix
                    // "/storage/ABCD-1234/" becomes document "ABCD-1234:Music/a.mp3" under the
                    // picked tree; a false return leaves the entry in the list.
                    if (DocumentsContract.deleteDocument(getContentResolver(), DocumentsContract.buildDocumentUriUsingTree(tree, volume + ":" + path.substring(prefix.length())))) {
                        it.remove();
                    }
                } catch (Exception e) {
                    // a file outside the picked folder stays in the list
                }
            }
        }
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow enabled in onCreate acts as back.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
