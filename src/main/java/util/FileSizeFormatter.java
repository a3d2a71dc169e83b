package util;

import java.text.DecimalFormat;

/**
 * Formats byte counts for display, in 1024-based units ("0 B", "1.5 KB", "10 MB").
 */
public final class FileSizeFormatter {

    public static String formatSize(long size) {
        if (size <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unit = Math.min(units.length - 1, (int) (Math.log10(size) / Math.log10(1024)));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, unit)) + " " + units[unit];
    }
}
