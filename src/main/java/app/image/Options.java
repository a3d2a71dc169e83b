/*
 * Maps Options to values and builds a disk cache key by passing each pair, in stored order, to its
 * option's KeyUpdater. An option with no stored value reads back as its default, and equality
 * compares only the stored map.
 */
package app.image;

import java.security.MessageDigest;

public final class Options implements CacheKey {
    public final s4.c_2 values = new s4.c_2(0);

    @Override // app.image.CacheKey
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        int index = 0;
        while (true) {
            v.i_2 map = this.values;
            // map.v serves as the entry count, and f and j read the key and the value at one
            // index.
            if (index >= map.v) {
                return;
            }
            Option option = (Option) map.f(index);
            Object value = this.values.j(index);
            KeyUpdater keyUpdater = option.updater;
            // Key bytes are computed lazily once and cached on the option
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(CacheKey.CHARSET);
            }
            keyUpdater.update(option.keyBytes, value, messageDigest);
            index++;
        }
    }

    /**
     * A stored null still wins over the default, because presence is tested with containsKey.
     */
    public final Object getValue(Option option) {
        v.i_2 map = this.values;
        return map.containsKey(option) ? map.get(option) : option.defaultValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + "}";
    }
}
