package app.hud;

/** An inbox message; status 0 is unread, time starts with the 10-character date. */
public final class Record {
	public int id, status;
	public String time = "", sender = "", content = "";
}
