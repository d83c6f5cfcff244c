/*
 * Table seat that adds an arrow image and shows one of nine arrow graphics when a round ends.
 * onRoundEnd hands a ShowArrowTask to com.badlogic.gdx.h.a.a. That task shows the arrow and later
 * hides it through HideArrowTask. showResult first hands over a ClearArrowTask, then updates
 * panels for seat position 0. Reset, rebinding, interaction changes and clearing all hide the
 * arrow again.
 */
package app.stage;

import app.assets.Assets;
import app.chat.ui.ItemRow;
import app.game.betting.TableScreen;
import app.game.listener.CardTapListener;
import app.game.table.GameState;
import app.game.table.PlayerSeat;
import app.hud.GameMessage;
import lib.scene.ui.Image;

public final class ArrowStage extends PlayerSeat {
    /**
     * Assigned only after super() returns, so any override reached during the superclass
     * constructor would see it null. This is why the overrides check for null.
     */
    Image arrowSprite;

    public ArrowStage(int position, final TableScreen table) {
        super(position, table);

        arrowSprite = new Image(Assets.getInstance().arrowRegions[0][0]);

        arrowSprite.touchable = com.badlogic.gdx.f.a.a_2.b;
        arrowSprite.setVisible(false);

        addActor(arrowSprite);
    }

    @Override
    protected final void onHide() {
        super.onHide();

        roundLabel.setVisible(false);
        backdrop.setVisible(false);
    }

    @Override
    public final void onSeatChange(int number, boolean shouldAnimate) {
        super.onSeatChange(number, shouldAnimate);

        // Passes the seat's own board with fixed flags true and false after the superclass
        // handling.
        applyMove(board, number, true, false);
    }

    @Override
    public final void bindPlayer(GameMessage message) {
        super.bindPlayer(message);

        if (arrowSprite != null)
            arrowSprite.setVisible(false);
    }

    @Override
    protected final void createBoard() {
        // Only position 0 gets a board built with the fifth argument true and a CardTapListener on
        // each item. Other seats get a 5-item row without listeners.
        if (position == 0) {
            board = new ItemRow(0, 200, true, 5, true, table.game.app);

            for (int i = 0; i < board.items.size(); i++)
                board.getItem(i).addListener(new CardTapListener(this, board.getItem(i)));
        } else
            board = new ItemRow(0, 200, true, 5, false, table.game.app);

        board.setPosition(-55, -69);
        board.setScale(1.15f);
    }

    @Override
    public final void showResult(int state) {
        com.badlogic.gdx.h.a.a(new ClearArrowTask(this));

        arrowSprite.setPosition(0, -25);

        // States 0, 2, 3 and 4 only refresh the rank panel, and only at position 0. States 1 and 5
        // also show the spinner and refresh the gift panel. Any other value only clears and
        // repositions the arrow.
        switch (state) {
            case 0 :
                if (position == 0)
                    GameState.getInstance().updateRankPanel();

                break;
            case 1 :
                spinner.setVisible(true);

                if (position == 0)
                    GameState.getInstance().updateGiftPanel();

                break;
            case 2 :
                if (position == 0)
                    GameState.getInstance().updateRankPanel();

                break;
            case 3 :
                if (position == 0)
                    GameState.getInstance().updateRankPanel();

                break;
            case 4 :
                if (position == 0)
                    GameState.getInstance().updateRankPanel();

                break;
            case 5 :
                spinner.setVisible(true);

                if (position == 0)
                    GameState.getInstance().updateGiftPanel();

                break;
        }
    }

    @Override
    public final void reset() {
        super.reset();

        if (arrowSprite != null)
            arrowSprite.setVisible(false);
    }

    @Override
    public final void setInteractive(boolean canInteract) {
        super.setInteractive(canInteract);

        if (arrowSprite != null)
            arrowSprite.setVisible(false);

        resultIcon.setVisible(false);
    }

    @Override
    public final void onRoundEnd(int result) {
        super.onRoundEnd(result);

        // Only results 0 to 8 are passed on, because ShowArrowTask uses the result as a row of
        // arrowRegions. Any other value shows no arrow.
        if (result >= 0 && result <= 8)
            com.badlogic.gdx.h.a.a(new ShowArrowTask(this, result));
    }

    @Override
    public final void clearPlayer() {
        super.clearPlayer();

        if (arrowSprite != null)
            arrowSprite.setVisible(false);
    }
}
