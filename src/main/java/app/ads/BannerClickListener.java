/*
 * On click, opens the link stored under the MyOwnBannerAdsClickLink preference, or an empty string
 * if none is stored. Any exception is printed, not rethrown.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import com.mr.funnynotification.utils.MyApp;

public final class BannerClickListener implements View.OnClickListener {
    public final Activity activity;

    public BannerClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            MyApp.openLink(activity, MyApp.preferences.getString("MyOwnBannerAdsClickLink", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
