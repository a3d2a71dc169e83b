/*
 * A size-bounded cache that hands released PooledKey keys back to PooledKey's shared pool, locking
 * that pool, so PooledKey.obtain can reuse them.
 */
package app.media.loader;

import java.util.ArrayDeque;

import util.BoundedCache;

public final class LoadDataPool extends BoundedCache {
    @Override // util.BoundedCache
    public final void release(Object key, Object value) {
        PooledKey pooledKey = (PooledKey) key;
        ArrayDeque pool = PooledKey.pool;
        synchronized (pool) {
            pool.offer(pooledKey);
        }
    }

    public LoadDataPool(long maxSize) {
        super(maxSize);
    }
}
