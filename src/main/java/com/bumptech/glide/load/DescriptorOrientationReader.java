/*
 * Reads an image's orientation with a single parser from a rewindable file descriptor. It rewinds,
 * wraps the descriptor in a pooled buffered stream, asks the parser, then closes the stream and
 * rewinds again, on success and on failure alike. HeaderParserUtils calls it once per parser, so
 * every parser starts from the same rewound descriptor.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

public final class DescriptorOrientationReader implements HeaderParserUtils.OrientationReader {
    public final ParcelFileDescriptorRewinder a;
    public final ArrayPool b;

    public final int getOrientation(ImageHeaderParser parser) throws IOException {
        RecyclableBufferedInputStream is = null;
        int orientation;
        try {
            is = new RecyclableBufferedInputStream(new FileInputStream(a.rewindAndGet().getFileDescriptor()), b);
            orientation = parser.getOrientation(is, b);
        } catch (Throwable e) {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e2) {
                    // Ignore close failures.
                }
            }
            // Rewinding before rethrowing means a failing parser does not leave its read offset
            // for the next one.
            a.rewindAndGet();
            throw e;
        }
        // A failed close is swallowed so an orientation that was already read is still returned.
        try {
            is.close();
        } catch (IOException e) {
            // Ignore close failures.
        }
        a.rewindAndGet();
        return orientation;
    }

    public DescriptorOrientationReader(ParcelFileDescriptorRewinder rewinder, ArrayPool pool) {
        a = rewinder;
        b = pool;
    }
}
