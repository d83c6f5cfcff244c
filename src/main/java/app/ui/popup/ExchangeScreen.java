/*
 * Exchange dialog with three tabs over one body area. init builds the fixed layout once:
 * background, title, decoration, three tab buttons, the hidden HistoryPanel and the close button.
 * The coin and item tabs call loadItems, which resets tab selection, hides the history panel and
 * builds a new scrolling grid from GameState's friendList or requestList; the history tab hides
 * that grid and shows HistoryPanel instead. A cell image loads from a stored file when one exists,
 * otherwise over HTTP, with GiftAvatarLoader giving the path and callbacks.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import app.assets.Assets;
import app.game.MainGame;
import app.game.table.GameState;
import app.game.table.GiftAvatarLoader;
import app.game.table.GiftDownloadListener;
import app.game.table.TextureLoadTask;
import app.hud.ExchangeItem;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import ui.scene.widget.ActorGroup;
import ui.scene.widget.Image;
import ui.scene.widget.Label;
import ui.scene.widget.ScrollList;
import ui.scene.widget.Table;

import java.util.ArrayList;

public final class ExchangeScreen extends AnimatedDialog
{
    /**
     * Grid of the active list tab; null until loadItems first runs, which is why HistoryTabButton
     * checks it before hiding it.
     */
    ScrollList itemList;
    ToggleButton itemTabButton;
    ToggleButton coinTabButton;
    ToggleButton historyTabButton;
    HistoryPanel historyPanel;
    ArrayList<Object> children = new ArrayList();
    private Image background;
    private ToggleButton closeButton;
    /**
     * One loader shared by every cell image that loadItems requests, passed to both the file-load
     * task and the download listener.
     */
    private GiftAvatarLoader imageLoader = new GiftAvatarLoader();
    
    public ExchangeScreen(final MainGame game, final BasePopup listener) {
        super(game, listener);
    }
    
    @Override
    public final void init() {
        this.background = new Image(Assets.getInstance().dialogBackground);
        this.addActor(this.background);
        // Scales the background by 1.3 and adds 40 px of height, so a 500×300 region would become
        // 650×430.
        this.background.setSize(this.background.width * 1.3f, this.background.height * 1.3f + 40.0f);
        // This must come after the background resize, because centerOrigin() and every width-based
        // position below read this size.
        this.setSize(this.background.width, this.background.height);
        this.centerOrigin();
        final Label titleLabel = new Label("ĐỔI THƯỞNG", Assets.getInstance().titleFont);
        titleLabel.setSize(this.width, 45.0f);
        titleLabel.touchable = Touchable.disabled;
        titleLabel.setPosition(this.background.x, this.background.y + this.background.height - 43.0f);
        titleLabel.setAlignment(1, 1);
        this.addActor(titleLabel);
        final Image logo = new Image(Assets.getInstance().decorFrame);
        logo.setSize(665.0f, 280.0f);
        logo.setPosition(12.0f, 14.0f);
        this.addActor(logo);
        (this.itemTabButton = new ItemTabButton(this, "VẬT PHẨM", Assets.getInstance().atlas.findRegion("btngame1"), Assets.getInstance().buttonFont, Color.c)).setOverlay(new TextureRegionDrawable(Assets.getInstance().atlas.findRegion("btngame2")));
        this.addActor(this.itemTabButton);
        (this.coinTabButton = new CoinTabButton(this, "THẺ CÀO", Assets.getInstance().atlas.findRegion("btngame1"), Assets.getInstance().buttonFont, Color.c)).setOverlay(new TextureRegionDrawable(Assets.getInstance().atlas.findRegion("btngame2")));
        this.addActor(this.coinTabButton);
        (this.historyTabButton = new HistoryTabButton(this, "LỊCH SỬ GIAO DỊCH", Assets.getInstance().atlas.findRegion("btngame1"), Assets.getInstance().buttonFont, Color.c)).setOverlay(new TextureRegionDrawable(Assets.getInstance().atlas.findRegion("btngame2")));
        this.addActor(this.historyTabButton);
        // Created here but added last, after the history panel, so it is drawn above every other
        // child.
        this.closeButton = new CloseButton(this, Assets.getInstance().atlas.findRegion("close"));
        (this.historyPanel = new HistoryPanel(this)).setVisible(false);
        // Centered horizontally, 20 px above the dialog's bottom; hidden until the history tab is
        // tapped.
        this.historyPanel.setPosition(this.width / 2.0f - this.historyPanel.width / 2.0f, 20.0f);
        this.addActor(this.historyPanel);
        // The coin tab is widened by 65 px first, and the other two copy its width, so all three
        // end up equal.
        this.coinTabButton.setSize(this.coinTabButton.width + 65.0f, this.coinTabButton.height);
        this.itemTabButton.setSize(this.coinTabButton.width, this.itemTabButton.height);
        this.historyTabButton.setSize(this.coinTabButton.width, this.historyTabButton.height);
        this.coinTabButton.setPosition(this.background.x + 8.0f, this.background.getY(2) - this.coinTabButton.height - 73.0f);
        // Each tab starts 10 px after the previous one's right edge: with the coin tab at x and
        // width w, the item tab is at x + w + 10 and the history tab at x + 2w + 20.
        this.itemTabButton.setPosition(this.coinTabButton.x + this.coinTabButton.width + 10.0f, this.coinTabButton.y);
        this.historyTabButton.setPosition(this.itemTabButton.x + this.itemTabButton.width + 10.0f, this.coinTabButton.y);
        this.closeButton.setPosition(this.background.getX(16) - this.closeButton.width - 5.0f, this.background.getY(2) - this.closeButton.height - 9.0f);
        this.addActor(this.closeButton);
    }
    
    /**
     * true fills the grid from friendList (coin tab), false from requestList (item tab); each call
     * builds a new table and ScrollList.
     */
    final void loadItems(final boolean active) {
        this.game.removeActor(this.itemList);
        this.coinTabButton.setSize(this.coinTabButton.width, this.coinTabButton.height);
        // Exactly one of the two list tabs ends up selected and the history tab never is; the
        // history panel is hidden to match.
        this.coinTabButton.setSelectedWithFlash(active, false);
        this.itemTabButton.setSelectedWithFlash(!active, false);
        this.historyTabButton.setSelectedWithFlash(false, false);
        this.historyPanel.setVisible(false);
        final Table itemTable = new Table();
        itemTable.spacing = 10;
        // With an empty list the loop is skipped and an empty scroll list is still added.
        final int itemCount = active ? GameState.getInstance().friendList.size() : GameState.getInstance().requestList.size();
        for (int i = 0; i < itemCount; ++i) {
            // Starts a new row before every fifth cell, so 12 items give rows of 5, 5 and 2.
            if (i % 5 == 0) {
                itemTable.row();
            }
            final ActorGroup itemGroup = new ActorGroup();
            ExchangeItem exchangeItem;
            if (active) {
                exchangeItem = GameState.getInstance().friendList.get(i);
            }
            else {
                exchangeItem = GameState.getInstance().requestList.get(i);
            }
            final ExchangeItemButton itemButton = new ExchangeItemButton(this, Assets.getInstance().atlas.findRegion("bgvatpham"), exchangeItem);
            itemGroup.addActor(itemButton);
            itemButton.setSize(itemButton.width, itemButton.height);
            // The cell is 9 px wider and 10 px taller than the button, which is centered in it,
            // leaving 4.5 px and 5 px margins.
            itemGroup.setSize(itemButton.width + 9.0f, itemButton.height + 10.0f);
            itemButton.setPosition(itemGroup.width / 2.0f - itemButton.width / 2.0f, itemGroup.height / 2.0f - itemButton.height / 2.0f);
            if (exchangeItem.imageUrl.length() > 0) {
                final Image itemImage = new Image();
                itemImage.touchable = Touchable.disabled;
                final GiftAvatarLoader imageLoader = this.imageLoader;
                final String imageUrl = exchangeItem.imageUrl;
                final String filePath = GiftAvatarLoader.getGiftUrlPath(imageUrl);
                // use a stored copy of the image when there is one, otherwise download it
                FileHandle file = Gdx.files.c(filePath);
                if (!file.exists()) {
                    file = Gdx.files.d(filePath);
                }
                if (file.exists()) {
                    try {
                        // postRunnable hands the texture load to the render thread; if posting
                        // throws, GameState.isBusy is set and the trace printed.
                        Gdx.app.postRunnable(new TextureLoadTask(imageLoader, file, itemImage));
                    }
                    catch (Exception e) {
                        GameState.getInstance().isBusy = true;
                        e.printStackTrace();
                    }
                }
                else {
                    // No stored copy: a GET to the item's URL, with GiftDownloadListener receiving
                    // the result for this image.
                    final Net.HttpRequest httpRequest = new Net.HttpRequest("GET");
                    httpRequest.setUrl(imageUrl);
                    Gdx.net.sendHttpRequest(httpRequest, new GiftDownloadListener(imageLoader, imageUrl, itemImage));
                }
                // The image is inset 5 px on each side and runs from 25 px above the button's
                // bottom to 5 px below its top, leaving the lower strip for the cost label.
                itemImage.setPosition(itemButton.x + 5.0f, itemButton.y + 25.0f);
                itemImage.setSize(itemButton.width - 10.0f, itemButton.height - 30.0f);
                itemImage.touchable = Touchable.disabled;
                itemGroup.addActor(itemImage);
            }
            final Label costLabel = new Label(String.valueOf(GameState.formatNumber(exchangeItem.price)), Assets.getInstance().smallFont);
            costLabel.touchable = Touchable.disabled;
            costLabel.setWidth(itemButton.width);
            // The formatted price is centered across the full button width, 2 px above its bottom,
            // inside the strip the image leaves free.
            costLabel.setPosition(itemButton.x, itemButton.y + 2.0f);
            costLabel.setWrap(true);
            costLabel.setAlignment(1, 1);
            itemGroup.addActor(costLabel);
            itemTable.add(itemGroup);
        }
        this.itemList = new ScrollList(itemTable);
        // The 650×270 view sits 16 px from the left and 20 px above the background's bottom.
        this.itemList.setScrollingDisabled(true, false);
        this.itemList.setSize(650.0f, 270.0f);
        this.itemList.setPosition(16.0f, this.background.y + 20.0f);
        this.addActor(this.itemList);
    }
}
