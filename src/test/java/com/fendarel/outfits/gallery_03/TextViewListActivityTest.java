/*
 * Starts TextViewListActivity with each page id and checks the action-bar title, the row count,
 * how rows render headings and HTML bodies, and which keys close the screen. Each start builds a
 * fresh activity from an intent carrying the "id" extra, as MainActivity.openPage sends it. The
 * tall screen qualifier keeps every row of the longest page bound, so holders can be found by
 * position.
 */
package com.fendarel.outfits.gallery_03;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h6000dp")
public class TextViewListActivityTest {

    private static TextViewListActivity start(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextViewListActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(TextViewListActivity.class, intent).setup().get();
    }

    private static TextView text(TextViewListActivity activity, int position, int id) {
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        // A position that was never bound has no holder, so this throws NullPointerException.
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void eachPageShowsItsRowsUnderItsTitle() {
        // Each entry holds the id, the expected title and the expected row count as text;
        // privacy_policy has 18 rows and each other page has one.
        String[][] pages = {{"privacy_policy", "Privacy Policy", "18"}, {"about_us", "About Developer", "1"},
                {"disclaimer", "App's Disclaimer", "1"}, {"contact_us", "Contact Us", "1"}, {"unlock_tips", "Unlock Tips!", "1"}};
        for (String[] page : pages) {
            TextViewListActivity activity = start(page[0]);
            assertEquals(page[1], activity.getSupportActionBar().getTitle().toString());
            assertEquals(Integer.parseInt(page[2]), ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        }
    }

    @Test
    public void rowsHideAnEmptyHeadingAndRenderHtmlWithClickableLinks() {
        TextViewListActivity activity = start("privacy_policy");
        // Row 0 has an empty heading, so its heading view is GONE.
        assertEquals(View.GONE, text(activity, 0, R.id.tvHeading).getVisibility());
        assertEquals("Effective date: August 07, 2020.", text(activity, 0, R.id.tvBody).getText().toString());

        assertEquals(View.VISIBLE, text(activity, 2, R.id.tvHeading).getVisibility());
        assertEquals("What information do we obtain and how is it used?", text(activity, 2, R.id.tvHeading).getText().toString());
        String body = text(activity, 2, R.id.tvBody).getText().toString();
        // The legacy HTML mode leaves two newlines after the first paragraph.
        assertTrue(body.startsWith("Automatically Collected Information\n\nWe do not collect"));
        // No tag characters remain once fromHtml has parsed the body.
        assertFalse(body.contains("<"));

        TextView link = text(activity, 7, R.id.tvBody);
        // Looks up the URLSpans in the rendered body; spans[0] would throw if the row had no link.
        URLSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), URLSpan.class);
        assertEquals("https://policies.google.com/privacy", spans[0].getURL());
        assertTrue(link.getMovementMethod() instanceof LinkMovementMethod);
    }

    @Test
    public void anUnknownIdShowsTheDefaultRowUnderABlankTitle() {
        // Ids are matched case-sensitively, so "About_us" is not "about_us" and gives the default
        // row under a blank title.
        TextViewListActivity activity = start("About_us");
        assertEquals("", activity.getSupportActionBar().getTitle().toString());
        assertEquals("Testing", text(activity, 0, R.id.tvHeading).getText().toString());
        assertEquals("Asd", text(activity, 0, R.id.tvBody).getText().toString());
    }

    @Test
    public void backKeyAndUpArrowCloseTheScreenAndOtherKeysPassOn() {
        TextViewListActivity activity = start("about_us");
        // A key the screen does not handle returns false and leaves the screen open.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());

        activity = start("about_us");
        // android.R.id.home is the action bar's up arrow.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
