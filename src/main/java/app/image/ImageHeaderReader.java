/*
 * Reads image header facts (type, alpha and orientation) from either a ByteBuffer or an
 * InputStream; the alpha and orientation reads also take a pool argument, and every read may throw
 * IOException.
 */
package app.image;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderReader {
    ImageType getType(ByteBuffer byteBuffer) throws IOException;

    boolean hasAlpha(ByteBuffer byteBuffer, z3.f_2 pool) throws IOException;

    int getOrientation(ByteBuffer byteBuffer, z3.f_2 pool) throws IOException;

    ImageType getType(InputStream inputStream) throws IOException;

    int getOrientation(InputStream inputStream, z3.f_2 pool) throws IOException;

    boolean hasAlpha(InputStream inputStream, z3.f_2 pool) throws IOException;
}
