package app.hud;

/** A row of the exchange history, one string a column. */
public final class Row {
	public String name = "", score = "", streak = "";
}
