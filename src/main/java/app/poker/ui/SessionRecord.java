package app.poker.ui;

/**
 * Plain mutable holder. Fields stay null or zero until set.
 */
public final class SessionRecord {

    public long endTime;
    public String name;
    public String code;
    public long startTime;
}
