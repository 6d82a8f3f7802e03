// Stand-in for the Facebook Audience Network SDK, which no registry here serves: not the real SDK.
// Every load answers "no fill" through the listener the app gave, so the app's own fallback runs.
package com.facebook.ads;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
