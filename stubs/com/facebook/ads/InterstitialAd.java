// Stand-in for the Facebook Audience Network SDK, which no registry here serves: not the real SDK.
// Every load answers "no fill" through the listener the app gave, so the app's own fallback runs.
package com.facebook.ads;

import android.content.Context;

public final class InterstitialAd implements Ad {
    public final String placementId;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        // Fails inside this call, unlike the real asynchronous load.
        config.listener.onError(this, AdError.NO_FILL);
    }

    public static final class LoadConfig {
        private InterstitialAdListener listener;

        public LoadConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
