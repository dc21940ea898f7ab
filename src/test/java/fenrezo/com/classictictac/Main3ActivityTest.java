package fenrezo.com.classictictac;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.Robolectric;

public class Main3ActivityTest extends AppTestBase {

    @Test
    public void nobodySignedInOpensLogin() throws Exception {
        Main3Activity splash = Robolectric.buildActivity(Main3Activity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}
