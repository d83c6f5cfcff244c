/*
 * Runs a four-seat card table on top of BaseRoundTable. Server callbacks (restore, rejoin, deal,
 * play, pass, lay-down updates) change the seats, the per-seat itemRows of played cards and the
 * local hand in seats[0], then decide which action buttons the local player sees. pendingCount is
 * a countdown derived as active players times four minus cards already placed in rows; it is
 * handed to a CountdownTask on every change. selectedCard remembers the last played card so that
 * setTurn and onPlayerRejoin can find the group holding it and reveal that group. Buttons exist
 * only after createWidgets and itemRows only after init, so both must run before any handler that
 * touches them.
 */
package app.game.table2;

import app.assets.Assets;
import app.chat.ui.CardActor;
import app.chat.ui.ItemRow;
import app.chat.ui.ToggleButton;
import app.game.betting.BaseRoundTable;
import app.game.table.GameState;
import app.hud.GameMessage;
import client.app.network.Packet;
import app.poker.config.GameConfig;
import app.popup.CardGroupPopup;
import app.screen.GameScreen;
import app.stage.MoveAnimTask;
import app.stage.SlotStage;
import app.ui.scene.ActorGroup;
import app.ui.scene.Actions;
import app.ui.scene.Actor;
import app.ui.scene.Image;
import app.ui.scene.Label;
import app.ui.scene.LabelStyle;
import app.util.CardUtils2;
import com.badlogic.gdx.graphics.Color;
import java.io.IOException;
import java.util.Vector;

public final class CardTable extends BaseRoundTable {
    /**
     * One row per seat index, filled in init. A card played from a seat's board moves into its row
     * in playCards. setTurn and onPlayerRejoin treat four cards in itemRows[0] as the local
     * lay-down condition.
     */
    public ItemRow[] itemRows;
    /**
     * Face-down deck shown at card index 52, the same value onPlayersRestored uses to fill
     * opponents' hidden hands.
     */
    public CardActor deck;
    public ActorGroup deckGroup;
    Label infoLabel;
    Image background;
    private ToggleButton arrangeButton;
    ToggleButton dealButton;
    ToggleButton takeButton;
    ToggleButton layDownButton;
    private ToggleButton playButton;
    private ToggleButton changeRulesButton;
    private ToggleButton betButton;
    /**
     * Countdown shown through CountdownTask. At a start with three active seats it is 3 * 4 - 1 =
     * 11, and each onPassed takes one off.
     */
    public int pendingCount = 0;
    /**
     * Rebuilt from scratch on each onHighlightCards call, so it holds only the latest packet's
     * cards.
     */
    private Vector<Integer> highlightedCardIds = new Vector<>();
    /**
     * Set in setTurn when the local row reaches four cards; cleared by the constructor and
     * startRound.
     */
    public boolean isWinner;
    /**
     * selectedCard is the first card of the last playCards call, or -1 when there is none;
     * onRoundReset puts both fields back to -1.
     */
    int selectedCard = -1, selectedIndex = -1;
    boolean turnEnded;

    /**
     * The lock button begins hidden. onCurrentPlayer and setCurrentPlayer show it only to the
     * player the server names as host.
     */
    public CardTable(GameScreen screen) {
        // transparentButton is added here rather than in createWidgets, so it is on the table even
        // before any widgets are built.
        super(screen);
        isWinner = false;
        transparentButton.setVisible(false);
        addActor(transparentButton);
    }

    // Cycles the local hand through the possible arrangements.
    static void cycleArrangement(CardTable table) {
        if (!table.seats[0].hasRewards) {
            int[] cards = table.seats[0].board.getSelectedValues();
            table.seats[0].gridCells = CardUtils2.listArrangements(cards,
                    CardUtils2.matchEaten(cards, table.seats[0].getPendingCards()), table.seats[0].getPendingCards());
            table.seats[0].selectedSeat = table.seats[0].gridCells.length - 1;
            table.seats[0].hasRewards = true;
        }
        // Steps to the next arrangement with wrap-around and animates the hand into it through a
        // MoveAnimTask.
        if (table.seats[0].gridCells != null) {
            if (table.seats[0].selectedSeat < table.seats[0].gridCells.length - 1) {
                table.seats[0].selectedSeat++;
            } else {
                table.seats[0].selectedSeat = 0;
            }
            SlotStage seat = (SlotStage) table.seats[0];
            int[] cards = table.seats[0].gridCells[table.seats[0].selectedSeat];
            com.badlogic.gdx.h.a.a(new MoveAnimTask(seat, cards));
            table.seats[0].hasRewards = true;
        }
    }

    // Offers the groups that can be laid down with the given cards and the eaten ones.
    static void showLayDownGroups(CardTable table, int[] cards) {
        // Copies the pending (eaten) cards into a fresh array, or passes null when there are none,
        // so findMelds sees either real cards or no list at all.
        int length = ((SlotStage) table.seats[0]).getPendingCards().length;
        int[] eatenCards;
        if (length > 0) {
            eatenCards = new int[((SlotStage) table.seats[0]).getPendingCards().length];
        } else {
            eatenCards = null;
        }
        for (int i = 0; i < length; i++) {
            eatenCards[i] = ((SlotStage) table.seats[0]).getPendingCards()[i];
        }
        int[][] groups = CardUtils2.findMelds(cards, eatenCards);
        // No groups clears the popup. Otherwise the popup gets the groups and the lay-down button
        // is hidden so the two do not show together.
        if (groups == null) {
            CardGroupPopup.setGroups((int[][]) null);
        } else {
            CardGroupPopup.setGroups(groups);
            table.layDownButton.setVisible(false);
        }
        System.out.println("size eatArr: " + length);
    }

    /**
     * Withdraws the lay-down offer: hides the button and clears any groups held by CardGroupPopup.
     */
    static void clearLayDownGroups(CardTable table) {
        table.layDownButton.setVisible(false);
        CardGroupPopup.setGroups((int[][]) null);
    }

    /**
     * Stores the count first, then posts a CountdownTask carrying the same value. Callers that
     * change pendingCount directly still route the new value through here.
     */
    private void setPendingCount(int count) {
        pendingCount = count;
        com.badlogic.gdx.h.a.a(new CountdownTask(this, count));
    }

    /**
     * Counts the seats whose isFinished flag is set. That is the same flag onPlayersRestored and
     * onPlayerRejoin set on seats that hold cards.
     */
    private int countActivePlayers() {
        int count = 0;
        for (int i = 0; i < seatCount; i++) {
            if (seats[i].isFinished()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public final void onPlayersRestored(Packet packet, String currentName, int currentSeat, byte seatsWithCards) {
        // The base restore runs first. This loop then reads, per seat with cards: a name, an int
        // count of seat updates, an int count of row cards, and a byte count of board cards each
        // read as a byte. The read order must match the packet exactly, because one wrong read
        // shifts every later field.
        super.onPlayersRestored(packet, currentName, currentSeat, seatsWithCards);

        try {
            int totalCardsInHand = 0;
            for (int i = 0; i < seatsWithCards; i++) {
                int seatIndex = this.seatIndex(packet.input.readUTF());
                seats[seatIndex].setFinished(true);
                seats[seatIndex].setButtons(true, false, false, 0);
                seats[seatIndex].roundLabel.setVisible(false);
                seats[seatIndex].backdrop.setVisible(false);

                // The seat's hand is shown as nine copies of card 52, the same hidden value the
                // deck uses.
                int[] specialCards = new int[9];
                for (int j = 0; j < 9; j++) {
                    specialCards[j] = 52;
                }
                seats[seatIndex].board.animateSelection(specialCards, false, true, false);
                seats[seatIndex].onPhase(9);

                int extraSeatCount = packet.input.readInt();
                for (int j = 0; j < extraSeatCount; j++) {
                    seats[seatIndex].onSeatUpdate(packet.input.readInt());
                }

                int handCardCount = packet.input.readInt();
                for (int j = 0; j < handCardCount; j++) {
                    itemRows[seatIndex].select(packet.input.readInt());
                }
                totalCardsInHand += handCardCount;

                byte selectedBoardCount = packet.input.readByte();
                if (selectedBoardCount > 0) {
                    int[] selectedBoard = new int[selectedBoardCount];
                    for (int j = 0; j < selectedBoardCount; j++) {
                        selectedBoard[j] = packet.input.readByte();
                    }
                    seats[seatIndex].onBoardUpdate(selectedBoard);
                }
            }

            // Cards still expected equal four per seat minus those already in rows. For example,
            // three seats with five row cards gives 12 - 5 = 7. If any read throws, the catch
            // below skips this count and startTurn, leaving the seats that were already read
            // restored.
            int pending = seatsWithCards * 4 - totalCardsInHand;
            System.out.println(pending);
            setPendingCount(pending);
            startTurn(currentName, currentSeat);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void bindSeat(GameMessage message, int offset) {
        if (seats != null) {
            // Maps the server seat to the local seat by subtracting the local offset and wrapping
            // once. With offset 2 and server seat 1 this gives -1 + 4 = 3. Only one seatCount is
            // added back, so the difference must not fall below -seatCount.
            int seat = message.seat - offset;
            if (seat < 0) {
                seat += seatCount;
            }
            seats[seat].bindPlayer(message);
            seats[seat].setPosition(seatPositions[seat].d, seatPositions[seat].e);
        }
    }

    @Override
    public final void onCurrentPlayer(String playerName) {
        super.onCurrentPlayer(playerName);
        // The named player gets the host buttons (start, lock, rules, bet). Everyone else gets the
        // ready button, except while the game is paused.
        if (GameState.getInstance().wallet.name.equals(playerName)) {
            startButton.setVisible(true);
            readyButton.setVisible(false);
            transparentButton.setVisible(true);
            changeRulesButton.setVisible(true);
            betButton.setVisible(true);
        } else {
            transparentButton.setVisible(false);
            if (!GameState.getInstance().isPaused) {
                readyButton.setVisible(true);
            } else {
                readyButton.setVisible(false);
            }
            betButton.setVisible(false);
            startButton.setVisible(false);
            changeRulesButton.setVisible(false);
        }
        readyButton.showText("Sẵn sàng");
    }

    @Override
    public final void setTurn(String playerName, Packet packet) {
        super.setTurn(playerName, packet);

        // Nothing is recomputed before the round has started. For turns that are not local, all
        // four flags stay false, which leaves only the arrange button visible.
        if (roundStarted) {
            boolean canPlay = false;
            boolean canTake = false;
            boolean canLayDown = false;
            boolean isMyTurn = false;

            // Names are compared without regard to case here. Other handlers use exact equals.
            if (playerName.toLowerCase().equals(GameState.getInstance().wallet.name.toLowerCase())) {
                isMyTurn = true;
                canPlay = seats[0].board.selected.size() < 10;

                // Four cards in the local row switch to lay-down mode. isMyTurn is forced false so
                // that setButtonStates hides the play button and shows only lay-down and arrange.
                // The win flags are also raised.
                if (itemRows[0].selected.size() == 4) {
                    canPlay = false;
                    canLayDown = true;
                    isMyTurn = false;
                    GameState.getInstance().isLoggedIn = true;
                    isWinner = true;
                } else {
                    // splitGroups is asked with the last played card. The search stops at the
                    // first group containing that card, and every card of that group on the local
                    // board is revealed. Take is offered only when such a card and a grouping
                    // exist.
                    int[][] splitGroups = CardUtils2.splitGroups(seats[0].board.getSelectedValues(), seats[0].getPendingCards(), selectedCard);
                    if (selectedCard != -1 && splitGroups != null) {
                        int groupIndex = -1;

                        for (int i = 0; i < splitGroups.length; i++) {
                            for (int j = 0; j < splitGroups[i].length; j++) {
                                if (selectedCard == splitGroups[i][j]) {
                                    groupIndex = i;
                                    break;
                                }
                            }

                            if (groupIndex != -1) {
                                break;
                            }
                        }

                        if (groupIndex != -1) {
                            for (int i = 0; i < splitGroups[groupIndex].length; i++) {
                                CardActor item = seats[0].board.findItem(splitGroups[groupIndex][i]);
                                if (item != null) {
                                    item.setRevealed(true);
                                }
                            }
                        }

                        canTake = true;
                    }
                }
            }

            // Buttons change only while the local seat is in the round, so spectators never see
            // action buttons.
            if (seats[0].isFinished()) {
                setButtonStates(canPlay, canTake, canLayDown, isMyTurn);
            }

        }
    }

    @Override
    public final void onPlayerPlayed(String fromPlayer, String toPlayer, int cardIndex) {
        super.onPlayerPlayed(fromPlayer, toPlayer, cardIndex);

        GameState gameState = GameState.getInstance();
        // Sound or visual hook, run only when GameState is active and a callback is set.
        if (gameState.isActive && gameState.cardPlayedEffect != null) {
            gameState.cardPlayedEffect.run();
        }

        int fromSeat = seatIndex(fromPlayer);
        int toSeat = seatIndex(toPlayer);

        // Any unknown player or a card index of -1 skips the whole update.
        if (fromSeat != -1 && toSeat != -1 && cardIndex != -1) {
            seats[fromSeat].onSeatUpdate(cardIndex);

            if (fromSeat == 0) {
                // For the local seat, clearing hasRewards forces cycleArrangement to recompute.
                // The board is then rebuilt in arranged order from the remaining cards and their
                // melds.
                seats[0].hasRewards = false;
                seats[0].onSeatChange(cardIndex, true);

                int[] selectedValues = CardUtils2.arrangeHand(
                        seats[0].board.getSelectedValues(),
                        CardUtils2.findMelds(seats[0].board.getSelectedValues(), seats[0].getPendingCards())
                );

                seats[0].roundLabel.setVisible(false);
                seats[0].backdrop.setVisible(false);

                seats[0].board
                        .setSelection(
                                selectedValues,
                                seats[0].getPendingCards()
                        );
            }

            try {
                // Removes the card from the row of the seat whose position field equals toSeat.
                // This compares position, not the loop index. The loop runs over seats.length
                // while indexing itemRows, so both arrays need the same length.
                for (int i = 0; i < seats.length; i++) {
                    if (seats[i].isFinished() && seats[i].position == toSeat) {
                        itemRows[i].deselect(cardIndex);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void playCards(String fromPlayer, String toPlayer, int[] cards) {
        GameState.getInstance().updateChatPanel();
        // Only cards[0] is used, so an empty array throws here.
        int cardIndex = cards[0];
        lastPlayer = fromPlayer;
        selectedCard = cards[0];
        turnEnded = false;
        int fromSeat = seatIndex(fromPlayer);

        if (fromSeat == 0) {
            seats[0].hasRewards = false;
        }

        // Every card already in the source seat's row is flagged highlighted. The newest one is
        // unflagged after the move below.
        for (int i = 0; i < itemRows[fromSeat].selected.size(); i++) {
            itemRows[fromSeat].getItem(i).highlighted = true;
        }

        Actor slot = seats[fromSeat];
        ItemRow sourceRow = seats[fromSeat].board;
        ItemRow targetRow = itemRows[fromSeat];

        Actor card = sourceRow.findItem(cardIndex);

        // The animation runs only while the board still holds cards. If the played card is not on
        // the board (for example, an opponent's hidden hand), the first board card gives the start
        // point instead.
        if (sourceRow.selected.size() != 0) {
            if (card == null) {
                card = sourceRow.getItem(0);
            }

            float startX = slot.x + card.x;
            float startY = slot.y + card.y;

            sourceRow.deselect(cardIndex);
            targetRow.select(cardIndex);

            CardActor movedCard = targetRow.findItem(cardIndex);
            if (movedCard == null) {
                movedCard = targetRow.getItem(targetRow.selected.size() - 1);
            }

            // The moved card is placed at its old on-screen spot, offset by its row's coordinates
            // through movedCard.as. It is then animated back to the slot the row gave it, over
            // GameConfig.minBetRatio.
            float targetX = startX - movedCard.as.ax;
            float targetY = startY - movedCard.as.ay;

            float finalX = movedCard.x;
            float finalY = movedCard.y;

            movedCard.setPosition(targetX, targetY);
            movedCard.addAction(Actions.moveTo(finalX, finalY, GameConfig.minBetRatio, null));
        }

        itemRows[fromSeat].getItem(itemRows[fromSeat].selected.size() - 1).highlighted = false;

        // Passing a null packet hands the turn on without extra server data.
        setTurn(toPlayer, null);
    }

    @Override
    public final void onPlayerCardsChanged(String fromPlayer, String toPlayer, int[] cards, int[] extraCards) {
        super.onPlayerCardsChanged(fromPlayer, toPlayer, cards, extraCards);

        int toSeat = seatIndex(toPlayer);
        int fromSeat = seatIndex(fromPlayer);

        // The swap effect plays only when the local player is the source.
        if (fromPlayer.equals(GameState.getInstance().wallet.name)) {
            GameState gameState = GameState.getInstance();
            if (gameState.isActive && gameState.cardsSwappedEffect != null) {
                gameState.cardsSwappedEffect.run();
            }
        }

        // The receiving seat's board shows the new cards. When the local player gave cards,
        // extraCards are removed from the local board while holding the seat's lock.
        if (toSeat != -1) {
            seats[toSeat].onBoardUpdate(cards);

            if (fromPlayer.equals(GameState.getInstance().wallet.name)) {
                synchronized (seats[fromSeat]) {
                    for (int i = 0; i < extraCards.length; i++) {
                        seats[fromSeat].board.deselect(extraCards[i]);
                    }
                }
            }
        }

    }

    @Override
    public final void onCardsDealt(String playerName, int[] cards) {
        super.onCardsDealt(playerName, cards);
        int seat = this.seatIndex(playerName);
        if (seat != -1) {
            seats[seat].hasRewards = false;
            int[] newCards;
            // Appends the new cards to those dealt before. Dealt {3, 7} plus new {9} gives {3, 7,
            // 9}. With nothing dealt before, the new cards are copied alone.
            if (seats[seat].getDealtCards() == null) {
                newCards = new int[cards.length];
                for (int i = 0; i < cards.length; i++) {
                    newCards[i] = cards[i];
                }
            } else {
                newCards = new int[seats[seat].getDealtCards().length + cards.length];
                for (int i = 0; i < seats[seat].getDealtCards().length; i++) {
                    newCards[i] = seats[seat].getDealtCards()[i];
                }

                for (int i = seats[seat].getDealtCards().length; i < cards.length + seats[seat].getDealtCards().length; i++) {
                    newCards[i] = cards[i - seats[seat].getDealtCards().length];
                }
            }

            // The board is disabled and refreshed with the full list. For the local seat, the
            // newly dealt cards are then deselected from the board.
            seats[seat].board.setItemsEnabled(false);
            seats[seat].onBoardUpdate(newCards);
            if (seat == 0) {
                for (int i = 0; i < cards.length; i++) {
                    seats[seat].board.deselect(cards[i]);
                }
            }

            // seatIds are reset to -1. Any exception, such as a null array, is swallowed so that
            // the button and effect steps below still run.
            try {
                for (int i = 0; i < seats[seat].seatIds.length; i++) {
                    seats[seat].seatIds[i] = -1;
                }
            } catch (Exception ignored) {
            }

            if (playerName.equals(GameState.getInstance().wallet.name)) {
                hideButtons();
                GameState gameState = GameState.getInstance();
                if (gameState.isActive && gameState.handUpdatedEffect != null) {
                    gameState.handUpdatedEffect.run();
                }
            }
        }
    }

    /**
     * Does nothing while paused. Otherwise, on the local turn exactly one of deal (canPlay) and
     * play (not canPlay) shows. Off turn, play is hidden and deal follows canPlay. Arrange is
     * shown in every case, and take and lay-down follow their flags.
     */
    protected final void setButtonStates(boolean canPlay, boolean canTake, boolean canLayDown, boolean isMyTurn) {
        if (!GameState.getInstance().isPaused) {
            arrangeButton.setVisible(true);
            dealButton.setVisible(true);
            takeButton.setVisible(true);
            layDownButton.setVisible(true);
            playButton.setVisible(true);

            if (isMyTurn) {
                playButton.setVisible(true);
                if (canPlay) {
                    dealButton.setVisible(true);
                    playButton.setVisible(false);
                } else {
                    dealButton.setVisible(false);
                    playButton.setVisible(true);
                }
            } else {
                playButton.setVisible(false);
                if (canPlay) {
                    dealButton.setVisible(true);
                } else {
                    dealButton.setVisible(false);
                }
            }

            arrangeButton.setVisible(true);

            if (canTake) {
                takeButton.setVisible(true);
            } else {
                takeButton.setVisible(false);
            }

            if (canLayDown) {
                layDownButton.setVisible(true);
            } else {
                layDownButton.setVisible(false);
            }

        }
    }

    @Override
    public final void startRound(int[] cards, Packet packet, String[] players) {
        super.startRound(cards, packet, players);
        changeRulesButton.setVisible(false);
        isWinner = false;

        // A local seat already in the round does not need start or bet.
        if (seats[0].isFinished()) {
            startButton.setVisible(false);
            betButton.setVisible(false);
        }

        // Per-seat round state is cleared, and gridCells is set to null so the first arrange press
        // rebuilds the list.
        try {
            for (int i = 0; i < seats.length; i++) {
                seats[i].extraBoards[0].clearSelection();
                seats[i].extraBoards[1].clearSelection();
                seats[i].extraBoards[2].clearSelection();
                seats[i].seatIds[0] = -1;
                seats[i].seatIds[1] = -1;
                seats[i].seatIds[2] = -1;
                ((SlotStage) seats[i]).pendingScores = null;
                seats[i].hasRewards = false;
            }
            seats[0].gridCells = null;

            for (int i = 0; i < 4; i++) {
                itemRows[i].clearSelection();
            }

            GameState.getInstance().isLoggedIn = false;
            seats[0].setPosition(seatPositions[0].d, seatPositions[0].e);
            // The local hand is arranged with melds found against seatIds, which were all just set
            // to -1.
            seats[0].playCards(CardUtils2.arrangeHand(cards, CardUtils2.findMelds(cards, seats[0].seatIds)), true, false);
            seats[0].hasRewards = false;
            // Four slots per active seat minus one. Four active seats give 15.
            pendingCount = countActivePlayers() * 4 - 1;
            setPendingCount(pendingCount);

            // Each other seat in play gets nine blank cards. Seat 0 keeps the real hand set above.
            for (int i = 1; i < seats.length; i++) {
                if (seats[i].isFinished()) {
                    dealBlank(9, i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void startGame(String[] players, Packet packet) {
        super.startGame(players, packet);
        // Posts a TurnStatusTask for this table before the buttons are reset.
        com.badlogic.gdx.h.a.a(new TurnStatusTask(this));

        if (seats[0].isFinished()) {
            startButton.setVisible(false);
        }

        arrangeButton.setVisible(false);
        takeButton.setVisible(false);
        dealButton.setVisible(false);
        playButton.setVisible(false);
        layDownButton.setVisible(false);
        GameState.getInstance().isLoggedIn = false;
        // Same countdown rule as startRound. Here the blank deals run before the per-seat clearing
        // loop.
        pendingCount = countActivePlayers() * 4 - 1;
        setPendingCount(pendingCount);

        for (int i = 1; i < seats.length; i++) {
            if (seats[i].isFinished()) {
                dealBlank(9, i);
            }
        }

        for (int i = 0; i < seats.length; i++) {
            seats[i].extraBoards[0].clearSelection();
            seats[i].extraBoards[1].clearSelection();
            seats[i].extraBoards[2].clearSelection();
            seats[i].seatIds[0] = -1;
            seats[i].seatIds[1] = -1;
            seats[i].seatIds[2] = -1;
            ((SlotStage) seats[i]).pendingScores = null;
        }

        for (int i = 0; i < 4; i++) {
            itemRows[i].clearSelection();
        }

    }

    @Override
    public final void onRoundReset(Packet packet) {
        super.onRoundReset(packet);
        arrangeButton.setVisible(false);
        takeButton.setVisible(false);
        dealButton.setVisible(false);
        playButton.setVisible(false);
        layDownButton.setVisible(false);

        // Seats with a non-empty userId are refreshed with their bet. Resetting selectedCard to -1
        // stops the next setTurn from revealing a stale group.
        for (int i = 0; i < 4; i++) {
            if (seats[i].userId.length() > 0) {
                seats[i].setButtons(false, false, true, seats[i].bet);
            }
            itemRows[i].clearSelection();
        }

        selectedIndex = -1;
        selectedCard = -1;
    }

    @Override
    public final void onPassed(String fromPlayer, int seatIndex) {
        super.onPassed(fromPlayer, seatIndex);
        int fromSeat = seatIndex(fromPlayer);
        GameState.getInstance().updateChatPanel();
        if (fromSeat != -1) {
            // The local seat's move is flagged true and its arrangement cache is dropped. Other
            // seats are flagged false.
            if (seats[fromSeat].userId.equals(GameState.getInstance().wallet.name)) {
                seats[fromSeat].onSeatChange(seatIndex, true);
                seats[fromSeat].hasRewards = false;
            } else {
                seats[fromSeat].onSeatChange(seatIndex, false);
            }

            // Each pass takes one off the countdown, for example from 15 to 14. An unknown player
            // leaves it unchanged.
            pendingCount--;
            setPendingCount(pendingCount);
        }

    }

    @Override
    public final void onPlayerInfo(String fromPlayer, String toPlayer, int cardIndex) {
        super.onPlayerInfo(fromPlayer, toPlayer, cardIndex);
        try {
            // Moves the card from one seat's row to another's. Only the stack trace is printed on
            // failure.
            int fromSeat = seatIndex(fromPlayer);
            int toSeat = seatIndex(toPlayer);
            if (fromSeat != -1 && toSeat != -1) {
                itemRows[fromSeat].deselect(cardIndex);
                itemRows[toSeat].select(cardIndex);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onBoardUpdate(String playerName, int[] pendingCards) {
        // Every board moves to its target spot before any scores show.
        for (int i = 0; i < 4; i++) {
            seats[i].board.setPosition(((SlotStage) seats[i]).mainTarget.d, ((SlotStage) seats[i]).mainTarget.e);
        }

        int[] sortedCards = CardUtils2.sort(pendingCards);
        // For a seat still in the round, its bet is set to the compacted sorted cards and its
        // scores are shown from an arranged hand with no eaten cards. All four rows are emptied
        // afterwards.
        if (seats[this.seatIndex(playerName)].isFinished()) {
            seats[this.seatIndex(playerName)].bet = CardUtils2.compact(sortedCards);
            seats[this.seatIndex(playerName)].showScores(CardUtils2.arrangeHand(sortedCards, CardUtils2.findMelds(sortedCards, new int[0])));
        }

        for (int i = 0; i < 4; i++) {
            itemRows[i].clearSelection();
        }
    }

    @Override
    public final void createWidgets() {
        super.createWidgets();
        // Each button's subclass gets this table as its first argument. Every button starts hidden
        // until a handler shows it.
        arrangeButton = new ResetButtonAction(
                this,
                "Xếp bài",
                Assets.getInstance().atlas.findRegion("btngame1"),
                Assets.getInstance().skin,
                Color.c
        );
        arrangeButton.setVisible(false);

        dealButton = new CancelRequestButton(
                this,
                "Bốc bài",
                Assets.getInstance().atlas.findRegion("btngame2"),
                Assets.getInstance().skin,
                Color.c
        );
        dealButton.setVisible(false);

        takeButton = new ConfirmButton(
                this,
                "Ăn bài",
                Assets.getInstance().atlas.findRegion("btngame2"),
                Assets.getInstance().skin,
                Color.c
        );
        takeButton.setVisible(false);

        layDownButton = new ShowOrDealButton(
                this,
                "Hạ bài",
                Assets.getInstance().atlas.findRegion("btngame2"),
                Assets.getInstance().skin,
                Color.c
        );
        layDownButton.setVisible(false);

        playButton = new SelectBetButton(
                this,
                "Đánh bài",
                Assets.getInstance().atlas.findRegion("btngame2"),
                Assets.getInstance().skin,
                Color.c
        );
        playButton.setVisible(false);

        changeRulesButton = new ExitButton(
                this,
                "Đổi luật",
                Assets.getInstance().atlas.findRegion("btngame2"),
                Assets.getInstance().skin,
                Color.c
        );
        changeRulesButton.setVisible(false);

        readyButton = new HelpButton(
                this,
                "Sẵn sàng",
                Assets.getInstance().atlas.findRegion("btngame1"),
                Assets.getInstance().skin,
                Color.c
        );
        readyButton.setVisible(false);

        betButton = new RefreshButton(
                this,
                "Đặt cược",
                Assets.getInstance().atlas.findRegion("btngame1"),
                Assets.getInstance().skin,
                Color.c
        );
        // The bet button copies the start button's size, and the rules button copies the bet
        // button's size, so the three stack evenly.
        betButton.setSize(startButton.width, startButton.height);
        betButton.setVisible(false);

        changeRulesButton.setSize(betButton.width, betButton.height);

        // Buttons are right-aligned against x = 960 and stacked upward with 5-pixel gaps. The play
        // and lay-down buttons share one slot, which matches the deal button's slot when the
        // buttons have equal heights. setButtonStates never shows more than one of the three.
        readyButton.setPosition(960.0F - readyButton.width - 5.0F, 3.0F);
        arrangeButton.setPosition(960.0F - arrangeButton.width - 2.0F, 3.0F);

        dealButton.setPosition(arrangeButton.x, arrangeButton.y + arrangeButton.height + 5.0F);

        takeButton.setPosition(dealButton.x, dealButton.y + dealButton.height + 5.0F);

        playButton.setPosition(arrangeButton.x, arrangeButton.y + 5.0F + playButton.height);

        layDownButton.setPosition(playButton.x, playButton.y);

        startButton.setPosition(960.0F - startButton.width - 7.0F, 3.0F);

        changeRulesButton.setPosition(startButton.x, (startButton.y + 5.0F) + changeRulesButton.height);

        betButton.setPosition(
                changeRulesButton.x,
                changeRulesButton.y + 5.0F + betButton.height
        );

        addActor(arrangeButton);
        addActor(dealButton);
        addActor(takeButton);
        addActor(layDownButton);
        addActor(playButton);
        addActor(changeRulesButton);
        addActor(readyButton);
        addActor(slotWide);
    }

    @Override
    public final void setCurrentPlayer(String playerName) {
        int i;
        currentPlayer = playerName;
        if (seats != null) {
            // Highlights only the seat matching the name and unhighlights the rest. The lock
            // button follows whether that seat is the local player.
            for (i = 0; i < seatCount; i++) {
                if (seats[i] != null) {
                    if (seats[i].userId.equals(playerName)) {
                        seats[i].setHighlighted(true);

                        if (seats[i].userId.equals(GameState.getInstance().wallet.name)) {
                            transparentButton.setVisible(true);
                        } else {
                            transparentButton.setVisible(false);
                        }

                        seats[i].setReady(false);
                        // Before the round starts, the local host gets start, bet and rules. Other
                        // players lose start and bet, and see ready unless seat 0 is waiting or
                        // the game is paused. Once the round has started, a local host only loses
                        // the rules button.
                        if (!roundStarted) {
                            if (playerName.equals(GameState.getInstance().wallet.name)) {
                                startButton.setVisible(true);
                                betButton.setVisible(true);
                                readyButton.setVisible(false);
                                changeRulesButton.setVisible(true);
                            } else {
                                startButton.setVisible(false);
                                betButton.setVisible(false);

                                if (seats[0].isWaiting) {
                                    readyButton.setVisible(false);
                                } else {
                                    if (!GameState.getInstance().isPaused) {
                                        readyButton.setVisible(true);
                                    }
                                    changeRulesButton.setVisible(false);
                                }
                            }
                        } else if (playerName.equals(GameState.getInstance().wallet.name)) {
                            changeRulesButton.setVisible(false);
                        }
                    } else {
                        seats[i].setHighlighted(false);
                    }
                }
            }
        }
    }

    @Override
    public final void removePlayer(String playerName) {
        super.removePlayer(playerName);

        // Only the first seat with that userId is reset to its home position and cleared.
        for (int i = 0; i < seatCount; i++) {
            if (seats[i] != null && seats[i].userId.equals(playerName)) {
                seats[i].setPosition(seatPositions[i].d, seatPositions[i].e);
                seats[i].clearPlayer();
                break;
            }
        }

    }

    @Override
    public final void initSeatPositions() {
        // Seat 0 sits at the bottom left, 1 on the right, 2 at the top and 3 on the left. Row
        // positions in init follow the same layout.
        seatPositions[0] = new com.badlogic.gdx.math.Vector2(58.0F, 69.0F);
        seatPositions[1] = new com.badlogic.gdx.math.Vector2(890.0F, 280.0F);
        seatPositions[2] = new com.badlogic.gdx.math.Vector2(490.0F, 470.0F);
        seatPositions[3] = new com.badlogic.gdx.math.Vector2(70.0F, 280.0F);
    }

    @Override
    public final void onPlayerRejoin(Packet packet) {
        try {
            boolean canPlay = false;
            boolean canTake = true;
            boolean canLayDown = false;
            boolean isMyTurn = true;

            // Rebuilds the local player's view after a reconnect. The local seat is put back in
            // the round before any reads.
            hideButtons();
            roundStarted = true;

            seats[0].setFinished(true);
            seats[0].setPosition(seatPositions[0].d, seatPositions[0].e);

            // Packet order: a byte count then the hand bytes, then row-0 cards, then seat updates,
            // then extra board cards, each as a byte count followed by bytes, and finally a UTF
            // name and an int for startTurn.
            byte pendingCardCount = packet.input.readByte();
            int[] pendingCards = new int[pendingCardCount];

            for (int i = 0; i < pendingCardCount; i++) {
                pendingCards[i] = packet.input.readByte();
            }

            seats[0].playCards(pendingCards, false, false);
            seats[0].setButtons(true, false, false, 0);
            seats[0].setWaiting();
            arrangeButton.setVisible(true);

            byte selectedCardCount = packet.input.readByte();
            int i;
            for (i = 0; i < selectedCardCount; i++) {
                itemRows[0].select(packet.input.readByte());
            }

            byte seatBonusCount = packet.input.readByte();
            for (i = 0; i < seatBonusCount; i++) {
                seats[0].onSeatUpdate(packet.input.readByte());
            }

            byte extraCardCount = packet.input.readByte();
            if (extraCardCount > 0) {
                int[] extraCards = new int[extraCardCount];

                for (i = 0; i < extraCardCount; i++) {
                    extraCards[i] = packet.input.readByte();
                }

                seats[0].onBoardUpdate(extraCards);
            }

            // i now counts the cards in rows of active seats, plus one. With three active seats
            // and five row cards, the countdown is 12 - 6 = 6.
            i = 0;
            int activePlayers = 0;

            for (int seatIndex = 0; seatIndex < seats.length; seatIndex++) {
                if (seats[seatIndex] != null && seats[seatIndex].isFinished()) {
                    activePlayers++;
                    i += itemRows[seatIndex].selected.size();
                }
            }

            i++;
            setPendingCount(activePlayers * 4 - i);

            startTurn(packet.input.readUTF(), packet.input.readInt());

            // This mirrors setTurn, but canPlay, isMyTurn and canTake start from other
            // values, so the resulting button sets differ.
            if (activePlayer.equals(GameState.getInstance().wallet.name)) {
                if (itemRows[0].selected.size() == 4) {
                    canLayDown = true;
                    GameState.getInstance().isLoggedIn = true;
                    isMyTurn = false;
                    canPlay = false;
                    canTake = false;
                } else {
                    // Fewer than ten board cards shows the deal button. Unlike setTurn, take stays
                    // on only when the last played card lies in a split group, because canTake
                    // starts true here.
                    if (seats[0].board.selected.size() < 10) {
                        isMyTurn = false;
                        canPlay = true;
                    }

                    int[][] splitGroups = CardUtils2.splitGroups(seats[0].board.getSelectedValues(), seats[0].getPendingCards(), selectedCard);
                    if (selectedCard != -1 && splitGroups != null) {
                        int groupIndex = -1;

                        for (int j = 0; j < splitGroups.length; j++) {
                            for (int k = 0; k < splitGroups[j].length; k++) {
                                if (selectedCard == splitGroups[j][k]) {
                                    groupIndex = j;
                                    break;
                                }
                            }

                            if (groupIndex != -1) {
                                break;
                            }
                        }

                        for (int j = 0; groupIndex != -1 && j < splitGroups[groupIndex].length; j++) {
                            CardActor item = seats[0].board.findItem(splitGroups[groupIndex][j]);
                            if (item != null) {
                                item.setRevealed(true);
                            }
                        }
                    } else {
                        canTake = false;
                    }
                }
            } else {
                isMyTurn = false;
                canTake = false;
                canPlay = false;
            }

            setButtonStates(canPlay, canTake, canLayDown, isMyTurn);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void resetRound() {
        super.resetRound();
        // The countdown returns to zero before the seat state is cleared.
        setPendingCount(0);

        // Boards go back to mainHome, the opposite of onBoardUpdate's move to mainTarget.
        for (int i = 0; i < 4; ++i) {
            seats[i].board.setPosition(((SlotStage) seats[i]).mainHome.d, ((SlotStage) seats[i]).mainHome.e);
        }

        int i;
        try {
            for (i = 0; i < seats.length; i++) {
                seats[i].extraBoards[0].clearSelection();
                seats[i].extraBoards[1].clearSelection();
                seats[i].extraBoards[2].clearSelection();
                seats[i].seatIds[0] = -1;
                seats[i].seatIds[1] = -1;
                seats[i].seatIds[2] = -1;
                ((SlotStage) seats[i]).pendingScores = null;
                // Marking every seat unfinished makes countActivePlayers return 0 until seats
                // rejoin a round.
                seats[i].setFinished(false);
            }

            for (int row = 0; row < 4; row++) {
                itemRows[row].clearSelection();
            }

            for (i = 0; i < seatCount; i++) {
                seats[i].setPosition(seatPositions[i].d, seatPositions[i].e);
            }

            GameState.getInstance().isLoggedIn = false;
            this.hideButtons();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public final void createSeats() {
        super.createSeats();
        // Four seats are built, each placed at its position. Adding them in the order 0, 2, 3, 1
        // fixes their draw order among this table's children.
        seatCount = 4;
        seats = new SlotStage[seatCount];
        this.initSeatPositions();

        for (int i = 0; i < seatCount; ++i) {
            seats[i] = new SlotStage(i, this);
            seats[i].setPosition(seatPositions[i].d, seatPositions[i].e);
        }

        addActor((Actor) seats[0]);
        addActor((Actor) seats[2]);
        addActor((Actor) seats[3]);
        addActor((Actor) seats[1]);
    }

    @Override
    public final void onWaiting(Packet packet) {
        super.onWaiting(packet);
        // Posts a StatusTextTask for this table after the base waiting logic.
        com.badlogic.gdx.h.a.a(new StatusTextTask(this));
    }

    @Override
    public final void init() {
        // The deck is shown at scale 0.7 and roughly centred on the point (480, 270). The group is
        // not touchable.
        deck = new CardActor();
        deck.setScale(0.7F);
        deck.setCardIndex(52);
        deckGroup = new ActorGroup();
        deckGroup.addActor(deck);
        deckGroup.touchable = com.badlogic.gdx.f.a.a_2.b;
        deckGroup.setSize(deck.width, deck.height);
        deckGroup.setPosition(480.0F - deckGroup.width * deck.scaleX / 2.0F - 4.0F, 270.0F - deckGroup.height * deckGroup
                .scaleY / 4.0F);
        addActor(deckGroup);
        itemRows = new ItemRow[4];

        // Each row is about four cards wide at scale 0.7, less 20 pixels, or 30 for itemRows[1].
        // Each row is placed near its seat.
        itemRows[0] = new ItemRow(
                0,
                (int) (CardActor.getCardWidth() * 4.0F * 0.7F) - 20,
                true,
                4,
                false,
                this.game.app
        );
        itemRows[0].setPosition(455.0F, 145.0F);
        addActor(itemRows[0]);

        itemRows[1] = new ItemRow(
                2,
                (int) (CardActor.getCardWidth() * 4.0F * 0.7F) - 30,
                true,
                4,
                false,
                this.game.app
        );
        itemRows[1].setPosition(700.0F, 240.0F);
        addActor(itemRows[1]);

        itemRows[2] = new ItemRow(
                2,
                (int) (CardActor.getCardWidth() * 4.0F * 0.7F) - 20,
                true,
                4,
                false,
                this.game.app
        );
        itemRows[2].setPosition(330.0F, 392.0F);
        addActor(itemRows[2]);

        itemRows[3] = new ItemRow(
                1,
                (int) (CardActor.getCardWidth() * 4.0F * 0.7F) - 20,
                true,
                4,
                false,
                this.game.app
        );
        itemRows[3].setPosition(175.0F, 240.0F);
        addActor(itemRows[3]);

        // The background image and the info label are centred over the deck inside deckGroup. The
        // background starts hidden.
        background = new Image(Assets.getInstance().atlas.findRegion("bkg_sobai"));
        background.touchable = com.badlogic.gdx.f.a.a_2.b;
        background.setSize(background.width * 0.8F, background.height * 0.8F);
        background.setPosition(
                deck.x + deck.width / 2.0F - background.width / 2.0F,
                deck.y + deck.height / 2.0F - background.height / 2.0F
        );
        background.setVisible(false);
        deckGroup.addActor(background);
        infoLabel = new Label(
                "",
                new LabelStyle(Assets.getInstance().font,
                        Color.c)
        );
        infoLabel.setSize(background.width, background.height);
        infoLabel.setAlignment(1, 1);
        infoLabel.setPosition(background.x + 2.0F, background.y + 2.0F);
        deckGroup.addActor(infoLabel);
        // The countdown starts at zero, so this call needs the label and the fields above to
        // exist.
        setPendingCount(0);
    }

    @Override
    public final void onHighlightCards(Packet packet) {
        super.onHighlightCards(packet);
        // The packet holds an int count of groups, each an int count followed by int card ids. All
        // ids are flattened into one list. If a read fails part-way, the ids already read are
        // still revealed.
        highlightedCardIds.clear();

        try {
            int entryCount = packet.input.readInt();

            for (int i = 0; i < entryCount; i++) {
                int groupCount = packet.input.readInt();

                for (int j = 0; j < groupCount; j++) {
                    int highlightedCard = packet.input.readInt();
                    highlightedCardIds.add(highlightedCard);
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // Only cards found on the local board are revealed. Unknown ids are skipped.
        if (highlightedCardIds.size() > 0) {
            for (int i = 0; i < highlightedCardIds.size(); i++) {
                CardActor item = seats[0].board.findItem(highlightedCardIds.get(i));
                if (item != null) {
                    item.setRevealed(true);
                }
            }
        }

    }

    /**
     * Hides all nine table buttons, including start, ready and bet. The lock button is left as it
     * is.
     */
    public final void hideButtons() {
        takeButton.setVisible(false);
        startButton.setVisible(false);
        changeRulesButton.setVisible(false);
        dealButton.setVisible(false);
        playButton.setVisible(false);
        layDownButton.setVisible(false);
        readyButton.setVisible(false);
        arrangeButton.setVisible(false);
        betButton.setVisible(false);
    }
}
