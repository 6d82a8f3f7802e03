/*
 * Handles AppLovin MAX banner view events, and each callback writes a debug line under
 * APP_LOVIN_TAG. Both failure paths, a failed load and a failed display, replace the container's
 * contents with a locally inflated fallback banner layout. The activity is used only to get a
 * layout inflater.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.mr.funnynotification.R;

public final class AppLovinBannerListener implements MaxAdViewAdListener {
    public final ViewGroup container;
    public final Activity activity;

    public AppLovinBannerListener(final ViewGroup container, final Activity activity) {
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
        Log.d("APP_LOVIN_TAG", "onAdExpended");
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
        Log.d("APP_LOVIN_TAG", "onAdCollapsed");
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.d("APP_LOVIN_TAG", "onAdLoaded");
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.d("APP_LOVIN_TAG", "onAdDisplayed");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Log.d("APP_LOVIN_TAG", "onAdHidden");
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.d("APP_LOVIN_TAG", "onAdClicked");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.d("APP_LOVIN_TAG", "onAdFailed");
        // A load failure arrives with an ad unit id and no ad object, so the fallback goes into
        // the container this listener was built with.
        container.removeAllViews();
        final View view = activity.getLayoutInflater().inflate(R.layout.ad_startap_banner_ad_layout, null);
        container.addView(view);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.d("APP_LOVIN_TAG", "onAdDisplayedFailed");
        // A display failure gets the same fallback as a load failure, and removeAllViews runs
        // first so the failed ad and the fallback never show together.
        container.removeAllViews();
        final View view = activity.getLayoutInflater().inflate(R.layout.ad_startap_banner_ad_layout, null);
        container.addView(view);
    }
}
