package app.viewmodel;

import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.List;

/**
 * The storage browser's last listed folder and its files.
 */
public final class StorageViewModel extends ViewModel {
    public List<File> files;
    public String directoryPath;
}
