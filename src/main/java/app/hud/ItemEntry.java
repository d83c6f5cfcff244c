package app.hud;

/** An entry of GameState.itemList, sorted by cost. */
public final class ItemEntry {
	public long cost;
}
