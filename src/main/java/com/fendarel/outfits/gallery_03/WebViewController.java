package com.fendarel.outfits.gallery_03;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads every requested URL in the same WebView and returns true to mark it handled there.
 */
public class WebViewController extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
