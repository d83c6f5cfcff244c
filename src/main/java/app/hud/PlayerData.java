package app.hud;

/**
 * A player's account: the local player's wallet (GameState.wallet) or a player shown in the info
 * popup. name is the login name that seats and messages carry; displayName, when set, is shown
 * instead. gold is the balance of tables of kind 0, diamond that of the others.
 */
public final class PlayerData {
	public String name = "", displayName = "", avatarUrl = "", currency = "", historyLeft = "", historyRight = "";
	public long id, gold, diamond;
	public int level;
	/** An index into Assets.avatars, or -1 when the avatar comes from avatarUrl. */
	public int avatarIndex;
}
