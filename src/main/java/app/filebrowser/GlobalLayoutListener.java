package app.filebrowser;

import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import app.storage.scan.ScanState;

/**
 * Sizes one category's bar in the storage breakdown once it is laid out, from the same ScanState
 * totals as the home's storage card (from 0 internal storage, otherwise the SD card). Index 0 is the
 * whole bar, split into the eight segments; 1 to 7 are the image, audio, video, archive, APK,
 * document and other rows, whose bar gets the category's share of the row's width.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final StorageSpaceFragment fragment;
    public final int index;

    public GlobalLayoutListener(StorageSpaceFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onGlobalLayout() {
        LinearLayout[] views = {fragment.binding.firstCategoryView, fragment.binding.secondCategoryView, fragment.binding.thirdCategoryView,
                fragment.binding.fourthCategoryView, fragment.binding.fifthCategoryView, fragment.binding.sixthCategoryView,
                fragment.binding.seventhCategoryView, fragment.binding.eighthCategoryView};
        View view = views[index];
        int width = view.getWidth();
        boolean internal = fragment.from == 0;
        long total = internal ? ScanState.totalStorageSize : ScanState.sdCardTotalSize;
        long free = internal ? ScanState.storageFreeSize : ScanState.sdCardFreeSize;
        if (width <= 0 || total <= 0) {
            return;
        }
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        long[] sizes = internal
                ? new long[]{ScanState.imagesSize, ScanState.audioSize, ScanState.videoSize, ScanState.archivesSize, ScanState.apkSize, ScanState.documentsSize, 0, free}
                : new long[]{ScanState.sdCardImagesSize, ScanState.sdCardAudioSize, ScanState.sdCardVideoSize, ScanState.sdCardArchivesSize, ScanState.sdCardApkSize, ScanState.sdCardDocumentsSize, 0, free};
        // Other is what the six categories and the free part leave, never below 0.
        long other = total;
        for (int i = 0; i < 6; i++) {
            other -= sizes[i];
        }
        sizes[6] = Math.max(0, other - free);
        if (index == 0) {
            fragment.measuredSize = width;
            for (int i = 0; i < fragment.binding.bars.length; i++) {
                setWidth(fragment.binding.bars[i], (int) (sizes[i] * (double) width / total));
            }
            fragment.binding.texts[0].setText(Formatter.formatFileSize(view.getContext(), total - free) + " / " + Formatter.formatFileSize(view.getContext(), total));
        } else {
            setWidth(fragment.binding.seekBars[index - 1], (int) (sizes[index - 1] * (double) width / total));
            fragment.binding.texts[index].setText(Formatter.formatFileSize(view.getContext(), sizes[index - 1]));
        }
    }

    private static void setWidth(View bar, int width) {
        ViewGroup.LayoutParams params = bar.getLayoutParams();
        params.width = width;
        bar.setLayoutParams(params);
    }
}
