package app.hud;

/** A line of the round results: place prefix, player name, amount won and whether it is the local player. */
public final class ResultEntry {
	public final String prefix, name;
	public final long amount;
	public final boolean isSelf;

	public ResultEntry(String prefix, String name, long amount, boolean isSelf) {
		this.prefix = prefix;
		this.name = name;
		this.amount = amount;
		this.isSelf = isSelf;
	}
}
