package app.game;

/**
 * Three shared static strings; each stays null until something assigns it.
 */
public class Strings {

    public static String keyOne;
    public static String keyTwo;
    public static String keyThree;
}
