// Stand-in for the Google Mobile Ads SDK, which no registry here serves: not the real SDK. Every
// load answers "no fill" through the listener the app gave, so the app's own fallback runs.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
