package app.hud;

/**
 * One player of a table as the table's sync message lists them: login name, shown name, avatar,
 * server seat, money and score, and the flags the table sets.
 */
public final class GameMessage {
	public String name = "", displayName = "", avatarUrl = "", city = "";
	/** An index into Assets.avatars, or -1 for avatarUrl. */
	public int avatarIndex = -1;
	public int level, phase, result, roundIndex;
	public byte seat, seatType;
	public long money, score;
	public boolean ready, isHost, hostIsSelf, inactive;
}
