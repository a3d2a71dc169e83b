/*
 * handles reports whether a source and its Options can be decoded; decode builds the sized
 * resource.
 */
package app.image;

import java.io.IOException;

import y3.b0_2;

public interface ResourceDecoder {
    boolean handles(Object source, Options options) throws IOException;

    b0_2 decode(Object source, int width, int height, Options options) throws IOException;
}
