package com.lorvelor.cartoonmovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WelcomActivityTest {
    @Test
    public void storyOpensCategoryOneRhymesOpensMoreAppsStudyCloses() {
        ActivityController<WelcomActivity> screen = Robolectric.buildActivity(WelcomActivity.class).setup();
        WelcomActivity menu = screen.get();
        menu.findViewById(R.id.btn_story).performClick();
        Intent story = shadowOf(menu).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), story.getComponent().getClassName());
        assertEquals(1, story.getIntExtra("category", 0));

        menu.findViewById(R.id.btn_rhymes).performClick();
        Intent moreApps = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
        assertEquals("Alex Doe", moreApps.getData().getQueryParameter("id"));

        menu.findViewById(R.id.btn_study).performClick();
        assertTrue(menu.isFinishing());
        screen.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
