// Stand-in for the AppLovin MAX SDK, which no registry here serves: not the real SDK. Every load
// answers "no fill" through the listener the app gave, so the app's own fallback runs.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public final class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
