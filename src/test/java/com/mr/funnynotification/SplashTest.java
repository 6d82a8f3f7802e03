package com.mr.funnynotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.mr.funnynotification.Activity.Splesh_activity;
import com.mr.funnynotification.utils.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void launcherStartsAndOfflineShowsItsToastAndSendsNothing() {
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivityManager).setActiveNetworkInfo(null);

        Robolectric.buildActivity(Splesh_activity.class).setup();

        assertEquals("Your internet off. plz enable.", ShadowToast.getTextOfLatestToast());
        assertNull(MyApp.appOpenManagerReUse);
    }
}
