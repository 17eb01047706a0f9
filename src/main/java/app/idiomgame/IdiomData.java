/*
 * Holds two string arrays and a static shared instance slot; nothing here fills them.
 */
package app.idiomgame;

public class IdiomData {
    public String[] entries;
    public String[] alternates;

    public static IdiomData instance;
}
