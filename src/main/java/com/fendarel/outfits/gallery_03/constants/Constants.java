package com.fendarel.outfits.gallery_03.constants;

import android.app.Activity;
import android.widget.LinearLayout;

import com.standin.ads.NativeAds;

public class Constants {

    /**
     * Fills an ad row with the ad service's native ad for the given style (1: a gallery card,
     * 2: a menu row). What a recycled row held before is cleared first.
     */
    public static void setupNativeAds(LinearLayout container, Activity activity, int style) {
        container.removeAllViews();
        container.addView(NativeAds.load(activity, style));
    }
}
