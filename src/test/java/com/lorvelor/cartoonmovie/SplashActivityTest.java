package com.lorvelor.cartoonmovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.airbnb.lottie.LottieTask;
import com.lorvelor.cartoonmovie.adapter.DB.Video;
import com.lorvelor.cartoonmovie.adapter.DB.VideoDao;
import com.lorvelor.cartoonmovie.adapter.room.VideoDatabase;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Before
    public void loadLottieInline() {
        LottieTask.EXECUTOR = Runnable::run;
    }

    /** Starts the app as Android does and lets both text animations end. */
    private SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, splash.findViewById(R.id.htv_scal).getVisibility());
        assertEquals(WelcomActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return splash;
    }

    @Test
    public void firstLaunchImportsTheCatalogueAndOpensTheMenu() {
        SplashActivity splash = launch();
        assertEquals(627, VideoDatabase.getDatabase(splash.getApplication()).videoDao().getall().size());
    }

    @Test
    public void laterLaunchImportsNothingAndOpensTheMenu() {
        VideoDao dao = VideoDatabase.getDatabase(launch().getApplication()).videoDao();
        dao.update(new Video("7", "Seen", "1", "1"));
        launch();
        assertEquals(627, dao.getall().size());
        assertEquals("Seen", dao.getList("1").get(7).getTITLE());
    }

    @Test
    public void launchAfterAnInterruptedImportFinishesItAndOpensTheMenu() {
        VideoDao dao = VideoDatabase.getDatabase(launch().getApplication()).videoDao();
        dao.delete(new Video("7", null, null, null));
        launch();
        assertEquals(627, dao.getall().size());
    }
}
