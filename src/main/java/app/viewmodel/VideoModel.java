/*
 * Keeps the video groups on a ViewModel, so the list outlives configuration changes of the owning
 * screen.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;


/**
 * The activity's video groups.
 */
public final class VideoModel extends ViewModel {
    public ArrayList items = new ArrayList();
    public boolean loaded;
}
