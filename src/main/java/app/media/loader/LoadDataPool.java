package app.media.loader;

import java.util.ArrayDeque;

import util.BoundedCache;

public final class LoadDataPool extends BoundedCache {
    @Override // util.BoundedCache
    public final void release(Object obj, Object obj2) {
        PooledKey pooledKey = (PooledKey) obj;
        ArrayDeque arrayDeque = PooledKey.pool;
        synchronized (arrayDeque) {
            arrayDeque.offer(pooledKey);
        }
    }

    public LoadDataPool(long j) {
        super(j);
    }
}
