/*
 * Tests the sign-up screen. A valid form creates the account, seeds its record with score 100 and
 * crowns 0, stores a preferences flag and moves on to verification. Invalid input is rejected
 * before any account exists, and a second sign-up with a taken email keeps the screen open.
 */
package fenrezo.com.classictictac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import c.b.b.a.p.g6;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RegisterTest extends AppTestBase {

    @Test
    public void registeringCreatesTheAccountWithStartingScoreAndOpensVerification() {
        // Five characters pass here, while the login screen rejects five, so the two screens use
        // different minimums.
        Register register = register("new@example.com", "abcde");

        g6 user = (g6) FirebaseAuth.getInstance().e;
        assertEquals("new@example.com", user.b_4.f);
        assertEquals("Register successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("1", register.getSharedPreferences("data1", 0).getString("Email", null));
        assertEquals("100", valueAt("users", user.b_4.a, "score"));
        assertEquals("0", valueAt("users", user.b_4.a, "crowns"));
        assertEquals(Verification.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        assertTrue(register.isFinishing());
        assertFalse(register.progressDialog.isShowing());
    }

    @Test
    public void invalidInputShowsTheFirstErrorAndSendsNothing() {
        // Each row gives email, password, the field expected to show the error and its text; a
        // four-character password is too short.
        String[][] cases = {
                {"", "abcde", "email", "This field is required"},
                {"plain.example.com", "abcde", "email", "This email address is invalid"},
                {"a@example.com", "", "password", "This field is required"},
                {"a@example.com", "abcd", "password", "This password is too short"},
        };
        for (String[] c : cases) {
            Register register = register(c[0], c[1]);
            CharSequence error = c[2].equals("email") ? register.emailField.getError() : register.passwordField.getError();
            // String.valueOf turns a missing error into the text "null", so a row with no error
            // fails visibly.
            assertEquals(c[3], String.valueOf(error));
            assertFalse(register.progressDialog.isShowing());
            // FirebaseAuth's e must stay null for every rejected row.
            assertNull(FirebaseAuth.getInstance().e);
        }
    }

    @Test
    public void aTakenEmailFailsAndTheScreenStays() {
        signUp("taken@example.com", "abcde");
        FirebaseAuth.getInstance().a();

        // The password is valid, so the failure must come from the taken address, not from
        // validation.
        Register register = register("taken@example.com", "other1");

        assertNull(FirebaseAuth.getInstance().e);
        assertNull(shadowOf(register).getNextStartedActivity());
        assertFalse(register.isFinishing());
        assertFalse(register.progressDialog.isShowing());
    }
}
