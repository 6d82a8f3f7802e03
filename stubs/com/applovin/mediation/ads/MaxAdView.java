// Stand-in for the AppLovin MAX SDK, which no registry here serves: not the real SDK. Every load
// answers "no fill" through the listener the app gave, so the app's own fallback runs.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.NoFill;

public final class MaxAdView extends FrameLayout {
    public final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Fails inside this call; the real MaxAdView answers later, asynchronously.
        listener.onAdLoadFailed(adUnitId, new NoFill());
    }
}
