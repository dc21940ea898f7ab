/*
 * Runs a tic-tac-toe screen on nine buttons, where a person plays x against a rule-based computer
 * that plays o, with scores, a level counter, sounds, a banner AdView and an interstitial ad. Each
 * cell's click handler places x, then calls computerMove, blockWinningMove and placeFallbackMove
 * in that order, and then checkWinner. The turnState field ties the three move helpers together:
 * placing x sets it to 2, every o placement sets it back to 1, and the later steps act only while
 * it is still 2, so one click adds at most one o. checkWinner reads the board text, rewards each
 * completed line through startNextRound and the score and level fields, and then disables the
 * board. Media players follow the lifecycle: background music is made on each resume and freed on
 * pause, and the click and winner players are freed in onDestroy.
 */
package fenrezo.com.classictictac;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.b.b.a.e.c_2;
import c.b.b.a.e.g;
import c.b.b.a.g.b_2;
import c.b.b.a.k.g.d_2;
import c.b.b.a.p.ew;
import c.b.b.a.p.vq0;

import com.google.android.gms.ads.AdView;

import app.game.Main2AdListener;
import app.game.OWinnerDialog;
import app.game.ResetBoardClickListener;
import app.game.XWinnerDialog;

/**
 * The board state is the buttons' own text: the code treats "" as an empty cell and "x" or "o" as
 * a mark. The static helpers take the activity as ctx and read and write its public fields
 * directly.
 */
public class Main2Activity extends AppCompatActivity {

    /**
     * The arrow texts show whose turn it is: each x placement writes "==>" to the right one, and
     * each o placed by blockWinningMove or placeFallbackMove writes "<==" to the left one.
     */
    public TextView leftArrowText,rightArrowText,levelText;
    /**
     * These are the nine cells in row order, bound to b1 through b9 in the layout, so
     * topLeftButton is b1 and bottomRightButton is b9. nextLevelButton is disabled by every loadAd
     * call.
     */
    public Button topLeftButton,topMiddleButton,topRightButton,middleLeftButton,centerButton,middleRightButton,bottomLeftButton,bottomMiddleButton,bottomRightButton,nextLevelButton;
    /**
     * Holds 1 while x may move. It holds 2 from the moment x is placed until some o is placed, and
     * only the click handlers and the three move helpers change it.
     */
    public int turnState;
    public TextView  xScoreText,oScoreText;
    /**
     * Counts completed lines for each side and the current level. level starts at 1 and rises by
     * one for every completed line that checkWinner finds, whichever side made it.
     */
    public int xScore,oScore,level;
    /**
     * Built at the end of onCreate and used only by onStart and onStop, which the lifecycle runs
     * after onCreate, so it is set by then.
     */
    public d_2 indexingClient;
    /**
     * startNextRound replaces this with a new instance, so the centre handler uses whichever
     * instance is current when it runs.
     */
    public g interstitialAd;
    /**
     * Holds the player made in the latest onResume. After onPause it still refers to that released
     * player until the next resume replaces it.
     */
    public MediaPlayer backgroundMusic;
    /** The click player of this instance and the winner player of the latest checkWinner call. */
    public MediaPlayer clickSound, winnerSound;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.activity_main2);
         // Created once and shared by all nine handlers; released in onDestroy.
         clickSound = MediaPlayer.create(this, R.raw.click2);
        // Create an ad request.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // A fresh builder gets field m set on its a object before a() builds the request for the
        // banner; loadAd sets the same value for the interstitial requests.
        c_2.a_2 adRequestBuilder = new c_2.a_2();
        adRequestBuilder.a.m = "android_studio:ad_template";
        mAdView.a(adRequestBuilder.a());
        //here we are attaching each Button to these variable and initialising scores
        topLeftButton = (Button) findViewById(R.id.b1);
        topMiddleButton = (Button) findViewById(R.id.b2);
        topRightButton = (Button) findViewById(R.id.b3);
        middleLeftButton = (Button) findViewById(R.id.b4);
        centerButton = (Button) findViewById(R.id.b5);
        middleRightButton = (Button) findViewById(R.id.b6);
        bottomLeftButton = (Button) findViewById(R.id.b7);
        bottomMiddleButton = (Button)findViewById(R.id.b8);
        bottomRightButton= (Button) findViewById(R.id.b9);
        // A fresh activity always lets x move first.
        turnState=1;
        xScoreText =(TextView) findViewById(R.id.textView);
        // Both scores count wins, so they start at 0.
        xScore=0;
        oScoreText=(TextView) findViewById(R.id.textView2);
        oScore=0;
        leftArrowText=(TextView) findViewById(R.id.textView4);
        rightArrowText=(TextView) findViewById(R.id.textView5);
        nextLevelButton = (Button)findViewById(R.id.next_level_button);
        levelText=(TextView)findViewById(R.id.level);
        // level is shown with levelText only after checkWinner raises it.
        level=1;

        //Creating interstitialAd
        interstitialAd = new g(this);
        // The unit id and a Main2AdListener bound to this activity are set on interstitialAd
        // before loadAd passes it a request, the same order that startNextRound uses.
        interstitialAd.a(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.a(new Main2AdListener(this));
        // loadAd disables nextLevelButton, so it must run after that button is looked up above.
        // Called earlier, it would throw a NullPointerException.
        loadAd();
        //onCLickListeners
        //ComputerVs UserLogic is implemented here.
        topLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An occupied cell skips all moves, but checkWinner below still runs on every
                // click.
                if(topLeftButton.getText().toString().equals("")){
                    // On a normal click turnState is 1 here. The three helpers below are guarded
                    // only by the emptiness check, so computerMove still runs on a click that
                    // placed no x.
                    if (turnState ==1) {
                        turnState=2;
                        topLeftButton.setText("x");
                        clickSound.start();
                        rightArrowText.setText("==>");
                        leftArrowText.setText("");
                    }
                  // The order matters: a winning o is tried first, then a corner block, then the
                  // fallback, and each later step sees turnState 1 once an o has been placed.
                  // Example: after x takes top left on an empty board, computerMove and
                  // blockWinningMove find nothing, and placeFallbackMove puts o in the centre.
                  computerMove(Main2Activity.this);
                   blockWinningMove(Main2Activity.this);
                   placeFallbackMove(Main2Activity.this);

                }
                // This runs even when the clicked cell was already filled, so repeated clicks on a
                // taken cell re-check the board each time.
                checkWinner(Main2Activity.this);
            }
        });
        topMiddleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with x at top left and o at centre, x here makes blockWinningMove find
                // the top left and top middle pair and put o at top right.
                if(topMiddleButton.getText().toString().equals("")){
                    if (turnState ==1) {
                        turnState=2;
                        topMiddleButton.setText("x");
                        clickSound.start();
                        rightArrowText.setText("==>");
                        leftArrowText.setText("");
                    }
                   computerMove(Main2Activity.this);
                    blockWinningMove(Main2Activity.this);
                    placeFallbackMove(Main2Activity.this);
                }
                checkWinner(Main2Activity.this);
            }
        });
        topRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with x at top left and o at centre, x here matches no corner rule and
                // no centre pair, so placeFallbackMove's scan finds the centre taken and puts o at
                // top middle.
                if(topRightButton.getText().toString().equals("")){
                    if (turnState ==1) {
                        turnState=2;
                        topRightButton.setText("x");
                        clickSound.start();
                        rightArrowText.setText("==>");
                        leftArrowText.setText("");
                    }
                    computerMove(Main2Activity.this);
                    blockWinningMove(Main2Activity.this);
                    placeFallbackMove(Main2Activity.this);

                }
                checkWinner(Main2Activity.this);
            }
        });
        middleLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with x at centre and o at top middle, x here matches
                // placeFallbackMove's first pair check, and o goes to middle right.
                if(middleLeftButton.getText().toString().equals("")){
                    if (turnState ==1) {
                        turnState=2;
                        middleLeftButton.setText("x");
                        clickSound.start();
                        rightArrowText.setText("==>");
                        leftArrowText.setText("");
                    }
                   computerMove(Main2Activity.this);
                    blockWinningMove(Main2Activity.this);
                    placeFallbackMove(Main2Activity.this);

                }
                checkWinner(Main2Activity.this);
            }
        });
        centerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: x in the centre on an empty board gets o at top middle, because
                // placeFallbackMove finds the centre taken and top middle is next in its scan.
                if(centerButton.getText().toString().equals("")) {
                    if (turnState ==1) {
                        turnState=2;
                        centerButton.setText("x");
                        rightArrowText.setText("==>");
                        leftArrowText.setText("");
                        clickSound.start();
                        // The interstitial step happens only on a centre move by x, after the mark
                        // is placed and the click sound started. When interstitialAd.a() returns
                        // false, a short toast is shown and play continues with the computer's
                        // move.
                        if(interstitialAd != null && interstitialAd.a()){
                            interstitialAd.b();
                        }else{
                            Toast.makeText(Main2Activity.this,"Ad did not load",Toast.LENGTH_SHORT).show();
                        }
                    }
                    computerMove(Main2Activity.this);
                    blockWinningMove(Main2Activity.this);
                    placeFallbackMove(Main2Activity.this);

                }
                checkWinner(Main2Activity.this);
            }
        });
        middleRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with x at centre and o at top middle, x here skips the first three pair
                // checks and matches the fourth, so o goes to middle left.
                if(middleRightButton.getText().toString().equals("")){
                    if (turnState ==1) {
                        turnState=2;
                        middleRightButton.setText("x");
                        clickSound.start();
                        rightArrowText.setText("==>");
                        leftArrowText.setText("");
                    }
                   computerMove(Main2Activity.this);
                    blockWinningMove(Main2Activity.this);
                    placeFallbackMove(Main2Activity.this);

                }
                checkWinner(Main2Activity.this);
            }
        });
        bottomLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bottomLeftButton.getText().toString().equals("")){
                    if (turnState ==1) {
                        turnState=2;
                        bottomLeftButton.setText("x");
                        clickSound.start();
                        rightArrowText.setText("==>");
                        leftArrowText.setText("");
                    }
                    computerMove(Main2Activity.this);
                    blockWinningMove(Main2Activity.this);
                    placeFallbackMove(Main2Activity.this);

                }
                checkWinner(Main2Activity.this);
            }
        });
        bottomMiddleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with x at bottom left and o at centre, x here gives blockWinningMove
                // the bottom left and bottom middle pair, so o goes to bottom right.
                if(bottomMiddleButton.getText().toString().equals("")){
                    if (turnState ==1) {
                        turnState=2;
                        bottomMiddleButton.setText("x");
                        clickSound.start();
                        rightArrowText.setText("==>");
                        leftArrowText.setText("");
                    }
                   computerMove(Main2Activity.this);
                    blockWinningMove(Main2Activity.this);
                    placeFallbackMove(Main2Activity.this);

                }
                checkWinner(Main2Activity.this);
            }
        });

            bottomRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with x here and o at centre, a later x at middle right gives
                // blockWinningMove the middle right and bottom right pair, and o goes to top
                // right.
                if(bottomRightButton.getText().toString().equals("")){
                    if (turnState ==1) {
                        turnState=2;
                        clickSound.start();
                        rightArrowText.setText("==>");
                        leftArrowText.setText("");
                       bottomRightButton.setText("x");
                    }
                   computerMove(Main2Activity.this);
                    blockWinningMove(Main2Activity.this);
                    placeFallbackMove(Main2Activity.this);

                }
                checkWinner(Main2Activity.this);
            }
        });
            // indexingClient is built after every click listener is set. None of the listeners use
            // it; only onStart and onStop do.
            d_2.a_2 builder = new d_2.a_2(this);
            builder.a(b_2.a);
            indexingClient = builder.a();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new looping player is made on each resume and onPause releases it.
        backgroundMusic = MediaPlayer.create(this, R.raw.temple);
        backgroundMusic.setLooping(true);
        // Looping keeps the track going until onPause releases this player.
        backgroundMusic.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        // c() is called on indexingClient before the view action is passed to it. onStop reverses
        // the order and calls d() after its own call.
        indexingClient.c();
        // onStop builds the same four-argument view action again, so both calls describe the same
        // page. Only the last argument of the call below differs, 1 here and 2 there.
        c.b.b.a.g.a_2 viewAction = c.b.b.a.g.a_2.a(
                "http://schema.org/ViewAction",
                "Main Page",
                Uri.parse("http://host/path"),
                Uri.parse("android-app://classictictac.example/http/host/path"));
        ((ew) b_2.b).a(indexingClient, viewAction, 1);
    }

    @Override
    public void onStop() {
        super.onStop();
        // This is a new object rather than the one from onStart, built from identical arguments.
        c.b.b.a.g.a_2 viewAction = c.b.b.a.g.a_2.a(
                "http://schema.org/ViewAction",
                "Main Page",
                Uri.parse("http://host/path"),
                Uri.parse("android-app://classictictac.example/http/host/path"));
        ((ew) b_2.b).a(indexingClient, viewAction, 2);
        // d() runs after the view action call, mirroring c() before it in onStart.
        indexingClient.d();
    }

    /**
     * Called from each completed-line block in checkWinner and from onAdClosed. It does not touch
     * the board, turnState or level; it only rewrites the score labels and starts a new
     * interstitial load.
     */
    public final void startNextRound(){
        // The labels show the scores as they stand; only the winner's block raises its score.
        xScoreText.setText("Player X = " + xScore);
        oScoreText.setText(oScore + " = Player O");
        // A fresh interstitialAd with the same unit id and a new Main2AdListener replaces the
        // old one before the next load.
        interstitialAd = new g(this);
        interstitialAd.a(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.a(new Main2AdListener(this));
        // Load the next interstitial.
        loadAd();
    }

    /**
     * Sends a new request to whatever instance interstitialAd holds at the moment of the call.
     * This is why startNextRound swaps in a fresh instance before it calls this method.
     */
    public final void loadAd(){
        // The button is disabled on every load, including the first one from onCreate.
        nextLevelButton.setEnabled(false);
        c_2.a_2 adRequestBuilder = new c_2.a_2();
        // requestParams is the same object as adRequestBuilder.a, so setting its fields here sets
        // them on the builder before a() builds the request below.
        vq0 requestParams = adRequestBuilder.a;
        requestParams.m = "android_studio:ad_template";
        requestParams.i = 2;
        c_2 adRequest = adRequestBuilder.a();
        interstitialAd.a(adRequest);
    }

    /**
     * Fills the first match in a fixed list of o, o, gap patterns, one for each cell of each line,
     * so o completes a line whenever it can. Unlike the other two helpers, it does not test
     * turnState first and changes no arrow text.
     */
    public static void computerMove(Main2Activity ctx){
        //here we are checking Computers all possible WinnerMoves
        if (ctx.bottomRightButton.getText().equals("") && ctx.topLeftButton.getText().equals("o") && ctx.centerButton.getText().equals("o")){
            ctx.bottomRightButton.setText("o");
        }
        else if (ctx.topLeftButton.getText().equals("") && ctx.bottomRightButton.getText().equals("o") && ctx.centerButton.getText().equals("o")){
            ctx.topLeftButton.setText("o");
        }
        else if (ctx.topRightButton.getText().equals("") && ctx.centerButton.getText().equals("o") && ctx.bottomLeftButton.getText().equals("o")){
            ctx.topRightButton.setText("o");
        }
        else if (ctx.bottomLeftButton.getText().equals("") && ctx.centerButton.getText().equals("o") && ctx.topRightButton.getText().equals("o")){
            ctx.bottomLeftButton.setText("o");
        }
        else if (ctx.topLeftButton.getText().equals("") && ctx.topMiddleButton.getText().equals("o") && ctx.topRightButton.getText().equals("o")){
            ctx.topLeftButton.setText("o");
        }
        else if (ctx.middleLeftButton.getText().equals("") && ctx.centerButton.getText().equals("o") && ctx.middleRightButton.getText().equals("o")){
            ctx.middleLeftButton.setText("o");
        }
        else if (ctx.bottomRightButton.getText().equals("") && ctx.bottomLeftButton.getText().equals("o") && ctx.bottomMiddleButton.getText().equals("o")){
            ctx.bottomRightButton.setText("o");
        }
        else if (ctx.middleRightButton.getText().equals("") && ctx.middleLeftButton.getText().equals("o") && ctx.centerButton.getText().equals("o")){
            ctx.middleRightButton.setText("o");
        }
        else if (ctx.topLeftButton.getText().equals("") && ctx.middleLeftButton.getText().equals("o") && ctx.bottomLeftButton.getText().equals("o")){
            ctx.topLeftButton.setText("o");
        }
        else if (ctx.topMiddleButton.getText().equals("") && ctx.centerButton.getText().equals("o") && ctx.bottomMiddleButton.getText().equals("o")){
            ctx.topMiddleButton.setText("o");
        }
        else if (ctx.topRightButton.getText().equals("") && ctx.middleRightButton.getText().equals("o") && ctx.bottomRightButton.getText().equals("o")){
            ctx.topRightButton.setText("o");
        }
        else if (ctx.topMiddleButton.getText().equals("") && ctx.topLeftButton.getText().equals("o") && ctx.topRightButton.getText().equals("o")){
            ctx.topMiddleButton.setText("o");
        }
        else if (ctx.centerButton.getText().equals("") && ctx.middleLeftButton.getText().equals("o") && ctx.middleRightButton.getText().equals("o")){
            ctx.centerButton.setText("o");
        }
        else if (ctx.bottomMiddleButton.getText().equals("") && ctx.bottomLeftButton.getText().equals("o") && ctx.bottomRightButton.getText().equals("o")){
            ctx.bottomMiddleButton.setText("o");
        }
        else if (ctx.middleLeftButton.getText().equals("") && ctx.topLeftButton.getText().equals("o") && ctx.bottomLeftButton.getText().equals("o")){
            ctx.middleLeftButton.setText("o");
        }
        else if (ctx.centerButton.getText().equals("") && ctx.topMiddleButton.getText().equals("o") && ctx.bottomMiddleButton.getText().equals("o")){
            ctx.centerButton.setText("o");
        }
        else if (ctx.middleRightButton.getText().equals("") && ctx.topRightButton.getText().equals("o") && ctx.bottomRightButton.getText().equals("o")){
            ctx.middleRightButton.setText("o");
        }
        else if (ctx.centerButton.getText().equals("") && ctx.topLeftButton.getText().equals("o") && ctx.bottomRightButton.getText().equals("o")){
            ctx.centerButton.setText("o");
        }
        else if (ctx.centerButton.getText().equals("") && ctx.topRightButton.getText().equals("o") && ctx.bottomLeftButton.getText().equals("o")){
            ctx.centerButton.setText("o");
        }
        else if (ctx.topRightButton.getText().equals("") && ctx.topLeftButton.getText().equals("o") && ctx.topMiddleButton.getText().equals("o")){
            ctx.topRightButton.setText("o");
        }
        else if (ctx.bottomLeftButton.getText().equals("") && ctx.bottomMiddleButton.getText().equals("o") && ctx.bottomRightButton.getText().equals("o")){
            ctx.bottomLeftButton.setText("o");
        }
        else if (ctx.bottomLeftButton.getText().equals("") && ctx.topLeftButton.getText().equals("o") && ctx.middleLeftButton.getText().equals("o")){
            ctx.bottomLeftButton.setText("o");
        }
        else if (ctx.bottomMiddleButton.getText().equals("") && ctx.topMiddleButton.getText().equals("o") && ctx.centerButton.getText().equals("o")){
            ctx.bottomMiddleButton.setText("o");
        }
        else if (ctx.bottomRightButton.getText().equals("") && ctx.topRightButton.getText().equals("o") && ctx.middleRightButton.getText().equals("o")){
            ctx.bottomRightButton.setText("o");
        }
        else {
            // no winning move: the turn stays with the computer for the later checks
            return;
        }
        // Reached only when one of the twenty-four patterns above placed an o. Handing the turn
        // back to x here is what keeps the later checks from adding a second o in the same click.
        ctx.turnState=1;
    }
    /**
     * Checks the four corners in turn. An empty corner gets an o when two x marks sit on one of
     * the three lines through it. It acts only while turnState is 2, and each block sets it to 1,
     * so it adds at most one o and none after computerMove has moved.
     */
    public static void blockWinningMove(Main2Activity ctx){
        //here we are checking human winner state and blocking human moves
        if (ctx.bottomRightButton.getText().equals("x")){
            ctx.bottomRightButton.setText("x");
        }
        else if (ctx.turnState==2 && ctx.bottomRightButton.getText().equals("") && (ctx.topLeftButton.getText().equals("x") && ctx.centerButton.getText().equals("x") || ctx.topRightButton.getText().equals("x") && ctx.middleRightButton.getText().equals("x") || ctx.bottomLeftButton.getText().equals("x") && ctx.bottomMiddleButton.getText().equals("x"))){
            ctx.bottomRightButton.setText("o");
            ctx.turnState=1;
            // The arrows switch back to x only when a block is actually placed; a method call that
            // blocks nothing leaves them as the x move set them.
            ctx.rightArrowText.setText("");
            ctx.leftArrowText.setText("<==");
        }
        if (ctx.topRightButton.getText().equals("x")){
            ctx.topRightButton.setText("x");
        }
        else if (ctx.turnState==2 && ctx.topRightButton.getText().equals("") && (ctx.topLeftButton.getText().equals("x") && ctx.topMiddleButton.getText().equals("x") || ctx.bottomLeftButton.getText().equals("x") && ctx.centerButton.getText().equals("x") || ctx.middleRightButton.getText().equals("x") && ctx.bottomRightButton.getText().equals("x"))){
            ctx.topRightButton.setText("o");
            ctx.turnState=1;
            ctx.rightArrowText.setText("");
            ctx.leftArrowText.setText("<==");
        }
        if (ctx.topLeftButton.getText().equals("x")){
            ctx.topLeftButton.setText("x");
        }
        else if (ctx.turnState==2 && ctx.topLeftButton.getText().equals("") && (ctx.topMiddleButton.getText().equals("x") && ctx.topRightButton.getText().equals("x") || ctx.middleLeftButton.getText().equals("x") && ctx.bottomLeftButton.getText().equals("x") || ctx.centerButton.getText().equals("x") && ctx.bottomRightButton.getText().equals("x"))){
            ctx.topLeftButton.setText("o");
            ctx.turnState=1;
            ctx.rightArrowText.setText("");
            ctx.leftArrowText.setText("<==");
        }
        if (ctx.bottomLeftButton.getText().equals("x")){
            ctx.bottomLeftButton.setText("x");
        }
        else if (ctx.turnState==2 && ctx.bottomLeftButton.getText().equals("") && (ctx.middleLeftButton.getText().equals("x") && ctx.topLeftButton.getText().equals("x") || ctx.centerButton.getText().equals("x") && ctx.topRightButton.getText().equals("x") || ctx.bottomMiddleButton.getText().equals("x") && ctx.bottomRightButton.getText().equals("x"))){
            ctx.bottomLeftButton.setText("o");
            ctx.turnState=1;
            ctx.rightArrowText.setText("");
            ctx.leftArrowText.setText("<==");
        }
    }
    /**
     * Used when no winning or corner blocking move was made. It first blocks a few specific x
     * pairs through the centre, then takes the first empty cell among centre, top middle, top
     * right, middle left, top left, middle right, bottom left, bottom middle and bottom right.
     */
    public static void placeFallbackMove(Main2Activity ctx){
        // When computerMove or blockWinningMove has already placed an o, turnState is 1 and this
        // whole method, arrow updates included, does nothing.
        if (ctx.turnState==2){
            // Example: x at middle left and centre with middle right empty matches this first
            // check and puts o at middle right.
            if (ctx.middleRightButton.getText().equals("") && ctx.middleLeftButton.getText().equals("x") && ctx.centerButton.getText().equals("x")){
                ctx.middleRightButton.setText("o");
                ctx.turnState=1;
            }
            else if (ctx.bottomMiddleButton.getText().equals("") && ctx.topMiddleButton.getText().equals("x") && ctx.centerButton.getText().equals("x")){
                ctx.bottomMiddleButton.setText("o");
                ctx.turnState=1;
            }
            else if (ctx.topMiddleButton.getText().equals("") && ctx.centerButton.getText().equals("x") && ctx.bottomMiddleButton.getText().equals("x")){
                ctx.topMiddleButton.setText("o");
                ctx.turnState=1;
            }
            else if (ctx.middleLeftButton.getText().equals("") && ctx.centerButton.getText().equals("x") && ctx.middleRightButton.getText().equals("x")){
                ctx.middleLeftButton.setText("o");
                ctx.turnState=1;
            }
            // turnState is still 2 here only when none of the four pair checks matched. A pair
            // block sets it to 1 and skips the scan.
            if (ctx.turnState==2) {
                if (ctx.centerButton.getText().equals("")) {
                    ctx.turnState = 1;
                    ctx.centerButton.setText("o");
                } else if (ctx.topMiddleButton.getText().equals("")) {
                    ctx.turnState = 1;
                    ctx.topMiddleButton.setText("o");
                } else if (ctx.topRightButton.getText().equals("")) {
                    ctx.turnState = 1;
                    ctx.topRightButton.setText("o");
                } else if (ctx.middleLeftButton.getText().equals("")) {
                    ctx.turnState = 1;
                    ctx.middleLeftButton.setText("o");
                } else if (ctx.topLeftButton.getText().equals("")) {
                    ctx.turnState = 1;
                    ctx.topLeftButton.setText("o");
                } else if (ctx.middleRightButton.getText().equals("")) {
                    ctx.turnState = 1;
                    ctx.middleRightButton.setText("o");
                } else if (ctx.bottomLeftButton.getText().equals("")) {
                    ctx.turnState = 1;
                    ctx.bottomLeftButton.setText("o");
                } else if (ctx.bottomMiddleButton.getText().equals("")) {
                    ctx.turnState = 1;
                    ctx.bottomMiddleButton.setText("o");
                } else if (ctx.bottomRightButton.getText().equals("")) {
                    ctx.turnState = 1;
                    ctx.bottomRightButton.setText("o");
                } else {
                    // With every cell taken, nothing is placed and the arrows are not switched.
                    return;
                }
            }
            // Runs after either a pair block or a scan placement, so the arrows point back to x
            // whenever this method has placed an o.
            ctx.rightArrowText.setText("");
            ctx.leftArrowText.setText("<==");
        }
    }
    /**
     * Called after every click, whether or not the click changed the board. It tests the eight x
     * lines and then the eight o lines against one snapshot of the text. If any line matched, it
     * disables all nine cells so that later clicks reach no handler.
     */
    public static void checkWinner(Main2Activity ctx){
        // One animation object serves every matched line. Its 1000 ms duration is set inside each
        // block before the three cells of that line start it.
        RotateAnimation anim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // A new MediaPlayer is created on every check, even when no line is complete, and the
            // previous check's player is released.
            if (ctx.winnerSound != null) ctx.winnerSound.release();
            final MediaPlayer winnerSound = ctx.winnerSound = MediaPlayer.create(ctx, R.raw.winner);
        //here we are checking all possible winning Moves.
        // here we have used string comparison
        String b1 = ctx.topLeftButton.getText().toString();
        String b2 = ctx.topMiddleButton.getText().toString();
        String b3 = ctx.topRightButton.getText().toString();
        String b4 = ctx.middleLeftButton.getText().toString();
        String b5 = ctx.centerButton.getText().toString();
        String b6 = ctx.middleRightButton.getText().toString();
        String b7 = ctx.bottomLeftButton.getText().toString();
        String b8 = ctx.bottomMiddleButton.getText().toString();
        String b9 = ctx.bottomRightButton.getText().toString();
        boolean winner = false;


        // The listener is rebound on every call with this call's winnerSound, which is the same
        // player that the next call releases.
        ctx.nextLevelButton.setOnClickListener(new ResetBoardClickListener(ctx, winnerSound));
        // Every line is tested with its own if, not else if. A board with two complete lines runs
        // both blocks, so score, level, sound and dialog are applied twice. Each block starts the
        // next round, raises the winner's score and the level, and shows the winner's dialog.
        if (b1.equals("x") && b2.equals("x") && b3.equals("x")){
            Toast.makeText(ctx, "Winner Player is X", Toast.LENGTH_LONG).show();
            winnerSound.start();
            anim.setDuration(1000);
            ctx.topLeftButton.startAnimation(anim);
            ctx.topMiddleButton.startAnimation(anim);
            ctx.topRightButton.startAnimation(anim);
            // startNextRound loads the next interstitial and the line below raises xScore. From
            // the starting 0 and 0 this gives the label "Player X = 1", and level goes from 1 to 2.
            ctx.startNextRound();
            ctx.leftArrowText.setText("<==");
            ctx.xScoreText.setText("Player X = " + ++ctx.xScore );
            ctx.levelText.setText("Level " + ++ctx.level);
            winner=true;

            ctx.showXWinnerDialog();
        }
        // Example: if x holds this diagonal and also the whole top row, this is the second match
        // in the same call, and from 0 and level 1 xScore ends at 2 and level at 3.
        if (b1.equals("x") && b5.equals("x") && b9.equals("x")){
            Toast.makeText(ctx, "Winner Player is X", Toast.LENGTH_LONG).show();
            winnerSound.start();
            anim.setDuration(1000);
            ctx.topLeftButton.startAnimation(anim);
            ctx.centerButton .startAnimation(anim);
            ctx.bottomRightButton.startAnimation(anim);
            ctx.startNextRound();
            ctx.xScoreText.setText("Player X = " + ++ctx.xScore );
            ctx.levelText.setText("Level " + ++ctx.level);
            winner=true;
            ctx.showXWinnerDialog();
        }
        if (b1.equals("x") && b4.equals("x") && b7.equals("x")){
            Toast.makeText(ctx, "Winner Player is X", Toast.LENGTH_LONG).show();
            winnerSound.start();
            anim.setDuration(1000);
            ctx.topLeftButton.startAnimation(anim);
            ctx.middleLeftButton .startAnimation(anim);
            ctx.bottomLeftButton.startAnimation(anim);
            ctx.startNextRound();
            ctx.xScoreText.setText("Player X = " + ++ctx.xScore );
            ctx.levelText.setText("Level " + ++ctx.level);
            winner=true;

            ctx.showXWinnerDialog();
        }
        if (b2.equals("x") && b5.equals("x")  && b8.equals("x")){
            Toast.makeText(ctx, "Winner Player is X", Toast.LENGTH_LONG).show();
            winnerSound.start();
            anim.setDuration(1000);
            ctx.topMiddleButton.startAnimation(anim);
            ctx.centerButton.startAnimation(anim);
            ctx.bottomMiddleButton.startAnimation(anim);
            ctx.startNextRound();
            ctx.xScoreText.setText("Player X = " + ++ctx.xScore );
            ctx.levelText.setText("Level " + ++ctx.level);
            winner=true;
            ctx.showXWinnerDialog();
        }
        if (b3.equals("x") && b6.equals("x") && b9.equals("x")){
            Toast.makeText(ctx, "Winner Player is X", Toast.LENGTH_LONG).show();
            winnerSound.start();
            anim.setDuration(1000);
            ctx.topRightButton.startAnimation(anim);
            ctx.middleRightButton.startAnimation(anim);
            ctx.bottomRightButton.startAnimation(anim);
            ctx.startNextRound();
            ctx.xScoreText.setText("Player X = " + ++ctx.xScore );
            ctx.levelText.setText("Level " + ++ctx.level);
            // Here the dialog is requested before winner is set. The order does not matter,
            // because winner is read only after every line has been tested.
            ctx.showXWinnerDialog();
            winner=true;
        }
        if (b4.equals("x") && b5.equals("x") && b6.equals("x")){
            Toast.makeText(ctx, "Winner Player is X", Toast.LENGTH_LONG).show();
            winnerSound.start();
            anim.setDuration(1000);
            ctx.middleLeftButton.startAnimation(anim);
            ctx.centerButton.startAnimation(anim);
            ctx.middleRightButton.startAnimation(anim);
            // In this block and the later ones, the dialog is requested before startNextRound,
            // while the label and level updates still come after it.
            ctx.showXWinnerDialog();
            ctx.startNextRound();
            ctx.xScoreText.setText("Player X = " + ++ctx.xScore );
            ctx.levelText.setText("Level " + ++ctx.level);
            winner=true;
        }
        if (b7.equals("x") && b8.equals("x") && b9.equals("x")){
            Toast.makeText(ctx, "Winner Player is X", Toast.LENGTH_LONG).show();
            winnerSound.start();
            anim.setDuration(1000);
            ctx.bottomLeftButton.startAnimation(anim);
            ctx.bottomMiddleButton.startAnimation(anim);
            ctx.bottomRightButton.startAnimation(anim);
            ctx.showXWinnerDialog();
            ctx.startNextRound();
            ctx.xScoreText.setText("Player X = " + ++ctx.xScore );
            ctx.levelText.setText("Level " + ++ctx.level);
            winner=true;
        }

        if ( b3.equals("x") && b5.equals("x") && b7.equals("x")){
            Toast.makeText(ctx, "Winner Player is X", Toast.LENGTH_LONG).show();
            winnerSound.start();
            anim.setDuration(1000);
            ctx.topRightButton.startAnimation(anim);
            ctx.centerButton.startAnimation(anim);
            ctx.bottomLeftButton.startAnimation(anim);
            ctx.showXWinnerDialog();
            ctx.startNextRound();
            ctx.xScoreText.setText("Player X = " + ++ctx.xScore );
            ctx.levelText.setText("Level " + ++ctx.level);
            winner=true;
        }
        // The o lines repeat the same eight lines with "o", showOWinnerDialog and oScore. The o
        // label puts the number first: from oScore 0 it reads "1 = Player O".
        if ( b1.equals("o") && b2.equals("o") && b3.equals("o")){
            Toast.makeText(ctx, "Winner Player is o", Toast.LENGTH_LONG).show();
            winnerSound.start();
            anim.setDuration(1000);
            ctx.topLeftButton.startAnimation(anim);
            ctx.topMiddleButton.startAnimation(anim);
            ctx.topRightButton.startAnimation(anim);
            ctx.showOWinnerDialog();
            ctx.startNextRound();
            ctx.oScoreText.setText(++ctx.oScore + " = Player O");
            ctx.levelText.setText("Level " + ++ctx.level);
            winner=true;
        }
        if ( b1.equals("o") && b5.equals("o") && b9.equals("o")){
            Toast.makeText(ctx, "Winner Player is o", Toast.LENGTH_LONG).show();
            winnerSound.start();
            anim.setDuration(1000);
            ctx.topLeftButton.startAnimation(anim);
            ctx.centerButton.startAnimation(anim);
            ctx.bottomRightButton.startAnimation(anim);
            ctx.showOWinnerDialog();
            ctx.startNextRound();
            ctx.oScoreText.setText(++ctx.oScore + " = Player O");
            ctx.levelText.setText("Level " + ++ctx.level);
            winner=true;
        }
        if ( b1.equals("o") && b4.equals("o") && b7.equals("o")){
            Toast.makeText(ctx, "Winner Player is o", Toast.LENGTH_LONG).show();
            winnerSound.start();
            anim.setDuration(1000);
            ctx.topLeftButton.startAnimation(anim);
            ctx.middleLeftButton.startAnimation(anim);
            ctx.bottomLeftButton.startAnimation(anim);
            ctx.startNextRound();
            ctx.oScoreText.setText(++ctx.oScore + " = Player O");
            ctx.levelText.setText("Level " + ++ctx.level);
            winner=true;
            ctx.showOWinnerDialog();
        }
        if ( b2.equals("o") && b5.equals("o") && b8.equals("o")){
            Toast.makeText(ctx, "Winner Player is o", Toast.LENGTH_LONG).show();
            winnerSound.start();
            anim.setDuration(1000);
            ctx.topMiddleButton.startAnimation(anim);
            ctx.centerButton.startAnimation(anim);
            ctx.bottomMiddleButton.startAnimation(anim);
            ctx.showOWinnerDialog();
            ctx.startNextRound();
            ctx.oScoreText.setText(++ctx.oScore + " = Player O");

            ctx.levelText.setText("Level " + ++ctx.level);
            winner=true;
        }
        if ( b3.equals("o") && b6.equals("o") && b9.equals("o")){
            Toast.makeText(ctx, "Winner Player is o", Toast.LENGTH_LONG).show();
            winnerSound.start();
            anim.setDuration(1000);
            ctx.topRightButton.startAnimation(anim);
            ctx.middleRightButton.startAnimation(anim);
            ctx.bottomRightButton.startAnimation(anim);
            ctx.showOWinnerDialog();
            ctx.startNextRound();
            ctx.oScoreText.setText(++ctx.oScore + " = Player O");
            ctx.levelText.setText("Level " + ++ctx.level);
            winner=true;
        }
        if ( b4.equals("o") && b5.equals("o") && b6.equals("o")){
            Toast.makeText(ctx, "Winner Player is o", Toast.LENGTH_LONG).show();
            winnerSound.start();
            anim.setDuration(1000);
            ctx.middleLeftButton.startAnimation(anim);
            ctx.centerButton.startAnimation(anim);
            ctx.middleRightButton.startAnimation(anim);
            ctx.showOWinnerDialog();
            ctx.startNextRound();
            ctx.oScoreText.setText(++ctx.oScore + " = Player O");
            ctx.levelText.setText("Level " + ++ctx.level);
            winner=true;
        }
        if ( b7.equals("o") && b8.equals("o") && b9.equals("o")){
            Toast.makeText(ctx, "Winner Player is o", Toast.LENGTH_LONG).show();
            winnerSound.start();
            anim.setDuration(1000);
            ctx.bottomLeftButton.startAnimation(anim);
            ctx.bottomMiddleButton.startAnimation(anim);
            ctx.bottomRightButton.startAnimation(anim);
            ctx.showOWinnerDialog();
            ctx.startNextRound();
            ctx.oScoreText.setText(++ctx.oScore + " = Player O");
            ctx.levelText.setText("Level " + ++ctx.level);
            winner=true;
        }
        if ( b3.equals("o") && b5.equals("o") && b7.equals("o")){
            Toast.makeText(ctx, "Winner Player is o", Toast.LENGTH_LONG).show();
            winnerSound.start();
            anim.setDuration(1000);
            ctx.topRightButton.startAnimation(anim);
            ctx.centerButton.startAnimation(anim);
            ctx.bottomLeftButton.startAnimation(anim);
            ctx.showOWinnerDialog();
            ctx.startNextRound();
            ctx.oScoreText.setText(++ctx.oScore + " = Player O");
            ctx.levelText.setText("Level " + ++ctx.level);
            winner=true;
        }
        // Disabled buttons receive no clicks, so after a win no move or check can run until the
        // cells are enabled again; this method never re-enables them.
        if (winner) {
            ctx.topLeftButton .setEnabled(false);
            ctx.topMiddleButton.setEnabled(false);
            ctx.topRightButton.setEnabled(false);
            ctx.middleLeftButton.setEnabled(false);
            ctx.centerButton.setEnabled(false);
            ctx.middleRightButton.setEnabled(false);
            ctx.bottomLeftButton.setEnabled(false);
            ctx.bottomMiddleButton.setEnabled(false);
            ctx.bottomRightButton.setEnabled(false);
        }
    }

    /**
     * Each call shows a new XWinnerDialog under its own tag, so a click that completes two x lines
     * requests two dialogs.
     */
    public void showXWinnerDialog(){
        XWinnerDialog winnerDialog = new XWinnerDialog();
        winnerDialog.show(getSupportFragmentManager(),"dilog");
    }
    /**
     * Does the same as showXWinnerDialog for OWinnerDialog, under a separate tag.
     */
    public void showOWinnerDialog(){OWinnerDialog winnerDialog = new OWinnerDialog();
        winnerDialog.show(getSupportFragmentManager(),"dilogo");

    }

    /**
     * Runs startNextRound on the given activity, which shows both scores and starts a new
     * interstitialAd load.
     */
    public static void onAdClosed(Main2Activity ctx){
        ctx.startNextRound();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu_main items appear.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // The settings item is reported as handled without any other action; every other item goes
        // to the superclass.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the create in onResume. The field is not cleared afterwards, so code that
        // runs between this pause and the next resume must not use it.
        backgroundMusic.release();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clickSound always exists after onCreate. winnerSound exists only once checkWinner has
        // run, which is why it is null-checked.
        clickSound.release();
        if (winnerSound != null) winnerSound.release();
    }

}
