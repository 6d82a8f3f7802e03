package compat;

import androidx.appcompat.app.ActionBar;

/**
 * Wraps the support action bar; hidden records that a screen has hidden it.
 */
public class DecorActionBar {
    public final ActionBar actionBar;
    /**
     * Nothing in this class sets hidden, and updateVisibility leaves it unchanged.
     */
    public boolean hidden;

    public DecorActionBar(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /**
     * true shows the bar and false hides it; the wrapped bar must be non-null.
     */
    public void updateVisibility(boolean visible) {
        if (visible) {
            actionBar.show();
        } else {
            actionBar.hide();
        }
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void showHomeButton() {
        actionBar.setHomeButtonEnabled(true);
    }
}
