// Stand-in for the AppLovin MAX SDK, which no registry here serves: not the real SDK. Every load
// answers "no fill" through the listener the app gave, so the app's own fallback runs.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public abstract class MaxNativeAdListener {
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
    }

    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }
}
