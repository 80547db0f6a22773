/*
 * Holds a public, non-final array of seven ascending integers starting at zero, so any code can
 * replace its entries.
 */
package agora.callback;

public abstract class LevelTable {

    public static int[] levels = {0, 10, 20, 30, 40, 50, 52};

}
