/*
 * Shows a horizontal, endlessly cycling pager of video cards above a vertical list of the same
 * videos, with a banner ad sized from the screen. Both views share the `data` list loaded once
 * from `VideoViewModel`. The last selected card index is saved in preferences and restored on the
 * next start. Each page change saves the new index and scrolls the list so the video after the
 * current card sits at the top. The arrow buttons step the pager, back closes the screen, and rate
 * hands off to `AppUtil`.
 */
package com.lorvelor.cartoonmovie;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lorvelor.cartoonmovie.adapter.DB.Video;
import com.lorvelor.cartoonmovie.adapter.InfiniteCardAdapter;
import com.lorvelor.cartoonmovie.adapter.RecyclerAdapter;
import com.lorvelor.cartoonmovie.adapter.room.VideoViewModel;
import com.lorvelor.cartoonmovie.helper.AppUtil;

import java.util.List;

public class CategoryActivity extends AppCompatActivity implements View.OnClickListener {
    HorizontalInfiniteCycleViewPager pager;
    InfiniteCardAdapter adapter;
    RecyclerView rcy;
    RecyclerAdapter rcy_adapter;
    ImageView iv_prev, iv_next, iv_exit, iv_rate;
    List<Video> data;
    AppUtil appUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        rcy = findViewById(R.id.rcl_small);
        pager = findViewById(R.id.viewpager);
        // A linear interpolator makes pager transitions run at constant speed, with no easing.
        pager.setInterpolator(new LinearInterpolator());
        iv_next = findViewById(R.id.iv_right);
        iv_prev = findViewById(R.id.iv_left);
        iv_exit = findViewById(R.id.iv_back);
        iv_rate = findViewById(R.id.iv_rate);
        iv_prev.setOnClickListener(this);
        iv_next.setOnClickListener(this);
        iv_exit.setOnClickListener(this);
        iv_rate.setOnClickListener(this);
        appUtil = new AppUtil(this);
        setAdsizes();
        VideoViewModel videoViewModel = new VideoViewModel(getApplication());
        data = videoViewModel.getAllVideos();
        adapter = new InfiniteCardAdapter(data, this);


        rcy_adapter = new RecyclerAdapter(data, this);


        // Vertical scrolling is switched off, so the list only moves when this class scrolls it
        // from code.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };


        rcy.setLayoutManager(layoutManager);
        rcy.setNestedScrollingEnabled(false);
        rcy.setAdapter(rcy_adapter);
        // Turning off nested scrolling and clicking on the list leaves the pager as the only part
        // the user drives.
        rcy.setClickable(false);
        pager.setAdapter(adapter);


        // The index is stored as a string; it is null when nothing has been saved, and the pager
        // then keeps its default position.
        String last_index = appUtil.getPrefKeyString(getString(R.string.lastviewindex));
        if (last_index != null) {
            // The list is restored one past the card's index, so it opens on the video after the
            // current card, the same rule `onPageSelected` applies.
            int index = Integer.valueOf(last_index);
            pager.setCurrentItem(index);
            rcy.getLayoutManager().scrollToPosition(index + 1);
        }
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {

                // `getRealItem` gives the position within `data`, not the pager's internal cycling
                // position, so the saved value and the list offsets match the data list.
                int realitem = pager.getRealItem();
                // The value is saved as text because the preference helper stores strings, and
                // `onCreate` parses it back.
                appUtil.putPrefKeyString(getString(R.string.lastviewindex), realitem + "");
                try {
                    // With 5 videos, real index 0 puts list row 1 at the top, index 4 (the last)
                    // wraps to row 0, and index 2 puts row 3 at the top. The list always shows the
                    // next video first.
                    if (realitem == 0) {
                        ((LinearLayoutManager) rcy.getLayoutManager()).scrollToPositionWithOffset(1, 0);
                    } else if (realitem == data.size() - 1) {
                        ((LinearLayoutManager) rcy.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                    } else {
                        ((LinearLayoutManager) rcy.getLayoutManager()).scrollToPositionWithOffset(realitem + 1, 0);
                    }
                } catch (NullPointerException e) {
                    // A null pointer in the scroll is only logged with the real position and the
                    // data size, so a page change never crashes the screen.
                    Log.e("pos", "real pos:" + realitem + ", adapter" + data.size());
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {
            case R.id.iv_left:
                // Steps are measured from the real data index; the resulting `setCurrentItem`
                // fires `onPageSelected`, which saves the index and moves the list.
                int prev_item = pager.getRealItem() - 1;
                pager.setCurrentItem(prev_item);
                break;
            case R.id.iv_right:
                int next_item = pager.getRealItem() + 1;
                pager.setCurrentItem(next_item);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_rate:
                appUtil.RateApp();
                break;
        }

    }

    public void setAdsizes() {
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        // Pixel sizes are divided by density to get dp, since `AdSize` takes dp values.
        float dpHeight = displayMetrics.heightPixels / displayMetrics.density;
        float dpWidth = displayMetrics.widthPixels / displayMetrics.density;
        int divNum = 10;
        // The banner takes a fifth of the screen height. For an 800 dp tall screen, 800 / 10 = 80,
        // times 2 gives 160 dp. Integer division drops any remainder first.
        int banSize = (((int) dpHeight / divNum) * 2);
        // The width is cut to whole dp, for example 411.4 becomes 411, so the banner fills the
        // screen width.
        int banWide = (int) dpWidth;
        Log.e("Width", banWide + "");
        Log.e("height", banSize + "");

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(this.getString(R.string.testDevice))
                .build();
        AdView adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(new AdSize(banWide, banSize));
        adView.loadAd(adRequest);
        LinearLayout adcontainer = findViewById(R.id.ll_adcontainer);
        // The ad view is built in code and attached to the layout's container, not declared in
        // XML.
        adcontainer.addView(adView);
    }
}
