package app.hud;

/** A row of the invite list: the player's id and shown name, and the value sent on a tap. */
public final class Cell {
	public String id = "", displayName = "", value = "";
}
