package app.viewmodel;

import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.ArrayList;

/**
 * The activity's image groups (or one group's images for the viewer), the folder they came from,
 * and the picked image.
 */
public final class ImageModel extends ViewModel {
    public ArrayList items = new ArrayList();
    public boolean loaded;
    public String folderPath;
    public Object selected;
    public boolean hasItems;
    public int position;
    public int childPosition;
    public File file;
}
