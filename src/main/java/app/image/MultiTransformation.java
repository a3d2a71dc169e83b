/*
 * Chains Transformations into one: transform feeds each result into the next in list order, and
 * the disk cache key gathers each member's contribution in that same order. Equality and hash
 * follow the member list, so the same members in another order count as different.
 */
package app.image;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

import y3.b0_2;

public final class MultiTransformation implements Transformation {
    public final List transformations;

    /**
     * An empty argument list throws; otherwise Arrays.asList wraps the array, giving a fixed-size
     * list.
     */
    public MultiTransformation(Transformation... transformations) {
        if (transformations.length != 0) {
            this.transformations = Arrays.asList(transformations);
            return;
        }
        throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
    }

    @Override // app.image.CacheKey
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        for (Object transformation : this.transformations) {
            ((Transformation) transformation).updateDiskCacheKey(messageDigest);
        }
    }

    @Override // app.image.Transformation
    public final b0_2 transform(Context context, b0_2 resource, int width, int height) {
        b0_2 current = resource;
        // With members A and B, A(r) gives x, and r is kept because it is the input; B(x) then
        // gives y, and x, being neither r nor y, gets b() before y is returned.
        for (Object transformation : this.transformations) {
            b0_2 transformed = ((Transformation) transformation).transform(context, current, width, height);
            // Release intermediate results that are neither the input nor the next result
            if (current != null && !current.equals(resource) && !current.equals(transformed)) {
                current.b();
            }
            current = transformed;
        }
        return current;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MultiTransformation) {
            return this.transformations.equals(((MultiTransformation) obj).transformations);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.transformations.hashCode();
    }
}
