/*
 * Action that hides its bubble on the first act call and returns true, ending at once.
 */
package app.chat.ui;

import engine.scene.ui.Action;

public final class ChatBubbleDismissAction extends Action {
   final ChatBubble bubble;

   public ChatBubbleDismissAction(ChatBubble chatBubble) {
      this.bubble = chatBubble;
   }

   @Override
   public final boolean act(float delta) {
      this.bubble.setVisible(false);
      return true;
   }
}
