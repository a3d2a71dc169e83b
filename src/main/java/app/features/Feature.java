/*
 * Lists the eight cleaner features, each with a numeric id, title and result string resources, an
 * icon and a text key. FeatureUtils looks the constants up by id and exposes the values() arrays.
 */
package app.features;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * The cleaner's features. BaseActivity.openFeature switches on the ordinal, so the order is fixed:
 * junk, file manager, battery, duplicates, CPU, image compress, RAM, app manager.
 */
public enum Feature {
    /**
     * Each id equals its constant's ordinal (0 to 7), so a lookup by id and a lookup by ordinal
     * give the same feature; keep both in step when reordering.
     */
    FENLAREL(0, R.string.junk_files, R.string.result_junk_files, R.drawable.ic_feature_junk, "junk"),
    FILEMANAGER(1, R.string.file_manager, R.string.result_file_manager, R.drawable.ic_feature_file, "file manager"),
    BATTERY(2, R.string.battery, R.string.result_battery, R.drawable.ic_feature_battery, "battery"),
    DUPLICATE(3, R.string.duplicate_files, R.string.result_duplicate_files, R.drawable.ic_feature_duplicate, "duplicate"),
    CPU(4, R.string.cpu_info, R.string.result_cpu_info, R.drawable.ic_feature_cpu, "cpu"),
    COMPRESS_IMAGE(5, R.string.compress_image, R.string.result_compress_image, R.drawable.ic_feature_compress, "compress image"),
    RAM(6, R.string.ram, R.string.result_ram, R.drawable.ic_feature_ram, "ram"),
    APP_MANAGER(7, R.string.app_manager, R.string.result_app_manager, R.drawable.ic_feature_app, "app manager");

    /**
     * findFeatureById returns the first match, so each id must stay unique.
     */
    public final int id;
    public final int titleRes;
    public final int resultRes;
    public final int iconRes;
    public final String key;

    Feature(int id, int titleRes, int resultRes, int iconRes, String key) {
        this.id = id;
        this.titleRes = titleRes;
        this.resultRes = resultRes;
        this.iconRes = iconRes;
        this.key = key;
    }
}
