/*
 * Ad callbacks for MainActivity: a() raises xScore and shows it, while e() and a(int) re-enable
 * the next-level button that BoardRevealClickListener disables while a new ad loads.
 */
package app.game;

import fenrezo.com.classictictac.MainActivity;

public class MainAdListener extends c.b.b.a.e.a_2 {
    public final MainActivity activity;

    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Prefix increment: an xScore of 1 becomes 2 and the text reads "Player X = 2".
        this.activity.xScoreText.setText("Player X = " + (++this.activity.xScore));
    }

    @Override
    public void e() {
        this.activity.nextLevelButton.setEnabled(true);
    }

    @Override
    public void a(int i) {
        this.activity.nextLevelButton.setEnabled(true);
    }
}
