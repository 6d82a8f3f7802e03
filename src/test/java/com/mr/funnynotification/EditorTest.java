/*
 * Drives the editing screens under Robolectric: choosing a logo, entering and clearing the app
 * name and description, leaving mid-save, the online check for suggestions, and picking a
 * suggestion. Saves on these screens finish after a delay, so the tests advance the main looper's
 * clock by three seconds before reading the stored value through MyApp. RecyclerView rows exist
 * only after layout, which tapRow forces before clicking.
 */
package com.mr.funnynotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mr.funnynotification.Activity.Appname_activity;
import com.mr.funnynotification.Activity.Description_activity;
import com.mr.funnynotification.Activity.Logo_activity;
import com.mr.funnynotification.Activity.Suggestion_description_activity;
import com.mr.funnynotification.Activity.Suggetion_appname_activity;
import com.mr.funnynotification.utils.MyApp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    private static void tapRow(RecyclerView list, int position) {
        // A RecyclerView creates holders only once measured and laid out; at 1080 by 1920 the
        // tapped row exists, and without layout findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Advances the looper's clock by three seconds, so anything the tap posted with a delay up
        // to that long has run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
    }

    @Test
    public void pickingTheThirdLogoStoresThatLogo() {
        Logo_activity logos = Robolectric.buildActivity(Logo_activity.class).setup().get();
        // Row 2 is the third of 32 logos, the last cell of the grid's first line of three.
        assertEquals(3, ((androidx.recyclerview.widget.GridLayoutManager) logos.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(32, logos.recyclerView.getAdapter().getItemCount());

        tapRow(logos.recyclerView, 2);

        // Row 2 maps to R.drawable.snpechat, and the progress dialog must be closed once the save
        // has run.
        assertEquals(R.drawable.snpechat, MyApp.getLogo());
        assertTrue(!logos.progressDialog.isShowing());
    }

    @Test
    public void nameDoneStoresTheTrimmedInputAndRefusesBlankInput() {
        Appname_activity editor = Robolectric.buildActivity(Appname_activity.class).setup().get();
        editor.nameInput.setText("   ");
        editor.doneButton.performClick();
        // Spaces alone count as blank: the field shows the error FILL and a toast asks for a name.
        assertEquals("FILL", editor.nameInput.getError().toString());
        assertEquals("Please enter your Appname.", ShadowToast.getTextOfLatestToast());

        editor.nameInput.setText("  Bob  ");
        editor.doneButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // Both the stored value and the label are trimmed, so "  Bob  " becomes "Bob", and done is
        // hidden.
        assertEquals("Bob", MyApp.getAppName());
        assertEquals("Bob", editor.nameText.getText().toString());
        assertEquals(View.GONE, editor.doneButton.getVisibility());
        assertEquals("Your App name Bob selected", ShadowToast.getTextOfLatestToast());

        editor.cleanButton.performClick();
        // Clean stores an empty name and brings done back; leaving with back then restores the
        // default "Applicaion name".
        assertEquals("", MyApp.getAppName());
        assertEquals(View.VISIBLE, editor.doneButton.getVisibility());
        editor.onBackPressed();
        assertEquals("Applicaion name", MyApp.getAppName());
    }

    @Test
    public void descriptionDoneStoresTheTrimmedInputAndRefusesBlankInput() {
        Description_activity editor = Robolectric.buildActivity(Description_activity.class).setup().get();
        editor.descriptionInput.setText("");
        editor.doneButton.performClick();
        assertEquals("FILL", editor.descriptionInput.getError().toString());

        editor.descriptionInput.setText(" Hi there ");
        editor.doneButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals("Hi there", MyApp.getDescription());

        editor.cleanButton.performClick();
        assertEquals("", MyApp.getDescription());
        // The action bar's up button acts like back: the cleared description returns to its
        // default.
        shadowOf(editor).clickMenuItem(android.R.id.home);
        assertEquals("Description", MyApp.getDescription());
    }

    @Test
    public void leavingDuringTheWaitDropsTheDialogAndTheDelayedSave() {
        ActivityController<Appname_activity> name = Robolectric.buildActivity(Appname_activity.class).setup();
        name.get().nameInput.setText("Bob");
        name.get().doneButton.performClick();
        ActivityController<Description_activity> description = Robolectric.buildActivity(Description_activity.class).setup();
        description.get().descriptionInput.setText("Hi");
        description.get().doneButton.performClick();

        // Both screens are destroyed while their saves wait; their dialogs must close, and three
        // seconds later no toast may have appeared.
        name.pause().stop().destroy();
        description.pause().stop().destroy();
        assertFalse(name.get().progressDialog.isShowing());
        assertFalse(description.get().progressDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void suggestionsOpenOnlyWhenOnline() {
        Appname_activity editor = Robolectric.buildActivity(Appname_activity.class).setup().get();
        editor.suggestionButton.performClick();
        assertEquals(Suggetion_appname_activity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());

        // With no active network, the same tap shows the connection toast instead.
        shadowOf((android.net.ConnectivityManager) editor.getSystemService(CONNECTIVITY)).setActiveNetworkInfo(null);
        editor.suggestionButton.performClick();
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Declared after its first use; static fields are set when the class loads, so the order does
     * not matter.
     */
    private static final String CONNECTIVITY = android.content.Context.CONNECTIVITY_SERVICE;

    @Test
    public void aSuggestionTapStoresThatRowsText() {
        Suggetion_appname_activity names = Robolectric.buildActivity(Suggetion_appname_activity.class).setup().get();
        // Row 2 of the name suggestions is "Snapchat"; the tap stores it and finishes the screen.
        tapRow(names.recyclerView, 2);
        assertEquals("Snapchat", MyApp.getAppName());
        assertTrue(names.isFinishing());

        Suggestion_description_activity descriptions = Robolectric.buildActivity(Suggestion_description_activity.class).setup().get();
        tapRow(descriptions.recyclerView, 4);
        // The stored description keeps the row's trailing space, so suggestion text is saved
        // untrimmed.
        assertEquals("What are You doing ", MyApp.getDescription());
        assertTrue(descriptions.isFinishing());
    }
}
