/*
 * Posts one notification whose icon, title and text come from the values stored in MyApp. Tapping
 * it sends a broadcast to the notification receiver.
 */
package listeners;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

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
        // On Android 8 and later a channel with the id "My noti" must already exist, or the
        // notification is not shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.activity, "My noti");
        builder.setSmallIcon(MyApp.getLogo());
        builder.setContentTitle(MyApp.getAppName());
        builder.setContentText(MyApp.getDescription());
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        Intent intent = new Intent(this.activity, Notication_reciver.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across runs;
        // FLAG_IMMUTABLE is required on Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this.activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        // The fixed id 1 makes each run replace the previous notification instead of adding
        // another.
        NotificationManagerCompat.from(this.activity).notify(1, builder.build());
    }
}
