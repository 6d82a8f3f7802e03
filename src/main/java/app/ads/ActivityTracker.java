/*
 * Points the application object's currentActivity field at whichever activity was most recently
 * created, started or resumed, and clears it when that same activity is destroyed. On each resume
 * it also passes the tracked activity to a static handler on MyApp.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mr.funnynotification.utils.MyApp;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final MyApp app;

    public ActivityTracker(final MyApp app) {
        this.app = app;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        app.currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // The field is cleared only when the destroyed activity is still the tracked one.
        // Destroying an older activity after a newer one took over therefore keeps the newer
        // reference.
        if (activity.equals(app.currentActivity)) {
            app.currentActivity = null;
        }

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (app.equals(app.currentActivity)) {
            app.currentActivity = null;
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        app.currentActivity = activity;
        MyApp.handleResumedActivity(((MyApp) app.getApplicationContext()).currentActivity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        app.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }
}
