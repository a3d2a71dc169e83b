package app.listener;

import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;

/**
 * What a file list's screen does for its rows: set a row's icon at bind, open a row, start a
 * selection from a row's select icon, and a second selection hook.
 */
public interface FileActionListener {
    void loadImage(ImageView imageView, File file);

    void onAction(ImageView imageView, File file);

    void openPreview(ArrayList<File> files, int position, ImageView imageView);

    void onItemSelected(ArrayList<File> files, int position, ImageView imageView);
}
