/*
 * Runs the home screen. On creation it may show a preloaded app-open ad, fills a native ad slot
 * and asks for a fixed set of permissions through PermissionX. It also previews the notification
 * being built (logo, name, description) next to a promo card read from shared preferences. Four
 * buttons open the logo, name, description and send screens only when online, each followed by an
 * interstitial and a transition, and offline taps get a retry dialog. Update info is requested
 * from Play Core on start and resume, and update results under request code 123 come back as
 * snackbars.
 */
package com.mr.funnynotification.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.mr.funnynotification.BuildConfig;
import com.google.android.material.card.MaterialCardView;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mr.funnynotification.R;
import com.mr.funnynotification.utils.AppOpenManager;
import com.mr.funnynotification.utils.MyApp;
import com.permissionx.guolindev.dialog.PermissionMapKt;
import com.permissionx.guolindev.request.PermissionBuilder;

import app.ads.AppOpenDismissCallback;

import compat.CompatActivity;

import inputcontent.CommitResultHandler;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import listeners.DismissAndFinishListener;
import listeners.RestartOnClickListener;

import network.NetworkChecker;

import v4.TransitionAnimator;

/**
 * Views are looked up once in onCreate and read again by onRestart, so onRestart relies on
 * onCreate having found the preview views.
 */
public class Homescreen_activity extends CompatActivity {

    public LinearLayout logoButton,nameButton,descriptionButton,sendButton;
    public RoundedImageView selectedLogo;
    public TextView selectedName,selectedDescription;
    public static final int NO_FLAGS = 0;
    public AppUpdateManager appUpdateManager;
    public MaterialCardView adCard;
    public ImageView appLogo;
    public TextView appName,appDescription;


    @Override
    public final void onBackPressed() {
        // Back never finishes the activity directly here; leaving goes through the confirm button
        // of the exit dialog.
        showExitDialog();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the settings menu whose R.id.setting item is handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.setting, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homescreen);




        /*our app open ad*/
        AppOpenManager appOpenManager = new AppOpenManager((MyApp) getApplicationContext());

        // The ad path runs only when the ad flag is not "f" in any case (so "F" also skips it) and
        // either this is a debug build or an app-open unit id is set.
        if (!MyApp.getAdFlag().equalsIgnoreCase("f") && (BuildConfig.DEBUG || !MyApp.getAppOpenId().equals(""))) {
            // Shows the loaded ad unless one is already on screen; when that fails or no ad is
            // loaded, it only starts a fetch and this launch goes without the ad.
            if (!AppOpenManager.isShowingAd && appOpenManager.appOpenAd != null) {
                Log.d("AppOpenManager", "Will show ad.");

                // The callback is attached before show() so it receives the dismiss of this very
                // ad.
                appOpenManager.appOpenAd.setFullScreenContentCallback(new AppOpenDismissCallback(appOpenManager));

                // The ad is shown over the activity the manager tracks as current, which need not
                // be this one.
                appOpenManager.appOpenAd.show(appOpenManager.currentActivity);
            }
            else {
                Log.d("AppOpenManager", "Can not show ad.");
                appOpenManager.fetchAd();
            }

        }



        // Kept in a field because onStart, onResume and onActivityResult all query it for update
        // info.
        this.appUpdateManager = AppUpdateManagerFactory.create(this);


        MyApp st=(MyApp)getApplicationContext();
        ViewGroup viewGroup=findViewById(R.id.nativead);

        // The native ad goes into the nativead container, passed along with the activity MyApp
        // tracks as current.
        MyApp.showNativeAd(st.currentActivity,viewGroup);


        /*for checking permission*/
        List<String> mergedList = Arrays.asList(new String[]{"android.permission.INTERNET", "android.permission.RECEIVE_BOOT_COMPLETED",
                "android.permission.FOREGROUND_SERVICE",  "android.permission.MANAGE_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"});


        // LinkedHashSet keeps the listed order and drops repeats, so the request follows the order
        // written above.
        LinkedHashSet<String> normal = new LinkedHashSet<>();

        LinkedHashSet<String> special = new LinkedHashSet<>();


        int sdkInt = Build.VERSION.SDK_INT;
        int targetSdkVersion = getApplicationInfo().targetSdkVersion;

        for (String str : mergedList) {

            // Each permission lands in exactly one set, chosen by PermissionX's list of special
            // permissions.
            boolean isSpecial = PermissionMapKt.getAllSpecialPermissions().contains(str);
            if (isSpecial) {
                special.add(str);
            } else {
                normal.add(str);
            }
        }


        // Background location moves to the normal set on API 29, or on API 30 when the app targets
        // below 30; device 30 with target 29 moves it, device 30 with target 30 keeps it special.
        if (special.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            if (sdkInt == 29 || (sdkInt == 30 && targetSdkVersion < 30)) {
                special.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                normal.add("android.permission.ACCESS_BACKGROUND_LOCATION");
            }
        }

        // Notification permission becomes a normal runtime request only when both the device and
        // the target SDK are 33 or higher; device 33 with target 32 leaves it special.
        if (special.contains("android.permission.POST_NOTIFICATIONS")) {
            if (sdkInt >= 33 && targetSdkVersion >= 33) {
                special.remove("android.permission.POST_NOTIFICATIONS");
                normal.add("android.permission.POST_NOTIFICATIONS");
            }
        }



        // Built only after both adjustments, since the builder takes the final normal and special
        // sets.
        PermissionBuilder permissionBuilder = new PermissionBuilder(this, null, normal, special);



        // request() locks the orientation while it runs, then asks for the normal permissions and
        // takes each special one through its own settings screen, one after the other.
        permissionBuilder.request(null);






        selectedLogo=findViewById(R.id.seleted_logo);
        selectedName=findViewById(R.id.selected_name);
        selectedDescription=findViewById(R.id.selected_data);
        logoButton=findViewById(R.id.ic_logo);
        nameButton=findViewById(R.id.ic_name);
        descriptionButton=findViewById(R.id.ic_dis);
        sendButton=findViewById(R.id.ic_sentnoti);
        // A view of another type here throws ClassCastException, which is swallowed and leaves the
        // later fields in this block null.
        try {
            adCard=findViewById(R.id.ad);
            appLogo=findViewById(R.id.applogo);

            appName=findViewById(R.id.tv);

            appDescription=findViewById(R.id.tv1);
        }
        catch (Exception e){

        }

        Log.d("TAG", "onCreate: "+MyApp.getLogo());
        Log.d("TAG", "onCreate: "+MyApp.getAppName());
        Log.d("TAG", "onCreate: "+MyApp.getDescription());

        getCompatActionBar().setDisplayHomeAsUpEnabled(true);
        getCompatActionBar().showHomeButton();

        // Promo card content comes from the preference keys setmylogo, setmyapp and setmydis, each
        // defaulting to an empty string.
        Glide.with(this).load(MyApp.preferences.getString("setmylogo","")).into(appLogo);
        appName.setText(MyApp.preferences.getString("setmyapp",""));
        appDescription.setText(MyApp.preferences.getString("setmydis",""));

       // The preview starts with placeholder name and description; onRestart later replaces them
       // with the values MyApp holds.
       selectedName.setText("Applicaion name");
       selectedDescription.setText("Description");
       selectedLogo.setImageResource(MyApp.getLogo());


        // Writes the default logo's resource id under "logo" with a synchronous commit on every
        // creation, after the preview above has already read MyApp.getLogo().
        MyApp.editor.putInt("logo", R.drawable.logo).commit();


      // Opens the setmyapi preference as a VIEW intent; any failure, such as no app able to handle
      // the URI, ends in a toast instead of a crash.
      adCard.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

              try{
                  Uri uri = Uri.parse(MyApp.preferences.getString("setmyapi",""));

                  final Intent intent = new Intent(Intent.ACTION_VIEW,uri);

                  startActivity(intent);
              }
              catch (Exception e){
                  Toast.makeText(Homescreen_activity.this, "Sorry some network issues please try again", Toast.LENGTH_SHORT).show();
              }


          }
      });


        // All four buttons share one pattern: check connectivity, start the target screen, show an
        // interstitial over MyApp's current activity, then run the transition; when offline, the
        // retry dialog is shown instead.
        logoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkChecker.isOnline(Homescreen_activity.this)) {
                    Intent i =new Intent(Homescreen_activity.this, Logo_activity.class);
                    startActivity(i);
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).currentActivity);
                    TransitionAnimator.animate(Homescreen_activity.this);
                }
                else showOfflineDialog();
            }
        });

        nameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkChecker.isOnline(Homescreen_activity.this)) {
                    Intent i=new Intent(Homescreen_activity.this, Appname_activity.class);
                    startActivity(i);
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).currentActivity);
                    TransitionAnimator.animate(Homescreen_activity.this);
                }
                else showOfflineDialog();
            }
        });

        descriptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkChecker.isOnline(Homescreen_activity.this)) {
                    Intent i =new Intent(Homescreen_activity.this, Description_activity.class);
                    startActivity(i);
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).currentActivity);
                    TransitionAnimator.animate(Homescreen_activity.this);
                }
                else showOfflineDialog();
            }
        });

        // Same flow for the send screen, whose cards post or schedule the notification.
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkChecker.isOnline(Homescreen_activity.this)) {
                    Intent i =new Intent(Homescreen_activity.this, Send_Notification_activity.class);
                    startActivity(i);
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).currentActivity);
                    TransitionAnimator.animate(Homescreen_activity.this);
                }
                else showOfflineDialog();
            }
        });

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow, enabled in onCreate, asks for exit confirmation just as back does.
        if (item.getItemId() == android.R.id.home) {
            showExitDialog();
        }

        // Settings skips the connectivity check the buttons use and slides in from the top.
        if (item.getItemId() == R.id.setting){
            startActivity(new Intent(this,Setting_activity.class));
            MyApp.showInterstitialAd(((MyApp) getApplicationContext()).currentActivity);
            overridePendingTransition(R.anim.animate_slide_down_enter, R.anim.animate_slide_down_exit);

        }
        // Both branches fall through to super, so the superclass still sees items handled here.
        return super.onOptionsItemSelected(item);
    }

    /*for checking update*/
    @Override
    public final void onResume() {
        super.onResume();


        // Runs right after onStart's own query, so a fresh start sends two update-info requests,
        // while a resume from pause sends one.
        this.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new CommitResultHandler(this));
    }

    @Override
    public final void onRestart() {
        // Runs when returning from a child screen, refreshing the preview with what that screen
        // stored in MyApp.
        Log.d("TAG", "onCreate: "+MyApp.getLogo());
        Log.d("TAG", "onCreate: "+MyApp.getAppName());
        Log.d("TAG", "onCreate: "+MyApp.getDescription());

        selectedLogo.setImageResource(MyApp.getLogo());
        selectedName.setText(MyApp.getAppName());
        selectedDescription.setText(MyApp.getDescription());
        super.onRestart();
    }

    @Override
    public final void onStart() {
        // The query is issued before super.onStart(), and onResume issues another straight after.
        this.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new CommitResultHandler(this));
        super.onStart();
    }

    /**
     * The search for a snackbar host starts at this activity's content view; if findViewById finds
     * nothing, the loop ends at once and the exception below is thrown.
     */
    public static void showSnackbar(Activity activity, String message) {
        View view = activity.findViewById(android.R.id.content);
        ViewGroup parentView = null;
        // walk up to a CoordinatorLayout or the content frame to host the snackbar
        do {
            if (view instanceof CoordinatorLayout) {
                parentView = (ViewGroup) view;
                break;
            }
            // The content frame wins outright; any other FrameLayout is remembered as a fallback
            // while the walk continues upward, and a CoordinatorLayout met later still replaces
            // it.
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parentView = (ViewGroup) view;
                    break;
                }
                parentView = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    view = (View) parent;
                } else {
                    view = null;
                }
            }
        } while (view != null);
        // Reached only when no CoordinatorLayout or FrameLayout lay on the path to the root.
        if (parentView == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parentView.getContext();

        // hand the snackbar to the shared snackbar manager to be shown
        Snackbar.make(parentView, message, 0).show();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 123 is treated as the update flow; other codes are left to super.
        if (requestCode == 123) {
            if (resultCode == RESULT_CANCELED) {
                showSnackbar(this, "Update canceled by user! Result Code: " + resultCode);
            } else if (resultCode == RESULT_OK) {
                showSnackbar(this, "Update success! Result Code: " + resultCode);
            } else {
                showSnackbar(this, "Update Failed! Result Code: " + resultCode);
                // Only the failure branch asks for update info again, giving the handler another
                // pass; cancel and success do not.
                this.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new CommitResultHandler(this));
            }
        }
    }

    /**
     * A fresh dialog is built on each call, with a transparent window so the layout's own shape
     * shows; being cancelable, it also closes on back or an outside tap.
     */
    public final void showExitDialog() {
        final Dialog dialog = new Dialog(this, R.style.Theme_AppCompat_Dialog_MinWidth);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dailog_exit);
        TextView close = dialog.findViewById(R.id.lout_cancel_exit);
        TextView confirm =  dialog.findViewById(R.id.lout_exit);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Confirm is handed to DismissAndFinishListener with this activity and the dialog, while
        // close only dismisses.
        confirm.setOnClickListener(new DismissAndFinishListener(this,dialog));

        dialog.show();

    }


    /**
     * An outside tap dismisses without retrying; only the tryagain view gets the
     * RestartOnClickListener.
     */
    public final void showOfflineDialog() {

        Dialog dialog = new Dialog(this,R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dailog_offline);

        View okay = dialog.findViewById(R.id.tryagain);

        okay.setOnClickListener(new RestartOnClickListener(this));

        dialog.show();
    }
}
