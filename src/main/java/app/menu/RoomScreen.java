/*
 * Builds the room list screen on a fixed 960x540 layout: background and bars, a centre frame
 * holding a scrollable table of room rows, a row of four header buttons, the player's avatar,
 * name, ID and gold, and a set of ToggleButton subclasses that each get this screen and the
 * GameScreen. The state it shares is the GameState singleton's wallet and the static firstEntry
 * flag. updatePlayers rebuilds the table from a list of GameStats and uses firstEntry to drop rows
 * whose seated and seats counts are equal. loadPlayerInfo fills the avatar, level and ID from the
 * wallet, and act keeps the gold label in step with it each frame. keyDown hides the first visible
 * panel, or else switches to the settings screen.
 */
package app.menu;

import app.assets.Assets;
import app.chat.ui.MarqueeBar;
import app.chat.ui.RoomImage;
import app.chat.ui.ToggleButton;
import app.game.table.GameState;
import app.game.table.GiftAvatarLoader;
import app.hud.ChipBadge;
import app.hud.GameStats;
import app.game.betting.LobbyBase;
import app.screen.GameScreen;
import app.screen.Screens;
import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.f.a.b.h;
import com.badlogic.gdx.graphics.b_2;
import com.badlogic.gdx.graphics.g2d.k;
import ui.scene.widget.ActorGroup;
import ui.scene.widget.Image;
import ui.scene.widget.Label;
import ui.scene.widget.PlayerRow;
import ui.scene.widget.RowStyle;
import ui.scene.widget.ScrollList;
import ui.scene.widget.Table;

import java.util.ArrayList;

public final class RoomScreen extends LobbyBase {

    /**
     * Two row styles, filled at the end of the constructor; updatePlayers alternates between them
     * with count % 2.
     */
    private RowStyle[] rowStyles = new RowStyle[2];

    /**
     * True while full rooms are hidden. Static, so the value is shared by every RoomScreen. b()
     * copies it into tickIcon's visibility.
     */
    public static boolean firstEntry = true;
    /**
     * Used only by loadPlayerInfo, for wallets whose avatarIndex is -1 and whose avatarUrl is set.
     */
    private GiftAvatarLoader avatarLoader = new GiftAvatarLoader();
    private Image background;
    private Image centerFrame;
    /**
     * Starts at level 0 here; loadPlayerInfo sets it to the wallet's level.
     */
    private ChipBadge waitIndicator;
    private ToggleButton backButton;
    private ToggleButton playButton;
    private ToggleButton f5Button;
    private ToggleButton fullRoomButton;
    private ToggleButton createTableButton;
    private ToggleButton goToTableButton;
    Image tickIcon;
    private ToggleButton notificationBg;
    public MarqueeBar chatBox;
    private ToggleButton settingsButton;
    private ToggleButton helpButton;
    private Image avatarFrame;
    private Image avatarImage;
    private ToggleButton moneyPanel;
    Label nameLabel;
    private Label idLabel;
    private Label goldLabel;
    private ToggleButton tableButton;
    private ToggleButton bankButton;
    private ToggleButton stakeButton;
    private ToggleButton statusButton;
    public h tienLenTab;
    public h phomTab;
    public h pokerTab;
    public h xiToTab;
    public h liengTab;
    public h baCayTab;
    public h maubinhTab;
    public h samTab;
    public h xocDiaTab;
    public Image phomImage;
    private Table listView;
    public ScrollList playerList;

    public RoomScreen(GameScreen screen) {
        super(screen);
        this.background = new Image(Assets.getInstance().lobbyBackground);
        this.background.setSize(960.0f, 540.0f);
        add(this.background);

        // Despite the field names, topBar is placed at y = 0 and bottomBar is placed so its upper
        // edge meets y = 540; later layout refers to each through its getTop(1).
        Image topBar = new Image(Assets.getInstance().atlas.findRegion("khungtrenroom"));
        topBar.setPosition(0.0f, 0.0f);
        add(topBar);

        Image bottomBar = new Image(Assets.getInstance().atlas.findRegion("khungduoiroom"));
        bottomBar.setPosition(0.0f, 540.0f - bottomBar.height);
        bottomBar.touchable = a_2.b;
        add(bottomBar);

        // Centred on the middle of the 960x540 area (480, 270) after its height is grown by 20 px,
        // so the list and the header buttons, which are laid out from it, sit in the middle.
        this.centerFrame = new Image(new k(Assets.getInstance().atlas.findRegion("bgban"), 0, 0, 50, 50));
        this.centerFrame.setSize(this.centerFrame.width, this.centerFrame.height + 20.0f);
        this.centerFrame.setPosition(480.0f - this.centerFrame.width / 2.0f, 270.0f - this.centerFrame.height / 2.0f);
        this.centerFrame.touchable = a_2.b;
        add(this.centerFrame);
        this.waitIndicator = new ChipBadge();
        this.waitIndicator.setLevel(0);
        this.waitIndicator.setScale(0.9f);
        this.backButton = new BackButton(this, Assets.getInstance().atlas.findRegion("back"), screen);
        this.playButton = new ReconnectButton(this, "", Assets.getInstance().atlas.findRegion("choingay2"), Assets.getInstance().buttonStyle, b_2.c, screen);
        this.f5Button = new BackButton2(this, Assets.getInstance().atlas.findRegion("F5"), screen);
        this.fullRoomButton = new SoundEffectToggle(this, "", Assets.getInstance().atlas.findRegion("anbanfull"), Assets.getInstance().buttonStyle, b_2.c, screen);
        this.createTableButton = new CreateTableOpenButton(this, Assets.getInstance().atlas.findRegion("taoban"), screen);
        this.goToTableButton = new GoToTableButton(this, Assets.getInstance().atlas.findRegion("toiban"), screen);
        this.tickIcon = new Image(Assets.getInstance().atlas.findRegion("tick"));
        this.tickIcon.touchable = a_2.b;
        // The tick is a child of fullRoomButton, so its position (x = 12) is relative to that
        // button; b() sets its visibility from firstEntry.
        this.fullRoomButton.addActor(this.tickIcon);
        this.tickIcon.setPosition(12.0f, this.fullRoomButton.getTop(1) - (this.tickIcon.height / 2.0f));
        this.notificationBg = new ShopButton(this, Assets.getInstance().atlas.findRegion("bgnoti"), screen);
        this.chatBox = new MarqueeBar(this);
        // Starting text only; other code can change it through the public chatBox field.
        this.chatBox.setText("Chào mừng bạn đến với game Số!");
        this.chatBox.touchable = a_2.b;
        this.settingsButton = new HelpButton(this, "", Assets.getInstance().atlas.findRegion("caidat"), Assets.getInstance().buttonStyle, b_2.c, screen);
        this.helpButton = new SettingsButton(this, "", Assets.getInstance().atlas.findRegion("trogiup"), Assets.getInstance().buttonStyle, b_2.c, screen);
        this.avatarFrame = new Image(Assets.getInstance().atlas.findRegion("khungavata"));
        this.avatarFrame.touchable = a_2.b;
        // Starts with the first built-in avatar at 72x72; loadPlayerInfo swaps the drawable later
        // without changing the size.
        this.avatarImage = new Image(Assets.getInstance().avatars[0]);
        this.avatarImage.setSize(72.0f, 72.0f);
        this.avatarImage.addListener(new PlayerInfoPanelListener(this, screen));
        this.nameLabel = new Label("", Assets.getInstance().profileLabelStyle);
        this.nameLabel.setAlignment(8, 8);
        // The "123" text is a starting value that loadPlayerInfo overwrites.
        this.idLabel = new Label("123", Assets.getInstance().profileLabelStyle);
        this.idLabel.setAlignment(8, 8);
        this.moneyPanel = new ProfileButton(this, "", Assets.getInstance().atlas.findRegion("icon_money"));
        // The money panel is shrunk to 80% of its packed size before its children are positioned,
        // so goldBg and goldLabel are placed against the scaled width and height.
        this.moneyPanel.setSize(this.moneyPanel.width * 0.8f, this.moneyPanel.height * 0.8f);
        Image goldBg = new Image(Assets.getInstance().atlas.findRegion("bgTien"));
        goldBg.addListener(new TopBarClickListener(this));
        this.moneyPanel.addActor(goldBg);
        goldBg.setZIndex(0);
        goldBg.setPosition(25.0f, this.moneyPanel.getTop(1) - (goldBg.height / 2.0f));
        // The "200" text is a starting value; act overwrites it from the wallet on the first
        // frame.
        this.goldLabel = new Label("200", Assets.getInstance().smallLabelStyle);
        this.goldLabel.touchable = a_2.b;
        this.moneyPanel.addActor(this.goldLabel);
        this.goldLabel.setPosition(this.moneyPanel.width, (this.moneyPanel.height / 2.0f) - 9.0f);
        this.tableButton = new SecondOptionToggleAlt(this, "", Assets.getInstance().atlas.findRegion("bancuoc"), Assets.getInstance().roomButtonStyle, b_2.c, screen);
        // Each header button is packed before the layout below, because the row is chained through
        // getX(16), which depends on each button's size.
        this.tableButton.pack();
        this.bankButton = new FirstOptionToggle(this, "", Assets.getInstance().atlas.findRegion("muccuoc"), Assets.getInstance().roomButtonStyle, b_2.c, screen);
        this.bankButton.pack();
        this.stakeButton = new SecondOptionToggle(this, "", Assets.getInstance().atlas.findRegion("tiencan"), Assets.getInstance().roomButtonStyle, b_2.c, screen);
        this.stakeButton.pack();
        this.statusButton = new ThirdOptionToggle(this, "", Assets.getInstance().atlas.findRegion("trangthai"), Assets.getInstance().roomButtonStyle, b_2.c, screen);
        this.statusButton.pack();
        // Public drawables for the game tabs, each built from its own atlas region; phomImage
        // starts with phomTab, and other code can reach the rest through these fields.
        this.tienLenTab = new h(Assets.getInstance().atlas.findRegion("t_tienlen"));
        this.phomTab = new h(Assets.getInstance().atlas.findRegion("t_phom"));
        this.pokerTab = new h(Assets.getInstance().atlas.findRegion("t_poker"));
        this.xiToTab = new h(Assets.getInstance().atlas.findRegion("t_xito"));
        this.liengTab = new h(Assets.getInstance().atlas.findRegion("t_lieng"));
        this.baCayTab = new h(Assets.getInstance().atlas.findRegion("t_bacay"));
        this.maubinhTab = new h(Assets.getInstance().atlas.findRegion("t_maubinh"));
        this.samTab = new h(Assets.getInstance().atlas.findRegion("t_sam"));
        this.xocDiaTab = new h(Assets.getInstance().atlas.findRegion("t_xocdia"));
        this.phomImage = new Image(this.phomTab);
        this.listView = new Table();
        this.listView.spacing = 10;
        this.playerList = new ScrollList(this.listView);
        // The list matches centerFrame's width, is 298 px tall at y = 99, and is centred
        // horizontally with a 1 px shift right; setClip(true, false) is applied on top.
        this.playerList.setSize(this.centerFrame.width, 298.0f);
        this.playerList.setPosition((480.0f - (this.playerList.width / 2.0f)) + 1.0f, 99.0f);
        this.playerList.setClip(true, false);
        this.backButton.setPosition(this.centerFrame.x, bottomBar.getTop(1) - (this.backButton.height / 2.0f));
        this.notificationBg.setPosition((480.0f - this.notificationBg.width / 2.0f) + 15.0f, (540.0f - this.notificationBg.height) - 5.0f);
        this.chatBox.setPosition(this.notificationBg.x + 30.0f, (this.notificationBg.y + (this.notificationBg.height / 2.0f)) - 14.0f);
        // The settings and help buttons are right-aligned to centerFrame's getX(16) with a 3 px
        // overlap, and help sits directly to the left of settings on the same y.
        this.settingsButton.setPosition((this.centerFrame.getX(16) - this.settingsButton.width) + 3.0f, bottomBar.getTop(1) - this.settingsButton.height / 2.0f);
        this.helpButton.setPosition(this.settingsButton.x - this.helpButton.width, this.settingsButton.y);
        this.playButton.setPosition(this.centerFrame.x - 1.0f, (topBar.getTop(1) - (this.playButton.height / 2.0f)) - 2.0f);
        this.phomImage.setPosition(this.playButton.getX(16) + 5.0f, topBar.getTop(1) - (this.phomImage.height / 2.0f));
        // F5 sits at centerFrame's right side in the topBar row, and fullRoomButton sits 20 px to
        // its left; both are lowered 2 px like playButton.
        this.f5Button.setPosition(this.centerFrame.getX(16) - this.f5Button.width, (topBar.getTop(1) - (this.f5Button.height / 2.0f)) - 2.0f);
        this.fullRoomButton.setPosition((this.f5Button.x - this.fullRoomButton.width) - 20.0f, (topBar.getTop(1) - (this.fullRoomButton.height / 2.0f)) - 2.0f);
        // The two openers sit between phomImage and fullRoomButton, in the playButton's row.
        this.createTableButton.setPosition(this.phomImage.getX(16) + 10.0f, this.playButton.y);
        this.goToTableButton.setPosition(this.createTableButton.getX(16) + 10.0f, this.playButton.y);
        // The four header buttons form one row starting at centerFrame.x, 5 px below
        // centerFrame.getTop(2); each one starts at the previous button's getX(16), so they must
        // be placed in this order.
        this.tableButton.setPosition(this.centerFrame.x, (this.centerFrame.getTop(2) - this.tableButton.height) - 5.0f);
        this.bankButton.setPosition(this.tableButton.getX(16), this.tableButton.y);
        this.stakeButton.setPosition(this.bankButton.getX(16), this.bankButton.y);
        this.statusButton.setPosition(this.stakeButton.getX(16), this.stakeButton.y);
        this.avatarImage.setPosition(95.0f, (bottomBar.getTop(1) - this.avatarImage.height / 2.0f));
        // The frame is centred on the avatar image, so the image must be positioned first.
        this.avatarFrame.setPosition(this.avatarImage.getX(1) - (this.avatarFrame.width / 2.0f), this.avatarImage.getTop(1) - (this.avatarFrame.height / 2.0f));
        this.nameLabel.setPosition(this.avatarImage.x + this.avatarImage.width + 10.0f, (this.avatarImage.y + (this.avatarImage.height / 2.0f)) + 20.0f);
        this.idLabel.setPosition(this.nameLabel.x, this.avatarImage.y + 7.0f);
        this.waitIndicator.setPosition(this.avatarImage.x + 7.0f, this.avatarImage.y + 5.0f);
        this.moneyPanel.setPosition(370.0f, (bottomBar.getTop(1) - (this.moneyPanel.height / 2.0f)) - 7.0f);
        // All widgets are added only after layout; add order follows this list, with the player
        // list last.
        add(this.backButton);
        add(this.moneyPanel);
        add(this.playButton);
        add(this.f5Button);
        add(this.fullRoomButton);
        add(this.createTableButton);
        add(this.goToTableButton);
        add(this.settingsButton);
        add(this.helpButton);
        add(this.notificationBg);
        add(this.chatBox);
        add(this.avatarImage);
        add(this.avatarFrame);
        add(this.waitIndicator);
        add(this.nameLabel);
        add(this.idLabel);
        add(this.phomImage);
        add(this.tableButton);
        add(this.bankButton);
        add(this.stakeButton);
        add(this.statusButton);
        add(this.playerList);
        // Both row styles share buttonStyle as background and use the same region for up and down;
        // they differ only in region, row2 for index 0 and row1 for index 1.
        RowStyle rowStyle1 = new RowStyle();
        rowStyle1.background = Assets.getInstance().buttonStyle;
        rowStyle1.up = new h(Assets.getInstance().atlas.findRegion("row2"));
        rowStyle1.down = new h(Assets.getInstance().atlas.findRegion("row2"));
        this.rowStyles[0] = rowStyle1;
        RowStyle rowStyle2 = new RowStyle();
        rowStyle2.background = Assets.getInstance().buttonStyle;
        rowStyle2.up = new h(Assets.getInstance().atlas.findRegion("row1"));
        rowStyle2.down = new h(Assets.getInstance().atlas.findRegion("row1"));
        this.rowStyles[1] = rowStyle2;
    }

    @Override
    public final void act(float deltaTime) {
        super.act(deltaTime);
        // Compares before setting, so setText runs only when the formatted wallet gold, shown as
        // number plus " GOLD", differs from the label, for example after the wallet changes.
        if (!this.goldLabel.text.toString().equals(GameState.formatNumber(GameState.getInstance().wallet.gold) + " " + "Gold".toUpperCase())) {
            this.goldLabel.setText(GameState.formatNumber(GameState.getInstance().wallet.gold) + " " + "Gold".toUpperCase());
        }
    }

    /**
     * Rebuilds the table from scratch on each call. Each kept entry becomes one row group holding
     * a clickable PlayerRow and, drawn over it, name, bet, goldNeeded, a RoomImage with a seats
     * label, and a lock icon. Rows use rowStyles only after the constructor has filled them.
     */
    public final void updatePlayers(ArrayList<GameStats> playerList) {
        this.listView.clear();
        // Counts only the rows actually added, so the two row styles alternate even when entries
        // are skipped.
        int count = 0;
        int size = playerList.size();
        for (int i = 0; i < size; i++) {
            // An exception in any entry is printed and ends the rebuild: rows already added stay
            // and the later entries are dropped.
            try {
                GameStats player = playerList.get(i);
                // while full rooms are hidden, rows whose two counts are equal are skipped
                if (!firstEntry || player.seated != player.seats) {
                    this.listView.row();
                    ActorGroup actor = new ActorGroup();
                    PlayerRow playerRow = new PlayerRow("", this.rowStyles[count % 2]);
                    // The row's name is the index in the input list, not the shown position.
                    // Example: with 5 entries where entries 1 and 3 are full and firstEntry is
                    // true, rows are named "0", "2" and "4" and use rowStyles[0], [1] and [0].
                    playerRow.name = String.valueOf(i);
                    // Each row's listener is built with its own GameStats, so a click acts on that
                    // entry.
                    playerRow.addListener(new GoldPurchaseListener(this, player));
                    actor.setSize(playerRow.width, playerRow.height);
                    playerRow.setPosition(0.0f, (actor.height / 2.0f) - (playerRow.height / 2.0f));
                    Label nameLabel = new Label(" " + player.name, Assets.getInstance().smallLabelStyle);
                    nameLabel.touchable = a_2.b;
                    nameLabel.setPosition(70.0f, 16.0f);
                    Label goldLabel = new Label(GameState.formatNumber(player.bet) + " Gold", Assets.getInstance().smallLabelStyle);
                    goldLabel.touchable = a_2.b;
                    goldLabel.setWidth(200.0f);
                    goldLabel.setAlignment(1, 1);
                    goldLabel.setPosition(200.0f, nameLabel.y);
                    Label balanceLabel = new Label(GameState.formatNumber(player.goldNeeded) + " Gold", Assets.getInstance().smallLabelStyle);
                    balanceLabel.touchable = a_2.b;
                    balanceLabel.setWidth(200.0f);
                    balanceLabel.setAlignment(1, 1);
                    balanceLabel.setPosition(goldLabel.getX(16) + 10.0f, goldLabel.y);
                    RoomImage roomImg = new RoomImage(player.seated, player.seats);
                    // RoomImage is right-aligned with a 30 px margin and centred vertically in the
                    // row group.
                    roomImg.setPosition((actor.width - roomImg.width) - 30.0f, (actor.height / 2.0f) - (roomImg.height / 2.0f));
                    // Shows the two counts as offsetX/height, e.g. "3/4", laid over roomImg with the
                    // same bounds.
                    Label seatLabel = new Label(player.seated + "/" + player.seats, Assets.getInstance().smallLabelStyle);
                    seatLabel.touchable = a_2.b;
                    seatLabel.setSize(roomImg.width, roomImg.height);
                    seatLabel.setAlignment(1, 1);
                    seatLabel.setPosition(roomImg.x, roomImg.y);
                    Image lockIcon = new Image(Assets.getInstance().atlas.findRegion("lock"));
                    lockIcon.touchable = a_2.b;
                    lockIcon.setPosition(15.0f, ((actor.height / 2.0f) - (lockIcon.height / 2.0f)) - 2.0f);
                    // Any non-zero locked value shows the lock. Only 0 hides it.
                    if (player.locked == 0) {
                        lockIcon.setVisible(false);
                    } else {
                        lockIcon.setVisible(true);
                    }
                    actor.addActor(playerRow);
                    actor.addActor(nameLabel);
                    actor.addActor(goldLabel);
                    actor.addActor(balanceLabel);
                    actor.addActor(roomImg);
                    actor.addActor(seatLabel);
                    actor.addActor(lockIcon);
                    this.listView.add(actor);
                    count++;
                }
            } catch (Exception exc) {
                exc.printStackTrace();
                return;
            }
        }
    }

    @Override
    public final boolean keyDown(int keycode) {
        // Only keycode 4 is handled, and every key returns false. Each press hides at most one
        // panel, checked in the order popup, reward, bag, dungeon, friend, tip; only when none of
        // them is visible does it switch to Screens.SETTINGS.
        if (keycode == 4) {
            if (this.game.popupPanel.visible) {
                this.game.popupPanel.hideLater();
            } else if (this.game.rewardPanel.visible) {
                this.game.rewardPanel.hideLater();
            } else if (this.game.bagPanel.visible) {
                this.game.bagPanel.hideLater();
            } else if (this.game.dungeonPanel.visible) {
                this.game.dungeonPanel.hideLater();
            } else if (this.game.friendPanel.visible) {
                this.game.friendPanel.hideLater();
            } else if (this.game.tipPanel.visible) {
                this.game.tipPanel.hideLater();
            } else if (this.game.rewardPanel.visible) {
                this.game.rewardPanel.hideLater();
            } else {
                this.game.changeScreen(Screens.SETTINGS);
            }
        }
        return false;
    }

    @Override
    public final void b() {
        super.b();
        // firstEntry is static and can change while this screen is away, so the tick is synced
        // from it each time b() runs instead of once in the constructor.
        this.tickIcon.setVisible(firstEntry);
    }

    public final void loadPlayerInfo() {
        com.badlogic.gdx.h.a.a(new UsernameLabelUpdater(this));
        // An avatarIndex of -1 selects the URL avatar; any other value is used directly as an
        // index into Assets avatars.
        if (GameState.getInstance().wallet.avatarIndex == -1) {
            if (!GameState.getInstance().wallet.avatarUrl.equals("")) {
                // If loadAvatar throws, the image falls back to the first built-in avatar and the
                // exception is printed, so the screen still shows an avatar; the same fallback is
                // used when avatarUrl is empty.
                try {
                    this.avatarLoader.loadAvatar(null, GameState.getInstance().wallet.avatarUrl, this.avatarImage, GameState.getInstance().wallet.name);
                } catch (Exception e) {
                    this.avatarImage.setDrawable(new h(Assets.getInstance().avatars[0]));
                    e.printStackTrace();
                }
            } else {
                this.avatarImage.setDrawable(new h(Assets.getInstance().avatars[0]));
            }
        } else {
            this.avatarImage.setDrawable(new h(Assets.getInstance().avatars[GameState.getInstance().wallet.avatarIndex]));
        }
        // waitIndicator gets the wallet's level, and idLabel's initial "123" is replaced here.
        this.waitIndicator.setLevel(GameState.getInstance().wallet.level);
        this.idLabel.setText("ID: " + GameState.getInstance().wallet.id);
    }
}
