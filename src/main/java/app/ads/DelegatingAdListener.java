/*
 * Wraps another AdMob listener and forwards load failures and impressions to it. A load failure
 * also swaps the container's contents for the fallback banner layout.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.mr.funnynotification.R;

public final class DelegatingAdListener extends AdListener {

    public final AdListener listener;
    public final ViewGroup container;
    public final Activity activity;

    public DelegatingAdListener(final AdListener listener, final ViewGroup container, final Activity activity) {
        this.listener = listener;
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        // The wrapped listener hears of the failure before the container is rebuilt, so its own
        // handling runs while the old views are still attached.
        listener.onAdFailedToLoad(adError);

        container.removeAllViews();
        final View view = activity.getLayoutInflater().inflate(R.layout.ad_startap_banner_ad_layout, null);
        container.addView(view);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        listener.onAdImpression();
    }


}
