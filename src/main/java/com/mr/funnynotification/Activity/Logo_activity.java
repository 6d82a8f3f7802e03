package com.mr.funnynotification.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.activity.f_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.LogoAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mr.funnynotification.R;
import com.mr.funnynotification.utils.MyApp;

import f.g_2;

import java.util.ArrayList;

import model.LogoItem;

public class Logo_activity extends g_2  implements LogoAdapter.Callback{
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

       MyApp.showBannerAd(st.ads,viewGroup);


        recyclerView=findViewById(R.id.rv);
        logoImage=findViewById(R.id.logo);

        q().a(true);
        q().b();

        logoImage.setImageResource(MyApp.getLogo());


        // The span count comes from the layout manager's own default.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this);
        recyclerView.setLayoutManager(gridLayoutManager);

        // The list order here is the display order in the grid.
        f_2.r("Instagram",R.drawable.instagram, logoItems);
        f_2.r("Whatsapp",R.drawable.whatsapp, logoItems);
        f_2.r("Snapchat",R.drawable.snpechat, logoItems);
        f_2.r("Facebook",R.drawable.facebook, logoItems);
        f_2.r("What's app Business",R.drawable.whatsapp_business, logoItems);
        f_2.r("Youtube",R.drawable.youtube, logoItems);
        f_2.r("Moj",R.drawable.moj_logo, logoItems);
        f_2.r("Mx Takatak",R.drawable.mx_takatak, logoItems);
        f_2.r("Twitter",R.drawable.twitter, logoItems);
        f_2.r("Telegram",R.drawable.telegram, logoItems);
        f_2.r("Likee",R.drawable.likee, logoItems);
        f_2.r("Truecaller",R.drawable.truecaller, logoItems);
        f_2.r("Sharechat",R.drawable.sharechat, logoItems);
        f_2.r("Ganna",R.drawable.gannaa, logoItems);
        f_2.r("Spotify",R.drawable.spotifypng, logoItems);


        f_2.r("Phonepay",R.drawable.phone_pay, logoItems);
        f_2.r("Google Pay",R.drawable.google_pay, logoItems);
        f_2.r("Paytm",R.drawable.paytm, logoItems);
        f_2.r("SBI",R.drawable.sbi, logoItems);


        f_2.r("Amazon",R.drawable.amazonn, logoItems);
        f_2.r("Flipkart",R.drawable.flipkart, logoItems);
        f_2.r("Meesho",R.drawable.meesho, logoItems);
        f_2.r("Myntra",R.drawable.myntra, logoItems);
        f_2.r("Google",R.drawable.google, logoItems);
        f_2.r("Google Chrome",R.drawable.chrome, logoItems);
        f_2.r("Google Maps",R.drawable.google_maps, logoItems);

        f_2.r("Angel Broking",R.drawable.angel, logoItems);
        f_2.r("Cred",R.drawable.cred, logoItems);
        f_2.r("Upstox",R.drawable.upstox, logoItems);
        f_2.r("Pubg",R.drawable.pubg, logoItems);
        f_2.r("Clash of clans",R.drawable.coc, logoItems);
        // This label keeps its trailing space as written.
        logoItems.add(new LogoItem("Tinder ",R.drawable.tender));



        LogoAdapter logoAdapter= new LogoAdapter(logoItems, Logo_activity.this, this);
        recyclerView.setAdapter(logoAdapter);



    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Before leaving, an empty name or description is reset to its placeholder so the home
        // preview never shows blank text; a non-empty value is written back unchanged.
        if (item.getItemId() == android.R.id.home) {
            if (MyApp.getAppName().equals(""))
                MyApp.setAppName("Applicaion name");

            else MyApp.setAppName(MyApp.getAppName());



            if (MyApp.getDescription().equals("")) MyApp.setDescription("Description");
            else MyApp.setDescription(MyApp.getDescription());
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back applies the same placeholder rule as the home button.
     */
    @Override
    public final void onBackPressed() {


        if (MyApp.getAppName().equals(""))
            MyApp.setAppName("Applicaion name");

        else MyApp.setAppName(MyApp.getAppName());



        if (MyApp.getDescription().equals("")) MyApp.setDescription("Description");
        else MyApp.setDescription(MyApp.getDescription());

        super.onBackPressed();
    }



    @Override
    public final void onRestart() {
        // The logo preview refreshes on return in case the selection changed elsewhere.
        logoImage.setImageResource(MyApp.getLogo());
        super.onRestart();
    }



}
