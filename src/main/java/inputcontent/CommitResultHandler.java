package inputcontent;

import android.content.ClipData;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import com.google.android.gms.tasks.OnSuccessListener;
import com.mr.funnynotification.Activity.Homescreen_activity;

import java.util.Objects;

import m0.x_2;

/**
 * host must be a View for commitContent and a Homescreen_activity for onSuccess; each method casts
 * it, so any other type throws ClassCastException.
 */
public final class CommitResultHandler implements ContentCommitter, OnSuccessListener {
    public final Object host;

    public CommitResultHandler(Object host) {
        super();
        this.host = host;
    }

    public final boolean commitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        final View view = (View)this.host;
        // Flag bit 1 is INPUT_CONTENT_GRANT_READ_URI_PERMISSION. The read grant is requested only
        // on API 25+, and a failed request returns false so the caller can fall back.
        if(Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                inputContentInfo.impl.requestPermission();
            }
            catch(Exception e) {
                Log.w("InputConnectionCompat", "Can\'t insert content from IME; requestPermission() failed", ((Throwable)e));
                return false;
            }

            InputContentInfo info = (InputContentInfo) inputContentInfo.impl.getInfo();
            // Copies the caller's Bundle rather than adding to it, so the caller's extras stay
            // unchanged.
            if(opts == null) {
                opts = new Bundle();
            }
            else {
                opts = new Bundle(opts);
            }

            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }

        ClipData clip = new ClipData(inputContentInfo.impl.getDescription(), new ClipData.Item(inputContentInfo.impl.getContentUri()));
        m0.c_2.b_2 builder = Build.VERSION.SDK_INT >= 31 ? new m0.c_2.a_2(clip, 2) : new m0.c_2.c_3(clip, 2);
        builder.a(inputContentInfo.impl.getLinkUri());
        builder.setExtras(opts);
        return x_2.q(view, builder.build()) == null ? true : false;
    }

    @Override  // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        Homescreen_activity activity = (Homescreen_activity) this.host;
        v4.a_2 updateInfo = (v4.a_2) obj;
        int flag = Homescreen_activity.NO_FLAGS;
        Objects.requireNonNull(activity);
        // Value 2 that also passes the non-null check, and value 3, both lead to the same call.
        // Any other value does nothing.
        if(updateInfo.a == 2 && (updateInfo.a(v4.c_2.c()) != null ? true : false)) {
            try {
                activity.appUpdateManager.a(updateInfo, activity);
            }
            catch(IntentSender.SendIntentException e) {
                // A failed launch is only printed; the method still returns normally.
                e.printStackTrace();
            }

            return;
        }

        if(updateInfo.a != 3) {
            return;
        }

        try {
            activity.appUpdateManager.a(updateInfo, activity);
        }
        catch(IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }
}
