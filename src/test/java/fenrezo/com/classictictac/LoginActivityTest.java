/*
 * Exercises the sign-in screen against the in-process auth. A registered account signs in and
 * moves on, bad input is rejected before any request, and a wrong password leaves the screen open.
 * Each sign-in case first creates the account through Register, then types into a fresh form with
 * submit and idles so the sign-in callback has run before the asserts.
 */
package fenrezo.com.classictictac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginActivityTest extends AppTestBase {

    /**
     * Builds a fresh screen per call, so the cases share no typed text or error state.
     */
    private static LoginActivity submit(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.email)).setText(email);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.email_sign_in_button).performClick();
        idle();
        return login;
    }

    @Test
    public void aRegisteredUserSignsInAndReachesTheHomeScreen() {
        signUp("player@example.com", "abcdef");
        FirebaseAuth.getInstance().a();

        LoginActivity login = submit("player@example.com", "abcdef");

        assertEquals("player@example.com", ((c.b.b.a.p.g6) FirebaseAuth.getInstance().e).b_4.f);
        assertEquals(Start3Activity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // After a successful sign-in the screen is expected to store "1" under Email in the data1
        // preferences, the same value Register stores.
        assertEquals("1", login.getSharedPreferences("data1", 0).getString("Email", null));
        assertTrue(login.isFinishing());
        assertFalse(login.progressDialog.isShowing());
    }

    @Test
    public void invalidInputShowsTheFirstErrorAndSendsNothing() {
        // Each row gives email, password, the expected email error and the expected password
        // error, with null meaning no error. A five-character password is too short here, while
        // the six-character one in the other tests passes.
        String[][] cases = {
                {"", "abcdef", "This field is required", null},
                {"plain.example.com", "abcdef", "This email address is invalid", null},
                {"a@example.com", "", null, "This field is required"},
                {"a@example.com", "abcde", null, "This password is too short"},
        };
        for (String[] c : cases) {
            LoginActivity login = submit(c[0], c[1]);
            assertEquals(c[2], toString(((TextView) login.findViewById(R.id.email)).getError()));
            assertEquals(c[3], toString(((TextView) login.findViewById(R.id.password)).getError()));
            assertFalse(login.progressDialog.isShowing());
        }
    }

    private static String toString(CharSequence text) {
        // getError returns null when no error is set, and keeping that null lets the no-error
        // columns compare directly.
        return text == null ? null : text.toString();
    }

    @Test
    public void aWrongPasswordKeepsTheScreen() {
        signUp("wrong@example.com", "abcdef");
        FirebaseAuth.getInstance().a();

        LoginActivity login = submit("wrong@example.com", "abcdeg");

        // A password differing in one character must leave FirebaseAuth's e null, start no screen
        // and close the progress dialog.
        assertNull(FirebaseAuth.getInstance().e);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertFalse(login.progressDialog.isShowing());
    }
}
