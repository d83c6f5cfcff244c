package app.popup;

import app.assets.Assets;
import app.chat.ui.CardActor;
import app.chat.ui.ItemRow;
import app.chat.ui.ToggleButton;
import app.game.table.GameState;
import app.game.table2.CardTable;
import app.net.handler.PacketSender;

/**
 * Phỏm lay-down panel over the table, one card row per group that can be laid down. "Hạ bài" sends
 * the groups (PacketSender.sendByteMatrix); the close icon sends null, laying down nothing. Either
 * way the panel hides.
 */
public final class CardGroupPopup extends c.a.a.ac {
	static CardGroupPopup instance;
	int[][] groups;
	final ItemRow[] rows = new ItemRow[3];

	CardGroupPopup(CardTable table) {
		c.a.a.ad background = new c.a.a.ad(Assets.getInstance().panelBackground);
		a(background.az, background.aA);
		b(480.0F - az / 2.0F, 270.0F - aA / 2.0F);
		b(background);
		for (int i = 0; i < rows.length; i++) {
			rows[i] = new ItemRow(0, 300, true, 10, false, table.game.app);
			rows[i].b(20.0F, aA - 50.0F - (i + 1) * CardActor.getCardHeight() * 0.7F);
			b(rows[i]);
		}
		ToggleButton send = new ToggleButton("Hạ bài", Assets.getInstance().atlas.a("btngame2"), Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.b_2.c) {
			@Override
			public void onTap() {
				PacketSender.sendByteMatrix(groups);
				setGroups(null);
			}
		};
		send.b(az / 2.0F - send.az / 2.0F, 10.0F);
		b(send);
		ToggleButton close = new ToggleButton("close") {
			@Override
			public void onTap() {
				PacketSender.sendByteMatrix(null);
				setGroups(null);
			}
		};
		close.b(az - close.az, aA - close.aA);
		b(close);
	}

	/**
	 * Shows the groups on the Phỏm table, or hides the panel when groups is null. Only the first
	 * three groups get a row.
	 */
	public static void setGroups(int[][] groups) {
		if (instance == null) {
			CardTable table = GameState.getInstance().game.table.battleScreen;
			instance = new CardGroupPopup(table);
			table.addActor(instance);
		}
		instance.groups = groups;
		instance.a_(groups != null);
		if (groups != null) {
			for (int i = 0; i < instance.rows.length; i++) {
				if (i < groups.length) {
					instance.rows[i].setSelected(groups[i]);
				} else {
					instance.rows[i].clearSelection();
				}
			}
			instance.k(Integer.MAX_VALUE);
		}
	}
}
