/*
 * Splash screen that hides the action bar and starts the ad SDK. Only when a network is connected
 * does it set up app-open ads and fetch a remote file through Retrofit with an OkHttp client.
 * Moving on from here is left to SplashApiCallback, which receives this activity. With no
 * connection, only a toast is shown and nothing else happens in this class.
 */
package com.mr.funnynotification.Activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Toast;

import app.ads.RemoteApi;

import com.google.gson.Gson;
import com.mr.funnynotification.R;
import com.mr.funnynotification.utils.AppOpenManagerReUse;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import compat.CompatActivity;
import compat.DecorActionBar;

import java.util.concurrent.TimeUnit;

import listeners.SplashApiCallback;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

//spalsh activity
public class Splesh_activity extends CompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splesh);

        // hide the action bar
        DecorActionBar actionBar = getCompatActionBar();
        // The flag is checked so the bar is hidden only once; updateVisibility(false) applies the
        // new state.
        if (!actionBar.hidden) {
            actionBar.hidden = true;
            actionBar.updateVisibility(false);
        }


        // The ad SDK is started with the id from string resources, and disableSplash turns off the
        // SDK's own splash ad.
        StartAppSDK.init(this, getString(R.string.start_app_aduint), false);
        StartAppAd.disableSplash();


        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so the null check comes
        // first.
        boolean isconnected = networkInfo != null && networkInfo.isConnected();
        if (isconnected) {
            // The instance is created for its effect on the application and is not kept.
            new AppOpenManagerReUse(getApplication());

            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // BODY level logs full request and response bodies along with the headers.
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient client;

            try {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.addInterceptor(interceptor);
                // Connecting and writing give up after 10 s, and reading gives up after 30 s.
                builder.connectTimeout(10L, TimeUnit.SECONDS);
                builder.writeTimeout(10L, TimeUnit.SECONDS);
                builder.readTimeout(30L, TimeUnit.SECONDS);

                client = builder.build();


            } catch (Exception e) {
                // Any failure while building the client is rethrown unchecked, which ends
                // onCreate.
                throw new RuntimeException(e);
            }


            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl("https://backend.example/");
            Gson gson = new Gson();

            // The converter lets Retrofit map response bodies with the Gson instance above.
            GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);

            builder.addConverterFactory(converterFactory);
            builder.client(client);
            Retrofit retrofit = builder.build();


            // The request is asynchronous. SplashApiCallback receives this activity and continues from
            // there once the reply arrives.
            retrofit.create(RemoteApi.class).fetchUrl("https://drive.google.com/uc?export=download&id=CONFIG_FILE_ID_PLACEHOLDER").enqueue(new SplashApiCallback(this));


        } else {
            Toast.makeText(this, "Your internet off. plz enable.", Toast.LENGTH_SHORT).show();
        }

    }
}
