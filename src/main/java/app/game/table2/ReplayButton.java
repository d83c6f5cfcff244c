/*
 * Tap handler of ArrangeScreen's replay button: in a live round it hides itself, clears revealed,
 * moves each of the three rows back and shows the three row sprites. It then decides the jar by
 * comparing the local seat's three spare boards with CardUtils.isStronger.
 */
package app.game.table2;

import app.util.CardUtils;
import app.chat.ui.ToggleButton;

final class ReplayButton extends ToggleButton {
    final ArrangeScreen table;

    ReplayButton(ArrangeScreen table, String text, com.badlogic.gdx.graphics.g2d.aj region,
            com.badlogic.gdx.graphics.g2d.e font, com.badlogic.gdx.graphics.b_2 color) {
        super(text, region, font, color);
        this.table = table;
    }

    @Override
    public final void onTap() {
        // A tap does nothing once the round has ended or while it is paused.
        if (!this.table.roundEnded && !this.table.paused) {
            // Resets all three rows and sets the three row sprites before the jar is decided.
            this.table.replayButton.a_(false);
            this.table.revealed = false;
            ArrangeScreen.moveRowBack(this.table, 0);
            ArrangeScreen.moveRowBack(this.table, 1);
            ArrangeScreen.moveRowBack(this.table, 2);
            this.table.topSprite.a_(true);
            this.table.middleSprite.a_(true);
            this.table.bottomSprite.a_(true);
            // any pair of rows out of order shows the jar
            if(!CardUtils.isStronger(this.table.seats[0].spareBoards[1].getAllValues(), this.table.seats[0].spareBoards[2].getAllValues()) && !CardUtils.isStronger(this.table.seats[0].spareBoards[0].getAllValues(), this.table.seats[0].spareBoards[1].getAllValues()) && !CardUtils.isStronger(this.table.seats[0].spareBoards[0].getAllValues(), this.table.seats[0].spareBoards[2].getAllValues())){
                // Hidden only when none of the three checks holds: board 1 over 2, board 0 over 1,
                // board 0 over 2.
                this.table.setJarVisible(false);
            }else {
                this.table.setJarVisible(true);
            }


        }
    }
}
