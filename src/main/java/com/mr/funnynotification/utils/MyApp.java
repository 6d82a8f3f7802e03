/*
 * Opens the shared preferences and registers activity tracking in onCreate; the getters and ad
 * methods here read preferences, which stay null until that has run. Each show method reads its
 * network type and unit id from preferences, then either attaches a network view with a listener
 * to the given container or inflates a local layout whose click listener comes from app.ads.
 * Native fallbacks park the app's own banner in the static fallbackBannerView, and the splash's ad
 * manager is reached through appOpenManagerReUse.
 */
package com.mr.funnynotification.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.mr.funnynotification.R;

import app.ads.ActivityTracker;
import app.ads.AdMobBannerListener;
import app.ads.AdMobBannerLogger;
import app.ads.AdMobNativeLogger;
import app.ads.AppLovinBannerListener;
import app.ads.AppLovinNativeListener;
import app.ads.BannerClickListener;
import app.ads.DelegatingAdListener;
import app.ads.FacebookNativeListener;
import app.ads.LoggingInterstitialAdListener;
import app.ads.NativeAdLoadListener;
import app.ads.NativeClickListener;
import app.ads.ReUseAppOpenDismissCallback;

/**
 * The application: the stored settings, the current activity, and the ads that each screen shows.
 * The network of each ad slot is the type the splash stored ("admob", "facebook" or "applovin");
 * any other type, or none, shows the app's own ad. The app has no Audience Network banner listener,
 * so a "facebook" banner slot shows the app's own banner too.
 */
public class MyApp extends Application {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;
    public static View fallbackBannerView;
    public static MaxAd maxNativeAd;
    public static MaxNativeAdLoader maxNativeAdLoader;
    public static NativeAd admobNativeAd;
    public static AppOpenManagerReUse appOpenManagerReUse;
    public Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // MODE_PRIVATE keeps the "MyApp" file to this app; every key read below, such as logo,
        // appname or the ad types, lives in it.
        preferences = getSharedPreferences("MyApp", MODE_PRIVATE);
        // One editor is shared by the setters here and by other classes such as DownloadCallback;
        // each of them commits right after its put, so writes land synchronously and in call
        // order.
        editor = preferences.edit();
        // Registered here so activities started after the application is created report their
        // lifecycle to the tracker.
        registerActivityLifecycleCallbacks(new ActivityTracker(this));
    }

    public static int getLogo() {
        // Holds a drawable resource id; with nothing stored the bundled logo is used, and
        // Notication_reciver uses it as the small icon.
        return preferences.getInt("logo", R.drawable.logo);
    }

    public static String getAppName() {
        // An empty store returns this default exactly as spelled; EditorTest expects it back after
        // the name is cleared and the screen left.
        return preferences.getString("appname", "Applicaion name");
    }

    public static void setAppName(String name) {
        editor.putString("appname", name).commit();
    }

    public static String getDescription() {
        return preferences.getString("description", "Description");
    }

    public static void setDescription(String description) {
        editor.putString("description", description).commit();
    }

    public static String getAdFlag() {
        return preferences.getString("LOGIN", "");
    }

    public static String getAppOpenId() {
        // The app-open unit id that both ad managers load with; empty until stored.
        return preferences.getString("OAD", "");
    }

    public static void showBannerAd(Activity activity, ViewGroup container) {
        // A missing or unknown type falls to default, which adds the app's own banner layout and
        // makes no network request.
        switch (preferences.getString("ShowBannerAdType", "")) {
            case "admob":
                showAdMobBanner(activity, container, new AdMobBannerLogger(container, activity));
                break;
            case "applovin":
                // The MAX banner is added to the container before it loads, so it takes its place
                // while the request runs.
                MaxAdView maxAdView = new MaxAdView(preferences.getString("LovinBanner", ""), activity);
                maxAdView.setListener(new AppLovinBannerListener(container, activity));
                container.addView(maxAdView);
                maxAdView.loadAd();
                break;
            default:
                container.addView(ownAd(activity, R.layout.ad_startap_banner_ad_layout, new BannerClickListener(activity)));
        }
    }

    public static void showNativeAd(Activity activity, ViewGroup container) {
        switch (preferences.getString("ShowNativeAdType", "")) {
            case "admob":
                // One logger is handed both to the native-ad listener and to the ad listener, so
                // both callbacks of this request share it.
                AdMobNativeLogger logger = new AdMobNativeLogger(container, activity);
                new AdLoader.Builder(activity, preferences.getString("NAD", ""))
                        .forNativeAd(new NativeAdLoadListener(logger, container, activity))
                        .withAdListener(new DelegatingAdListener(logger, container, activity))
                        .build().loadAd(new AdRequest.Builder().build());
                break;
            case "facebook":
                com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(activity, preferences.getString("FNAD", ""));
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new FacebookNativeListener(activity, container, nativeAd)).build());
                break;
            case "applovin":
                // Kept in a static field so the loader outlives this call; the next applovin
                // native slot replaces it.
                maxNativeAdLoader = new MaxNativeAdLoader(preferences.getString("LovinNative", ""), activity);
                maxNativeAdLoader.setNativeAdListener(new AppLovinNativeListener(container, activity));
                maxNativeAdLoader.loadAd();
                break;
            default:
                container.addView(ownAd(activity, R.layout.ad_layout, new NativeClickListener(activity)));
        }
    }

    /**
     * The other source a native slot falls back to: an AdMob banner, with the app's own banner
     * beside the local layout when that fails too.
     */
    public static void showFallbackNativeAd(Activity activity, ViewGroup container) {
        // Built first and kept in the static field rather than added, so it already exists when
        // the AdMob listener reports a failure; only one such view is kept, and a second call
        // replaces it.
        fallbackBannerView = ownAd(activity, R.layout.ad_startap_banner_ad_layout, new BannerClickListener(activity));
        // Clears whatever the slot held, so the AdMob banner becomes its only child.
        container.removeAllViews();
        showAdMobBanner(activity, container, new AdMobBannerListener(container, activity, container));
    }

    private static void showAdMobBanner(Activity activity, ViewGroup container, AdListener listener) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(preferences.getString("BAD", ""));
        adView.setAdListener(listener);
        // Added before loadAd, so the view sits in the container whatever the listener later does
        // with it.
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void showInterstitialAd(Activity activity) {
        // A type other than admob or facebook matches no case, so no interstitial is requested.
        switch (preferences.getString("FullAdsType", "")) {
            case "admob":
                // Only onAdLoaded is overridden, so the ad is shown the moment it loads, on the
                // activity passed to this call.
                InterstitialAd.load(activity, preferences.getString("IAD", ""), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        ad.show(activity);
                    }
                });
                break;
            case "facebook":
                com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity, preferences.getString("FIAD", ""));
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new LoggingInterstitialAdListener()).build());
                break;
        }
    }

    /**
     * Shows the splash's app-open ad on the resumed activity, once it has loaded and while no other
     * is on screen.
     */
    public static void handleResumedActivity(Activity activity) {
        AppOpenManagerReUse manager = appOpenManagerReUse;
        // Any one of these skips the call: no manager yet, an ad not yet loaded, or another
        // app-open ad already on screen.
        if (manager != null && manager.appOpenAd != null && !AppOpenManagerReUse.isShowingAd) {
            manager.currentActivity = activity;
            // The content callback is set before show so it is in place for this showing; it
            // receives the manager itself.
            manager.appOpenAd.setFullScreenContentCallback(new ReUseAppOpenDismissCallback(manager));
            manager.appOpenAd.show(activity);
        }
    }

    public static void openLink(Activity activity, String link) {
        // Any string is parsed; if no activity can view the Uri, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    private static View ownAd(Activity activity, int layout, View.OnClickListener listener) {
        // Inflated with no parent, so the root's XML layout params are dropped and the caller
        // decides where the view goes.
        View view = activity.getLayoutInflater().inflate(layout, null);
        view.setOnClickListener(listener);
        return view;
    }
}
