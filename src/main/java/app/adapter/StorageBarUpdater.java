/*
 * Turns the static ScanState totals into a "used / total" label, a used percentage and pixel
 * widths for eight segments of one StorageHolder's storage bar. It changes views, so it has to run
 * on the main thread. Both branches follow the same steps: skip if the container has no width yet
 * or the total is not positive, derive the remainder, divide every size by the total, and scale
 * each share by the container width. Running it before layout therefore leaves the bar unchanged.
 */
package app.adapter;

import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import app.storage.scan.ScanState;

/**
 * Sizes the coloured segments of a storage bar from the ScanState totals. Index 0 drives the main
 * storage card, and any other index drives the SD card.
 */
public final class StorageBarUpdater implements Runnable {

    public final int index;
    public final StorageHolder owner;

      public StorageBarUpdater(StorageHolder owner,int index) {
        this.index = index;
        this.owner = owner;
      }



    @Override
    public void run() {
        View Image;
        View Audio;
        View Video;
        View Archive;
        View APK;
        View Documents;
        View Other;
        View Free;



        // The default branch, written first, serves every index except 0; switch matches labels by
        // value, so index 0 still reaches case 0 below.
        switch (index){

            default:
                // owner.owner.data must be a FragmentActivity or this cast throws; it is the
                // Context Formatter uses for size strings.
                FragmentActivity activity = (FragmentActivity)owner.owner.data;
                 Image = owner.binding.downloadImagesBar;
                 Audio = owner.binding.downloadAudioBar;
                 Video = owner.binding.downloadVideoBar;
                 Archive = owner.binding.downloadArchivesBar;
                 APK = owner.binding.downloadApkBar;
                 Documents = owner.binding.downloadDocumentsBar;
                 Other = owner.binding.downloadOtherBar;
                 Free = owner.binding.downloadAvailableBar;

                // getWidth() is 0 before the container has been laid out, so the check below
                // leaves every segment untouched until then.
                int width = owner.binding.downloadBarContainer.getWidth();
                if (width > 0) {

                    // These are static fields shared with whatever fills ScanState; a total of 0
                    // or less skips the branch and avoids dividing by zero.
                    long sdTotal = ScanState.sdCardTotalSize;
                    long sdFree = ScanState.sdCardFreeSize;
                    if (sdTotal > 0) {

                        long sdImages = ScanState.sdCardImagesSize;
                        long sdAudio = ScanState.sdCardAudioSize;
                        long sdVideo = ScanState.sdCardVideoSize;
                        long sdArchives = ScanState.sdCardArchivesSize;
                        long sdApk = ScanState.sdCardApkSize;
                        long sdDocuments = ScanState.sdCardDocumentsSize;
                        // "Other" is whatever remains after the six categories and
                        // sdFree, clamped at 0. For example, a total of 100 GB with 70 GB
                        // in categories and 20 GB in sdFree leaves 10 GB.
                        long sdOther = sdTotal - (sdImages + sdAudio + sdVideo + sdArchives + sdApk + sdDocuments + sdFree);
                        if (sdOther < 0) {
                            sdOther = 0;
                        }

                        // Each share is a percentage of sdTotal. For example, 5 GB of 50
                        // GB gives 10.0.
                        double sdImagesPercent = sdImages * 100.0 / sdTotal;
                        double sdAudioPercent = sdAudio * 100.0 / sdTotal;
                        double sdVideoPercent = sdVideo * 100.0 / sdTotal;
                        double sdDocumentsPercent = sdDocuments * 100.0 / sdTotal;
                        double sdApkPercent = sdApk * 100.0 / sdTotal;
                        double sdOtherPercent = sdOther * 100.0 / sdTotal;
                        double sdArchivesPercent = sdArchives * 100.0 / sdTotal; //Zip
                        double sdFreePercent = sdFree * 100.0 / sdTotal;

                        // ******************************************** SD Card Text ********************************* //
                        owner.binding.downloadSizeText.setText(Formatter.formatFileSize(activity, sdTotal - sdFree) + " / " + Formatter.formatFileSize(activity, sdTotal));
                        // Example: 12.7 GB free of 50 GB is 25.4, truncated to 25, so the text
                        // reads "75%".
                        owner.binding.downloadPercentText.setText(String.format("%d%%", (100 - (int) (((float) sdFree / sdTotal) * 100))));

                        ViewGroup.LayoutParams layoutParams = Image.getLayoutParams();
                        // Each width is share times container width over 100, truncated; 10.0 on a
                        // 720 px bar gives 72 px. Truncation can leave the segments up to one
                        // pixel each short of the container, and when the remainder was clamped
                        // the shares add up to more than 100, so the segments can be wider than
                        // it.
                        layoutParams.width = (int) ((sdImagesPercent * ((double) width)) / 100.0d);
                        Image.setLayoutParams(layoutParams);
                        ViewGroup.LayoutParams layoutParams2 = Audio.getLayoutParams();
                        layoutParams2.width = (int) ((sdAudioPercent * ((double) width)) / 100.0d);
                        Audio.setLayoutParams(layoutParams2);
                        ViewGroup.LayoutParams layoutParams3 = Video.getLayoutParams();
                        layoutParams3.width = (int) ((sdVideoPercent * ((double) width)) / 100.0d);
                        Video.setLayoutParams(layoutParams3);
                        ViewGroup.LayoutParams layoutParams4 = Archive.getLayoutParams();
                        layoutParams4.width = (int) ((sdArchivesPercent * ((double) width)) / 100.0d);
                        Archive.setLayoutParams(layoutParams4);
                        ViewGroup.LayoutParams layoutParams5 = APK.getLayoutParams();

                        layoutParams5.width = (int) ((sdApkPercent * ((double) width)) / 100.0d);
                        APK.setLayoutParams(layoutParams5);
                        ViewGroup.LayoutParams layoutParams6 = Documents.getLayoutParams();
                        layoutParams6.width = (int) ((sdDocumentsPercent * ((double) width)) / 100.0d);
                        Documents.setLayoutParams(layoutParams6);
                        ViewGroup.LayoutParams layoutParams7 = Other.getLayoutParams();
                        layoutParams7.width = (int) ((sdOtherPercent * ((double) width)) / 100.0d);
                        Other.setLayoutParams(layoutParams7);
                        ViewGroup.LayoutParams layoutParams8 = Free.getLayoutParams();
                        // The free segment uses the same formula with sdFree's share.
                        layoutParams8.width = (int) ((sdFreePercent * ((double) width)) / 100.0d);
                        Free.setLayoutParams(layoutParams8);
                    }
                }
                break;

            // Reached only for index 0, and as the last label it needs no break.
            case 0:

                 activity = (FragmentActivity) owner.owner.data;
                 Image = owner.binding.imagesBar;
                 Audio = owner.binding.audioBar;
                 Video = owner.binding.videoBar;
                 Archive = owner.binding.archivesBar;
                 APK = owner.binding.apkBar;
                 Documents = owner.binding.documentsBar;
                 Other = owner.binding.otherBar;
                 // The eighth segment on this card is usedBar, sized from the free share below.
                 Free = owner.binding.usedBar;

                // Same steps as the SD card, with totalStorageSize as the whole bar and
                // storageFreeSize as the free segment.
                int barWidth = owner.binding.barContainer.getWidth();
                if (barWidth > 0) {


                    long total = ScanState.totalStorageSize;
                    long free = ScanState.storageFreeSize;
                    // As on the SD card, a non-positive total skips every update.
                    if (total > 0L) {
                        long images = ScanState.imagesSize;
                        long audio = ScanState.audioSize;
                        long video = ScanState.videoSize;
                        long archives = ScanState.archivesSize;
                        long apk = ScanState.apkSize;
                        long documents = ScanState.documentsSize;
                        // Example: a 64 GB total, 30 GB of categories and 20 GB free leave 14 GB.
                        // A negative result is clamped to 0 below.
                        long remaining = total - (images + audio + video + archives + apk + documents + free);
                        long other = remaining;
                        if (remaining < 0L) {
                            other = 0L;
                        }

                        double imagesPercent = images * 100.0 / total;
                        double audioPercent = audio * 100.0 / total;
                        double videoPercent = video * 100.0 / total;
                        double documentsPercent = documents * 100.0 / total;
                        double apkPercent = apk * 100.0 / total;
                        double otherPercent = other * 100.0 / total;
                        double archivesPercent = archives * 100.0 / total;
                        double freePercent = free * 100.0 / total;

                       // ******************************************* Main Storage Card Text ********************************* //
                       owner.binding.freeSizeText.setText(Formatter.formatFileSize(activity, total - free) + " / " +  Formatter.formatFileSize(activity, total ));
                       // Free 20 GB of 64 GB gives 31.25, truncated to 31, which shows "69%".
                       owner.binding.freePercentText.setText(String.format("%d%%", 100 - (int) ((float) free / total * 100.0F)));

                        ViewGroup.LayoutParams params = Image.getLayoutParams();
                        // Example: 30 GB of images on a 64 GB total is 46.875, so a 1000 px bar
                        // gives 468 px after truncation.
                        params.width = (int)(barWidth * imagesPercent / 100.0D);
                        Image.setLayoutParams(params);
                        params = Audio.getLayoutParams();
                        params.width = (int)(audioPercent * (double)barWidth / 100.0D);
                        Audio.setLayoutParams(params);
                        params = Video.getLayoutParams();
                        params.width = (int)(videoPercent * (double)barWidth / 100.0D);
                        Video.setLayoutParams(params);
                        params = Archive.getLayoutParams();
                        params.width = (int)(archivesPercent * (double)barWidth / 100.0D);
                        Archive.setLayoutParams(params);
                        params = APK.getLayoutParams();
                        params.width = (int)(apkPercent * (double)barWidth / 100.0D);
                        APK.setLayoutParams(params);
                        params = Documents.getLayoutParams();
                        params.width = (int)(documentsPercent * (double)barWidth / 100.0D);
                        Documents.setLayoutParams(params);
                        params = Other.getLayoutParams();
                        params.width = (int)(otherPercent * (double)barWidth / 100.0D);
                        Other.setLayoutParams(params);
                        params = Free.getLayoutParams();
                        // The free share goes into the usedBar segment assigned to Free above.
                        params.width = (int)(freePercent * (double)barWidth / 100.0D);
                        Free.setLayoutParams(params);
                    }
                }

        }
    }
}
