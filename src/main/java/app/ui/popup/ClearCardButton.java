/*
 * Button that empties the card code and serial fields of its TopUpDialog.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.Color;

final class ClearCardButton extends ToggleButton {
    final TopUpDialog dialog;
    final TopUpScreen game;

    ClearCardButton(TopUpDialog dialog, String text, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, Color color, TopUpScreen game) {
        super(text, region, font, color);
        this.dialog = dialog;
        this.game = game;
    }

    @Override
    public final void onTap() {
        // Only the two text fields change; selectedType and the highlighted tab stay as they were.
        this.dialog.cardCodeField.a("");
        this.dialog.serialField.a("");
    }
}
