/*
 * Mutable record whose constructor sets magic to 1984 and version to 0. The other fields keep Java
 * defaults.
 */
package app.hud;

public final class SaveRecord {

    public short magic;
    public byte version;

    public String title;
    public int level;

    public long createdAt;
    public long updatedAt;

    public byte flags;

    public SaveRecord() {
        this.version = 0;
        this.magic = 1984;
    }
}
