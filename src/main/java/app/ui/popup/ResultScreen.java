/*
 * Popup holding an ExchangeScreen. showLater calls loadItems(true) before showing. drawRows clears
 * the history panel's table with n() and refills it with one group per Row: an alternating
 * background plus rank, name, score and streak labels, each later label offset from the previous
 * one's i(16).
 */
package app.ui.popup;

import app.assets.Assets;
import app.game.MainGame;
import app.hud.Row;
import engine.ui.ActorGroup;
import engine.ui.Image;
import engine.ui.Label;

import java.util.ArrayList;

public final class ResultScreen extends BasePopup {

	public ResultScreen(c.a.a.cn stage, MainGame screen) {
		super(stage,screen);
	}

	/**
	 * Rows appear in list order; an empty list leaves the table cleared.
	 */
	public final void drawRows(ArrayList<Row> row) {
		HistoryPanel hp = ((ExchangeScreen)content).historyPanel;
		hp.table.n();

		for (int i = 0; i < row.size(); i++) {
			ActorGroup rowGroup = new ActorGroup();

			Image rowBackground = new Image(hp.headerRow);
			rowBackground.a(680, 75);
			// Even indices use headerRow and odd ones subHeaderRow, so the first row always gets
			// headerRow.
			if (i % 2 == 0)
				rowBackground.a(hp.headerRow);
			else {
				rowBackground.a(hp.subHeaderRow);
			}

			rowGroup.b(rowBackground);
			rowGroup.a(rowBackground.az, rowBackground.aA);

			// Rank is the 1-based position, not a Row field: index 0 shows "1" and index 9 shows
			// "10".
			Label rankLabel = new Label("" + (i + 1), Assets.getInstance().labelStyle);
			rankLabel.c(rowBackground.aA);
			rankLabel.e(5);
			rowGroup.b(rankLabel);

			Label nameLabel = new Label(row.get(i).name, Assets.getInstance().labelStyle);
			nameLabel.a(220, rowBackground.aA);
			nameLabel.b(true);
			nameLabel.e(60);
			rowGroup.b(nameLabel);

			Label scoreLabel = new Label(row.get(i).score, Assets.getInstance().labelStyle);
			scoreLabel.a(150, rowBackground.aA);
			scoreLabel.b(true);
			// Score x is the name label's i(16) plus 15; the streak label below does the same with
			// the score label plus 20.
			scoreLabel.e(15 + nameLabel.i(16));
			rowGroup.b(scoreLabel);

			Label streakLabel = new Label(row.get(i).streak, Assets.getInstance().labelStyle);
			streakLabel.a(180, rowBackground.aA);
			streakLabel.b(true);
			streakLabel.e(20 + scoreLabel.i(16));
			rowGroup.b(streakLabel);

			rowBackground.b(rowGroup.az / 2.0f - rowBackground.az / 2.0f, 0);

			hp.table.d(rowGroup);
			hp.table.x();
		}
	}

	@Override
	public final void buildContent() {
		content = new ExchangeScreen(parentScreen, this);
	}

	@Override
	public final void showLater() {
		((ExchangeScreen)content).loadItems(true);
		super.showLater();
	}
}
