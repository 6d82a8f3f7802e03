/*
 * Receives a loaded AdMob native ad, tells the supplied AdListener it loaded, and renders the ad
 * into the container using the ad_unified_banner layout. populateNativeAdView binds the layout's
 * media, title, description and button views to the NativeAdView. It then copies the headline,
 * body and call to action into them and finally attaches the ad.
 */
package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mr.funnynotification.R;
import com.mr.funnynotification.utils.MyApp;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener
{

    public final AdListener listener;
    public final ViewGroup container;
    public final Activity activity;

    public NativeAdLoadListener(final AdListener listener, final ViewGroup container, final Activity activity)
    {
        this.listener = listener;
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd)
    {
        listener.onAdLoaded();
        // Removes the container's own background, so only the ad layout draws there.
        container.setBackground(null);
        container.removeAllViews();
        final NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.ad_unified_banner, null);
        populateNativeAdView(nativeAd, adView);
        // The container is emptied again just before adding, so it holds only this ad view.
        container.removeAllViews();
        container.addView(adView);
    }

    private void populateNativeAdView(NativeAd nativeAd, NativeAdView unifiedNativeAdView)
    {

        // Assets are looked up by id. The casts below need ad_title, ad_description and btnApply
        // to be TextViews (a Button is one), or a ClassCastException is thrown.
        unifiedNativeAdView.setMediaView((com.google.android.gms.ads.nativead.MediaView) unifiedNativeAdView.findViewById(R.id.ad_media));

        // Set the asset views.
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_title));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_description));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.btnApply));

        // Populate the ad view with the ad assets.
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) unifiedNativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());


        nativeAd.getIcon();

        // setNativeAd comes after every asset view is set, so the ad is attached to a fully bound
        // view.
        unifiedNativeAdView.setNativeAd(nativeAd);

    }

}
