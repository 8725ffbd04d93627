package com.lorvelor.cartoonmovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test
    public void playerHoldsTheControlAndItTakesAClick() {
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        View control = player.findViewById(R.id.play_pause_button);
        assertSame(player.findViewById(R.id.ll_player), control.getParent());
        assertTrue(control.performClick());
    }

    @Test
    public void bubbleScreenKeepsEmittingBubbles() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        View bubbles = main.findViewById(R.id.bubbleEmitter);
        // A bubble lives three seconds, so one seen after five comes from a later emission.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        shadowOf(bubbles).clearWasInvalidated();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shadowOf(bubbles).wasInvalidated());
        screen.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
