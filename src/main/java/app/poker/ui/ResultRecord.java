package app.poker.ui;

/**
 * Plain mutable holder. The three long counters start at zero.
 */
public final class ResultRecord {

    public String label;
    public byte dieA;
    public byte dieB;
    public long total = 0L;
    public long wins = 0L;
    public long losses = 0L;
}
