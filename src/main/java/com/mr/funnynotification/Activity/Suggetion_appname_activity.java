/*
 * Lists fixed app names in a vertical RecyclerView through SuggestionAdapter, with a banner ad. A
 * tap waits three seconds behind a spinner, stores the tapped name as MyApp's app name, shows a
 * toast and closes the screen. It is built like the description list, with a different set of
 * items and MyApp.setAppName in place of setDescription.
 */
package com.mr.funnynotification.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.SuggestionAdapter;

import com.mr.funnynotification.R;
import com.mr.funnynotification.utils.MyApp;

import compat.CompatActivity;

import java.util.ArrayList;

import models.Suggestion;

public class Suggetion_appname_activity extends CompatActivity  implements SuggestionAdapter.OnItemClickListener{


    public RecyclerView recyclerView;
    /**
     * Filled once in onCreate; positions from the adapter index into it, so the order of the add
     * calls is the display order.
     */
    public ArrayList<Suggestion> items = new ArrayList<Suggestion>();

    /**
     * Spinner for the wait after a tap; a new one is made on each tap.
     */
    public ProgressDialog progressDialog;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);

        ViewGroup viewGroup = findViewById(R.id.adview);


        // The banner is given the activity held in the application's currentActivity field and is
        // placed in the adview container.
        MyApp.showBannerAd(((MyApp) getApplicationContext()).currentActivity,viewGroup);

        recyclerView = findViewById(R.id.rv);

        getCompatActionBar().setDisplayHomeAsUpEnabled(true);
        getCompatActionBar().showHomeButton();


        // Set up the same way as the description list, as a vertical list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);

        // Each entry is a name with 0 as its second value; this first entry is position 0.
        items.add(new Suggestion("Instagram",0));
        items.add(new Suggestion("Whatsapp",0));
        items.add(new Suggestion("Snapchat",0));
        items.add(new Suggestion("Facebook",0));
        items.add(new Suggestion("What's Business",0));
        items.add(new Suggestion("Youtube",0));
        items.add(new Suggestion("Moj",0));
        items.add(new Suggestion("Mx Takatak",0));
        items.add(new Suggestion("Twitter",0));
        items.add(new Suggestion("Telegram",0));
        items.add(new Suggestion("Likee",0));
        items.add(new Suggestion("Truecaller",0));
        items.add(new Suggestion("Sharechat",0));
        items.add(new Suggestion("Ganna",0));
        items.add(new Suggestion("Spotify",0));
        items.add(new Suggestion("Phonepay",0));
        items.add(new Suggestion("Google Pay",0));
        items.add(new Suggestion("Paytm",0));
        items.add(new Suggestion("SBI",0));
        items.add(new Suggestion("Amazon",0));
        items.add(new Suggestion("Flipkart",0));
        items.add(new Suggestion("Meesho",0));
        items.add(new Suggestion("Myntra",0));
        items.add(new Suggestion("Google",0));
        items.add(new Suggestion("Google Chrome",0));
        items.add(new Suggestion("Google Maps",0));
        items.add(new Suggestion("Angel Broking",0));
        items.add(new Suggestion("Cred",0));
        items.add(new Suggestion("Upstox",0));
        items.add(new Suggestion("Pubg",0));
        items.add(new Suggestion("Clash of clans",0));
        items.add(new Suggestion("Tinder",0));





        // This activity is passed as the listener, so taps land in onItemClick below.
        SuggestionAdapter adapter = new SuggestionAdapter(items,Suggetion_appname_activity.this,this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home){
            // Up leaves without changing the stored app name.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(int position) {
        // The spinner covers the 3000 ms wait posted below.
        progressDialog = new ProgressDialog(Suggetion_appname_activity.this,R.style.Custom);

        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("Please wait......");
        progressDialog.show();

        // The Handler runs the body on the UI thread after 3000 ms, using the position captured
        // from the tap.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {


                progressDialog.dismiss();

                // Stores the tapped text as it is, so Setting_activity keeps it rather than the
                // default when that screen is left.
                MyApp.setAppName(items.get(position).text);

                // Confirms the choice by showing the stored name.
                Toast.makeText(Suggetion_appname_activity.this, "Your App name "+items.get(position).text + " selected", Toast.LENGTH_SHORT).show();

                // Closing returns to the screen that opened this list.
                finish();

                onRestart();



            }
        },3000);

    }
}
