package com.lorvelor.cartoonmovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;
import com.google.android.gms.ads.AdView;
import com.lorvelor.cartoonmovie.adapter.DB.Video;
import com.lorvelor.cartoonmovie.adapter.room.VideoViewModel;
import com.lorvelor.cartoonmovie.helper.AppUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {
    CategoryActivity screen;
    HorizontalInfiniteCycleViewPager pager;

    @Before
    public void storeFiveVideosAndOpen() {
        // Thumbnails are not fetched in tests: ImageLoader starts up denying network downloads.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
        ImageLoader.getInstance().denyNetworkDownloads(true);
        VideoViewModel model = new VideoViewModel(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 5; i++) {
            model.insert(new Video("v" + i, "Title " + i, "1", "" + (9 - i)));
        }
        open();
    }

    @After
    public void stopImageLoader() {
        ImageLoader.getInstance().destroy();
    }

    private void open() {
        screen = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        pager = screen.findViewById(R.id.viewpager);
    }

    private int listTopRow() {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.rcl_small);
        return ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
    }

    private View card(int position) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View card = pager.getChildAt(i);
            if (((TextView) card.findViewById(R.id.tv_title)).getText().equals("Title " + position)) {
                return card;
            }
        }
        throw new AssertionError("no card " + position);
    }

    @Test
    public void cardsAndListFollowTheArrowsAndTheCardComesBack() {
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(6, ((RecyclerView) screen.findViewById(R.id.rcl_small)).getAdapter().getItemCount());
        assertEquals(0, pager.getRealItem());
        screen.findViewById(R.id.iv_left).performClick();
        assertEquals(4, pager.getRealItem());
        assertEquals(0, listTopRow());
        screen.findViewById(R.id.iv_right).performClick();
        assertEquals(0, pager.getRealItem());
        assertEquals(1, listTopRow());
        screen.findViewById(R.id.iv_right).performClick();
        assertEquals(2, listTopRow());
        assertEquals("1", new AppUtil(screen).getPrefKeyString(screen.getString(R.string.lastviewindex)));

        open();
        assertEquals(1, pager.getRealItem());
    }

    @Test
    public void cardClickPlaysItsVideo() {
        card(1).performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("v1", play.getData().getQueryParameter("v"));
    }

    @Test
    public void rateOpensTheStorePageBackClosesAndTheBannerIsShown() {
        assertTrue(((LinearLayout) screen.findViewById(R.id.ll_adcontainer)).getChildAt(0) instanceof AdView);
        screen.findViewById(R.id.iv_rate).performClick();
        assertEquals("com.lorvelor.cartoonmovie", shadowOf(screen).getNextStartedActivity().getData().getQueryParameter("id"));
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
