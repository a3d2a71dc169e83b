package app.filebrowser;

import java.io.File;
import java.util.ArrayList;

import app.storage.scan.ScanState;

/**
 * index 0 navigates back. Any other value scans both storage roots, then on the main thread puts
 * the result into owner.files and the adapter.
 */
public final class ZipLoader implements Runnable {
public final int index;
public final ZipFilesFragment owner;
public ZipLoader(ZipFilesFragment owner,int index){
this.index=index;
this.owner=owner;
}
@Override
public final void run (){
switch(index){
case 0:owner.requireActivity().onBackPressed();break;
default:{
	// The scan fills its own list; on the main thread it replaces owner.files for the adapter.
	ArrayList<File> result=new ArrayList<>();

    if(ScanState.externalStorageDir!=null)
    result.addAll(ZipFilesFragment.collectZipFiles(ScanState.externalStorageDir));

    if(ScanState.sdCardDir!=null)
    result.addAll(ZipFilesFragment.collectZipFiles(ScanState.sdCardDir));
    owner.viewModel.setFiles(result);
    // Sets sortOrder to -1 together with the "Zip" filterType each time a scan completes.
    owner.viewModel.sortOrder=-1;
    owner.viewModel.source = "Zip";
    if(owner.isAdded())owner.requireActivity().runOnUiThread(()->{owner.files.clear();owner.files.addAll(result);owner.adapter.updateFiles(owner.files,owner,owner.binding.loader,owner.binding.noDataLayout);});
}
}
}
}
