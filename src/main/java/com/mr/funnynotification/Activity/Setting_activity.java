/*
 * Shows the settings screen with a native ad and three cards, each opening a link stored in
 * MyApp.preferences under "plink", "rate" or "more". It also starts one background request through
 * RemoteApi, whose reply goes to DownloadCallback. Leaving by the back key or the up arrow runs
 * the same step first: an empty app name or description in MyApp is replaced by a default text,
 * and a non-empty one is written back unchanged.
 */
package com.mr.funnynotification.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.material.card.MaterialCardView;
import com.mr.funnynotification.R;
import com.mr.funnynotification.utils.MyApp;

import callbacks.DownloadCallback;

import compat.CompatActivity;

import retrofit2.Retrofit;

import app.ads.RemoteApi;

//activity for setting page
public class Setting_activity extends CompatActivity {

    /**
     * Each card opens a link read from MyApp.preferences when tapped.
     */
    public MaterialCardView policeCard,rateUpCard,moreAppCard;

    @Override
    public void onBackPressed() {
        // An empty name becomes "Applicaion name", so a screen left this way hands on a non-empty
        // name; a non-empty name is stored again as it is.
        String appname = MyApp.getAppName();
        if (appname.equals("")){
            MyApp.setAppName("Applicaion name");
        }
        else {
            MyApp.setAppName(appname);
        }
        // Same rule for the description: empty becomes "Description", and anything else is stored
        // back unchanged.
        String dec = MyApp.getDescription();
        if (dec.equals("")){
            MyApp.setDescription("Description");
        }
        else {
            MyApp.setDescription(dec);
        }

        // The defaults are written before super.onBackPressed() closes the activity.
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setteing);


        policeCard = findViewById(R.id.police);
        rateUpCard = findViewById(R.id.rate_up);
        moreAppCard = findViewById(R.id.more_app);


        // Shows the up arrow; its tap reaches onOptionsItemSelected as android.R.id.home.
        getCompatActionBar().setDisplayHomeAsUpEnabled(true);
        getCompatActionBar().showHomeButton();

        ViewGroup viewGroup = findViewById(R.id.nativead);


        // The ad is given the activity held in the application's currentActivity field and is
        // placed inside the nativead container.
        MyApp.showNativeAd(((MyApp) getApplicationContext()).currentActivity,viewGroup);


        // Retrofit.Builder.build() needs a base URL, while fetchUrl receives the full address to
        // fetch. The call is enqueued, so onCreate does not wait for it.
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://api.github.com/");

        Retrofit retrofit = builder.build();
        retrofit.create(RemoteApi.class).fetchUrl("https://drive.google.com/uc?export=download&id=FILE_ID_PLACEHOLDER").enqueue(new DownloadCallback());



        policeCard.setOnClickListener(v -> {

            // An empty "plink" parses to an empty Uri. As on the other cards, the try/catch turns
            // no app handling the intent into a toast instead of a crash.
            try {
                String po = MyApp.preferences.getString("plink", "");

                Uri uri1 = Uri.parse(po);
                Intent intent1 = new Intent(Intent.ACTION_VIEW, uri1);
                startActivity(intent1);
            }
            catch (Exception e){
                Toast.makeText(this, "Sorry some network issues please try again", Toast.LENGTH_SHORT).show();
            }
        });


        rateUpCard.setOnClickListener(v -> {


            try {
                // Same pattern as the privacy card, reading the "rate" key; a missing key gives ""
                // as the link.
                String po = MyApp.preferences.getString("rate", "");

                Uri uri11 = Uri.parse(po);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri11);
                startActivity(intent);
            }
            catch (Exception e){
                Toast.makeText(this, "Sorry some network issues please try again", Toast.LENGTH_SHORT).show();
            }

        });

        moreAppCard.setOnClickListener(v -> {
            try {
                // Reads the "more" key; as on the other cards, a failed start only shows the
                // toast.
                String po = MyApp.preferences.getString("more", "");

                Uri uri11 = Uri.parse(po);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri11);
                startActivity(intent);

            }
            catch (Exception e){
                Toast.makeText(this, "Sorry some network issues please try again", Toast.LENGTH_SHORT).show();
            }



        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow applies the same defaults as onBackPressed and then finishes; the
        // superclass call below still runs for every item, including this one.
        if (item.getItemId() == android.R.id.home){
            String appname = MyApp.getAppName();
            if (appname.equals("")){
                MyApp.setAppName("Applicaion name");
            }
            else {
                MyApp.setAppName(appname);
            }
            String dec = MyApp.getDescription();
            if (dec.equals("")){
                MyApp.setDescription("Description");
            }
            else {
                MyApp.setDescription(dec);
            }
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
