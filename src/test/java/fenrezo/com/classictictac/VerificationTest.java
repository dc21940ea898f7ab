/*
 * Tests the verification screen. On first open for an unverified account it sends one mail and
 * sets the data1 Email flag to "0", resend sends another and logs it, and sign-out returns to
 * login. An already verified account goes straight on to the computer board. Sent mail is checked
 * against the addresses recorded in the test auth's mails list.
 */
package fenrezo.com.classictictac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class VerificationTest extends AppTestBase {

    private static Verification open() {
        Verification verification = Robolectric.buildActivity(Verification.class).setup().get();
        idle();
        return verification;
    }

    @Test
    public void theMailIsSentOnceAndTheFlagDrops() {
        signUp("verify@example.com", "abcde");

        Verification verification = open();
        // Register left Email at "1"; this open turns it to "0", and the second open below sends
        // no further mail, so the address appears once.
        assertEquals("0", verification.getSharedPreferences("data1", 0).getString("Email", null));
        open();

        assertEquals(Collections.singletonList("verify@example.com"), FirebaseAuth.getInstance().d.mails);
    }

    @Test
    public void resendSendsTheMailAgainAndLogsIt() {
        signUp("resend@example.com", "abcde");
        Verification verification = open();

        verification.findViewById(R.id.resend).performClick();
        idle();

        assertEquals(Arrays.asList("resend@example.com", "resend@example.com"), FirebaseAuth.getInstance().d.mails);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(Verification.TAG);
        // Only the latest line under Verification.TAG is checked, and it must read "Email sent.".
        assertEquals("Email sent.", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void signOutReturnsToLogin() {
        signUp("leave@example.com", "abcde");
        Verification verification = open();

        // No idle is needed here, so sign-out, the flag and the redirect must all happen within
        // the click.
        verification.findViewById(R.id.button3).performClick();

        assertNull(FirebaseAuth.getInstance().e);
        assertEquals("0", verification.getSharedPreferences("data1", 0).getString("Email", null));
        assertEquals(LoginActivity.class.getName(), shadowOf(verification).getNextStartedActivity().getComponent().getClassName());
        assertTrue(verification.isFinishing());
    }

    @Test
    public void aVerifiedUserGoesOnToTheComputerBoard() {
        signUp("done@example.com", "abcde");
        FirebaseAuth.getInstance().d.followLink("done@example.com");

        Verification verification = open();

        assertEquals(Main2Activity.class.getName(), shadowOf(verification).getNextStartedActivity().getComponent().getClassName());
        // A verified account gets no mail at all, not even the first one.
        assertTrue(FirebaseAuth.getInstance().d.mails.isEmpty());
    }
}
