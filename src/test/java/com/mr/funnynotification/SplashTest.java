/*
 * Checks the splash screen's start-up and the config reply handler SplashApiCallback.
 * offlineSplash clears the active network before setup, so the splash takes its offline path, and
 * the tests then drive the callback by hand through reply. KEYS holds one complete config entry,
 * which the tests wrap in a JSON array with a pkg field. The tests then check which preferences
 * are stored, whether home starts, and which toast appears for a missing key, a body that is not
 * JSON, and a failed call.
 */
package com.mr.funnynotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.mr.funnynotification.Activity.Homescreen_activity;
import com.mr.funnynotification.Activity.Splesh_activity;
import com.mr.funnynotification.utils.MyApp;

import java.io.IOException;

import listeners.SplashApiCallback;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * One full config entry. Removing oad, as one test does, must make the whole entry be
     * rejected, and the status string "4" ends up as the int loopcount.
     */
    static final String KEYS = "\"oad\":\"o1\",\"iad\":\"i1\",\"bad\":\"b1\",\"nad\":\"n1\",\"fbad\":\"fb1\",\"fiad\":\"fi1\","
            + "\"fnad\":\"fn1\",\"lovini\":\"li1\",\"lovinb\":\"lb1\",\"btype\":\"admob\",\"ntype\":\"facebook\",\"itype\":\"applovin\","
            + "\"login\":\"t\",\"plink\":\"https://example.com/policy\",\"Applogo\":\"https://example.com/logo.png\",\"title\":\"Promo\","
            + "\"dis\":\"Promo text\",\"app_api\":\"https://example.com/app\",\"status\":\"4\"";

    private static Splesh_activity offlineSplash() {
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        return Robolectric.buildActivity(Splesh_activity.class).setup().get();
    }

    private static void reply(Splesh_activity splash, String json) {
        // Passes a null call and a successful body straight to the callback, as a network reply
        // would arrive.
        new SplashApiCallback(splash).onResponse(null, Response.success(ResponseBody.create(MediaType.get("application/json"), json)));
    }

    @Test
    public void launcherStartsAndOfflineShowsItsToastAndSendsNothing() {
        // Clearing the static first lets the last assertion show that an offline start creates no
        // app-open manager.
        MyApp.appOpenManagerReUse = null;
        offlineSplash();

        assertEquals("Your internet off. plz enable.", ShadowToast.getTextOfLatestToast());
        assertNull(MyApp.appOpenManagerReUse);
    }

    @Test
    public void mainActivityShowsItsLayout() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1, ((android.view.ViewGroup) main.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void configStoresOnlyThisPackagesEntryAndOpensHome() {
        Splesh_activity splash = offlineSplash();
        // The first entry names another package and carries 'other' in place of b1. Finding b1
        // under BAD therefore proves that only the matching entry was stored. The upper-case pkg
        // still matching shows that the package compare ignores case.
        reply(splash, "[{\"pkg\":\"other.app\"," + KEYS.replace("b1", "other") + "},{\"pkg\":\"COM.MR.FUNNYNOTIFICATION\"," + KEYS + "}]");

        // Each assertion maps a JSON key to its preference: bad to BAD, lovinb to LovinNative,
        // Applogo to setmylogo, ntype to ShowNativeAdType, and status "4" to the int 4 under
        // loopcount.
        assertEquals("b1", MyApp.preferences.getString("BAD", ""));
        assertEquals("lb1", MyApp.preferences.getString("LovinNative", ""));
        assertEquals("https://example.com/logo.png", MyApp.preferences.getString("setmylogo", ""));
        assertEquals("facebook", MyApp.preferences.getString("ShowNativeAdType", ""));
        assertEquals(4, MyApp.preferences.getInt("loopcount", 0));
        assertEquals(Homescreen_activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, splash.isFinishing());
    }

    @Test
    public void anEntryMissingAKeyStoresNothingAndBadRepliesShowTheirToasts() {
        Splesh_activity splash = offlineSplash();
        // With oad dropped the entry fails as a whole, so not even BAD from that same entry is
        // stored.
        reply(splash, "[{\"pkg\":\"com.mr.funnynotification\"," + KEYS.replace("\"oad\":\"o1\",", "") + "}]");
        assertFalse(MyApp.preferences.contains("BAD"));
        assertEquals("Something went Wrong!", ShadowToast.getTextOfLatestToast());

        // A body that is not JSON gives the same toast and starts no activity. onFailure then
        // shows its own network toast and leaves the splash open.
        reply(splash, "not json");
        assertEquals("Something went Wrong!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());

        new SplashApiCallback(splash).onFailure(null, new IOException("offline"));
        assertEquals("Something went wrong! Net Check", ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
    }
}
