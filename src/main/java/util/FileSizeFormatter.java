package util;

import java.text.DecimalFormat;

/**
 * Sizes as the lists show them.
 */
public final class FileSizeFormatter {
    // 1024-based units, as the app manager list shows them: 1536 bytes gives "1.5 KB".
    public static String formatSize(long length) {
        if (length <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unit = (int) (Math.log10((double) length) / Math.log10(1024.0d));
        return new DecimalFormat("#,##0.#").format(((double) length) / Math.pow(1024.0d, (double) unit)) + " " + units[unit];
    }
}
