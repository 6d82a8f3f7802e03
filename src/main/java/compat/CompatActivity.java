package compat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's base screen: an AppCompatActivity whose action bar is reached through one
 * DecorActionBar, kept for the life of the screen.
 */
public class CompatActivity extends AppCompatActivity {
    private DecorActionBar compatActionBar;

    public DecorActionBar getCompatActionBar() {
        // Created on first use. getSupportActionBar() is read only once, so a bar set up later is
        // not picked up.
        if (compatActionBar == null) {
            compatActionBar = new DecorActionBar(getSupportActionBar());
        }
        return compatActionBar;
    }
}
