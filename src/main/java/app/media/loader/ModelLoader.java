/*
 * Loader contract: handles tests a model, and buildLoadData yields its key and fetcher.
 */
package app.media.loader;

import app.image.LoadOptions;

public interface ModelLoader {
    LoadData buildLoadData(Object model, int width, int height, LoadOptions options);

    boolean handles(Object model);
}
