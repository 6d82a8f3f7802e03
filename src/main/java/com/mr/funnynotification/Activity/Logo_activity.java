/*
 * Lets the user pick a notification logo from a fixed grid of brand icons, shown under a banner ad
 * and a preview of the logo MyApp currently holds. The activity passes itself to LogoAdapter as
 * its Callback, so a tap arrives in onItemClick with the item's position. That tap opens a spinner
 * and, 3000 ms later, runs LogoSelectRunnable with the same position. Leaving by back or the up
 * arrow first replaces an empty name or description in MyApp with placeholder text, and onRestart
 * re-reads the logo for the preview.
 */
package com.mr.funnynotification.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.LogoAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mr.funnynotification.R;
import com.mr.funnynotification.utils.MyApp;

import compat.CompatActivity;

import java.util.ArrayList;

import listeners.LogoSelectRunnable;

import model.LogoItem;

public class Logo_activity extends CompatActivity  implements LogoAdapter.Callback{
    /**
     * Filled once in onCreate; the add order is the order handed to the adapter.
     */
    public ArrayList<LogoItem> logoItems = new ArrayList<>();
    public RecyclerView recyclerView;
    public RoundedImageView logoImage;

    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logo);

        MyApp st=(MyApp)getApplicationContext();
       ViewGroup viewGroup=findViewById(R.id.adview);

       // The banner goes into the adview container, passed with the activity MyApp tracks as
       // current.
       MyApp.showBannerAd(st.currentActivity,viewGroup);


        recyclerView=findViewById(R.id.rv);
        logoImage=findViewById(R.id.logo);

        getCompatActionBar().setDisplayHomeAsUpEnabled(true);
        getCompatActionBar().showHomeButton();

        // The preview shows whichever logo MyApp held when this screen opened.
        logoImage.setImageResource(MyApp.getLogo());


        // Three logos to a row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        // Add order is list order: Instagram is index 0, and Facebook at index 3 starts the second
        // row of three.
        logoItems.add(new LogoItem("Instagram",R.drawable.instagram));
        logoItems.add(new LogoItem("Whatsapp",R.drawable.whatsapp));
        logoItems.add(new LogoItem("Snapchat",R.drawable.snpechat));
        logoItems.add(new LogoItem("Facebook",R.drawable.facebook));
        logoItems.add(new LogoItem("What's app Business",R.drawable.whatsapp_business));
        logoItems.add(new LogoItem("Youtube",R.drawable.youtube));
        logoItems.add(new LogoItem("Moj",R.drawable.moj_logo));
        logoItems.add(new LogoItem("Mx Takatak",R.drawable.mx_takatak));
        logoItems.add(new LogoItem("Twitter",R.drawable.twitter));
        logoItems.add(new LogoItem("Telegram",R.drawable.telegram));
        logoItems.add(new LogoItem("Likee",R.drawable.likee));
        logoItems.add(new LogoItem("Truecaller",R.drawable.truecaller));
        logoItems.add(new LogoItem("Sharechat",R.drawable.sharechat));
        logoItems.add(new LogoItem("Ganna",R.drawable.gannaa));
        logoItems.add(new LogoItem("Spotify",R.drawable.spotifypng));


        logoItems.add(new LogoItem("Phonepay",R.drawable.phone_pay));
        logoItems.add(new LogoItem("Google Pay",R.drawable.google_pay));
        logoItems.add(new LogoItem("Paytm",R.drawable.paytm));
        logoItems.add(new LogoItem("SBI",R.drawable.sbi));


        logoItems.add(new LogoItem("Amazon",R.drawable.amazonn));
        logoItems.add(new LogoItem("Flipkart",R.drawable.flipkart));
        logoItems.add(new LogoItem("Meesho",R.drawable.meesho));
        logoItems.add(new LogoItem("Myntra",R.drawable.myntra));
        logoItems.add(new LogoItem("Google",R.drawable.google));
        logoItems.add(new LogoItem("Google Chrome",R.drawable.chrome));
        logoItems.add(new LogoItem("Google Maps",R.drawable.google_maps));

        logoItems.add(new LogoItem("Angel Broking",R.drawable.angel));
        logoItems.add(new LogoItem("Cred",R.drawable.cred));
        logoItems.add(new LogoItem("Upstox",R.drawable.upstox));
        logoItems.add(new LogoItem("Pubg",R.drawable.pubg));
        logoItems.add(new LogoItem("Clash of clans",R.drawable.coc));
        logoItems.add(new LogoItem("Tinder ",R.drawable.tender));



        // The activity is passed twice, once as context and once as the Callback that receives
        // taps.
        LogoAdapter logoAdapter= new LogoAdapter(logoItems, Logo_activity.this, this);
        recyclerView.setAdapter(logoAdapter);



    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // An empty name becomes the placeholder and a non-empty one is written back unchanged;
            // "" turns into "Applicaion name", while "Chat" stays "Chat".
            if (MyApp.getAppName().equals(""))
                MyApp.setAppName("Applicaion name");

            else MyApp.setAppName(MyApp.getAppName());



            if (MyApp.getDescription().equals("")) MyApp.setDescription("Description");
            else MyApp.setDescription(MyApp.getDescription());
            // finish() comes after both values are set, so the screen returned to can read them in
            // its onRestart.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {


        // Same defaulting as the up arrow, applied before super handles back.
        if (MyApp.getAppName().equals(""))
            MyApp.setAppName("Applicaion name");

        else MyApp.setAppName(MyApp.getAppName());



        if (MyApp.getDescription().equals("")) MyApp.setDescription("Description");
        else MyApp.setDescription(MyApp.getDescription());

        super.onBackPressed();
    }



    /**
     * A tapped logo is stored after the same 3000 ms spinner that the suggestion screens show.
     */
    @Override
    public final void onItemClick(int position) {
        // Kept in a field rather than a local, so it stays reachable through the activity after
        // this method returns.
        progressDialog = new ProgressDialog(Logo_activity.this, R.style.Custom);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("Please wait......");
        progressDialog.show();
        // The no-argument Handler posts to this thread's looper, here the main one, and the
        // position is fixed at tap time.
        new Handler().postDelayed(new LogoSelectRunnable(this, position), 3000);
    }

    @Override
    public final void onRestart() {
        // Refreshes the preview each time the user comes back to this screen.
        logoImage.setImageResource(MyApp.getLogo());
        super.onRestart();
    }



}
