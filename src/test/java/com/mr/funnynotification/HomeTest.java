/*
 * Drives the home screen under Robolectric and checks what it does on launch and on user actions.
 * On launch it must request permissions and show the stored promo text, and the preview must
 * refresh after a stop and restart. The tests also cover the promo link and its fallback toast,
 * navigation from the menu and editor buttons, the exit and offline dialogs, the in-app update
 * flow with its result snackbars, and whether an app-open ad fetch is logged. Values reach the
 * activity through the shared preferences behind MyApp.editor, which some tests write after
 * re-running the application's onCreate. Several tests drain the launch permission intent first,
 * so that their later started-activity checks see the intent the click produced.
 */
package com.mr.funnynotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.mr.funnynotification.Activity.Homescreen_activity;
import com.mr.funnynotification.Activity.Logo_activity;
import com.mr.funnynotification.Activity.Setting_activity;
import com.mr.funnynotification.utils.MyApp;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Runs the full create, start and resume lifecycle through setup(), so anything the activity
     * does on launch has already happened when a test starts looking.
     */
    private static Homescreen_activity home() {
        return Robolectric.buildActivity(Homescreen_activity.class).setup().get();
    }

    /**
     * Pops the next intent the activity started and returns its target class name. A
     * NullPointerException follows if nothing was started, so callers rely on the action under
     * test having started an activity.
     */
    private static String startedClass(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void openingHomeRequestsTheNormalPermissionsAndShowsTheStoredPromo() {
        // The application's onCreate runs first, and the promo title and description are then
        // stored under the keys the home screen reads when it is created.
        RuntimeEnvironment.getApplication().onCreate();
        MyApp.editor.putString("setmyapp", "Promo").putString("setmydis", "Promo text").commit();
        Homescreen_activity home = home();

        // The first intent started on launch is the runtime permission request. Its extra lists
        // the permission names asked for: the legacy storage write permission must be there, and
        // the all-files access permission must not.
        Intent request = shadowOf(home).getNextStartedActivity();
        List<String> asked = Arrays.asList(request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        assertTrue(asked.contains("android.permission.WRITE_EXTERNAL_STORAGE"));
        assertFalse(asked.contains("android.permission.MANAGE_EXTERNAL_STORAGE"));
        assertEquals("Promo", home.appName.getText().toString());
        assertEquals("Promo text", home.appDescription.getText().toString());
    }

    @Test
    public void previewRefreshesOnReturn() {
        ActivityController<Homescreen_activity> controller = Robolectric.buildActivity(Homescreen_activity.class).setup();
        MyApp.setAppName("Bob");
        MyApp.setDescription("Hello");
        // Going through pause, stop, restart, start and resume makes the activity read again the
        // name and description that were set on MyApp while it was in the background. The preview
        // fields must then show them.
        controller.pause().stop().restart().start().resume();

        assertEquals("Bob", controller.get().selectedName.getText().toString());
        assertEquals("Hello", controller.get().selectedDescription.getText().toString());
    }

    @Test
    public void promoCardOpensTheStoredLinkAndABadLinkShowsTheToast() {
        RuntimeEnvironment.getApplication().onCreate();
        MyApp.editor.putString("setmyapi", "https://example.com/app").commit();
        Homescreen_activity home = home();
        // Drains the launch permission request, so the next started intent is the one the card
        // click opens.
        shadowOf(home).getNextStartedActivity();

        home.adCard.performClick();
        assertEquals(Uri.parse("https://example.com/app"), shadowOf(home).getNextStartedActivity().getData());

        // With checkActivities on, Robolectric throws for an intent that no activity resolves. The
        // click with the emptied link therefore reaches the activity's error path and its network
        // toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MyApp.editor.putString("setmyapi", "").commit();
        home.adCard.performClick();
        assertEquals("Sorry some network issues please try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuOpensSettingsAndEditorButtonsOpenTheirScreens() {
        Homescreen_activity home = home();
        shadowOf(home).getNextStartedActivity();

        // The settings menu item and the logo button each start their own screen. startedClass
        // pops each intent in turn, so the order of clicks and assertions must match.
        shadowOf(home).clickMenuItem(R.id.setting);
        assertEquals(Setting_activity.class.getName(), startedClass(home));
        home.logoButton.performClick();
        assertEquals(Logo_activity.class.getName(), startedClass(home));
    }

    @Test
    public void exitDialogCancelClosesItAndExitFinishes() {
        Homescreen_activity home = home();
        // Back opens the exit dialog instead of finishing. Its cancel view must dismiss the dialog
        // and leave the activity running.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.lout_cancel_exit).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        // The action bar's up item opens the same exit dialog, and its exit view finishes the
        // activity.
        shadowOf(home).clickMenuItem(android.R.id.home);
        ShadowDialog.getLatestDialog().findViewById(R.id.lout_exit).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void offlineEditorButtonShowsTheOfflineDialogWhoseButtonRestartsHome() {
        Homescreen_activity home = home();
        shadowOf(home).getNextStartedActivity();
        // A null active network makes the activity see no connection, so the name button shows the
        // offline dialog instead of opening the editor. Its try-again view must finish this home
        // screen and start a new one.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        home.nameButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tryagain).performClick();

        assertTrue(home.isFinishing());
        assertEquals(Homescreen_activity.class.getName(), startedClass(home));
    }

    @Test
    public void anAvailableUpdateStartsTheImmediateFlowAndNoneStartsNothing() {
        // Only create() runs here, so the fake update manager can be swapped in before start and
        // resume trigger the update check.
        ActivityController<Homescreen_activity> controller = Robolectric.buildActivity(Homescreen_activity.class).create();
        FakeAppUpdateManager fake = new FakeAppUpdateManager(controller.get());
        controller.get().appUpdateManager = fake;
        fake.setUpdateNotAvailable();
        controller.start().resume();
        // The result of the update check arrives through main-looper tasks, so the looper must be
        // idled before the fake's flow state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fake.isImmediateFlowVisible());

        // Marking an update with version code 2 as available and resuming again repeats the check,
        // which now shows the immediate flow.
        fake.setUpdateAvailable(2);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fake.isImmediateFlowVisible());
    }

    @Test
    public void eachUpdateResultShowsItsSnackbarAndAFailureChecksAgain() {
        // The texts pair with the results by index: canceled is 0, OK is -1 and the first user
        // code is 1. These are the numbers each snackbar prints.
        String[] texts = {"Update canceled by user! Result Code: 0", "Update success! Result Code: -1", "Update Failed! Result Code: 1"};
        int[] results = {Activity.RESULT_CANCELED, Activity.RESULT_OK, Activity.RESULT_FIRST_USER};
        for (int i = 0; i < results.length; i++) {
            Homescreen_activity home = home();
            FakeAppUpdateManager fake = new FakeAppUpdateManager(home);
            fake.setUpdateAvailable(2);
            home.appUpdateManager = fake;

            // Request code 123 is passed with each result. Only the failure (RESULT_FIRST_USER) is
            // expected to check for updates again, and with the fake's update available that shows
            // the immediate flow. Cancel and success leave it hidden.
            home.onActivityResult(123, results[i], null);
            shadowOf(Looper.getMainLooper()).idle();

            TextView text = home.findViewById(com.google.android.material.R.id.snackbar_text);
            assertEquals(texts[i], text.getText().toString());
            assertEquals(results[i] == Activity.RESULT_FIRST_USER, fake.isImmediateFlowVisible());
        }
    }

    @Test
    public void appOpenAdIsFetchedWhenNoneIsLoadedAndSkippedForFlagF() {
        RuntimeEnvironment.getApplication().onCreate();
        // An app-open ad id together with a login flag other than F must lead the home screen to
        // try an ad fetch. The test treats the tagged 'Can not show ad.' log line as the sign that
        // the fetch happened.
        MyApp.editor.putString("OAD", "open-id").putString("LOGIN", "t").commit();
        home();
        assertTrue(logged("Can not show ad."));

        ShadowLog.clear();
        // After the log is cleared and the flag is set to F, no such message may appear, which
        // shows the fetch is skipped.
        MyApp.editor.putString("LOGIN", "F").commit();
        home();
        assertFalse(logged("Can not show ad."));
    }

    /**
     * Scans only the logs captured under the AppOpenManager tag, and looks for an exact message
     * match.
     */
    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("AppOpenManager").stream().anyMatch(item -> item.msg.equals(message));
    }
}
