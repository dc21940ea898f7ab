/*
 * Shared Robolectric base for the app's tests. Before each test it initialises Firebase and stubs
 * media playback, and its static helpers drive screens, wait for opened activities and read
 * database values. Helpers that click or write end with idle(), so queued main-looper work has run
 * by the time they return. signUp builds on register, and valueAt builds on ref.
 */
package fenrezo.com.classictictac;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import c.b.b.a.p.g6;
import c.b.c.i.a_2;
import c.b.c.i.b_2;
import c.b.c.i.d_2;
import c.b.c.i.f_2;
import c.b.c.i.n;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app's process as Android does (its manifest's providers first, which Robolectric
 * leaves out) and lets the silent sounds play.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** The board's cells by number, 1 to 9. */
    static final int[] CELLS = {0, R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.b5, R.id.b6, R.id.b7, R.id.b8, R.id.b9};

    @Before
    public void startProcess() {
        // Runs the manifest-declared provider by hand so Firebase is initialised before any screen
        // asks FirebaseAuth or the database for an instance, which would otherwise throw.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        // Every data source reports a 60-second length and no preparation delay, so the screens'
        // MediaPlayer calls can prepare and play under the shadow instead of failing for unknown
        // media.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    static void idle() {
        // Runs every task queued on the main looper up to now, including callbacks posted by
        // clicks and by database listeners.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen that the activity opened, waiting for one opened by its own thread. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        // Polls every 50 ms for up to ten seconds, because a screen started from a background
        // thread may appear after this call begins; still null at the deadline fails the test.
        long deadline = System.currentTimeMillis() + 10_000;
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("no screen opened", next);
        return next;
    }

    /** Fills in and sends Register's form. */
    static Register register(String email, String password) {
        // setup() takes the activity through create, start and resume, so the form's fields exist
        // before they are filled.
        Register register = Robolectric.buildActivity(Register.class).setup().get();
        register.emailField.setText(email);
        register.passwordField.setText(password);
        register.findViewById(R.id.email_sign_in_button).performClick();
        idle();
        return register;
    }

    /** Makes an account through Register, as a person would; it stays signed in, the screens it opened forgotten. */
    static g6 signUp(String email, String password) {
        // Clears the application's record of started screens, so a later nextStarted or
        // getNextStartedActivity sees only screens opened after the sign-up.
        shadowOf(register(email, password).getApplication()).clearNextStartedActivities();
        return (g6) FirebaseAuth.getInstance().e;
    }

    static String text(Activity activity, int id) {
        // Throws if the view is missing or is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static d_2 ref(String... path) {
        // Starts from f_2.c().a() and applies a(child) once per segment, so an empty path returns
        // that starting reference unchanged.
        d_2 ref = f_2.c().a();
        for (String child : path) {
            ref = ref.a(child);
        }
        return ref;
    }

    /** The database's value at the path, as a listener hears it. */
    static Object valueAt(String... path) {
        // A one-element array lets the anonymous listener store a result that the enclosing method
        // can return.
        Object[] value = new Object[1];
        ref(path).a(new n() {
            @Override
            public void a(a_2 snapshot) {
                value[0] = snapshot.a.c_4.getValue();
            }

            // An error leaves value[0] null, so a failed read looks the same as a missing value.
            @Override
            public void a(b_2 error) {
            }
        });
        // Idling delivers the listener's callback; if no value event has arrived by then, the
        // method returns null.
        idle();
        return value[0];
    }
}
