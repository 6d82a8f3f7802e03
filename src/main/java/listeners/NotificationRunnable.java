package listeners;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import b0.m_2;
import b0.q_2;

import com.mr.funnynotification.Activity.Specific_activity;
import com.mr.funnynotification.Reciver_and_service.Notication_reciver;
import com.mr.funnynotification.utils.MyApp;

public final class NotificationRunnable implements Runnable {
    public final Specific_activity activity;

    public NotificationRunnable(Specific_activity specific_activity) {
        this.activity = specific_activity;
    }

    @Override
    public final void run() {
        m_2 builder = new m_2(this.activity, "My noti");
        Notification notif = builder.o;
        notif.icon = MyApp.getNotificationIcon();
        builder.e(MyApp.getNotificationTitle());
        builder.d(MyApp.getNotificationText());
        builder.h = 0;
        Intent intent = new Intent(this.activity, Notication_reciver.class);
        // Request code 0 with the same intent reuses one PendingIntent, whose extras
        // FLAG_UPDATE_CURRENT replaces; Android 12 and later require a mutability flag such as
        // FLAG_IMMUTABLE.
        PendingIntent pendingIntent = PendingIntent.getActivity(this.activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.g = pendingIntent;
        new q_2(this.activity).b(builder.a());
    }
}
