/*
 * Click listener that hides the typing screen and clears GameConfig.musicEnabled, the flag
 * SendCallback checks before sending.
 */
package app.chat.ui;

import app.poker.config.GameConfig;
import engine.scene.ui.InputEvent;
import engine.scene.ui.InputListener;

final class ChatCloseListener extends InputListener {
   final TypingScreen screen;

   ChatCloseListener(TypingScreen typingScreen) {
      this.screen = typingScreen;
   }

   @Override
   public final void clicked(InputEvent event, float x, float y) {
      super.clicked(event, x, y);
      this.screen.hide();
      GameConfig.musicEnabled = false;
   }
}
