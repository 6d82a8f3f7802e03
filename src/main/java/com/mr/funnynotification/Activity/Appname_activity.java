/*
 * Edits the app name stored in MyApp. The label and field start with the stored name. Done saves
 * the trimmed text after a 3-second spinner and then hides itself, and the clear button blanks
 * both the field and the stored name and shows Done again. The suggestion button opens
 * Suggetion_appname_activity only when online. Leaving by Back or the home arrow puts default text
 * in place of an empty name or description. onRestart refreshes both views from MyApp and is also
 * called directly after each change.
 */
package com.mr.funnynotification.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mr.funnynotification.R;
import com.mr.funnynotification.utils.MyApp;

import compat.CompatActivity;

import network.NetworkChecker;

public class Appname_activity extends CompatActivity {

    public FrameLayout suggestionButton;
    public TextView doneButton;
    public TextView nameText;
    public ImageView cleanButton;

    public EditText nameInput;
    public String name;
    public ProgressDialog progressDialog;
    /**
     * One handler for all clicks, so onDestroy can drop every pending save with a single call.
     */
    public final Handler handler = new Handler();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appname);

        // Adding ads
        MyApp.showNativeAd(((MyApp) getApplicationContext()).currentActivity, (ViewGroup) findViewById(R.id.nativead));
        // Binding views
        nameText = findViewById(R.id.tv);
        doneButton = findViewById(R.id.done);
        nameInput = findViewById(R.id.et);
        cleanButton = findViewById(R.id.clean);
        suggestionButton = findViewById(R.id.suggestion);
        // Actionbar
        getCompatActionBar().setDisplayHomeAsUpEnabled(true);
        getCompatActionBar().showHomeButton();

        nameText.setText(MyApp.getAppName());
        nameInput.setText(MyApp.getAppName());
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View arg0) {
                // Trimmed before the check, so a name of only spaces counts as empty and the
                // stored name has no outer spaces.
                name = nameInput.getText().toString().trim();
                if (name.equals("")) {
                    nameInput.setError("FILL");
                    Toast.makeText(Appname_activity.this, "Please enter your Appname.", Toast.LENGTH_SHORT).show();
                } else {
                    progressDialog = new ProgressDialog(Appname_activity.this, R.style.Custom);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setMessage("Please wait.....");
                    progressDialog.show();

                    // The stored name changes only when this runs, 3000 ms after the click. It
                    // reads the name field at that moment, so if Done is clicked again meanwhile,
                    // the newer text is what gets saved.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            progressDialog.dismiss();
                            doneButton.setVisibility(View.GONE);
                            MyApp.setAppName(name);
                            // Called directly to copy the new stored name into the label and the
                            // field; it also runs super.onRestart.
                            onRestart();
                            Toast.makeText(Appname_activity.this, "Your App name " + MyApp.getAppName() + " selected", Toast.LENGTH_SHORT).show();
                        }
                    }, 3000);
                }
            }
        });

        cleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View arg0) {
                nameInput.getText().clear();
                // The stored name becomes empty; Back and the home arrow later turn that into
                // "Applicaion name".
                MyApp.setAppName("");
                doneButton.setVisibility(View.VISIBLE);
                onRestart();

            }
        });
        suggestionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View arg0) {
                // Offline, only a toast is shown and no screen or ad is opened.
                if (NetworkChecker.isOnline(Appname_activity.this)) {
                    Intent i = new Intent(Appname_activity.this, Suggetion_appname_activity.class);
                    startActivity(i);
                    MyApp.showInterstitialAd(((MyApp) Appname_activity.this.getApplicationContext()).currentActivity);
                    Appname_activity.this.overridePendingTransition(R.anim.animate_in_out_enter, R.anim.animate_in_out_exit);

                } else {
                    Toast.makeText(Appname_activity.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public final void onRestart() {
        // Runs on every return to this screen, for example back from the suggestion screen, and on
        // the direct calls above, so the views always show MyApp's current name.
        nameText.setText(MyApp.getAppName());
        nameInput.setText(MyApp.getAppName());
        super.onRestart();
    }

    /**
     * A save still waiting goes with the screen and its dialog, so it never runs on a destroyed one.
     */
    @Override
    public final void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // The else branches write back the value already stored, so only empty values change.
        // Example: name "" and description "Hi" end as "Applicaion name" and "Hi".
        if (MyApp.getAppName().equals("")) {
            MyApp.setAppName("Applicaion name");
        } else {
            MyApp.setAppName(MyApp.getAppName());
        }

        if (MyApp.getDescription().equals("")) {
            MyApp.setDescription("Description");
        } else {
            MyApp.setDescription(MyApp.getDescription());
        }
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Same defaults as onBackPressed, applied before finish() so the next screen never
                // sees an empty name or description.
                if (MyApp.getAppName().equals("")) {
                    MyApp.setAppName("Applicaion name");
                } else {
                    MyApp.setAppName(MyApp.getAppName());
                }

                if (MyApp.getDescription().equals("")) {
                    MyApp.setDescription("Description");
                } else {
                    MyApp.setDescription(MyApp.getDescription());
                }
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);

    }
}
