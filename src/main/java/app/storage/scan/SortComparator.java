/*
 * Picks its ordering by type. File (0) and MediaFile (7 and every other type) sort newest
 * lastModified first. AppInfo (2) sorts largest size first. File (5) sorts by name in descending
 * order. Byte arrays (1) sort shorter first, then by the first differing signed byte. Each branch
 * casts its arguments, so the list elements must match the type.
 */
package app.storage.scan;

import apps.AppInfo;

import java.io.File;
import java.util.Comparator;

import app.model.MediaFile;


public final class SortComparator implements Comparator {
    public final int type;

    public SortComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.type) {
            case 0:
                File file = (File) first;
                // Second is compared against first, so a later time sorts first: 200 comes before
                // 100.
                return Long.compare(((File) second).lastModified(), file.lastModified());

            case 1:
                byte[] bytes = (byte[]) first;
                byte[] otherBytes = (byte[]) second;
                if (bytes.length == otherBytes.length) {
                    for (int i = 0; i < bytes.length; i++) {
                        byte b = bytes[i];
                        byte b2 = otherBytes[i];
                        if (b != b2) {
                            // Bytes are signed, so 0x80 (-128) sorts before 0x01. This point is
                            // reached only for equal lengths.
                            return b - b2;
                        }
                    }
                    return 0;
                } else {
                    return bytes.length - otherBytes.length;
                }

            case 2:
                AppInfo appInfo = (AppInfo) first;
                AppInfo appInfo2 = (AppInfo) second;
                return Long.compare(appInfo2.size, appInfo.size);

            case 5:
                // Swapping the operands reverses String order, so "b.txt" comes before "a.txt".
                return ((File) second).getName().compareTo(((File) first).getName());

            case 7:
                MediaFile mediaFile = (MediaFile) first;
                MediaFile mediaFile2 = (MediaFile) second;
                return Long.compare(mediaFile2.file.lastModified(), mediaFile.file.lastModified());

            default:
                MediaFile mediaFile3 = (MediaFile) first;
                MediaFile mediaFile4 = (MediaFile) second;
                return Long.compare(mediaFile4.file.lastModified(), mediaFile3.file.lastModified());
        }
    }
}
