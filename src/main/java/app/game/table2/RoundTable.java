/*
 * Runs a four-seat card table with two centre piles, topRow and bottomRow. Players play the cards
 * checked in their hand or pass their turn. cardIds holds the cards last put on the pile, and
 * setTurn offers skip to the local player only while it is non-empty. When the turn comes back to
 * lastPlayer, both piles and cardIds are cleared and every hand is disabled, the same as
 * onClearTable. Most handlers call super first and then set which of the ready, start, bet, play
 * and skip buttons are visible, depending on whether it is the local player's turn, the paused
 * flag and seat 0's state.
 */
package app.game.table2;

import app.assets.Assets;
import app.chat.ui.CardActor;
import app.chat.ui.ItemRow;
import app.chat.ui.ToggleButton;
import app.game.betting.BaseRoundTable;
import app.game.table.GameState;
import client.app.network.Packet;
import app.screen.GameScreen;
import app.stage.CardSelectScreen;
import app.util.ArrayUtils;

/**
 * Four-seat table where players play cards onto a shared pile or pass their turn.
 */
public final class RoundTable extends BaseRoundTable {

	/** Play cards button. */
	ToggleButton playButton;

	/** Skip turn (pass). */
	ToggleButton skipButton;

	/** Place bet button. */
	ToggleButton betButton;

	/** Set when a trick is cleared. */
	boolean roundOver;
	
	/**
	 * Position of playButton captured in createWidgets and reapplied on each local turn.
	 */
	float playX;
	/**
	 * Set together with playX in createWidgets.
	 */
	float playY;
	
	/**
	 * Skip button position, captured in createWidgets at the same time as the play position.
	 */
	float skipX;
	float skipY;
	
	/**
	 * Holds skipButton.av as it was before the last play hid it. showInvalidMove uses it.
	 */
	boolean skipWasVisible;

	/**
	 * The transparent button starts hidden. onCurrentPlayer and setCurrentPlayer show it only for
	 * the local player.
	 */
	public RoundTable(final GameScreen screen) {
		super(screen);
		this.transparentButton.setVisible(false);
		this.addActor(this.transparentButton);
	}

	/**
	 * For each seated player it reads a name and a card count. It then shows that many cards, each
	 * with the value 52, and sets the seat's phase from the same count.
	 * Integer.parseInt(String.valueOf(cardCount)) gives back the byte as an int, so 7 becomes 7.
	 */
	@Override
	public final void onPlayersRestored(final Packet packet, final String currentPlayer, final int turnTimer,
			final byte seatedCount) {
		super.onPlayersRestored(packet, currentPlayer, turnTimer, seatedCount);
		try {
			final String[] players = new String[seatedCount];
			for (int i = 0; i < seatedCount; ++i) {
				players[i] = packet.input.readUTF();
				this.seats[this.seatIndex(players[i])].setFinished(true);
				final byte cardCount = packet.input.readByte();
				final int[] placeholderDeck = new int[cardCount];
				for (int j = 0; j < placeholderDeck.length; ++j) {
					placeholderDeck[j] = 52;
				}
				this.seats[this.seatIndex(players[i])].board.animateSelection(placeholderDeck, false, true, false);
				this.seats[this.seatIndex(players[i])].roundLabel.setVisible(true);
				this.seats[this.seatIndex(players[i])].backdrop.setVisible(true);
				this.seats[this.seatIndex(players[i])].onPhase(Integer.parseInt(String.valueOf(cardCount)));
				this.seats[this.seatIndex(players[i])].setButtons(true, false, false, 0);
			}
			this.startTurn(currentPlayer, turnTimer);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onCurrentPlayer(final String player) {
		super.onCurrentPlayer(player);
		// Case-sensitive here, unlike the name checks in setTurn.
		if (GameState.getInstance().wallet.name.equals(player)) {
			this.startButton.setVisible(true);
			this.betButton.setVisible(true);
			this.readyButton.setVisible(false);
			this.transparentButton.setVisible(true);
		} else {
			this.transparentButton.setVisible(false);
			if (!GameState.getInstance().isPaused) {
				this.readyButton.setVisible(true);
			} else {
				this.readyButton.setVisible(false);
			}
			this.startButton.setVisible(false);
			this.betButton.setVisible(false);
		}
		// The ready label is reset on every call, whatever the branch.
		this.readyButton.showText("S\u1eb5n s\u00e0ng");
	}

	/**
	 * The packet is never read here. An exception is printed and the round-over check below is
	 * skipped.
	 */
	@Override
	public final void setTurn(final String currentPlayer, final Packet packet) {
		super.setTurn(currentPlayer, packet);
		try {
			if (currentPlayer.toLowerCase().equals(GameState.getInstance().wallet.name.toLowerCase())) {
				this.playButton.setVisible(true);
				// Skip is offered only when cardIds is non-null and non-empty. Otherwise only
				// play is shown.
				if (this.cardIds != null) {
					if (this.cardIds.length > 0) {
						this.skipButton.setPosition(skipX, skipY);
						this.playButton.setPosition(playX, playY);
						this.skipButton.setVisible(true);
					} else {
						this.playButton.setPosition(playX, playY);
						this.skipButton.setVisible(false);
					}
				} else {
					this.playButton.setPosition(playX, playY);
					this.skipButton.setVisible(false);
				}
			} else {
				this.playButton.setVisible(false);
				this.skipButton.setVisible(false);
			}
			// If lastPlayer is null, equals returns false and the round stays open.
			this.activePlayer = currentPlayer;
			// When the turn comes back to lastPlayer, the round is over. Both piles and
			// cardIds are cleared, and every hand is disabled.
			if (this.activePlayer.equals(this.lastPlayer)) {
				this.roundOver = true;
				this.topRow.animateSelection(new int[0], false, false, false);
				this.bottomRow.animateSelection(new int[0], false, false, false);
				this.cardIds = null;
				this.skipButton.setVisible(false);
				for (int i = 0; i < this.seats.length; ++i) {
					this.seats[i].board.setItemsEnabled(false);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onPlayerChanged(final String player, final String turnPlayer) {
		super.onPlayerChanged(player, turnPlayer);
		// The null packet is safe for this class's setTurn, which never reads it.
		this.setTurn(turnPlayer, null);
	}

	/**
	 * Seat 0 is laid out again only when it has checked cards that differ from availableCards.
	 */
	@Override
	public final void playCards(final String leaver, final String newHost, final int[] availableCards) {
		super.playCards(leaver, newHost, availableCards);
		if (this.seats[0].board.getCheckedValues() != null
				&& !ArrayUtils.isSameArray(this.seats[0].board.getCheckedValues(), availableCards)) {
			this.seats[0].board.relayout();
		}
	}

	@Override
	public final void startRound(final int[] myCards, final Packet packet, final String[] deckOrder) {
		super.startRound(myCards, packet, deckOrder);
		this.topRow.clearSelection();
		this.bottomRow.clearSelection();
		this.cardIds = null;
		this.seats[0].playCards(myCards, true, false);
		// Starts at 1 because seat 0 got myCards above. Each other finished seat gets 13 blank
		// cards.
		for (int i = 1; i < this.seats.length; ++i) {
			if (this.seats[i].isFinished()) {
				this.dealBlank(13, i);
			}
		}
		if (!GameState.getInstance().isPaused) {
			this.playButton.setVisible(true);
			this.skipButton.setVisible(true);
		}
		// A finished seat 0 cannot see start or bet once the round is under way.
		if (this.seats[0].isFinished()) {
			this.startButton.setVisible(false);
			this.betButton.setVisible(false);
		}
	}

	@Override
	public final void startGame(final String[] players, final Packet packet) {
		super.startGame(players, packet);
		this.readyButton.setVisible(false);
		this.topRow.clearSelection();
		this.bottomRow.clearSelection();
		this.cardIds = null;
		// Starts at 0: no hand is passed here, so seat 0 also gets 13 blanks.
		for (int i = 0; i < this.seats.length; ++i) {
			if (this.seats[i].isFinished()) {
				this.dealBlank(13, i);
			}
		}
	}

	/**
	 * Only topRow is cleared. bottomRow and cardIds stay as they were.
	 */
	@Override
	public final void onRoundReset(final Packet packet) {
		super.onRoundReset(packet);
		this.playButton.setVisible(false);
		this.skipButton.setVisible(false);
		this.topRow.clearSelection();
	}

	@Override
	public final void createWidgets() {
		// The order matters: startButton's size and position are used for betButton, and
		// playButton's final position must be set before it is captured below.
		super.createWidgets();
		this.playButton = new PlayCardsButton(this, "\u0110\u00e1nh b\u00e0i",
				Assets.getInstance().atlas.findRegion("btngame2"), Assets.getInstance().buttonBackground,
				com.badlogic.gdx.graphics.b_2.c);
		this.playButton.setVisible(false);
		this.addActor(this.playButton);
		this.skipButton = new SkipTurnButton(this, "B\u1ecf l\u01b0\u1ee3t",
				Assets.getInstance().atlas.findRegion("btngame1"), Assets.getInstance().buttonBackground,
				com.badlogic.gdx.graphics.b_2.c);
		this.skipButton.setVisible(false);
		// Starts from the hidden state just set, so showInvalidMove before any play keeps skip
		// hidden.
		skipWasVisible = skipButton.av;
		this.readyButton = new ReadyButton(this, "S\u1eb5n s\u00e0ng",
				Assets.getInstance().atlas.findRegion("btngame1"), Assets.getInstance().buttonBackground,
				com.badlogic.gdx.graphics.b_2.c);
		this.betButton = new BetButton(this, "\u0110\u1eb7t c\u01b0\u1ee3c",
				Assets.getInstance().atlas.findRegion("btngame1"), Assets.getInstance().buttonBackground,
				com.badlogic.gdx.graphics.b_2.c);
		// Sized like startButton, so the offset below is one start width plus 10.
		this.betButton.setSize(this.startButton.width, this.startButton.height);
		this.betButton.setVisible(false);
		// startButton and playButton sit at the right edge, 5 from x = 960. Skip is at x = 130 at
		// the same height as play.
		this.startButton.setPosition(960.0f - this.startButton.width - 5f, 0f);
		this.playButton.setPosition(960.0f - this.playButton.width - 5f, 0f);
		skipButton.setPosition(130.0f, playButton.y);
		// Captured after setPosition, so setTurn can put the buttons back here.
		playX = playButton.x;
		playY = playButton.y;
		skipX = skipButton.x;
		skipY = skipButton.y;
		// betButton sits 10 to the left of startButton.
		this.betButton.setPosition(this.startButton.x - 10f - this.betButton.width, 0f);
		// Ready takes play's x and sits 3 higher.
		this.readyButton.setPosition(960.0f - this.playButton.width - 5f, 3f);
		this.addActor(this.skipButton);
		this.addActor(this.readyButton);
	}

	/**
	 * super is not called. Each seat is highlighted only when its userId equals player. Before the
	 * round starts, the player's own turn shows start and bet. For anyone else, ready is shown
	 * unless seat 0 is waiting or the game is paused. The name checks here are case-sensitive.
	 */
	@Override
	public final void setCurrentPlayer(final String player) {
		this.currentPlayer = player;
		if (this.seats != null) {
			for (int i = 0; i < this.seatCount; ++i) {
				if (this.seats[i] != null) {
					if (this.seats[i].userId.equals(player)) {
						this.seats[i].setHighlighted(true);
						if (this.seats[i].userId.equals(GameState.getInstance().wallet.name)) {
							this.transparentButton.setVisible(true);
						} else {
							this.transparentButton.setVisible(false);
						}
						this.seats[i].setReady(false);
						if (!this.roundStarted) {
							if (player.equals(GameState.getInstance().wallet.name)) {
								this.startButton.setVisible(true);
								this.betButton.setVisible(true);
								this.readyButton.setVisible(false);
							} else {
								this.startButton.setVisible(false);
								this.betButton.setVisible(false);
								if (this.seats[0].isWaiting) {
									this.readyButton.setVisible(false);
								} else if (!GameState.getInstance().isPaused) {
									this.readyButton.setVisible(true);
								}
							}
						}
					} else {
						this.seats[i].setHighlighted(false);
					}
				}
			}
		}
	}

	/**
	 * Clears the paused flag, sets the timeout to 20 seconds, marks the round as started and seat
	 * 0 as finished, and hides every button before reading the hand, the tray, the current player
	 * and the timer.
	 */
	@Override
	public final void onPlayerRejoin(final Packet packet) {
		try {
			GameState.getInstance().isPaused = false;
			GameState.getInstance().timeoutSeconds = 20;
			this.roundStarted = true;
			this.seats[0].setFinished(true);
			this.disableButtons();
			byte cardCount = packet.input.readByte();
			final int[] myHand = new int[cardCount];
			for (int i = 0; i < cardCount; ++i) {
				myHand[i] = packet.input.readByte();
			}
			this.seats[0].playCards(myHand, false, false);
			this.seats[0].setButtons(true, false, false, 0);
			this.seats[0].reset();
			// cardCount is reused for the tray. If it is 0 or less, cardIds and the discard
			// row are left as they were.
			cardCount = packet.input.readByte();
			if (cardCount > 0) {
				final int[] trayCards = new int[cardCount];
				for (int i = 0; i < cardCount; ++i) {
					trayCards[i] = packet.input.readByte();
				}
				this.cardIds = trayCards;
				this.bottomRow.setSelected(trayCards);
			}
			// Shown before startTurn. The local-player check below then sets the final state.
			this.playButton.setVisible(true);
			this.skipButton.setVisible(true);
			final String currentPlayer = packet.input.readUTF();
			final int turnTimer = packet.input.readInt();
			this.startTurn(currentPlayer, turnTimer);
			if (currentPlayer.toLowerCase().equals(GameState.getInstance().wallet.name.toLowerCase())) {
				this.playButton.setVisible(true);
				// Skip is offered only when the rejoin packet carried pile cards, the same case
				// that set cardIds.
				if (cardCount > 0) {
					this.skipButton.setVisible(true);
				} else {
					this.skipButton.setVisible(false);
				}
			} else {
				this.playButton.setVisible(false);
				this.skipButton.setVisible(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Clears both piles and cardIds so that the next turn offers play only.
	 */
	@Override
	public final void resetRound() {
		super.resetRound();
		this.topRow.clearSelection();
		this.bottomRow.clearSelection();
		this.cardIds = null;
		this.playButton.setVisible(false);
		this.skipButton.setVisible(false);
	}

	@Override
	public final void createSeats() {
		super.createSeats();
		// Seat count 4 is set before initSeatPositions and before the seats array is sized.
		this.seatCount = 4;
		this.initSeatPositions();
		this.seats = new CardSelectScreen[this.seatCount];
		for (int i = 0; i < this.seatCount; ++i) {
			this.seats[i] = new CardSelectScreen(i, this);
			this.addActor(this.seats[i]);
		}
	}

	@Override
	public final void onWaiting(final Packet packet) {
		super.onWaiting(packet);
		// waiting is read after super.onWaiting runs and chooses the ready label. Play and skip
		// are hidden in both cases.
		if (waiting) {
			this.readyButton.showText("Xin ch\u1edd...");
		} else {
			this.readyButton.showText("S\u1eb5n s\u00e0ng");
		}
		this.skipButton.setVisible(false);
		this.playButton.setVisible(false);
	}

	/**
	 * Both piles hold 13 cards and are centred on x = 480, less 0.7 of a card width halved. topRow
	 * is at y = 270 and bottomRow 45 lower at 225. Only topRow's items are enabled.
	 */
	@Override
	public final void init() {
		super.init();
		this.topRow = new ItemRow(0, 320, true, 13, false, this.game.app);
		this.topRow.setPosition(480.0f - CardActor.getCardWidth() * 0.7f / 2.0f, 270.0f);
		this.bottomRow = new ItemRow(0, 320, true, 13, false, this.game.app);
		this.cardIds = null;
		this.bottomRow.setPosition(480.0f - CardActor.getCardWidth() * 0.7f / 2.0f, 225.0f);
		this.addActor(this.topRow);
		this.addActor(this.bottomRow);
		this.topRow.setItemsEnabled(true);
		this.bottomRow.setItemsEnabled(false);
	}

	/**
	 * Hides every turn and lobby button. onPlayerRejoin calls it before it restores state.
	 */
	public final void disableButtons() {
		this.readyButton.setVisible(false);
		this.startButton.setVisible(false);
		this.betButton.setVisible(false);
		this.playButton.setVisible(false);
		this.skipButton.setVisible(false);
	}

	/**
	 * Applies the same clearing as the round-over branch of setTurn: both piles emptied, cardIds
	 * set to null, skip hidden and all hands disabled.
	 */
	@Override
	public final void onClearTable() {
		super.onClearTable();
		this.roundOver = true;
		this.topRow.animateSelection(new int[0], false, false, false);
		this.bottomRow.animateSelection(new int[0], false, false, false);
		this.cardIds = null;
		this.skipButton.setVisible(false);
		for (int i = 0; i < this.seats.length; ++i) {
			this.seats[i].board.setItemsEnabled(false);
		}
	}

	/**
	 * Restores the buttons that the rejected play hid. Play is always shown again, and skip only
	 * if it was visible before the play.
	 */
	@Override
	public final void showInvalidMove() {
		super.showInvalidMove();
		skipButton.setVisible(skipWasVisible);
		playButton.setVisible(true);
	}
}
