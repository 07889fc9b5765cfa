/*
 * Static wrappers that store and read app settings and content lists in Hawk's key-value storage,
 * one fixed key string per value. Hawk must be initialised before any of these methods is called.
 * Each getter either supplies a default or returns null when the key is absent, so callers must
 * handle missing values.
 */
package com.fendarel.outfits.gallery_03.localData;

import com.orhanobut.hawk.Hawk;
import com.fendarel.outfits.gallery_03.model.HomeModel;
import com.fendarel.outfits.gallery_03.model.MenuModel;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LocalDataSource {

    /**
     * The key strings are what Hawk stores under, so changing one makes values saved under the old
     * string unreachable.
     */
    private static final String STARTAPP_ID = "STARTAPP_ID_V2";
    private static final String SPLASH_ADS = "SPLASH_ADS";

    private static final String AUTO_INTERS_DATE = "AUTO_INTERS_DATE";
    private static final String AUTO_INTERS_LIMIT = "AUTO_INTERS_LIMIT";
    private static final String AUTO_INTERS_COUNT = "AUTO_INTERS_COUNT";

    private static final String HOME = "HOME_v1";

    private static final String MENU = "MENU_V1";
    private static final String MENU2 = "MENU2_V1";

    private static final String STARTAPP_DEVID = "STARTAPP_DEVID";

    static public void setStartappDevid(String devId) {
        Hawk.put(STARTAPP_DEVID, devId);
    }
    static public String getStartappDevid() {
        // Returns an empty string when nothing has been stored.
        return Hawk.get(STARTAPP_DEVID,"");
    }

    static public void setStartappId(String startappId) {
        Hawk.put(STARTAPP_ID, startappId);
    }
    static public String getStartappId() {
        return Hawk.get(STARTAPP_ID,"");
    }

    static public void setSplashAds(boolean isShowAds) {
        Hawk.put(SPLASH_ADS, isShowAds);
    }
    static public boolean getSplashAds() {
        return Hawk.get(SPLASH_ADS,false);
    }



    static public void setHome(List<HomeModel> homeModelList) {
        // Hawk serialises the list, which is why HomeModel implements Serializable.
        Hawk.put(HOME, homeModelList);
    }
    static public List<HomeModel> getHome() {
        // Returns null, not an empty list, when no home list was ever stored.
        return Hawk.get(HOME,null);
    }

    static public void setMenu(List<MenuModel> menuModelList) {
        Hawk.put(MENU, menuModelList);
    }
    static public List<MenuModel> getMenu() {
        // When no value is stored under MENU the result is null; otherwise it is the stored list.
        if(Hawk.get(MENU) == null) {
            return null;
        }else {
            return Hawk.get(MENU,null);
        }
    }

    static public void setMenu2(List<MenuModel> menuModelList) {
        Hawk.put(MENU2, menuModelList);
    }
    public static List<MenuModel> getMenu2() {
        if(Hawk.get(MENU2) == null) {
            return null;
        }else {
            return Hawk.get(MENU2,null);
        }
    }






    static public void setAutoIntersDate(Date date) {
        Hawk.put(AUTO_INTERS_DATE, date);
    }
    static public Date getAutoIntersDate() {
        // The first read stores the current time, so later reads return that same moment until
        // setAutoIntersDate replaces it.
        if (Hawk.get(AUTO_INTERS_DATE) == null) { Hawk.put(AUTO_INTERS_DATE, Calendar.getInstance().getTime());}
        return Hawk.get(AUTO_INTERS_DATE);
    }

    static public void setAutoIntersLimit(Integer count) {
        Hawk.put(AUTO_INTERS_LIMIT, count);
    }
    static public Integer getAutoIntersLimit() {
        // Returns null while unset; unboxing the result to int would then throw
        // NullPointerException.
        return Hawk.get(AUTO_INTERS_LIMIT);
    }

    static public void setAutoIntersCount(Integer count) {
        Hawk.put(AUTO_INTERS_COUNT, count);
    }
    static public Integer getAutoIntersCount() {
        // Also null until a count is first stored.
        return Hawk.get(AUTO_INTERS_COUNT);
    }

}
