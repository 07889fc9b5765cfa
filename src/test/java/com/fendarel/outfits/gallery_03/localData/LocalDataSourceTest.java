/*
 * Checks LocalDataSource against Hawk storage in two ways: the values it returns before anything
 * is written, and the values it reads back after Hawk has been readied a second time. The @Before
 * step readies Hawk before every test, since LocalDataSource reads and writes through it. The
 * defaults test relies on storage being empty when it starts.
 */
package com.fendarel.outfits.gallery_03.localData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fendarel.outfits.gallery_03.model.HomeModel;
import com.fendarel.outfits.gallery_03.model.MenuModel;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class LocalDataSourceTest {

    @Before
    public void readyHawk() {
        Hawk.init(RuntimeEnvironment.getApplication()).build();
    }

    @Test
    public void defaultsBeforeAnythingIsStored() {
        // Unset strings come back as "" and the unset boolean as false, while lists and Integers
        // come back as null; MainActivity's seeding depends on the null lists.
        assertEquals("", LocalDataSource.getStartappId());
        assertEquals("", LocalDataSource.getStartappDevid());
        assertFalse(LocalDataSource.getSplashAds());
        assertNull(LocalDataSource.getHome());
        assertNull(LocalDataSource.getMenu());
        assertNull(LocalDataSource.getMenu2());
        // An unset Integer is null, not 0.
        assertNull(LocalDataSource.getAutoIntersLimit());
        assertNull(LocalDataSource.getAutoIntersCount());
        // The first read stores the current time and later reads keep it.
        Date first = LocalDataSource.getAutoIntersDate();
        assertNotNull(first);
        assertEquals(first, LocalDataSource.getAutoIntersDate());
    }

    @Test
    public void storedValuesSurviveHawkReadiedAgain() {
        LocalDataSource.setStartappId("app-1");
        LocalDataSource.setStartappDevid("dev-1");
        LocalDataSource.setSplashAds(true);
        // The full seeded gallery list of 12 entries is stored.
        LocalDataSource.setHome(new HomeModel().getHomeData());
        LocalDataSource.setMenu(Collections.singletonList(new MenuModel("Privacy Policy", "sub", 0, true, false)));
        LocalDataSource.setMenu2(Collections.singletonList(new MenuModel("Gallery 6", "", 7, false, true)));
        Date date = new Date(1_600_000_000_000L);
        LocalDataSource.setAutoIntersDate(date);
        LocalDataSource.setAutoIntersLimit(3);
        LocalDataSource.setAutoIntersCount(2);

        // Readying Hawk again makes the reads below go through a new instance, so the values must
        // come from storage.
        Hawk.init(RuntimeEnvironment.getApplication()).build();

        assertEquals("app-1", LocalDataSource.getStartappId());
        assertEquals("dev-1", LocalDataSource.getStartappDevid());
        assertTrue(LocalDataSource.getSplashAds());
        assertEquals(12, LocalDataSource.getHome().size());
        // Index 6 is the first locked entry, Gallery 6, and index 7 is an ad, matching the gallery
        // rows in MainActivityTest.
        HomeModel locked = LocalDataSource.getHome().get(6);
        assertEquals("Gallery 6", locked.getName());
        assertFalse(locked.isUnlock());
        assertTrue(LocalDataSource.getHome().get(7).isAds());
        MenuModel menu = LocalDataSource.getMenu().get(0);
        assertEquals("Privacy Policy", menu.getMainText());
        assertEquals("sub", menu.getSubText());
        MenuModel menu2 = LocalDataSource.getMenu2().get(0);
        // The stored image id and both flags read back unchanged.
        assertEquals(7, menu2.getImage());
        assertFalse(menu2.isUnlock());
        assertTrue(menu2.isAds());
        // Date equality compares millisecond values.
        assertEquals(date, LocalDataSource.getAutoIntersDate());
        assertEquals(Integer.valueOf(3), LocalDataSource.getAutoIntersLimit());
        assertEquals(Integer.valueOf(2), LocalDataSource.getAutoIntersCount());
    }
}
