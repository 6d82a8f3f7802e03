/*
 * Places AppLovin MAX native ads into a container and keeps at most one loaded ad in the static
 * MyApp.maxNativeAd field. It shows a locally inflated ad_layout when loading fails.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.mr.funnynotification.R;
import com.mr.funnynotification.utils.MyApp;

public final class AppLovinNativeListener extends MaxNativeAdListener {
    public final ViewGroup container;
    public final Activity activity;

    public AppLovinNativeListener(final ViewGroup container, final Activity activity) {
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        // The ad held before is destroyed through the shared loader before the new one takes its
        // place in the static field, so only the latest ad stays referenced.
        if (MyApp.maxNativeAd != null) {
            MyApp.maxNativeAdLoader.destroy(MyApp.maxNativeAd);
        }
        MyApp.maxNativeAd = ad;
        container.removeAllViews();
        container.addView(nativeAdView);
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        container.removeAllViews();
        final View view = activity.getLayoutInflater().inflate(R.layout.ad_layout, null);
        container.addView(view);
    }
}
