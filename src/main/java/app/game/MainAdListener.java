package app.game;

import android.widget.TextView;

import fenrezo.com.classictictac.MainActivity;

public class MainAdListener extends c.b.b.a.e.a_2 {
    public final MainActivity activity;

    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        TextView textView = this.activity.xScoreText;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Player X = ");
        MainActivity mainActivity = this.activity;
        // xScore goes up before it is written, so a score of 2 is shown as "Player X = 3".
        mainActivity.xScore = mainActivity.xScore + 1;
        stringBuilder.append(mainActivity.xScore);
        textView.setText(stringBuilder.toString());
    }

    @Override
    public void e() {
        // Both e() and a(int) re-enable nextLevelButton after BoardRevealClickListener disabled
        // it.
        this.activity.nextLevelButton.setEnabled(true);
    }

    @Override
    public void a(int i) {
        this.activity.nextLevelButton.setEnabled(true);
    }
}
