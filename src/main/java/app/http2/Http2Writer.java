/*
 * Writes HTTP/2 frames to a sink. Frame headers are checked for size and the reserved stream-id
 * bit. Header lists are HPACK-encoded into an internal buffer and then sent as one HEADERS frame
 * plus CONTINUATION frames. The HpackWriter is built on the same buffer that headers then drains,
 * so encoding must finish before the frames are written. headers and close share the closed flag
 * under the instance lock.
 */
package app.http2;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import pf.c_2;
import pf.f_2;
import pf.m_2;

public final class Http2Writer implements Closeable {
    public final c_2 buffer;
    public boolean closed;
    public final HpackWriter hpackWriter;
    /**
     * Largest payload allowed per frame. It starts at 0x4000 (16384), the HTTP/2 default, and the
     * field is public so it can be changed.
     */
    public int maxFrameSize;
    public final m_2 sink;

    public Http2Writer(m_2 sink) {
        this.sink = sink;
        this.buffer = new c_2();
        this.hpackWriter = new HpackWriter(this.buffer);
        this.maxFrameSize = 0x4000;
    }

    public final void writeFrameHeader(int streamId, int length, byte type, byte flags) {
        Logger logger = Http2Util.logger;
        Level level = Level.FINE;
        if (logger.isLoggable(level)) {
            logger.fine(FrameLog.describe(false, streamId, length, type, flags));
        }

        int maxFrameSize = this.maxFrameSize;
        // Rejects oversized frames instead of splitting them: length 20000 with a 16384 limit
        // throws IllegalArgumentException, so headers splits before it calls here.
        if (length > maxFrameSize) {
            String message = a0.a_2.f(maxFrameSize, length, "FRAME_SIZE_ERROR length > ", ": ");
            throw new IllegalArgumentException(message);
        }

        // Stream ids must fit in 31 bits, because the top bit is reserved.
        if ((0x80000000 & streamId) != 0) {
            String message = d2.c_2.d(streamId, "reserved bit set: ");
            throw new IllegalArgumentException(message);
        }

        // 24-bit length, type, flags, then the 31-bit stream id
        m_2 sink = this.sink;
        // For example, length 300 yields the three values 0, 1 and 44, most significant first.
        sink.c((length >>> 16) & 0xff);
        sink.c((length >>> 8) & 0xff);
        sink.c(length & 0xff);
        sink.c(type & 0xff);
        sink.c(flags & 0xff);
        // The mask clears bit 31, although ids with that bit set were already rejected above.
        sink.e(streamId & 0x7fffffff);
    }

    // Encodes the header block and writes it as one HEADERS frame plus CONTINUATION frames where it does not fit.
    public final synchronized void headers(int streamId, List headerBlock, boolean outFinished) throws IOException {
        byte flags;

        // The check runs under the same lock as close, so no header block is encoded once the
        // writer is closed.
        if (this.closed) {
            throw new IOException("closed");
        }

        int headersSize = headerBlock.size();
        for (int i = 0; i < headersSize; i++) {
            HeaderField header = (HeaderField) headerBlock.get(i);
            f_2 name = header.name.k();
            f_2 value = header.value;

            // NAME_TO_INDEX gives a 0-based position in STATIC_TABLE, and adding 1 turns it into
            // the 1-based HPACK index.
            Integer staticIndexObj = (Integer) HpackTables.NAME_TO_INDEX.get(name);
            int headerIndex = -1;
            int nameIndex = -1;

            if (staticIndexObj != null) {
                int index = staticIndexObj + 1;
                nameIndex = index;

                // A full static match is only tried for indexes 2 to 7, comparing the value with
                // this entry and the one after it: position 1 gives index 2, and a value equal to
                // STATIC_TABLE[2]'s gives 3.
                if (index >= 2 && index <= 7) {
                    if (HpackTables.STATIC_TABLE[staticIndexObj].value.equals(value)) {
                        headerIndex = index;
                    } else if (HpackTables.STATIC_TABLE[index].value.equals(value)) {
                        headerIndex = staticIndexObj + 2;
                    } else {
                        headerIndex = -1;
                    }
                }
            }

            HpackWriter hpackWriter = this.hpackWriter;
            if (headerIndex == -1) {
                // Live dynamic entries run from nextHeaderIndex + 1 to the array end, and slot j =
                // nextHeaderIndex + 1 maps to HPACK index STATIC_TABLE.length + 1.
                int dynamicIndexSearchStart = hpackWriter.nextHeaderIndex + 1;

                for (int j = dynamicIndexSearchStart; j < hpackWriter.dynamicTable.length; j++) {
                    if (hpackWriter.dynamicTable[j].name.equals(name)) {
                        if (hpackWriter.dynamicTable[j].value.equals(value)) {
                            headerIndex = j - hpackWriter.nextHeaderIndex + HpackTables.STATIC_TABLE.length;
                            break;
                        }

                        // A name-only dynamic match is kept as a fallback, but a static name index
                        // found above takes precedence.
                        if (nameIndex == -1) {
                            nameIndex = j - hpackWriter.nextHeaderIndex + HpackTables.STATIC_TABLE.length;
                        }
                    }
                }
            }

            if (headerIndex != -1) {
                // A full match is sent as a single indexed field with a 7-bit prefix and the top
                // bit (0x80) set.
                hpackWriter.writeInt(headerIndex, 127, 128);
            } else if (nameIndex == -1) {
                // With no index for the name, 64 is the HPACK pattern for a literal with
                // incremental indexing and a new name; both strings follow, and the entry is then
                // added to the dynamic table.
                hpackWriter.out.s(64);
                hpackWriter.writeByteString(name);
                hpackWriter.writeByteString(value);
                hpackWriter.insertIntoDynamicTable(header);
            } else {
                f_2 pseudoHeaderPrefix = HpackTables.PSEUDO_PREFIX;
                name.getClass();

                // Names starting with PSEUDO_PREFIX, except INDEXED_PSEUDO_NAME, are sent without
                // indexing (4-bit prefix, pattern 0) and not stored; others use a 6-bit prefix
                // with 0x40 and are added to the table.
                if (!name.h(pseudoHeaderPrefix, pseudoHeaderPrefix.i()) || HeaderField.INDEXED_PSEUDO_NAME.equals(name)) {
                    hpackWriter.writeInt(nameIndex, 0x3f, 0x40);
                    hpackWriter.writeByteString(value);
                    hpackWriter.insertIntoDynamicTable(header);
                } else {
                    hpackWriter.writeInt(nameIndex, 0xf, 0);
                    hpackWriter.writeByteString(value);
                }
            }
        }

        c_2 buffer = this.buffer;
        long byteCount = buffer.u;
        // The first frame takes at most maxFrameSize bytes: 40000 encoded bytes with a 16384 limit
        // give 16384 here.
        int length = (int) Math.min(this.maxFrameSize, byteCount);
        // Flag 4 is END_HEADERS and is set only if the whole block fits in this frame, while flag
        // 1, END_STREAM, comes from outFinished.
        if (byteCount == length) {
            flags = 4;
        } else {
            flags = 0;
        }
        if (outFinished) {
            flags = (byte) (flags | 1);
        }
        // Type 1 is HEADERS.
        writeFrameHeader(streamId, length, (byte) 1, flags);
        m_2 sink = this.sink;
        sink.h(buffer, length);

        // For 40000 bytes the trace is HEADERS 16384, then CONTINUATION (type 9) frames of 16384
        // and 7232, with END_HEADERS only on the last.
        if (byteCount > length) {
            long remainingByteCount = byteCount - length;
            while (remainingByteCount > 0) {
                int frameBytes = (int) Math.min(this.maxFrameSize, remainingByteCount);
                remainingByteCount -= frameBytes;
                byte continuation = remainingByteCount == 0 ? (byte) 4 : 0;
                writeFrameHeader(streamId, frameBytes, (byte) 9, continuation);
                sink.h(buffer, frameBytes);
            }
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final synchronized void close() {
        // closed is set under the lock before the sink is closed, so later headers calls fail with
        // "closed".
        this.closed = true;
        this.sink.close();
    }
}
