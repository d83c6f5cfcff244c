/*
 * Player profile popup: init builds a framed layout with an avatar, three icon-labelled text
 * lines, rename and password buttons and a history header. PlayerInfoUpdater later fills the
 * labels and toggles the buttons. fillHistory replaces the history list on each fill and reads
 * headerLabel for its size and place, so init must run before it. Fields are package-visible
 * because the button and listener classes of this package reach into them through their outer
 * reference.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import app.game.MainGame;
import app.assets.Assets;
import c.a.a.ac;
import c.a.a.ad;
import c.a.a.ai;
import c.a.a.bd;
import c.a.a.bo;
import c.a.a.cg;
import c.a.a.l;
import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.graphics.b_2;

public final class PlayerInfoDialog extends AnimatedDialog
{
    private ad frameImage;
    private ToggleButton closeButton;
    ai headerLabel;
    ai nameLabel;
    ai goldLabel;
    ai moneyLabel;
    bd historyPane;
    /**
     * levelImage starts with a_(false); PlayerInfoUpdater toggles it per screen, and
     * AvatarClickListener acts only when levelImage.av is set.
     */
    ad levelImage;
    ad avatarImage;
    ToggleButton changePasswordButton;
    ToggleButton renameButton;
    
    public PlayerInfoDialog(final MainGame mainGame, final BasePopup basePopup) {
        super(mainGame, basePopup);
    }
    
    // Rebuilds the history list from comma-separated "gameType-count" entries.
    static void fillHistory(final PlayerInfoDialog dialog, final String wins, final String losses) {
        // Removes the pane of the previous fill, before it is replaced at the end.
        dialog.game.removeActor(dialog.historyPane);
        // Wins and losses are split the same way and matched by index, so both lists must hold
        // entries in the same order. Example: wins "0-5,1-2" and losses "0-3,1-4" give the rows
        // Phỏm 5 / 3 and Tiến lên 2 / 4.
        final String[] winEntries = wins.split(",");
        final String[] lossEntries = losses.split(",");
        final bo table = new bo();
        final cg padding = new cg(0.0f);
        table.u_2 = padding;
        table.v = padding;
        table.w = padding;
        table.x = padding;
        table.t = true;
        table.s.u = l.b;
        table.s.a(2.0f);
        // Any failure inside the loop, such as losses having fewer entries than wins, a missing
        // '-' or a non-numeric type, ends the loop; rows added so far stay and the pane is still
        // built below. An empty wins string splits to one empty entry, parseInt fails at once, and
        // the list has no rows.
        try {
            for (int i = 0; i < winEntries.length; ++i) {
                final PlayerRecord record = new PlayerRecord(dialog);
                final String winEntry = winEntries[i];
                final String lossEntry = lossEntries[i];
                // Only the win entry's prefix picks the game type; the loss entry's prefix is
                // ignored.
                final int gameType = Integer.parseInt(winEntry.split("-")[0]);
                // Default title for any type without a case, such as 7 or anything above 9.
                record.title = "Game";
                switch (gameType) {
                    case 0: {
                        record.title = "Phỏm";
                        break;
                    }
                    case 1: {
                        record.title = "Tiến lên";
                        break;
                    }
                    case 2: {
                        record.title = "Xì tố";
                        break;
                    }
                    case 3: {
                        record.title = "Mậu binh";
                        break;
                    }
                    case 4: {
                        record.title = "Ba cây";
                        break;
                    }
                    case 5: {
                        record.title = "Liêng";
                        break;
                    }
                    case 6: {
                        record.title = "Sâm";
                        break;
                    }
                    case 8: {
                        record.title = "Poker";
                        break;
                    }
                    case 9: {
                        record.title = "Xóc đĩa";
                        break;
                    }
                }
                // The score joins the parts after the first '-' of each entry, e.g. "5" and "3"
                // give "5 / 3"; text after a second '-' is dropped.
                record.score = winEntry.split("-")[1] + " / " + lossEntry.split("-")[1];
                table.x();
                final ac row = new ac();
                final ad image = new ad(Assets.getInstance().atlas.a("row3"));
                // The placeholder texts TLMN and 1/1 are replaced right after by the record's
                // title and score.
                final ai label = new ai("TLMN", Assets.getInstance().labelStyle);
                final ai label2 = new ai("1/1", Assets.getInstance().labelStyle);
                label2.a(b_2.c);
                label.a(record.title);
                label2.a(record.score);
                // Title and score sit at fixed offsets 140 and 420 within the row image.
                label.b(140.0f, 3.0f);
                label2.b(420.0f, 3.0f);
                row.b(image);
                row.b(label);
                row.b(label2);
                // Each row copies the row3 image's az and aA, so every row takes that image's
                // values.
                row.a(image.az, image.aA);
                table.d(row);
            }
        }
        catch (Exception ex2) {
            ex2.printStackTrace();
        }
        // Built even after a caught failure, so a bad history string still leaves a list, possibly
        // empty, in place.
        dialog.historyPane = new bd(table);
        dialog.historyPane.a(true, false);
        // The first value comes from headerLabel.az and the second is fixed at 167; the placement
        // is headerLabel.ay minus the pane's own aA, so the list follows the header if that moves.
        dialog.historyPane.a(dialog.headerLabel.az, 167.0f);
        dialog.historyPane.b(10.0f, dialog.headerLabel.ay - dialog.historyPane.aA);
        dialog.b(dialog.historyPane);
    }
    
    @Override
    public final void init() {
        this.frameImage = new ad(Assets.getInstance().background);
        this.b(this.frameImage);
        // frameImage is scaled by 1.3 in both values with 40 more on the second, e.g. 500 by 300
        // becomes 650 by 430, and the dialog then copies those values.
        this.frameImage.a(1.3f * this.frameImage.az, 1.3f * this.frameImage.aA + 40.0f);
        this.a(this.frameImage.az, this.frameImage.aA);
        this.p();
        (this.closeButton = new CloseButton3(this, Assets.getInstance().atlas.a("close"))).b(this.frameImage.i(16) - this.closeButton.az - 5.0f, this.frameImage.j(2) - this.closeButton.aA - 9.0f);
        this.b(this.closeButton);
        final ai label = new ai("THÔNG TIN NGƯỜI CHƠI", Assets.getInstance().titleStyle);
        label.a(this.az, 45.0f);
        label.au = a_2.b;
        label.b(this.frameImage.ax, this.frameImage.ay + this.frameImage.aA - 43.0f);
        label.a(1, 1);
        this.b(label);
        (this.avatarImage = new ad(Assets.getInstance().avatars[0])).a(140.0f, 140.0f);
        this.avatarImage.b(10.0f, 210.0f);
        // Taps on the avatar go to AvatarClickListener, which may open skillPanel and hide this
        // dialog.
        this.avatarImage.a(new AvatarClickListener(this));
        this.b(this.avatarImage);
        (this.levelImage = new ad(Assets.getInstance().atlas.a("icon3"))).au = a_2.b;
        this.levelImage.a_(false);
        this.levelImage.b(this.avatarImage.i(16) - this.levelImage.az - 2.0f, this.avatarImage.j(2) - this.levelImage.aA - 2.0f);
        this.b(this.levelImage);
        (this.goldLabel = new ai("", Assets.getInstance().labelStyle)).a(8, 8);
        // goldLabel anchors a column: moneyLabel and nameLabel each sit 45 below the previous
        // label's ay, and each icon's position subtracts its own az and 7 from its label's ax, so
        // moving goldLabel moves all six.
        this.goldLabel.b(this.avatarImage.i(16) + 55.0f, this.avatarImage.j(2) - 28.0f);
        this.b(this.goldLabel);
        final ad image = new ad(Assets.getInstance().atlas.a("icon1"));
        image.b(this.goldLabel.ax - image.az - 7.0f, this.goldLabel.j(1) - image.aA / 2.0f);
        this.b(image);
        (this.moneyLabel = new ai("", Assets.getInstance().labelStyle)).b(this.goldLabel.ax, this.goldLabel.ay - 45.0f);
        this.b(this.moneyLabel);
        final ad image2 = new ad(Assets.getInstance().atlas.a("icon2"));
        image2.b(this.moneyLabel.ax - image2.az - 7.0f, this.moneyLabel.j(1) - image2.aA / 2.0f);
        this.b(image2);
        (this.nameLabel = new ai("", Assets.getInstance().labelStyle)).b(this.moneyLabel.ax, this.moneyLabel.ay - 45.0f);
        this.b(this.nameLabel);
        final ad image3 = new ad(Assets.getInstance().atlas.a("icon_money"));
        this.b(image3);
        // Sized before it is placed, because the placement below reads its own az and aA.
        image3.a(image.az, image.aA);
        image3.b(this.nameLabel.ax - image3.az - 7.0f, this.nameLabel.j(1) - image3.aA / 2.0f);
        this.renameButton = new RenameButton(this, "Đổi tên", Assets.getInstance().atlas.a("btngame1"), Assets.getInstance().buttonFont, b_2.c);
        this.b(this.renameButton);
        // renameButton sits at a fixed 285, and changePasswordButton is placed 10 below
        // renameButton's ay minus its own aA; PlayerInfoUpdater decides the visibility of both.
        this.renameButton.b(this.frameImage.az - this.renameButton.az - 45.0f, 285.0f);
        this.changePasswordButton = new ChangePasswordButton(this, "Đổi mật khẩu", Assets.getInstance().atlas.a("btngame2"), Assets.getInstance().buttonFont, b_2.c);
        this.b(this.changePasswordButton);
        this.changePasswordButton.b(this.renameButton.ax, this.renameButton.ay - this.changePasswordButton.aA - 10.0f);
        final ad image4 = new ad(Assets.getInstance().atlas.a("row4"));
        this.b(image4);
        image4.b(10.0f, 170.0f);
        (this.headerLabel = new ai("                Game                          Thắng / Thua                  ", Assets.getInstance().labelStyle)).a(image4.az, image4.aA);
        this.headerLabel.a(1, 1);
        this.headerLabel.b(image4.ax, image4.ay);
        this.b(this.headerLabel);
    }
}
