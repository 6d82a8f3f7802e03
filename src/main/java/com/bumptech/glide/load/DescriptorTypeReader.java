/*
 * Detects an image's type with a single parser from a rewindable file descriptor. Each call
 * rewinds, reads through a pooled buffered stream, then closes it and rewinds once more, whether
 * the parser returned or threw. That last rewind lets HeaderParserUtils hand the same reader to
 * the next parser in its list.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

public final class DescriptorTypeReader implements HeaderParserUtils.TypeReader {
    public final ParcelFileDescriptorRewinder a;
    public final ArrayPool b;

    public final ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
        RecyclableBufferedInputStream is = null;
        ImageHeaderParser.ImageType type;
        try {
            is = new RecyclableBufferedInputStream(new FileInputStream(a.rewindAndGet().getFileDescriptor()), b);
            type = parser.getType(is);
        } catch (Throwable e) {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e2) {
                    // Ignore close failures.
                }
            }
            // Rewinding on the error path too keeps the descriptor where the next reader expects
            // it.
            a.rewindAndGet();
            throw e;
        }
        // Close errors are ignored so the detected type still reaches the caller.
        try {
            is.close();
        } catch (IOException e) {
            // Ignore close failures.
        }
        a.rewindAndGet();
        return type;
    }

    public DescriptorTypeReader(ParcelFileDescriptorRewinder rewinder, ArrayPool pool) {
        a = rewinder;
        b = pool;
    }
}
