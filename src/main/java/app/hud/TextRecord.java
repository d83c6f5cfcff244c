/*
 * Plain holder of a value, a label, a kind and a timestamp. All four keep Java defaults until set.
 */
package app.hud;

public final class TextRecord {

    public String value;
    public String label;

    public short kind;
    public long timestamp;

}
