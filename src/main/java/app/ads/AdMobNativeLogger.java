/*
 * Logs AdMob native ad failures and impressions under the tag "msg". On a failed load it swaps the
 * container's contents for the fallback banner layout.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.mr.funnynotification.R;

public final class AdMobNativeLogger extends AdListener
{
    public final ViewGroup container;
    public final Activity activity;

    public AdMobNativeLogger(final ViewGroup container, final Activity activity)
    {
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError)
    {
        super.onAdFailedToLoad(adError);
        Log.w("msg", "AM Native Failed");
        // The container is emptied before the fallback is added, so it ends up holding exactly one
        // child, the inflated layout.
        container.removeAllViews();
        final View view = activity.getLayoutInflater().inflate(R.layout.ad_startap_banner_ad_layout, null);
        container.addView(view);
    }

    @Override
    public void onAdImpression()
    {
        super.onAdImpression();
        Log.w("msg", "AM Native Impression");
    }


}
