/*
 * On click, opens the link stored under the MyOwnNativeAdsClickLink preference, or an empty string
 * if none is stored. Any exception is printed, not rethrown.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import com.mr.funnynotification.utils.MyApp;

public final class NativeClickListener implements View.OnClickListener {
    public final Activity activity;

    public NativeClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            MyApp.openLink(activity, MyApp.preferences.getString("MyOwnNativeAdsClickLink", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
