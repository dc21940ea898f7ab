package game.online.session;

/**
 * Three shared static strings; each stays null until something assigns it.
 */
public class GameConstants {

    public static String onlineId;
    public static String playerId;
    public static String playerMark;
}
