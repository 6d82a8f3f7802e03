/*
 * Gives one interface to input-method content across Android versions. The URI-based constructor
 * picks the implementation by SDK level: on API 25 and up it delegates to the platform
 * InputContentInfo, and below that it just stores the content URI, description and link URI.
 * Callers go through impl for every value. getInfo returns the platform object or null, and
 * requestPermission does nothing on the legacy path.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {
    public final InputContentInfoImpl impl;

    /**
     * Uses the given implementation as is, without checking the SDK level.
     */
    public InputContentInfoCompat(InputContentInfoImpl impl) {
        super();
        this.impl = impl;
    }

    public InputContentInfoCompat(Uri contentUri, ClipDescription description, Uri linkUri) {
        super();
        if(Build.VERSION.SDK_INT >= 25) {
            this.impl = new InputContentInfoApi25(contentUri, description, linkUri);
        }
        else {
            this.impl = new InputContentInfoLegacy(contentUri, description, linkUri);
        }
    }

    public static final class InputContentInfoApi25 implements InputContentInfoImpl {
        public final InputContentInfo info;

        /**
         * The argument must be a platform InputContentInfo, or the cast throws ClassCastException.
         */
        public InputContentInfoApi25(Object inputContentInfo) {
            super();
            this.info = (InputContentInfo)inputContentInfo;
        }

        public InputContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
            super();
            this.info = new InputContentInfo(contentUri, description, linkUri);
        }

        @Override
        public final Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public final ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        public final Object getInfo() {
            return this.info;
        }

        @Override
        public final Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        @Override
        public final void requestPermission() {
            this.info.requestPermission();
        }
    }

    /**
     * Plain holder for versions without the platform class; any of the three values may be null as
     * passed in.
     */
    public static final class InputContentInfoLegacy implements InputContentInfoImpl {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public InputContentInfoLegacy(Uri contentUri, ClipDescription description, Uri linkUri) {
            super();
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public final Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        public final ClipDescription getDescription() {
            return this.description;
        }

        /**
         * There is no platform object on this path, so callers that unwrap the info get null.
         */
        @Override
        public final Object getInfo() {
            return null;
        }

        @Override
        public final Uri getLinkUri() {
            return this.linkUri;
        }

        /**
         * Nothing to request here; the legacy holder has no permission mechanism, so this call is
         * a no-op.
         */
        @Override
        public final void requestPermission() {
        }
    }

    /**
     * Common access to content URI, description, link URI, the platform info and the permission
     * request, whichever implementation backs it.
     */
    public interface InputContentInfoImpl {
        Uri getContentUri();

        ClipDescription getDescription();

        /**
         * Returns the platform InputContentInfo as Object, or null where none exists; callers cast
         * it themselves.
         */
        Object getInfo();

        Uri getLinkUri();

        void requestPermission();
    }
}
