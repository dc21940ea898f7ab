/*
 * Ad callbacks for Main2Activity: a() hands off to Main2Activity.onAdClosed, while e() and a(int)
 * both re-enable the next-level button, so it is usable again whichever of the two fires.
 */
package app.game;

import fenrezo.com.classictictac.Main2Activity;

public class Main2AdListener extends c.b.b.a.e.a_2 {
    public final Main2Activity activity;

    public Main2AdListener(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        Main2Activity.onAdClosed(this.activity);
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
