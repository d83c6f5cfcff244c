/*
 * Table seat using 3-item rows. At position 0, each item of the row gets a HandDragListener.
 * onHide only hides the round label and backdrop. showScores computes message with
 * HandRules.evaluate.
 */
package app.stage;

import app.chat.ui.ItemRow;
import app.game.betting.TableScreen;
import app.game.listener.HandDragListener;
import app.game.table.GameState;
import app.game.table.PlayerSeat;
import app.game.table2.HandRules;

public final class ProfileStage extends PlayerSeat {

    public ProfileStage(int position, TableScreen table) {
        super(position, table);
    }

    @Override
    protected final void onHide() {
        roundLabel.setVisible(false);
        backdrop.setVisible(false);
    }

    @Override
    public final void showScores(int[] values) {
        // For any user other than the one named in the wallet, the given values are shown through
        // the superclass and evaluated. For the wallet's own user, the values argument is ignored
        // and the board's current values are evaluated instead.
        if (!userId.equals(GameState.getInstance().wallet.name)) {
            super.showScores(values);

            message = HandRules.evaluate(values);
        } else
            message = HandRules.evaluate(board.getAllValues());
    }

    @Override
    protected final void createBoard() {
        if (position == 0) {
            board = new ItemRow(0, 180, true, 3, true, table.game.app);

            for (int i = 0; i < board.items.size(); i++)
                board.getItem(i).addListener(new HandDragListener(this, board, board.getItem(i)));
        } else
            board = new ItemRow(0, 180, true, 3, false, table.game.app);

        board.setPosition(-55, -69);
        board.setScale(1.15f);
    }
}
