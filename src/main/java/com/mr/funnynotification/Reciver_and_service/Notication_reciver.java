/*
 * Builds and posts one notification each time its broadcast arrives, taking icon, title and text
 * from MyApp's stored settings at that moment.
 */
package com.mr.funnynotification.Reciver_and_service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.mr.funnynotification.utils.MyApp;

/**
 * Receives the alarm that After_activity sets and posts the chosen notification on "My noti".
 */
public class Notication_reciver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "My noti")
                .setSmallIcon(MyApp.getLogo())
                .setContentTitle(MyApp.getAppName())
                .setContentText(MyApp.getDescription())
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        // The fixed id 1 means a new broadcast replaces the earlier notification instead of adding
        // a second one.
        NotificationManagerCompat.from(context).notify(1, builder.build());
    }
}
