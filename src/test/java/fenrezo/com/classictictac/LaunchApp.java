/*
 * Runs the launcher screen through setup, waits up to ten seconds for the screen it opens and
 * prints that screen's short class name; it asserts nothing beyond a screen opening.
 */
package fenrezo.com.classictictac;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app's launcher screen under Robolectric and prints the screen that it opens:
 * mvn test -Dtest=LaunchApp
 */
public class LaunchApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Main3Activity splash = Robolectric.buildActivity(Main3Activity.class).setup().get();
        System.out.println("Main3Activity opened " + nextStarted(splash).getComponent().getShortClassName());
    }
}
