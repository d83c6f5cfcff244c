package app.net.handler;

import app.game.MainGame;
import app.game.table.GameServerListener;
import app.game.table.GameState;
import app.hud.Cell;
import app.hud.ChatEntry;
import app.hud.ExchangeItem;
import app.hud.GameStats;
import app.hud.PlayerData;
import app.hud.Record;
import app.hud.Row;
import app.hud.TextRecord;
import app.screen.GameScreen;
import app.screen.Screens;
import app.ui.popup.ModeSelectPopup;
import client.app.common.Callback;
import client.app.network.NetworkManager;
import client.app.network.Packet;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Handles the server's replies to the login, lobby, room list and popup requests, and hands every
 * other packet to the table in front. A reply to a request uses the request's opcode; the messages
 * the server sends on its own have the opcodes below.
 */
public final class MainPacketHandler extends client.app.network.PacketHandler {
    /** On connect: int latest version, UTF download link, UTF hotline. */
    static final int WELCOME = -32;
    /** UTF text: a message box. */
    static final int MESSAGE = -31;
    /** UTF text, UTF title, byte action, UTF link: a confirm whose OK runs the action's task. */
    static final int CONFIRM = -30;
    /** long gold, long diamond: the balances of the wallet. */
    static final int MONEY = -29;
    /** int n, then n times int id, int status, UTF time, UTF sender, UTF content: the inbox. */
    static final int MAIL = -28;
    /** UTF news line, int n, then n times UTF title, UTF content: the events. */
    static final int EVENTS = -27;
    /** byte operator 1..3, int n, then n times UTF text, UTF fee, short number, long gold. */
    static final int SMS_PACKS = -26;
    /** UTF text, long gold needed, byte game, short money kind (2 gold), short table number. */
    static final int INVITE = -25;

    public final MainGame game;
    /** The news line that runs along the lobby and the room list. */
    public String playerNames = "";

    public MainPacketHandler(MainGame game) {
        this.game = game;
    }

    /** Runs in create, before connecting: every packet comes here. */
    public void registerHandlers() {
        NetworkManager.getInstance().setHandler(this);
    }

    /** Runs right after connect: a session that is not ending for an update. */
    public void init() {
        game.phase = 1;
    }

    @Override
    protected void dispatch(Packet packet, int cmd) {
        DataInputStream in = packet.input;
        GameState state = GameState.getInstance();
        GameScreen screen = game.table;
        try {
            if (cmd == WELCOME) {
                // The version check and the update link on the login screen, and the hotline.
                state.minBet = in.readInt();
                state.welcomeText = in.readUTF();
                game.controller.preferences.putString("hotline", in.readUTF());
                game.controller.preferences.flush();
                return;
            }
            if (screen == null) {
                return;
            }
            switch (cmd) {
            case -81: {
                // Login (0xAF): byte 0 and the account, or another byte and why it was refused.
                closeOverlay();
                if (in.readByte() != 0) {
                    screen.sidePanel.setText(in.readUTF());
                    return;
                }
                PlayerData wallet = state.wallet;
                wallet.name = in.readUTF();
                wallet.displayName = in.readUTF();
                wallet.id = in.readLong();
                wallet.gold = in.readLong();
                wallet.diamond = in.readLong();
                wallet.level = in.readInt();
                wallet.avatarIndex = in.readInt();
                wallet.avatarUrl = in.readUTF();
                wallet.historyLeft = in.readUTF();
                wallet.historyRight = in.readUTF();
                wallet.currency = in.readUTF();
                state.gameMode = in.readInt();
                state.language = in.readByte();
                state.isMuted = in.readBoolean();
                // The SMS syntaxes and numbers of the password change and of the 10k and 15k offers.
                state.commandPrefix = in.readUTF();
                state.userPhone = in.readUTF();
                state.nickname = in.readUTF();
                state.rawPassword = in.readUTF();
                state.avatarUrl = in.readUTF();
                state.sessionToken = in.readUTF();
                state.animDuration = in.readInt();
                state.pollInterval = in.readInt();
                new ReturnToLobbyTask(this).run();
                // A new account is asked for its phone number.
                if (in.readBoolean()) {
                    screen.towerPanel.showLater();
                }
                // The account kind: 2 has a password of its own, which the player info offers to change.
                state.roomStatus = in.readByte();
                return;
            }
            case 8:
            case 44: {
                // The room list of the game picked (0x08), or the same list again (0x2C): int n, then n
                // times int number, UTF name, long bet, long gold needed, long most buy-in, int seated,
                // int seats, byte locked, byte money kind (0 gold).
                closeOverlay();
                ArrayList<GameStats> rooms = game.playerList;
                rooms.clear();
                for (int n = in.readInt(); n > 0; n--) {
                    GameStats room = new GameStats();
                    room.number = in.readInt();
                    room.name = in.readUTF();
                    room.bet = in.readLong();
                    room.goldNeeded = in.readLong();
                    room.maxBuyIn = in.readLong();
                    room.seated = in.readInt();
                    room.seats = room.offsetY = in.readInt();
                    room.locked = in.readByte();
                    room.moneyKind = in.readByte();
                    rooms.add(room);
                }
                sortRooms(rooms, state);
                screen.changeScreen(Screens.SHOP);
                screen.shopScreen.loadPlayerInfo();
                screen.shopScreen.updatePlayers(rooms);
                return;
            }
            case -65:
            case -77:
            case -112: {
                // Seated at a table joined (0xBF), created (0xB3) or found (0x90): byte game and int
                // table number, or byte -1 and why not.
                closeOverlay();
                byte type = in.readByte();
                if (type < 0) {
                    screen.sidePanel.setText(in.readUTF());
                    return;
                }
                game.currentIndex = type;
                state.tableNumber = in.readInt();
                screen.selectMenu(type, 0);
                return;
            }
            case MESSAGE:
            case 9:
            case 13:
            case 111:
            case -57:
                // A message box: from the server, or the answer to a scratch card (0x09), a phone number
                // (0x0D), a lost password (0x6F) or an exchange (0xC7).
                closeOverlay();
                screen.sidePanel.setText(in.readUTF());
                return;
            case CONFIRM: {
                closeOverlay();
                String text = in.readUTF();
                String title = in.readUTF();
                byte action = in.readByte();
                String link = in.readUTF();
                // 1 opens the link, 2 updates (opens the download link and quits), 3 goes back to the
                // login screen, 4 opens the inbox.
                Callback task = action == 1 ? new ShowToastTask(this, link) : action == 2 ? new DisconnectTask(this)
                        : action == 3 ? new ReturnToMenuTask(this) : action == 4 ? new ApplySettingsTask(this) : new NoOpTask(this);
                screen.rewardPanel.showItem(text, title, task);
                return;
            }
            case MONEY:
                state.wallet.gold = in.readLong();
                state.wallet.diamond = in.readLong();
                return;
            case MAIL:
                state.messageList.clear();
                state.chatCount = 0;
                for (int n = in.readInt(); n > 0; n--) {
                    Record mail = new Record();
                    mail.id = in.readInt();
                    mail.status = in.readInt();
                    mail.time = in.readUTF();
                    mail.sender = in.readUTF();
                    mail.content = in.readUTF();
                    if (mail.status == 0) {
                        state.chatCount++;
                    }
                    state.messageList.add(mail);
                }
                return;
            case 53:
            case 54:
                // A message deleted (0x35) or read (0x36): int unread.
                state.chatCount = in.readInt();
                return;
            case EVENTS:
                playerNames = in.readUTF();
                state.giftList.clear();
                for (int n = in.readInt(); n > 0; n--) {
                    ChatEntry event = new ChatEntry();
                    event.title = in.readUTF();
                    event.content = in.readUTF();
                    state.giftList.add(event);
                }
                com.badlogic.gdx.h.a.a(new RebuildChatListTask(this));
                return;
            case SMS_PACKS: {
                byte operator = in.readByte();
                ArrayList<TextRecord> packs = operator == 1 ? game.handCards : operator == 2 ? game.discardCards : game.tableCards;
                packs.clear();
                for (int n = in.readInt(); n > 0; n--) {
                    TextRecord pack = new TextRecord();
                    pack.value = in.readUTF();
                    pack.label = in.readUTF();
                    pack.kind = in.readShort();
                    pack.timestamp = in.readLong();
                    packs.add(pack);
                }
                Collections.sort(packs, new ByDateComparator(this));
                screen.tutorialPanel.showResult(packs, operator);
                return;
            }
            case INVITE: {
                String text = in.readUTF();
                long gold = in.readLong();
                byte type = in.readByte();
                short money = in.readShort();
                short number = in.readShort();
                // Only while invitations are on (settings); accepting joins that table.
                if (state.isVisible) {
                    ModeSelectPopup popup = (ModeSelectPopup) screen.menuPanel.content;
                    popup.messageLabel.a(text);
                    popup.onCancelMode = new ScheduledSkillTask(this, gold, -1, type, money, number);
                    screen.menuPanel.showLater();
                }
                return;
            }
            case 114: {
                // The players to invite (0x72): int n, then n times UTF id, UTF shown name, UTF value.
                closeOverlay();
                ArrayList<Cell> cells = new ArrayList<>();
                for (int n = in.readInt(); n > 0; n--) {
                    Cell cell = new Cell();
                    cell.id = in.readUTF();
                    cell.displayName = in.readUTF();
                    cell.value = in.readUTF();
                    cells.add(cell);
                }
                screen.marketPanel.buildTable(cells);
                return;
            }
            case -58:
                // The rewards to exchange (0xC6): the cards, then the items.
                readItems(in, state.friendList);
                readItems(in, state.requestList);
                closeOverlay();
                screen.dialogPanel.showLater();
                return;
            case -125: {
                // The exchange history (0x83): int n, then n times UTF name, UTF score, UTF streak.
                ArrayList<Row> rows = new ArrayList<>();
                for (int n = in.readInt(); n > 0; n--) {
                    Row row = new Row();
                    row.name = in.readUTF();
                    row.score = in.readUTF();
                    row.streak = in.readUTF();
                    rows.add(row);
                }
                screen.dialogPanel.drawRows(rows);
                return;
            }
            case -78:
                // The avatar picked (0xB2): int index.
                state.wallet.avatarIndex = in.readInt();
                screen.settingsScreen.refreshInfo();
                screen.shopScreen.loadPlayerInfo();
                return;
            case -80: {
                // Rename (0xB0): UTF new name (empty when refused), UTF message.
                String name = in.readUTF();
                if (name.length() > 0) {
                    com.badlogic.gdx.h.a.a(new SetPlayerNameTask(this, state.wallet.name, name));
                }
                screen.sidePanel.setText(in.readUTF());
                return;
            }
            default:
                // Table packets go to the table in front (RoomPacketHandler takes the play, 0x04, and
                // at the tables without bets the pass, 0x30, and Ba Cây's bet, 0x3B).
                if (screen.activeMenu instanceof GameServerListener) {
                    GameServerListener table = (GameServerListener) screen.activeMenu;
                    if (cmd == 4 || (cmd == 48 || cmd == 59) && !(table instanceof app.game.betting.BettingTable)) {
                        RoomPacketHandler.logic = table;
                        RoomPacketHandler.getInstance().dispatch(packet, cmd);
                    } else {
                        GamePacketHandler.setLogic(table);
                        GamePacketHandler.getInstance().dispatch(packet, cmd);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The connection is lost: a message whose OK goes back to the login screen. */
    @Override
    public void onDisconnect() {
        if (game.table != null) {
            closeOverlay();
            game.table.sidePanel.setTextNoClose("Mất kết nối tới máy chủ!", new RefreshOnReadyTask(this));
        }
    }

    private void closeOverlay() {
        new CloseOverlayTask(this).execute();
    }

    private static void readItems(DataInputStream in, ArrayList<ExchangeItem> items) throws IOException {
        items.clear();
        for (int n = in.readInt(); n > 0; n--) {
            ExchangeItem item = new ExchangeItem();
            item.id = in.readInt();
            item.price = in.readLong();
            item.minBalance = in.readLong();
            item.itemName = in.readUTF();
            item.imageUrl = in.readUTF();
            items.add(item);
        }
    }

    /**
     * Sorts by the column tapped last (GameState.retryCount); its flag tells ascending. The tables
     * come by number; the gold needed follows the bet.
     */
    private void sortRooms(ArrayList<GameStats> rooms, GameState state) {
        switch (state.retryCount) {
        case 0:
            if (!state.isNamed) {
                Collections.reverse(rooms);
            }
            break;
        case 1:
        case 2:
            Collections.sort(rooms, (state.retryCount == 1 ? state.canInteract : state.canSpectate)
                    ? new ByScoreAscComparator(this) : new ByScoreDescComparator(this));
            break;
        case 3:
            Collections.sort(rooms, state.canDeposit ? new ByRankAscComparator(this) : new ByRankDescComparator(this));
            break;
        }
    }
}
