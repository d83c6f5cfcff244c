/*
 * On a tap by the local player, applies a_(false) to the tutorial hand sprite and the tapped
 * button, and gives dealButton a new action. Once all three items of hand have av false, it shows
 * the score of cardRow's selected values on the seat and sends the empty command. Null values show
 * an empty string, and a hand that HandRules.isSap accepts shows Sáp.
 */
package app.game.listener;

import app.game.table.GameState;
import app.game.table.PlayerSeat;
import app.game.table2.HandRules;
import app.net.handler.PacketSender;
import app.stage.HandTutorialStage;
import app.chat.ui.ItemRow;
import app.chat.ui.CardActor;

import c.a.a.ae;
import c.a.a.o;

public final class ScoreDisplayListener extends o {
    private ItemRow hand;
    private ItemRow cardRow;
    private CardActor button;
    private CardActor dealButton;
    PlayerSeat game;

    public ScoreDisplayListener(ItemRow hand, CardActor button, ItemRow cardRow, CardActor dealButton, PlayerSeat game) {
        this.hand = hand;
        this.cardRow = cardRow;
        this.button = button;
        this.dealButton = dealButton;
        this.game = game;
    }

    @Override
    public final void a(ae event, float x, float y) {
        if (this.game.userId.equals(GameState.getInstance().wallet.name)) {
            super.a(event, x, y);
            ((HandTutorialStage) this.game).handSprite.a_(false);
            this.button.a_(false);
            this.dealButton.g(0.1F);
            this.dealButton.a(c.a.a.b_2.b(c.a.a.b_2.b(0.7F, 0.7F, 0.2F, null)));
            int hiddenCount = 0;

            for(int i = 0; i < 3; i++){
                if(!this.hand.getItem(i).av){
                    hiddenCount++;
                }
            }

            if(hiddenCount == 3){
                PlayerSeat seat = this.game;
                int[] values = this.cardRow.getSelectedValues();
                String score;
                if(values == null) {
                    score = "";
                } else if(HandRules.isSap(values)) {
                    score = "Sáp";
                } else {
                    int total = 0;

                    // face cards count as zero
                    for(int i = 0; i < values.length; i++){
                        // Example: values 0, 9 and 12 count 1, 10 and 0 (12 % 13 + 1 = 13 is over
                        // 10), totalling 11, which shows as 1 điểm. Any multiple of ten, zero
                        // included, shows as 10.
                        total += values[i] % 13 + 1 > 10 ? 0 : values[i] % 13 + 1;
                    }

                    if(total % 10 == 0) {
                        total = 10;
                    } else {
                        total %= 10;
                    }

                    score = total + " điểm";
                }

                seat.showStatus(score);
                PacketSender.sendEmptyCmd();
            }
        }

    }
}
