/*
 * Abstract base for the card-table screens: the constructor builds the shared heads-up controls
 * (back, help, settings, lock and quick-chat buttons, four labels and two slot-machine panels)
 * over a background and table sprite, then lets the subclass create its seats and widgets. Seats
 * are held in slot order relative to the local player, who always sits in slot 0; bindSeat,
 * seatIndex and syncState keep that mapping. Several handlers read server packets field by field,
 * in a fixed order, and update seats, turn timers, the GameState singleton's wallet and event
 * queue, and the ready button. Most other callbacks are empty hooks that concrete tables override.
 * Some UI work (card placement, seat refresh, chat bubbles, board hiding) is wrapped in task
 * objects and handed to com.badlogic.gdx.h.a.a instead of being done inline.
 */
package app.game.betting;

import app.assets.Assets;
import app.chat.ui.ActionSequenceTask;
import app.chat.ui.ArrangeTask;
import app.chat.ui.CardActor;
import app.chat.ui.IconPairGroup;
import app.chat.ui.ItemRow;
import app.chat.ui.ToggleButton;
import app.game.table.GameState;
import app.game.table.PlayerSeat;
import app.game.table2.ArrangeScreen;
import app.game.table2.BetTable;
import app.game.table2.InventoryScreen;
import app.game.table2.CardTable;
import app.game.table2.GameTable;
import app.game.table2.GameTableScreen;
import app.game.table2.HandRules;
import app.game.table2.RoundTable;
import app.hud.GameMessage;
import app.hud.MoveInfo;
import app.hud.ResultEntry;
import app.net.handler.PacketSender;
import client.app.network.Packet;
import app.poker.config.GameConfig;
import app.screen.GameScreen;
import app.ui.popup.SlotMachineScreen;
import app.ui.popup.SlotMachineWideScreen;
import app.util.CardUtils2;
import c.a.a.bb;
import com.badlogic.gdx.graphics.g2d.aa;
import com.badlogic.gdx.math.Vector2;

import java.io.IOException;
import java.util.Vector;

public abstract class TableScreen extends LobbyBase implements app.game.table.GameServerListener
{
    /**
     * Static, so one vector is shared by every table screen instance, not rebuilt per table.
     */
    public static Vector<CardActor> cardActors = new Vector<>();

    public ToggleButton readyButton;
    /**
     * Set by playCards only when the playing seat's board parent has currentIndex 1 or 6; it then
     * holds the ids just played.
     */
    public int[] cardIds;
    public ItemRow topRow, handRow, bottomRow;
    protected long lastTime;
    public PlayerSeat[] seats;
    public String currentPlayer;
    public byte mode;
    /**
     * roundStarted is set by startRound and startGame and cleared by onRoundReset; waiting is read
     * from the packet in onWaiting and cleared by onRoundReset; pendingDeal is cleared each time
     * playCards runs.
     */
    public boolean roundStarted, waiting, pendingDeal, ready;
    public long timeLeft;
    /**
     * Defaults to 4. Subclasses may change it in createSeats or createWidgets, and it must be
     * final before the constructor sizes iconGroups from it; loops using seatCount also assume
     * seats has at least this many entries.
     */
    public int seatCount = 4;
    public boolean spectating = false, locked = false;
    /**
     * startGame sets it back to 30; startTurn and setTurn take their timeout from elsewhere (an
     * argument, or GameState.timeoutSeconds).
     */
    public int  turnTimeout = 30;
    public String activePlayer = "", lastPlayer = "";
    /**
     * Nine entries because 9 is the largest layout initSeatPositions fills; for 4 or 5 seats the
     * remaining entries stay null.
     */
    public Vector2[] seatPositions = new Vector2[9];
    int roundCount = 0;
    /**
     * Both start at -1 and startGame sets them back to -1 at the start of every game.
     */
    public int startIndex = -1, endIndex = -1;
    /**
     * Cleared in the constructor and in b(); onRoundReset only sends the automatic switch request
     * while it is still false.
     */
    boolean actionTaken = false;
    /**
     * Only entry 0 is read here, as the initial text of balanceLabel.
     */
    protected String[] buttonLabels = {"TÁI GỬI", "KHÔNG TÁI GỬI"};
    protected aa background;
    public aa tableSprite;
    public c.a.a.ai titleLabel, infoLabel, statusLabel, balanceLabel;
    public ToggleButton backButton;
    public SlotMachineWideScreen slotWide;
    SlotMachineScreen slot;
    public ToggleButton helpButton, settingsButton, transparentButton;
    public LockButton lockButton;
    public ToggleButton quickChatButton;
    
    /**
     * One group per seat slot, added to gameScreen.uiStage rather than to this screen, and all
     * start hidden.
     */
    public IconPairGroup[] iconGroups;

    /**
     * Construction order matters: background and tableSprite come first because titleLabel is
     * sized and placed from tableSprite, then the buttons are laid out relative to each other,
     * then the subclass hooks createWidgets/createSeats run, then iconGroups, init() and the two
     * slot-machine panels.
     */
    public TableScreen(GameScreen gameScreen)
    {
        super(gameScreen);
        actionTaken = false;
        background = new aa(Assets.getInstance().background);
        background.a(960.0F, 540.0F);

        // tableSprite is placed at 480 and 270 minus half of its d() and e() values, which are the
        // halves of the 960 and 540 passed to background.
        if (this instanceof RoundTable || this instanceof CardTable || this instanceof GameTableScreen || this instanceof ArrangeScreen) {
            tableSprite = new aa(Assets.getInstance().atlas.a("banchoi"));
            tableSprite.b(480 - tableSprite.d() / 2, 270 - tableSprite.e() / 2);
        }
        if (this instanceof InventoryScreen || this instanceof HandRules || this instanceof BetTable || this instanceof GameTable) {
            tableSprite = new aa(Assets.getInstance().atlas.a("banchoi"));
            tableSprite.b(480 - tableSprite.d() / 2, 270 - tableSprite.e() / 2);
        }
        
        // This branch runs after the two above, so for app.table.game.GameTable it replaces any
        // sprite made there; its second coordinate is 20 less than in the other branches.
        if (this instanceof app.table.game.GameTable)
        {
        	tableSprite  = new aa(Assets.getInstance().atlas.a("banchoi"));
            tableSprite.b(480 - tableSprite.d()/2, 270 - tableSprite.e()/2 - 20);
        }

        // Title label, laid over the table sprite
        titleLabel = new c.a.a.ai("Game: Ten Game", Assets.getInstance().titleFont);
        titleLabel.aG.L = 0.5f;
        titleLabel.a(1, 1);
        titleLabel.au = com.badlogic.gdx.f.a.a_2.b;
        // Reads tableSprite, so every concrete subclass must be one of the types above.
        titleLabel.a(tableSprite.d(), tableSprite.e());
        titleLabel.b(tableSprite.b(), tableSprite.c());

        infoLabel = new c.a.a.ai("Info", Assets.getInstance().textFont);
        infoLabel.a(8, 8);
        infoLabel.au = com.badlogic.gdx.f.a.a_2.b;
        
        statusLabel = new c.a.a.ai("Info", Assets.getInstance().textFont);
        statusLabel.a(16, 16);
        statusLabel.au = com.badlogic.gdx.f.a.a_2.b;

        // The label starts with the first entry of buttonLabels; the text is replaced elsewhere.
        balanceLabel = new c.a.a.ai(buttonLabels[0], Assets.getInstance().textFont);
        balanceLabel.au = com.badlogic.gdx.f.a.a_2.b;
        balanceLabel.b(80f);
        balanceLabel.a(16, 16);

        backButton = new LeaveTableButton(this, Assets.getInstance().atlas.a("back"));
        slotWide = new SlotMachineWideScreen();
        slotWide.b(0.0f, 0.0f);
        slotWide.a_(false);
        slot = new SlotMachineScreen();
        slot.b(0.0f, 0.0f);
        slot.a_(false);

        helpButton = new ToggleSlotMachineButton(this, Assets.getInstance().atlas.a("trogiup"));
        settingsButton = new OpenFriendPanelButton(this, Assets.getInstance().atlas.a("caidat"));
        transparentButton = new ToggleLockButton(this, Assets.getInstance().atlas.a("btn_trongsuot"));
        lockButton = new LockButton(this);
        
        // transparentButton takes lockButton's az and aA values, then lockButton is offset by half
        // the difference between the two buttons' values, and lockButton is passed to
        // transparentButton.b, so lockButton's offset is counted from transparentButton.
        transparentButton.a(lockButton.az, lockButton.aA);
        transparentButton.p();
        lockButton.b(transparentButton.az / 2.0f - lockButton.az / 2.0f, transparentButton.aA / 2.0f - lockButton.aA / 2.0f);
        lockButton.setLocked(false);
        transparentButton.b(lockButton);
        transparentButton.a_(true);
        quickChatButton = new OpenChatButton(this, Assets.getInstance().atlas.a("Chat_nhanh"));
        quickChatButton.a(settingsButton.az, settingsButton.aA);
        backButton.b(10.0f, (540.0f - backButton.aA) - 15.0f);

        // helpButton and transparentButton get the same x and are both offset from backButton.j(1)
        // by half their own aA, so they share one position.
        helpButton.b(backButton.ax + backButton.az, backButton.j(1) - (helpButton.aA / 2.0f));
        transparentButton.b(backButton.ax + backButton.az, backButton.j(1) - (transparentButton.aA / 2.0f));
        statusLabel.a(200 - 24, statusLabel.f());

        // The settings, quick-chat and balance controls are each placed from settingsButton, so
        // settingsButton must be positioned before the three lines after it.
        settingsButton.b((960 - settingsButton.az) - 10, (backButton.j(1) - (settingsButton.aA / 2.0f)) - 5);
        quickChatButton.b(settingsButton.ax - quickChatButton.az, settingsButton.j(1) - (quickChatButton.aA / 2.0f));
        balanceLabel.b(settingsButton.ax - 20, (settingsButton.ay - balanceLabel.aA) - 10);
        infoLabel.b((backButton.i(16) + backButton.az) + 40.0f, backButton.ay + 18.0f);
        statusLabel.b(quickChatButton.ax - statusLabel.az - 5.0f, quickChatButton.ay + 25.0f);
        
        a(backButton);
        a(helpButton);
        a(transparentButton);
        a(balanceLabel);
        a(settingsButton);
        a(quickChatButton);
        a(titleLabel);
        a(infoLabel);
        a(statusLabel);
        
        // RoundTable and GameTableScreen need their widgets before their seats; every other table
        // creates seats first. Swapping the order for a subclass can leave one hook reading fields
        // the other has not yet set.
        if (this instanceof RoundTable || this instanceof GameTableScreen) {
            createWidgets();
            createSeats();
        }
        else {
            createSeats();
            createWidgets();
        }
        // Sized from seatCount after both hooks have run, so a seatCount changed by createSeats or
        // createWidgets is used here.
        iconGroups = new IconPairGroup[seatCount];
        for (int i = 0; i < seatCount; i++) {
            iconGroups[i] = new IconPairGroup(this);
            iconGroups[i].a_(false);
            gameScreen.uiStage.a(iconGroups[i]);
        }
        // init() runs after seats and icon groups exist, and slotWide and slot are passed to
        // a(...) only after it.
        init();
        a(slotWide);
        a(slot);
    }

    /**
     * Linear scan; a null array or no match returns false, and duplicates in the array do not
     * matter because the first hit returns true. Example: contains(7, {3, 7, 7}) returns true at
     * index 1.
     */
    public static boolean contains(int itemIndex, int[] intArray)
    {
        boolean found = false;
        if (intArray != null)
        {
            for (int i = 0; i < intArray.length; i++)
            {
                if (itemIndex == intArray[i])
                {
                    return true;
                }
            }
            return found;
        }
        return found;
    }

    public static void onPrepare()
    {
    }

    public static void onCleanup()
    {
    }

    public static void onInit()
    {
    }

    /**
     * ap.a() is called before background.a(ap) and tableSprite.a(ap), and ap.b() after them, so
     * both sprite calls sit between that pair; super.a() runs only once the pair is closed.
     */
    @Override
    public void a() {
        ap.a();
        aa background = this.background;
        com.badlogic.gdx.graphics.g2d.d batch = this.ap;
        background.a(batch);
        aa sprite = tableSprite;
        com.badlogic.gdx.graphics.g2d.d ap = this.ap;
        sprite.a(ap);
        ap.b();
        super.a();
    }

    public void onSeatType(byte seatCount) {
    }

    public void onSeatValue(byte seatIndex, long balance) {
    }

    public void onPlayerCards(byte pot, String playerId, byte result, long winAmount, int[] cards) {
    }

    public void onRoomInfo(long firstAmount, long secondAmount, String roomName, Packet packet) {}

    public void onNotice(long type, String message, Packet packet) {
    }

    /**
     * The CardPlaceTask is handed to com.badlogic.gdx.h.a.a instead of running inline, so the card
     * and index are captured now and used when the task runs.
     */
    public final void playCard(CardActor card, int index)
    {
        com.badlogic.gdx.h.a.a(new CardPlaceTask( this, card, index));
    }
    
    public final void refreshSeat(PlayerSeat seat)
    {
           com.badlogic.gdx.h.a.a(new BoardPlaceAction(this, seat));
    }

    /**
     * Packet layout: one byte with the player count, then per player a UTF id, a long score, a
     * long stake and a boolean fold flag. All four fields are read before any check, so a skipped
     * player still advances the stream. An exception stops the loop, and players handled before it
     * keep their updates.
     */
    public void onScoresUpdate(Packet packet)  {
        try {
            byte totalPlayers = packet.input.readByte();
            for (int i = 0; i < totalPlayers; i++) {
                String playerId = packet.input.readUTF();
                long score = packet.input.readLong();
                long stake = packet.input.readLong();
                boolean fold = packet.input.readBoolean();
                // seatIndex returns 0 for an id that is not seated, so the userId check below is
                // what rejects such players instead of crediting slot 0.
                int seatIndex = seatIndex(playerId);
                if (!this.seats[seatIndex].userId.equals(playerId)) {
                    continue;
                }
                // The seat shows the stake value; the score is only used for the local player's
                // wallet below. Folded players get the new stake but no refreshSeat.
                this.seats[seatIndex].updateScore(stake);
                if (!fold) {
                    refreshSeat(this.seats[seatIndex]);
                }
                // Slot 0 is the local player; unknown ids are skipped above. tableCount
                // selects which wallet balance gets the score.
                if (seatIndex == 0 && !GameState.getInstance().isPaused) {
                    if (GameState.getInstance().tableCount == 0) {
                        GameState.getInstance().wallet.gold = score;
                    } else {
                        GameState.getInstance().wallet.diamond = score;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    
    /**
     * None of the arguments is read: every seat's finished flag is cleared, whatever the packet
     * says.
     */
    public void onPlayersRestored(Packet packet, String playerId, int value, byte state) {
    	for(int i=0;i<this.seats.length;i++)
    	{
    		this.seats[i].setFinished(false);
    	}
    }

    /**
     * Maps a server seat number to a local slot by rotating so selfSeat lands in slot 0, with
     * wrap-around by seatCount. Example with seatCount 4 and selfSeat 3: message.seat 1 gives -2,
     * plus 4 is slot 2; message.seat 3 gives slot 0. Server seat numbers are expected in
     * 0..seatCount-1, which keeps the slot in range. Does nothing while seats is still null.
     */
    public void bindSeat(GameMessage message, int selfSeat) {
        if (this.seats != null) {
            int i = message.seat - selfSeat;
            int slotIndex;
            if (i < 0) {
                slotIndex = i + this.seatCount;
            } else {
                slotIndex = i;
            }
            this.seats[slotIndex].bindPlayer(message);
        }
    }

    public void onCurrentPlayer(String playerId) {
    }

    public void onPlayerStatus(String playerId, byte statusCode) {
    }
    
    public void onPlayerUpdate(String playerId, byte statusCode, long value, int seatIndex) {
    }

    /**
     * Returns at once for an empty id, with no timers touched. Otherwise every timer up to
     * seatCount is stopped before the active player's is started, so only one seat counts down;
     * timeLeft takes the passed timeout and the shared selection is cleared.
     */
    public final void startTurn(String playerId, int timeout)
    {
        if (playerId.equals("")) return;
        // Stop all timers first
        for (int i = 0; i < this.seatCount; i++)
        {
            seats[i].startTimer(false, 0);
        }
        // Start timer ONLY for the active player
        seats[seatIndex(playerId)].startTimer(true, timeout);
        timeLeft = timeout;
        GameState.getInstance().selection.clear();
        this.activePlayer = playerId;
    }
    /**
     * Unlike startTurn, this loops over all of seats rather than seatCount, and takes the timeout
     * from GameState.timeoutSeconds instead of an argument. The packet argument is not read;
     * playCards passes null.
     */
    public void setTurn(String playerId, Packet packet)
    {
        if (playerId.equals("")) return;
        // Stop all timers first
        for (int i = 0; i < this.seats.length; i++)
        {
            seats[i].startTimer(false, 0);
        }
        GameState.getInstance().selection.clear();
        // Slot 0 is the local player, so the shop panel is refreshed when the turn comes to this
        // client.
        if (seatIndex(playerId) == 0)
        {
            GameState.getInstance().updateShopPanel();
        }
        this.activePlayer = playerId;
        // The same value is cast to int for the seat timer, so a timeoutSeconds of 30 gives
        // timeLeft 30 and a 30-second timer on that seat.
        this.timeLeft = GameState.getInstance().timeoutSeconds;
        seats[seatIndex(playerId)].startTimer(true, (int) this.timeLeft);
        if(playerId.equals(GameState.getInstance().wallet.name))
        {
        	if( GameState.getInstance().isDirty)	com.badlogic.gdx.h.d.c(50);
        }
    }

    /**
     * Shows status 1 and stops the timer on the seat found for playerId, then clears the shared
     * selection.
     */
    public void onPlayerChanged(String playerId, String otherPlayerId) {
        this.seats[seatIndex( playerId)].showStatus(1);
        this.seats[seatIndex( playerId)].startTimer(false, 0);
        GameState.getInstance().selection.clear();
    }

    /** A chat line or an emoticon code from a player at the table: its bubble over the seat. */
    public void onChat(String playerId, String text) {
        com.badlogic.gdx.h.a.a(new BoardShowAction(this, playerId, text));
    }

    /**
     * success names the seat that played and playerId the player whose turn comes next; the method
     * ends by calling setTurn(playerId). A null cards array skips all animation but still stops
     * the player's timer, updates the count and passes the turn.
     */
    public void playCards(String success, String playerId, int[] cards)
    {
        this.lastPlayer = success;
        this.pendingDeal = false;
        // The animation runs on that seat's board row; seatIndex falls back to slot 0 for an
        // unknown id.
        ItemRow tableDropZone = this.seats[seatIndex(success)].board;
        if (cards != null) {
            // currentIndex 1 or 6 on the board's parent selects the layout where played cards are
            // shown through topRow and bottomRow; all other values send cards to a fixed target
            // computed from 480 and 270.
            if (tableDropZone.parent.currentIndex == 1 || tableDropZone.parent.currentIndex == 6) {
                this.cardIds = cards;
            }
            // offsets is rebuilt from scratch: it collects the positions of board items that stay
            // behind after this play.
            tableDropZone.offsets.clear();
            for (int i = 0; i < tableDropZone.count; i++) {
                boolean isEndMarker;
                int j = 0;
                while(true) {
                    if (j >= cards.length) {
                        isEndMarker = true;
                        break;
                    } else if (tableDropZone.items.get(i).cardIndex == cards[j] || !tableDropZone.items.get(i).av) {
                        isEndMarker = false;
                        break;
                    } else {
                        j++;
                    }
                }
                if (isEndMarker) {
                    tableDropZone.offsets.add(new Vector2(tableDropZone.items.get(i).ax, tableDropZone.items.get(i).ay));
                }
            }
            // Each played card gets its own move plus ArrangeTask, and fanCount (the number of
            // cards played) is passed to each ArrangeTask.
            int fanCount = cards.length;
            int cardCounter = 0;
            while (cardCounter < cards.length) {
                boolean isEndMarker2 = true;
                // When the card is not found among the board's items, item slot cardCounter is
                // reused: its selected entry and card index are overwritten with the played id,
                // enabled is set back to true and the width used is 0.7 of itemWidth. A found card
                // keeps the full itemWidth.
                CardActor fanItem = tableDropZone.findItem(cards[cardCounter]);
                float targetXEnd = tableDropZone.itemWidth;
                tableDropZone.enabled = false;
                float itemWidth;
                float moveX;
                if (fanItem == null) {
                    tableDropZone.selected.set(cardCounter, cards[cardCounter]);
                    tableDropZone.items.get(cardCounter).setCardIndex(cards[cardCounter]);
                    fanItem = tableDropZone.items.get(cardCounter);
                    tableDropZone.enabled = true;
                    itemWidth = tableDropZone.itemWidth * 0.7f;
                    isEndMarker2 = true;
                } else {
                    itemWidth = targetXEnd;
                    isEndMarker2 = false;
                }
                // fanItem can't be null here because the null branch above assigns it from items,
                // so this break does not fire in that path.
                if (fanItem == null) break;
                int fromIdx = fanItem.cardIndex;
                // Default target: x = 480 - as.ax - itemWidth and y = 270 - as.ay. Example: as.ax
                // 100 and itemWidth 50 give x 330.
                float targetXStart = (480- tableDropZone.as.ax) - itemWidth;
                float targetYStart = 270- tableDropZone.as.ay;
                float targetAlignment;
                if (tableDropZone.parent.currentIndex == 1 || tableDropZone.parent.currentIndex == 6) {
                    // Only the first played card triggers the topRow/bottomRow exchange: the
                    // earlier selection in topRow is passed to bottomRow, then topRow takes the
                    // new cards and a_(false) is called on it.
                    if (cardCounter == 0) {
                        if (this.topRow.getSelectedValues() != null) {
                            // Move the previously played cards to the centre of the board
                            try {
                                // bottomRow is placed at x = 480 minus 0.35 of the card width and
                                // y 225; if building the movement throws, it is placed at y 270
                                // instead and the error is printed.
                                float playerX = 480 - CardActor.getCardWidth() * 0.7f / 2f;
                                float playerY = 225;
                                this.bottomRow.b(playerX, playerY);
                                this.bottomRow.a(c.a.a.b_2.a(
                                    480 - CardActor.getCardWidth() * 0.7f / 2f, 270,
                                    GameConfig.minBetRatio / 2f, null));
                            } catch (Exception e) {
                                this.bottomRow.b(480 - CardActor.getCardWidth() * 0.7f / 2f, 270);
                                e.printStackTrace();
                            }
                            this.bottomRow.animateSelection(this.topRow.getSelectedValues(), false, false, false);
                        }
                        this.topRow.animateSelection(cards, false, false, false);
                        this.topRow.a_(false);
                    }
                    c.a.a.c_2 actor = this.topRow.getItem(cardCounter);
                    // Ids 0..51 pass this check, while dealBlank's placeholder value 52 and any
                    // other id fall to the else branch. Only a found card in that range gets the
                    // extra 20 subtracted from y. The target is the topRow item's position
                    // expressed relative to the board row.
                    if (fromIdx <= 51 && fromIdx >= 0) {
                        if (!isEndMarker2) {
                            targetXStart = ((actor.as.ax + actor.ax) - (tableDropZone.as.ax)) - tableDropZone.ax;
                            targetYStart = ((actor.as.ay + actor.ay) - (tableDropZone.as.ay)) - tableDropZone.ay - 20.0f;
                            moveX = targetXStart;
                            targetAlignment = targetYStart;
                        } else {
                            targetXStart = ((actor.as.ax + actor.ax) - (tableDropZone.as.ax)) - tableDropZone.ax;
                            targetYStart = ((actor.as.ay + actor.ay) - (tableDropZone.as.ay)) - tableDropZone.ay;
                            moveX = targetXStart;
                            targetAlignment = targetYStart;
                        }
                    } else {
                        targetXStart = ((actor.as.ax + actor.ax) - (tableDropZone.as.ax)) - tableDropZone.ax;
                        targetYStart = ((actor.as.ay + actor.ay) - (tableDropZone.as.ay)) - tableDropZone.ay;
                        moveX = targetXStart;
                        targetAlignment = targetYStart;
                    }
                } else {
                    moveX = targetXStart;
                    targetAlignment = targetYStart;
                }
                // The move uses GameConfig.minBetRatio as its third argument, and the ArrangeTask
                // receives the card's original index, its position in this play and the total
                // count.
                c.a.a.ak moveAction = c.a.a.b_2.a(moveX, targetAlignment, GameConfig.minBetRatio, null);
                bb invokeAction = c.a.a.b_2.a(new ArrangeTask(tableDropZone, fromIdx, cardCounter, fanCount));
                com.badlogic.gdx.h.a.a(new ActionSequenceTask(tableDropZone, fanItem, moveAction, invokeAction));
                cardCounter++;
            }
        }
        // The player's timer is stopped whether or not cards were given.
        this.seats[seatIndex(success)].startTimer(false, 0);
        // Only other players get a card count from the label: the label text is parsed as an int,
        // the number of cards played is subtracted and the result is clamped at 0. Example: label
        // 13 and 3 cards give 10; label 2 and 3 cards give 0. Text that is not a number throws
        // NumberFormatException from here, before setTurn runs.
        if (seatIndex(success) != 0) {
            int newPhase = Integer.parseInt(this.seats[seatIndex(success)].roundLabel.c.toString())
                    - (cards != null ? cards.length : 0);
            int i3 = newPhase;
            if (newPhase < 0) {
                i3 = 0;
            }
            this.seats[seatIndex(success)].onPhase(i3);
        }
        setTurn(playerId, (Packet) null);
    }

    public void onPlayerCardsChanged(String playerId, String otherPlayerId, int[] cards, int[] otherCards) {
    }

    public void onCardsDealt(String playerId, int[] cards) {
    }

    public void onPlayerInfo(String playerId, String info, int value) {
    }

    public void onMovesUpdate(Vector<MoveInfo> vector) {
    }

    public void onCardsUpdate(int[] cards) {
    }

    /**
     * GameState.timeoutSeconds is reset to 30 and roundCount increases by one per call. Occupied
     * seats are made not ready, reset and unfinished, then every id in pendingPlayers is marked
     * finished. The array must not be null; an empty one leaves every seat unfinished.
     */
    public void startRound(int[] cards, Packet packet, String[] pendingPlayers) {
        GameState.getInstance().timeoutSeconds = 30;
        this.roundStarted = true;
        this.roundCount++;
        resetRound();
        // isConnected is cleared at each round start; the packet argument is not read.
        GameState.getInstance().isConnected = false;
        for (int i = 0; i < this.seats.length; i++) {
            if(this.seats[i].userId.length() > 0)
            {
            	this.seats[i].setReady(false);
            	this.seats[i].reset();
            	this.seats[i].setFinished(false);
            }
           
        }
        for (int i2 = 0; i2 < pendingPlayers.length; i2++) {
            this.seats[seatIndex( pendingPlayers[i2])].setFinished(true);
        }
    }

    /**
     * Differs from startRound by also resetting startIndex, endIndex, activePlayer, turnTimeout
     * and timeLeft, and by leaving roundCount and GameState.timeoutSeconds alone.
     */
    public void startGame( String[] players, Packet packet)
    {
        this.startIndex = -1;
        this.endIndex = -1;
        this.activePlayer = "";
        this.turnTimeout = 30;
        this.timeLeft = 0;
        this.roundStarted = true;
        resetRound();
        for (int i = 0; i < this.seats.length; i++)
        {
        	if(this.seats[i].userId.length() > 0)
            {
            	this.seats[i].setReady(false);
            	this.seats[i].reset();
            	this.seats[i].setFinished(false);
            }
        }
        // Players listed here are marked finished after the reset loop, so an id listed twice is
        // simply marked twice.
        for (int i2 = 0; i2 < players.length; i2++)
        {
            this.seats[seatIndex( players[i2])].setFinished(true);
        }
    }

    // Key code 4 is the Android back key
    @Override
    public final boolean a(int i)
    {
        if (i == 4 && i == 4)
        {
            game.rewardPanel.showItem("Bạn muốn thoát game?", "", new ExitGameAction(this));
        }
        // Returns false in every case, including after opening the exit dialog.
        return false;
    }

    /**
     * Searches only the first seatCount slots and ignores empty seats. It returns 0 both for the
     * player in slot 0 and for an id that is not seated, so callers that must tell these apart
     * check userId afterwards, as onScoresUpdate does.
     */
    public int seatIndex(String playerId) {
        for (int i = 0; i < this.seatCount; i++) {
            if (this.seats[i].userId.length() > 0 && this.seats[i].userId.equals(playerId)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The superclass b() runs first, then actionTaken is cleared so the next onRoundReset may send
     * the automatic switch request.
     */
    @Override
    public final void b()
    {
        super.b();
        actionTaken = false;
    }

    public void onSeatState(byte seatState) {
    }

    /**
     * Fills cardCount entries with the placeholder value 52, so the board receives cards that
     * carry no face id; onPhase receives the same count. A cardCount of 0 hands an empty array to
     * animateSelection.
     */
    public final void dealBlank( int cardCount,int i)
    {
        seats[i].roundLabel.a_(false);
        seats[i].backdrop.a_(false);
        int[] cards = new int[cardCount];
        for (int j = 0; j < cards.length; j++)
        {
            cards[j] = 52;
        }
        seats[i].board.animateSelection(cards, true, true, false);
        seats[i].onPhase(cardCount);
    }

    /**
     * Packet layout: one byte with the player count, then per player a UTF id, a result byte and a
     * long amount. The waiting and roundStarted flags and the event queue are cleared before
     * reading, so a read error still leaves them cleared.
     */
    public void onRoundReset(Packet packet) {
        try {
            this.waiting = false;
            this.roundStarted = false;
            byte playerCount = packet.input.readByte();
            GameState.getInstance().eventQueue.clear();
            // Stop all timers and clear effects from previous round
            for (int i = 0; i < seatCount; i++) {
                seats[i].resetEffect();
                seats[i].startTimer(false, 0);
            }
            for (int j = 0; j < playerCount; j++) {
                String playerId = packet.input.readUTF();
                byte result = packet.input.readByte();
                long amount = packet.input.readLong();
                String prefix = "";
                // Results 1 and 5 get a plus sign in the queued entry; every other result gets an
                // empty prefix.
                if (result == 1 || result == 5) {
                    prefix = "+";
                }
                // The last argument marks the entry as the local player's; it is true when
                // seatIndex gives slot 0.
                if (seatIndex(playerId) == 0) {
                    GameState.getInstance().eventQueue.add(new ResultEntry(prefix, playerId, amount, true));
                } else {
                    GameState.getInstance().eventQueue.add(new ResultEntry(prefix, playerId, amount, false));
                }
                this.lastPlayer = "";
                int k = 0;
                while (true) {
                    if (k < seatCount) {
                        // Only a seat that is finished and holds this id shows the result and
                        // loses its ready state; the search stops at the first such seat.
                        if (seats[k].isFinished() && seats[k].userId.equals(playerId)) {
                            seats[k].showResult(result);
                            seats[k].setReady(false);
                            break;
                        }
                        k++;
                    } else {
                        break;
                    }
                }
            }
            // The hook runs with the current player stored before the reset, after all results are
            // queued.
            onCurrentPlayer(this.currentPlayer);
            for (int k2 = 0; k2 < seatCount; k2++) {
                // finished is cleared here on every finished seat so the next round starts
                // unfinished; seats that were not finished get bet set to 555 instead.
                if (seats[k2].isFinished()) {
                    seats[k2].setFinished(false);
                } else {
                    seats[k2].bet = 555;
                }
                // Always reset timer for all seats
                seats[k2].startTimer(false, 0);
            }
            GameState.getInstance().selection.clear();
            // The switch request is sent only when no action was taken since the last b(),
            // GameState.isEnabled is true, the table is a RoundTable, CardTable or
            // GameTableScreen, and the local player is not the current player; the ready button is
            // hidden first.
            if (!actionTaken && GameState.getInstance().isEnabled && (this instanceof RoundTable || this instanceof CardTable || this instanceof GameTableScreen) && !GameState.getInstance().wallet.name.equals(this.currentPlayer)) {
                this.readyButton.a_(false);
                PacketSender.sendSwitch();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onPlayerBet(String playerId, int amount) {}

    public void onBalanceChanged(String playerId, long balance) {
    }

    public void onPlayerJoin(String playerId, Packet packet) {
    }

    public void onPlayerPlayed(String playerId, String info, int value) {
    }

    /**
     * The cards are converted through CardUtils2.convertCards, and scores appear only on a seat
     * whose finished flag is set; for any other seat the conversion result is dropped.
     */
    public void onBoardUpdate(String playerId, int[] cards) {
        int[] nullCards = CardUtils2.convertCards(cards);
        if (this.seats[seatIndex(playerId)].isFinished()) {
            this.seats[seatIndex(playerId)].showScores(nullCards);
        }
    }

    public void init() {}

    /**
     * The mode byte goes into the BoardHideAction, which is handed to com.badlogic.gdx.h.a.a;
     * syncState calls this right after reading the mode.
     */
    public final void hideBoard(byte mode)
    {
        com.badlogic.gdx.h.a.a(new BoardHideAction(this, mode));
    }

    public void onPlayerEnter(Packet packet) {}

    /**
     * Stores the id, highlights the matching seat and un-highlights the rest. transparentButton is
     * shown only when that seat belongs to the local player; if no seat matches, the button keeps
     * its state. Null seats, or a null seats array, are skipped.
     */
    public void setCurrentPlayer(String str) {
        this.currentPlayer = str;
        if (this.seats != null) {
            for (int i = 0; i < this.seatCount; i++) {
                if (this.seats[i] != null) {
                    if (this.seats[i].userId.equals(str)) {
                        this.seats[i].setHighlighted(true);
                        if (this.seats[i].userId.equals(GameState.getInstance().wallet.name)) {
                            this.transparentButton.a_(true);
                        } else {
                            this.transparentButton.a_(false);
                        }
                        this.seats[i].setReady(false);
                    } else {
                        this.seats[i].setHighlighted(false);
                    }
                }
            }
        }
    }

    public void onTimeout(byte seatIndex) {
    }

    public void onTimerTick(int seconds) {
    }

    public void onPlayerLeave(Packet packet) {}

    /**
     * Clears only the first seat holding the id and returns; an id that is not seated changes
     * nothing.
     */
    public void removePlayer(String playerId)
    {
        for (int i = 0; i < this.seatCount; i++)
        {
            if (this.seats[i] != null && this.seats[i].userId.equals(playerId))
            {
                this.seats[i].clearPlayer();
                // countPlayers runs after the seat is cleared, so this fires when at most one
                // player remains and the local player is the current player; the table is then
                // shown unlocked.
                if (countPlayers() <= 1 && GameState.getInstance().wallet.name.equals(currentPlayer))
                {
                    this.transparentButton.a_(true);
                    lockButton.setLocked(false);
                }
                return;
            }
        }
    }

    /**
     * Fixed coordinates on the 960 by 540 layout for 4, 5 or 9 seats. Any other seatCount leaves
     * seatPositions as it was, with null entries, so callers must use one of these counts.
     */
    public void initSeatPositions()
    {
        if (seatCount == 4)
        {
            this.seatPositions[0] = new Vector2(58.0f, 69.0f);
            this.seatPositions[1] = new Vector2(870.0f, 260.0f);
            this.seatPositions[2] = new Vector2(485.0f, 450.0f);
            this.seatPositions[3] = new Vector2(90.0f, 260.0f);
        }
        else if (seatCount == 5)
        {
            this.seatPositions[0] = new Vector2(480, 130);
            this.seatPositions[1] = new Vector2(798, 130);
            this.seatPositions[2] = new Vector2(798, 395);
            this.seatPositions[3] = new Vector2(162, 395);
            this.seatPositions[4] = new Vector2(162, 130);
        }
        else if (seatCount == 9)
        {
            this.seatPositions[0] = new Vector2(480, 108);   // bottom center
            this.seatPositions[1] = new Vector2(640, 108);   // bottom right
            this.seatPositions[2] = new Vector2(800, 180);   // right lower
            this.seatPositions[3] = new Vector2(800, 360);   // right upper
            this.seatPositions[4] = new Vector2(640, 432);   // top right
            this.seatPositions[5] = new Vector2(320, 432);   // top left
            this.seatPositions[6] = new Vector2(160, 360);   // left upper
            this.seatPositions[7] = new Vector2(160, 180);   // left lower
            this.seatPositions[8] = new Vector2(320, 108);   // bottom left
        }
    }
    public void onSeatCount(int count) {
    }

    public void onRoundResult(Packet packet) {
        try {
            // Assumes at least four seats. Every seat's sparkle ("xepxong") is hidden.
            for (int i = 0; i < 4; i++){
                this.seats[i].updateSparkle(0);
            }
            // Type 4 carries (UTF id, long balance) pairs for onBalanceChanged and type 5 (UTF id,
            // long score) pairs for onPlayerScore; every other type carries per-player card
            // results. Java evaluates arguments left to right, so each readUTF comes before its
            // readLong, matching the packet order.
            byte resultType = packet.input.readByte();
            if (resultType == 4 || resultType == 5) {
                if (resultType == 4) {
                    byte playerCount = packet.input.readByte();
                    for (int i = 0; i < playerCount; i++){
                        onBalanceChanged(packet.input.readUTF(), packet.input.readLong());
                    }
                } else if (resultType == 5) {
                    byte playerCount = packet.input.readByte();
                    for (int i = 0; i < playerCount; i++){
                        onPlayerScore(packet.input.readUTF(), packet.input.readLong());
                    }
                }
            } else {
                byte playerCount = packet.input.readByte();
                for (int i = 0; i < playerCount; i++) {
                    // Per player: UTF id, result byte, long balance, a byte card count, then that
                    // many card bytes; resultType is passed along as the pot argument.
                    String playerType = packet.input.readUTF();
                    byte value = packet.input.readByte();
                    long balance = packet.input.readLong();
                    byte cardCount = packet.input.readByte();
                    int[] cards = new int[cardCount];
                    for (int c = 0; c < cardCount; c++){
                        // readByte is signed, so a card value above 127 would arrive negative.
                        cards[c] = packet.input.readByte();
                    }
                    onPlayerCards(resultType, playerType, value, balance, cards);
                }
            }
        } catch (Exception e) {
        }
    }

    public void onPlayerScore(String playerId, long amount) {
    }

    /**
     * Posts a RefreshLabelsTask through com.badlogic.gdx.h.a.a; syncState calls this after every
     * sync, including one whose packet failed to read.
     */
    public final void leaveTable()
    {
        com.badlogic.gdx.h.a.a(new RefreshLabelsTask(this));
    }

    public void onRoundEnd(int roundResult) {
    }

    public void onTurnEnd(Packet packet) {
    }

    public void onPlayerFinished(String playerId)
    {
    }

    public void onPlayerWait(String playerId)
    {
    }

    /**
     * Clears every seat in seats and hides every icon group, then calls the resetRound hook and
     * unlocks the lock button. Any exception is printed and stops the remaining steps.
     */
    public void clearTable() {
        try {
            for (int i = 0; i < this.seats.length; i++) {
                this.seats[i].clearPlayer();
            }
            for (int i2 = 0; i2 < this.iconGroups.length; i2++) {
                this.iconGroups[i2].a_(false);
            }
            resetRound();
            lockButton.setLocked(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onJoin(Packet packet) {
    }

    /**
     * Counts seats over the whole seats array, not just seatCount, with a non-empty userId.
     */
    public final int countPlayers()
    {
        int count = 0;
        for (int i = 0; i < this.seats.length; i++)
        {
            if (!this.seats[i].userId.equals("")) count++;
        }
        return count;
    }

    public void onCardDealt(Packet packet) {
    }

    public void createSeats() {
    }

    /**
     * Restores a full table from one packet: mode byte, host UTF id, player count byte, timeout
     * int, locked boolean, the player records, then a tableCount int. The reads must stay in this
     * order. GameState's paused and locked flags are cleared and the menu panel updated before any
     * reading, so they change even if the packet is short.
     */
    public void syncState(Packet packet) {
        GameState.getInstance().isPaused = false;
        GameState.getInstance().isLocked = false;
        GameState.getInstance().updateMenuPanel();
        try {
            // clearTable already clears every seat; the following loop clears them again.
            clearTable();
            for (int i = 0; i < this.seats.length; i++) {
                this.seats[i].clearPlayer();
            }
            this.mode = packet.input.readByte();
            hideBoard(this.mode);
            String playerName = packet.input.readUTF();
            this.currentPlayer = playerName;
            byte playerCount = packet.input.readByte();
            // This timeout is the value setTurn later gives each seat timer.
            GameState.getInstance().timeoutSeconds = packet.input.readInt();
            this.locked = packet.input.readBoolean();
            lockButton.setLocked(this.locked);
            // Two passes are needed: the first finds the local player's server seat, and the
            // second rotates everyone else by it through bindSeat.
            GameMessage[] players = new GameMessage[playerCount];
            int bindSeatIndex = 0;
            boolean selfSeated = false;
            // Per player: UTF id, UTF display name, UTF avatar, int level, byte seat, long money,
            // boolean ready, long score.
            for (int i = 0; i < playerCount; i++) {
                String playerId = packet.input.readUTF();
                String robotName = packet.input.readUTF();
                String avatar = packet.input.readUTF();
                int level = packet.input.readInt();
                byte seat = packet.input.readByte();
                long money = packet.input.readLong();
                boolean ready = packet.input.readBoolean();
                long score = packet.input.readLong();
                players[i] = new GameMessage();
                players[i].name = playerId;
                players[i].seat = seat;
                players[i].money = money;
                players[i].score = score;
                players[i].displayName = robotName;
                players[i].avatarUrl = avatar;
                players[i].level = level;
                // The host is marked isHost and never takes the ready flag from the packet;
                // hostIsSelf records whether the host is the local player.
                if (players[i].name.equals(playerName)) {
                    players[i].isHost = true;
                    if (players[i].name.equals(GameState.getInstance().wallet.name)) {
                        players[i].hostIsSelf = true;
                    } else {
                        players[i].hostIsSelf = false;
                    }
                } else {
                    players[i].ready = ready;
                }
                // On a locked table every player is shown not ready, host or not.
                if (this.locked) {
                    players[i].ready = false;
                }
                // The local player always goes to slot 0 with hostIsSelf forced false, and their
                // server seat becomes the rotation base for bindSeat.
                if (players[i].name.equals(GameState.getInstance().wallet.name)) {
                    players[i].hostIsSelf = false;
                    this.seats[0].bindPlayer(players[i]);
                    bindSeatIndex = players[i].seat;
                    selfSeated = true;
                }
            }
            // Read after all player records; onScoresUpdate later uses it to decide whether the
            // local score goes to gold (0) or diamond (any other value).
            GameState.getInstance().tableCount = packet.input.readInt();
            for (int i = 0; i < playerCount; i++) {
                // Skips the local player, who is already in slot 0; any other player sharing that
                // seat number is also skipped. When the local player is absent, everyone is bound.
                if (!selfSeated || players[i].seat != bindSeatIndex) {
                    bindSeat(players[i], bindSeatIndex);
                }
            }
            onCurrentPlayer(playerName);
            // Same automatic switch as in onRoundReset, except that the check here is on the table
            // not being locked instead of on actionTaken, and the compared id is the freshly read
            // host.
            if (!this.locked && GameState.getInstance().isEnabled && (this instanceof RoundTable || this instanceof CardTable || this instanceof GameTableScreen) && !GameState.getInstance().wallet.name.equals(playerName)) {
                this.readyButton.a_(false);
                PacketSender.sendSwitch();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Kept in its own try so the label refresh is still posted after an IOException in the
        // packet read.
        try {
            leaveTable();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void createWidgets()
    {

    }

    public void onRoomJoin(Packet packet) {}

    public void resetRound() {
    }

    public void onRoomReset(Packet packet) {}

    public void onPlayerSit(Packet packet) {}

    public void onPlayerStand(Packet packet) {}

    public void onReturnToLobby() {}

    public void onPlayerRejoin(Packet packet) {}

    public void showInvalidMove()
    {
        // Shows the fixed toast text through the app's client listener; no state changes.
        game.app.clientListener.showToast("Không đánh được!");
    }

    public void onMoveRejected(Packet packet) {}

    public void onOpponentMove(Packet packet) {}

    /**
     * Loops over seatCount, so seats beyond that count are left alone.
     */
    public void clearEffects() {
        for (int i = 0; i < this.seatCount; i++) {
            this.seats[i].onEffectDone();
        }
    }

    public void onTurnTimeout(Packet packet) {
    }

    public void onGameOver(Packet packet) {
    }

    // Hooks that only some card tables (Tiến Lên, Phỏm, Sâm, Mậu Binh, Ba Cây) override.
    public void onWaiting(Packet packet) {
        // The packet body is a single boolean; a read failure leaves waiting unchanged and prints
        // the stack trace.
        try {
            this.waiting = packet.input.readBoolean();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onClearTable() {}

    public void onTurnStart(byte seconds) {}

    public void onPlayerReady(String playerId) {}

    public void onPassed(String playerId, int card) {}

    public void onHighlightCards(Packet packet) {}

    public void onNewRound(Packet packet) {}

    public void onTimerUpdate(Packet packet) {}

    // Xóc Đĩa hooks (app.table.game.GameTable).
    public void showWaiting(byte seconds) {}

    public void onShakeStart(int seconds) {}

    public void onBettingStart(int seconds) {}

    public void onOpenBowl(int redCount) {}

    public void onResult(Packet packet) {}

    public void onStateSync(Packet packet) {}

    public void onBetChoices(Packet packet) {}

    public void onBetTotals(Packet packet) {}

    public void onBetCancelled(Packet packet) {}

    public void onHistory(Packet packet) {}

    public void onBankerCancelSide(Packet packet) {}

    public void onBankerStop(Packet packet) {}

    public void onDoubleBet(Packet packet) {}

    public void onRebet(Packet packet) {}
}
