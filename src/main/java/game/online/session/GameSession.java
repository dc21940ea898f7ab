/*
 * The fields are static, so every screen in the process sees the same values and a later
 * assignment replaces the earlier one.
 */
package game.online.session;

/**
 * The online game that the lobby opens: the room's name, this device's player number and its
 * mark, shared by the lobby and the board; each stays null until the lobby assigns it.
 */
public class GameSession {

    public static String onlineId;
    public static String playerId;
    public static String playerMark;
}
