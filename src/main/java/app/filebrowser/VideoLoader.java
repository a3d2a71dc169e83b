/*
 * Runs in two steps. Step 0 collects videos into owner.videos, sorts them, and builds
 * owner.videoGroups with one group per distinct date in sorted order, labelled Today or Yesterday
 * when they match, then posts step 1 to the main thread if the fragment is still added. Any other
 * step stores the groups in the model for an all-storage scan and hands them to the adapter.
 */
package app.filebrowser;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.model.MediaFile;
import app.model.MediaGroup;
import app.storage.scan.ScanState;
import app.storage.scan.SortComparator;

public final class VideoLoader implements Runnable {
   public final VideoFragment owner;
   public final int index;

   public VideoLoader(VideoFragment owner,int index){
    this.index=index;
           this.owner=owner;}

   @Override
   public final void run(){
    switch(index){
   case 0:{

        if(owner.folderPath!=null)
        owner.videos.addAll(VideoFragment.collectVideos(new File(owner.folderPath)));

else {

    if(ScanState.externalStorageDir!=null)
    owner.videos.addAll(VideoFragment.collectVideos(ScanState.externalStorageDir));
if(ScanState.sdCardDir!=null)
   owner.videos.addAll(VideoFragment.collectVideos(ScanState.sdCardDir));
}

Collections.sort(owner.videos,new SortComparator(8));

// extract unique dates in sorted order
List<String> uniqueDates=new ArrayList<>();

for(MediaFile file:owner.videos){

    String date=file.date;

// Dates keep first-seen order; grouping then rescans every video for each date, so 1,000 videos
// over 50 days cost 50,000 comparisons.
if(!uniqueDates.contains(date))
uniqueDates.add(file.date);

}
String todayDate =
        new SimpleDateFormat(
                "dd/MM/yyyy",
                Locale.getDefault()
        ).format(new Date().getTime());

Calendar calendar = Calendar.getInstance();
calendar.add(Calendar.DATE, -1);

String yesterdayDate =
        new SimpleDateFormat(
                "dd/MM/yyyy",
                Locale.getDefault()
        ).format(calendar.getTime());

for(String date:uniqueDates){

List<MediaFile> groupList=new ArrayList<>();

for(MediaFile file:owner.videos){

if(file.date.equals(date))
groupList.add(file);

}
String displayName=date;

if(date.equals(todayDate))
displayName="Today";

else if(date.equals(yesterdayDate))
displayName="Yesterday";

if(!groupList.isEmpty())
owner.videoGroups.add(new MediaGroup(displayName,groupList));

}

if(owner.isAdded())owner.requireActivity().runOnUiThread(new VideoLoader(owner,1));break;
   }
   default:{    ArrayList<MediaGroup> localVideoGroups=owner.videoGroups;

    if(owner.folderPath==null){

        owner.videoModel.items.clear();

        if(localVideoGroups!=null)
        owner.videoModel.items.addAll(localVideoGroups);

        // loaded is true only if a group was stored, so an empty result makes VideoFragment rescan
        // next time.
        owner.videoModel.loaded=

                !owner.videoModel.items.isEmpty();
    }

    // The adapter receives owner.videoGroups itself, not a copy.
    owner.videoAdapter.updateGroups(localVideoGroups,owner,owner.binding.loader,owner.binding.noDataLayout);
	}
	}
}
}
