/*
 * Lets the user type a number of seconds, then schedules a broadcast to Notication_reciver that
 * many seconds from now. After a 4-second spinner it opens Done_activity with an interstitial ad.
 * onCreate also registers a notification channel on API 26 and up. Empty input only shows an error
 * and a toast; text that is not an integer cancels the pending screen change and sets no alarm.
 */
package com.mr.funnynotification.Activity;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mr.funnynotification.R;
import com.mr.funnynotification.Reciver_and_service.Notication_reciver;
import com.mr.funnynotification.utils.MyApp;

import compat.CompatActivity;

import java.util.Calendar;

import v4.TransitionAnimator;

public class After_activity extends CompatActivity {
    public TextView doneButton;
    public EditText secondsInput;
    public ProgressDialog progressDialog;
    /**
     * Raw text of the last click; seconds holds its parsed value for the alarm time.
     */
    public String secondsText;
    public int seconds;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after);

        MyApp.showBannerAd(((MyApp) getApplicationContext()).currentActivity, (ViewGroup) findViewById(R.id.adview));
        // Binding views
        doneButton = findViewById(R.id.done);
        secondsInput = findViewById(R.id.et);

        // Actionbar settings
        getCompatActionBar().setDisplayHomeAsUpEnabled(true);
        getCompatActionBar().showHomeButton();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "My noti";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Channel id and visible name are both "My noti". Creating a channel whose id already
            // exists does not add a second one, so this can run on every onCreate.
            NotificationChannel channel = new NotificationChannel(name.toString(), name, importance);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        // Done button clicked
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View arg0) {
                // Checking whether seconds edittext has valud or not
                secondsText = secondsInput.getText().toString();

                // Only an exactly empty string is rejected here; no trim is done, so text such as
                // " " or "abc" reaches the parse below.
                if (secondsText.equals("")) {
                    secondsInput.setError("FILL");
                    // Warning if no seconds given
                    Toast.makeText(After_activity.this, "Please Enter Seconds", Toast.LENGTH_SHORT).show();

                } else {
                    // Progressdialog for electing seconds
                    progressDialog = new ProgressDialog(After_activity.this, R.style.Custom);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setMessage("Please wait.....");
                    progressDialog.show();

                    // A new handler per click, so the catch below removes only this click's
                    // delayed Runnable; one from an earlier click stays queued.
                    final Handler handler = new Handler();
                    // Opening done activity after selecting seconds
                    handler.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            progressDialog.dismiss();
                            Intent i = new Intent(After_activity.this, Done_activity.class);
                            MyApp.showInterstitialAd(((MyApp) getApplicationContext()).currentActivity);
                            startActivity(i);
                            TransitionAnimator.animate(After_activity.this);

                        }
                    }, 4000);

                    // setting Reciver
                    try {
                        // On bad input no alarm is set: the wait for the done screen is cancelled
                        // and the input shows the error.
                        seconds = Integer.parseInt(secondsText);
                    } catch (NumberFormatException e) {
                        handler.removeCallbacksAndMessages(null);
                        progressDialog.dismiss();
                        secondsInput.setError("FILL");
                        return;
                    }
                    // Example: at 12:00:00 with "30" typed, the trigger is 12:00:30 in wall-clock
                    // milliseconds, as RTC_WAKEUP expects. A negative number gives a time already
                    // past, which the alarm manager delivers at once.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    calendar.add(Calendar.SECOND, seconds);
                    AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                    Intent intent = new Intent(After_activity.this, Notication_reciver.class);
                    PendingIntent pendingIntent;
                    // FLAG_IMMUTABLE exists only from API 23, hence the split. With request code 0
                    // and the same intent each time, a new click reuses the pending intent and
                    // replaces the earlier alarm instead of adding one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        pendingIntent = PendingIntent.getBroadcast(After_activity.this, 0, intent,
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    } else {
                        pendingIntent = PendingIntent.getBroadcast(After_activity.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    }
                    // set() is inexact from API 19, so delivery may come somewhat after the chosen
                    // second.
                    alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

                }
            }
        });

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home arrow only finishes; the item is still passed to super.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);

    }

}
