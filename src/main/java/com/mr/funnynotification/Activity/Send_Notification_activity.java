/*
 * Sends the notification the user has built by one of three routes: now, after a delay, or at a
 * specific time, with the last two handed to After_activity and Specific_activity. On API 26 and
 * above it registers the channel "My noti" that the immediate route posts to. The immediate card
 * opens Done_activity and, 3000 ms later, posts notification 1 with the logo, name and description
 * MyApp holds at that moment. Tapping that notification sends a broadcast to Notication_reciver.
 * Back and up fill an empty name or description with placeholders before leaving.
 */
package com.mr.funnynotification.Activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.material.card.MaterialCardView;
import com.mr.funnynotification.R;
import com.mr.funnynotification.Reciver_and_service.Notication_reciver;
import com.mr.funnynotification.utils.MyApp;

import compat.CompatActivity;

import v4.TransitionAnimator;

public class Send_Notification_activity extends CompatActivity {

    /**
     * Each card stands for one sending route and is wired in onCreate.
     */
    public MaterialCardView immediateCard,afterCard,specificCard;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_notification);

        MyApp st=(MyApp)getApplicationContext();
        ViewGroup viewGroup=findViewById(R.id.nativead);

        MyApp.showNativeAd(st.currentActivity,viewGroup);


        immediateCard=findViewById(R.id.immediately);
        afterCard=findViewById(R.id.after);
        specificCard=findViewById(R.id.specific);

        getCompatActionBar().setDisplayHomeAsUpEnabled(true);
        getCompatActionBar().showHomeButton();


        // Channels exist only from API 26; creating one again with an id that is already
        // registered leaves its importance as it was, so repeating this on every creation does no
        // harm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "My noti";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // The name doubles as the channel id, so the builder below must use the same "My noti"
            // string.
            NotificationChannel channel = new NotificationChannel(name.toString(), name, importance);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }


        immediateCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike the other two cards, this one requests the interstitial before
                // Done_activity starts.
                Intent intent=new Intent(Send_Notification_activity.this,Done_activity.class);
                MyApp.showInterstitialAd(((MyApp) getApplicationContext()).currentActivity);
                startActivity(intent);
                TransitionAnimator.animate(Send_Notification_activity.this);


                // Posted on the main looper, so it fires even after Done_activity covers this
                // screen, reading MyApp's values when it runs, 3000 ms after the tap.
                Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        NotificationCompat.Builder builder = new NotificationCompat.Builder(Send_Notification_activity.this, "My noti");
                        builder.setSmallIcon(MyApp.getLogo());
                        builder.setContentTitle(MyApp.getAppName());
                        builder.setContentText(MyApp.getDescription());
                        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);


                        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, and
                        // FLAG_IMMUTABLE gives the mutability flag that API 31 and above require.
                        PendingIntent pend =   PendingIntent.getBroadcast  (Send_Notification_activity.this, 0,
                                new Intent(Send_Notification_activity.this, Notication_reciver.class),
                                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                        builder.setContentIntent(pend);
                        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(Send_Notification_activity.this);
                        // Id 1 is used on every send, so a new notification replaces any earlier
                        // one still shown.
                        notificationManager.notify(1, builder.build());

                    }
                },3000);


            }
        });

        afterCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The delayed route is handled entirely in its own screen, with the card-style
                // transition.
                Intent after=new Intent(Send_Notification_activity.this, After_activity.class);
                startActivity(after);
                MyApp.showInterstitialAd(((MyApp) getApplicationContext()).currentActivity);
                overridePendingTransition(R.anim.animate_card_enter, R.anim.animate_card_exit);


            }
        });

        specificCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The specific-time route likewise lives in its own screen.
                Intent after=new Intent(Send_Notification_activity.this, Specific_activity.class);
                startActivity(after);
                MyApp.showInterstitialAd(((MyApp) getApplicationContext()).currentActivity);
                overridePendingTransition(R.anim.animate_card_enter, R.anim.animate_card_exit);


            }
        });



    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {

            // An empty name or description gets its placeholder, and other values are written back
            // as they are before finish().
            if (MyApp.getAppName().equals(""))
                MyApp.setAppName("Applicaion name");

            else MyApp.setAppName(MyApp.getAppName());



            if (MyApp.getDescription().equals("")) MyApp.setDescription("Description");
            else MyApp.setDescription(MyApp.getDescription());



            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public final void onBackPressed() {

        // Same defaulting as the up arrow, done before super handles back.
        if (MyApp.getAppName().equals(""))
            MyApp.setAppName("Applicaion name");

        else MyApp.setAppName(MyApp.getAppName());



        if (MyApp.getDescription().equals("")) MyApp.setDescription("Description");
        else MyApp.setDescription(MyApp.getDescription());

        super.onBackPressed();
    }





}
