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

import com.facebook.ads.BuildConfig;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.snackbar.BaseTransientBottomBar$e;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mr.funnynotification.R;
import com.mr.funnynotification.utils.AppOpenManager;
import com.mr.funnynotification.utils.MyApp;

import app.ads.AppOpenDismissCallback;

import f.g_2;

import java.util.LinkedHashSet;
import java.util.List;

import listener.ExitClickListener;
import listener.RetryClickListener;

import network.NetworkChecker;

import p4.e;

import u5.a0;
import u5.b0_2;
import u5.c0_2;
import u5.d0_2;
import u5.u_2;
import u5.v_2;
import u5.w_2;
import u5.x_2;
import u5.y;
import u5.z_2;

import update.UpdateInfoListener;

import v4.b_2;
import v4.d_2;
import v4.p;

public class Homescreen_activity extends g_2 {

    public LinearLayout logoButton,nameButton,descriptionButton,sendButton;
    public RoundedImageView selectedLogo;
    public TextView selectedName,selectedDescription;
    public static final int NO_FLAGS = 0;
    public b_2 appUpdateManager;
    public MaterialCardView adCard;
    public ImageView appLogo;
    public TextView appName,appDescription;


    @Override
    public final void onBackPressed() {
        showExitDialog();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.setting, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homescreen);




        /*our app open ad*/
        AppOpenManager appOpenManager = new AppOpenManager((MyApp) getApplicationContext());

        // The app-open ad is skipped when the ad flag is "f" in any case, or when no ad id is set
        // outside debug builds.
        if (!MyApp.getAdFlag().equalsIgnoreCase("f") && (BuildConfig.DEBUG || !MyApp.getAppOpenId().equals(""))) {
            // Only one app-open ad may be on screen; with none loaded, a fetch is started so a
            // later launch can show one.
            if (!AppOpenManager.isShowingAd && appOpenManager.appOpenAd != null) {
                Log.d("AppOpenManager", "Will show ad.");

                new AppOpenDismissCallback(appOpenManager);

                appOpenManager.appOpenAd.show(appOpenManager.currentActivity);
            }
            else {
                Log.d("AppOpenManager", "Can not show ad.");
                appOpenManager.fetchAd();
            }

        }



        p updateComponent;
        // The update component is a lazily created singleton; the lock keeps two callers from both
        // building it. The application context is preferred so the singleton does not hold this
        // activity.
        synchronized (d_2.class) {
            if (d_2.a == null) {
                Context applicationContext = getApplicationContext();
                androidx.lifecycle.p updateContext = new androidx.lifecycle.p(applicationContext == null ? this : applicationContext);
                d_2.a = new p(updateContext);
            }
            updateComponent = d_2.a;
        }
        this.appUpdateManager = (b_2) updateComponent.b.zza();


        MyApp st=(MyApp)getApplicationContext();
        ViewGroup viewGroup=findViewById(R.id.nativead);

        MyApp.showNativeAd(st.ads,viewGroup);


        /*for checking permission*/
        List<String> mergedList = e.s(new String[]{"android.permission.INTERNET", "android.permission.RECEIVE_BOOT_COMPLETED",
                "android.permission.FOREGROUND_SERVICE",  "android.permission.MANAGE_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"});


        // LinkedHashSet keeps the request order of the list and drops duplicates.
        LinkedHashSet<String> normal = new LinkedHashSet<>();

        LinkedHashSet<String> special = new LinkedHashSet<>();


        int sdkInt = Build.VERSION.SDK_INT;
        int targetSdkVersion = getApplicationInfo().targetSdkVersion;

        for (String str : mergedList) {

            // Each permission goes to exactly one set; special ones need their own handling flow
            // rather than one batch request.
            boolean isSpecial = t5.a_2.a.contains(str);
            if (isSpecial) {
                special.add(str);
            } else {
                normal.add(str);
            }
        }


        if (special.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            // Android 10, and Android 11 when the app targets below 30, let background location be
            // asked for in the same request as other permissions, so it moves from the special set
            // to the normal one.
            if (sdkInt == 29 || (sdkInt == 30 && targetSdkVersion < 30)) {
                special.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                normal.add("android.permission.ACCESS_BACKGROUND_LOCATION");
            }
        }

        if (special.contains("android.permission.POST_NOTIFICATIONS")) {
            // On Android 13+ with target 33+, notification permission is an ordinary runtime
            // grant, so it joins the normal set; below that it stays special.
            if (sdkInt >= 33 && targetSdkVersion >= 33) {
                special.remove("android.permission.POST_NOTIFICATIONS");
                normal.add("android.permission.POST_NOTIFICATIONS");
            }
        }



        u_2 permissionBuilder = new u_2(this, null, normal, special);

         permissionBuilder.l = new d_2();

        // The orientation is locked here to its current value while the request flow runs, so a
        // rotation does not recreate the activity mid-request. API 26 is skipped because locking
        // orientation there can throw for some activities; the old value is saved in c first.
        if (Build.VERSION.SDK_INT != 26) {
            permissionBuilder.c = permissionBuilder.a().getRequestedOrientation();

            int orientation = permissionBuilder.a().getResources().getConfiguration().orientation;

            // Configuration orientation 1 is portrait and 2 is landscape; 7 and 6 are the
            // sensor-portrait and sensor-landscape request constants. Any other value leaves the
            // orientation untouched.
            if (orientation == 1) {
                permissionBuilder.a().setRequestedOrientation(7);
            } else if (orientation == 2) {
                permissionBuilder.a().setRequestedOrientation(6);
            }
        }


        // Tasks are chained in the order they are added, and only the head is started; each task
        // starts the next one, so reordering these calls changes the order the user is prompted
        // in.
        final x_2 pb = new x_2();

        pb.a(new a0(permissionBuilder));
        pb.a(new v_2(permissionBuilder));
        pb.a(new c0_2(permissionBuilder));
        pb.a(new d0_2(permissionBuilder));
        pb.a(new z_2(permissionBuilder));
        pb.a(new y(permissionBuilder));
        pb.a(new b0_2(permissionBuilder));
        pb.a(new w_2(permissionBuilder));

       u5.b_2 firstTask = pb.a;

        // The head is null only if nothing was added.
        if (firstTask != null) {
            firstTask.b();
        }






        selectedLogo=findViewById(R.id.seleted_logo);
        selectedName=findViewById(R.id.selected_name);
        selectedDescription=findViewById(R.id.selected_data);
        logoButton=findViewById(R.id.ic_logo);
        nameButton=findViewById(R.id.ic_name);
        descriptionButton=findViewById(R.id.ic_dis);
        sendButton=findViewById(R.id.ic_sentnoti);
        // These views may be absent from some layout variants; a failure here is swallowed, which
        // leaves the fields null for the lines below.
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

        q().a(true);
        q().b();

        com.bumptech.glide.b_2.c(this).d(this).j(MyApp.preferences.getString("setmylogo","")).z(appLogo);
        appName.setText(MyApp.preferences.getString("setmyapp",""));
        appDescription.setText(MyApp.preferences.getString("setmydis",""));

       selectedName.setText("Applicaion name");
       selectedDescription.setText("Description");
       selectedLogo.setImageResource(MyApp.getLogo());


        // commit() writes the preference synchronously on the main thread.
        MyApp.editor.putInt("logo", R.drawable.logo).commit();


      adCard.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

              try{
                  // An empty or unparseable stored link, or no app to open it, lands in the catch
                  // and only shows a toast.
                  Uri uri = Uri.parse(MyApp.preferences.getString("setmyapi",""));

                  final Intent intent = new Intent(Intent.ACTION_VIEW,uri);

                  startActivity(intent);
              }
              catch (Exception e){
                  Toast.makeText(Homescreen_activity.this, "Sorry some network issues please try again", Toast.LENGTH_SHORT).show();
              }


          }
      });


        logoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each editor screen is opened only when online; otherwise the retry dialog is
                // shown instead.
                if (NetworkChecker.isOnline(Homescreen_activity.this)) {
                    Intent i =new Intent(Homescreen_activity.this, Logo_activity.class);
                    startActivity(i);
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).ads);
                    d_2.c(Homescreen_activity.this);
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
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).ads);
                    d_2.c(Homescreen_activity.this);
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
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).ads);
                    d_2.c(Homescreen_activity.this);
                }
                else showOfflineDialog();
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkChecker.isOnline(Homescreen_activity.this)) {
                    Intent i =new Intent(Homescreen_activity.this, Send_Notification_activity.class);
                    startActivity(i);
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).ads);
                    d_2.c(Homescreen_activity.this);
                }
                else showOfflineDialog();
            }
        });

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // The home item does not return early, so the super call still runs after the dialog
        // opens.
        if (item.getItemId() == android.R.id.home) {
            showExitDialog();
        }

        if (item.getItemId() == R.id.setting){
            startActivity(new Intent(this,Setting_activity.class));
            MyApp.showInterstitialAd(((MyApp) getApplicationContext()).ads);
            overridePendingTransition(R.anim.animate_slide_down_enter, R.anim.animate_slide_down_exit);

        }
        return super.onOptionsItemSelected(item);
    }

    /*for checking update*/
    @Override
    public final void onResume() {
        super.onResume();


        // The update check runs on both onStart and onResume, so it can run twice when the
        // activity comes to the foreground.
        this.appUpdateManager.b().addOnSuccessListener(new u5.f_2(this,3));
    }

    @Override
    public final void onRestart() {
        // Returning from an editor screen refreshes the preview with whatever those screens saved.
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
        this.appUpdateManager.b().addOnSuccessListener(new UpdateInfoListener(this));
        super.onStart();
    }

    /**
     * Builds and shows a snackbar with indefinite-style duration 0 under the nearest
     * CoordinatorLayout, or else the content frame. It throws IllegalArgumentException when the
     * activity has no such parent.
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
            // A FrameLayout other than the content frame is remembered as a fallback, but the walk
            // keeps climbing in case a better host lies above it.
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
        if (parentView == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parentView.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray array = context.obtainStyledAttributes(Snackbar.r);
        int firstResourceId = array.getResourceId(0, -1);
        int secondResourceId = array.getResourceId(1, -1);
        array.recycle();
        // The Material layout is used only when the theme defines both looked-up attributes;
        // otherwise the older design layout is inflated.
        SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(
                firstResourceId != -1 && secondResourceId != -1
                        ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include,
                parentView, false);
        Snackbar snackbar = new Snackbar(context, parentView, content, content);
        ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText(message);
        snackbar.e = 0;

        // hand the snackbar to the shared snackbar manager to be shown
        com.google.android.material.snackbar.g_2 snackbarManager = com.google.android.material.snackbar.g_2.b();
        int duration = snackbar.j();
        BaseTransientBottomBar$e callback = snackbar.m;
        synchronized (snackbarManager.a) {
            // If this snackbar is already current, only its duration is updated and its timeout is
            // restarted. Otherwise it becomes the next one, reusing an existing record where there
            // is one, and is shown once the current one can be dismissed.
            if (snackbarManager.c(callback)) {
                com.google.android.material.snackbar.g_2.c_2 record = snackbarManager.c;
                record.b = duration;
                snackbarManager.b.removeCallbacksAndMessages(record);
                snackbarManager.g(snackbarManager.c);
            } else {
                if (snackbarManager.d(callback)) {
                    snackbarManager.d.b = duration;
                } else {
                    snackbarManager.d = new com.google.android.material.snackbar.g_2.c_2(duration, callback);
                }
                com.google.android.material.snackbar.g_2.c_2 record = snackbarManager.c;
                if (record == null || !snackbarManager.a(record, 4)) {
                    snackbarManager.c = null;
                    snackbarManager.h();
                }
            }
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123 is the request code used for the update flow. Any result other than canceled or OK
        // counts as a failure and triggers a fresh update check.
        if (requestCode == 123) {
            if (resultCode == RESULT_CANCELED) {
                showSnackbar(this, "Update canceled by user! Result Code: " + resultCode);
            } else if (resultCode == RESULT_OK) {
                showSnackbar(this, "Update success! Result Code: " + resultCode);
            } else {
                showSnackbar(this, "Update Failed! Result Code: " + resultCode);
                this.appUpdateManager.b().addOnSuccessListener(new UpdateInfoListener(this));
            }
        }
    }

    /**
     * The exit dialog is cancelable, so tapping outside or pressing back just dismisses it; only
     * the confirm button exits.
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

        confirm.setOnClickListener(new ExitClickListener(this,dialog));

        dialog.show();

    }


    /**
     * A new dialog is built on each call, so repeated offline taps can stack several copies.
     */
    public final void showOfflineDialog() {

        Dialog dialog = new Dialog(this,R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dailog_offline);

        View okay = dialog.findViewById(R.id.tryagain);

        okay.setOnClickListener(new RetryClickListener(this));

        dialog.show();
    }
}
