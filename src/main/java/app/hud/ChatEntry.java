package app.hud;

/** An event or gift notice: a title for its list button and its content. */
public final class ChatEntry {
	public String title = "", content = "";
}
