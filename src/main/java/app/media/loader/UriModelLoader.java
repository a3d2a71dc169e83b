/*
 * Turns MediaStore Uris into LoadData in one of three modes fixed at construction. Mode 0 accepts
 * any MediaStore Uri and loads it with a MediaUriFetcher. Mode 1 accepts Uris without a "video"
 * path segment, and any other mode accepts only those with one; both of these load through
 * ThumbnailFetcher. handles and buildLoadData switch on the same mode, and buildLoadData may
 * return null, which callers must accept.
 */
package app.media.loader;

import android.content.Context;
import android.net.Uri;

import app.image.LoadOptions;
import app.scan.MediaStoreUris;
import app.scan.ThumbnailQuery;

import keys.SourceKey;

import video.VideoFrameOptions;

public final class UriModelLoader implements ModelLoader {
    public final int mode;
    public final Context context;

    public UriModelLoader(Context context, int mode) {
        this.mode = mode;
        // Modes 1 and 2 keep the application context; any other mode keeps the context as given.
        switch (mode) {
            case 1:
                this.context = context.getApplicationContext();
                return;
            case 2:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context;
                return;
        }
    }

    @Override // app.media.loader.ModelLoader
    public final boolean handles(Object model) {
        switch (this.mode) {
            case 0:
                return MediaStoreUris.isMediaStoreUri((Uri) model);
            case 1:
                Uri uri = (Uri) model;
                return MediaStoreUris.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
            default:
                Uri uri2 = (Uri) model;
                return MediaStoreUris.isMediaStoreUri(uri2) && uri2.getPathSegments().contains("video");
        }
    }

    @Override // app.media.loader.ModelLoader
    public final LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
        Uri uri;
        switch (this.mode) {
            case 0:
                uri = (Uri) model;
                SourceKey key = new SourceKey(uri);
                return new LoadData(key, new MediaUriFetcher(0, this.context, uri));
            case 1:
                uri = (Uri) model;
                // A thumbnail needs both sizes set and within 512 by 384. For example, 600x300, or
                // a dimension of Integer.MIN_VALUE, returns null.
                if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE || width > 512 || height > 384) {
                    return null;
                }
                SourceKey key2 = new SourceKey(uri);
                Context context = this.context;
                // ThumbnailQuery gets 0 in this branch and 1 in the video branch.
                return new LoadData(key2, ThumbnailFetcher.create(context, uri, new ThumbnailQuery(context.getContentResolver(), 0)));
            default:
                uri = (Uri) model;
                if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE || width > 512 || height > 384) {
                    return null;
                }
                Long frameTime = (Long) options.get(VideoFrameOptions.FRAME_TIME);
                // Only a FRAME_TIME option of exactly -1 proceeds. A missing option, or any other
                // time such as 0, returns null.
                if (frameTime == null || frameTime.longValue() != -1) {
                    return null;
                }
                SourceKey key3 = new SourceKey(uri);
                Context context2 = this.context;
                return new LoadData(key3, ThumbnailFetcher.create(context2, uri, new ThumbnailQuery(context2.getContentResolver(), 1)));
        }
    }
}
