package app.hud;

public final class GameStats {
    public int width;
    public int height;
    public int offsetX;
    public int offsetY;

    public long startTime;
    public long endTime;
    public long elapsed;

    public int count;

    public String name;
    public String description;

    public int score;
    public int lives;

    /**
     * The strings start empty rather than null. Every numeric field starts at zero.
     */
    public GameStats() {
        name = "";
        description = "";
        score = 0;
        lives = 0;
    }
}
