/*
 * Action that hides the panel once; slideOut queues it after the slide-down.
 */
package app.chat.ui;

import engine.scene.ui.Action;

final class ChatHideAction extends Action {
   final ChatPanel panel;

   ChatHideAction(ChatPanel chatPanel) {
      this.panel = chatPanel;
   }

   @Override
   public final boolean act(float delta) {
      this.panel.setVisible(false);
      return true;
   }
}
