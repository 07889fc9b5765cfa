/*
 * Drives MainActivity under Robolectric against its seeded data and checks each list, each overlay
 * and each navigation path. Every test builds the screen, then idles the main looper so that
 * posted layout and fragment work finishes before any rows are read. Rows are found by adapter
 * position. Page opens are checked through the next started intent, and fragment opens through
 * whatever sits on android.R.id.content.
 */
package com.fendarel.outfits.gallery_03;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fendarel.outfits.gallery_03.adapter.HomeAdapter;
import com.fendarel.outfits.gallery_03.adapter.Menu2Adapter;
import com.fendarel.outfits.gallery_03.adapter.MenuAdapter;
import com.fendarel.outfits.gallery_03.constants.Constants;
import com.fendarel.outfits.gallery_03.fragment.FragmentSlideShow;
import com.fendarel.outfits.gallery_03.fragment.Menu2PhotoFragment;
import com.fendarel.outfits.gallery_03.fragment.PhotoFragment;
import com.fendarel.outfits.gallery_03.localData.LocalDataSource;
import com.fendarel.outfits.gallery_03.model.HomeModel;
import com.fendarel.outfits.gallery_03.model.MenuModel;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;

/**
 * The parts as the launcher screen joins them. The screen is large enough for every row to be laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1400dp-h2400dp")
public class MainActivityTest {

    private static MainActivity start() {
        // setup() runs create, start, resume and visible, so the lists get a window to lay out in.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the queued fragment commits and layout passes.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static View row(Activity activity, int listId, int position) {
        // An unbound position has no holder, so this throws NullPointerException for a row that
        // was never laid out.
        return ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The text of the ad that fills a row's ad slot. */
    private static String ad(View row) {
        // Reads the first child of the llAds slot as a TextView, which is what the ad service's
        // view is in this setup.
        return ((TextView) ((ViewGroup) row.findViewById(R.id.llAds)).getChildAt(0)).getText().toString();
    }

    private static Fragment overScreen(MainActivity activity) {
        // Gives the most recently added fragment on the window content, or null when there is
        // none.
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** The PhotoFragment over the screen shows its picture, and its Close button takes it away. */
    private static void assertPhotoShownAndClosed(MainActivity activity) {
        PhotoFragment photo = (PhotoFragment) overScreen(activity);
        assertNotNull(((ImageView) photo.getView().findViewById(R.id.photoView)).getDrawable());
        // The close click goes through PhotoDelegate.onClickClose to popBackStack, which runs
        // later; the idle lets it finish before the null check.
        photo.getView().findViewById(R.id.closeBtn).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(overScreen(activity));
    }

    private static void assertOpensPage(MainActivity activity, String id) {
        // Each call consumes one started intent, so consecutive checks match starts in order.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TextViewListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(id, started.getStringExtra("id"));
    }

    @Test
    public void galleryListShowsCardsAdsAndLocksAndOpensEntries() {
        MainActivity activity = start();
        // Positions 2 and 7 are ads, so the gallery numbers skip them: i 0–1 are Gallery 1–2, i
        // 3–6 are 3–6, and i 8–11 are 7–10. Because gallery++ compares before incrementing, the
        // lock overlay shows from Gallery 6, at i 6, onward.
        for (int i = 0, gallery = 1; i < 12; i++) {
            View row = row(activity, R.id.rvHome, i);
            if (i == 2 || i == 7) {
                assertEquals(View.GONE, row.findViewById(R.id.cardView).getVisibility());
                assertEquals("Ad", ad(row));
            } else {
                assertEquals(View.GONE, row.findViewById(R.id.llAds).getVisibility());
                assertEquals("Gallery " + gallery, text(row, R.id.tvName));
                assertNotNull(((ImageView) row.findViewById(R.id.ivImage)).getDrawable());
                assertEquals(gallery++ >= 6 ? View.VISIBLE : View.GONE, row.findViewById(R.id.overlayView).getVisibility());
            }
        }

        // Row 0, Gallery 1, is unlocked and has no HTML, so it opens a PhotoFragment.
        row(activity, R.id.rvHome, 0).performClick();
        ShadowLooper.idleMainLooper();
        assertPhotoShownAndClosed(activity);

        // Row 8 is Gallery 7, which is locked, so it starts the unlock tips page and stacks no
        // fragment.
        row(activity, R.id.rvHome, 8).performClick();
        assertOpensPage(activity, "unlock_tips");
        assertNull(overScreen(activity));
    }

    @Test
    public void anAdSlotFilledAgainHoldsOneAd() {
        MainActivity activity = start();
        LinearLayout slot = new LinearLayout(activity);
        // Filling one container twice with style 2 leaves one child, because setupNativeAds
        // empties the container first.
        Constants.setupNativeAds(slot, activity, 2);
        Constants.setupNativeAds(slot, activity, 2);
        assertEquals(1, slot.getChildCount());
    }

    @Test
    public void menuListOpensItsPages() {
        MainActivity activity = start();
        // Row 1 maps to PAGES[1] and row 4 to PAGES[4].
        assertEquals("About Developer", text(row(activity, R.id.rvMenu, 1), R.id.tvMain));
        row(activity, R.id.rvMenu, 1).performClick();
        assertOpensPage(activity, "about_us");
        row(activity, R.id.rvMenu, 4).performClick();
        assertOpensPage(activity, "unlock_tips");
    }

    @Test
    public void pictureMenuOpensAnUnlockedPictureAndBackClosesIt() {
        MainActivity activity = start();
        assertEquals("Gallery 1", text(row(activity, R.id.rvMenu2, 0), R.id.tvMain));
        // The picture menu mirrors the gallery order, so index 8 is the locked Gallery 7 and index
        // 2 is an ad.
        assertEquals(View.VISIBLE, row(activity, R.id.rvMenu2, 8).findViewById(R.id.overlayView).getVisibility());
        assertEquals("Ad", ad(row(activity, R.id.rvMenu2, 2)));
        row(activity, R.id.rvMenu2, 0).performClick();
        ShadowLooper.idleMainLooper();
        Menu2PhotoFragment photo = (Menu2PhotoFragment) overScreen(activity);
        assertNotNull(((ImageView) photo.getView().findViewById(R.id.photoView)).getDrawable());

        // With the WebView hidden, Back pops the fragment instead of finishing the activity.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertNull(overScreen(activity));
        assertFalse(activity.isFinishing());

        row(activity, R.id.rvMenu2, 8).performClick();
        assertOpensPage(activity, "unlock_tips");
    }

    @Test
    public void slideshowHasASlidePerGalleryAndThirdFragmentIsShown() {
        MainActivity activity = start();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // The 12 seeded entries minus 2 ads give 10 slides.
        assertEquals(10, pager.getAdapter().getCount());
        assertNotNull(((ImageView) pager.findViewById(R.id.ivImage)).getDrawable());

        Fragment third = activity.getSupportFragmentManager().findFragmentById(R.id.thirdContainer);
        assertTrue(third instanceof ThirdFragment);
        // The ThirdFragment's view is attached directly inside thirdContainer.
        assertEquals(activity.findViewById(R.id.thirdContainer), third.getView().getParent());

        // A slide asked to shift moves by its own laid-out width.
        FragmentSlideShow shifted = new FragmentSlideShow(new HomeModel(R.drawable.screenshot01), 2, true);
        // commitNow adds the slide right away and without a back-stack entry.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shifted).commitNow();
        ShadowLooper.idleMainLooper();
        assertTrue(shifted.getView().getWidth() > 0);
        // Position 2 with the shift on gives translationX = -2 × width; a view 1000 pixels wide,
        // for example, sits at -2000.
        assertEquals(-2f * shifted.getView().getWidth(), shifted.getView().getTranslationX(), 0f);
    }

    @Test
    public void aRecreatedScreenKeepsItsSlidesAndOpenPhotos() {
        // The controller is kept so that recreate() can rebuild the activity through its saved
        // state.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        row(controller.get(), R.id.rvHome, 0).performClick();
        ShadowLooper.idleMainLooper();
        // Recreation saves state, destroys this instance and creates a new one; the
        // savedInstanceState check in onCreate keeps ThirdFragment from being added a second time,
        // which the child count of 1 confirms.
        MainActivity activity = controller.recreate().get();
        ShadowLooper.idleMainLooper();

        assertNotNull(((ImageView) activity.findViewById(R.id.viewPager).findViewById(R.id.ivImage)).getDrawable());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.thirdContainer)).getChildCount());
        // The photo opened before recreation is back over the new screen, and its close button
        // still removes it.
        assertPhotoShownAndClosed(activity);

        row(activity, R.id.rvMenu2, 0).performClick();
        ShadowLooper.idleMainLooper();
        activity = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        // A picture-menu photo is restored across recreation in the same way.
        Menu2PhotoFragment picture = (Menu2PhotoFragment) overScreen(activity);
        assertNotNull(((ImageView) picture.getView().findViewById(R.id.photoView)).getDrawable());
    }

    @Test
    public void aCardBoundAgainAsAnAdOpensNothing() {
        MainActivity activity = start();
        HomeAdapter home = (HomeAdapter) ((RecyclerView) activity.findViewById(R.id.rvHome)).getAdapter();
        MenuAdapter menu = (MenuAdapter) ((RecyclerView) activity.findViewById(R.id.rvMenu)).getAdapter();
        Menu2Adapter menu2 = (Menu2Adapter) ((RecyclerView) activity.findViewById(R.id.rvMenu2)).getAdapter();
        // Rows are first bound as regular, clickable entries so that their holders exist before
        // they are rebound as ads.
        home.setItems(Collections.singletonList(new HomeModel("Gallery 1", R.drawable.screenshot01, true, "")));
        menu.setItems(Collections.singletonList(new MenuModel("Privacy Policy", "", 0, true, false)));
        menu2.setItems(Collections.singletonList(new MenuModel("Gallery 1", "", R.drawable.screenshot01, true, false)));
        ShadowLooper.idleMainLooper();
        View card = row(activity, R.id.rvHome, 0);
        View menuRow = row(activity, R.id.rvMenu, 0);
        View menu2Row = row(activity, R.id.rvMenu2, 0);

        home.setItems(Collections.singletonList(new HomeModel(true)));
        menu.setItems(Collections.singletonList(new MenuModel("", "", 0, true, true)));
        menu2.setItems(Collections.singletonList(new MenuModel("", "", 0, true, true)));
        ShadowLooper.idleMainLooper();
        // The same view objects show that the holders were rebound rather than recreated, so the
        // clicks below check that the ad binding leaves a rebound row opening nothing.
        assertEquals(card, row(activity, R.id.rvHome, 0));
        assertEquals(menuRow, row(activity, R.id.rvMenu, 0));
        assertEquals(menu2Row, row(activity, R.id.rvMenu2, 0));
        card.performClick();
        menuRow.performClick();
        menu2Row.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(overScreen(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anEntryWithHtmlOpensInTheWebViewWhichKeepsFollowedLinks() {
        // Hawk is readied and the one-entry list is stored before the screen starts, so seeding of
        // the gallery is skipped; the picture menu is still seeded from this single entry.
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        LocalDataSource.setHome(Collections.singletonList(new HomeModel("Page", R.drawable.screenshot01, true, "<a href='https://example.com/'>link</a>")));
        MainActivity activity = start();

        // Row 0 is unlocked and has non-empty HTML, so it goes to the WebView rather than to a
        // fragment.
        row(activity, R.id.rvHome, 0).performClick();
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("https://example.com/"));
        // A true result means the client handled the URL itself, and the last loaded URL shows
        // that it loaded in the same view.
        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.com/"));
        assertEquals("https://example.com/", shadowOf(webView).getLastLoadedUrl());

        activity.onBackPressed();
        assertEquals(View.GONE, webView.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void menuStyleTwoAndAnAssetImageBind() {
        MainActivity activity = start();
        RecyclerView rvMenu = activity.findViewById(R.id.rvMenu);
        // This adapter, with style 2 and a listener that does nothing, replaces the screen's menu
        // adapter.
        MenuAdapter menu = new MenuAdapter(activity, (view, position, model) -> { }, 2);
        // The first row is locked, so its overlay shows; the second row is an ad.
        menu.setItems(Arrays.asList(new MenuModel("Main", "Sub", 0, false, false), new MenuModel("", "", 0, true, true)));
        rvMenu.setAdapter(menu);

        RecyclerView rvHome = activity.findViewById(R.id.rvHome);
        HomeAdapter home = (HomeAdapter) rvHome.getAdapter();
        // An entry built from an asset file name still loads an image but has no name to show.
        home.setItems(Collections.singletonList(new HomeModel("outfit.png")));
        ShadowLooper.idleMainLooper();

        View row = row(activity, R.id.rvMenu, 0);
        assertEquals("Main", text(row, R.id.tvMain));
        assertEquals("Sub", text(row, R.id.tvSub));
        assertEquals(View.VISIBLE, row.findViewById(R.id.overlayView).getVisibility());
        assertEquals("Ad", ad(row(activity, R.id.rvMenu, 1)));

        View card = row(activity, R.id.rvHome, 0);
        assertNotNull(((ImageView) card.findViewById(R.id.ivImage)).getDrawable());
        assertEquals(View.GONE, card.findViewById(R.id.tvName).getVisibility());
        // The same card, bound again for a named entry, shows its name.
        home.setItems(Collections.singletonList(new HomeModel("Gallery 1", R.drawable.screenshot01, true, "")));
        ShadowLooper.idleMainLooper();
        // Visibility is set again on rebind, so the card that hid its name shows it for a named
        // entry.
        assertEquals(View.VISIBLE, card.findViewById(R.id.tvName).getVisibility());
    }
}
