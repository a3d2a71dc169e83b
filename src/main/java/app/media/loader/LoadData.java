/*
 * Pairs a CacheKey with a DataFetcher. The alternate-key list is always the shared empty list.
 * Key, list and fetcher each pass through Preconditions.checkNotNull before being stored.
 */
package app.media.loader;

import app.image.CacheKey;

import com.bumptech.glide.load.data.DataFetcher;

import java.util.Collections;
import java.util.List;

import util.Preconditions;

public final class LoadData {
    public final List alternateKeys;
    public final CacheKey key;
    public final DataFetcher fetcher;

    public LoadData(CacheKey key, DataFetcher fetcher) {
        List list = Collections.EMPTY_LIST;
        Preconditions.checkNotNull(key, "Argument must not be null");
        this.key = key;
        Preconditions.checkNotNull(list, "Argument must not be null");
        this.alternateKeys = list;
        Preconditions.checkNotNull(fetcher, "Argument must not be null");
        this.fetcher = fetcher;
    }
}
