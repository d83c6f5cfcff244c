/*
 * Shows fixed game rules. A background sets the dialog size, and a bg_nenTX image marks the text
 * area. One wrapped Label holding the whole rule text sits inside a ScrollList laid over that
 * area. A close button in the top corner hides the dialog through its listener.
 */
package app.poker.ui;

import app.assets.Assets;
import app.game.MainGame;
import app.ui.popup.AnimatedDialog;
import app.ui.popup.BasePopup;
import com.badlogic.gdx.graphics.b_2;
import engine.scene.ui.Actor;
import engine.scene.ui.Image;
import engine.scene.ui.Label;
import engine.scene.ui.ScrollList;

public final class RulesPage extends AnimatedDialog {
    public RulesPage(MainGame game, BasePopup listener) {
        super(game, listener);
    }

    @Override
    public final void init() {
        Actor bg = new Image(Assets.getInstance().atlas.a("bg_TX"));
        addActor(bg);
        setSize(bg.width, bg.height);
        setOrigin(width / 2f, height / 2f);
        Image title = new Image(Assets.getInstance().atlas.a("bg_nenTX"));
        addActor(title);
        // Centred horizontally at y 30; the scroll list below is placed inside this image's
        // bounds.
        title.setPosition((width / 2f) - (title.width / 2f), 30f);
        RulesCloseButton closeBt = new RulesCloseButton(this, "close");
        addActor(closeBt);
        closeBt.setPosition((width - closeBt.width) - 4f, (height - closeBt.height) - 2f);
        Image logo = new Image(Assets.getInstance().atlas.a("huongdan"));
        logo.setPosition((width / 2f) - (logo.width / 2f), (height - logo.height) - 55f);
        addActor(logo);
        // The text's own example adds up: Xỉu holds 900 + 200 + 200 = 1300 against Tài's 1000, so
        // 300 is refunded, 200 to B and 100 to A. That leaves A with 100 staked, paid 100 x 2
        // minus 5% of 100, which is 195.
        Label rule = new Label("Bước 1: Chọn nút Dự đoán Tài hoặc Xỉu*\nBước 2: Nhập số Gold muốn dự đoán\nBước 3: Chọn nút Đồng ý để xác nhận**\nBước 4: Theo dõi kết quả để biết Thắng hay Thua***\n\n(*)Tài  =>11 điểm, Xỉu=<10 điểm\n(**)Cách chơi game:\n+ Tham gia dự đoán phiên chơi về tài hoặc xỉu\n+ Khi kết thúc thời gian lựa chọn, nếu số Gold hai bên chênh lệch, số chênh lệch sẽ được hoàn trả lại cho người chơi (ưu tiên người chơi dự đoán sớm hơn)\n+Người chơi dự đoán tối thiểu là 50Gold và tối đa là số dư tài khoản\n(***)Trả thưởng khi có kết quả \n+ Hệ thống tính phí 5% số Gold dựa trên tiền thắng\n+ Có thể chọn nút (!) để xem lịch sử giao dịch\nVD: Khi game có 1000 Gold bên Tài  - 900 Gold bên Xỉu A chọn 200 Gold bên Xỉu, sau đó B chọn 200 Gold bên Xỉu -> hết giờ chọn cược hệ thống trả lại 200 Gold cho bên B, 100 Gold cho bên A (để tổng Gold hai bên đạt 1000 Gold ). Kết quả bên Xỉu -> A thắng nhận được (100x2) - (100x5%) = 195Gold)\n", Assets.getInstance().textFont);
        ScrollList scr = new ScrollList(rule);
        // Inset 5 on each side: 10 narrower than title and shifted 5 to the right of it.
        scr.setSize(title.width - 10f, title.height);
        scr.setPosition(title.x + 5f, title.y);
        scr.setScrollingDisabled(true, false);
        addActor(scr);
        // The label is sized to the scroll area only after the list exists; with wrap on, its
        // lines break at that width.
        rule.setSize(scr.width, scr.height);
        rule.setAlignment(10, 10);
        rule.setColor(b_2.c);
        rule.setWrap(true);
    }
}
