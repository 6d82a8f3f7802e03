/*
 * Checks under Robolectric what each ad slot ends up showing when no network delivers an ad. It
 * covers banner and native slots for every stored type, own-ad click links, the shared fallback
 * banner, and MyApp's current activity. Each case first reruns the application's onCreate through
 * store, writes one setting, builds a fresh screen and reads the slot's text with shown.
 */
package com.mr.funnynotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.LoadAdError;
import com.mr.funnynotification.Activity.After_activity;
import com.mr.funnynotification.Activity.Appname_activity;
import com.mr.funnynotification.utils.MyApp;

import app.ads.AdMobBannerListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Joins the texts of every TextView below view, depth first, with one space between non-empty
     * texts; a TextView returns its own text without descending, and any other leaf yields an
     * empty string.
     */
    private static String shown(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = shown(((ViewGroup) view).getChildAt(i));
                // Example: children "Ad", "" and "Ad" give "Ad Ad", because the empty text adds no
                // space.
                texts.append(texts.length() > 0 && !text.isEmpty() ? " " : "").append(text);
            }
        }
        return texts.toString();
    }

    private static void store(String key, String value) {
        // Rerunning onCreate reopens preferences and the editor, so the write below reaches this
        // test's store.
        RuntimeEnvironment.getApplication().onCreate();
        MyApp.editor.putString(key, value).commit();
    }

    @Test
    public void everyBannerTypeEndsInTheBannerFallback() {
        for (String type : new String[]{"admob", "applovin", ""}) {
            store("ShowBannerAdType", type);
            After_activity screen = Robolectric.buildActivity(After_activity.class).setup().get();
            ViewGroup slot = screen.findViewById(R.id.adview);
            // The type is the assertion message, so a failure names the banner type that broke.
            assertEquals(type, 1, slot.getChildCount());
            assertEquals(type, "Ad", shown(slot));
        }
    }

    @Test
    public void everyNativeTypeEndsInItsFallback() {
        // Expected text per native type: "facebook" yields two "Ad" texts, while applovin and the
        // unknown type show "Sponsored".
        String[][] cases = {{"admob", "Ad"}, {"facebook", "Ad Ad"}, {"applovin", "Sponsored"}, {"", "Sponsored"}};
        for (String[] type : cases) {
            store("ShowNativeAdType", type[0]);
            Appname_activity screen = Robolectric.buildActivity(Appname_activity.class).setup().get();
            assertEquals(type[0], type[1], shown(screen.findViewById(R.id.nativead)));
        }
    }

    @Test
    public void ownAdsOpenTheStoredLinkAndAnEmptyLinkDoesNotCrash() {
        store("MyOwnBannerAdsClickLink", "https://example.com/banner");
        After_activity banner = Robolectric.buildActivity(After_activity.class).setup().get();
        ((ViewGroup) banner.findViewById(R.id.adview)).getChildAt(0).performClick();
        assertEquals(Uri.parse("https://example.com/banner"), shadowOf(banner).getNextStartedActivity().getData());

        store("MyOwnNativeAdsClickLink", "");
        // With checkActivities(true), starting an activity that nothing resolves throws, so a
        // crash caused by an empty link would fail the test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Appname_activity nativeAd = Robolectric.buildActivity(Appname_activity.class).setup().get();
        ((ViewGroup) nativeAd.findViewById(R.id.nativead)).getChildAt(0).performClick();
        assertEquals(null, shadowOf(nativeAd).getNextStartedActivity());
    }

    @Test
    public void aFallbackBannerFailingWhileTheSharedBannerShowsElsewhereMovesIt() {
        store("ShowNativeAdType", "facebook");
        Appname_activity first = Robolectric.buildActivity(Appname_activity.class).setup().get();
        Appname_activity second = Robolectric.buildActivity(Appname_activity.class).setup().get();
        ViewGroup firstSlot = first.findViewById(R.id.nativead);
        // The first slot's banner is failed by hand while the second screen already holds the
        // shared fallback banner. Afterwards that view belongs to the first slot, and the second
        // slot shows a single "Ad".
        new AdMobBannerListener(firstSlot, first, firstSlot).onAdFailedToLoad(new LoadAdError());
        assertEquals("Ad Ad", shown(firstSlot));
        assertEquals(firstSlot, MyApp.fallbackBannerView.getParent());
        assertEquals("Ad", shown(second.findViewById(R.id.nativead)));
    }

    @Test
    public void aDestroyedCurrentActivityIsNoLongerCurrent() {
        ActivityController<After_activity> screen = Robolectric.buildActivity(After_activity.class).setup();
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        assertEquals(screen.get(), app.currentActivity);
        // A full teardown must clear currentActivity rather than leave the destroyed screen in it.
        screen.pause().stop().destroy();
        assertNull(app.currentActivity);
    }
}
