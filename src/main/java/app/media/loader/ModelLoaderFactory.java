/*
 * Factory that builds a ModelLoader from an AlertHolder.
 */
package app.media.loader;

public interface ModelLoaderFactory {

    public ModelLoader build(AlertHolder alertHolder);
}
