package app.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;


/**
 * The activity's song list and its audio and video folder lists, with the picked positions.
 */
public final class SongViewModel extends ViewModel {
    public ArrayList allSongs = new ArrayList();
    // Set while allSongs holds one folder's songs handed on from a folder view, not all songs.
    public boolean allSongsFromFolder;
    public int selectedPosition;
    public ArrayList folderList = new ArrayList();
    public ArrayList videoFolders = new ArrayList();
    public int selectedIndex;
}
