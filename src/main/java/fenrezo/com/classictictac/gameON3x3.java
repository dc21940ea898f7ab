/*
 * Runs one online 3x3 tic-tac-toe match between two devices that share a game record picked by
 * GameSession.onlineId. Each device copies the nine cells, the turn and a countdown from that
 * record into its own buttons and labels. A tap on an empty cell counts only when the shown turn
 * equals GameSession.playerId; it writes the player's mark to the cell and hands the turn to the
 * other player, and the buttons change only when the listeners deliver that write back. Every cell
 * change runs checkWinner, which spins the winning line, raises the local tallies, credits the
 * signed-in user's score and crowns, and clears the shared board. Player 1's device runs the
 * countdown: each turn change writes cdstate, which restarts its timer, and the timer publishes
 * its ticks under cd for player 2 to show and passes the turn when time runs out.
 */
package fenrezo.com.classictictac;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.b.b.a.p.bh;
import c.b.b.a.p.g6;
import c.b.b.a.p.la;
import c.b.b.a.p.oa;
import c.b.b.a.p.xg;
import c.b.b.a.p.yg;
import c.b.c.g.j;
import c.b.c.i.a_2;
import c.b.c.i.b_2;
import c.b.c.i.c_2;
import c.b.c.i.d_2;
import c.b.c.i.f_2;
import c.b.c.i.n;

import com.google.firebase.auth.FirebaseAuth;

import game.online.session.GameSession;

/**
 * All state is kept in public fields that the lifecycle methods, the anonymous listeners and
 * checkWinner read and write, so there is no other channel between them.
 */
public class gameON3x3 extends AppCompatActivity {

    /**
     * The nine cells in row order: 1-3 top, 4-6 middle, 7-9 bottom, which is the layout the line
     * checks in checkWinner assume. Each button's text is this device's only copy of its cell.
     */
    public Button boardButton1,boardButton2,boardButton3,boardButton4,boardButton5,boardButton6,boardButton7,boardButton8,boardButton9;
    /**
     * turnText holds the raw turn value, "1" or "2", rather than a friendly label, because the
     * click handlers and the timer compare it directly against player ids.
     */
    public TextView turnText,oArrowText,xArrowText,scoreXText,scoreOText,countdownText;
    public ImageView xImage,oImage;
    /**
     * The last turn value read by the turn listener; apart from that listener it is read only by a
     * log call in button 2's handler.
     */
    public String currentTurn;
    /**
     * Handles for the game's children b1-b9, turn, cd and cdstate, plus the signed-in user's score
     * and crowns; all are built in the constructor before onCreate attaches listeners to them.
     */
    public d_2 cell1Ref,cell2Ref,cell3Ref,cell4Ref,cell5Ref,cell6Ref,cell7Ref,cell8Ref,cell9Ref,turnRef,countdownRef,countdownStateRef,scoreRef,crownsRef;
    public CountDownTimer countdownTimer;
    /**
     * savedScore and savedCrowns hold the latest text read from the user's score and crowns, with
     * "0" standing for a missing value; checkWinner parses them with Integer.parseInt.
     */
    public String onlineId,savedScore,savedCrowns;
    public d_2 gameRef;
    /**
     * True while the countdown is running: each tick and the cdstate listener set it, and onFinish
     * clears it. The cdstate listener uses it to decide whether to cancel a running countdown
     * before starting again.
     */
    public boolean isTicking;

    public d_2 usersRef,userRef,databaseRef;
    public FirebaseAuth auth;
    public j currentUser;

    /**
     * Win counts for this session only; they feed the two score labels and are never written to
     * the shared record.
     */
    public int xWins;
    public int oWins;
    /**
     * Exists only between onResume and onPause: it is created in one and released in the other.
     */
    public MediaPlayer backgroundMusic;
    /** The click players and the winner player, released in onDestroy. */
    public MediaPlayer click2Sound,clickSound,ring;
    /** The database listeners that onCreate adds and onDestroy removes. */
    public n countdownListener,cell1Listener,cell2Listener,cell3Listener,cell4Listener,cell5Listener,cell6Listener,cell7Listener,cell8Listener,cell9Listener,turnListener,scoreListener,crownsListener;


    /**
     * Builds every reference before onCreate runs. GameSession.onlineId is read here, so it must
     * already be set when the activity is instantiated, and later changes to it do not reach this
     * activity.
     */
    public gameON3x3(){
        databaseRef = f_2.c().a();
        usersRef = databaseRef.a("users");
        auth = FirebaseAuth.getInstance();
        currentUser = auth.e;
        // The user's branch under users is keyed by a value read from the current user object,
        // which is dereferenced without a check, so a user must be signed in when this activity is
        // created.
        userRef = usersRef.a(((g6) currentUser).b_4.a);
        scoreRef = userRef.a("score");
        crownsRef = userRef.a("crowns");

        onlineId = GameSession.onlineId;
        f_2 database = f_2.c();
        // The game record is addressed by a full URL that ends with the session's onlineId.
        String gameUrl = "https://board-sync.example/onlineID/"+onlineId;
        // resolve the game node from its full database URL, which must match the configured database
        database.b();
        xg parsedUrl = yg.a(gameUrl);
        // The parsed URL is compared with the database's configured one. On a mismatch the
        // exception below is thrown before any game reference exists, so construction of the
        // activity fails.
        if (!parsedUrl.a.a.equals(database.c_4.a.a)) {
            String configuredUrl = database.a().toString();
            throw new c_2("Invalid URL (" + gameUrl + ") passed to getReference().  URL was expected to match configured Database URL: " + configuredUrl);
        }
        oa repo = database.c_4;
        la path = parsedUrl.b;
        // gameRef is the root for the turn, countdown and cell children below; clearBoard also
        // goes through it.
        gameRef = new d_2(repo, path);
        turnRef = gameRef.a("turn");
        countdownRef = gameRef.a("cd");
        countdownStateRef = gameRef.a("cdstate");
        cell1Ref = gameRef.a("b1");
        cell2Ref = gameRef.a("b2");
        cell3Ref = gameRef.a("b3");
        cell4Ref = gameRef.a("b4");
        cell5Ref = gameRef.a("b5");
        cell6Ref = gameRef.a("b6");
        cell7Ref = gameRef.a("b7");
        cell8Ref = gameRef.a("b8");
        cell9Ref = gameRef.a("b9");
        // Starting false lets the first cdstate event start the timer without cancelling anything
        // first.
        isTicking = false;

        xWins = 0;
        oWins = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_on3x3);

        click2Sound = MediaPlayer.create(this, R.raw.click2);
        clickSound = MediaPlayer.create(this, R.raw.click);

        boardButton1 =(Button) findViewById(R.id.b1);
        boardButton2 =(Button) findViewById(R.id.b2);
        boardButton3 =(Button) findViewById(R.id.b3);
        boardButton4 =(Button) findViewById(R.id.b4);
        boardButton5 =(Button) findViewById(R.id.b5);
        boardButton6 =(Button) findViewById(R.id.b6);
        boardButton7 =(Button) findViewById(R.id.b7);
        boardButton8 =(Button) findViewById(R.id.b8);
        boardButton9 =(Button) findViewById(R.id.b9);
        turnText = (TextView) findViewById(R.id.tturn);
        oArrowText = (TextView) findViewById(R.id.arowO);
        xArrowText = (TextView) findViewById(R.id.arowX);
        xImage = (ImageView) findViewById(R.id.cx);
        oImage = (ImageView) findViewById(R.id.co);
        scoreXText = (TextView) findViewById(R.id.scoreX);
        scoreOText = (TextView) findViewById(R.id.scoreO);

        countdownText = (TextView) findViewById(R.id.cd);
        // The countdown lasts 11000 ms and ticks every 100 ms. Seconds come from integer division,
        // e.g. 10950 / 1000 = 10 and 950 / 1000 = 0, so the label counts down to 0.
        countdownTimer = new CountDownTimer(11000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                isTicking = true;
                Log.d("alpha","tick-tick");
                countdownText.setText("time left"+ millisUntilFinished / 1000);
                // Publishes the seconds under cd for player 2's device to show; this text has a
                // space after "time left" and the local label does not. At 100 ms per tick the
                // same seconds value is written about ten times before it changes.
                countdownRef.a((Object) ("time left "+millisUntilFinished/1000));
            }

            @Override
            public void onFinish() {
                isTicking = false;
                // Passes the turn to the other player when time runs out and starts a fresh
                // 11-second count. If turnText holds neither "1" nor "2", neither branch runs and
                // the timer stays stopped.
                if(turnText.getText().equals("1")){
                    turnRef.a((Object) "2");
                    countdownTimer.start();
                    Log.d("alpha","tick-tick finish 1");
                }else if(turnText.getText().equals("2")){
                    turnRef.a((Object) "1");
                    countdownTimer.start();
                    Log.d("alpha","tick-tick finish 2");
                }
            }
        };



        // Only player 1's device drives the timer; player 2's device never starts it and only
        // shows what arrives under cd.
        if(GameSession.playerId == "1"){
            countdownStateRef.a(countdownListener = new n() {
                @Override
                public void a(a_2 dataSnapshot) {
                    Log.d("alpha","cdstate reciver =============");
                    // The first event only marks the timer as running. Later events cancel the
                    // current count, so start() always begins a full 11 seconds; e.g. if the turn
                    // passes with 4 s left, the next player still gets 11 s.
                    if (!isTicking) {
                        isTicking = true;
                    }else{
                        countdownTimer.cancel();
                    }
                    countdownTimer.start();
                }


                @Override
                public void a(b_2 databaseError) {
                }
            });
        }else if(GameSession.playerId == "2"){
            // Player 2 shows the countdown text exactly as player 1 published it, space included.
            countdownRef.a(countdownListener = new n() {
                @Override
                public void a(a_2 dataSnapshot) {
                    String changedCountdown = bh.a(dataSnapshot.a.c_4.getValue(), String.class);
                    countdownText.setText(changedCountdown);

                }

                @Override
                public void a(b_2 databaseError) {
                }
            });
        }

        //changes received
        cell1Ref.a(cell1Listener = new n() {
            @Override
            public void a(a_2 dataSnapshot) {
                String changedValue = bh.a(dataSnapshot.a.c_4.getValue(), String.class);
                boardButton1.setText(changedValue);
                // Only "x" plays click2Sound; any other value, including "o" and the empty text
                // that clearBoard writes, plays clickSound.
                if("x".equals(changedValue)){ click2Sound.start(); }else{ clickSound.start(); }
                checkWinner();
            }
            @Override
            public void a(b_2 databaseError) {
            }
        });
        cell2Ref.a(cell2Listener = new n() {
            @Override
            public void a(a_2 dataSnapshot) {
                String changedValue = bh.a(dataSnapshot.a.c_4.getValue(), String.class);
                boardButton2.setText(changedValue);
                checkWinner();
                if("x".equals(changedValue)){ click2Sound.start(); }else{ clickSound.start(); }
            }
            @Override
            public void a(b_2 databaseError) {
            }
        });
        cell3Ref.a(cell3Listener = new n() {
            @Override
            public void a(a_2 dataSnapshot) {
                String changedValue = bh.a(dataSnapshot.a.c_4.getValue(), String.class);
                boardButton3.setText(changedValue);
                checkWinner();
                if("x".equals(changedValue)){ click2Sound.start(); }else{ clickSound.start(); }
            }
            @Override
            public void a(b_2 databaseError) {
            }
        });
        cell4Ref.a(cell4Listener = new n() {
            @Override
            public void a(a_2 dataSnapshot) {
                String changedValue = bh.a(dataSnapshot.a.c_4.getValue(), String.class);
                boardButton4.setText(changedValue);
                checkWinner();
                if("x".equals(changedValue)){ click2Sound.start(); }else{ clickSound.start(); }
            }
            @Override
            public void a(b_2 databaseError) {
            }
        });
        cell5Ref.a(cell5Listener = new n() {
            @Override
            public void a(a_2 dataSnapshot) {
                String changedValue = bh.a(dataSnapshot.a.c_4.getValue(), String.class);
                boardButton5.setText(changedValue);
                checkWinner();
                if("x".equals(changedValue)){ click2Sound.start(); }else{ clickSound.start(); }
            }
            @Override
            public void a(b_2 databaseError) {
            }
        });
        cell6Ref.a(cell6Listener = new n() {
            @Override
            public void a(a_2 dataSnapshot) {
                String changedValue = bh.a(dataSnapshot.a.c_4.getValue(), String.class);
                boardButton6.setText(changedValue);
                checkWinner();
                if("x".equals(changedValue)){ click2Sound.start(); }else{ clickSound.start(); }
            }
            @Override
            public void a(b_2 databaseError) {
            }
        });
        cell7Ref.a(cell7Listener = new n() {
            @Override
            public void a(a_2 dataSnapshot) {
                String changedValue = bh.a(dataSnapshot.a.c_4.getValue(), String.class);
                boardButton7.setText(changedValue);
                checkWinner();
                if("x".equals(changedValue)){ click2Sound.start(); }else{ clickSound.start(); }
            }
            @Override
            public void a(b_2 databaseError) {
            }
        });
        cell8Ref.a(cell8Listener = new n() {
            @Override
            public void a(a_2 dataSnapshot) {
                String changedValue = bh.a(dataSnapshot.a.c_4.getValue(), String.class);
                boardButton8.setText(changedValue);
                checkWinner();
                if("x".equals(changedValue)){ click2Sound.start(); }else{ clickSound.start(); }
            }
            @Override
            public void a(b_2 databaseError) {
            }
        });
        cell9Ref.a(cell9Listener = new n() {
            @Override
            public void a(a_2 dataSnapshot) {
                String changedValue = bh.a(dataSnapshot.a.c_4.getValue(), String.class);
                boardButton9.setText(changedValue);
                checkWinner();
                if("x".equals(changedValue)){ click2Sound.start(); }else{ clickSound.start(); }
            }
            @Override
            public void a(b_2 databaseError) {
            }
        });

        // Mirrors the turn into turnText and the arrows, then writes cdstate, which is what makes
        // player 1's device restart its timer. Any value other than "1", null included, takes the
        // else branch and is shown as player 2's turn.
        turnRef.a(turnListener = new n() {
            @Override
            public void a(a_2 dataSnapshot) {
                currentTurn = bh.a(dataSnapshot.a.c_4.getValue(), String.class);
                turnText.setText(currentTurn);
                if(turnText.getText().equals("1")){
                    xArrowText.setText("<==");
                    oArrowText.setText("");
                    // The cdstate value only mirrors the turn; player 1's listener ignores the
                    // content and restarts the countdown on each event.
                    countdownStateRef.a((Object) "1");

                }else{
                    oArrowText.setText("==>");
                    xArrowText.setText("");
                    countdownStateRef.a((Object) "2");
                }
            }
            @Override
            public void a(b_2 databaseError) {
            }
        });

        // A tap is taken only when the cell is empty and the shown turn is this player's. The
        // button text is not set here; it changes only when cell1's listener delivers the write
        // back, on this device as on the other.
        boardButton1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(boardButton1.getText().equals("")){
                    if(turnText.getText().equals(GameSession.playerId)){
                        cell1Ref.a((Object) GameSession.playerMark);
                        // The turn is flipped from the value shown, e.g. "1" writes "2"; the
                        // handler never writes the turn it read.
                        if(turnText.getText().equals("1")){
                            Log.d("alpha","clicked3");
                            turnRef.a((Object) "2");
                        }else{
                            turnRef.a((Object) "1");
                        }
                        Log.d("alpha","b1 clicked 1======");
                    }

                }
            }
        });
        // Same rule as cell 1, with extra logging of each step and of currentTurn.
        boardButton2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Log.d("alpha","clicked");
                Log.d("alpha","clicked"+currentTurn);
                if(boardButton2.getText().equals("")) {
                    Log.d("alpha","clicked1");
                    if(turnText.getText().equals(GameSession.playerId)){
                        Log.d("alpha","clicked2");
                        cell2Ref.a((Object) GameSession.playerMark);
                        if(turnText.getText().equals("1")){
                            Log.d("alpha","clicked3");
                            turnRef.a((Object) "2");
                        }else{
                            turnRef.a((Object) "1");
                        }
                    }
                }
            }
        });
        // Cells 3 through 9 follow the same rule as cell 1: empty cell, this player's turn, write
        // the mark, then flip the turn.
        boardButton3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(boardButton3.getText().equals("")){
                    if(turnText.getText().equals(GameSession.playerId)){
                        cell3Ref.a((Object) GameSession.playerMark);
                        if(turnText.getText().equals("1")){
                            turnRef.a((Object) "2");
                        }else{
                            turnRef.a((Object) "1");
                        }
                    }

                }
            }
        });
        boardButton4.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(boardButton4.getText().equals("")){
                    if(turnText.getText().equals(GameSession.playerId)){
                        cell4Ref.a((Object) GameSession.playerMark);
                        if(turnText.getText().equals("1")){
                            turnRef.a((Object) "2");
                        }else{
                            turnRef.a((Object) "1");
                        }
                    }

                }
            }
        });
        boardButton5.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(boardButton5.getText().equals("")) {
                    if (turnText.getText().equals(GameSession.playerId)) {
                        cell5Ref.a((Object) GameSession.playerMark);
                        if (turnText.getText().equals("1")) {
                            turnRef.a((Object) "2");
                        } else {
                            turnRef.a((Object) "1");
                        }
                    }
                }
            }
        });
        boardButton6.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(boardButton6.getText().equals("")) {
                    if (turnText.getText().equals(GameSession.playerId)) {
                        cell6Ref.a((Object) GameSession.playerMark);
                        if (turnText.getText().equals("1")) {
                            turnRef.a((Object) "2");
                        } else {
                            turnRef.a((Object) "1");
                        }
                    }
                }
            }
        });
        boardButton7.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(boardButton7.getText().equals("")) {
                    if (turnText.getText().equals(GameSession.playerId)) {
                        cell7Ref.a((Object) GameSession.playerMark);
                        if (turnText.getText().equals("1")) {
                            turnRef.a((Object) "2");
                        } else {
                            turnRef.a((Object) "1");
                        }
                    }
                }
            }
        });
        boardButton8.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(boardButton8.getText().equals("")) {
                    if (turnText.getText().equals(GameSession.playerId)) {
                        cell8Ref.a((Object) GameSession.playerMark);
                        if (turnText.getText().equals("1")) {
                            turnRef.a((Object) "2");
                        } else {
                            turnRef.a((Object) "1");
                        }
                    }
                }
            }
         });
        boardButton9.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(boardButton9.getText().equals("")) {
                    if (turnText.getText().equals(GameSession.playerId)) {
                        cell9Ref.a((Object) GameSession.playerMark);
                        if (turnText.getText().equals("1")) {
                            turnRef.a((Object) "2");
                        } else {
                            turnRef.a((Object) "1");
                        }
                    }
                }
            }
        });

        // Keeps savedScore current, so a win adds to the latest stored score rather than to a
        // value read once at start.
        scoreRef.a(scoreListener = new n() {
            @Override
            public void a(a_2 dataSnapshot) {
                String changedValue = bh.a(dataSnapshot.a.c_4.getValue(), String.class);
                // A missing score counts as 0.
                savedScore = changedValue == null ? "0" : changedValue;
            }

            @Override
            public void a(b_2 databaseError) {
            }
        });

        crownsRef.a(crownsListener = new n() {
            @Override
            public void a(a_2 dataSnapshot) {
                String changedValue = bh.a(dataSnapshot.a.c_4.getValue(), String.class);
                // As with the score, a missing crowns value is kept as "0".
                savedCrowns = changedValue == null ? "0" : changedValue;
            }

            @Override
            public void a(b_2 databaseError) {
            }
        });


    }

    /**
     * Reads the nine button texts once, clears the board if it is full, then tests the eight lines
     * for "x" and then the eight lines for "o". Every matching line runs its own block, so a move
     * that completes two lines counts two wins, plays the sound twice and clears the board twice.
     */
    public void checkWinner(){
        Log.d("alpha","end game===================================");
        // set animation for the winner button x or o
        RotateAnimation rotate = new RotateAnimation(0, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // One winner player serves every win; start() replays it once it has ended.
        if (ring == null) ring = MediaPlayer.create(this.getApplicationContext(), R.raw.winner);

        String a1 = boardButton1.getText().toString();
        String a2 = boardButton2.getText().toString();
        String a3 = boardButton3.getText().toString();
        String a4 = boardButton4.getText().toString();
        String a5 = boardButton5.getText().toString();
        String a6 = boardButton6.getText().toString();
        String a7 = boardButton7.getText().toString();
        String a8 = boardButton8.getText().toString();
        String a9 = boardButton9.getText().toString();

        // A full board is cleared, but a1-a9 were already read, so the line checks below still see
        // the full board; a last move that also wins clears the board once here and again in
        // showXWin or showOWin.
        if(!a1.isEmpty() && !a2.isEmpty() && !a3.isEmpty() && !a4.isEmpty() && !a5.isEmpty() && !a6.isEmpty() && !a7.isEmpty() && !a8.isEmpty() && !a9.isEmpty()){
            clearBoard();
        }

        // Each device credits its own signed-in player one point and one crown, and only when that
        // player's mark won.
        int xPoint = "x".equals(GameSession.playerMark) ? 1 : 0;
        int oPoint = "o".equals(GameSession.playerMark) ? 1 : 0;

        String winnerMsg = "Winner Player is";
        String counterMsg = "= ";

        // Top row for X. The pre-increment updates the tally before it is shown, e.g. xWins 2
        // becomes the label "Player X = 3".
        if(a1.equals("x") && a2.equals("x") && a3.equals("x")){
            Toast.makeText(getApplicationContext(), winnerMsg+" X", Toast.LENGTH_LONG).show();
            ring.start();
            rotate.setDuration(1000);
            boardButton1.startAnimation(rotate); boardButton2.startAnimation(rotate); boardButton3.startAnimation(rotate);
            scoreXText.setText("Player X "+ counterMsg + ++xWins);
            showXWin();

            // Parses the stored text; the listeners' "0" default covers a missing value.
            int scoreinInt = Integer.parseInt(savedScore);
            scoreinInt = scoreinInt + xPoint;
            int crownsInInt = Integer.parseInt(savedCrowns);
            crownsInInt = crownsInInt + xPoint;
            // Crowns are written before the score, and both are written as strings, matching how
            // the listeners read them back.
            crownsRef.a((Object) String.valueOf(crownsInInt));
            scoreRef.a((Object) String.valueOf(scoreinInt));
        }
        // Diagonal from top-left to bottom-right for X.
        if(a1.equals("x") && a5.equals("x") && a9.equals("x")){
            Toast.makeText(getApplicationContext(), winnerMsg+" X", Toast.LENGTH_LONG).show();
            scoreXText.setText("Player X "+ counterMsg + ++xWins);
            ring.start();
            rotate.setDuration(1000);
            boardButton1.startAnimation(rotate); boardButton5.startAnimation(rotate); boardButton9.startAnimation(rotate);
            showXWin();
            int scoreinInt = Integer.parseInt(savedScore);
            scoreinInt = scoreinInt + xPoint;
            int crownsInInt = Integer.parseInt(savedCrowns);
            crownsInInt = crownsInInt + xPoint;
            crownsRef.a((Object) String.valueOf(crownsInInt));
            scoreRef.a((Object) String.valueOf(scoreinInt));
        }
        // Left column for X.
        if(a1.equals("x") && a4.equals("x") && a7.equals("x")){
            Toast.makeText(getApplicationContext(), winnerMsg+" X", Toast.LENGTH_LONG).show();
            scoreXText.setText("Player X "+ counterMsg + ++xWins);
            ring.start();
            rotate.setDuration(1000);
            boardButton1.startAnimation(rotate); boardButton4.startAnimation(rotate); boardButton7.startAnimation(rotate);
            showXWin();
            int scoreinInt = Integer.parseInt(savedScore);
            scoreinInt = scoreinInt + xPoint;
            int crownsInInt = Integer.parseInt(savedCrowns);
            crownsInInt = crownsInInt + xPoint;
            crownsRef.a((Object) String.valueOf(crownsInInt));
            scoreRef.a((Object) String.valueOf(scoreinInt));
        }
        // Middle column for X.
        if(a2.equals("x") && a5.equals("x") && a8.equals("x")){
            Toast.makeText(getApplicationContext(), winnerMsg+" X", Toast.LENGTH_LONG).show();
            scoreXText.setText("Player X "+ counterMsg + ++xWins);
            ring.start();
            rotate.setDuration(1000);
            boardButton2.startAnimation(rotate); boardButton5.startAnimation(rotate); boardButton8.startAnimation(rotate);
            showXWin();
            int scoreinInt = Integer.parseInt(savedScore);
            scoreinInt = scoreinInt + xPoint;
            int crownsInInt = Integer.parseInt(savedCrowns);
            crownsInInt = crownsInInt + xPoint;
            crownsRef.a((Object) String.valueOf(crownsInInt));
            scoreRef.a((Object) String.valueOf(scoreinInt));
        }
        // Right column for X.
        if(a3.equals("x") && a6.equals("x") && a9.equals("x")){
            Toast.makeText(getApplicationContext(), winnerMsg+" X", Toast.LENGTH_LONG).show();
            scoreXText.setText("Player X "+ counterMsg + ++xWins);
            ring.start();
            rotate.setDuration(1000);
            boardButton3.startAnimation(rotate); boardButton6.startAnimation(rotate); boardButton9.startAnimation(rotate);
            showXWin();
            int scoreinInt = Integer.parseInt(savedScore);
            scoreinInt = scoreinInt + xPoint;
            int crownsInInt = Integer.parseInt(savedCrowns);
            crownsInInt = crownsInInt + xPoint;
            crownsRef.a((Object) String.valueOf(crownsInInt));
            scoreRef.a((Object) String.valueOf(scoreinInt));
        }
        // Middle row for X.
        if(a4.equals("x") && a5.equals("x") && a6.equals("x")){
            Toast.makeText(getApplicationContext(), winnerMsg+" X", Toast.LENGTH_LONG).show();
            scoreXText.setText("Player X "+ counterMsg + ++xWins);
            ring.start();
            rotate.setDuration(1000);
            boardButton4.startAnimation(rotate); boardButton5.startAnimation(rotate); boardButton6.startAnimation(rotate);
            showXWin();
            int scoreinInt = Integer.parseInt(savedScore);
            scoreinInt = scoreinInt + xPoint;
            int crownsInInt = Integer.parseInt(savedCrowns);
            crownsInInt = crownsInInt + xPoint;
            crownsRef.a((Object) String.valueOf(crownsInInt));
            scoreRef.a((Object) String.valueOf(scoreinInt));
        }
        // Bottom row for X.
        if(a7.equals("x") && a8.equals("x") && a9.equals("x")){
            Toast.makeText(getApplicationContext(), winnerMsg+" X", Toast.LENGTH_LONG).show();
            scoreXText.setText("Player X "+ counterMsg + ++xWins);
            ring.start();
            rotate.setDuration(1000);
            boardButton7.startAnimation(rotate); boardButton8.startAnimation(rotate); boardButton9.startAnimation(rotate);
            showXWin();
            int scoreinInt = Integer.parseInt(savedScore);
            scoreinInt = scoreinInt + xPoint;
            int crownsInInt = Integer.parseInt(savedCrowns);
            crownsInInt = crownsInInt + xPoint;
            crownsRef.a((Object) String.valueOf(crownsInInt));
            scoreRef.a((Object) String.valueOf(scoreinInt));
        }
        // Diagonal from top-right to bottom-left for X.
        if(a3.equals("x") && a5.equals("x") && a7.equals("x")){
            Toast.makeText(getApplicationContext(), winnerMsg+" X", Toast.LENGTH_LONG).show();
            scoreXText.setText("Player X "+ counterMsg + ++xWins);
            ring.start();
            rotate.setDuration(1000);
            boardButton3.startAnimation(rotate); boardButton5.startAnimation(rotate); boardButton7.startAnimation(rotate);
            showXWin();
            int scoreinInt = Integer.parseInt(savedScore);
            scoreinInt = scoreinInt + xPoint;
            int crownsInInt = Integer.parseInt(savedCrowns);
            crownsInInt = crownsInInt + xPoint;
            crownsRef.a((Object) String.valueOf(crownsInInt));
            scoreRef.a((Object) String.valueOf(scoreinInt));
        }




        // Top row for O. The O label puts the count first, e.g. oWins 0 becomes "1 = Player O".
        if(a1.equals("o") && a2.equals("o") && a3.equals("o")){
            Toast.makeText(getApplicationContext(), winnerMsg+" o", Toast.LENGTH_LONG).show();
            scoreOText.setText(++oWins + " = Player O"  );
            ring.start();
            rotate.setDuration(1000);
            boardButton1.startAnimation(rotate);
            boardButton2.startAnimation(rotate);
            boardButton3.startAnimation(rotate);
            showOWin();
            int scoreinInt = Integer.parseInt(savedScore);
            scoreinInt = scoreinInt + oPoint;
            int crownsInInt = Integer.parseInt(savedCrowns);
            crownsInInt = crownsInInt + oPoint;

            crownsRef.a((Object) String.valueOf(crownsInInt));
            scoreRef.a((Object) String.valueOf(scoreinInt));
        }
        // The remaining O blocks test the same lines in the same order as the X blocks, adding
        // oPoint instead of xPoint.
        if(a1.equals("o") && a5.equals("o") && a9.equals("o")){
            Toast.makeText(getApplicationContext(), winnerMsg+" o", Toast.LENGTH_LONG).show();
            scoreOText.setText(++oWins + " = Player O"  );
            ring.start();
            rotate.setDuration(1000);
            boardButton1.startAnimation(rotate); boardButton5.startAnimation(rotate); boardButton9.startAnimation(rotate);
            showOWin();
            int scoreinInt = Integer.parseInt(savedScore);
            scoreinInt = scoreinInt + oPoint;
            int crownsInInt = Integer.parseInt(savedCrowns);
            crownsInInt = crownsInInt + oPoint;
            crownsRef.a((Object) String.valueOf(crownsInInt));
            scoreRef.a((Object) String.valueOf(scoreinInt));
        }
        if(a1.equals("o") && a4.equals("o") && a7.equals("o")){
            Toast.makeText(getApplicationContext(), winnerMsg+" o", Toast.LENGTH_LONG).show();
            scoreOText.setText(++oWins + " = Player O"  );
            ring.start();
            rotate.setDuration(1000);
            boardButton1.startAnimation(rotate); boardButton4.startAnimation(rotate); boardButton7.startAnimation(rotate);
            showOWin();
            int scoreinInt = Integer.parseInt(savedScore);
            scoreinInt = scoreinInt + oPoint;
            int crownsInInt = Integer.parseInt(savedCrowns);
            crownsInInt = crownsInInt + oPoint;
            crownsRef.a((Object) String.valueOf(crownsInInt));
            scoreRef.a((Object) String.valueOf(scoreinInt));
        }
        if(a2.equals("o") && a5.equals("o") && a8.equals("o")){
            Toast.makeText(getApplicationContext(), winnerMsg+" o", Toast.LENGTH_LONG).show();
            scoreOText.setText(++oWins + " = Player O"  );
            ring.start();
            rotate.setDuration(1000);
            boardButton2.startAnimation(rotate); boardButton5.startAnimation(rotate); boardButton8.startAnimation(rotate);
            showOWin();
            int scoreinInt = Integer.parseInt(savedScore);
            scoreinInt = scoreinInt + oPoint;
            int crownsInInt = Integer.parseInt(savedCrowns);
            crownsInInt = crownsInInt + oPoint;
            crownsRef.a((Object) String.valueOf(crownsInInt));
            scoreRef.a((Object) String.valueOf(scoreinInt));
        }
        if(a3.equals("o") && a6.equals("o") && a9.equals("o")){
            Toast.makeText(getApplicationContext(), winnerMsg+" o", Toast.LENGTH_LONG).show();
            scoreOText.setText(++oWins + " = Player O"  );
            ring.start();
            rotate.setDuration(1000);
            boardButton3.startAnimation(rotate); boardButton6.startAnimation(rotate); boardButton9.startAnimation(rotate);
            showOWin();
            int scoreinInt = Integer.parseInt(savedScore);
            scoreinInt = scoreinInt + oPoint;
            int crownsInInt = Integer.parseInt(savedCrowns);
            crownsInInt = crownsInInt + oPoint;
            crownsRef.a((Object) String.valueOf(crownsInInt));
            scoreRef.a((Object) String.valueOf(scoreinInt));
        }
        if(a4.equals("o") && a5.equals("o") && a6.equals("o")){
            Toast.makeText(getApplicationContext(), winnerMsg+" o", Toast.LENGTH_LONG).show();
            scoreOText.setText(++oWins + " = Player O"  );
            ring.start();
            rotate.setDuration(1000);
            boardButton4.startAnimation(rotate); boardButton5.startAnimation(rotate); boardButton6.startAnimation(rotate);
            showOWin();
            int scoreinInt = Integer.parseInt(savedScore);
            scoreinInt = scoreinInt + oPoint;
            int crownsInInt = Integer.parseInt(savedCrowns);
            crownsInInt = crownsInInt + oPoint;
            crownsRef.a((Object) String.valueOf(crownsInInt));
            scoreRef.a((Object) String.valueOf(scoreinInt));
        }
        if(a7.equals("o") && a8.equals("o") && a9.equals("o")){
            Toast.makeText(getApplicationContext(), winnerMsg+" o", Toast.LENGTH_LONG).show();
            scoreOText.setText(++oWins + " = Player O"  );
            ring.start();
            rotate.setDuration(1000);
            boardButton7.startAnimation(rotate); boardButton8.startAnimation(rotate); boardButton9.startAnimation(rotate);
            showOWin();
            int scoreinInt = Integer.parseInt(savedScore);
            scoreinInt = scoreinInt + oPoint;
            int crownsInInt = Integer.parseInt(savedCrowns);
            crownsInInt = crownsInInt + oPoint;
            crownsRef.a((Object) String.valueOf(crownsInInt));
            scoreRef.a((Object) String.valueOf(scoreinInt));
        }
        if(a3.equals("o") && a5.equals("o") && a7.equals("o")){
            Toast.makeText(getApplicationContext(), winnerMsg+" o", Toast.LENGTH_LONG).show();
            scoreOText.setText(++oWins + " = Player O"  );
            ring.start();
            rotate.setDuration(1000);
            boardButton3.startAnimation(rotate); boardButton5.startAnimation(rotate); boardButton7.startAnimation(rotate);
            showOWin();
            int scoreinInt = Integer.parseInt(savedScore);
            scoreinInt = scoreinInt + oPoint;
            int crownsInInt = Integer.parseInt(savedCrowns);
            crownsInInt = crownsInInt + oPoint;
            crownsRef.a((Object) String.valueOf(crownsInInt));
            scoreRef.a((Object) String.valueOf(scoreinInt));
        }



    }

    /**
     * Shows the X badge, hides the O badge, then clears the shared board. The cleared cells reach
     * both devices' listeners, whose checkWinner calls then find no complete line.
     */
    public void showXWin(){
        xImage.setVisibility(View.VISIBLE);
        oImage.setVisibility(View.INVISIBLE);
        clearBoard();
    }
    public void showOWin(){
        oImage.setVisibility(View.VISIBLE);
        xImage.setVisibility(View.INVISIBLE);
        clearBoard();
    }
    @Override
    public void onBackPressed() {
        // Cancels the countdown before leaving, so this device stops writing cd and passing the
        // turn.
        countdownTimer.cancel();
        super.onBackPressed();
    }


    /**
     * Writes empty text to each cell through fresh children of gameRef, under the same keys as the
     * cell fields. The cell listeners then blank the buttons, and only blank buttons accept a tap.
     */
    public final void clearBoard(){


        gameRef.a("b1").a((Object) "");
        gameRef.a("b2").a((Object) "");
        gameRef.a("b3").a((Object) "");
        gameRef.a("b4").a((Object) "");
        gameRef.a("b5").a((Object) "");
        gameRef.a("b6").a((Object) "");
        gameRef.a("b7").a((Object) "");
        gameRef.a("b8").a((Object) "");
        gameRef.a("b9").a((Object) "");

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume: the player released here is replaced with a new one when the
        // activity resumes.
        backgroundMusic.release();
    }
    @Override
    public void onResume() {
        super.onResume();
        // A new looping player is created on each resume, because the previous one was released in
        // onPause.
        backgroundMusic = MediaPlayer.create(this, R.raw.temple);
        backgroundMusic.setLooping(true);
        backgroundMusic.start();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Stops the countdown, releases the click and winner players, and removes every listener
        // onCreate added. countdownListener is removed from both cdstate and cd because, depending
        // on playerId, it was attached to only one of them.
        countdownTimer.cancel();
        click2Sound.release();
        clickSound.release();
        if (ring != null) ring.release();
        countdownStateRef.b(countdownListener);
        countdownRef.b(countdownListener);
        cell1Ref.b(cell1Listener);
        cell2Ref.b(cell2Listener);
        cell3Ref.b(cell3Listener);
        cell4Ref.b(cell4Listener);
        cell5Ref.b(cell5Listener);
        cell6Ref.b(cell6Listener);
        cell7Ref.b(cell7Listener);
        cell8Ref.b(cell8Listener);
        cell9Ref.b(cell9Listener);
        turnRef.b(turnListener);
        scoreRef.b(scoreListener);
        crownsRef.b(crownsListener);
    }

}
