package app.hud;

import app.chat.ui.BetAmountDisplay;
import java.util.ArrayList;

/**
 * A pot on the betting table: the chips it holds and each player's share of it. A share marked
 * folded belongs to a player who left the hand and only caps what the others can win from it.
 */
public final class SeatSlot extends engine.scene.ui.ActorGroup {
	public long amount;
	public final ArrayList<Contribution> contributions = new ArrayList<>();
	private final BetAmountDisplay display = new BetAmountDisplay();

	public static final class Contribution {
		public final String playerName;
		public long amount;
		public final boolean folded;

		Contribution(String playerName, long amount, boolean folded) {
			this.playerName = playerName;
			this.amount = amount;
			this.folded = folded;
		}
	}

	public SeatSlot() {
		addActor(display);
		display.setVisible(false);
	}

	public void setAmount(long amount) {
		this.amount = amount;
		showAmount(amount);
	}

	/** Shows amount on the chips; the pot's own amount stays. */
	public void showAmount(long amount) {
		display.setAmount(amount);
	}

	/** A bet paid into the pot. */
	public void addContribution(long amount, String playerName, boolean folded) {
		this.amount += amount;
		contributions.add(new Contribution(playerName, amount, folded));
	}

	/** Gives playerName a share of amount in this pot. */
	public void addShare(long amount, String playerName) {
		for (Contribution c : contributions) {
			if (c.playerName.equals(playerName)) {
				c.amount += amount;
				return;
			}
		}
		contributions.add(new Contribution(playerName, amount, false));
	}

	public void deduct(String playerName, long amount) {
		for (Contribution c : contributions) {
			if (c.playerName.equals(playerName)) {
				c.amount -= amount;
				return;
			}
		}
	}

	/** Drops the shares that nothing is left of. */
	public void pruneContributions() {
		contributions.removeIf(c -> c.amount <= 0);
	}

	public boolean hasPlayer(String playerName) {
		for (Contribution c : contributions) {
			if (c.playerName.equals(playerName)) {
				return true;
			}
		}
		return false;
	}

	/** Empties the pot. */
	public void clear() {
		contributions.clear();
		setAmount(0);
	}
}
