package com.fendarel.outfits.gallery_03.model;

/**
 * One row of a text page: a heading, empty for none, and an HTML body.
 */
public class TextViewModel {
    private String heading;
    private String body;

    public TextViewModel(String heading, String body) {
        this.heading = heading;
        this.body = body;
    }

    public String getHeading() { return heading; }

    public String getBody() { return body; }
}
