/*
 * Plays online rooms through the lobby and board screens against the in-process database, with the
 * other device played by writing the room's nodes directly. Under onlineID/<room>, cells b1 to b9
 * hold marks, turn holds whose move it is, and cdstate is set once a second player joins. The
 * lobby fills GameSession before the board opens. The board reads and writes those nodes, clears
 * the cells after a win and credits score and crowns under users only on the winner's device.
 */
package fenrezo.com.classictictac;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import c.b.b.a.p.g6;

import game.online.session.GameSession;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class OnlineGameTest extends AppTestBase {

    /** Creates a room in the lobby and returns the board that it opens. */
    private static gameON3x3 createRoom() throws Exception {
        return openBoard(createRoomLobby()).get();
    }

    private static cjOnline createRoomLobby() {
        cjOnline lobby = Robolectric.buildActivity(cjOnline.class).setup().get();
        // The room id is expected to equal the part of the signed-up email before the @, which
        // otherDevice and joined assume.
        lobby.findViewById(R.id.create).performClick();
        return lobby;
    }

    private static ActivityController<gameON3x3> openBoard(cjOnline lobby) throws Exception {
        Intent board = nextStarted(lobby);
        assertEquals(gameON3x3.class.getName(), board.getComponent().getClassName());
        // Builds the board from the exact intent the lobby sent, so its extras arrive as in the
        // app; the controller is returned so a test can drive the board's lifecycle.
        ActivityController<gameON3x3> game = Robolectric.buildActivity(gameON3x3.class, board).setup();
        idle();
        return game;
    }

    /** A move of the other device, written to the database as its board writes it. */
    private static void otherDevice(String cell, String mark, String turn) {
        // The room key is fixed, so every test that uses this must have created or joined a room
        // under that key.
        ref("onlineID", "ann", cell).a((Object) mark);
        ref("onlineID", "ann", "turn").a((Object) turn);
        idle();
    }

    /** What the other device's join writes. */
    private static void joined() {
        // cdstate "1" marks a second player as present, and turn "1" gives the creator the first
        // move; the creator's first click is ignored without this.
        ref("onlineID", "ann", "cdstate").a((Object) "1");
        ref("onlineID", "ann", "turn").a((Object) "1");
        idle();
    }

    private static void click(gameON3x3 game, int cell) {
        game.findViewById(CELLS[cell]).performClick();
        idle();
    }

    @Test
    public void theCreatorWinsARoomGameAndEarnsScoreAndCrowns() throws Exception {
        g6 user = signUp("ann@example.com", "abcdef");
        gameON3x3 game = createRoom();
        assertEquals("ann", GameSession.onlineId);
        assertEquals("1", GameSession.playerId);

        joined();
        // x's click on b1 is written to the database and passes turn to "2".
        click(game, 1);
        assertEquals("x", valueAt("onlineID", "ann", "b1"));
        assertEquals("2", valueAt("onlineID", "ann", "turn"));
        otherDevice("b4", "o", "1");
        assertEquals("o", ((TextView) game.findViewById(R.id.b4)).getText().toString());
        click(game, 2);
        otherDevice("b5", "o", "1");
        // The third x, on b3, completes the top row against o on b4 and b5.
        click(game, 3);

        assertEquals(View.VISIBLE, game.findViewById(R.id.cx).getVisibility());
        assertEquals(View.INVISIBLE, game.findViewById(R.id.co).getVisibility());
        for (int cell = 1; cell <= 9; cell++) {
            assertEquals("", valueAt("onlineID", "ann", "b" + cell));
        }
        // From the 100 an account starts with, one win gives 101, and crowns go from 0 to 1.
        assertEquals("101", valueAt("users", user.b_4.a, "score"));
        assertEquals("1", valueAt("users", user.b_4.a, "crowns"));

        // The cleared board is played again: o on b4, b5 and b7 makes no line, so the score stays
        // 101 until x's b3 ends the game at 102 and 2 crowns.
        otherDevice("b4", "o", "1");
        click(game, 1);
        otherDevice("b5", "o", "1");
        click(game, 2);
        otherDevice("b7", "o", "1");
        assertEquals("101", valueAt("users", user.b_4.a, "score"));
        click(game, 3);
        assertEquals("102", valueAt("users", user.b_4.a, "score"));
        assertEquals("2", valueAt("users", user.b_4.a, "crowns"));
    }

    @Test
    public void theLosersDeviceCreditsNobody() throws Exception {
        // This device joins as player 2, and the other device's x on b1, b2 and b3 wins; its own
        // user keeps 100 and 0 crowns, so the loser's device credits nobody.
        g6 bob = signUp("bob@example.com", "abcdef");
        cjOnline lobby = Robolectric.buildActivity(cjOnline.class).setup().get();
        ((TextView) lobby.findViewById(R.id.jName)).setText("ann");
        lobby.findViewById(R.id.join).performClick();
        openBoard(lobby);

        otherDevice("b1", "x", "2");
        otherDevice("b2", "x", "2");
        otherDevice("b3", "x", "2");

        assertEquals("100", valueAt("users", bob.b_4.a, "score"));
        assertEquals("0", valueAt("users", bob.b_4.a, "crowns"));
    }

    @Test
    public void theJoinerIsPlayerTwoAndCannotMoveOutOfTurn() throws Exception {
        signUp("ann.lee@example.com", "abcdef");
        // Both lobbies run in one process, so the join below overwrites the static GameSession
        // values left by the create.
        createRoomLobby();
        cjOnline lobby = Robolectric.buildActivity(cjOnline.class).setup().get();
        ((TextView) lobby.findViewById(R.id.jName)).setText("ann.lee");
        lobby.findViewById(R.id.join).performClick();

        // The typed name's dot becomes a comma in the room key, and Firebase Realtime Database
        // keys may not contain '.'.
        assertEquals("1", valueAt("onlineID", "ann,lee", "cdstate"));
        assertEquals("1", valueAt("onlineID", "ann,lee", "turn"));
        assertEquals("2", GameSession.playerId);
        assertEquals("o", GameSession.playerMark);
        gameON3x3 game = openBoard(lobby).get();
        // The countdown shows 10 as soon as the board opens.
        assertEquals("time left 10", ((TextView) game.findViewById(R.id.cd)).getText().toString());

        // turn is "1", so player 2's click writes nothing and b1 stays empty.
        click(game, 1);

        assertEquals("", valueAt("onlineID", "ann,lee", "b1"));
    }

    @Test
    public void thePlayerWhoseTimeRunsOutLosesTheTurn() throws Exception {
        signUp("ann@example.com", "abcdef");
        createRoom();
        joined();

        // Twelve seconds covers the countdown that starts at 10; when it runs out, turn passes to
        // "2".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));

        assertEquals("2", valueAt("onlineID", "ann", "turn"));
    }

    @Test
    public void aClosedBoardStopsItsCountdown() throws Exception {
        signUp("ann@example.com", "abcdef");
        ActivityController<gameON3x3> game = openBoard(createRoomLobby());
        joined();

        // Destroying the board before the countdown ends leaves turn at "1", so the board must
        // stop its timer when it is destroyed.
        game.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));

        assertEquals("1", valueAt("onlineID", "ann", "turn"));
    }
}
