/*
 * Starts loading an AdMob app-open ad as soon as it is constructed and registers itself in
 * MyApp.appOpenManagerReUse, where MyApp.handleResumedActivity looks for a loaded ad. isShowingAd
 * is static, so it is one flag shared by every instance, and that method checks it before showing.
 */
package com.mr.funnynotification.utils;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The splash's app-open ad: it starts loading at once, and MyApp shows it on the next resumed
 * activity.
 */
public class AppOpenManagerReUse {
    public static boolean isShowingAd = false;
    public final Application application;
    public AppOpenAd appOpenAd;
    public Activity currentActivity;

    public AppOpenManagerReUse(Application application) {
        this.application = application;
        // A newer instance overwrites the older one here, so MyApp can show only the latest
        // manager's ad.
        MyApp.appOpenManagerReUse = this;
        fetchAd();
    }

    public void fetchAd() {
        AppOpenAd.load(application, MyApp.getAppOpenId(), new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.d("AppOpenManagerReUse", "App open ad failed to load: " + error.getMessage());
            }
        });
    }
}
