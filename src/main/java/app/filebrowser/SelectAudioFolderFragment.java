package app.filebrowser;

/**
 * The audio folder multi-select screen: the folder screen of FenlaRelFragment, opened by the audio
 * folders with "from" "aud"; the list and position come through the activity's view model.
 */
public class SelectAudioFolderFragment extends FenlaRelFragment {
}
