/*
 * Runnable that opens the chat panel on top of everything. It slides the panel from y -400 to -10
 * in 0.2 s and shows quick chat, because animated is always false.
 */
package app.chat.ui;

import engine.scene.ui.Actions;

public final class ChatOpenTask implements Runnable {
   final ChatPanel panel;
   final boolean animated;

   public ChatOpenTask(ChatPanel chatPanel) {
      this.panel = chatPanel;
      this.animated = false;
   }

   public final void run() {
      // Needs a client listener. The sending check stops a second open while the panel is already
      // up.
      if(this.panel.screen.clientListener != null && !this.panel.sending) {
         this.panel.setZIndex(2147483647);
         this.panel.clearActions();
         this.panel.setPosition(this.panel.x, -400.0F);
         this.panel.setVisible(true);
         this.panel.addAction(Actions.sequenceOf(Actions.moveTo(this.panel.x, -10.0F, 0.2F, null)));
         this.panel.sending = true;
         ChatPanel.switchPanelOf(this.panel, this.animated);
      }

   }
}
