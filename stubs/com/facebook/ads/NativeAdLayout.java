// Stand-in for the Facebook Audience Network SDK, which no registry here serves: not the real SDK.
// Every load answers "no fill" through the listener the app gave, so the app's own fallback runs.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
