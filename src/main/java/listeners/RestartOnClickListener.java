/*
 * Click listener that restarts the home screen activity by finishing it and starting it again with
 * the Intent that launched it.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.mr.funnynotification.Activity.Homescreen_activity;

public final class RestartOnClickListener implements View.OnClickListener {
    public final Homescreen_activity activity;

    public RestartOnClickListener(Homescreen_activity homescreen_activity) {
        this.activity = homescreen_activity;
    }

    @Override
    public final void onClick(View view) {
        Homescreen_activity current = this.activity;
        // The Intent is read before finish so the new instance gets the same action and extras.
        Intent intent = current.getIntent();
        current.finish();
        current.startActivity(intent);
    }
}
