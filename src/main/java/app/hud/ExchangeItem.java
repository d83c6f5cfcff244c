package app.hud;

/** A reward of the exchange popup: its price in gold and the balance it needs. */
public final class ExchangeItem {
	public int id;
	public long price, minBalance;
	public String itemName = "", imageUrl = "";
}
