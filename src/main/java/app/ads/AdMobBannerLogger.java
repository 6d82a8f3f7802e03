/*
 * Logs AdMob banner load failures and impressions under the tag "msg". When a banner fails to
 * load, it replaces whatever the container holds with a locally inflated fallback banner layout.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.mr.funnynotification.R;

public final class AdMobBannerLogger extends AdListener
{

    public final ViewGroup container;
    public final Activity activity;

    public AdMobBannerLogger(final ViewGroup container, final Activity activity)
    {
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded()
    {
        super.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError)
    {
        super.onAdFailedToLoad(adError);
        Log.w("msg", "AM Banner Failed");
        // Clearing first keeps the failed ad view from staying beside the fallback. Inflating with
        // a null parent returns an unattached view that is ready to add.
        container.removeAllViews();
        final View view = activity.getLayoutInflater().inflate(R.layout.ad_startap_banner_ad_layout, null);
        container.addView(view);
    }

    @Override
    public void onAdImpression()
    {
        super.onAdImpression();
        Log.w("msg", "AM Banner Impression");
    }

}
