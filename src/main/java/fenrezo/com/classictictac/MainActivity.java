/*
 * Runs a two-player tic-tac-toe game on nine buttons whose text is the board: an empty cell reads
 * "", a taken one "x" or "o". Each cell's click listener places the mark of currentPlayer, flips
 * currentPlayer between 1 and 2, moves the turn arrow, plays a click and calls checkWinner.
 * checkWinner reads all nine texts. For each completed line it raises that player's score and the
 * level, spins the line's cells, plays the winner sound and shows a win dialog, and after any win
 * it disables every cell. Background music is created on resume and released on pause, and the
 * other sound players are released on destroy.
 */
package fenrezo.com.classictictac;

import android.content.Intent;
import android.media.MediaPlayer;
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

import c.b.b.a.e.g;

import com.google.android.gms.ads.AdView;

import app.game.BoardRevealClickListener;
import app.game.OWinnerDialog;
import app.game.XWinnerDialog;

/**
 * Game state lives in public fields. checkWinner is static, so it reads and writes them through
 * the activity reference it is given.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * xTurnArrow shows "<==" when X moves next and oTurnArrow shows "==>" when O does, with the
     * other arrow blank. The score texts read "Player X = n" and "n = Player O".
     */
    public TextView xScoreText,oScoreText,xTurnArrow,oTurnArrow,levelText;
    /**
     * Each rises by one per completed line, not per game, so a single move that completes two
     * lines adds 2. Nothing in this class resets them.
     */
    public int xScore,oScore;
    /**
     * The button texts are the only record of the board. checkWinner treats cell1 to cell9 as a
     * 3x3 grid numbered row by row, so 1-2-3 is the top row, 1-4-7 the left column and 1-5-9 a
     * diagonal.
     */
    public Button cell1,cell2,cell3,cell4,cell5,cell6,cell7,cell8,cell9;
    /**
     * 1 means X moves next and 2 means O, and each accepted tap flips it.
     */
    public int currentPlayer;
    /**
     * Its click listener is replaced on every checkWinner call.
     */
    public Button nextLevelButton;
    /**
     * Starts at 1 and rises by one for every completed line, as one of the scores does, so within
     * this class level stays equal to 1 + xScore + oScore.
     */
    public int level;
    /**
     * Background loop. It is created in onResume and released in onPause.
     */
    public MediaPlayer    templeMusic;
    /**
     * The click players of this instance and the winner player of the latest checkWinner call;
     * each is released when it is replaced or the activity is destroyed.
     */
    public MediaPlayer click2Sound, clickSound, winnerSound;
    public g interstitialAd, requestedAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The findViewById calls below look up ids in this layout, and the casts assume the view
        // types declared there.
        setContentView(R.layout.activity_main);

        // These two players are created once and reused for every tap: click2Sound for X moves and
        // clickSound for O moves. They are released only in onDestroy.
        click2Sound = MediaPlayer.create(this, R.raw.click2);
        clickSound = MediaPlayer.create(this, R.raw.click);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        c.b.b.a.e.c_2.a_2 adRequestBuilder = new c.b.b.a.e.c_2.a_2();
        adRequestBuilder.a.m = "android_studio:ad_template";
        c.b.b.a.e.c_2 adRequest = adRequestBuilder.a();
        mAdView.a(adRequest);

        xTurnArrow =(TextView)findViewById(R.id.textView4);
        oTurnArrow =(TextView)findViewById(R.id.textView5);
        xScoreText =(TextView)findViewById(R.id.textView);
        oScoreText =(TextView)findViewById(R.id.textView2);
        // b1 to b9 must map in order to cell1 to cell9, because checkWinner's line tests depend on
        // that row-by-row numbering.
        cell1 =(Button)findViewById(R.id.b1);
        cell2 =(Button)findViewById(R.id.b2);
        cell3 =(Button)findViewById(R.id.b3);
        cell4 =(Button)findViewById(R.id.b4);
        cell5 =(Button)findViewById(R.id.b5);
        cell6 =(Button)findViewById(R.id.b6);
        cell7 =(Button)findViewById(R.id.b7);
        cell8 =(Button)findViewById(R.id.b8);
        cell9 =(Button)findViewById(R.id.b9);
        // X moves first in a freshly created activity.
        currentPlayer =1;
        nextLevelButton = (Button)findViewById(R.id.next_level_button);
        levelText =(TextView)findViewById(R.id.level);
        // The level text is not set here, so it keeps the layout's text until the first completed
        // line.
        level =1;

        interstitialAd = new g(this);

        // Cell 1 is the top-left corner and belongs to the top row, the left column and the 1-5-9
        // diagonal. This listener, like those for cells 2 to 7, acts only on an empty cell. It
        // writes the mark of currentPlayer, flips currentPlayer, points the arrow at the next
        // player, plays that mark's click and then runs checkWinner.
        cell1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Comparing with "" is the occupancy test: once a cell has text, further taps on
                // it place nothing.
                if(cell1.getText().toString().equals("")){
                    // Example: with currentPlayer 1 the cell becomes "x" and currentPlayer becomes
                    // 2, so the next tap on another empty cell writes "o".
                    if(currentPlayer ==1){
                        currentPlayer =2;
                        cell1.setText("x");
                        click2Sound.start();
                        // The arrow points at the player who moves next, not at the one who just
                        // played.
                        oTurnArrow.setText("==>");
                        xTurnArrow.setText("");

                    }else if(currentPlayer ==2){
                        currentPlayer =1;
                        cell1.setText("o");
                        clickSound.start();
                        xTurnArrow.setText("<==");
                        oTurnArrow.setText("");
                    }
                    // checkWinner must run after setText because it reads the cell texts to find
                    // completed lines. Run earlier, it would miss the mark just placed.
                    checkWinner(MainActivity.this);
                }

            }
        });
        // Same steps for cell 2, the top middle, which belongs to the top row and the middle
        // column.
        cell2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(cell2.getText().toString().equals("")){
                    if(currentPlayer ==1){
                        currentPlayer =2;
                        cell2.setText("x");
                        click2Sound.start();
                        oTurnArrow.setText("==>");
                        xTurnArrow.setText("");

                    }else if(currentPlayer ==2){
                        currentPlayer =1;
                        cell2.setText("o");
                        clickSound.start();
                        clickSound.start();
                        xTurnArrow.setText("<==");
                        oTurnArrow.setText("");
                    }
                    checkWinner(MainActivity.this);
                }

            }
        });
        // Same steps for cell 3, the top-right corner, which belongs to the top row, the right
        // column and the 3-5-7 diagonal.
        cell3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(cell3.getText().toString().equals("")){
                    if(currentPlayer ==1){
                        currentPlayer =2;
                        cell3.setText("x");
                        click2Sound.start();
                        oTurnArrow.setText("==>");
                        xTurnArrow.setText("");

                    }else if(currentPlayer ==2){
                        currentPlayer =1;
                        cell3.setText("o");
                        clickSound.start();
                        clickSound.start();
                        xTurnArrow.setText("<==");
                        oTurnArrow.setText("");
                    }
                    checkWinner(MainActivity.this);
                }

            }
        });
        // Same steps for cell 4, the middle left, which belongs to the left column and the middle
        // row.
        cell4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(cell4.getText().toString().equals("")){
                    if(currentPlayer ==1){
                        currentPlayer =2;
                        cell4.setText("x");
                        click2Sound.start();
                        oTurnArrow.setText("==>");
                        xTurnArrow.setText("");

                    }else if(currentPlayer ==2){
                        currentPlayer =1;
                        cell4.setText("o");
                        clickSound.start();
                        clickSound.start();
                        xTurnArrow.setText("<==");
                        oTurnArrow.setText("");
                    }
                    checkWinner(MainActivity.this);
                }

            }
        });
        // Same steps for cell 5, the centre. It belongs to four lines: the middle row, the middle
        // column and both diagonals, more than any other cell.
        cell5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(cell5.getText().toString().equals("")){
                    if(currentPlayer ==1){
                        currentPlayer =2;
                        cell5.setText("x");
                        oTurnArrow.setText("==>");
                        xTurnArrow.setText("");
                        click2Sound.start();
                    }else if(currentPlayer ==2){
                        currentPlayer =1;
                        cell5.setText("o");
                        clickSound.start();
                        clickSound.start();
                        xTurnArrow.setText("<==");
                        oTurnArrow.setText("");
                    }
                    checkWinner(MainActivity.this);
                }


            }
        });
        // Same steps for cell 6, the middle right, which belongs to the middle row and the right
        // column.
        cell6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if(cell6.getText().toString().equals("")){
                    if(currentPlayer ==1){

                        currentPlayer =2;
                        cell6.setText("x");
                        click2Sound.start();
                        oTurnArrow.setText("==>");
                        xTurnArrow.setText("");
                    }else if(currentPlayer ==2){
                        currentPlayer =1;
                        cell6.setText("o");
                        clickSound.start();
                        clickSound.start();
                        xTurnArrow.setText("<==");
                        oTurnArrow.setText("");
                    }
                    checkWinner(MainActivity.this);
                }


            }
        });
        // Same steps for cell 7, the bottom-left corner, which belongs to the left column, the
        // bottom row and the 3-5-7 diagonal.
        cell7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(cell7.getText().toString().equals("")){
                    if(currentPlayer ==1){
                        currentPlayer =2;
                        cell7.setText("x");
                        click2Sound.start();
                        oTurnArrow.setText("==>");
                        xTurnArrow.setText("");

                    }else if(currentPlayer ==2){
                        currentPlayer =1;
                        cell7.setText("o");
                        clickSound.start();
                        clickSound.start();
                        xTurnArrow.setText("<==");
                        oTurnArrow.setText("");
                    }
                    checkWinner(MainActivity.this);
                }


            }
        });
        // Cell 8 is the bottom middle and belongs to the middle column and the bottom row.
        cell8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cell8.getText().toString().equals("")){
                    if(currentPlayer ==1){
                        currentPlayer =2;
                        cell8.setText("x");
                        click2Sound.start();
                        oTurnArrow.setText("==>");
                        xTurnArrow.setText("");

                    }else if(currentPlayer ==2){
                        currentPlayer =1;
                        cell8.setText("o");
                        clickSound.start();
                        clickSound.start();
                        xTurnArrow.setText("<==");
                        oTurnArrow.setText("");

                    }
                }
                checkWinner(MainActivity.this);

            }
        });
        // Cell 9 is the bottom-right corner and belongs to the right column, the bottom row and
        // the 1-5-9 diagonal.
        cell9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(cell9.getText().toString().equals("")){
                    if(currentPlayer ==1){
                        currentPlayer =2;
                        click2Sound.start();
                        oTurnArrow.setText("==>");
                        xTurnArrow.setText("");
                        // Here the mark is set after the sound and the arrows. The order inside
                        // the branch does not matter, because checkWinner reads the text only
                        // after the branch ends.
                        cell9.setText("x");
                    }else if(currentPlayer ==2){
                        currentPlayer =1;
                        cell9.setText("o");
                        clickSound.start();
                        clickSound.start();
                        xTurnArrow.setText("<==");
                        oTurnArrow.setText("");

                    }
                }
                checkWinner(MainActivity.this);
            }
        });

        }

    /**
     * A new XWinnerDialog fragment is made on each call, so each completed X line in one
     * checkWinner call shows its own dialog.
     */
    public void showXWinDialog(){

        XWinnerDialog xWinDialog = new XWinnerDialog();
        xWinDialog.show(getSupportFragmentManager(),"dilog");
    }
    /**
     * Same as showXWinDialog, for O wins, with its own fragment tag.
     */
    public void showOWinDialog(){

        OWinnerDialog oWinDialog = new OWinnerDialog();
        oWinDialog.show(getSupportFragmentManager(),"dilogo");
    }




    /**
     * Tests all eight lines for "x" and then all eight for "o". The tests are independent ifs, so
     * every completed line runs its own block. Example: X holds 2, 3, 5 and 9 and plays 1. That
     * completes row 1-2-3 and diagonal 1-5-9, so xScore and level rise by 2 and the X dialog is
     * shown twice. A full board with no line changes nothing here.
     */
    public static void checkWinner(MainActivity activity) {
                // One full turn around each view's centre, with the pivot at 0.5 of its own width
                // and height. The same animation object is started on all three cells of a line,
                // so they spin together, and setDuration(1000) makes each spin last one second.
                RotateAnimation rotate= new RotateAnimation(0,360,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
                // A new winner player is created on every call, whether or not anyone has won, and
                // the previous call's player is released.
                if (activity.winnerSound != null) activity.winnerSound.release();
                MediaPlayer winnerSound = activity.winnerSound = MediaPlayer.create(activity,R.raw.winner);
                // The board is read once into these strings before any test, so all sixteen tests
                // see the same snapshot.
                String cell_1 = activity.cell1.getText().toString();
                String cell_2 = activity.cell2.getText().toString();
                String cell_3 = activity.cell3.getText().toString();
                String cell_4 = activity.cell4.getText().toString();
                String cell_5 = activity.cell5.getText().toString();
                String cell_6 = activity.cell6.getText().toString();
                String cell_7 = activity.cell7.getText().toString();
                String cell_8 = activity.cell8.getText().toString();
                String cell_9 = activity.cell9.getText().toString();
                // Set by any completed line for either player, and it gates the disabling at the
                // end.
                boolean winner=false;
                // The button's listener is replaced on every call, win or not, with one that holds
                // the activity and this call's winner player.
                activity.nextLevelButton.setOnClickListener(new BoardRevealClickListener(activity,winnerSound));

                  // X lines are tested first, in this order: top row, 1-5-9 diagonal, left column,
                  // middle column, right column, middle row, bottom row, 3-5-7 diagonal.
                  if (cell_1.equals("x") && cell_2.equals("x") && cell_3.equals("x")) {
                      // Each completed line adds its own long toast.
                      Toast.makeText(activity,"Winner Player is X",Toast.LENGTH_LONG).show();
                      // Every block calls start on the same player. Calling start on a player that
                      // is already started keeps it playing, so two lines in one call do not play
                      // the sound twice.
                      winnerSound.start();
                      rotate.setDuration(1000);
                      activity.cell1.startAnimation(rotate);
                      activity.cell2.startAnimation(rotate);
                      activity.cell3.startAnimation(rotate);
                      activity.showXWinDialog();
                      // Pre-increment: from level 1 the text becomes "Level 2" and level holds 2.
                      activity.levelText.setText("Level "+(++ activity.level));
                      winner=true;
                      activity.xTurnArrow.setText("<==");
                      // Also pre-increment, so X's first completed line shows "Player X = 1".
                      activity.xScoreText.setText("Player X = "+(++activity.xScore));
                  }

                  // Diagonal from top-left to bottom-right.
                  if (cell_1.equals("x") && cell_5.equals("x") && cell_9.equals("x")) {
                      Toast.makeText(activity,"Winner Player is X",Toast.LENGTH_LONG).show();
                      winnerSound.start();
                      rotate.setDuration(1000);
                      activity.cell1.startAnimation(rotate);
                      activity.cell5.startAnimation(rotate);
                      activity.cell9.startAnimation(rotate);
                      activity.showXWinDialog();
                      activity.xScoreText.setText("Player X = "+(++activity.xScore));
                      activity.levelText.setText("Level "+(++ activity.level));
                      winner=true;
                  }

                  // Left column.
                  if (cell_1.equals("x") && cell_4.equals("x") && cell_7.equals("x")) {
                      Toast.makeText(activity,"Winner Player is X",Toast.LENGTH_LONG).show();
                      winnerSound.start();
                      rotate.setDuration(1000);
                      activity.cell1.startAnimation(rotate);
                      activity.cell4.startAnimation(rotate);
                      activity.cell7.startAnimation(rotate);
                      activity.xScoreText.setText("Player X = "+(++activity.xScore));
                      activity.levelText.setText("Level "+(++ activity.level));
                      winner=true;
                      activity.showXWinDialog();
                  }
                  // Middle column.
                  if (cell_2.equals("x") && cell_5.equals("x") && cell_8.equals("x")) {
                      Toast.makeText(activity,"Winner Player is X",Toast.LENGTH_LONG).show();
                      winnerSound.start();
                      rotate.setDuration(1000);
                      activity.cell2.startAnimation(rotate);
                      activity.cell5.startAnimation(rotate);
                      activity.cell8.startAnimation(rotate);
                      activity.levelText.setText("Level "+(++ activity.level));
                      winner=true;

                      activity.xScoreText.setText("Player X = "+(++activity.xScore));
                      activity.showXWinDialog();
                  }
                  // Right column.
                  if (cell_3.equals("x") && cell_6.equals("x") && cell_9.equals("x")) {
                      Toast.makeText(activity,"Winner Player is X",Toast.LENGTH_LONG).show();
                      winnerSound.start();
                      rotate.setDuration(1000);
                      activity.cell3.startAnimation(rotate);
                      activity.cell6.startAnimation(rotate);
                      activity.cell9.startAnimation(rotate);
                      activity.levelText.setText("Level "+(++ activity.level));
                      winner=true;

                      activity.xScoreText.setText("Player X = "+(++activity.xScore));
                      activity.showXWinDialog();
                  }
                  // Middle row.
                  if (cell_4.equals("x") && cell_5.equals("x") && cell_6.equals("x")) {
                      Toast.makeText(activity,"Winner Player is X",Toast.LENGTH_LONG).show();
                      winnerSound.start();
                      rotate.setDuration(1000);
                      activity.cell4.startAnimation(rotate);
                      activity.cell5.startAnimation(rotate);
                      activity.cell6.startAnimation(rotate);
                      activity.showXWinDialog();
                      activity.xScoreText.setText("Player X = "+(++activity.xScore));
                      activity.levelText.setText("Level "+(++ activity.level));
                      winner=true;
                  }
                  // Bottom row.
                  if (cell_7.equals("x") && cell_8.equals("x") && cell_9.equals("x")) {
                      Toast.makeText(activity,"Winner Player is X",Toast.LENGTH_LONG).show();
                      winnerSound.start();
                      rotate.setDuration(1000);
                      activity.cell7.startAnimation(rotate);
                      activity.cell8.startAnimation(rotate);
                      activity.cell9.startAnimation(rotate);
                      activity.showXWinDialog();
                      activity.xScoreText.setText("Player X = "+(++activity.xScore));
                      activity.levelText.setText("Level "+(++ activity.level));
                      winner=true;
                  }
                  // Diagonal from top-right to bottom-left.
                  if (cell_3.equals("x") && cell_5.equals("x") && cell_7.equals("x")) {
                      Toast.makeText(activity,"Winner Player is X",Toast.LENGTH_LONG).show();
                      winnerSound.start();
                      rotate.setDuration(1000);
                      activity.cell3.startAnimation(rotate);
                      activity.cell5.startAnimation(rotate);
                      activity.cell7.startAnimation(rotate);
                      activity.showXWinDialog();
                      activity.xScoreText.setText("Player X = "+(++activity.xScore));
                      activity.levelText.setText("Level "+(++ activity.level));
                      winner=true;
                  }

                  // O lines follow in a different order from X: top row, 1-5-9 diagonal, left
                  // column, middle column, right column, middle row, 3-5-7 diagonal, bottom row.
                  // Each block does the same work as the X blocks but calls showOWinDialog and
                  // updates oScore.
                  if (cell_1.equals("o") && cell_2.equals("o") && cell_3.equals("o")) {
                      Toast.makeText(activity,"Winner Player is o",Toast.LENGTH_LONG).show();
                      winnerSound.start();
                      rotate.setDuration(1000);
                      activity.cell1.startAnimation(rotate);
                      activity.cell2.startAnimation(rotate);
                      activity.cell3.startAnimation(rotate);
                      activity.showOWinDialog();
                      // O's text puts the number first: after O's second completed line it reads
                      // "2 = Player O".
                      activity.oScoreText.setText(++activity.oScore +" = Player O");
                      activity.levelText.setText("Level "+(++ activity.level));
                      winner=true;
                  }

                  // Diagonal from top-left to bottom-right, for O.
                  if (cell_1.equals("o") && cell_5.equals("o") && cell_9.equals("o")) {
                      Toast.makeText(activity,"Winner Player is o",Toast.LENGTH_LONG).show();
                      winnerSound.start();
                      rotate.setDuration(1000);
                      activity.cell1.startAnimation(rotate);
                      activity.cell5.startAnimation(rotate);
                      activity.cell9.startAnimation(rotate);
                      activity.showOWinDialog();
                      activity.oScoreText.setText((++activity.oScore)+" = Player O");
                      activity.levelText.setText("Level "+(++ activity.level));
                      winner=true;
                  }

                  // Left column, for O.
                  if (cell_1.equals("o") && cell_4.equals("o") && cell_7.equals("o")) {
                      Toast.makeText(activity,"Winner Player is o",Toast.LENGTH_LONG).show();
                      winnerSound.start();
                      rotate.setDuration(1000);
                      activity.cell1.startAnimation(rotate);
                      activity.cell4.startAnimation(rotate);
                      activity.cell7.startAnimation(rotate);

                      activity.showOWinDialog();
                      activity.oScoreText.setText((++activity.oScore)+" = Player O");
                      activity.levelText.setText("Level "+(++ activity.level));
                      winner=true;
                  }
                  // Middle column, for O.
                  if (cell_2.equals("o") && cell_5.equals("o") && cell_8.equals("o")) {
                      Toast.makeText(activity,"Winner Player is o",Toast.LENGTH_LONG).show();
                      winnerSound.start();
                      rotate.setDuration(1000);
                      activity.cell2.startAnimation(rotate);
                      activity.cell5.startAnimation(rotate);
                      activity.cell8.startAnimation(rotate);
                      activity.showOWinDialog();
                      activity.levelText.setText("Level "+(++ activity.level));
                      winner=true;
                      activity.oScoreText.setText((++activity.oScore)+" = Player O");
                  }
                  // Right column, for O.
                  if (cell_3.equals("o") && cell_6.equals("o") && cell_9.equals("o")) {
                      Toast.makeText(activity,"Winner Player is o",Toast.LENGTH_LONG).show();
                      winnerSound.start();
                      rotate.setDuration(1000);
                      activity.cell3.startAnimation(rotate);
                      activity.cell6.startAnimation(rotate);
                      activity.cell9.startAnimation(rotate);
                      activity.showOWinDialog();
                      activity.levelText.setText("Level "+(++ activity.level));
                      winner=true;
                      activity.oScoreText.setText((++activity.oScore)+" = Player O");
                  }
                  // Middle row, for O.
                  if (cell_4.equals("o") && cell_5.equals("o") && cell_6.equals("o")) {
                      Toast.makeText(activity,"Winner Player is o",Toast.LENGTH_LONG).show();
                      winnerSound.start();
                      rotate.setDuration(1000);
                      activity.cell4.startAnimation(rotate);
                      activity.cell5.startAnimation(rotate);
                      activity.cell6.startAnimation(rotate);
                      activity.showOWinDialog();
                      activity.levelText.setText("Level "+(++ activity.level));
                      winner=true;
                      activity.oScoreText.setText((++activity.oScore)+" = Player O");
                  }
                  // Diagonal from top-right to bottom-left, for O.
                  if (cell_3.equals("o") && cell_5.equals("o") && cell_7.equals("o")) {
                      Toast.makeText(activity,"Winner Player is o",Toast.LENGTH_LONG).show();
                      winnerSound.start();
                      rotate.setDuration(1000);
                      activity.cell3.startAnimation(rotate);
                      activity.cell5.startAnimation(rotate);
                      activity.cell7.startAnimation(rotate);
                      activity.oScoreText.setText((++activity.oScore)+" = Player O");
                      activity.levelText.setText("Level "+(++ activity.level));
                      winner=true;
                      activity.showOWinDialog();

                  }
                  // Bottom row, for O.
                  if (cell_7.equals("o") && cell_8.equals("o") && cell_9.equals("o")) {
                      Toast.makeText(activity,"Winner Player is o",Toast.LENGTH_LONG).show();
                      winnerSound.start();
                      rotate.setDuration(1000);
                      activity.cell7.startAnimation(rotate);
                      activity.cell8.startAnimation(rotate);
                      activity.cell9.startAnimation(rotate);
                      activity.showOWinDialog();
                      activity.levelText.setText("Level "+(++ activity.level));
                      winner=true;
                      activity.oScoreText.setText((++activity.oScore)+" = Player O");
                  }

                  // Disabling all nine cells ends the game, because disabled buttons receive no
                  // clicks and the cell listeners stop placing marks. Nothing in this class
                  // re-enables the cells or clears their text.
                  if (winner){

                      activity.cell1.setEnabled(false);
                      activity.cell2.setEnabled(false);
                      activity.cell3.setEnabled(false);
                      activity.cell4.setEnabled(false);
                      activity.cell5.setEnabled(false);
                      activity.cell6.setEnabled(false);
                      activity.cell7.setEnabled(false);
                      activity.cell8.setEnabled(false);
                      activity.cell9.setEnabled(false);
                  }

      }



    /**
     * Adds the items of menu_main to the options menu, and returning true lets the menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * The settings item opens Main2Activity. Every item, that one included, is still passed to the
     * superclass, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            Intent intent = new Intent(this,Main2Activity.class);
            startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // After release, templeMusic must not be used again until onResume assigns a new player.
        templeMusic.release();
    }

    /**
     * A new player is created on each resume because a released MediaPlayer cannot be used again.
     * This pairs with the release in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        templeMusic  = MediaPlayer.create(this,R.raw.temple);
        templeMusic.setLooping(true);
        templeMusic.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The click players created in onCreate are released here.
        click2Sound.release();
        clickSound.release();
        // winnerSound stays null until the first checkWinner call, so it is released only if it
        // was created.
        if (winnerSound != null) winnerSound.release();
    }
}
