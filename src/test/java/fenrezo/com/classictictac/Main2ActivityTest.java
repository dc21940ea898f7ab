/*
 * Tests the board against the computer. A click places the player's x and the screen answers with
 * an o, so each play() click is a full round. marks() seeds positions by writing button text
 * directly, bypassing turns, and the next click reveals the computer's choice. The cases pin down
 * its preference: finish its own line first, then block the player, and otherwise still move.
 */
package fenrezo.com.classictictac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.widget.Button;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class Main2ActivityTest extends AppTestBase {

    private static Main2Activity open() {
        Main2Activity board = Robolectric.buildActivity(Main2Activity.class).setup().get();
        // Idles so work posted during setup has run before the first click.
        idle();
        return board;
    }

    private static void play(Main2Activity board, int... cells) {
        for (int cell : cells) {
            board.findViewById(CELLS[cell]).performClick();
        }
        idle();
    }

    /** Puts marks on the board as if earlier moves had placed them. */
    private static void marks(Main2Activity board, String mark, int... cells) {
        // Sets only the button text, so these cases depend on the board reading its position from
        // the cells' text.
        for (int cell : cells) {
            ((Button) board.findViewById(CELLS[cell])).setText(mark);
        }
    }

    @Test
    public void thePlayerBeatsTheComputer() {
        Main2Activity board = open();

        // The player takes 1, 9, 8, 3 and 6, with the computer replying in between; x ends holding
        // the right column 3, 6, 9.
        play(board, 1, 9, 8, 3, 6);

        assertEquals("Winner Player is X", ShadowToast.getTextOfLatestToast());
        assertEquals("Player X = 1", text(board, R.id.textView));
        assertEquals("0 = Player O", text(board, R.id.textView2));
        assertEquals("Level 2", text(board, R.id.level));
        assertNotNull(board.getSupportFragmentManager().findFragmentByTag("dilog"));
        for (int cell = 1; cell <= 9; cell++) {
            assertFalse(board.findViewById(CELLS[cell]).isEnabled());
        }
    }

    @Test
    public void theComputerWinsBlocksAndAlwaysMoves() {
        Main2Activity completes = open();
        // With o on 3 and 5 and x on 1 and 9, a click on 2 lets the computer complete the diagonal
        // 3-5-7 by taking 7.
        marks(completes, "o", 3, 5);
        marks(completes, "x", 1, 9);
        play(completes, 2);
        assertEquals("o", text(completes, R.id.b7));

        Main2Activity completesColumn = open();
        marks(completesColumn, "o", 2, 5);
        marks(completesColumn, "x", 1, 3);
        // After the click on 9, x on 3 and 9 threatens 6, yet the computer completes its own
        // middle column at 8, so winning beats blocking.
        play(completesColumn, 9);
        assertEquals("o", text(completesColumn, R.id.b8));

        Main2Activity blocksColumn = open();
        marks(blocksColumn, "x", 5);
        marks(blocksColumn, "o", 4);
        // x on 5 and 8 threatens 2 in the middle column, and o on 4 has no line to finish, so the
        // computer blocks at 2.
        play(blocksColumn, 8);
        assertEquals("o", text(blocksColumn, R.id.b2));

        Main2Activity blocksCorner = open();
        // From an empty board, x on 1 and then 2 threatens 3, which the computer blocks.
        play(blocksCorner, 1, 2);
        assertEquals("o", text(blocksCorner, R.id.b3));

        Main2Activity blocksOnce = open();
        marks(blocksOnce, "x", 1, 2);
        marks(blocksOnce, "o", 5);
        // x on 1, 2 and 4 threatens both 3 and 7; the computer takes 3 and leaves 7 empty, so each
        // click gets exactly one reply.
        play(blocksOnce, 4);
        assertEquals("o", text(blocksOnce, R.id.b3));
        assertEquals("", text(blocksOnce, R.id.b7));

        Main2Activity goesOn = open();
        // With no line to finish or block, the computer still moves, and o appears on 1; textView4
        // then shows "<==", and a later click on 9 still places x.
        play(goesOn, 3, 4, 8);
        assertEquals("o", text(goesOn, R.id.b1));
        assertEquals("<==", text(goesOn, R.id.textView4));
        play(goesOn, 9);
        assertEquals("x", text(goesOn, R.id.b9));
    }
}
