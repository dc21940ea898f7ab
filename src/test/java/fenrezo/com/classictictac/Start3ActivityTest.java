package fenrezo.com.classictictac;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import c.b.b.a.p.g6;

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
        assertEquals("0", valueAt("users", user.b_4.a, "turn"));

        ref("users", user.b_4.a, "crowns").a((Object) "4");
        idle();
        assertEquals("4", text(home, R.id.crownscore));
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
        home.findViewById(R.id.button3).performClick();
        idle();

        assertEquals("New boards soon", valueAt("Update will appere here"));
        assertEquals("New boards soon", text(home, R.id.textView11));
    }
}
