/*
 * Reads primitive values from a wrapped stream in a byte order that callers can switch, and counts
 * the bytes consumed in position. Short, unsigned short, int and long values are built byte by
 * byte according to byteOrder, and float and double are built through int and long. byteOrder may
 * be changed between reads. Char, boolean, UTF and unsigned byte reads go straight to
 * DataInputStream. Mark, reset and skipBytes throw UnsupportedOperationException and readLine
 * returns null, so skipFully is the way to move forward.
 */
package app.exif;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class ByteOrderedDataInput extends InputStream implements DataInput {

    /**
     * Compared by identity against byteOrder; ByteOrder has only these two instances, so == is
     * enough.
     */
    public final static ByteOrder LITTLE_ENDIAN_ORDER = ByteOrder.LITTLE_ENDIAN;
    public final static ByteOrder BIG_ENDIAN_ORDER = ByteOrder.BIG_ENDIAN;

    public final DataInputStream dataStream;
    /**
     * Chooses how readShort, readUnsignedShort, readInt and readLong join bytes; the only other
     * value it can hold is null, which makes those methods throw IOException.
     */
    public ByteOrder byteOrder;
    /**
     * Scratch space allocated on first need by skipFully; whatever is read into it is thrown away.
     */
    public byte[] buffer;
    /**
     * Running count of bytes consumed, kept up by the read and skip methods of this class.
     */
    public int position;

    public ByteOrderedDataInput(InputStream in) {
        this(in, 0);
    }

    public ByteOrderedDataInput(byte[] bytes) {
        // Wrapping the array means available() reports the bytes still left in it.
        this(new ByteArrayInputStream(bytes), 0);
    }

    // the byte order always starts as big endian; the int argument is not used
    public ByteOrderedDataInput(InputStream in, int unused) {
        this.byteOrder = ByteOrder.BIG_ENDIAN;
        dataStream = new DataInputStream(in);
        dataStream.mark(0);
        position = 0;
        this.byteOrder = ByteOrder.BIG_ENDIAN;
    }

    /**
     * Skips exactly byteCount bytes or throws EOFException. When skip makes no progress, up to 8192 bytes
     * are read into the buffer per pass, and a -1 from that read means end of stream.
     */
    public final void skipFully(int byteCount) throws IOException {
        int index = 0;
        while (index < byteCount) {
            int skipped;
            int toSkip = byteCount - index;
            skipped = (int) dataStream.skip(toSkip);
            if (skipped <= 0) {
                if (buffer == null) {
                    buffer = new byte[8192];
                }
                // Example: skipping 10000 bytes when skip returns 0 reads 8192 bytes, then
                // min(8192, 1808) = 1808 bytes on the next pass.
                int chunk = Math.min(8192, toSkip);
                if ((skipped = dataStream.read(buffer, 0, chunk)) == -1) {
                    throw new EOFException("Reached EOF while skipping " + byteCount + " bytes.");
                }
            }
            index += skipped;
        }
        // Added only after the loop ends, so an EOFException leaves position unchanged.
        position = position + index;
    }

    public final int available() throws IOException {
        return dataStream.available();
    }

    public final void mark(int readlimit) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    /**
     * Returns -1 at end of stream rather than throwing, unlike readByte.
     */
    public final int read() throws IOException {
        position++;
        return dataStream.read();
    }

    public final int read(byte[] bytes, int off, int len) throws IOException {
        int bytesRead = dataStream.read(bytes, off, len);
        position += bytesRead;
        return bytesRead;
    }

    public final boolean readBoolean() throws IOException {
        position++;
        return dataStream.readBoolean();
    }

    public final byte readByte() throws IOException {
        position++;
        // Reads through read() so that end of stream can be turned into an EOFException here.
        int val = dataStream.read();
        if (val < 0) {
            throw new EOFException();
        }
        return (byte) val;
    }

    public final char readChar() throws IOException {
        position += 2;
        // Delegated, so the char is read big endian whatever byteOrder holds.
        return dataStream.readChar();
    }

    public final double readDouble() throws IOException {
        // Reinterprets the eight bytes that readLong joined in byteOrder as IEEE 754 bits.
        return Double.longBitsToDouble(readLong());
    }

    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    public final void readFully(byte[] bytes) throws IOException {
        position += bytes.length;
        dataStream.readFully(bytes);
    }

    public final void readFully(byte[] bytes, int off, int len) throws IOException {
        position += len;
        dataStream.readFully(bytes, off, len);
    }

    public final int readInt() throws IOException {
        // Counted before reading, so position includes all four bytes even when an EOFException
        // follows.
        position += 4;
        int ch1 = dataStream.read();
        int ch2 = dataStream.read();
        int ch3 = dataStream.read();
        int ch4 = dataStream.read();
        // Each read gives 0 to 255 or -1, so the OR is negative only if some byte hit end of
        // stream.
        if ((ch1 | ch2 | ch3 | ch4) < 0) {
            throw new EOFException();
        }
        if (byteOrder == LITTLE_ENDIAN_ORDER) {
            // Example: bytes 01 02 03 04 give 0x04030201 here and 0x01020304 in big endian.
            return (ch4 << 24) + (ch3 << 16) + (ch2 << 8) + ch1;
        }
        if (byteOrder == BIG_ENDIAN_ORDER) {
            return (ch1 << 24) + (ch2 << 16) + (ch3 << 8) + ch4;
        }
        // Reached only when byteOrder is null.
        throw new IOException("Invalid byte order: " + byteOrder);
    }

    public final String readLine() {
        Log.d("ExifInterface", "Currently unsupported");
        return null;
    }

    public final long readLong() throws IOException {
        position += 8;
        int ch1 = dataStream.read();
        int ch2 = dataStream.read();
        int ch3 = dataStream.read();
        int ch4 = dataStream.read();
        int ch5 = dataStream.read();
        int ch6 = dataStream.read();
        int ch7 = dataStream.read();
        int ch8 = dataStream.read();
        if ((ch1 | ch2 | ch3 | ch4 | ch5 | ch6 | ch7 | ch8) < 0) {
            throw new EOFException();
        }
        if (byteOrder == LITTLE_ENDIAN_ORDER) {
            // Each byte is widened to long before shifting, because an int shift by 32 or more
            // would wrap the shift distance.
            return ((long) ch8 << 56) + ((long) ch7 << 48) + ((long) ch6 << 40) + ((long) ch5 << 32) + ((long) ch4 << 24) + ((long) ch3 << 16) + ((long) ch2 << 8) + (long) ch1;
        }
        if (byteOrder == BIG_ENDIAN_ORDER) {
            return ((long) ch1 << 56) + ((long) ch2 << 48) + ((long) ch3 << 40) + ((long) ch4 << 32) + ((long) ch5 << 24) + ((long) ch6 << 16) + ((long) ch7 << 8) + (long) ch8;
        }
        throw new IOException("Invalid byte order: " + byteOrder);
    }

    public final short readShort() throws IOException {
        position += 2;
        int ch1 = dataStream.read();
        int ch2 = dataStream.read();
        if ((ch1 | ch2) < 0) {
            throw new EOFException();
        }
        if (byteOrder == LITTLE_ENDIAN_ORDER) {
            // The cast to short keeps the sign: bytes FF FE read in big endian give 0xFFFE, which
            // is -2.
            return (short) ((ch2 << 8) + ch1);
        }
        if (byteOrder == BIG_ENDIAN_ORDER) {
            return (short) ((ch1 << 8) + ch2);
        }
        throw new IOException("Invalid byte order: " + byteOrder);
    }

    public final String readUTF() throws IOException {
        position += 2;
        // DataInputStream reads a big-endian two-byte length, then that many bytes of modified
        // UTF-8.
        return dataStream.readUTF();
    }

    public final int readUnsignedByte() throws IOException {
        position++;
        return dataStream.readUnsignedByte();
    }

    public final int readUnsignedShort() throws IOException {
        position += 2;
        int ch1 = dataStream.read();
        int ch2 = dataStream.read();
        if ((ch1 | ch2) < 0) {
            throw new EOFException();
        }
        if (byteOrder == LITTLE_ENDIAN_ORDER) {
            // There is no cast here, so the same bytes FF FE give 65534; results range from 0 to
            // 65535.
            return (ch2 << 8) + ch1;
        }
        if (byteOrder == BIG_ENDIAN_ORDER) {
            return (ch1 << 8) + ch2;
        }
        throw new IOException("Invalid byte order: " + byteOrder);
    }

    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    public final int skipBytes(int n) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }
}
