/*
 * Runs after a logo is picked: closes the activity's progress dialog, saves the chosen item's
 * logoId under the "logo" preference, then calls the activity's onRestart.
 */
package listeners;

import com.mr.funnynotification.Activity.Logo_activity;
import com.mr.funnynotification.utils.MyApp;

public final class LogoSelectRunnable implements Runnable {
    public final Logo_activity activity;
    public final int index;

    public LogoSelectRunnable(Logo_activity logo_activity, int index) {
        this.activity = logo_activity;
        this.index = index;
    }

    @Override
    public final void run() {
        this.activity.progressDialog.dismiss();
        // index must lie within logoItems or get throws.
        int logoId = this.activity.logoItems.get(index).logoId;
        // commit writes synchronously before the activity restarts.
        MyApp.editor.putInt("logo", logoId).commit();
        this.activity.onRestart();
    }
}
