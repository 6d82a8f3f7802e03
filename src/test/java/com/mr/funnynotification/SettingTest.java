/*
 * Checks the settings screen's three link cards, the download callback that supplies two of their
 * links, and how leaving the screen restores an empty name or description. The policy link is
 * written to the preferences directly. The rate and more-apps links arrive by feeding a canned
 * JSON reply to DownloadCallback. Each card either starts a view intent on its stored link or,
 * when nothing can handle the intent, shows the network toast.
 */
package com.mr.funnynotification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import com.mr.funnynotification.Activity.Setting_activity;
import com.mr.funnynotification.utils.MyApp;

import callbacks.DownloadCallback;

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
public class SettingTest {

    @Test
    public void downloadStoresTheLinksThatTheCardsOpen() {
        Setting_activity settings = Robolectric.buildActivity(Setting_activity.class).setup().get();
        MyApp.editor.putString("plink", "https://example.com/policy").commit();
        // A null call and a successful JSON body are all the callback needs to store the rate and
        // more links. The activity was set up before these values were stored, so the cards must
        // read their links on click rather than at creation.
        new DownloadCallback().onResponse(null, Response.success(ResponseBody.create(MediaType.get("application/json"),
                "{\"rate\":\"https://example.com/rate\",\"more\":\"https://example.com/more\"}")));

        settings.policeCard.performClick();
        assertEquals(Uri.parse("https://example.com/policy"), shadowOf(settings).getNextStartedActivity().getData());
        settings.rateUpCard.performClick();
        assertEquals(Uri.parse("https://example.com/rate"), shadowOf(settings).getNextStartedActivity().getData());
        settings.moreAppCard.performClick();
        assertEquals(Uri.parse("https://example.com/more"), shadowOf(settings).getNextStartedActivity().getData());
    }

    @Test
    public void everyCardShowsTheToastWhenNothingCanOpenIt() {
        Setting_activity settings = Robolectric.buildActivity(Setting_activity.class).setup().get();
        // With checkActivities on, a view intent that no activity handles throws, so each card
        // falls through to its toast. The toast is reset between clicks so each assertion sees
        // only its own card's toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        settings.policeCard.performClick();
        assertEquals("Sorry some network issues please try again", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        settings.rateUpCard.performClick();
        assertEquals("Sorry some network issues please try again", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        settings.moreAppCard.performClick();
        assertEquals("Sorry some network issues please try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAndUpResetAnEmptyNameOrDescription() {
        Setting_activity settings = Robolectric.buildActivity(Setting_activity.class).setup().get();
        // Back must put default text only into the empty name and leave the non-empty description
        // alone. Up from the action bar must do the same for an emptied description.
        MyApp.setAppName("");
        MyApp.setDescription("Kept");
        settings.onBackPressed();
        assertEquals("Applicaion name", MyApp.getAppName());
        assertEquals("Kept", MyApp.getDescription());

        MyApp.setDescription("");
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertEquals("Description", MyApp.getDescription());
    }
}
