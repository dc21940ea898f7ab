/*
 * Tests the two-player board, where clicks alternate x and o starting with x, so a play() sequence
 * lists both players' moves. A win shows a toast, raises the winner's score text, shows a dialog
 * fragment and disables all nine cells; the next-level button then clears the board.
 * Main4ActivityL2 shares the board through inheritance and is checked for its starting level.
 */
package fenrezo.com.classictictac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTestBase {

    /**
     * Generic, so the same helper opens MainActivity or a subclass and returns it with its own
     * type.
     */
    private static <T extends MainActivity> T open(Class<T> board) {
        return Robolectric.buildActivity(board).setup().get();
    }

    private static void play(MainActivity board, int... cells) {
        for (int cell : cells) {
            board.findViewById(CELLS[cell]).performClick();
        }
        idle();
    }

    private static void assertBoardLocked(MainActivity board) {
        for (int cell = 1; cell <= 9; cell++) {
            assertFalse(board.findViewById(CELLS[cell]).isEnabled());
        }
    }

    @Test
    public void xCompletesTheTopRowAndWins() {
        MainActivity board = open(MainActivity.class);

        // x takes 1, 2 and 3 and o takes 4 and 5, so the fifth click completes the top row.
        play(board, 1, 4, 2, 5, 3);

        assertEquals("Winner Player is X", ShadowToast.getTextOfLatestToast());
        assertEquals("Player X = 1", text(board, R.id.textView));
        assertEquals("Level 2", text(board, R.id.level));
        assertNotNull(board.getSupportFragmentManager().findFragmentByTag("dilog"));
        assertBoardLocked(board);
    }

    @Test
    public void oCompletesTheMiddleRowAndWins() {
        MainActivity board = open(MainActivity.class);

        // x's move on 9 is wasted, so o's sixth click completes 4-5-6; the toast spells the mark
        // in lower case.
        play(board, 1, 4, 2, 5, 9, 6);

        assertEquals("Winner Player is o", ShadowToast.getTextOfLatestToast());
        assertEquals("1 = Player O", text(board, R.id.textView2));
        assertNotNull(board.getSupportFragmentManager().findFragmentByTag("dilogo"));
        assertBoardLocked(board);
    }

    @Test
    public void anOccupiedCellKeepsItsMarkAndTheTurn() {
        MainActivity board = open(MainActivity.class);

        // The second click on 1 changes nothing and does not pass the turn, so 2 still receives o.
        play(board, 1, 1, 2);

        assertEquals("x", text(board, R.id.b1));
        assertEquals("o", text(board, R.id.b2));
    }

    @Test
    public void nextLevelClearsTheBoardAndAfterTwoWinsGoesThroughTheInterstitial() {
        MainActivity board = open(MainActivity.class);
        Button next = board.findViewById(R.id.next_level_button);

        play(board, 1, 4, 2, 5, 3);
        next.performClick();
        for (int cell = 1; cell <= 9; cell++) {
            assertTrue(board.findViewById(CELLS[cell]).isEnabled());
            assertEquals("", text(board, CELLS[cell]));
        }
        // The turn carries over the reset: after x's winning fifth move the next click is o's. So
        // o takes 4, 5 and 9 while x takes 1, 2 and 3, giving x its second win.
        play(board, 4, 1, 5, 2, 9, 3);
        assertEquals("Player X = 2", text(board, R.id.textView));

        next.performClick();
        // After two wins, a press with no ad loaded is expected to toast "Ad did not load", move
        // the label to Level 4 and disable the button until the looper runs.
        assertEquals("Ad did not load", ShadowToast.getTextOfLatestToast());
        assertEquals("Level 4", text(board, R.id.level));
        assertFalse(next.isEnabled());
        idle();
        assertTrue(next.isEnabled());

        // This press, followed by idling, is expected to raise the X score to 3 with no further
        // moves.
        next.performClick();
        idle();
        assertEquals("Player X = 3", text(board, R.id.textView));
    }

    @Test
    public void theLevelTwoBoardStartsAtLevelTwo() {
        Main4ActivityL2 board = open(Main4ActivityL2.class);
        assertEquals("Level 2", text(board, R.id.level));

        // x on 1, 5 and 9 beats o on 2 and 3 along the diagonal, and the label goes from Level 2
        // to Level 3.
        play(board, 1, 2, 5, 3, 9);

        assertEquals("Level 3", text(board, R.id.level));
    }
}
