/*
 * Follows an app open ad's full-screen lifecycle for AppOpenManagerReUse: it sets the static
 * isShowingAd flag on show, and on dismissal clears the held ad, resets the flag and fetches
 * again. A failure to show leaves the flag and the ad unchanged.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.mr.funnynotification.utils.AppOpenManagerReUse;

public final class ReUseAppOpenDismissCallback extends FullScreenContentCallback {
    public final AppOpenManagerReUse manager;

    public ReUseAppOpenDismissCallback(AppOpenManagerReUse manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManagerReUse.isShowingAd = false;
        manager.fetchAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManagerReUse.isShowingAd = true;
    }
}
