package app.filebrowser;

import android.widget.TextView;

import java.util.ArrayList;

/**
 * The image multi-select state: whether it is on, the picked files and the count label.
 */
public final class SelectionState {
    public static boolean selecting;
    public static ArrayList selectedFiles = new ArrayList();
    public static TextView selectedCount;

    private SelectionState() {
    }
}
