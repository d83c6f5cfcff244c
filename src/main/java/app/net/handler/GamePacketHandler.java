package app.net.handler;

import app.game.table.GameState;
import app.poker.ui.ReportPanel;
import app.poker.ui.TaiXiuScreen;
import engine.scene.ui.Actions;
import engine.scene.ui.Label;
import engine.scene.ui.Table;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Lazily created singleton. setLogic must run before packets or a disconnect arrive, because logic
 * is used without a null check.
 * <p>
 * The table messages: a reply to a request uses the request's opcode; what the server sends on
 * its own has the opcodes below. Card lists are a count byte, then a byte a card (suit * 13 +
 * index, 52 face down). The Tài Xỉu popup (GameScreen.pokerTable) is filled here too.
 */
public final class GamePacketHandler extends client.app.network.PacketHandler {
    /** UTF player, then the rest (Poker: long to call): setTurn. */
    static final int TURN = 0x50;
    /** The round's result: onRoundReset (byte n; n x UTF name, byte result, long money; Ba Cây adds int). */
    static final int RESULT = 0x51;
    /** onRoundResult: byte type; Mậu Binh rows 1..3 (byte n; n x UTF, byte rank, long, cards). */
    static final int ROUND_RESULT = 0x52;
    /** UTF host: setCurrentPlayer. */
    static final int HOST = 0x53;
    /** boolean waiting: onWaiting. */
    static final int WAITING = 0x54;
    /** The pile cleared: onClearTable. */
    static final int CLEAR = 0x55;
    /** UTF turn, int seconds, byte n, then the table's records: onPlayersRestored. */
    static final int RESTORE = 0x56;
    /** The own hand again in a round under way: onPlayerRejoin. */
    static final int REJOIN = 0x57;
    /** byte n; n x UTF name, cards, byte hand type, byte rank, long won: onMovesUpdate. */
    static final int SHOWDOWN = 0x58;
    /** A card dealt (Xì Tố: byte n; n x UTF, byte card. Poker: int n, n card bytes): onCardDealt. */
    static final int DEAL = 0x59;
    /** byte seconds: onSeatType (the wait before the next round or deal). */
    static final int PHASE = 0x5a;
    /** byte seconds: onNewRound (Ba Cây's bets open). */
    static final int NEW_ROUND = 0x5b;
    /** byte seconds: onTurnStart (Sâm's declare time). */
    static final int DECLARE_TIME = 0x5c;
    /** UTF name, cards: onBoardUpdate (a hand shown). */
    static final int SHOW_CARDS = 0x5d;
    /** UTF name, cards: onCardsDealt (cards added to a player's laid-down ones or shown). */
    static final int CARDS_ADDED = 0x5e;
    /** UTF from, UTF to, byte card: onPlayerInfo (a discarded card passes on). */
    static final int CARD_MOVED = 0x5f;
    /** int n; n x (int k; k x int card): onHighlightCards. */
    static final int HIGHLIGHT = 0x60;
    /** onRoomReset. */
    static final int ROOM_RESET = 0x61;
    /** Xóc Đĩa: byte seconds showWaiting; int seconds onShakeStart, onBettingStart; byte seconds onBankerStop; int reds onOpenBowl. */
    static final int XD_WAIT = 0x62, XD_SHAKE = 0x63, XD_BET_TIME = 0x64, XD_STOP = 0x65, XD_OPEN = 0x66;
    /** Xóc Đĩa: onResult, onHistory (UTF "0,1,..."), onBetChoices (4 longs), onBetTotals, onStateSync. */
    static final int XD_RESULT = 0x67, XD_HISTORY = 0x69, XD_CHOICES = 0x6a, XD_TOTALS = 0x6b, XD_SYNC = 0x6c;
    /** Tài Xỉu: a new session's state (as 0xD3), the dice (int session, 3 bytes, long won), the bets' history. */
    static final int TX_STATE = 0x6d, TX_RESULT = 0x6e, TX_HISTORY = 0x70;

    private static GamePacketHandler instance = null;
    private static app.game.table.GameServerListener logic;

    public static void setLogic(app.game.table.GameServerListener aLogic) {
        logic = aLogic;
    }

    public static GamePacketHandler getInstance() {
        if (instance == null) {
            instance = new GamePacketHandler();
        }

        return instance;
    }

    @Override
    public final void onDisconnect() {
        logic.onReturnToLobby();
    }

    @Override
    protected final void dispatch(client.app.network.Packet packet, int packetId) {
        // Unknown ids and any exception while reading are dropped silently.
        try {
            switch (packetId) {
                case 0x30:
                    v_refreshFundsState(packet);
                    return;
                case 0x3b:
                    v_updatePlayerCash(packet);
                    return;
                case 0x3a:
                    v_setupCauseDialog(packet);
                    return;
                case 0x3c:
                    v_renderButtonPane(packet);
                    return;
                // -109 and -106 are the signed-byte values of 0x93 and 0x96. 0x93 is the table state,
                // also the reply to ready (0x19), lock (0x42) and the rule change (0x44).
                case 0x19:
                case 0x42:
                case 0x44:
                case -109:
                    v_applyShakeEffect(packet);
                    return;
                case -106:
                    v_updateNumericPane(packet);
                    return;
                case 0x05:
                    v_refreshLevelDisplay(packet);
                    return;
                default:
                    dispatchTable(packet, packetId, packet.input);
            }
        } catch (Exception ex) {
        }
    }

    private void v_setupCauseDialog(client.app.network.Packet packet) throws IOException {
        // A player's status (Mậu Binh: arranging or arranged): UTF name, byte status.
        logic.onPlayerStatus(packet.input.readUTF(), packet.input.readByte());
    }

    private void v_renderButtonPane(client.app.network.Packet packet) throws IOException {
        long amount = packet.input.readLong();
        String title = packet.input.readUTF();
        // The packet is handed on positioned just after amount and title, so the listener reads
        // whatever follows.
        logic.onNotice(amount, title, packet);
    }

    private void v_refreshLevelDisplay(client.app.network.Packet packet) throws IOException {
        byte code = packet.input.readByte();
        // A code of -1 means no ref follows, so nothing more is read or reported.
        if (code != -1) {
            String ref = packet.input.readUTF();
            logic.onPassed(ref, code);
        }
    }

    private void v_refreshFundsState(client.app.network.Packet packet) throws IOException {
        logic.onPlayerJoin(packet.input.readUTF(), packet);
    }

    private void v_applyShakeEffect(client.app.network.Packet packet) throws IOException {
        logic.syncState(packet);
    }

    private void v_updateNumericPane(client.app.network.Packet packet) throws IOException {
        logic.onScoresUpdate(packet);
    }

    private void v_updatePlayerCash(client.app.network.Packet packet) throws IOException {
        // The first long is skipped to reach the entry fields.
        packet.input.readLong();
        long entryId = packet.input.readLong();
        long entryValue = packet.input.readLong();
        String entryName = packet.input.readUTF();
        logic.onRoomInfo(entryId, entryValue, entryName, packet);
    }

    /** The table messages that have no case of their own above. */
    private void dispatchTable(client.app.network.Packet packet, int op, DataInputStream in) throws IOException {
        switch (op) {
            case 0x0f: {
                // The round starts (the host's start, 0x0F, or the server's own): byte n; n x UTF
                // player in the round, then the own cards (none: watching), then the table's rest.
                String[] players = new String[in.readByte()];
                for (int i = 0; i < players.length; i++) {
                    players[i] = in.readUTF();
                }
                int[] hand = cards(in);
                if (hand.length > 0) {
                    logic.startRound(hand, packet, players);
                } else {
                    logic.startGame(players, packet);
                }
                return;
            }
            case 0x10:
            case 0x29:
                // A player left (0x10) or was kicked (0x29): UTF name.
                logic.removePlayer(in.readUTF());
                return;
            case 0x18:
                // Chat and emoticons: UTF name, UTF text.
                logic.onChat(in.readUTF(), in.readUTF());
                return;
            case 0x68: {
                // A player's profile: UTF name, UTF shown name, long id, long gold, int avatar (-1:
                // the url), UTF avatar url, UTF and UTF the history lines.
                app.hud.PlayerData player = new app.hud.PlayerData();
                player.name = in.readUTF();
                player.displayName = in.readUTF();
                player.id = in.readLong();
                player.gold = in.readLong();
                player.avatarIndex = in.readInt();
                player.avatarUrl = in.readUTF();
                player.historyLeft = in.readUTF();
                player.historyRight = in.readUTF();
                GameState.getInstance().game.table.bagPanel.selectItem(player);
                return;
            }
            case 0x06:
                // Phỏm's eat: UTF eater, UTF the player eaten from, byte card.
                logic.onPlayerPlayed(in.readUTF(), in.readUTF(), in.readByte());
                return;
            case 0x07:
                // Phỏm's lay-down: UTF player, UTF the seat that shows them, the cards laid down so
                // far, the cards that leave the hand.
                logic.onPlayerCardsChanged(in.readUTF(), in.readUTF(), cards(in), cards(in));
                return;
            case -91:
                // Mậu Binh's rows sent (0xA5): UTF player.
                logic.onPlayerWait(in.readUTF());
                return;
            case -86:
                // The own cards squeezed open (0xAA): cards.
                logic.onCardsUpdate(cards(in));
                return;
            case -56:
                // Sâm declared (0xC8): UTF player.
                logic.onPlayerReady(in.readUTF());
                return;
            case -108:
                // A Xóc Đĩa bet (0x94): UTF player, byte door 0..5, long amount, int chip picture.
                logic.onPlayerUpdate(in.readUTF(), in.readByte(), in.readLong(), in.readInt());
                return;
            case -124:
                // Xóc Đĩa's double (0x84): UTF player, byte n, n doors.
                logic.onDoubleBet(packet);
                return;
            case -119:
                // Xóc Đĩa's rebet (0x89).
                logic.onRebet(packet);
                return;
            case -117:
                // Xóc Đĩa's bets cancelled (0x8B): UTF player, six longs.
                logic.onBetCancelled(packet);
                return;
            case -116:
                // Xóc Đĩa's banker (0x8C): UTF name, "" for none.
                logic.onCurrentPlayer(in.readUTF());
                return;
            case -121:
                // The banker refuses a side (0x87): byte 1 odd, 2 even.
                logic.onBankerCancelSide(packet);
                return;
            case TURN:
                logic.setTurn(in.readUTF(), packet);
                return;
            case RESULT:
                logic.onRoundReset(packet);
                return;
            case ROUND_RESULT:
                logic.onRoundResult(packet);
                return;
            case HOST:
                logic.setCurrentPlayer(in.readUTF());
                return;
            case WAITING:
                logic.onWaiting(packet);
                return;
            case CLEAR:
                logic.onClearTable();
                return;
            case RESTORE:
                logic.onPlayersRestored(packet, in.readUTF(), in.readInt(), in.readByte());
                return;
            case REJOIN:
                logic.onPlayerRejoin(packet);
                return;
            case SHOWDOWN: {
                java.util.Vector<app.hud.MoveInfo> moves = new java.util.Vector<>();
                for (int n = in.readByte(); n > 0; n--) {
                    app.hud.MoveInfo move = new app.hud.MoveInfo();
                    move.playerName = in.readUTF();
                    move.cards = cards(in);
                    move.type = in.readByte();
                    move.rank = in.readByte();
                    move.winAmount = in.readLong();
                    moves.add(move);
                }
                logic.onMovesUpdate(moves);
                return;
            }
            case DEAL:
                logic.onCardDealt(packet);
                return;
            case PHASE:
                logic.onSeatType(in.readByte());
                return;
            case NEW_ROUND:
                logic.onNewRound(packet);
                return;
            case DECLARE_TIME:
                logic.onTurnStart(in.readByte());
                return;
            case SHOW_CARDS:
                logic.onBoardUpdate(in.readUTF(), cards(in));
                return;
            case CARDS_ADDED:
                logic.onCardsDealt(in.readUTF(), cards(in));
                return;
            case CARD_MOVED:
                logic.onPlayerInfo(in.readUTF(), in.readUTF(), in.readByte());
                return;
            case HIGHLIGHT:
                logic.onHighlightCards(packet);
                return;
            case ROOM_RESET:
                logic.onRoomReset(packet);
                return;
            case XD_WAIT:
                logic.showWaiting(in.readByte());
                return;
            case XD_SHAKE:
                logic.onShakeStart(in.readInt());
                return;
            case XD_BET_TIME:
                logic.onBettingStart(in.readInt());
                return;
            case XD_STOP:
                logic.onBankerStop(packet);
                return;
            case XD_OPEN:
                logic.onOpenBowl(in.readInt());
                return;
            case XD_RESULT:
                logic.onResult(packet);
                return;
            case XD_HISTORY:
                logic.onHistory(packet);
                return;
            case XD_CHOICES:
                logic.onBetChoices(packet);
                return;
            case XD_TOTALS:
                logic.onBetTotals(packet);
                return;
            case XD_SYNC:
                logic.onStateSync(packet);
                return;
            case -45:
            case -47:
            case TX_STATE:
                // Tài Xỉu opened (0xD3), a bet taken (0xD1), a new session.
                taiXiuState(in);
                return;
            case TX_RESULT:
                taiXiuResult(in);
                return;
            case TX_HISTORY:
                taiXiuHistory(in);
                return;
            case -39:
                // A session's bets (0xD9).
                taiXiuSession(in);
                return;
        }
    }

    /** A card list: a count byte, then a signed byte a card. */
    private static int[] cards(DataInputStream in) throws IOException {
        int[] cards = new int[in.readByte()];
        for (int i = 0; i < cards.length; i++) {
            cards[i] = in.readByte();
        }
        return cards;
    }

    private static TaiXiuScreen taiXiu() {
        return (TaiXiuScreen) GameState.getInstance().game.table.pokerTable.content;
    }

    /**
     * A session's state: int session, byte phase (0 bets open, 1 the dice are out), int seconds
     * left, long the Tài and Xỉu totals, int their players, long the own bets on Tài and Xỉu, byte
     * n; n x byte side (1 Tài, 2 Xỉu), int session: the last sessions, oldest first.
     */
    private static void taiXiuState(DataInputStream in) throws IOException {
        TaiXiuScreen screen = taiXiu();
        in.readInt();
        boolean open = in.readByte() == 0;
        int seconds = in.readInt();
        if (open) {
            screen.resetBoard();
            screen.diceView.setRemainingTime(seconds);
        } else {
            screen.diceDisplay.setVisible(true);
            screen.diceDisplay.clockDisplay.setRemainingTime(seconds);
        }
        screen.taiBet100kLabel.a(TaiXiuScreen.formatAmount(in.readLong()));
        screen.xiuBet200kLabel.a(TaiXiuScreen.formatAmount(in.readLong()));
        screen.leftPlayerCountLabel.a("(" + in.readInt() + ")");
        screen.rightPlayerCountLabel.a("(" + in.readInt() + ")");
        screen.taiBet300kLabel.a(TaiXiuScreen.formatAmount(in.readLong()));
        screen.xiuBet400kLabel.a(TaiXiuScreen.formatAmount(in.readLong()));
        screen.betArea.clearChips();
        for (int n = in.readByte(); n > 0; n--) {
            screen.betArea.addChip(in.readByte(), in.readInt());
        }
    }

    /**
     * The dice: int session, three dice 1..6, long won (0: nothing). The roller spins for two
     * seconds, then RollAction shows the faces, the session's chip (1 Tài from 11 up, else 2 Xỉu)
     * and the sum.
     */
    private static void taiXiuResult(DataInputStream in) throws IOException {
        TaiXiuScreen screen = taiXiu();
        int session = in.readInt();
        int a = in.readByte(), b = in.readByte(), c = in.readByte();
        long won = in.readLong();
        screen.historyPanel.face1.setDrawable(screen.historyPanel.faceImages[a - 1]);
        screen.historyPanel.face3.setDrawable(screen.historyPanel.faceImages[b - 1]);
        screen.historyPanel.face6.setDrawable(screen.historyPanel.faceImages[c - 1]);
        screen.resultPanel.amountLabel.setText(String.valueOf(a + b + c));
        screen.diceView.setRemainingTime(0);
        screen.rollControl.setVisible(true);
        screen.rollControl.diceImage.playing = true;
        screen.addAction(Actions.sequence(Actions.delay(2f), new app.poker.ui.RollAction(screen.rollControl, a + b + c > 10 ? 1 : 2, session)));
        if (won > 0) {
            GameState.getInstance().game.table.nameBanner.showName("+" + GameState.formatNumber(won) + " Gold");
        }
    }

    /**
     * The own bets: int n; n x UTF day, UTF time, UTF side, UTF result, long bet, long refunded,
     * long received: a row of the history popup each.
     */
    private static void taiXiuHistory(DataInputStream in) throws IOException {
        app.poker.ui.HistoryPage page = GameState.getInstance().game.table.historyPage;
        page.reloadHistory();
        app.poker.ui.HistoryPanel panel = (app.poker.ui.HistoryPanel) page.content;
        for (int n = in.readInt(); n > 0; n--) {
            for (int i = 0; i < 7; i++) {
                cell(panel.scrollContent, panel.scrollPane.width / 7, i < 4 ? in.readUTF() : GameState.formatNumber(in.readLong()));
            }
            panel.scrollContent.row();
        }
    }

    /**
     * A session's bets: int session, UTF day, three dice 1..6, int n; n x UTF time, UTF name, byte
     * side (1 Tài, 2 Xỉu), long bet, long refunded. Tài's rows go left, Xỉu's right; the session
     * popup opens.
     */
    private static void taiXiuSession(DataInputStream in) throws IOException {
        app.poker.ui.ResultPage page = GameState.getInstance().game.table.resultPage;
        ReportPanel panel = (ReportPanel) page.content;
        in.readInt();
        panel.dateLabel.setText("Ngày " + in.readUTF());
        int a = in.readByte(), b = in.readByte(), c = in.readByte();
        panel.firstMatIcon.setDrawable(panel.matActors[a - 1]);
        panel.thirdMatIcon.setDrawable(panel.matActors[b - 1]);
        panel.sixthMatIcon.setDrawable(panel.matActors[c - 1]);
        panel.countLabel.setText(String.valueOf(a + b + c));
        panel.leftColumn.clearChildren();
        panel.rightColumn.clearChildren();
        long[] sums = new long[4];
        for (int n = in.readInt(); n > 0; n--) {
            String time = in.readUTF(), name = in.readUTF();
            int side = in.readByte() == 1 ? 0 : 1;
            long bet = in.readLong(), back = in.readLong();
            sums[side] += bet;
            sums[side + 2] += back;
            Table column = side == 0 ? panel.leftColumn : panel.rightColumn;
            String[] row = side == 0 ? new String[] {time, name, GameState.formatNumber(back), GameState.formatNumber(bet)}
                    : new String[] {GameState.formatNumber(bet), GameState.formatNumber(back), name, time};
            for (String text : row) {
                cell(column, column.width / 4, text);
            }
            column.row();
        }
        panel.amountLabelA.setText(GameState.formatNumber(sums[0]));
        panel.amountLabelC.setText(GameState.formatNumber(sums[2]));
        panel.amountLabelB.setText(GameState.formatNumber(sums[1]));
        panel.amountLabelD.setText(GameState.formatNumber(sums[3]));
        page.showLater();
    }

    private static void cell(Table table, float width, String text) {
        Label label = new Label(text, app.assets.Assets.getInstance().textFont);
        label.setSize(width, 30f);
        label.setAlignment(1, 1);
        table.add(label);
    }
}
