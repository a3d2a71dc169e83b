/*
 * Static helpers and constants for HTTP/2 framing, including the connection preface and the logger
 * that Http2Writer uses for frame headers. Errors are raised as IOException, even from methods
 * that declare none, by passing them through a generic rethrow.
 */
package app.http2;

import java.io.IOException;
import java.util.Locale;
import java.util.logging.Logger;

import pf.f_2;
import pf.o_2;

public final class Http2Util {
    public static final f_2 connectionPreface;
    public static final Logger logger;

    static {
        logger = Logger.getLogger(FrameLog.class.getName());
        connectionPreface = f_2.b("PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n");
    }

    public static int lengthWithoutPadding(int length, byte flags, short padding) {
        // Flag bit 8 is PADDED, so the one-byte pad-length field is taken out of the payload
        // first.
        if ((flags & 8) != 0) {
            length--;
        }
        // For example, length 10 with PADDED and padding 4 gives 9 - 4 = 5, while padding 10
        // exceeds 9 and throws.
        if (padding > length) {
            throwIoException("PROTOCOL_ERROR padding %s > remaining length %s", Short.valueOf(padding), Integer.valueOf(length));
            // Never reached, because throwIoException always throws; it only ends the branch.
            throw null;
        }
        return (short) (length - padding);
    }

    // Reads a big-endian 24-bit value.
    public static int readMedium(o_2 source) {
        // Each & 255 keeps just the low 8 bits of a result, so a negative value cannot spill into
        // the higher bits.
        return ((source.b() & 255) << 16) | ((source.b() & 255) << 8) | (source.b() & 255);
    }

    public static void throwIoException(String format, Object... args) {
        try {
            throw new IOException(String.format(Locale.US, format, args));
        } catch (Throwable th) {
            // The IOException is thrown and caught only so rethrow can pass it on undeclared, and
            // callers receive the IOException itself.
            throw rethrow(th);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
