/*
 * Mailbox dialog with a title, a close button and two tabs above a scrolling list of Record rows.
 * init builds the fixed parts. showMessages removes and rebuilds the list on every call:
 * MessagesTabButton passes GameState's messageList, and EventTabButton passes null. Each row has
 * an OpenMessageButton spanning it, a status icon, the date, the sender, a content preview and a
 * DeleteMessageButton; all of these buttons keep a reference back to this screen.
 */
package app.ui.popup;

import app.game.MainGame;
import app.ui.model.Notification;
import app.hud.Record;
import app.assets.Assets;
import app.chat.ui.ToggleButton;
import c.a.a.ac;
import c.a.a.ad;
import c.a.a.ai;
import c.a.a.bd;
import c.a.a.bo;
import com.badlogic.gdx.f.a.b.h;
import com.badlogic.gdx.graphics.b_2;
import java.util.ArrayList;

public final class MessageInboxScreen extends AnimatedDialog {
    private ad background;
    private ToggleButton closeButton;
    /**
     * Scroll view wrapping the row table; it is replaced each time showMessages gets a non-empty
     * list.
     */
    private bd messageList;
    /**
     * Created only when showMessages gets an empty list.
     */
    private ai emptyLabel;
    ToggleButton messagesButton;
    ToggleButton eventButton;
    ArrayList<Notification> contacts;
    ArrayList<Record> messages;

    public MessageInboxScreen(MainGame game, BasePopup parentScreen) {
        super(game, parentScreen);
    }

    @Override
    public final void init() {
        background = new ad(Assets.getInstance().dialogBackground);
        // The background grows by 120 and 80 from its own az and aA, and the dialog then takes the
        // background's values.
        background.a(background.az + 120.0f, background.aA + 80.0f);
        a(background.az, background.aA);
        d(az / 2.0f, aA / 2.0f);
        b(background);

        ai title = new ai("Hòm thư", Assets.getInstance().titleStyle);
        title.b(az);
        title.a(1, 1);
        title.f(background.ay + background.aA - 65.0f);
        title.b(true);
        b(title);

        closeButton = new InboxCloseButton(this, Assets.getInstance().atlas.a("close"));
        closeButton.b(background.i(16) - closeButton.az - 5.0f,
                background.j(2) - closeButton.aA - 9.0f);
        b(closeButton);

        messagesButton = new MessagesTabButton(this, "TIN NHẮN", Assets.getInstance().atlas.a("btngame1"),
                Assets.getInstance().buttonFont, b_2.c);
        messagesButton.setOverlay(new h(Assets.getInstance().atlas.a("btngame2")));
        messagesButton.b(background.ax + 50.0f, background.j(2) - messagesButton.aA - 75.0f);
        eventButton = new EventTabButton(this, "EVENT", Assets.getInstance().atlas.a("btngame1"),
                Assets.getInstance().buttonFont, b_2.c);
        eventButton.setOverlay(new h(Assets.getInstance().atlas.a("btngame2")));
        // The EVENT tab sits 50 in from the opposite side to the messages tab, at the same y.
        eventButton.b(background.i(16) - eventButton.az - 50.0f, messagesButton.ay);
        b(messagesButton);
        b(eventButton);
    }

    /**
     * Null clears the list area and returns before either tab changes, which EventTabButton relies
     * on. An empty list shows emptyLabel instead of rows. Any non-null list marks the messages tab
     * selected and the event tab not.
     */
    public final void showMessages(ArrayList<Record> list) {
        // Both previous actors go to game.removeActor before anything new is built; on the first
        // call both fields are still null.
        game.removeActor(messageList);
        game.removeActor(emptyLabel);

        if (list == null) {
            return;
        }

        messagesButton.setSelectedWithFlash(true, true);
        eventButton.setSelectedWithFlash(false, true);

        // Returns before any table or scroll view is made, so messageList is only removed, not
        // rebuilt.
        if (list.size() == 0) {
            emptyLabel = new ai("Bạn không còn thư nào.", Assets.getInstance().textStyle);
            emptyLabel.a(b_2.c);
            emptyLabel.a(1, 1);
            emptyLabel.b(background.az);
            emptyLabel.b(background.ax, background.ay + background.aA / 2.0f - 30.0f);
            b(emptyLabel);
            return;
        }

        bo table = new bo();
        table.y = 10;

        for (int i = 0; i < list.size(); i++) {
            table.x();
            ac row = new ac();
            Record record = list.get(i);

            OpenMessageButton openBtn = new OpenMessageButton(this,
                    Assets.getInstance().atlas.a("row1"), record);
            openBtn.a(620.0f, 50.0f);
            // Each row is one unit taller than its button: 620 by 51.
            row.a(openBtn.az, openBtn.aA + 1.0f);
            row.b(openBtn);

            ad iconImage;
            // Status 0 picks icon_thu_dong; every other status picks icon_thu_mo.
            if (record.status == 0) {
                iconImage = new ad(Assets.getInstance().atlas.a("icon_thu_dong"));
            } else {
                iconImage = new ad(Assets.getInstance().atlas.a("icon_thu_mo"));
            }
            iconImage.au = com.badlogic.gdx.f.a.a_2.b;
            openBtn.b(iconImage);
            iconImage.b(5.0f, openBtn.aA / 2.0f - iconImage.aA / 2.0f);

            // Keeps the first 10 characters of time. A shorter time throws
            // StringIndexOutOfBoundsException, and a null time throws NullPointerException.
            String timeStr = "Lúc: " + record.time.substring(0, 10);
            ai timeLabel = new ai(timeStr, Assets.getInstance().textStyle);
            timeLabel.a(b_2.c);
            row.b(timeLabel);
            timeLabel.b(iconImage.ax + iconImage.az + 30.0f, 13.0f);
            timeLabel.au = com.badlogic.gdx.f.a.a_2.b;

            ai fromLabel = new ai("Từ:  " + record.sender, Assets.getInstance().textStyle);
            fromLabel.a(b_2.c);
            row.b(fromLabel);
            fromLabel.b(270.0f, 13.0f);
            fromLabel.au = com.badlogic.gdx.f.a.a_2.b;

            // Content over 15 characters is cut to 15 plus four dots, so a 20-character text shows
            // as 19 characters. Content of 15 or fewer characters is shown whole.
            String preview = record.content.length() > 15 ?
                    record.content.substring(0, 15) + "...." : record.content;
            ai previewLabel = new ai(preview, Assets.getInstance().textStyle);
            previewLabel.a(b_2.c);
            row.b(previewLabel);
            previewLabel.b(400.0f, 13.0f);
            previewLabel.au = com.badlogic.gdx.f.a.a_2.b;

            DeleteMessageButton deleteBtn = new DeleteMessageButton(this,
                    Assets.getInstance().atlas.a("btn_x_vuong"), record);
            row.b(deleteBtn);

            // The x is row.az/2 minus half the button's az; with both at 620 this is 0.
            openBtn.e(row.az / 2.0f - openBtn.az / 2.0f);
            deleteBtn.b(openBtn.i(16) - deleteBtn.az - 5.0f, 10.0f);

            table.d(row);
        }

        messageList = new bd(table);
        messageList.a(true, false);
        // The list is 625 wide, 5 more than a 620 row, and its y is 10 above the background's ay.
        messageList.a(625.0f, 230.0f);
        messageList.b(background.i(1) - messageList.az / 2.0f, background.ay + 10.0f);
        b(messageList);
    }
}
