/*
 * Callback for the "Send" prompt. It acts only while GameConfig.musicEnabled is true; non-empty
 * text is sent and the field cleared, then the panel slides out.
 */
package app.chat.ui;

import client.app.common.Callback;
import app.net.handler.PacketSender;
import app.poker.config.GameConfig;

final class SendCallback implements Callback {
   final SendButtonListener listener;

   SendCallback(SendButtonListener sendListener) {
      this.listener = sendListener;
   }

   @Override
   public final void execute() {
      if(GameConfig.musicEnabled) {
         // Empty text sends nothing but still closes the panel.
         if(listener.panel.inputField.getText().length() > 0) {
            PacketSender.sendStringTwo(listener.panel.inputField.getText().toString());
            listener.panel.inputField.setText("");
         }

         this.listener.panel.slideOut();
      }

   }
}
