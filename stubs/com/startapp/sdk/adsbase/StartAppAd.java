// Stand-in for the StartApp SDK, which no registry here serves: not the real SDK. It only records
// what the app asked for; it shows no ads.
package com.startapp.sdk.adsbase;

public final class StartAppAd {
    public static boolean splashEnabled = true;

    public static void disableSplash() {
        splashEnabled = false;
    }
}
