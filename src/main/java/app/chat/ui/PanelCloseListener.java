/*
 * Listener on the panel's clear area that slides the panel out on click, only while canClose is
 * true.
 */
package app.chat.ui;

import engine.scene.ui.InputEvent;
import engine.scene.ui.InputListener;

final class PanelCloseListener extends InputListener {
   final ChatPanel panel;

   PanelCloseListener(ChatPanel chatPanel) {
      this.panel = chatPanel;
   }

   @Override
   public final void clicked(InputEvent event, float x, float y) {
      super.clicked(event, x, y);
      if(this.panel.canClose) {
         this.panel.slideOut();
      }

   }
}
