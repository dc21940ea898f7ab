/*
 * Runs MainActivity's whole setup first and then overwrites its level and label, so levelText must
 * already be bound by super.onCreate.
 */
package fenrezo.com.classictictac;

import android.os.Bundle;

/**
 * The two-player board of MainActivity, starting at level 2.
 */
public class Main4ActivityL2 extends MainActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        level = 2;
        levelText.setText("Level 2");
    }
}
