/*
 * Runnable that places and starts the score indicator in one seat's icon pair on the owning table
 * screen. It works out two coordinates from the seat's ax, ay and avatarFrame.az, then adjusts
 * them by the app's currentIndex and the seat position. It then picks the first or second image by
 * whether scoreText holds a plus sign. It posts the matching PositiveTextAction or
 * NegativeTextAction and queues a sequence that ends in the fade action for the chosen image.
 */
package app.game.betting;

import app.chat.ui.FirstImageFadeAction;
import app.chat.ui.IconPairGroup;
import app.chat.ui.NegativeTextAction;
import app.chat.ui.PositiveTextAction;
import app.chat.ui.SecondImageFadeAction;
import app.game.table.PlayerSeat;
import c.a.a.b_2;

final class BoardPlaceAction
implements Runnable {
    final TableScreen owner;
    final PlayerSeat piece;

    BoardPlaceAction(TableScreen p, PlayerSeat playerSeat) {
        this.owner = p;
        this.piece = playerSeat;
    }

    @Override
    public final void run() {
        // The pair is indexed by the seat's position, so position must be a valid index into
        // owner.iconGroups.
        this.owner.iconGroups[this.piece.position].a_(true);
        IconPairGroup iconPairGroup = this.owner.iconGroups[this.piece.position];
        PlayerSeat playerSeat = this.piece;
        int n = this.owner.game.app.currentIndex;
        // Defaults: f is ay + 50, or ay + 20 for position 2, and f2 is ax minus half of
        // avatarFrame.az. For example, ax 400 with az 100 gives f2 = 350.
        float f = playerSeat.ay + 50.0f;
        float f2 = playerSeat.ax - playerSeat.avatarFrame.az / 2.0f;
        if (playerSeat.position == 2) {
            f = playerSeat.ay + 20.0f;
        }
        // Indices 6, 0 and 1 share one adjustment and 4, 5, 8 and 2 share another. Indices not
        // listed, such as 7, keep the defaults.
        switch (n) {
            case 6: 
            case 0: 
            case 1: {
                if (playerSeat.position != 1) break;
                // Only position 1 moves f2, by a further 80: in the example above, 350 becomes
                // 270.
                f2 = playerSeat.ax - playerSeat.avatarFrame.az / 2.0f - 80.0f;
                break;
            }
            case 4: 
            case 5: 
            case 8: 
            case 2: {
                // Positions 2 and 3 replace the default f with ay + 10. Other positions keep ay +
                // 50.
                if (playerSeat.position != 2 && playerSeat.position != 3) break;
                f = playerSeat.ay + 10.0f;
                break;
            }
            case 9: {
                f = playerSeat.ay + 10.0f;
                f2 = playerSeat.ax - playerSeat.avatarFrame.az / 2.0f;
                break;
            }
            // Index 3 also passes 16 to both images for position 1 and 8 for every other position.
            // Positions 1 and 3 end with f = ay + 140, and position 2 with ay - 50.
            case 3: {
                if (playerSeat.position == 1) {
                    // For position 1, f2 is measured from the far side of the frame: ax 400 and az
                    // 100 give 400 + 50 - 300 = 150.
                    f2 = playerSeat.ax + playerSeat.avatarFrame.az / 2.0f - 300.0f;
                    iconPairGroup.secondImage.a(16, 16);
                    iconPairGroup.firstImage.a(16, 16);
                } else {
                    iconPairGroup.secondImage.a(8, 8);
                    iconPairGroup.firstImage.a(8, 8);
                }
                if (playerSeat.position == 2) {
                    f = playerSeat.ay - 50.0f;
                }
                if (playerSeat.position != 1 && playerSeat.position != 3) break;
                f = playerSeat.ay + 140.0f;
                break;
            }
        }
        // The pair's earlier actions are cleared before one image is chosen, so no earlier float
        // or fade acts on this placement.
        iconPairGroup.m();
        // Only a literal plus sign selects the positive branch, so an empty scoreText takes the
        // negative branch.
        if (playerSeat.scoreText.contains("+")) {
            iconPairGroup.firstImage.a_(true);
            iconPairGroup.secondImage.a_(false);
            com.badlogic.gdx.h.a.a(new PositiveTextAction(iconPairGroup, playerSeat.scoreText));
            iconPairGroup.b(f2, f);
            // The queued sequence passes the current ax, f + 50 and 0.8f, then b_2.a(2.5f), and
            // ends with the fade action for the image chosen above.
            iconPairGroup.a(b_2.a(b_2.a(iconPairGroup.ax, f + 50.0f, 0.8f, null), b_2.a(2.5f), new FirstImageFadeAction(iconPairGroup)));
        } else {
            iconPairGroup.secondImage.a_(true);
            iconPairGroup.firstImage.a_(false);
            iconPairGroup.b(f2, f);
            com.badlogic.gdx.h.a.a(new NegativeTextAction(iconPairGroup, playerSeat.scoreText));
            iconPairGroup.a(b_2.a(b_2.a(iconPairGroup.ax, f + 50.0f, 0.8f, null), b_2.a(2.5f), new SecondImageFadeAction(iconPairGroup)));
        }
    }
}
