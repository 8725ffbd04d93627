/*
 * Plays a bubble animation on the welcome layout by rescheduling itself on a `Handler` with a
 * random delay. Each bubble gets a random width from 0 to 89. The chain stops when the activity is
 * destroyed.
 */
package com.lorvelor.cartoonmovie;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

import org.firezenk.bubbleemitter.BubbleEmitterView;

public class MainActivity extends AppCompatActivity {
    private BubbleEmitterView bubbleEmitter;
    Handler handler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        MainFragment.newInstance();

        bubbleEmitter = findViewById(R.id.bubbleEmitter);
        // The handler is bound to the main thread's looper, so the bubble runs touch the view on
        // the UI thread.
        handler = new Handler();
        initbubble();

    }

    /**
     * Each run posts the next one, so a bubble appears every 0 to 249 ms until onDestroy removes
     * the pending run.
     */
    public void initbubble() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                int randomWidth = new Random().nextInt(90);
                bubbleEmitter.emitBubble(randomWidth);
                bubbleEmitter.setColorResources(R.color.colorAccentAlpha60, R.color.colorAccentAlpha60, R.color.colorAccent);
                initbubble();

            }
        };
        Long randomTime = (long) new Random().nextInt(250);
        handler.postDelayed(runnable, randomTime);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback, which ends the self-posting bubble chain
        // and lets the activity be released.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
