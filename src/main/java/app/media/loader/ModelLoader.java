package app.media.loader;

import app.image.LoadOptions;

public interface ModelLoader {
    /**
     * May return null; UriModelLoader does so for sizes or options it declines.
     */
    LoadData buildLoadData(Object obj, int i, int i2, LoadOptions options);

    boolean handles(Object obj);
}
