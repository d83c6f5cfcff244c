/*
 * Lays out a history dialog. A background fixes the panel size, and a banner area holds a header
 * bar with seven equal-width column headings. A vertical ScrollList over scrollContent fills the
 * banner under that heading row. Rows are not created here: scrollContent starts empty, and
 * HistoryPage.reloadHistory clears whatever it holds. The close button sends taps to the listener
 * given to the constructor.
 */
package app.poker.ui;

import app.assets.Assets;
import app.game.MainGame;
import app.ui.popup.AnimatedDialog;
import app.ui.popup.BasePopup;
import com.badlogic.gdx.graphics.g2d.aj;
import engine.scene.ui.Actor;
import engine.scene.ui.Image;
import engine.scene.ui.Label;
import engine.scene.ui.ScrollList;
import engine.scene.ui.Table;

public final class HistoryPanel extends AnimatedDialog {
    public ScrollList scrollPane;
    public Table scrollContent;
    public aj barTexture = Assets.getInstance().atlas.a("bar_TX2");
    public Image titleImage;
    Image headerBar;

    public HistoryPanel(MainGame game, BasePopup listener) {
        super(game, listener);
    }

    @Override
    public final void init() {
        Actor background = new Image(Assets.getInstance().atlas.a("bg_TX"));
        addActor(background);
        // The panel takes the background's size first, so the origin set next is the midpoint of
        // that size rather than of a zero size.
        setSize(background.width, background.height);
        setOrigin(width / 2f, height / 2f);
        Image banner = new Image(Assets.getInstance().atlas.a("bg_nenTX"));
        addActor(banner);
        // Centred horizontally by subtracting half its width from half the panel's, at y 30.
        banner.setPosition((width / 2f) - (banner.width / 2f), 30f);

        HistoryCloseButton closeBt = new HistoryCloseButton(this, "close");
        addActor(closeBt);
        // Inset 4 from the right edge and 2 from the top, using the button's own size.
        closeBt.setPosition((width - closeBt.width) - 4f, (height - closeBt.height) - 2f);
        Image logo = new Image(Assets.getInstance().atlas.a("lichsu"));
        logo.setPosition((width / 2f) - (logo.width / 2f), (height - logo.height) - 55f);
        addActor(logo);
        headerBar = new Image(Assets.getInstance().atlas.a("bar_TX"));
        addActor(headerBar);
        // Subtracting half its width centres the bar on banner.getX(1); subtracting its height
        // puts its top edge at banner.getY(2).
        headerBar.setPosition(banner.getX(1) - (headerBar.width / 2f), banner.getY(2) - headerBar.height);
        Label legend = new Label("Ngày", Assets.getInstance().headerFont);
        addActor(legend);
        // Each heading is one seventh of the bar wide and as tall as the bar, so the seven
        // headings span it exactly; e.g. a 700-wide bar gives 100-wide cells.
        legend.setSize(headerBar.width / 7f, headerBar.height);
        legend.setAlignment(1, 1);
        legend.setPosition(headerBar.x, headerBar.y);
        Label legend2 = new Label("Giờ", Assets.getInstance().headerFont);
        addActor(legend2);
        legend2.setSize(legend.width, legend.height);
        legend2.setAlignment(1, 1);
        // Each later heading copies legend's size and starts at the getX(16) point of the one
        // before it, keeping all seven in one row at legend.y.
        legend2.setPosition(legend.getX(16), legend.y);
        Label legend3 = new Label("Cửa đặt", Assets.getInstance().headerFont);
        addActor(legend3);
        legend3.setSize(legend.width, legend.height);
        legend3.setAlignment(1, 1);
        legend3.setPosition(legend2.getX(16), legend.y);
        Label legend4 = new Label("Kết quả", Assets.getInstance().headerFont);
        addActor(legend4);
        legend4.setSize(legend.width, legend.height);
        legend4.setAlignment(1, 1);
        legend4.setPosition(legend3.getX(16), legend.y);
        Label legend5 = new Label("Đặt", Assets.getInstance().headerFont);
        addActor(legend5);
        legend5.setSize(legend.width, legend.height);
        legend5.setAlignment(1, 1);
        legend5.setPosition(legend4.getX(16), legend.y);
        Label legend6 = new Label("Trả lại", Assets.getInstance().headerFont);
        addActor(legend6);
        legend6.setSize(legend.width, legend.height);
        legend6.setAlignment(1, 1);
        legend6.setPosition(legend5.getX(16), legend.y);
        Label legend7 = new Label("Nhận", Assets.getInstance().headerFont);
        addActor(legend7);
        legend7.setSize(legend.width, legend.height);
        legend7.setAlignment(1, 1);
        legend7.setPosition(legend6.getX(16), legend.y);
        scrollContent = new Table();
        scrollContent.spacing = 10;
        scrollPane = new ScrollList(scrollContent);
        // The list matches banner's width and is shorter by headerBar.height, the space the
        // heading row takes inside banner.
        scrollPane.setSize(banner.width, banner.height - headerBar.height);
        scrollPane.setPosition(banner.x, banner.y);
        scrollPane.setScrollingDisabled(true, false);
        addActor(scrollPane);
    }
}
