/*
 * Lists fixed description texts in a vertical RecyclerView through SuggestionAdapter, with a
 * banner ad, and treats a tap as choosing that text. The adapter reports the tapped position to
 * onItemClick. onItemClick shows a spinner for three seconds, then stores the item's text as
 * MyApp's description, shows a toast and finishes the screen. The list is filled once in onCreate,
 * so positions follow the order of the add calls.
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

public class Suggestion_description_activity extends CompatActivity implements SuggestionAdapter.OnItemClickListener {


    public RecyclerView recyclerView;
    /**
     * Backing list for the adapter; onItemClick reads the text at the reported position from it,
     * so its order must match what the adapter shows.
     */
    public ArrayList<Suggestion> items = new ArrayList<>();

    /**
     * Spinner shown between a tap and the stored choice; it is replaced on each tap.
     */
    public ProgressDialog progressDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);

        ViewGroup viewGroup = findViewById(R.id.adview);


        MyApp.showBannerAd(((MyApp) getApplicationContext()).currentActivity,viewGroup);


        recyclerView = findViewById(R.id.rv);

        getCompatActionBar().setDisplayHomeAsUpEnabled(true);
        getCompatActionBar().showHomeButton();


        // A vertical list, top to bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);

        // Each Suggestion gets its text and 0 as its second value. Entries appear in the order
        // added, so this one is position 0 and the next is 1.
        items.add(new Suggestion("Hii Dear. ",0));
        items.add(new Suggestion("\ud83d\ude4f\ud83c\udffbGood Morning \ud83d\ude4f\ud83c\udffb",0));
        items.add(new Suggestion("\ud83d\udc4d\ud83c\udffbGood Afternoon \ud83d\udc4d\ud83c\udffb",0));
        items.add(new Suggestion("\ud83d\udca4Good Night \ud83d\udca4\ud83d\udca4\ud83d\udca4",0));
        items.add(new Suggestion("What are You doing ",0));
        items.add(new Suggestion("Whear are you",0));
        items.add(new Suggestion("I am \ud83d\ude21 angry",0));

        // Texts are stored exactly as written, including spacing, because the tapped text is saved
        // unchanged as the description.
        items.add(new Suggestion("Girl Name :- Will you come  to meet \ud83d\udc9d\ud83d\udc9d",0));
        items.add(new Suggestion("Girl Name :- I love \ud83d\ude0d You ",0));
        items.add(new Suggestion("Girl Name :- sorry ,I don't like you.\ud83d\ude1e\ud83d\ude1e",0));
        items.add(new Suggestion("Girl Name :- We are just friends.\ud83e\udd1e\ud83c\udffb\ud83e\udd1e\ud83c\udffb",0));




        items.add(new Suggestion("Boy Name :- Will you come  to meet ",0));
        items.add(new Suggestion("Boy Name :- I love \ud83d\ude0d You ",0));
        items.add(new Suggestion("Boy Name :- sorry ,I don't like you.\ud83d\ude1e\ud83d\ude1e",0));
        items.add(new Suggestion("Boy Name :- We are just friends.",0));


        // Numbers inside these texts are plain characters and are never parsed.
        items.add(new Suggestion("Your channel name :- 10000 subscription complete in your channel.",0));
        items.add(new Suggestion("Your channel name :- 50000 likes complete in your channel.",0));
        items.add(new Suggestion("Your id name :- 100000 likes complete in your post .",0));

        items.add(new Suggestion("SBI",0));

        items.add(new Suggestion("Your channel name :- Process Completed.",0));

        items.add(new Suggestion("Bank name :- Debited 100000 rupees in your account.",0));


        items.add(new Suggestion("Company name :- you won 100000 price.  ",0));




        items.add(new Suggestion("\ud83d\ude00\ud83d\ude00\ud83d\ude00\ud83d\ude00\ud83d\ude00\ud83d\ude00\ud83d\ude00\ud83d\ude00",0));
        items.add(new Suggestion("\ud83d\ude01\ud83d\ude01\ud83d\ude01\ud83d\ude01\ud83d\ude01\ud83d\ude01\ud83d\ude01\ud83d\ude01\ud83d\ude01\ud83d\ude01\ud83d\ude01\ud83d\ude01",0));
        items.add(new Suggestion("\ud83d\ude22\ud83d\ude22\ud83d\ude22\ud83d\ude22\ud83d\ude22\ud83d\ude22\ud83d\ude22\ud83d\ude22\ud83d\ude22",0));
        items.add(new Suggestion("\ud83d\ude21\ud83d\ude21\ud83d\ude21\ud83d\ude21\ud83d\ude21\ud83d\ude21\ud83d\ude21\ud83d\ude21\ud83d\ude21\ud83d\ude21\ud83d\ude21\ud83d\ude21\ud83d\ude21",0));
        items.add(new Suggestion("\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31",0));
        items.add(new Suggestion("\ud83d\ude0d\ud83d\ude0d\ud83d\ude0d\ud83d\ude0d\ud83d\ude0d\ud83d\ude0d\ud83d\ude0d\ud83d\ude0d\ud83d\ude0d\ud83d\ude0d",0));


        // The last two entries are ordinary texts like the rest; tapping one stores it as the
        // description too.
        items.add(new Suggestion("Any emoji....",0));
        items.add(new Suggestion("You write any message",0));






        // The adapter gets the list, a context and this activity as its click listener, so taps
        // come back through onItemClick.
        SuggestionAdapter adapter = new SuggestionAdapter(items,Suggestion_description_activity.this,this);
        recyclerView.setAdapter(adapter);


    }

    @Override
    public void onItemClick(int position) {

        // A new dialog is built on each tap and held in the field that the delayed runnable
        // dismisses.
        progressDialog = new ProgressDialog(Suggestion_description_activity.this,R.style.Custom);

        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("Please wait......");
        progressDialog.show();

        // The Handler posts to the UI thread; the runnable uses the position captured from the tap
        // after 3000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {


                progressDialog.dismiss();

                // items.get(position) throws if the position is outside the list; in range, the
                // tapped text becomes MyApp's description.
                MyApp.setDescription(items.get(position).text);

                // The toast repeats the chosen text so the user sees what was stored.
                Toast.makeText(Suggestion_description_activity.this, "Your App name "+items.get(position).text + " selected", Toast.LENGTH_SHORT).show();

                // finish() closes this screen and returns to the one beneath it.
                finish();

                onRestart();



            }
        },3000);








    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Up closes the list without changing the stored description.
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
