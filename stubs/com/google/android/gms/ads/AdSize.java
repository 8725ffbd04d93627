/*
 * Stand-in for the Mobile Ads AdSize (an ad service, not rebuilt here): a banner's size in dp.
 */
package com.google.android.gms.ads;

public class AdSize {
    final int width, height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
