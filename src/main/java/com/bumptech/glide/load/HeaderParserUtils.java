/*
 * Asks a list of image header parsers, in list order, for an image type or orientation, and
 * returns the first answer that is not UNKNOWN or -1. Each input form has its own way of letting
 * every parser see the same bytes: streams are marked and reset, descriptor readers rewind
 * themselves, and the ByteBuffer form passes the one buffer along. An empty list, or a null stream
 * or buffer, gives the not-found value.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class HeaderParserUtils {

    /**
     * Marker only: getType casts it to DescriptorTypeReader, so callers must pass that class.
     */
    public interface TypeReader {
    }

    /**
     * Marker only: getOrientation casts it to DescriptorOrientationReader, so that class is
     * required.
     */
    public interface OrientationReader {
    }

    // Returns -1 when no parser can read the orientation.
    public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is,
                                     ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }

        // A stream without mark support is wrapped, and all parsers then read through the wrapper
        // so mark and reset below work.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // Mark up to 5 MB so every parser can start again from the same position.
        is.mark(5242880);

        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int orientation = -1;
            try {
                orientation = parser.getOrientation(is, byteArrayPool);
            } finally {
                // Reset in finally, so the stream is back at the mark even if a parser throws; the
                // exception still propagates and later parsers are not tried.
                is.reset();
            }
            // Example: parsers [A, B, C] where A gives -1 and B gives 90 return 90, and C is never
            // asked.
            if (orientation != -1) {
                return orientation;
            }
        }

        return -1;
    }

    /**
     * The reader, cast to DescriptorOrientationReader, rewinds after each parser, so no mark is
     * needed here.
     */
    public static int getOrientation(List<ImageHeaderParser> parsers, OrientationReader reader)
            throws IOException {
        // With an empty list the reader is never called and -1 is returned.
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int orientation = ((DescriptorOrientationReader) reader).getOrientation(parser);
            if (orientation != -1) {
                return orientation;
            }
        }

        return -1;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, InputStream is,
                                                      ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // Mark up to 5 MB so every parser can start again from the same position.
        is.mark(5242880);

        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            final ImageHeaderParser.ImageType type;
            try {
                type = parser.getType(is);
            } finally {
                // Same as the orientation loop: reset whether or not the parser threw, so the next
                // one reads from the mark.
                is.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, ByteBuffer byteBuffer)
            throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            // The same buffer object goes to each parser with no reset here, so each parser sees
            // the buffer as the previous one left it.
            ImageHeaderParser.ImageType type = parser.getType(byteBuffer);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, TypeReader reader)
            throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            // The reader, cast to DescriptorTypeReader, rewinds the descriptor after each parser.
            ImageHeaderParser.ImageType type = ((DescriptorTypeReader) reader).getType(parser);
            // The first known type wins; UNKNOWN from every parser, or an empty list, falls
            // through to UNKNOWN.
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
