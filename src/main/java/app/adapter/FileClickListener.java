package app.adapter;

import android.view.View;

import java.io.File;

import common.FileOpener;

/**
 * Opens a song (kind 0), an image (1) or a video (2) with an outside app.
 */
public final class FileClickListener implements View.OnClickListener {
    public final File file;
    public final int kind;

    public FileClickListener(File file, int kind) {
        this.file = file;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        FileOpener.open(file);
    }
}
