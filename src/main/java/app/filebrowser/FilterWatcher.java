/*
 * Forwards every text change from a search field to the FileFilter held by one fragment's adapter,
 * so the list narrows as the user types. kind picks the class that target is cast to: 0 to 8 name
 * particular fragments, and any other value means ZipFilesFragment. A kind that does not match
 * target's real class throws ClassCastException on the first change.
 */
package app.filebrowser;

import android.text.Editable;
import android.text.TextWatcher;

import app.adapter.FileFilter;
import androidx.fragment.app.Fragment;

public final class FilterWatcher implements TextWatcher {
public final int kind;
public final Fragment target;
	public FilterWatcher(int kind,Fragment target){
	this.kind=kind;
	this.target=target;}
@Override
public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

@Override
public final void onTextChanged(CharSequence s, int start, int before, int count) {
	switch(kind){
	case 0:{((FileFilter)((ApkFilesFragment)target).adapter.filter).filter(s);return;}
	case 1:{((FileFilter)((DocumentFragment)target).adapter.filter).filter(s);return;}
	case 2:{((FileFilter)((DownloadFragment)target).adapter.filter).filter(s);return;}
	case 3:{((FileFilter)((LargeFileFragment)target).adapter.filter).filter(s);return;}
	// SearchFragment keeps its adapter in searchAdapter rather than in adapter.
	case 4:{((FileFilter)((SearchFragment)target).searchAdapter.filter).filter(s);return;}
	case 5:{((FileFilter)((SongFolderFragment)target).adapter.filter).filter(s);return;}
	case 6:{((FileFilter)((AudioFolderFragment)target).adapter.filter).filter(s);return;}
	case 7:{((FileFilter)((StorageFragment)target).adapter.filter).filter(s);return;}
	case 8:{((FileFilter)((VideoFolderFragment)target).adapter.filter).filter(s);return;}
	default:{((FileFilter)((ZipFilesFragment)target).adapter.filter).filter(s);}
	}

}

@Override
public final void afterTextChanged(Editable s) {}
}
