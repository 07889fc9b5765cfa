package com.fendarel.outfits.gallery_03.model;

/**
 * One menu row: main and sub text, a drawable resource id, and lock and ad flags.
 */
public class MenuModel {
    private String mainText;
    private String subText;
    private int image;
    private boolean unlock;
    private boolean isAds;

    public MenuModel(String mainText, String subText, int image, boolean unlock, boolean isAds) {
        this.mainText = mainText;
        this.subText = subText;
        this.image = image;
        this.unlock = unlock;
        this.isAds = isAds;
    }

    public String getMainText() { return mainText; }

    public String getSubText() { return subText; }

    public int getImage() { return image; }

    public boolean isUnlock() { return unlock; }

    public boolean isAds() { return isAds; }
}
