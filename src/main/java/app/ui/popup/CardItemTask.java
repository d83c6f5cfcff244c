/*
 * Rebuilds one tab of an SmsPanel from a list of TextRecord items. It picks the tab table by type
 * (1, 2 or 3) and calls n() then t() on it. It then adds one CardItemButton per record, labelled
 * with its price in VNĐ and captioned with its gold, and finally calls hideLater on the top bar.
 */
package app.ui.popup;

import app.assets.Assets;
import app.hud.TextRecord;
import app.game.table.GameState;
import c.a.a.ai;
import com.badlogic.gdx.graphics.Color;
import java.util.ArrayList;

final class CardItemTask implements Runnable {
    final SmsPanel owner;
    final byte type;
    final ArrayList items;

    CardItemTask(SmsPanel owner, byte type, ArrayList items) {
        this.owner = owner;
        this.type = type;
        this.items = items;
    }

    @Override
    public final void run() {
        try {
            // A type other than 1, 2 or 3 matches no case, so no table is touched and the buttons
            // built below are added to no list or table.
            switch (this.type) {
                case 1:
                    this.owner.tab1Table.n();
                    this.owner.tab1Table.t();
                    break;
                case 2:
                    this.owner.tab2Table.n();
                    this.owner.tab2Table.t();
                    break;
                case 3:
                    this.owner.tab3Table.n();
                    this.owner.tab3Table.t();
                    break;
            }

            int index;
            CardItemButton button;
            // Each button gets the loop index so that its tap reads back the same record; an empty
            // list adds nothing but still reaches hideLater.
            for (index = 0; index < this.items.size(); ++index) {
                button = new CardItemButton(this, GameState.formatNumber(Long.parseLong(((TextRecord) this.items.get(index)).label)) + " VNĐ", this.owner.sms1Region, Assets.getInstance().itemFont, Color.c, index);
                button.setOverlay(new com.badlogic.gdx.f.a.b.h(this.owner.sms2Region));
                button.label.f(70.0F);
                ai goldLabel = new ai(GameState.formatNumber(((TextRecord) this.items.get(index)).timestamp) + " Gold", Assets.getInstance().labelStyle);
                goldLabel.au = com.badlogic.gdx.f.a.a_2.b;
                button.b(goldLabel);
                goldLabel.a(button.az, 30.0F);
                goldLabel.a(1, 1);
                goldLabel.b(0.0F, 8.0F);
                switch (this.type) {
                    case 1:
                        this.owner.tab1Buttons.add(button);
                        this.owner.tab1Table.d(button).b(10.0F).c(10.0F);
                        break;
                    case 2:
                        this.owner.tab2Buttons.add(button);
                        this.owner.tab2Table.d(button).b(10.0F).c(10.0F);
                        break;
                    case 3:
                        this.owner.tab3Buttons.add(button);
                        this.owner.tab3Table.d(button).b(10.0F).c(10.0F);
                        break;
                }
            }

            this.owner.owner.game.table.topBar.hideLater();
        } catch (Exception e) {
            // A record whose label is not a decimal long throws inside the loop; the exception is
            // printed here, and the remaining records and the hideLater call are skipped.
            e.printStackTrace();
        }
    }
}
