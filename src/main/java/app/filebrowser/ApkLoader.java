/*
 * Runs one of three steps chosen by index: 0 goes back, 1 collects APK files from both storage
 * roots, stores them in the view model with source "Apk" and posts a main-thread update, and any
 * other value hands owner.files to the adapter.
 */
package app.filebrowser;

import java.io.File;
import java.util.ArrayList;

import app.storage.scan.ScanState;

public final class ApkLoader implements Runnable {
	
	public final int index;
	public final ApkFilesFragment owner;
	public ApkLoader(ApkFilesFragment owner,int index){
	this.index=index;
	this.owner=owner;
	}
	
	@Override
	public final void run (){
	switch(index){
    case 0:owner.requireActivity().onBackPressed();break;
    case 1:{
	// The scan fills its own list; on the main thread it replaces owner.files, which step 2 then
	// gives to the adapter.
	ArrayList<File> result=new ArrayList<>();
    if(ScanState.externalStorageDir!=null)
    result.addAll(ApkFilesFragment.collectApkFiles(ScanState.externalStorageDir));

    if(ScanState.sdCardDir!=null)
    result.addAll(ApkFilesFragment.collectApkFiles(ScanState.sdCardDir));

    owner.viewModel.setFiles(result);
    owner.viewModel.source = "Apk";
    // Nothing is posted once the fragment is detached, but the view model still keeps the result.
    if(owner.isAdded())owner.requireActivity().runOnUiThread(()->{owner.files.clear();owner.files.addAll(result);new ApkLoader(owner,2).run();});break;
	}
	default:{
owner.adapter.updateFiles(owner.files,owner,owner.binding.loader,owner.binding.noDataLayout);
}
	}
	
	}
}
