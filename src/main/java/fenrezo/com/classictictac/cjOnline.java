/*
 * Lobby for two-player online games. The creating player builds a room under onlineID, named from
 * the text before "@" in their account's b_4.f, and the joining player types that room name. Each
 * button passes starting values to the room's children and records the player's mark, room name
 * and player number in GameSession. The creator takes "x" and player "1" and passes "0" to turn
 * and cdstate, while the joiner takes "o" and player "2" and passes "1" to both. Both then start a
 * thread that waits 2000 ms before opening gameON3x3.
 */
package fenrezo.com.classictictac;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import c.b.b.a.p.g6;
import c.b.c.g.j;
import c.b.c.i.d_2;
import c.b.c.i.f_2;

import com.google.firebase.auth.FirebaseAuth;

import game.online.session.GameSession;

public class cjOnline extends AppCompatActivity{


    public Button createButton, joinButton;
    public EditText nameInput;

    public FirebaseAuth auth = FirebaseAuth.getInstance();
    public j currentUser = auth.e;
    public final d_2 rootRef = f_2.c().a();
    /**
     * Every room sits under this one child, keyed by room name.
     */
    public final d_2 onlineRef = rootRef.a("onlineID");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cj_online);
        createButton = (Button) findViewById(R.id.create);
        joinButton = (Button) findViewById(R.id.join);
        nameInput = (EditText) findViewById(R.id.jName);

        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = ((g6) currentUser).b_4.f;
                // The room name is the text before the first "@", each "." made a "," since a
                // database key cannot hold a dot. With no "@", indexOf gives -1 and subSequence
                // throws.
                String name = ((String) email.subSequence(0, email.indexOf("@"))).replace('.', ',');
                // For example, "a.b@c" gives the room key "a,b".
                d_2 roomRef = onlineRef.a(name);
                d_2 turn = roomRef.a("turn");
                d_2 timer = roomRef.a("cd");
                d_2 timerState = roomRef.a("cdstate");
                // The array has 10 slots, but only indices 1 to 9 are used, matching children b1
                // to b9 of the 3x3 board; index 0 stays null.
                d_2[] cells = new d_2[10];
                // Only the creator seeds cd with "time left 10" and cdstate with "0"; the joiner
                // later passes "1" to cdstate and to turn.
                timer.a((Object) "time left 10");
                timerState.a((Object) "0");
                turn.a((Object) "0");
                // These are static fields, so any code in this process that reads GameSession sees
                // the values set by the last button pressed.
                GameSession.playerMark = "x";
                GameSession.onlineId = name;
                GameSession.playerId = "1";
                // Passes "" to each of b1 to b9, so a room name that is used again starts from
                // empty cells.
                for (int i = 1; i < 10; i++) {
                    cells[i] = roomRef.a("b" + i);
                    cells[i].a((Object) "");
                }

                // Wait briefly, then open the game screen
                Thread thread = new Thread(){

                    @Override
                    public void run() {
                        try {

                            // The pause runs on this new thread rather than the UI thread, and the
                            // finally block opens gameON3x3 even if the sleep is interrupted.
                            Thread.sleep(2000);


                        }catch (InterruptedException e){
                            e.printStackTrace();
                        }finally {
                            Intent i = new Intent(cjOnline.this,gameON3x3.class);
                            startActivity(i);
                        }
                    }
                };
                thread.start();

            }
        });

        joinButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // This must equal the creator's room name exactly, since no trimming is applied; a
                // "." is made a "," as on the creator's side.
                String name = nameInput.getText().toString().replace('.', ',');

                d_2 roomRef = onlineRef.a(name);
                d_2 turn = roomRef.a("turn");
                d_2 timerState = roomRef.a("cdstate");

                // The joiner leaves the cells and cd alone and only passes "1" to cdstate and turn
                // of whatever room the typed name reaches, whether or not a creator made it.
                timerState.a((Object) "1");
                turn.a((Object) "1");
                GameSession.playerMark = "o";
                GameSession.onlineId = name;
                GameSession.playerId = "2";

                Thread thread = new Thread(){

                    @Override
                    public void run() {
                        try {

                            // Same 2000 ms delay and finally-based start as on the create side.
                            Thread.sleep(2000);

                        }catch (InterruptedException e){
                            e.printStackTrace();
                        }finally {
                            Intent i = new Intent(cjOnline.this,gameON3x3.class);
                            startActivity(i);
                        }
                    }
                };
                thread.start();

            }
        });

    }


}
