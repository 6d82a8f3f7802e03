// Stand-in for the Google Mobile Ads SDK, which no registry here serves: not the real SDK. Every
// load answers "no fill" through the listener the app gave, so the app's own fallback runs.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
