package app.game;

import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import fenrezo.com.classictictac.MainActivity;
import fenrezo.com.classictictac.R;

public class BoardRevealClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final MediaPlayer player;

    public BoardRevealClickListener(MainActivity activity, MediaPlayer player) {
        this.activity = activity;
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        LinearLayout linearLayout = this.activity.findViewById(R.id.linearLayout);
        // Circular reveal exists only from API 21; older devices just show the layout without
        // animation.
        if (Build.VERSION.SDK_INT >= 21) {
            // The reveal grows from the layout centre to the half-diagonal, e.g. 400x300 gives
            // centre 200,150 and radius 250.
            int centerX = linearLayout.getWidth() / 2;
            int centerY = linearLayout.getHeight() / 2;
            ViewAnimationUtils.createCircularReveal(linearLayout, centerX, centerY, 0.0f, (float) Math.hypot(centerX, centerY)).start();
        }
        // Made visible after the reveal starts; on older APIs this is the only step that shows the
        // board.
        linearLayout.setVisibility(View.VISIBLE);
        this.activity.cell1.setEnabled(true);
        this.activity.cell2.setEnabled(true);
        this.activity.cell3.setEnabled(true);
        this.activity.cell4.setEnabled(true);
        this.activity.cell5.setEnabled(true);
        this.activity.cell6.setEnabled(true);
        this.activity.cell7.setEnabled(true);
        this.activity.cell8.setEnabled(true);
        this.activity.cell9.setEnabled(true);
        this.activity.cell1.setText("");
        this.activity.cell2.setText("");
        this.activity.cell3.setText("");
        this.activity.cell4.setText("");
        this.activity.cell5.setText("");
        this.activity.cell6.setText("");
        this.activity.cell7.setText("");
        this.activity.cell8.setText("");
        this.activity.cell9.setText("");
        this.player.stop();
        // Show the interstitial when it is ready, otherwise move on a level and load a new one
        if (this.activity.xScoreText.getText().equals("Player X = 2")) {
            // With no requested ad, or one not loaded, the level goes up and a fresh ad is loaded
            // instead of shown.
            if (this.activity.requestedAd == null || !this.activity.requestedAd.a()) {
                Toast.makeText(this.activity, "Ad did not load", Toast.LENGTH_SHORT).show();
                // Level is incremented before it is shown, so level 3 is shown as "Level 4".
                this.activity.levelText.setText("Level " + (++this.activity.level));
                this.activity.interstitialAd.a(this.activity.getString(R.string.interstitial_ad_unit_id));
                this.activity.interstitialAd.a(new MainAdListener(this.activity));
                // requestedAd now points at interstitialAd, so the next check sees the newly loaded
                // ad.
                this.activity.requestedAd = this.activity.interstitialAd;
                // Stays disabled until MainAdListener's e() or a(int) turns it back on.
                this.activity.nextLevelButton.setEnabled(false);
                c.b.b.a.e.c_2.a_2 requestBuilder = new c.b.b.a.e.c_2.a_2();
                requestBuilder.a.m = "android_studio:ad_template";
                this.activity.requestedAd.a(requestBuilder.a());
                return;
            }
            this.activity.requestedAd.b();
        }
    }
}
