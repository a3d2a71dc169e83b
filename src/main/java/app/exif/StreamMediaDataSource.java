/*
 * Adapts a SeekableInputStream to the random-access reads of MediaDataSource. position stays in
 * step with the stream, so sequential reads need no seek. A failed read sets position to -1, which
 * forces a seek on the next call.
 */
package app.exif;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {

    public long position;
    public final SeekableInputStream stream;

    public StreamMediaDataSource(SeekableInputStream stream) {
        super();
        this.stream = stream;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        // -1 tells MediaDataSource that the size is unknown.
        return -1L;
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        if (size == 0)
            return 0;
        else if (position < 0L)
            return -1;
        long currentPosition;
        try {
            currentPosition = this.position;
            SeekableInputStream istream = stream;
            if (currentPosition != position) {
                // Example: at position 100 with 50 bytes available, a request for 160 is at or
                // past 150, so it returns -1 without seeking; when position is -1 this check is
                // skipped.
                if (currentPosition >= 0L && position >= currentPosition + istream.dataStream.available())
                    return -1;
                istream.seek(position);
                currentPosition = position;
                this.position = currentPosition;
            }
            if (size > istream.dataStream.available())
                size = istream.dataStream.available();
            size = istream.read(buffer, offset, size);
        } catch (IOException ignored) {
            size = -1;
        }
        if (size >= 0) {
            this.position += (long) size;
            return size;
        }
        this.position = -1L;
        return -1;
    }
}
