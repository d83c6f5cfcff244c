/*
 * TableScreen variant that adds a start button, hidden when created and hidden again on each round
 * reset.
 */
package app.game.betting;

public class BaseRoundTable extends TableScreen {
    public app.chat.ui.ToggleButton startButton;

    public BaseRoundTable(app.screen.GameScreen screen) {
        super(screen);
    }

    @Override
    public void createWidgets() {
        // Superclass widgets are built first; the start button is added after them and stays
        // hidden until other code shows it.
        super.createWidgets();
        this.startButton = new StartGameAction(this, "Bắt đầu", app.assets.Assets.getInstance().atlas.findRegion("btngame2"), app.assets.Assets.getInstance().font, com.badlogic.gdx.graphics.b_2.c);
        this.startButton.setVisible(false);
        addActor(this.startButton);
    }

    @Override
    public void resetRound() {
        super.resetRound();
        this.startButton.setVisible(false);
    }
}
