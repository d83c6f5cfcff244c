/*
 * Runnable that shows a message from actorName in the chat bubble of that player's seat on the
 * owning table screen. A message found as a key in ChatPanel.emoticonCodes becomes an atlas image,
 * and the bubble's text is cleared. Any other message becomes text, and the background and tail
 * are sized from the message label's width. Placement depends on the game's currentIndex, grouped
 * as 0, 1, 3, 6 or 2, 4, 5, 8, and on the seat position; other indices make no placement call.
 * Each path ends by queuing a sequence on the bubble that finishes with a dismiss, timeout or
 * close action.
 */
package app.game.betting;

import app.assets.Assets;
import app.chat.ui.ChatBubble;
import app.chat.ui.ChatBubbleCloseAction;
import app.chat.ui.ChatBubbleDismissAction;
import app.chat.ui.ChatBubbleTimeoutAction;
import app.chat.ui.ChatPanel;
import app.game.table.GameState;
import app.game.table.PlayerSeat;
import c.a.a.b_2;
import com.badlogic.gdx.f.a.b.h;

public final class BoardShowAction
implements Runnable {
    /**
     * Either an emoticon code looked up in ChatPanel.emoticonCodes or plain text to show.
     */
    final String message;
    /**
     * Resolved to a seat through owner.seatIndex, and run() calls that lookup twice.
     */
    final String actorName;
    final TableScreen owner;

    public BoardShowAction(TableScreen p, String actorName, String vmsg) {
        this.owner = p;
        this.actorName = actorName;
        this.message = vmsg;
    }

    @Override
    public final void run() {
        // The bubble and the seat come from two separate seatIndex calls, so they belong to the
        // same seat only while that lookup gives the same answer both times.
        ChatBubble chatBubble = this.owner.seats[this.owner.seatIndex(this.actorName)].chatPanel;
        PlayerSeat playerSeat = this.owner.seats[this.owner.seatIndex(this.actorName)];
        String string = this.message;
        // f2 is the label width at which text is held and wrapped for most positions. The bubble
        // width is then pinned at 170, which is 20 more.
        float f2 = 150.0f;
        // true: the message label is centred on the background image, false: on the tail image
        boolean bl = true;
        // bl2 is never reassigned, so every a_(bl2) call below passes false.
        boolean bl2 = false;
        // f3 is the wider threshold, used only by position 0 in the first index group; its pinned
        // bubble width is 860.
        float f3 = 810.0f;
        // This runs before either branch, so the emoticon and text paths both start from a bubble
        // with no earlier actions.
        chatBubble.clearActions();
        // A non-null lookup marks the message as an emoticon code. The same lookup runs again
        // below to fetch the atlas region name.
        if (ChatPanel.emoticonCodes.get(string) != null) {
            // In this group, positions 0, 2 and 3 place the bubble at ax + 40 and position 1 at ax
            // - 60, both at ay - 20.
            if (GameState.getInstance().game.currentIndex == 1 || GameState.getInstance().game.currentIndex == 0 || GameState.getInstance().game.currentIndex == 3 || GameState.getInstance().game.currentIndex == 6) {
                switch (playerSeat.position) {
                    case 0: 
                    case 2: 
                    case 3: {
                        chatBubble.b(playerSeat.ax + 40.0f, playerSeat.ay - 20.0f);
                        break;
                    }
                    case 1: {
                        chatBubble.b(playerSeat.ax - 60.0f, playerSeat.ay - 20.0f);
                    }
                }
            } else if (GameState.getInstance().game.currentIndex == 8 || GameState.getInstance().game.currentIndex == 5 || GameState.getInstance().game.currentIndex == 2 || GameState.getInstance().game.currentIndex == 4) {
                switch (playerSeat.position) {
                    case 0: 
                    case 3: 
                    case 4: {
                        chatBubble.b(playerSeat.ax + 40.0f, playerSeat.ay - 20.0f);
                        break;
                    }
                    case 1: 
                    case 2: {
                        chatBubble.b(playerSeat.ax - 60.0f, playerSeat.ay - 20.0f);
                    }
                }
            }
            chatBubble.background.a_(bl2);
            chatBubble.tail.a_(bl2);
            chatBubble.avatar.a_(true);
            chatBubble.avatar.a(new h(Assets.getInstance().atlas.a(ChatPanel.emoticonCodes.get(string))));
            // aB and aC are set to half of the avatar's az and aA after the new region is
            // assigned, so they follow the new image's size.
            chatBubble.avatar.aB = chatBubble.avatar.az / 2.0f;
            chatBubble.avatar.aC = chatBubble.avatar.aA / 2.0f;
            chatBubble.setMessage("");
            // The bubble takes the avatar's az and aA first, and the d call then uses half of
            // those. Reversing the two would use the bubble's earlier size.
            chatBubble.a(chatBubble.avatar.az, chatBubble.avatar.aA);
            chatBubble.d(chatBubble.az / 2.0f, chatBubble.aA / 2.0f);
            chatBubble.a_(true);
            // aD and aE each go up by 1.0 every time an emoticon is shown here.
            chatBubble.aD += 1.0f;
            chatBubble.aE += 1.0f;
            chatBubble.a(b_2.a(b_2.a(chatBubble.ax, chatBubble.ay + 40.0f, 0.4f, null), b_2.b(1.5f, 1.5f, 0.4f, null), b_2.a(1.0f), b_2.b(1.0f, 1.0f, 0.4f, null), new ChatBubbleDismissAction(chatBubble)));
        } else {
            // The text is set before any sizing, because every case below reads messageLabel.az.
            chatBubble.setMessage(string);
            if (GameState.getInstance().game.currentIndex == 1 || GameState.getInstance().game.currentIndex == 0 || GameState.getInstance().game.currentIndex == 3 || GameState.getInstance().game.currentIndex == 6) {
                switch (playerSeat.position) {
                    case 1: {
                        // Background and tail start at label width + 20 by 30: a label az of 100
                        // gives 120 by 30.
                        chatBubble.background.b(chatBubble.messageLabel.az + 20.0f);
                        chatBubble.background.c(30.0f);
                        chatBubble.tail.b(chatBubble.messageLabel.az + 20.0f);
                        chatBubble.tail.c(30.0f);
                        // At or past 150, the width is pinned to 170 and the height grows by 30
                        // for every 150 of label width. The label is held at 150 with b(true). For
                        // example, az 300 gives (1 + 300 / 150) * 30 = 90.
                        if (chatBubble.messageLabel.az >= f2) {
                            chatBubble.background.b((float)170);
                            chatBubble.background.c((1.0f + chatBubble.messageLabel.az / f2) * 30.0f);
                            chatBubble.tail.b((float)170);
                            chatBubble.tail.c((1.0f + chatBubble.messageLabel.az / f2) * 30.0f);
                            chatBubble.messageLabel.b(f2);
                            chatBubble.messageLabel.b(true);
                        }
                        // Position 1 takes ax minus the background width minus half the avatar
                        // frame width. A wider bubble therefore moves further down in ax: ax 500,
                        // background 120 and frame 100 give 330.
                        chatBubble.b(playerSeat.ax - chatBubble.background.az - playerSeat.avatarFrame.az / 2.0f, playerSeat.ay - 20.0f);
                        chatBubble.tail.a_(true);
                        chatBubble.background.a_(bl2);
                        // Clearing bl makes the label use the tail's height for its offset and
                        // ends the sequence with ChatBubbleCloseAction.
                        bl = false;
                        break;
                    }
                    case 2: 
                    case 3: {
                        chatBubble.background.b(chatBubble.messageLabel.az + 20.0f);
                        chatBubble.background.c(30.0f);
                        chatBubble.tail.b(chatBubble.messageLabel.az + 20.0f);
                        chatBubble.tail.c(30.0f);
                        if (chatBubble.messageLabel.az >= f2) {
                            chatBubble.background.b((float)170);
                            chatBubble.background.c((1.0f + chatBubble.messageLabel.az / f2) * 30.0f);
                            chatBubble.tail.b((float)170);
                            chatBubble.tail.c((1.0f + chatBubble.messageLabel.az / f2) * 30.0f);
                            chatBubble.messageLabel.b(f2);
                            chatBubble.messageLabel.b(true);
                        }
                        // Positions 2 and 3 sit at ax plus half the frame width and level with ay.
                        // They pass true to the background and false to the tail, the reverse of
                        // position 1.
                        chatBubble.b(playerSeat.ax + playerSeat.avatarFrame.az / 2.0f, playerSeat.ay);
                        chatBubble.messageLabel.a(8, 8);
                        chatBubble.background.a_(true);
                        chatBubble.tail.a_(bl2);
                        bl = false;
                        break;
                    }
                    case 0: {
                        chatBubble.background.b(chatBubble.messageLabel.az + 20.0f);
                        chatBubble.background.c(30.0f);
                        chatBubble.tail.b(chatBubble.messageLabel.az + 20.0f);
                        chatBubble.tail.c(30.0f);
                        // Position 0 uses the 810 threshold: az 1620 gives width 860 and height (1
                        // + 2) * 30 = 90. The bubble goes to ay - 40.
                        if (chatBubble.messageLabel.az >= f3) {
                            chatBubble.background.b(860.0f);
                            chatBubble.background.c((1.0f + chatBubble.messageLabel.az / f3) * 30.0f);
                            chatBubble.tail.b(860.0f);
                            chatBubble.tail.c((1.0f + chatBubble.messageLabel.az / f3) * 30.0f);
                            chatBubble.messageLabel.b(f3);
                            chatBubble.messageLabel.b(true);
                        }
                        chatBubble.b(playerSeat.ax + playerSeat.avatarFrame.az / 2.0f, playerSeat.ay - 40.0f);
                        chatBubble.messageLabel.a(8, 8);
                        chatBubble.background.a_(true);
                        chatBubble.tail.a_(bl2);
                        bl = false;
                    }
                }
            } else if (GameState.getInstance().game.currentIndex == 8 || GameState.getInstance().game.currentIndex == 5 || GameState.getInstance().game.currentIndex == 2 || GameState.getInstance().game.currentIndex == 4) {
                switch (playerSeat.position) {
                    case 1: 
                    case 2: {
                        chatBubble.background.b(chatBubble.messageLabel.az + 20.0f);
                        chatBubble.background.c(30.0f);
                        chatBubble.tail.b(chatBubble.messageLabel.az + 20.0f);
                        chatBubble.tail.c(30.0f);
                        if (chatBubble.messageLabel.az >= f2) {
                            chatBubble.background.b(170.0f);
                            chatBubble.background.c((1.0f + chatBubble.messageLabel.az / f2) * 30.0f);
                            chatBubble.tail.b(170.0f);
                            chatBubble.tail.c((1.0f + chatBubble.messageLabel.az / f2) * 30.0f);
                            chatBubble.messageLabel.b(f2);
                            chatBubble.messageLabel.b(true);
                        }
                        chatBubble.b(playerSeat.ax - chatBubble.background.az - playerSeat.avatarFrame.az / 2.0f, playerSeat.ay - 20.0f);
                        chatBubble.messageLabel.a(16, 16);
                        chatBubble.tail.a_(true);
                        chatBubble.background.a_(bl2);
                        bl = false;
                        break;
                    }
                    case 0: 
                    case 3: 
                    // This is the only text case that leaves bl true, so these positions end with
                    // ChatBubbleTimeoutAction.
                    case 4: {
                        chatBubble.background.b(chatBubble.messageLabel.az + 20.0f);
                        chatBubble.background.c(30.0f);
                        chatBubble.tail.b(chatBubble.messageLabel.az + 20.0f);
                        chatBubble.tail.c(30.0f);
                        if (chatBubble.messageLabel.az >= f2) {
                            chatBubble.background.b(170.0f);
                            chatBubble.background.c((1.0f + chatBubble.messageLabel.az / f2) * 30.0f);
                            chatBubble.tail.b(170.0f);
                            chatBubble.tail.c((1.0f + chatBubble.messageLabel.az / f2) * 30.0f);
                            chatBubble.messageLabel.b(f2);
                            chatBubble.messageLabel.b(true);
                        }
                        chatBubble.b(playerSeat.ax + playerSeat.avatarFrame.az / 2.0f, playerSeat.ay);
                        chatBubble.messageLabel.a(8, 8);
                        chatBubble.background.a_(true);
                        chatBubble.tail.a_(bl2);
                        break;
                    }
                }
            }
            // The text path passes false to the avatar, the reverse of the emoticon path.
            chatBubble.avatar.a_(bl2);
            // Here d uses half the bubble's az and 0, whereas the emoticon path uses half of both
            // az and aA.
            chatBubble.d(chatBubble.az / 2.0f, 0.0f);
            chatBubble.a_(true);
            // bl is still true only for positions 0, 3 and 4 in the second group, for positions no
            // case lists, or for indices outside both groups.
            if (bl) {
                // The label offset is half the gap between the background's aA and the label's aA:
                // 60 and 20 give 20.
                chatBubble.messageLabel.f(chatBubble.background.aA / 2.0f - chatBubble.messageLabel.aA / 2.0f);
                // Both branches pass ay + half the frame's aA minus the background's aA with 0.0f,
                // then b_2.a(3.0f); only the final action differs.
                chatBubble.a(b_2.a(b_2.a(chatBubble.ax, chatBubble.ay + playerSeat.avatarFrame.aA / 2.0f - chatBubble.background.aA, 0.0f, null), b_2.a(3.0f), new ChatBubbleTimeoutAction(chatBubble)));
            } else {
                // This branch uses the tail's aA rather than the background's aA for the label
                // offset.
                chatBubble.messageLabel.f(chatBubble.tail.aA / 2.0f - chatBubble.messageLabel.aA / 2.0f);
                chatBubble.a(b_2.a(b_2.a(chatBubble.ax, chatBubble.ay + playerSeat.avatarFrame.aA / 2.0f - chatBubble.background.aA, 0.0f, null), b_2.a(3.0f), new ChatBubbleCloseAction(chatBubble)));
            }
        }
    }
}
