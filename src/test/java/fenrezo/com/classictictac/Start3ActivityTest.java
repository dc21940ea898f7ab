/*
 * Tests the home screen for a verified account. It shows the user's email, score and crowns and
 * follows later database changes, sends signed-out users to login, and adds a rewarded-ad reward
 * to the score before opening the online lobby. It also writes a typed update to a shared database
 * node. Tests follow the verification link after signing up, so the screen has a verified account.
 */
package fenrezo.com.classictictac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import c.b.b.a.p.e5;
import c.b.b.a.p.g6;
import c.b.b.a.p.m4;
import c.b.b.a.p.p4;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.Robolectric;

public class Start3ActivityTest extends AppTestBase {

    private static g6 verifiedUser(String email) {
        g6 user = signUp(email, "abcdef");
        FirebaseAuth.getInstance().d.followLink(email);
        return user;
    }

    private static Start3Activity open() {
        Start3Activity home = Robolectric.buildActivity(Start3Activity.class).setup().get();
        idle();
        return home;
    }

    @Test
    public void showsTheNameScoreAndCrownsOfTheSignedInUser() {
        g6 user = verifiedUser("home@example.com");

        Start3Activity home = open();

        assertEquals("home@example.com", text(home, R.id.username));
        assertEquals("100", text(home, R.id.score));
        assertEquals("0", text(home, R.id.crownscore));
        // Opening the screen is expected to write turn "0" under the user's node.
        assertEquals("0", valueAt("users", user.b_4.a, "turn"));

        // A later write to crowns reaches the screen through its listener once the looper idles.
        ref("users", user.b_4.a, "crowns").a((Object) "4");
        idle();
        assertEquals("4", text(home, R.id.crownscore));
    }

    @Test
    public void withNobodySignedInItOpensLogin() {
        // Only create() runs, so the redirect and finish must happen in onCreate.
        Start3Activity home = Robolectric.buildActivity(Start3Activity.class).create().get();

        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void aRewardForAnAccountWithNoScoreYetBecomesItsScore() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // The account is made without Register, so the test expects no score node to exist before
        // the reward arrives.
        e5 request = new m4("noscore@example.com", "abcdef");
        request.a(auth.a);
        request.a(auth.new c_2());
        auth.d.a(1, new p4(request));
        auth.d.followLink("noscore@example.com");
        Start3Activity home = open();

        home.findViewById(R.id.online).performClick();
        idle();

        // 10 here against 110 below shows the reward of 10 is added to an existing 100, or written
        // as the score when none exists.
        assertEquals("10", valueAt("users", ((g6) auth.e).b_4.a, "score"));
    }

    @Test
    public void theRewardedAdAddsItsRewardToTheScoreThenOpensTheLobby() {
        g6 user = verifiedUser("reward@example.com");
        Start3Activity home = open();

        home.findViewById(R.id.online).performClick();
        idle();

        assertEquals("110", valueAt("users", user.b_4.a, "score"));
        assertEquals(cjOnline.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sendWritesTheTypedUpdateThatEveryoneSees() {
        verifiedUser("send@example.com");
        Start3Activity home = open();

        ((TextView) home.findViewById(R.id.textView12)).setText("New boards soon");
        // button3 sends the text typed in textView12; it is expected at the root node "Update will
        // appere here" and echoed into textView11.
        home.findViewById(R.id.button3).performClick();
        idle();

        assertEquals("New boards soon", valueAt("Update will appere here"));
        assertEquals("New boards soon", text(home, R.id.textView11));

        // A write from elsewhere replaces the node's value.
        ref("Update will appere here").a((Object) "Boards are out");
        idle();
        assertEquals("Boards are out", valueAt("Update will appere here"));
    }
}
