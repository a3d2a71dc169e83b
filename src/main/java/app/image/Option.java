/*
 * Names a setting by a non-empty string key, with a default value and a KeyUpdater that writes it
 * into a cache digest. Identity rests on the key alone, and Options caches the key's bytes here on
 * first use.
 */
package app.image;

import android.text.TextUtils;

public final class Option {
    /**
     * of() gives this shared updater to every option it builds.
     */
    public static final oa.c_2 DEFAULT_UPDATER = new oa.c_2(26);
    public volatile byte[] keyBytes;
    public final String key;
    public final Object defaultValue;
    public final KeyUpdater updater;

    public Option(String key, Object defaultValue, KeyUpdater updater) {
        if (!TextUtils.isEmpty(key)) {
            this.key = key;
            this.defaultValue = defaultValue;
            this.updater = updater;
            return;
        }
        throw new IllegalArgumentException("Must not be null or empty");
    }

    public static Option of(Object defaultValue, String key) {
        return new Option(key, defaultValue, DEFAULT_UPDATER);
    }

    /**
     * defaultValue and updater are ignored, so options sharing a key match as map keys.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return "Option{key='" + this.key + "'}";
    }
}
