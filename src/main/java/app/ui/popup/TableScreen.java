/*
 * Popup holding a NewGameScreen. buildTable swaps the screen's scroll list for a new one listing
 * the given cells, one ActorGroup row each with a CardPurchaseButton and two labels (name or id,
 * and value). It also stores the cell count in pendingCount and shows the popup. An empty list
 * still builds an empty list and shows it.
 */
package app.ui.popup;

import app.assets.Assets;
import app.game.MainGame;
import app.hud.Cell;
import engine.ui.ActorGroup;
import engine.ui.Label;
import engine.ui.ScrollList;
import engine.ui.Table;

import java.util.ArrayList;

public final class TableScreen extends BasePopup {

	public TableScreen(c.a.a.cn stage, MainGame screen) {
		super(stage,screen);
	}

	/**
	 * Content must be a NewGameScreen. The old scrollPane is removed first, then a new one is
	 * built with one row per cell.
	 */
	public final void buildTable(ArrayList<Cell> cell) {
		NewGameScreen popup = (NewGameScreen)content;

		popup.game.removeActor(popup.scrollPane);

		popup.pendingCount = cell.size();

		// Every button receives this whole array, its own index and rowTable.
		final ActorGroup row[] = new ActorGroup[cell.size()];

		final Table rowTable = new Table();
		rowTable.y = 10;
		for (int i = 0; i < cell.size(); i++) {
			final Cell item = cell.get(i);

			rowTable.x();
			row[i] = new ActorGroup();

			final CardPurchaseButton rowButton = new CardPurchaseButton(popup,
					"", popup.rowRegion, item, row, i, rowTable);
			rowButton.a(500, 50);
			row[i].a(rowButton.az, rowButton.aA + 2.0f);
			row[i].b(rowButton);

			Label itemId = new Label("" + item.id,
					Assets.getInstance().smallFont);
			itemId.a(com.badlogic.gdx.graphics.b_2.c);
			// Text is displayName, or id when displayName is empty; anything over 16 characters is
			// cut to its first 15, so a 20-character id shows 15 characters while a 16-character
			// one shows whole.
			if (item.displayName.equals("")) {
				itemId.a(item.id.length() > 16 ? item.id.substring(0, 15) : item.id);
			} else {
				itemId.a(item.displayName.length() > 16 ? item.displayName.substring(0, 15) : item.displayName);
			}
			row[i].b(itemId);
			itemId.b(rowButton.az / 2.0f);
			itemId.a(1, 1);
			itemId.b(10, 12);
			itemId.au = com.badlogic.gdx.f.a.a_2.b;

			Label itemValue = new Label(item.value,
					Assets.getInstance().smallFont);
			itemValue.a(com.badlogic.gdx.graphics.b_2.c);
			row[i].b(itemValue);
			itemValue.a(1, 1);
			itemValue.b(300, 12);
			itemValue.au = com.badlogic.gdx.f.a.a_2.b;

			rowTable.d(row[i]);
		}

		popup.scrollPane = new ScrollList(rowTable);
		popup.scrollPane.a(true, false);
		popup.scrollPane.a(500, 200);

		popup.scrollPane.b(popup.background.i(1) - popup.scrollPane.az / 2.0f, 16);

		popup.b(popup.scrollPane);

		showLater();
	}

	@Override
	public final void buildContent() {
		content = new NewGameScreen(parentScreen, this);
	}
}
