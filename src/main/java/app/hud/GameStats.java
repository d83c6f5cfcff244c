/*
 * Plain mutable holder for a game table's numbers and texts. The constructor only sets name and
 * description to empty strings, so both start out non-null, and sets locked and lives to 0.
 */
package app.hud;

public final class GameStats {
    public int number;
    public int seats;
    public int seated;
    public int offsetY;

    public long bet;
    public long goldNeeded;
    public long maxBuyIn;

    public int moneyKind;

    public String name;
    public String description;

    public int locked;
    public int lives;

    public GameStats() {
        name = "";
        description = "";
        locked = 0;
        lives = 0;
    }
}
