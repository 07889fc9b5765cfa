package com.fendarel.outfits.gallery_03;

/**
 * Told by PhotoFragment when its close button is clicked; closing the photo is the delegate's part.
 */
public interface PhotoDelegate {
    void onClickClose();
}
