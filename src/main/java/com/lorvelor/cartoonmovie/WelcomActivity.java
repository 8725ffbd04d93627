/*
 * Shows the welcome menu with three buttons in a custom font over a looping bubble animation. The
 * story button opens `CategoryActivity`, study closes this screen, and rhymes sends the user to
 * more apps through `AppUtil`. The bubble loop reschedules itself on a `Handler` with a random
 * delay and stops when the activity is destroyed.
 */
package com.lorvelor.cartoonmovie;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvelor.cartoonmovie.helper.AppUtil;

import java.util.Random;

import org.firezenk.bubbleemitter.BubbleEmitterView;

public class WelcomActivity extends AppCompatActivity implements View.OnClickListener {
    private BubbleEmitterView bubbleEmitter;
    Handler handler;
    Button btn_story,btn_rhyme,btn_study;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        bubbleEmitter = findViewById(R.id.bubbleEmitter);
        btn_story = findViewById(R.id.btn_story);
        btn_rhyme = findViewById(R.id.btn_rhymes);
        btn_study = findViewById(R.id.btn_study);
        // Loads the same asset font the splash screen uses and applies it to all three buttons.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/unicorn.ttf");
        btn_story.setTypeface(typeface);
        btn_rhyme.setTypeface(typeface);
        btn_study.setTypeface(typeface);
        handler = new Handler();
        initbubble();
        btn_study.setOnClickListener(this);
        btn_rhyme.setOnClickListener(this);
        btn_story.setOnClickListener(this);

    }

    /**
     * Each run posts the next one, so bubbles keep appearing until onDestroy removes the pending
     * run.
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
        // Passing null clears every pending runnable, which ends the self-posting bubble chain.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case  R.id.btn_story:
               nextpage(1);
                break;
            case  R.id.btn_study:
                // Study only closes the welcome screen and opens nothing.
                finish();
                break;
            case  R.id.btn_rhymes:
                AppUtil appUtil = new AppUtil(this);
                appUtil.goToMoreApps();
                break;
        }

    }
    /**
     * Starts `CategoryActivity` and puts the given number in the intent as an int extra under the
     * key "category"; the story button passes 1.
     */
    public void nextpage(int catnumber){
        Intent intent = new Intent(this,CategoryActivity.class);
        intent.putExtra("category",catnumber);
        startActivity(intent);
    }
}
