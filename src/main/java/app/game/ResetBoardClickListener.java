/*
 * Resets the Main2Activity board on a click: all nine cell buttons are re-enabled and their marks
 * cleared, and the player passed in is stopped. Unlike BoardRevealClickListener, it runs no reveal
 * animation and touches no level, score or ad.
 */
package app.game;

import android.media.MediaPlayer;
import android.view.View;

import fenrezo.com.classictictac.Main2Activity;

public class ResetBoardClickListener implements View.OnClickListener {

    public final Main2Activity activity;
    public final MediaPlayer player;

    public ResetBoardClickListener(Main2Activity activity, MediaPlayer player) {
        this.activity = activity;
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        // Enabling and clearing name the same nine buttons, so a button added to the board must be
        // added to both runs of calls.
        this.activity.topLeftButton.setEnabled(true);
        this.activity.topMiddleButton.setEnabled(true);
        this.activity.topRightButton.setEnabled(true);
        this.activity.middleLeftButton.setEnabled(true);
        this.activity.centerButton.setEnabled(true);
        this.activity.middleRightButton.setEnabled(true);
        this.activity.bottomLeftButton.setEnabled(true);
        this.activity.bottomMiddleButton.setEnabled(true);
        this.activity.bottomRightButton.setEnabled(true);
        this.activity.topLeftButton.setText("");
        this.activity.topMiddleButton.setText("");
        this.activity.topRightButton.setText("");
        this.activity.middleLeftButton.setText("");
        this.activity.centerButton.setText("");
        this.activity.middleRightButton.setText("");
        this.activity.bottomLeftButton.setText("");
        this.activity.bottomMiddleButton.setText("");
        this.activity.bottomRightButton.setText("");
        // Stopped, not released, so the same player object is still held here after the click.
        this.player.stop();
    }
}
