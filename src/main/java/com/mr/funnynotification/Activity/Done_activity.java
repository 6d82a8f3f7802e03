/*
 * Shows a completion screen without an action bar and closes itself 4000 ms after it is created.
 */
package com.mr.funnynotification.Activity;

import android.os.Bundle;
import android.os.Handler;

import com.airbnb.lottie.LottieAnimationView;
import com.mr.funnynotification.R;

import compat.CompatActivity;
import compat.DecorActionBar;

public class Done_activity extends CompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_done);
        // Hide the action bar
        DecorActionBar actionBar = (DecorActionBar) getCompatActionBar();
        // The check keeps updateVisibility from running when the bar is already hidden, and sets
        // the flag first so it matches what is shown.
        if (!actionBar.hidden) {
            actionBar.hidden = true;
            actionBar.updateVisibility(false);
        }

        LottieAnimationView lottieAnimationView = findViewById(R.id.lottie);
        final Handler handler = new Handler();
        // This timer is set once per onCreate and is not tied to any user action, so the screen
        // closes on its own.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 4000);

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
