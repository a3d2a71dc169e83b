/*
 * Maps a resource to a new one at a target size, and is also a CacheKey.
 */
package app.image;

import android.content.Context;

import y3.b0_2;

public interface Transformation extends CacheKey {
    b0_2 transform(Context context, b0_2 resource, int width, int height);
}
