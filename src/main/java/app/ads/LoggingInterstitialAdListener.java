package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Interstitial listener that only logs under the "TAG" tag. Load and click use debug level,
 * display and dismiss use error level.
 */
public final class LoggingInterstitialAdListener implements InterstitialAdListener {
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!");
    }

    public void onAdClicked(Ad ad) {
        // Interstitial ad clicked callback
        Log.d("TAG", "Interstitial ad clicked!");
    }

    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
        Log.e("TAG", "Interstitial ad displayed.");
    }

    public void onInterstitialDismissed(Ad ad) {
        // Interstitial ad dismissed callback
        Log.e("TAG", "Interstitial ad dismissed.");
    }

    /**
     * Errors are neither logged nor handled.
     */
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
    }

    public void onLoggingImpression(Ad ad) {
        // Interstitial ad impression logged callback
        Log.d("TAG", "Interstitial ad impression logged!");
    }
}
