/*
 * Splash screen: onCreate plays a coin sound and scales the image, then a background thread waits
 * two seconds and opens LoginActivity when auth.e is null, Start3Activity when user.a() is true,
 * and Verification otherwise, finishing the splash afterwards. onPause finishes the activity and
 * releases the player, so leaving during the delay makes the thread's isFinishing check skip all
 * routing.
 */
package fenrezo.com.classictictac;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import c.b.c.g.j;

import com.google.firebase.auth.FirebaseAuth;

public class Main3Activity extends AppCompatActivity {

    public MediaPlayer mediaPlayer;
    public FirebaseAuth auth = FirebaseAuth.getInstance();
    /**
     * Captured once when the activity is constructed; the routing reads auth.e again after the
     * delay but calls a() on this stored value.
     */
    public j user = auth.e;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        Animation scale = AnimationUtils.loadAnimation(this, R.anim.sacle);
        // One second, set after loading so it replaces the duration given in the animation
        // resource.
        scale.setDuration(1000);
        mediaPlayer = MediaPlayer.create(this, R.raw.coin4);
        mediaPlayer.start();
        ((ImageView) findViewById(R.id.imageView)).startAnimation(scale);
        // After the splash delay, route to login, verification or the start screen
        new Thread() {
            public void run() {
                try {
                    // Two seconds, measured from onCreate, while the sound and animation run.
                    sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (Throwable th) {
                    // Any throwable from the delay other than InterruptedException still routes
                    // and finishes the splash before being rethrown.
                    if (auth.e == null) {
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    } else if (user.a()) {
                        startActivity(new Intent(getApplicationContext(), Start3Activity.class));
                    } else {
                        startActivity(new Intent(getApplicationContext(), Verification.class));
                    }
                    Main3Activity.this.finish();
                    throw th;
                }
                // A splash left during the delay opens nothing.
                if (Main3Activity.this.isFinishing()) {
                    return;
                }
                if (Main3Activity.this.auth.e == null) {
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (Main3Activity.this.user.a()) {
                    startActivity(new Intent(getApplicationContext(), Start3Activity.class));
                } else {
                    startActivity(new Intent(getApplicationContext(), Verification.class));
                }
                Main3Activity.this.finish();
            }
        }.start();
    }

    public void onPause() {
        super.onPause();
        // The splash ends whenever it is paused, and the player is released right after.
        finish();
        mediaPlayer.release();
    }
}
