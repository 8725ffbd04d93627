/*
 * Runs the launch screen: two animated text lines play in turn, then a Lottie animation, after
 * which the app moves to the welcome screen. Before any animation starts, `checkAndStart` makes
 * sure the video table is seeded from a bundled JSON asset and decides whether leaving is allowed.
 * Two points can trigger `startWelcome`: the end of the second text animation and the Lottie
 * animation's first repeat. `gotoWelcome` controls whether either call actually navigates.
 */
package com.lorvelor.cartoonmovie;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.hanks.htextview.base.AnimationListener;
import com.hanks.htextview.base.HTextView;
import com.lorvelor.cartoonmovie.adapter.DB.Video;
import com.lorvelor.cartoonmovie.adapter.room.VideoViewModel;
import com.lorvelor.cartoonmovie.helper.AppUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {
    /**
     * Used as the log tag, so log lines carry this class's simple name.
     */
    private String TAG = this.getClass().getSimpleName();
    HTextView htv_line, htv_scal;
    LottieAnimationView lottie_view;
    LinearLayout ll_main;
    /**
     * Lets the Lottie repeat callback call startWelcome only once.
     */
    int check_flag = 0;
    AppUtil helper;
    /**
     * Only checkAndStart sets this flag. While it is false, startWelcome does nothing.
     */
    private boolean gotoWelcome = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        htv_line = findViewById(R.id.htv_animation);
        htv_scal = findViewById(R.id.htv_scal);
        lottie_view = findViewById(R.id.originalTextView);
        ll_main = findViewById(R.id.ll_anim);
        // One font loaded from assets is shared by both animated text views.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/unicorn.ttf");
        htv_line.animateText(" Alex Doe ");
        htv_line.setTypeface(typeface);
        htv_scal.setTypeface(typeface);
        // This runs before any animation listener is set, so gotoWelcome is decided before
        // startWelcome can be called.
        checkAndStart();

        // When the first line finishes, the second line is shown and its animation starts, which
        // chains the text animations in order.
        htv_line.setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(HTextView hTextView) {
                htv_scal.setVisibility(View.VISIBLE);
                nextAnim();
            }
        });


        lottie_view.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                Log.e("Animation:", "start");
                // The text layout is hidden as soon as the Lottie animation begins, leaving only
                // the animation on screen.
                ll_main.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Log.e("Animation:", "End");
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                Log.e("Animation:", "cancle");
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                Log.e("Animation:", "repeat");
                if (check_flag == 0) {
                    startWelcome();
                    check_flag = 1;
                }
            }
        });
    }

    public void nextAnim() {
        htv_scal.setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(HTextView hTextView) {
                hTextView.setVisibility(View.GONE);
                // If gotoWelcome is already true, the screen leaves here at once. Otherwise the
                // first Lottie repeat calls startWelcome once more.
                startWelcome();
                lottie_view.setVisibility(View.VISIBLE);
                lottie_view.playAnimation();

            }
        });
        htv_scal.animateText("  Cartoon Movies  ");
    }

    public void startWelcome() {
        if (gotoWelcome) {
            // `finish` removes the splash, so Back from the welcome screen does not return here.
            startActivity(new Intent(this, WelcomActivity.class));
            finish();
        }


    }

    /**
     * A count of 627 rows means the table is fully seeded, so the import is skipped. Any other
     * count runs the import.
     */
    public void checkAndStart() {
        VideoViewModel videoViewModel = new VideoViewModel(getApplication());

        List<Video> data = videoViewModel.getAllVideos();
        int data_size = 0;
        // A null result counts as zero rows, so the import still runs.
        if (data != null) {
            data_size = data.size();
            if (data_size == 627) {
                gotoWelcome = true;
                return;
            }
        }
        helper = new AppUtil(this);

        Log.e(TAG, "default :" + data_size);
        // If the asset cannot be loaded, the method returns with `gotoWelcome` still false, and
        // the splash stays on screen.
        JSONObject json_data = helper.loadJSONFromAssetSubfolder();
        if (json_data != null) {
            // Insert replaces rows by ID, so completing a partly filled table adds no row twice.
            if (data_size != 627){
                try {
                    // Each entry must have string fields `ID`, `TITLE`, `CAT` and `TIME`. A
                    // missing field throws `JSONException`, which stops the loop: rows inserted so
                    // far remain and `gotoWelcome` stays false.
                    JSONArray arr_data = json_data.getJSONArray("DATA");
                    for (int i = 0; i < arr_data.length(); i++) {
                        JSONObject obj = (JSONObject) arr_data.get(i);
                        String id = obj.getString("ID");
                        String title = obj.getString("TITLE");
                        String cat = obj.getString("CAT");
                        String time = obj.getString("TIME");

                        Video video = new Video(id, title, cat, time);
                        videoViewModel.insert(video);
                    }
                    if (videoViewModel.getAllVideos().size() >=0) {
                        gotoWelcome = true;
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
