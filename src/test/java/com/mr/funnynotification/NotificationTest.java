/*
 * Checks the three ways of sending a notification (immediately, by a one-shot alarm after some
 * seconds, and repeatedly every N seconds), together with input validation and the confirmation
 * screen. The @Before step stores a logo drawable and sets the name and description on MyApp.
 * Every posted notification must carry these three values on the 'My noti' channel. Delayed work
 * on the paused main looper is advanced with idleFor. The repeating schedule runs on the
 * activity's executor on a real thread, so its tests poll with sleeps and shut the executor down
 * at the end.
 */
package com.mr.funnynotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.mr.funnynotification.Activity.After_activity;
import com.mr.funnynotification.Activity.Done_activity;
import com.mr.funnynotification.Activity.Send_Notification_activity;
import com.mr.funnynotification.Activity.Specific_activity;
import com.mr.funnynotification.utils.MyApp;

import java.time.Duration;
import java.util.concurrent.ScheduledFuture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Before
    public void chooseNotification() {
        // These three values are what the sending code reads when it builds a notification, and
        // assertPosted checks them back.
        MyApp.editor.putInt("logo", R.drawable.telegram).commit();
        MyApp.setAppName("Telegram");
        MyApp.setDescription("New message");
    }

    /**
     * Returns the first notification the shadow manager holds, or null when none has been posted
     * yet. This lets waitForTitle poll without failing early.
     */
    private static Notification posted() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications().isEmpty() ? null : shadowOf(manager).getAllNotifications().get(0);
    }

    private static void assertPosted(String title) {
        Notification notification = posted();
        // Every sending path must use the same channel id, take the title from the stored name and
        // the text from the stored description, and use the stored logo as the small icon.
        assertEquals("My noti", notification.getChannelId());
        assertEquals(title, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("New message", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.telegram, notification.getSmallIcon().getResId());
    }

    @Test
    public void immediateCardOpensDoneAndPostsTheChosenNotification() {
        Send_Notification_activity send = Robolectric.buildActivity(Send_Notification_activity.class).setup().get();
        // The immediate card opens the done screen at once. The notification is checked only after
        // the main looper has advanced by 3000 ms, so a post delayed by up to that time still
        // counts.
        send.immediateCard.performClick();
        assertEquals(Done_activity.class.getName(), shadowOf(send).getNextStartedActivity().getComponent().getClassName());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertPosted("Telegram");

        send.afterCard.performClick();
        assertEquals(After_activity.class.getName(), shadowOf(send).getNextStartedActivity().getComponent().getClassName());
        send.specificCard.performClick();
        assertEquals(Specific_activity.class.getName(), shadowOf(send).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterSetsAnAlarmWhoseBroadcastPostsTheNotification() throws Exception {
        After_activity after = Robolectric.buildActivity(After_activity.class).setup().get();
        // Entering 30 must schedule an alarm between 30 and 40 seconds after the clock reading.
        // The 10-second window absorbs the time between reading the clock and the click. For
        // example, now = 1,000,000 accepts triggers from 1,030,000 up to 1,039,999.
        after.secondsInput.setText("30");
        long now = System.currentTimeMillis();
        after.doneButton.performClick();

        AlarmManager alarms = (AlarmManager) after.getSystemService(Context.ALARM_SERVICE);
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertTrue(alarm.triggerAtTime >= now + 30000 && alarm.triggerAtTime < now + 40000);
        // Sending the alarm's pending intent delivers its broadcast directly without waiting for
        // the trigger time. The broadcast is processed once the main looper is idled.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertPosted("Telegram");

        // The done screen starts after a delay, so the looper is advanced by 4000 ms before the
        // started intent is popped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertEquals(Done_activity.class.getName(), shadowOf(after).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptySecondsShowTheErrorAndToast() {
        After_activity after = Robolectric.buildActivity(After_activity.class).setup().get();
        // An empty field must set the 'FILL' error and show the toast. The after and specific
        // screens are held to the same behavior, and the toast is reset between them so each check
        // sees its own screen's toast.
        after.doneButton.performClick();
        assertEquals("FILL", after.secondsInput.getError().toString());
        assertEquals("Please Enter Seconds", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        Specific_activity specific = Robolectric.buildActivity(Specific_activity.class).setup().get();
        specific.doneButton.performClick();
        assertEquals("FILL", specific.input.getError().toString());
        assertEquals("Please Enter Seconds", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void specificPostsEveryNSecondsWithTheNameStoredAtEachRun() throws Exception {
        Specific_activity specific = Robolectric.buildActivity(Specific_activity.class).setup().get();
        // With 1 second, the repeating job posts about once a second on a background thread. The
        // test therefore polls for the posted notification instead of only idling the looper.
        specific.input.setText("1");
        specific.doneButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(Done_activity.class.getName(), shadowOf(specific).getNextStartedActivity().getComponent().getClassName());

        waitForTitle("Telegram");
        // Changing the name mid-run must change a later title, which shows that each run reads the
        // stored name again rather than a value captured at the click.
        MyApp.setAppName("Signal");
        waitForTitle("Signal");
        // shutdownNow stops the executor thread so it cannot keep posting into later tests.
        specific.executor.shutdownNow();
    }

    private static void waitForTitle(String title) throws InterruptedException {
        // Polls up to 50 times at 100 ms intervals, about five seconds in all, for a notification
        // with the wanted title, then checks the rest of its fields. Running out of attempts fails
        // with an AssertionError.
        for (int i = 0; i < 50; i++) {
            Notification notification = posted();
            if (notification != null && title.equals(notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())) {
                assertPosted(title);
                return;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no notification titled " + title);
    }

    @Test
    public void secondsThatAreNotAPositiveIntShowTheError() {
        // 0 is not positive and 99999999999 does not fit in an int, so both must be refused with
        // the same error and toast. No done screen may start even after 3000 ms of looper time.
        for (String seconds : new String[]{"0", "99999999999"}) {
            ShadowToast.reset();
            Specific_activity specific = Robolectric.buildActivity(Specific_activity.class).setup().get();
            specific.input.setText(seconds);
            specific.doneButton.performClick();
            assertEquals(seconds, "FILL", specific.input.getError().toString());
            assertEquals(seconds, "Please Enter Seconds", ShadowToast.getTextOfLatestToast());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
            assertNull(seconds, shadowOf(specific).getNextStartedActivity());
        }
    }

    @Test
    public void aSecondDoneReplacesTheRepeatingSchedule() {
        Specific_activity specific = Robolectric.buildActivity(Specific_activity.class).setup().get();
        specific.input.setText("60");
        specific.doneButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // schedule is static on the activity class, so the first future is read before the second
        // click. The second Done must cancel that future and leave a live new one, so that two
        // schedules never run side by side.
        ScheduledFuture<?> first = Specific_activity.schedule;
        specific.doneButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(first.isCancelled());
        assertFalse(Specific_activity.schedule.isCancelled());
        specific.executor.shutdownNow();
    }

    @Test
    public void doneHidesTheBarAndClosesAfterFourSeconds() {
        Done_activity done = Robolectric.buildActivity(Done_activity.class).setup().get();
        // The done screen must hide its action bar on creation, and it must finish itself only
        // after 4000 ms of looper time.
        assertTrue(done.getCompatActionBar().hidden);
        assertTrue(!done.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertTrue(done.isFinishing());
    }
}
