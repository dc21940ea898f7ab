/*
 * Checks where the splash screen sends the user: to login when nobody is signed in, to
 * verification for an unverified account, and to the home screen once the verification link is
 * followed. routeAfterSplash waits for the opened screen and then for the splash to finish.
 */
package fenrezo.com.classictictac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.Robolectric;

public class Main3ActivityTest extends AppTestBase {

    private static String routeAfterSplash() throws Exception {
        Main3Activity splash = Robolectric.buildActivity(Main3Activity.class).setup().get();
        String next = nextStarted(splash).getComponent().getClassName();
        // The splash may finish after it starts the next screen, so finishing is polled for up to
        // five more seconds.
        long deadline = System.currentTimeMillis() + 5_000;
        while (!splash.isFinishing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void nobodySignedInOpensLogin() throws Exception {
        assertEquals(LoginActivity.class.getName(), routeAfterSplash());
    }

    @Test
    public void signedInUserGoesToVerificationUntilTheMailLinkIsFollowed() throws Exception {
        signUp("splash@example.com", "secret");
        assertEquals(Verification.class.getName(), routeAfterSplash());

        // After followLink, the same signed-in account is expected to reach the home screen on a
        // fresh splash.
        FirebaseAuth.getInstance().d.followLink("splash@example.com");
        assertEquals(Start3Activity.class.getName(), routeAfterSplash());
    }
}
