/*
 * Serves two roles over one untyped host. As a content committer, it turns content from an input
 * method into a ContentInfoCompat and hands it to the host view. As a success listener for an app
 * update check, it starts an immediate update flow on the host home screen activity. Because each
 * role casts host to a different type, an instance must be built with the host that matches the
 * method that will be called.
 */
package inputcontent;

import android.content.ClipData;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.mr.funnynotification.Activity.Homescreen_activity;

import java.util.Objects;

public final class CommitResultHandler implements ContentCommitter, OnSuccessListener {
    public final Object host;

    public CommitResultHandler(Object host) {
        super();
        this.host = host;
    }

    /**
     * Returns true only when the host view takes all of the offered content, so the caller can
     * fall back to its own handling otherwise.
     */
    public final boolean commitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        final View view = (View)this.host;
        // Bit 1 is InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION; when it is set on API
        // 25 and up, read access must be granted before the URI is used.
        if(Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                inputContentInfo.impl.requestPermission();
            }
            catch(Exception e) {
                Log.w("InputConnectionCompat", "Can\'t insert content from IME; requestPermission() failed", ((Throwable)e));
                // Without the permission the URI can't be read, so the content is refused rather
                // than passed on.
                return false;
            }

            InputContentInfo info = (InputContentInfo) inputContentInfo.impl.getInfo();
            if(opts == null) {
                opts = new Bundle();
            }
            else {
                // A copy is taken so the extra added below does not change the caller's Bundle.
                opts = new Bundle(opts);
            }

            // Passes the platform info object along with the content, so a receiver can reach it
            // through the extras.
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }

        ClipData clip = new ClipData(inputContentInfo.impl.getDescription(), new ClipData.Item(inputContentInfo.impl.getContentUri()));
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);
        builder.setLinkUri(inputContentInfo.impl.getLinkUri());
        builder.setExtras(opts);
        // performReceiveContent returns whatever part of the content was not consumed; null means
        // the view handled it all.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    @Override  // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // Throws ClassCastException unless host is the home screen activity.
        Homescreen_activity activity = (Homescreen_activity) this.host;
        AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
        Objects.requireNonNull(activity);
        // An available update that may run immediately, and an update already in progress, both
        // lead to the same call.
        // Any other value does nothing.
        if(updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            try {
                // The request code 123 is what the activity gets back with the update flow's
                // result.
                activity.appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, activity, 123);
            }
            catch(IntentSender.SendIntentException e) {
                // A failed launch is only logged; the update is not retried here.
                e.printStackTrace();
            }

            return;
        }

        if(updateInfo.updateAvailability() != UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            return;
        }

        try {
            activity.appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, activity, 123);
        }
        catch(IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }
}
