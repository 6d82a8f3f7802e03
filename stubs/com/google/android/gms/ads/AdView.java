// Stand-in for the Google Mobile Ads SDK, which no registry here serves: not the real SDK. Every
// load answers "no fill" through the listener the app gave, so the app's own fallback runs.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private AdListener listener = new AdListener() {
    };
    public AdSize adSize;
    public String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Fails at once inside this call; the real SDK reports later.
        listener.onAdFailedToLoad(new LoadAdError());
    }
}
