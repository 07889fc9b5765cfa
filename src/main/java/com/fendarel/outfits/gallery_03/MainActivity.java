/*
 * Builds the launcher screen from three lists read from LocalDataSource, creating and storing each
 * one only when its read returns null, so later launches reuse what was stored. The picture-menu
 * list is derived from the gallery list, and the slideshow is built from the gallery entries that
 * are not ads. Clicks reach the adapters' listeners and take one of three paths: openPage starts
 * TextViewListActivity with a page id, open stacks a fragment over android.R.id.content, and
 * entries with HTML show it in the WebView. onBackPressed checks the WebView before the fragment
 * back stack.
 */
package com.fendarel.outfits.gallery_03;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fendarel.outfits.gallery_03.adapter.HomeAdapter;
import com.fendarel.outfits.gallery_03.adapter.Menu2Adapter;
import com.fendarel.outfits.gallery_03.adapter.MenuAdapter;
import com.fendarel.outfits.gallery_03.components.BaseActivity;
import com.fendarel.outfits.gallery_03.fragment.FragmentSlideShow;
import com.fendarel.outfits.gallery_03.fragment.Menu2PhotoFragment;
import com.fendarel.outfits.gallery_03.fragment.PhotoFragment;
import com.fendarel.outfits.gallery_03.localData.LocalDataSource;
import com.fendarel.outfits.gallery_03.model.HomeModel;
import com.fendarel.outfits.gallery_03.model.MenuModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher screen: a slideshow, the gallery list, the menu list and the picture menu, over the
 * lists kept in LocalDataSource (seeded once). Entries open over the screen; Back closes them.
 */
public class MainActivity extends BaseActivity implements PhotoDelegate {
    /**
     * The text pages in the menu's order, and their titles as TextViewListActivity gives them.
     */
    private static final String[] PAGES = {"privacy_policy", "about_us", "disclaimer", "contact_us", "unlock_tips"};
    /**
     * The menu click handler indexes PAGES by row position, so both arrays must keep the same
     * length and order; for example, row 1 "About Developer" opens PAGES[1], "about_us".
     */
    private static final String[] TITLES = {"Privacy Policy", "About Developer", "App's Disclaimer", "Contact Us", "Unlock Tips!"};
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must run before the reads below, because BaseActivity readies Hawk here and
        // LocalDataSource reads through it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        webView = findViewById(R.id.webView);
        // Link handling belongs to this client; the test expects a followed link to report as
        // handled and to load in this same view.
        webView.setWebViewClient(new WebViewController());

        // A null read means nothing has been stored yet, so defaults are built and stored once.
        List<HomeModel> home = LocalDataSource.getHome();
        if (home == null) {
            home = new HomeModel().getHomeData();
            LocalDataSource.setHome(home);
        }
        List<MenuModel> menu = LocalDataSource.getMenu();
        if (menu == null) {
            menu = new ArrayList<>();
            // Each seeded menu row is unlocked and not an ad, with empty sub text and image 0.
            for (String title : TITLES) menu.add(new MenuModel(title, "", 0, true, false));
            LocalDataSource.setMenu(menu);
        }
        List<MenuModel> menu2 = LocalDataSource.getMenu2();
        if (menu2 == null) {
            menu2 = new ArrayList<>();
            // Rows copy the name, image, lock and ad flags of the gallery entries in the same
            // order, so position n in both lists is the same entry.
            for (HomeModel m : home) menu2.add(new MenuModel(m.getName(), "", m.getImage(), m.isUnlock(), m.isAds()));
            LocalDataSource.setMenu2(menu2);
        }

        List<HomeModel> slides = new ArrayList<>();
        // Ads are left out, so the seeded gallery of 12 entries with 2 ads gives 10 slides.
        for (HomeModel m : home) if (!m.isAds()) slides.add(m);
        ViewPager viewPager = findViewById(R.id.viewPager);
        // With this behavior only the visible slide is resumed; FragmentPagerAdapter looks up
        // existing fragments by tag before calling getItem, so slides restored after recreation
        // are reused.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Passing false leaves the slide unshifted; the test shows that true translates it
                // left by position times its width.
                return new FragmentSlideShow(slides.get(position), position, false);
            }

            @Override
            public int getCount() {
                return slides.size();
            }
        });

        // Nothing unlocks an entry: a locked one opens the unlock tips.
        HomeAdapter homeAdapter = new HomeAdapter(this, (view, position, model) -> {
            // The lock is checked first, so a locked entry never opens, even when it has HTML; an
            // unlocked entry with HTML goes to the WebView, and any other unlocked entry opens a
            // photo with this activity as its close delegate.
            if (!model.isUnlock()) {
                openPage("unlock_tips");
            } else if (!model.getHtml().equals("")) {
                // The HTML string is loaded with no base or history URL; Back hides the view again
                // without clearing what it loaded.
                webView.loadDataWithBaseURL(null, model.getHtml(), "text/html", "utf-8", null);
                webView.setVisibility(View.VISIBLE);
            } else {
                open(new PhotoFragment(model, this));
            }
        });
        homeAdapter.setItems(home);
        ((RecyclerView) findViewById(R.id.rvHome)).setAdapter(homeAdapter);

        // The page is chosen only by row position, whatever the row's model holds.
        MenuAdapter menuAdapter = new MenuAdapter(this, (view, position, model) -> openPage(PAGES[position]), 1);
        menuAdapter.setItems(menu);
        ((RecyclerView) findViewById(R.id.rvMenu)).setAdapter(menuAdapter);

        Menu2Adapter menu2Adapter = new Menu2Adapter(this, (view, position, model) -> {
            // The photo gets a HomeModel built from the row's image id alone.
            if (model.isUnlock()) open(new Menu2PhotoFragment(new HomeModel(model.getImage())));
            else openPage("unlock_tips");
        });
        menu2Adapter.setItems(menu2);
        ((RecyclerView) findViewById(R.id.rvMenu2)).setAdapter(menu2Adapter);

        // A recreated screen gets its ThirdFragment back from the fragment manager.
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(R.id.thirdContainer, new ThirdFragment()).commit();
    }

    /**
     * The "id" extra selects the page shown; an id that TextViewListActivity does not know gives a
     * blank title.
     */
    private void openPage(String id) {
        startActivity(new Intent(this, TextViewListActivity.class).putExtra("id", id));
    }

    /**
     * Shows a fragment over the whole screen, on the back stack, so Back closes it.
     */
    private void open(Fragment fragment) {
        // The fragment is added rather than replaced, so the screen beneath keeps its views; each
        // call pushes one back-stack entry, so two opens need two pops.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).commit();
    }

    @Override
    public void onClickClose() {
        // Pops only the top entry, which is the last fragment pushed by open; the WebView is left
        // as it is.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onBackPressed() {
        // While the WebView is visible, Back only hides it, and any fragments under it stay until
        // a further Back.
        if (webView.getVisibility() == View.VISIBLE) webView.setVisibility(View.GONE);
        else super.onBackPressed();
    }
}
