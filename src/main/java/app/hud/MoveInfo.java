package app.hud;

/** A player's result in a round: name, final cards and hand type, rank among the winners and winnings. */
public final class MoveInfo {
	public String playerName = "";
	public int[] cards = new int[0];
	public int type, rank;
	public long winAmount;
}
