package app.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;


/**
 * The activity's image folder list.
 */
public final class ImageFolderViewModel extends ViewModel {
    public ArrayList items = new ArrayList();
}
