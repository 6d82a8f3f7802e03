/*
 * Click listener that dismisses a dialog and then finishes the home screen activity it was built
 * with.
 */
package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.mr.funnynotification.Activity.Homescreen_activity;

import java.util.Objects;

public final class DismissAndFinishListener implements View.OnClickListener {
    public final Homescreen_activity activity;
    public final Dialog dialog;

    public DismissAndFinishListener(Homescreen_activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Activity current = this.activity;
        Dialog openDialog = this.dialog;
        // A null activity throws here, before the dialog is touched.
        Objects.requireNonNull(current);
        // The dialog is closed first so it is not left attached to a finishing activity.
        openDialog.dismiss();
        current.finish();
    }
}
