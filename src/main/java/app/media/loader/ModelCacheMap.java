/*
 * Holds one HashMap. Both branches of the kind switch build the same empty map, so kind changes
 * nothing here.
 */
package app.media.loader;

import java.util.HashMap;

public final class ModelCacheMap {
    public final HashMap map;

    public ModelCacheMap(int kind) {
        switch (kind) {
            case 1:
                this.map = new HashMap();
                break;
            default:
                this.map = new HashMap();
                break;
        }
    }
}
