/*
 * Holds the client's shared session and table state in one instance, created lazily by
 * getInstance(), which the table actions read and write directly through public fields. Static
 * helpers format chip amounts with K, M or B suffixes and check digit strings. The update and play
 * methods act on a panel or sound only while isActive is true and that field has been set, so they
 * do nothing before setup.
 */
package app.game.table;

import app.game.MainGame;
import app.hud.ChatEntry;
import app.hud.ChatLine;
import app.hud.ExchangeItem;
import app.hud.ItemEntry;
import app.hud.MoveInfo;
import app.hud.Member;
import app.ui.model.Notification;
import app.hud.PlayerData;
import app.hud.Record;
import app.hud.ResultEntry;
import client.app.network.Packet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Vector;

public final class GameState {
   /**
    * Assigned only in getInstance(), so every caller shares the same object for the run.
    */
   private static GameState instance;
   public static boolean debugMode = false;
   /**
    * Returned by formatNumber when formatting throws.
    */
   protected static String emptyText = "";
   /**
    * Groups thousands and keeps at most one decimal; used by formatCompactNumber and the
    * sub-million branch of formatNumber.
    */
   public static DecimalFormat integerFormat = new DecimalFormat("###,###.#");
   /**
    * Keeps up to three decimals; used for formatNumber's millions branch.
    */
   public static DecimalFormat decimalFormat = new DecimalFormat("###,###.###");
   public static DecimalFormat thousandsFormat = new DecimalFormat("###,###.#K");
   public static DecimalFormat millionsFormat = new DecimalFormat("###,###.#M");
   public static DecimalFormat billionsFormat = new DecimalFormat("###,###.#B");
   public String nickname;
   public String avatarUrl;
   public com.badlogic.gdx.b.a_2 tablePanel;
   public MainGame game;
   public com.badlogic.gdx.b.c_2 loginPanel;
   public String currentLocale;
   public com.badlogic.gdx.b.c_2 registerPanel;
   public com.badlogic.gdx.b.c_2 serverPanel;
   public com.badlogic.gdx.b.c_2 lobbyPanel;
   public com.badlogic.gdx.b.c_2 settingsPanel;
   public com.badlogic.gdx.b.c_2 rewardPanel;
   public com.badlogic.gdx.b.c_2 bonusPanel;
   public com.badlogic.gdx.b.c_2 notifyPanel;
   public com.badlogic.gdx.b.c_2 tutorialPanel;
   public com.badlogic.gdx.b.c_2 promoPanel;
   public com.badlogic.gdx.b.c_2 bannerPanel;
   public com.badlogic.gdx.b.c_2 dialogPanel;
   public com.badlogic.gdx.b.c_2 overlayPanel;
   public com.badlogic.gdx.b.c_2 toastPanel;
   public com.badlogic.gdx.b.c_2 statusPanel;
   public com.badlogic.gdx.b.c_2 tournamentPanel;
   public com.badlogic.gdx.b.c_2 achievementPanel;
   public com.badlogic.gdx.b.a_2 shopPanel;
   public com.badlogic.gdx.b.c_2 chatPanel;
   public com.badlogic.gdx.b.c_2 rankPanel;
   public com.badlogic.gdx.b.c_2 profilePanel;
   public com.badlogic.gdx.b.c_2 giftPanel;
   public com.badlogic.gdx.b.c_2 helpPanel;
   public com.badlogic.gdx.b.c_2 inboxPanel;
   public com.badlogic.gdx.b.c_2 mainPanel;
   public com.badlogic.gdx.b.c_2 sidePanel;
   public com.badlogic.gdx.b.c_2 friendPanel;
   public com.badlogic.gdx.b.c_2 eventPanel;
   public com.badlogic.gdx.b.c_2 menuPanel;
   public String lastMessage;
   public String lastError;
   public long bootTime;
   public long lastPingTime;
   public long timeRemaining;
   public Vector<MoveInfo> pendingPackets;
   public long lastSyncTime;
   public String playerName;
   public boolean isLoggedIn;
   public short level;
   public long sessionTime;
   public long goldAmount;
   public long diamondAmount;
   /**
    * Read as a currency switch: 0 reads and compares gold, any other value diamond. The default of
    * 1 starts on diamond.
    */
   public int tableCount;
   public int tableIndex;
   public int maxPlayers;
   public String welcomeText;
   public int minBet;
   public boolean soundEnabled;
   public boolean musicEnabled;
   public PlayerData wallet;
   public ArrayList<ChatLine> chatHistory;
   public int chatCount;
   public boolean isConnected;
   public ArrayList<ExchangeItem> friendList;
   public ArrayList<ExchangeItem> requestList;
   public Vector<Packet> packetQueue;
   public Vector<ResultEntry> eventQueue;
   public ArrayList<Record> messageList;
   public ArrayList<Notification> notificationList;
   public int turnState;
   public int timeoutSeconds;
   /**
    * EnterTableAction copies depositCurrent into depositTarget when it lets a player in; both
    * start at 4.
    */
   public int depositTarget;
   public int depositCurrent;
   /**
    * Stake bounds. While minimumGold stays 0, isBelowMinimumGold is true only for a negative
    * balance.
    */
   public long minimumGold;
   public long maximumGold;
   public boolean isPaused;
   public boolean isLocked;
   public boolean isNamed;
   /**
    * Checked by every update*Panel, playWin and playLose call.
    */
   public boolean isActive;
   public boolean isDirty;
   public boolean isVisible;
   public boolean isEnabled;
   public boolean isRefreshing;
   public boolean canInteract;
   public boolean canSpectate;
   public boolean canDeposit;
   public int retryCount;
   public int maxRetryCount;
   public boolean isTutorial;
   public ArrayList<Member> roomList;
   public byte language;
   public String nicknameText;
   public String rawPassword;
   public String sessionToken;
   /**
    * Set true by AvatarDownloadListener after a 2xx response, and by loadAvatar when posting the
    * cached texture task throws.
    */
   public boolean isBusy;
   public ArrayList<ItemEntry> itemList;
   public int animDuration;
   public int pollInterval;
   public int reconnectDelay;
   public int retryDelay;
   public int speedLevel;
   public int bufferSize;
   public boolean isMuted;
   // Top-up mode from the server: 3 and 5 hide the card tab, 0 and 5 the SMS tab, 10 shows In-app.
   public int gameMode;
   public int sceneIndex;
   public Vector<ChatEntry> giftList;
   // Betting: the table's base bet, the raise cap and amount, and the sums of a withdrawal.
   public long baseBet, maxRaise, raiseAmount, totalBet, pendingGold, pendingAmount, pendingMax, betLevel;
   public long tableNumber, resultAmount, resultBonus;
   public int moneyType, roomStatus;
   // Cards picked at the table.
   public final ArrayList<Integer> selection = new ArrayList<>();
   // Account and SMS command details from the server.
   public String loginName = "", loginPassword = "", userPhone = "", commandPrefix = "";
   // Game sounds, set by Assets.load (hintPanel: the space key; stateCallback: a button tap).
   public com.badlogic.gdx.b.c_2 raiseSound, tickSound, shakeSound, placeSound, finishSound, roundEndSound,
         winSound, loseSound, winSound1, winSound2, winSound3, winSound4, hintPanel, stateCallback;
   // Effects some tables run while isActive; none is set yet.
   public Runnable cardPlayedEffect, cardsSwappedEffect, handUpdatedEffect, onTurnStart, onTurnEnd, onMyTurn,
         pendingAction;

   public GameState() {
      this.tableCount = 1;
      this.tableIndex = 0;
      this.maxPlayers = '\uc350';
      this.welcomeText = "";
      this.minBet = 100;
      this.soundEnabled = false;
      this.musicEnabled = false;
      this.wallet = new PlayerData();
      this.chatHistory = new ArrayList();
      this.chatCount = 0;
      this.isConnected = false;
      this.friendList = new ArrayList();
      this.requestList = new ArrayList();
      this.packetQueue = new Vector();
      this.eventQueue = new Vector();
      this.messageList = new ArrayList();
      this.notificationList = new ArrayList();
      this.turnState = 1;
      this.timeoutSeconds = 30;
      this.depositTarget = 4;
      this.depositCurrent = 4;
      this.minimumGold = 0L;
      this.maximumGold = 0L;
      this.isPaused = false;
      this.isLocked = false;
      this.isNamed = true;
      this.isActive = true;
      this.isDirty = false;
      this.isVisible = true;
      this.isEnabled = true;
      this.isRefreshing = false;
      this.canInteract = true;
      this.canSpectate = true;
      this.canDeposit = true;
      this.retryCount = 2;
      this.maxRetryCount = 10;
      this.isTutorial = false;
      this.roomList = new ArrayList();
      this.language = 0;
      this.nicknameText = "";
      this.rawPassword = "";
      this.sessionToken = "";
      this.isBusy = false;
      this.itemList = new ArrayList();
      this.animDuration = 4000;
      this.pollInterval = 6000;
      this.reconnectDelay = 1000;
      this.retryDelay = 1000;
      this.speedLevel = 1;
      this.bufferSize = 5;
      this.isMuted = false;
      this.sceneIndex = 1;
      this.giftList = new Vector();
   }

   /**
    * The first caller builds the object with the constructor defaults; later calls return it.
    */
   public static GameState getInstance() {
      if(instance == null) {
         instance = new GameState();
      }

      return instance;
   }

   /**
    * Values from 0 to 999,999 are only grouped (999999 → 999,999). Anything else, negatives
    * included, is divided by a million as a float and given up to three decimals and an M: 1234567
    * → 1.234567 → 1.235M. The float cast keeps about seven significant digits, so very large
    * values lose their low digits.
    */
   public static String formatNumber(long value) {
      String text;
      try {
         if(value < 1000000L && value >= 0L) {
            text = integerFormat.format(value);
         } else {
            text = decimalFormat.format((float)value / 1000000.0F) + "M";
         }
      } catch (Exception e) {
         e.printStackTrace();
         text = emptyText;
      }

      return text;
   }

   /**
    * Each char is checked against ASCII '0'–'9': "0123" gives true and "12a" false. An empty
    * string also gives true, since the loop never runs.
    */
   public static boolean isAllDigits(String text) {
      boolean result = false;

      for(int i = 0; i < text.length(); ++i) {
         char ch = text.charAt(i);
         if('0' > ch || ch > '9') {
            return result;
         }
      }

      result = true;
      return result;
   }

   /**
    * Zero and negatives print "0", and values under 1000 print as they are. Larger values are
    * scaled to K, M or B with at most one decimal: 1500 → 1.5K and 2500000 → 2.5M. 1250 → 1.25 →
    * 1.2K, because DecimalFormat rounds half to even by default.
    */
   public static String formatCompactNumber(long value) {
      String text;
      if(value <= 0L) {
         text = "0";
      } else if(value < 1000L) {
         text = String.valueOf(value);
      } else {
         if(value >= 1000L && value < 1000000L) {
            text = integerFormat.format((float)value / 1000.0F) + "K";
         } else if(value >= 1000000L && value < 1000000000L) {
            text = integerFormat.format((float)value / 1000000.0F) + "M";
         } else if(value >= 1000000000L) {
            text = integerFormat.format((float)value / 1.0E9F) + "B";
         } else {
            text = "";
         }
      }

      return text;
   }

   /**
    * Each update method calls a() on its panel only while isActive is true and the panel is set,
    * so calls made before the panels are assigned do nothing.
    */
   public final void updateMainPanel() {
      if(this.isActive && this.mainPanel != null) {
         this.mainPanel.a();
      }

   }

   public final void updateSidePanel() {
      if(this.isActive && this.sidePanel != null) {
         this.sidePanel.a();
      }

   }

   public final void updateChatPanel() {
      if(this.isActive && this.chatPanel != null) {
         this.chatPanel.a();
      }

   }

   public final void updateTablePanel() {
      // The table and shop panels are also skipped when e() returns true; the table panel gets f()
      // after a().
      if(this.isActive && this.tablePanel != null && !this.tablePanel.e()) {
         this.tablePanel.a();
         this.tablePanel.f();
      }

   }

   public final void updateFriendPanel() {
      if(this.isActive && this.friendPanel != null) {
         this.friendPanel.a();
      }

   }

   public final void updateRankPanel() {
      if(this.isActive && this.rankPanel != null) {
         this.rankPanel.a();
      }

   }

   public final void updateShopPanel() {
      if(this.isActive && this.shopPanel != null && !this.shopPanel.e()) {
         this.shopPanel.a();
      }

   }

   public final void updateGiftPanel() {
      if(this.isActive && this.giftPanel != null) {
         this.giftPanel.a();
      }

   }

   public final void updateEventPanel() {
      if(this.isActive && this.eventPanel != null) {
         this.eventPanel.a();
      }

   }

   // True when the balance of the current table currency is below the minimum stake.
   public final boolean isBelowMinimumGold() {
      // For example, tableCount 0 with gold 500 and minimumGold 1000 gives true. With tableCount 1
      // the diamond balance is compared instead.
      boolean below;
      if(this.tableCount == 0) {
         if(this.wallet.gold < this.minimumGold) {
            below = true;
         } else {
            below = false;
         }
      } else if(this.wallet.diamond < this.minimumGold) {
         below = true;
      } else {
         below = false;
      }

      return below;
   }

   public final void updateMenuPanel() {
      // Acts on notifyPanel, under the same isActive check.
      if(this.isActive && this.notifyPanel != null) {
         this.notifyPanel.a();
      }

   }

   /**
    * Each sound plays only while isActive is true and the sound has been assigned.
    */
   public final void playWin() {
      if(this.isActive && this.winSound != null) {
         this.winSound.a();
      }
   }

   public final void playLose() {
      if(this.isActive && this.loseSound != null) {
         this.loseSound.a();
      }
   }
}
