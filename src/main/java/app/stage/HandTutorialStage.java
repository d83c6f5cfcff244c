/*
 * Table seat with a pulsing hand image and, at position 0, a second item row. Each item of the
 * main row gets a ScoreDisplayListener that also receives the backup row's matching item. onHide
 * adds the backup row over the main one. showResult updates panels and item enabling by state,
 * then always arranges for the spinner to be hidden 10 seconds later through HideFieldTask.
 * setReady only changes the buttons when becoming ready.
 */
package app.stage;

import app.assets.Assets;
import app.chat.ui.ItemRow;
import app.game.betting.TableScreen;
import app.game.listener.ScoreDisplayListener;
import app.game.table.GameState;
import app.game.table.PlayerSeat;
import lib.scene.ui.ActorActions;
import lib.scene.ui.Image;

public final class HandTutorialStage extends PlayerSeat {

    /**
     * Starts hidden. Nothing in this class makes it visible.
     */
    public Image handSprite = new Image(Assets.getInstance().atlas.a("hand"));

    public HandTutorialStage(int position, TableScreen table) {
        super(position, table);

        handSprite.pack();
        handSprite.setVisible(false);

        addActor(handSprite);

        // Scales down to 0.8 over 0.5 s and back to 1.0 over 0.5 s, repeating forever, so one
        // pulse lasts 1 s.
        handSprite.addAction(ActorActions.forever(ActorActions.sequence(ActorActions.scaleTo(0.8f, 0.8f, 0.5f, null),
                ActorActions.scaleTo(1.0f, 1.0f, 0.5f, null))));

        // pack() must run first, because centring uses the hand's own width and height.
        handSprite.setPosition(width / 2 - handSprite.width / 2, height / 2 - handSprite.height / 2);

        handSprite.touchable = com.badlogic.gdx.f.a.a_2.b;
    }

    @Override
    protected final void onHide() {
        roundLabel.setVisible(false);
        backdrop.setVisible(false);

        switch (position) {
            case 0 :
                // backupBoard is created only for position 0 in createBoard, so only that case may
                // add it. It takes the main board's position and its 1.15 scale so the two rows
                // line up.
                addActor(backupBoard);

                roundLabel.setVisible(false);
                backdrop.setVisible(false);

                backupBoard.setScale(1.15f);
                backupBoard.setPosition(board.x, board.y);

                break;
        }
    }

    @Override
    protected final void createBoard() {
        if (position == 0) {
            board = new ItemRow(0, 180, true, 3, true, table.game.app);

            backupBoard = new ItemRow(0, 180, true, 3, false, table.game.app);

            // Listeners pair items by index, so both rows must have the same item count. Both are
            // built with 3.
            for (int i = 0; i < board.items.size(); i++)
                board.getItem(i)
                        .addListener(new ScoreDisplayListener(board, board.getItem(i), backupBoard, backupBoard.getItem(i), this));
        } else
            board = new ItemRow(0, 180, true, 3, false, table.game.app);

        board.setPosition(-55, -69);
        board.setScale(1.15f);
    }

    @Override
    public final void showResult(int state) {
        {
            switch (state) {
                case 0 :
                    if (position == 0)
                        GameState.getInstance().updateRankPanel();

                    // States 0, 2, 3 and 4 enable the board's items, and state 1 disables them.
                    // State 5 leaves them as they were.
                    board.setItemsEnabled(true);

                    break;
                case 1 :
                    spinner.setVisible(true);

                    if (position == 0)
                        GameState.getInstance().updateGiftPanel();

                    board.setItemsEnabled(false);

                    break;
                case 2 :
                case 3 :
                case 4 :
                    if (position == 0)
                        GameState.getInstance().updateRankPanel();

                    board.setItemsEnabled(true);

                    break;
                case 5 :
                    spinner.setVisible(true);

                    if (position == 0)
                        GameState.getInstance().updateGiftPanel();

                    break;
            }
        }

        // Runs for every state, including unlisted ones. Each call adds another delayed hide to
        // the spinner.
        spinner.addAction(ActorActions.sequence(ActorActions.delay(10f), ActorActions.run(new HideFieldTask(this))));
    }

    @Override
    public final void setReady(boolean ready) {
        readyImage.setVisible(ready);

        isWaiting = ready;

        // When ready, this calls setButtons(false, true, false, 0). When not ready, the buttons
        // are left as they are.
        if (ready)
            setButtons(!ready, ready, false, 0);

    }

}
