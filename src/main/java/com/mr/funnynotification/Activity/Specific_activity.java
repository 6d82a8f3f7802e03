/*
 * Lets the user enter an interval in seconds. After a three-second spinner, it schedules
 * NotificationRunnable to repeat at that interval on a single-thread executor, then opens
 * Done_activity with an interstitial ad and a transition. The running task is kept in the static
 * schedule, so a later tap, even from a new instance of this screen, cancels it before starting
 * another. On Android O and later, a notification channel with id "My noti" is created in
 * onCreate, before anything can be scheduled from here.
 */
package com.mr.funnynotification.Activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mr.funnynotification.R;
import com.mr.funnynotification.utils.MyApp;

import compat.CompatActivity;

import listeners.NotificationRunnable;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import v4.TransitionAnimator;

//activity for user can set the freaquency
public class Specific_activity extends CompatActivity  {

    public EditText input;
    public TextView doneButton;
    /**
     * Raw text of the field at the last tap on done.
     */
    public String  inputText;
    /**
     * Parsed interval, used both as the first delay and as the gap between runs; 0 marks text that
     * was not a number.
     */
    public int delaySeconds;

    /**
     * A single thread, so scheduled notification tasks never run at the same time. It is created
     * once per activity instance.
     */
    public ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * The repeating notification in force, on this screen or an earlier one; each tap on done
     * cancels it before scheduling its own.
     */
    public static ScheduledFuture<?> schedule;
    /**
     * Spinner shown during the three seconds before scheduling; the delayed runnable dismisses it.
     */
    public ProgressDialog progressDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specific);


        ViewGroup viewGroup = findViewById(R.id.adview);


        MyApp.showBannerAd(((MyApp) getApplicationContext()).currentActivity,viewGroup);


        getCompatActionBar().setDisplayHomeAsUpEnabled(true);
        getCompatActionBar().showHomeButton();

        input = findViewById(R.id.et);
        doneButton = findViewById(R.id.done);

        // Notification channels exist only from API 26. Repeat calls with the same id do not add a
        // second channel, so this can run on every onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "My noti";
            String channelName = "My noti";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, importance);

            getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }

        doneButton.setOnClickListener(v -> {

            inputText = input.getText().toString();

            // Empty input, text that is not an int and intervals under one second are rejected.
            try {
                // Example: "15" gives 15; "abc" or "2147483648" throws and becomes 0; "-3" parses
                // but fails the check below.
                delaySeconds = Integer.parseInt(inputText);
            } catch (NumberFormatException e) {
                delaySeconds = 0;
            }
            if (inputText.equals("") || delaySeconds <= 0){
                input.setError("FILL");
                Toast.makeText(this, "Please Enter Seconds", Toast.LENGTH_SHORT).show();
            }
            else {


                    // The spinner covers the 3000 ms delay posted below.
                    progressDialog = new ProgressDialog(Specific_activity.this,R.style.Custom);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setMessage("Please wait.....");
                    progressDialog.show();
                // The no-argument Handler binds to the main looper of the click thread, so the
                // body runs on the UI thread after 3000 ms and may show toasts and start
                // activities.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            // A delay of 0 or less never gets here. The catch turns any other
                            // failure to schedule into a toast.
                            if (schedule != null) {
                                // cancel(false) lets a run already in progress finish but stops
                                // any further repeats.
                                schedule.cancel(false);
                            }
                            // With a fixed delay, each run starts delaySeconds after the previous
                            // one ends; for example, 10 gives runs at about 10 s, 20 s and 30 s,
                            // plus each run's own time.
                            schedule = executor.scheduleWithFixedDelay(new NotificationRunnable(Specific_activity.this), delaySeconds, delaySeconds, TimeUnit.SECONDS);
                        }catch (Exception e){
                            Toast.makeText(Specific_activity.this, "opps", Toast.LENGTH_SHORT).show();
                        }
                        progressDialog.dismiss();

                            // Done_activity opens whether or not scheduling succeeded, since this
                            // follows the try/catch.
                            Intent i = new Intent(Specific_activity.this,Done_activity.class);

                            MyApp.showInterstitialAd(((MyApp) getApplicationContext()).currentActivity);

                            startActivity(i);

                            TransitionAnimator.animate(Specific_activity.this);

                    }
                },3000);


            }

        });



    }





    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home){
            // Up only finishes the screen; the scheduled task keeps running because nothing here
            // cancels it.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }



    @Override
    public void onRestart() {
        super.onRestart();

    }


}
