/*
 * Home screen shown after sign-in. It sends a missing account to LoginActivity and a currentUser
 * whose a() is false to Verification, then fills the name, score and crown labels from listeners
 * on the user's uid, score and crowns children. Buttons open the other game screens, pass the
 * input text to updateRef, or, through onlineButton, either show the rewarded ad or open cjOnline.
 * The activity passes itself to rewardedAd, and its a_2 methods T and a(pk) open cjOnline and add
 * the reward amount to the score. onStart and onStop pair up the message and update listeners, and
 * onResume and onPause pair up the looping menu theme player.
 */
package fenrezo.com.classictictac;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.b.b.a.e.o.a_2;
import c.b.b.a.p.bh;
import c.b.b.a.p.g6;
import c.b.b.a.p.m6;
import c.b.b.a.p.n6;
import c.b.b.a.p.pk;
import c.b.b.a.p.uk;
import c.b.b.a.p.zq0;
import c.b.c.g.j;
import c.b.c.i.d_2;
import c.b.c.i.f_2;
import c.b.c.i.n;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crash.FirebaseCrash;

/**
 * It implements a_2 so that it can be handed to rewardedAd; of those methods only T and a(pk) have
 * bodies.
 */
public class Start3Activity extends AppCompatActivity implements a_2{
    public Button signOutButton;
    public MediaPlayer mediaPlayer;
    /**
     * Built from zq0 in onCreate and given an ad unit id there; onlineButton branches on its a()
     * result.
     */
    public uk rewardedAd;
    public Button main4Button, playButton, main2Button;
    public ImageView imageButton;
    public TextView crownScoreText, scoreText, usernameText, messageText,updateText;
    /**
     * These hold the last strings delivered by the crowns and score listeners, and a(pk) reads
     * scoreValue to add the reward.
     */
    public String crownsValue, scoreValue ;
    public Button sendButton, onlineButton;
    public EditText inputField;
    /**
     * Every reference in this activity hangs off this root: the update, message and users children
     * have fixed names, and the per-user children below depend on the account.
     */
    public d_2 rootRef = f_2.c().a();
    /**
     * The literal text is the child's name, so sendButton's one-shot listener and updateListener
     * both work on this same child.
     */
    public d_2 updateRef = rootRef.a("Update will appere here");
    public d_2 messageRef = rootRef.a("message");
    public FirebaseAuth auth = FirebaseAuth.getInstance();
    /**
     * Taken from auth.e once, when the activity is constructed; onCreate checks auth.e again but
     * uses currentUser for the verification test and for uidRef.
     */
    public j currentUser = auth.e;
    public d_2 usersRef = rootRef.a("users");
    /**
     * Every per-user path below is built from currentUser when the activity is constructed, before
     * onCreate runs. With nobody signed in they stay null, and onCreate opens LoginActivity.
     */
    public d_2 userRef =  currentUser == null ? null : usersRef.a(((g6) currentUser).b_4.a);
    public d_2 uidRef = userRef == null ? null : userRef.a("uid");
    public d_2 scoreRef = userRef == null ? null : userRef.a("score");
    public d_2 crownsRef = userRef == null ? null : userRef.a("crowns");
    private d_2 statusRef = userRef == null ? null : userRef.a("status");
    public d_2 turnRef = userRef == null ? null : userRef.a("turn");
    /** The message and update listeners that onStart adds and onStop removes. */
    public n messageListener, updateListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start3);
        // Returning here keeps the rest of onCreate away from turnRef, uidRef and the other
        // per-user references, which are null when nobody was signed in at construction.
        if(auth.e == null){
            startActivity(new Intent(getApplicationContext(),LoginActivity.class));
            finish();
            return;
        }

        if(!currentUser.a()){
            startActivity(new Intent(getApplicationContext(),Verification.class));
            finish();
            return;
        }
        // Passes "0" to this user's turn child each time the screen is created.
        turnRef.a((Object) "0");
        //Admob ad;
        zq0.a().a(this, "YOUR_ADMOB_APP_ID");
        rewardedAd = zq0.a().a(this);
        // rewardedAd receives this activity before the ad unit id is passed, so T and a(pk) are
        // registered ahead of the load call.
        rewardedAd.a(this);
        rewardedAd.a("YOUR_REWARDED_AD_UNIT_ID",new c.b.b.a.e.c_2.a_2().a());



        // Passes the same b_4.f text that cjOnline splits at "@" to the uid child; the uidRef
        // listener below shows that child in usernameText.
        uidRef.a((Object) ((g6) currentUser).b_4.f);

        FirebaseAnalytics.getInstance(this);

        usernameText = (TextView)findViewById(R.id.username);
        scoreText = (TextView)findViewById(R.id.score);
        crownScoreText = (TextView)findViewById(R.id.crownscore);

        //For Signing Out
        signOutButton = (Button)findViewById(R.id.signout);
        signOutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseAuth.getInstance().a();
                startActivity(new Intent(getApplicationContext(),LoginActivity.class));


            }
        });

        // Each of these three listeners turns the snapshot value into a String with bh.a and puts
        // it in a label, and the score and crowns listeners also keep that text in fields.
        uidRef.a(new n() {
            @Override
            public void a(c.b.c.i.a_2 snapshot) {
                String name= bh.a(snapshot.a.c_4.getValue(), String.class);
                usernameText.setText(name);
            }

            @Override
            public void a(c.b.c.i.b_2 error) {

            }
        });

        scoreRef.a(new n() {
            @Override
            public void a(c.b.c.i.a_2 snapshot) {
                 scoreValue= bh.a(snapshot.a.c_4.getValue(), String.class);
                scoreText.setText(scoreValue);
            }

            @Override
            public void a(c.b.c.i.b_2 error) {

            }
        });

        crownsRef.a(new n() {
            @Override
            public void a(c.b.c.i.a_2 snapshot) {
                crownsValue= bh.a(snapshot.a.c_4.getValue(), String.class);
                crownScoreText.setText(crownsValue);
            }

            @Override
            public void a(c.b.c.i.b_2 error) {

            }
        });




        // One full 360 degree turn about the view's own centre (pivot at 0.5 of its width and
        // height), lasting 2000 ms as set below; no repeat count is set.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        imageButton = (ImageView) findViewById(R.id.imageButton);


        rotate.setDuration(2000);

        updateText = (TextView)findViewById(R.id.tV15);
        // Selecting the view lets it scroll if the layout gives it marquee ellipsizing.
        updateText.setSelected(true);

        imageButton.startAnimation(rotate);
        main4Button= (Button) findViewById(R.id.button10);
        playButton = (Button) findViewById(R.id.button);
        main2Button = (Button) findViewById(R.id.button2);
        messageText = (TextView) findViewById(R.id.textView11);
        inputField = (EditText) findViewById(R.id.textView12);
        sendButton =(Button) findViewById(R.id.button3);
        onlineButton = (Button) findViewById(R.id.online);

        // Report a non-fatal exception to Firebase Crash Reporting
        Exception e= new Exception("My first Android non-fatal error");
        FirebaseCrash crashReport;
        // The shared FirebaseCrash.g is used when present, otherwise an instance is fetched for
        // c.b.c.b_2.d(); the m6 task is submitted only when crashReport.a() is false.
        if (FirebaseCrash.g != null) {
            crashReport = FirebaseCrash.g;
        } else {
            crashReport = FirebaseCrash.getInstance(c.b.c.b_2.d());
        }
        if (!crashReport.a()) {
            crashReport.b.submit(new m6(crashReport.a, crashReport.d, e, crashReport.f));
        }

        // Send a log line to Firebase Crash Reporting
        FirebaseCrash crashLog;
        // Same lookup and a() test as above, this time submitting an n6 task that carries the text
        // "Activity created".
        if (FirebaseCrash.g != null) {
            crashLog = FirebaseCrash.g;
        } else {
            crashLog = FirebaseCrash.getInstance(c.b.c.b_2.d());
        }
        if (!crashLog.a()) {
            crashLog.b.submit(new n6(crashLog.a, crashLog.d, "Activity created"));
        }


        // Each of these three buttons starts its screen on top of this one without finishing it.
        main4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Start3Activity.this,Main4ActivityL2.class);
                startActivity(i);
            }
        });


        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Start3Activity.this,MainActivity.class);
                startActivity(i);
            }
        });

        main2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Start3Activity.this,Main2Activity.class);
                startActivity(i);
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is added at the tap and acts only when a snapshot is delivered, so
                // inputField is read at delivery time rather than at the tap.
                updateRef.a(new n() {
                    @Override
                    public void a(c.b.c.i.a_2 snapshot) {
                        String update = inputField.getText().toString();
                        updateRef.a((Object) update);
                        // One write a tap: the listener goes once it has written.
                        updateRef.b(this);

                    }

                    @Override
                    public void a(c.b.c.i.b_2 error) {

                    }
                });
            }
        });

        onlineButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // When rewardedAd.a() is true, rewardedAd.b() is called and a toast appears;
                // otherwise cjOnline opens at once.
                if(rewardedAd.a()){
                    rewardedAd.b();
                    Toast.makeText(getApplicationContext(),"Your Lucky let see how much u win",Toast.LENGTH_LONG).show();
                }else {
                    Intent i = new Intent(Start3Activity.this, cjOnline.class);
                    startActivity(i);
                }
            }
        });
    }

    @Override
    public void M() {
    }

    @Override
    public void J() {

    }

    @Override
    public void T() {
        // Opens cjOnline, the same screen onlineButton opens when rewardedAd.a() is false.
        startActivity(new Intent(Start3Activity.this,cjOnline.class));
    }

    @Override
    public void a(pk reward) {
        // reward.b() and reward.a() fill the toast, and the int from reward.a() is what gets added
        // to the score.
        Toast.makeText(this,"YOUR LUCKY: "+reward.b()+"  amount: "+reward.a(),Toast.LENGTH_LONG).show();
        int score;
        // The score is kept as a decimal string, so a stored "40" plus 15 becomes "55". If no
        // score snapshot has arrived yet, or there is no score, it counts as 0.
        int current = scoreValue == null ? 0 : Integer.parseInt(scoreValue);
        score= reward.a()+current;
        // The sum goes to scoreRef as decimal text, the same form that a(pk) parses back from
        // scoreValue on the next reward.
        scoreRef.a((Object) String.valueOf(score));
    }

    @Override
    public void b(int i) {

    }

    @Override
    public void t() {

    }

    @Override
    public void u() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // mediaPlayer is created in onResume, which always runs before onPause, so it is non-null
        // here.
        mediaPlayer.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new player is built on every resume, so the theme restarts from the beginning each
        // time this screen returns to the foreground.
        mediaPlayer = MediaPlayer.create(this, R.raw.menutheme);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        // These listeners are attached in onStart, so they are added again each time the screen
        // becomes visible; onStop removes them.
        messageRef.a(messageListener = new n() {
            @Override
            public void a(c.b.c.i.a_2 snapshot) {
                // The message child fills updateText, the marquee, while the update child below
                // fills messageText.
                String message = bh.a(snapshot.a.c_4.getValue(), String.class);
                updateText.setText(message );

            }

            @Override
            public void a(c.b.c.i.b_2 error) {

            }
        });

        updateRef.a(updateListener = new n() {
            @Override
            public void a(c.b.c.i.a_2 snapshot) {
                String message = bh.a(snapshot.a.c_4.getValue(), String.class);
                messageText.setText(message);
            }

            @Override
            public void a(c.b.c.i.b_2 error) {

            }
        });



    }

    @Override
    public void onStop() {
        super.onStop();
        // Passing the stored instances matches each removal to the listener onStart added.
        messageRef.b(messageListener);
        updateRef.b(updateListener);
    }
}
