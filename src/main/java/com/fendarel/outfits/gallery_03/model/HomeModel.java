/*
 * A serializable item used by the home list and the image fragments, carrying either a drawable
 * resource id or an asset path, plus a name, text, HTML, a lock flag and a marker for ad slots.
 * Serializable lets it go into argument bundles and Hawk storage. The fragments treat an empty url
 * as the cue to use the resource id instead. getHomeData builds a fixed sample list and does not
 * read the instance's own fields.
 */
package com.fendarel.outfits.gallery_03.model;

import com.fendarel.outfits.gallery_03.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeModel implements Serializable {

    /**
     * Name, url and html default to empty strings, while text defaults to null.
     */
    private  String Name = "";
    private  int Image;
    private  String url = "";
    /**
     * Items are unlocked unless a constructor or setter says otherwise.
     */
    private  boolean unlock = true;
    private  String html ="";
    private  boolean isAds = false;
    private String text;

    public HomeModel() { }

    public HomeModel(int image) { this.Image = image;}

    public HomeModel(String url) { this.url = url;}

    /**
     * Used for ad-slot markers, which keep the default empty name and a zero image id.
     */
    public HomeModel(boolean isAds) {
        this.isAds = isAds;
    }

    public HomeModel(String name, int image, boolean unlock, String html) {
        this.Name = name;
        this.Image = image;
        this.unlock = unlock;
        this.html = html;
    }

    public HomeModel(String url, String text) {
        this.url = url;
        this.text = text;
    }

    public String getName() { return Name; }
    public void setName(String name) { this.Name = name; }

    public int getImage() { return Image; }
    public void setImage(int image) { this.Image = image; }

    public boolean isUnlock() { return unlock; }
    public void setUnlock(boolean unlock) { this.unlock = unlock; }

    /**
     * Builds 12 entries: galleries 1 to 5 unlocked, 6 to 10 locked, with ad markers at index 2
     * (after Gallery 2) and index 7 (after Gallery 6).
     */
    public List<HomeModel> getHomeData() {
        List<HomeModel> list = new ArrayList<>();
        list.add(new HomeModel("Gallery 1", R.drawable.screenshot01, true, ""));
        list.add(new HomeModel("Gallery 2", R.drawable.screenshot02, true, ""));
        list.add(new HomeModel(true));

        list.add(new HomeModel("Gallery 3", R.drawable.screenshot03, true, ""));
        list.add(new HomeModel("Gallery 4",R.drawable.screenshot04,true, ""));
        list.add(new HomeModel("Gallery 5",R.drawable.screenshot05,true, ""));
        list.add(new HomeModel("Gallery 6",R.drawable.screenshot06, false, ""));
        list.add(new HomeModel(true));

        list.add(new HomeModel("Gallery 7",R.drawable.screenshot07,false, ""));
        list.add(new HomeModel("Gallery 8",R.drawable.screenshot08,false, ""));
        list.add(new HomeModel("Gallery 9",R.drawable.screenshot09,false, ""));
        list.add(new HomeModel("Gallery 10",R.drawable.screenshot10,false, ""));
        return list;
    }

    public String getHtml() { return html; }
    public void setHtml(String html) { this.html = html; }

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }

    public boolean isAds() { return isAds; }
    public void setAds(boolean ads) { isAds = ads; }
}
