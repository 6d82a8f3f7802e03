package v4;

import android.app.Activity;

import com.mr.funnynotification.R;

public final class TransitionAnimator {
    /**
     * Plays the app's screen change animation for the activity that was just started.
     */
    public static void animate(Activity activity) {
        // Takes effect only when called right after startActivity or finish.
        activity.overridePendingTransition(R.anim.animate_in_out_enter, R.anim.animate_in_out_exit);
    }
}
