/*
 * Builds the on-screen view for the one Facebook Audience Network native ad this listener was
 * created with, and sends errors to MyApp.showFallbackNativeAd. On load it adds a wrapper layout
 * to the container and inflates the ad card into the wrapper's NativeAdLayout. It then fills the
 * text fields from the ad's metadata, adds the AdChoices icon and registers the card with the SDK.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.mr.funnynotification.R;
import com.mr.funnynotification.utils.MyApp;

import java.util.ArrayList;

public final class FacebookNativeListener implements NativeAdListener {
    public final Activity activity;
    public final ViewGroup container;
    public final NativeAd nativeAd;

    public FacebookNativeListener(final Activity activity, final ViewGroup container, final NativeAd nativeAd) {
        this.activity = activity;
        this.container = container;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        String TAG = "fb";
        Log.d(TAG, "onError: " + adError.getErrorMessage());
        // Any error, whatever its code, leads to the fallback native ad in this listener's
        // container.
        MyApp.showFallbackNativeAd(activity, container);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Callbacks for any other ad, or from a listener built without an ad, are ignored, since
        // every field below is filled from this listener's own nativeAd.
        if (nativeAd == null || nativeAd != ad) {
            return;
        }
        ViewGroup containerLayout = container;
        ViewGroup layout = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.ad_facebook_native, null);
        containerLayout.addView(layout);
        // Unregister last ad
        nativeAd.unregisterView();
        // Add the Ad view into the ad container.
        NativeAdLayout nativeAdLayout = containerLayout.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        ViewGroup adView = (ViewGroup) inflater.inflate(R.layout.ad_facebook_native_contanier, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        // Index 0 puts the AdChoices icon first in its container, after any earlier children were
        // removed.
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // The title and the call-to-action button are the clickable areas.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Registration runs last, once every field is filled, and gives the SDK the card, the
        // media and icon views to render into, and the views that accept clicks.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

}
