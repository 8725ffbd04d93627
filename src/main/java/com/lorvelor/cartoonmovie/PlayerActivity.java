/*
 * Inflates a custom player-controls layout with no parent, adds it to the screen's container, and
 * logs each press of its play/pause button.
 */
package com.lorvelor.cartoonmovie;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.youtube.player.YouTubePlayerView;

public class PlayerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        LinearLayout ll_player = findViewById(R.id.ll_player);
        // The layout is inflated detached, so the inner button can be found and given its listener
        // before the view is attached at the end.
        View uiview = YouTubePlayerView.inflate(this,R.layout.custome_ui_layout,null);
        Button play_pause = uiview.findViewById(R.id.play_pause_button);

        play_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("CLICK BUTTOM","TRUE");

            }
        });
        ll_player.addView(uiview);


    }
}
