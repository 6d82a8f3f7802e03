package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.mr.funnynotification.R;
import com.mr.funnynotification.utils.MyApp;

/**
 * On load failure it shows the local banner layout and also adds the shared fallback banner.
 */
public final class AdMobBannerListener extends AdListener {
    public final ViewGroup container;
    public final Activity activity;
    public final ViewGroup fallbackContainer;

    public AdMobBannerListener(final ViewGroup container, final Activity activity, final ViewGroup fallbackContainer) {
        this.container = container;
        this.activity = activity;
        this.fallbackContainer = fallbackContainer;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // The container is cleared first so only the local layout remains.
        container.removeAllViews();
        final View view = activity.getLayoutInflater().inflate(R.layout.ad_startap_banner_ad_layout, null);
        container.addView(view);
        // A View can have only one parent, so the shared fallback view leaves the slot that shows
        // it elsewhere first.
        if (MyApp.fallbackBannerView.getParent() != null) {
            ((ViewGroup) MyApp.fallbackBannerView.getParent()).removeView(MyApp.fallbackBannerView);
        }
        fallbackContainer.addView(MyApp.fallbackBannerView);
    }

    @Override
    public void onAdClicked() {
        // Code to be executed when the user clicks on an ad.
    }

    @Override
    public void onAdClosed() {
        // Code to be executed when the user is about to return
        // to the app after tapping on an ad.
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
        // Code to be executed when an ad opens an overlay that
        // covers the screen.
    }
}
