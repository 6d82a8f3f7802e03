/*
 * Loads one AdMob app-open ad with the unit id stored under OAD and keeps it in appOpenAd once it
 * loads; nothing here shows it. currentActivity is copied from MyApp at construction and never
 * refreshed afterwards.
 */
package com.mr.funnynotification.utils;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The home screen's app-open ad: it keeps the loaded ad until the home screen shows it.
 */
public class AppOpenManager {
    public static boolean isShowingAd = false;
    public final MyApp myApp;
    public AppOpenAd appOpenAd;
    public Activity currentActivity;

    public AppOpenManager(MyApp myApp) {
        this.myApp = myApp;
        this.currentActivity = myApp.currentActivity;
    }

    public void fetchAd() {
        AppOpenAd.load(myApp, MyApp.getAppOpenId(), new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // appOpenAd stays null until this runs, and a failed load leaves any earlier ad in
                // place.
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.d("AppOpenManager", "App open ad failed to load: " + error.getMessage());
            }
        });
    }
}
