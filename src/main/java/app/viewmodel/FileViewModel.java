package app.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/**
 * The activity's last file list, with the tag of the screen that filled it ("Apk", "Zip", "Doc",
 * "Dow", "Large", "Fav") and the picked position.
 */
public final class FileViewModel extends ViewModel {
    public ArrayList files = new ArrayList();
    public int position;
    public String source;
    public int sortOrder;

    public void setFiles(ArrayList files) {
        this.files = files;
    }
}
