/*
 * Recycles key wrappers whose equality and hash come only from the wrapped value. obtain takes an
 * instance from the static pool, or creates one, and sets its value. LoadDataPool.release puts
 * instances back. Every pool access synchronizes on the pool itself.
 */
package app.media.loader;

import java.util.ArrayDeque;

import util.Utils;

public final class PooledKey {
    public static final ArrayDeque pool;
    public Object value;

    static {
        // Reads Utils first so its static state is initialized.
        char[] table = Utils.CHAR_TABLE;
        pool = new ArrayDeque(0);
    }

    public static PooledKey obtain(Object value) {
        PooledKey pooledKey;
        synchronized (pool) {
            pooledKey = (PooledKey) pool.poll();
        }
        // An empty pool makes poll return null, so a new key is made.
        if (pooledKey == null) {
            pooledKey = new PooledKey();
        }
        pooledKey.value = value;
        return pooledKey;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof PooledKey) && this.value.equals(((PooledKey) obj).value);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.value.hashCode();
    }
}
