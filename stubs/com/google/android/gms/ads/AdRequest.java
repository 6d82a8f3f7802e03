// Stand-in for the Google Mobile Ads SDK, which no registry here serves: not the real SDK. Every
// load answers "no fill" through the listener the app gave, so the app's own fallback runs.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
