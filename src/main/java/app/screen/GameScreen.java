/*
 * Hosts the main game screen. It owns a fixed set of table screens, popups built from one shared
 * style, and two stages that share the base viewport. changeScreen records the previous and
 * current screen, for some targets refreshes every popup and adjusts its page, then hands off to
 * setScreen. setScreen makes the target active, rebuilds the input chain from this screen, both
 * stages and that target, and shows or hides the back button. Update and draw calls go to the
 * active screen first, then uiStage, then overlayStage, and selectMenu maps a menu index to a
 * screen and a card order.
 */
package app.screen;

import app.assets.Assets;
import app.chat.ui.CardActor;
import app.chat.ui.ChatPanel;
import app.chat.ui.NameBanner;
import app.chat.ui.TypingScreen;
import app.game.MainGame;
import app.game.betting.LobbyBase;
import app.game.betting.TableScreen;
import app.game.table.GameState;
import app.game.table2.ArrangeScreen;
import app.game.table2.BetTable;
import app.game.table2.CardTable;
import app.game.table2.GameTable;
import app.game.table2.GameTableScreen;
import app.game.table2.HandRules;
import app.game.table2.InventoryScreen;
import app.game.table2.RoundTable;
import app.menu.LobbyScreen;
import app.menu.LoginScreen;
import app.menu.RoomScreen;
import app.poker.ui.GameTableAltScreen;
import app.poker.ui.HistoryPage;
import app.poker.ui.ResultPage;
import app.ui.popup.CreditsScreen;
import app.ui.popup.EditScreen;
import app.ui.popup.HelpScreen;
import app.ui.popup.InboxScreen;
import app.ui.popup.InfoPopup;
import app.ui.popup.ItemPopup;
import app.ui.popup.LevelScreen;
import app.ui.popup.ListPopup;
import app.ui.popup.ListScreen;
import app.ui.popup.LoginPopup;
import app.ui.popup.MenuScreen;
import app.ui.popup.NameScreen;
import app.ui.popup.OptionsScreen;
import app.ui.popup.OtherPlayScreen;
import app.ui.popup.PlayScreen;
import app.ui.popup.ResultScreen;
import app.ui.popup.RoundResultPopup;
import app.ui.popup.SearchScreen;
import app.ui.popup.ShopScreen;
import app.ui.popup.StatsScreen;
import app.ui.popup.SubPopup;
import app.ui.popup.TextInputPopup;

import c.a.a.bm;
import c.a.a.cn;

import com.badlogic.gdx.q;

public final class GameScreen extends BaseScreen implements q {
	/**
	 * Holds screen.ordinal() + 1 from the last changeScreen, so 0 means no screen was set yet; a
	 * constant with ordinal 3 stores 4.
	 */
	public int currentScreen;
  /**
   * The currentScreen value from just before the last changeScreen; after the constructor's first
   * call it is 0.
   */
  public int previousScreen;

  /**
   * The screen that receives update and draw calls; it is set only through setScreen and is
   * non-null once the constructor has run.
   */
  public LobbyBase activeScreen;
  /**
   * Field initializers run after the BaseScreen constructor, so this.viewport already exists when
   * both stages are created.
   */
  public bm uiStage = new bm(this.viewport);
  public bm overlayStage = new bm(this.viewport);
  public LoginScreen menuScreen = new LoginScreen(this);
  public LobbyScreen settingsScreen = new LobbyScreen(this);
  public RoomScreen shopScreen = new RoomScreen(this);
  public RoundTable mainScreen = new RoundTable(this);
  public CardTable battleScreen = new CardTable(this);
  public GameTable mapScreen = new GameTable(this);
  public InventoryScreen inventoryScreen = new InventoryScreen(this);
  public HandRules questScreen = new HandRules(this);
  public BetTable craftScreen = new BetTable(this);
  public ArrangeScreen guildScreen = new ArrangeScreen(this);
  public GameTableScreen rankScreen = new GameTableScreen(this);
  public app.table.game.GameTable mailScreen = new app.table.game.GameTable(this);
  /**
   * Starts as mainScreen, which is usable here because mainScreen is declared and built above;
   * selectMenu later points it at the screen it opens.
   */
  public TableScreen activeMenu = this.mainScreen;
  /**
   * this.app is already set by the super constructor when this initializer runs.
   */
  public ChatPanel chat = new ChatPanel(this.app);
  public LoginPopup topBar;
  public TextInputPopup sidePanel;
  public SearchScreen chatPanel;
  public ItemPopup friendPanel;  
  public EditScreen rewardPanel;
  public app.ui.popup.GameScreen tutorialPanel;
  public ResultScreen dialogPanel;
  public ListScreen tipPanel;
  public CreditsScreen noticePanel;
  public HelpScreen popupPanel;  
  public ShopScreen offerPanel;
  public ListPopup bagPanel; 
  public OtherPlayScreen equipPanel;
  public PlayScreen skillPanel;
  public InboxScreen petPanel;
  public StatsScreen mountPanel;
  public NameScreen towerPanel;
  public InfoPopup arenaPanel;
  public SubPopup guildPanel;
  public RoundResultPopup dungeonPanel;
  public LevelScreen tradePanel;
  public MenuScreen menuPanel;
  public app.ui.popup.TableScreen marketPanel; 
  public app.ui.popup.LobbyScreen eventPanel;
  public OptionsScreen achievementPanel;
  
  public NameBanner nameBanner;
  public GameTableAltScreen gameTableAlt;
  public HistoryPage historyPage;
  public ResultPage resultPage;
  
  // Back button: hidden on the menu screen, visible on any other screen
  private app.poker.ui.TaixiuButtonWidget backButton;

  public app.poker.ui.GameTableScreen pokerTable;
  
  public TypingScreen soundPlayer;
  
  public static int instanceCount = 0;

  /**
   * All popups, the banner and the back button are built before changeScreen(Screens.MENU),
   * because that call refreshes every popup and setScreen touches backButton. soundPlayer is
   * created after it, so it is still null during that first switch.
   */
  public GameScreen(MainGame game) {
      super(game);
      
      // This one style object is shared by every popup and page built below.
      engine.ui.UiStage skin1 = new engine.ui.UiStage(Assets.getInstance().font, com.badlogic.gdx.graphics.b_2.c);          
      this.topBar = new LoginPopup(skin1, this.app);
      this.sidePanel = new TextInputPopup(skin1, this.app);
      this.chatPanel = new SearchScreen(skin1, this.app);
      this.friendPanel = new ItemPopup(skin1, this.app);
      this.rewardPanel = new EditScreen(skin1, this.app);
      this.tutorialPanel = new app.ui.popup.GameScreen(skin1, this.app);
      this.dialogPanel = new ResultScreen(skin1, this.app);
      this.tipPanel = new ListScreen(skin1, this.app);
      this.noticePanel = new CreditsScreen(skin1, this.app);
      this.popupPanel = new HelpScreen(skin1, this.app);  
      this.offerPanel = new ShopScreen(skin1, this.app);
      this.bagPanel = new ListPopup(skin1, this.app);
      this.equipPanel = new OtherPlayScreen(skin1, this.app);
      this.skillPanel = new PlayScreen(skin1, this.app);
      this.petPanel = new InboxScreen(skin1, this.app);
      this.mountPanel = new StatsScreen(skin1, this.app);
      this.towerPanel = new NameScreen(skin1, this.app);
      this.arenaPanel = new InfoPopup(skin1, this.app);
      this.guildPanel = new SubPopup(skin1, this.app);
      this.dungeonPanel = new RoundResultPopup(skin1, this.app);
      this.tradePanel = new LevelScreen(skin1, this.app);
      this.menuPanel = new MenuScreen(skin1, this.app);
      this.marketPanel = new app.ui.popup.TableScreen(skin1, this.app);
      this.eventPanel = new app.ui.popup.LobbyScreen(skin1, this.app);
      this.achievementPanel = new OptionsScreen(skin1, this.app);
      this.nameBanner = new NameBanner(this);
      // The banner and the back button live on uiStage, so they stay in place while the active
      // screen changes.
      this.uiStage.a(this.nameBanner);
      
      this.gameTableAlt = new GameTableAltScreen(skin1, this.app);
      this.historyPage = new HistoryPage(skin1, this.app);
      this.resultPage = new ResultPage(skin1, this.app);
      
      this.backButton = new app.poker.ui.TaixiuButtonWidget(this);
      this.uiStage.a(this.backButton);
      // Placed at the left edge, 80 units lower than 540 minus its own aA, and kept hidden until
      // setScreen decides.
      this.backButton.b(0f, (float)540 - this.backButton.aA - 80f);
      this.backButton.a_(false);
      
      this.pokerTable = new app.poker.ui.GameTableScreen(skin1, this.app);

      this.changeScreen(Screens.MENU);
      this.soundPlayer = new TypingScreen(this.app);
  }
  
  /**
   * Makes the new screen active and calls b() on it, then passes h.d.a a new p built from this,
   * overlayStage, uiStage and the new screen, in that order. The previous screen gets no call
   * here.
   */
  private void setScreen(LobbyBase out) {
    this.activeScreen = out;
    this.activeScreen.b();
    com.badlogic.gdx.p multi = new com.badlogic.gdx.p(this, this.overlayStage, this.uiStage, this.activeScreen);
    com.badlogic.gdx.h.d.a(multi);
    com.badlogic.gdx.h.d.g();
    // menuScreen is the LoginScreen among these screens, so switching to MENU hides the back
    // button and the other screens show it.
    if (this.activeScreen instanceof LoginScreen) {
      this.backButton.a_(false);
    } else {
      this.backButton.a_(true);
    }
  }

  /**
   * Calls i() on the 25 popups built from skin1 and on pokerTable. All calls share one try, so an
   * exception in one popup skips every popup after it and is only printed.
   */
  public final void refreshAll() {
    try {
      this.topBar.i();
      this.sidePanel.i();
      this.chatPanel.i();
      this.friendPanel.i();
      this.rewardPanel.i();
      this.tutorialPanel.i();
      this.dialogPanel.i();
      this.tipPanel.i();
      this.noticePanel.i();
      this.popupPanel.i();
      this.offerPanel.i();
      this.bagPanel.i();
      this.equipPanel.i();
      this.skillPanel.i();
      this.petPanel.i();
      this.mountPanel.i();
      this.towerPanel.i();
      this.arenaPanel.i();
      this.guildPanel.i();
      this.dungeonPanel.i();
      this.tradePanel.i();
      this.menuPanel.i();
      this.marketPanel.i();
      this.eventPanel.i();
      this.achievementPanel.i();
      this.pokerTable.i();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Indexes 4, 5 and 8 switch screens only when tabIndex is 0, and 7 or any unknown index switches
   * nothing. The card order below is set in every case; for example, selectMenu(4, 1) keeps the
   * current screen but sets order 0.
   */
  public final void selectMenu(int screenIndex, int tabIndex) {
      switch (screenIndex) {
        case 0:
          changeScreen(Screens.BATTLE);
          // Each of these casts holds only while the screen just set is a TableScreen; otherwise
          // it throws ClassCastException.
          this.activeMenu = (TableScreen) this.activeScreen;
          break;
        case 1:
          changeScreen(Screens.MAIN);
          this.activeMenu = (TableScreen) this.activeScreen;
          break;
        case 2:
          changeScreen(Screens.INVENTORY);
          this.activeMenu = (TableScreen) this.activeScreen;
          break;
        case 3:
          changeScreen(Screens.GUILD);
          this.activeMenu = (TableScreen) this.activeScreen;
          break;
        case 4:
          if (tabIndex == 0) {
            changeScreen(Screens.CRAFT);
            this.activeMenu = (TableScreen) this.activeScreen;
          } 
          break;
        case 5:
          if (tabIndex == 0) {
            changeScreen(Screens.QUEST);
            this.activeMenu = (TableScreen) this.activeScreen;
          } 
          break;
        case 6:
          changeScreen(Screens.RANK);
          this.activeMenu = (TableScreen) this.activeScreen;
          break;
        case 8:
          if (tabIndex == 0) {
            changeScreen(Screens.MAP);
            this.activeMenu = (TableScreen) this.activeScreen;
          } 
          break;
        case 9:
          changeScreen(Screens.MAIL);
          this.activeMenu = (TableScreen) this.activeScreen;
          break;
        default:
          break;
      } 
	    // Indexes 0, 2, 4 and 5 get card order 0; 1, 3, 6, 8 and every other value get 1.
	    switch (screenIndex) {
        case 0:
          CardActor.setCardOrder(0);
          break;
        case 1:
          CardActor.setCardOrder(1);
          break;
        case 2:
          CardActor.setCardOrder(0);
          break;
        case 3:
          CardActor.setCardOrder(1);
          break;
        case 4:
          CardActor.setCardOrder(0);
          break;
        case 5:
          CardActor.setCardOrder(0);
          break;
        case 6:
          CardActor.setCardOrder(1);
          break;
        case 8:
          CardActor.setCardOrder(1);
          break;
        default:
          CardActor.setCardOrder(1);
          break;
      } 
	}

  /**
   * Both screen fields change first, even for a constant with no case below. Only MENU, SETTINGS
   * and SHOP refresh all popups before switching.
   */
  public final void changeScreen(Screens screen) {
    this.previousScreen = this.currentScreen;
    this.currentScreen = screen.ordinal() + 1;
    switch (screen) {
      case MENU:
        this.refreshAll();
        this.setScreen(this.menuScreen);
        break;
      case SETTINGS:
        this.refreshAll();
        // The exchange button is hidden only when language is 0.
        if (GameState.getInstance().language == 0) {
          this.settingsScreen.exchangeButton.a_(false);
        } else {
          this.settingsScreen.exchangeButton.a_(true);
        }
        this.setScreen(this.settingsScreen);
        break;
      case SHOP:
        this.refreshAll();
        RoomScreen shop = this.shopScreen;
        // Show the title image of the selected game type
        switch (this.app.currentIndex) {
          case 0:
            shop.phomImage.a(shop.phomTab);
            break;
          case 1:
            shop.phomImage.a(shop.tienLenTab);
            break;
          case 2:
            shop.phomImage.a(shop.xiToTab);
            break;
          case 3:
            shop.phomImage.a(shop.maubinhTab);
            break;
          case 4:
            shop.phomImage.a(shop.baCayTab);
            break;
          case 5:
            shop.phomImage.a(shop.liengTab);
            break;
          case 6:
            shop.phomImage.a(shop.samTab);
            break;
          case 8:
            shop.phomImage.a(shop.pokerTab);
            break;
          case 9:
            shop.phomImage.a(shop.xocDiaTab);
            break;
          default:
            break;
        }
        this.setScreen(this.shopScreen);
        break;
      case GUILD:
        this.setScreen(this.guildScreen);
        break;
      case RANK:
        this.setScreen(this.rankScreen);
        break;
      case MAIL:
        this.setScreen(this.mailScreen);
        break;
      case MAIN:
        this.setScreen(this.mainScreen);
        break;
      case BATTLE:
        this.setScreen(this.battleScreen);
        break;
      case MAP:
        this.setScreen(this.mapScreen);
        break;
      case INVENTORY:
        this.setScreen(this.inventoryScreen);
        break;
      case QUEST:
        this.setScreen(this.questScreen);
        break;
      case CRAFT:
        this.setScreen(this.craftScreen);
        break;
      default:
        break;
    } 
  }

  @Override
  public final boolean c(int amountY) {
    return false;
  }

  @Override
  protected final void draw() {
    // The same order as update: the active screen, then uiStage, then overlayStage.
    this.activeScreen.a();
    this.uiStage.a();
    this.overlayStage.a();
	}

  @Override
  protected final void update(float dt) {
    // The base update does nothing; dt then reaches the active screen and both stages in the same
    // order as draw.
    super.update(dt);
    this.activeScreen.a(dt);
    this.uiStage.a(dt);
    this.overlayStage.a(dt);
	}

  @Override
  public final void b(int width, int height) {
    // Only the base resize runs; both stages hold the same viewport object that it updates.
    super.b(width, height);
  }

	/**
	 * Like c(int) above, each of these callbacks does nothing and returns false.
	 */
	@Override
	public final boolean a(int keycode) {
		return false;
	}

	@Override
	public final boolean b(int keycode) {
		return false;
	}

	@Override
	public final boolean a(char character) {
		return false;
	}

	@Override
	public final boolean a(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public final boolean a(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public final boolean b(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public final boolean a(int screenX, int screenY) {
		return false;
	}
}
