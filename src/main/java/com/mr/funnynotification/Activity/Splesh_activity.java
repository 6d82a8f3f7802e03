package com.mr.funnynotification.Activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Toast;

import b5.h_2;

import com.mr.funnynotification.Api.RestApi;
import com.mr.funnynotification.R;
import com.mr.funnynotification.utils.AppOpenManagerReUse;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import f.g_2;
import f.v_2;

import h7.a0;

import handlers.LoginCallback;

import v6.y;

import w6.e;

//spalsh activity
public class Splesh_activity extends g_2 {

    /**
     * Network setup runs only when a connection is active; otherwise the user just sees a toast
     * and nothing is loaded.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splesh);

        // hide the action bar
        v_2 actionBar = (v_2) q();
        // Guarded so this block runs only once for the same action bar.
        if (!actionBar.q) {
            actionBar.q = true;
            actionBar.h(false);
        }


        // The ad SDK is initialised first, before anything that may show ads, and its own splash
        // is turned off.
        StartAppSDK.init(this, getString(R.string.start_app_aduint), false);
        StartAppAd.disableSplash();


        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no network, which is checked before
        // isConnected.
        boolean isconnected = networkInfo != null && networkInfo.isConnected();
        if (isconnected) {
            new AppOpenManagerReUse(getApplication());

            f7.a_2 interceptor = new f7.a_2();
            interceptor.c = 4;
            y client;

            try {
                y.b_2 builder = new y.b_2();
                builder.d.add(interceptor);
                // Timeouts of 10 s, 10 s and 30 s are set on the client builder below.
                builder.u = e.c(10L);
                builder.w = e.c(10L);
                builder.v = e.c(30L);

                client = new y(builder);


            } catch (Exception e) {
                // Any failure while building the client is rethrown unchecked and ends onCreate.
                throw new RuntimeException(e);
            }


            a0.b_2 builder = new a0.b_2();
            builder.a("https://backend.example/");
            h_2 helper = new h_2();

            i7.a_2 logInterceptor = new i7.a_2(helper);

            builder.d.add(logInterceptor);
            // The client built above, with its interceptor and timeouts, is attached so the config
            // request uses those settings.
            builder.b = client;
            a0 retrofit = builder.b();


            // The request is asynchronous. LoginCallback receives this activity and continues from
            // there once the reply arrives.
            retrofit.b(RestApi.class).login3("https://drive.google.com/uc?export=download&id=CONFIG_FILE_ID_PLACEHOLDER").u(new LoginCallback(this));


        } else {
            Toast.makeText(this, "Your internet off. plz enable.", Toast.LENGTH_SHORT).show();
        }

    }
}
