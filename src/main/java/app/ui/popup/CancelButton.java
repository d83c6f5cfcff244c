package app.ui.popup;

import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.Color;

final class CancelButton extends ToggleButton {
    final RegisterPhoneDialog dialog;

    CancelButton(RegisterPhoneDialog dialog, String text, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, Color color) {
        super(text, region, font, color);
        this.dialog = dialog;
    }

    @Override
    public final void onTap() {
        // Calls only hideLater. The typed phone is neither checked, saved nor sent.
        this.dialog.listener.hideLater();
    }
}
