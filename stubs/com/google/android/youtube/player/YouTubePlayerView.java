/*
 * Stand-in for the YouTube player view (com.google.android.youtube.player), which no registry here
 * serves: a plain ViewGroup. PlayerActivity only calls the inflate it inherits from View.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.view.ViewGroup;

public class YouTubePlayerView extends ViewGroup {
    public YouTubePlayerView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
