/*
 * Runs one screen as a JUnit test under Robolectric. It starts from the package's launch intent,
 * switches to a manifest activity that matches -Dactivity, builds it through setup, and lets the
 * main looper run for about five seconds. Only then does it print the visible views, the latest
 * toast and any started activity, and draw the decor view into a PNG.
 */
package com.mr.funnynotification;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command's host, doing what Android would: it opens the manifest's LAUNCHER activity,
 * or the activity named by -Dactivity, prints each view with its id and text and any toast, and
 * saves a screenshot under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Empty when -Dactivity is not given, so the loop below changes nothing and the launcher
        // intent stays.
        String name = System.getProperty("activity", "");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            // Matches the full class name or a trailing ".Name", so "After_activity" finds
            // com.mr.funnynotification.Activity.After_activity; if several match, the last in the
            // manifest wins.
            if (!name.isEmpty() && (info.name.equals(name) || info.name.endsWith("." + name))) {
                intent = new Intent().setClassName(app, info.name);
            }
        }
        // With no LAUNCHER activity and no match, intent is null and this line throws.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the screen is laid out
        // before the looper is idled.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Replies of the screen's network calls arrive on the main looper.
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of 250 ms give about five seconds of real time for replies to be
            // posted, and each idle runs what has arrived so far.
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Screen: " + screen.getName());
        print(activity.getWindow().getDecorView(), "");
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        System.out.println("Started next: " + next);

        View root = activity.getWindow().getDecorView();
        // Sized from the decor view after layout; a zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so target must already exist there.
        File file = new File("target", "screen-" + screen.getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "-";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Hidden views and everything beneath them are skipped before anything is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        System.out.println(indent + view.getClass().getSimpleName() + " #" + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
