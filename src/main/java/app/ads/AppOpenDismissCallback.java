/*
 * Follows an app open ad's full-screen lifecycle for AppOpenManager. It sets the static
 * isShowingAd flag when the ad shows; on dismissal it clears the manager's ad, resets the flag and
 * asks the manager to fetch a new one.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.mr.funnynotification.utils.AppOpenManager;

public final class AppOpenDismissCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenDismissCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.fetchAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
