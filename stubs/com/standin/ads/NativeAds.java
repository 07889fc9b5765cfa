package com.standin.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the native ad service, which is not rebuilt here: every slot gets a plain view
 * saying "Ad", larger in a gallery card (style 1) than in a menu row.
 */
public class NativeAds {
    public static View load(Context context, int style) {
        TextView ad = new TextView(context);
        ad.setText("Ad");
        ad.setTextSize(style == 1 ? 24 : 14);
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.BLACK);
        ad.setBackgroundColor(0xFFFFD54F);
        ad.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return ad;
    }
}
