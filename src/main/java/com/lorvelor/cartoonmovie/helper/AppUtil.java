package com.lorvelor.cartoonmovie.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Preferences, the bundled catalogue and the intents that leave the app, all through the given
 * context.
 */
public class AppUtil {
    Context context;

    public AppUtil(Context context) {
        this.context = context;
    }

    /**
     * The catalogue in assets/json/videos.json, or null when it can't be read or parsed.
     */
    public JSONObject loadJSONFromAssetSubfolder() {
        try (InputStream is = context.getAssets().open("json/videos.json")) {
            return new JSONObject(new Scanner(is, "UTF-8").useDelimiter("\\A").next());
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getPrefKeyString(String key) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString(key, null);
    }

    public void putPrefKeyString(String key, String value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public void playVideo(String videoId) {
        open("https://www.youtube.com/watch?v=" + videoId);
    }

    public void RateApp() {
        open("https://play.google.com/store/apps/details?id=" + context.getPackageName());
    }

    public void goToMoreApps() {
        open("https://play.google.com/store/apps/developer?id=" + Uri.encode("Alex Doe"));
    }

    private void open(String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
