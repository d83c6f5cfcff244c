/*
 * BasePopup holding a WithdrawScreen. updateResult fills that screen's limits, label and fields,
 * and GameState's pending amounts, from its arguments and the wallet, then queues the popup to
 * show.
 */
package app.ui.popup;

import app.game.table.GameState;

public final class RoundResultPopup extends BasePopup {
	public RoundResultPopup(c.a.a.cn stage, app.game.MainGame screen) {
		super(stage, screen);
	}

	public final void updateResult(final long resultAmount,
			final int mainPlayerId, final int potAmount,
			final int interactionPlayerId, int partnerId, int card) {
		final WithdrawScreen view = (WithdrawScreen) this.content;

		// the available balance depends on the current table type
		view.lastAmount = 0;
		if (app.game.table.GameState.getInstance().tableCount == 0) {
			view.lastAmount = app.game.table.GameState.getInstance().wallet.gold;
		} else {
			view.lastAmount = app.game.table.GameState.getInstance().wallet.diamond;
		}

		final long finalLastAmount = view.lastAmount;
		// The pending amount is the smaller of the requested amount and the balance. For example,
		// resultAmount 500 with a balance of 300 sets minAmount, pendingAmount and maxAmount all
		// to 300.
		long finalPendingAmount = resultAmount < finalLastAmount ? resultAmount
				: finalLastAmount;

		view.minAmount = finalPendingAmount;
		view.maxAmount = finalLastAmount;
		view.amountLabel.a(GameState.formatNumber(view.minAmount));
		app.game.table.GameState.getInstance().pendingAmount = finalPendingAmount;
		app.game.table.GameState.getInstance().pendingMax = finalLastAmount;
		// The arguments go into differently named fields: mainPlayerId to actionType, potAmount to
		// stake, partnerId to roomMode and card to tableType.
		view.actionType = mainPlayerId;
		view.stake = potAmount;
		// For action type 1 these give sendAreaState(partnerId, interactionPlayerId, potAmount, amount).
		view.players = interactionPlayerId;
		view.tableType = card;
		view.roomMode = partnerId;

		// Both operands hold the balance here, because finalLastAmount was copied from
		// view.lastAmount and that field has not changed since, so max equals the balance.
		long max = finalLastAmount > view.lastAmount ? view.lastAmount
				: finalLastAmount;

		view.amount = finalPendingAmount;
		// The slider may be null. view.amount is set either way, and the slider is updated only
		// when it exists.
		if (view.amountSlider != null) {
			view.amountSlider.f(finalPendingAmount, max);
			view.amountSlider.d(finalPendingAmount);
		}

		showLater();
	}


	@Override
	public final void buildContent() {
		this.content = new WithdrawScreen(this.parentScreen, this);
	}

}
