// Stand-in for the AppLovin MAX SDK, which no registry here serves: not the real SDK. Every load
// answers "no fill" through the listener the app gave, so the app's own fallback runs.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.NoFill;

public final class MaxNativeAdLoader {
    public final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Fails inside this call, unlike the real loader's asynchronous callback.
        listener.onNativeAdLoadFailed(adUnitId, new NoFill());
    }

    public void destroy(MaxAd ad) {
    }
}
