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
	
	/**
	 * Position of playButton captured in createButtons and reapplied on each local turn.
	 */
	float playX;
	float playY;
	
	float skipX;
	float skipY;
	
	/**
	 * Holds skipButton.active as it was before the last play hid it. restoreButtons uses it.
	 */
	boolean skipWasVisible;

	public RoundTable(final GameScreen screen) {
		super(screen);
		this.controlPanel.setVisible(false);
		this.addActor(this.controlPanel);
	}

	@Override
	public final void restoreRoom(final Packet packet, final String currentPlayer, final int turnTimer,
			final byte seatedCount) {
		// The superclass reads first. Each seat then reads a name and a card count byte.
		super.restoreRoom(packet, currentPlayer, turnTimer, seatedCount);
		try {
			final String[] players = new String[seatedCount];
			for (int i = 0; i < seatedCount; ++i) {
				players[i] = packet.input.readUTF();
				this.seats[this.seatIndexOf(players[i])].setOccupied(true);
				final byte cardCount = packet.input.readByte();
				// Each seat gets cardCount cards with the value 52, so the shown count matches
				// without the real cards.
				final int[] placeholderDeck = new int[cardCount];
				for (int j = 0; j < placeholderDeck.length; ++j) {
					placeholderDeck[j] = 52;
				}
				this.seats[this.seatIndexOf(players[i])].hand.animateSelection(placeholderDeck, false, true, false);
				this.seats[this.seatIndexOf(players[i])].cardPanel.setVisible(true);
				this.seats[this.seatIndexOf(players[i])].statusPanel.setVisible(true);
				// The same number as cardCount, widened to an int.
				this.seats[this.seatIndexOf(players[i])].setCount(Integer.parseInt(String.valueOf(cardCount)));
				this.seats[this.seatIndexOf(players[i])].setButtons(true, false, false, 0);
			}
			this.updateTurn(currentPlayer, turnTimer);
		} catch (Exception e) {
		}
	}

	@Override
	public final void updateButtons(final String player) {
		super.updateButtons(player);
		// Case-sensitive here, unlike the name checks in onTurnChanged.
		if (GameState.getInstance().wallet.name.equals(player)) {
			this.menuButton.setVisible(true);
			this.betButton.setVisible(true);
			this.readyButton.setVisible(false);
			this.controlPanel.setVisible(true);
		} else {
			this.controlPanel.setVisible(false);
			if (!GameState.getInstance().isPaused) {
				this.readyButton.setVisible(true);
			} else {
				this.readyButton.setVisible(false);
			}
			this.menuButton.setVisible(false);
			this.betButton.setVisible(false);
		}
		this.readyButton.showText("S\u1eb5n s\u00e0ng");
	}

	@Override
	public final void onTurnChanged(final String currentPlayer, final Packet packet) {
		super.onTurnChanged(currentPlayer, packet);
		try {
			if (currentPlayer.toLowerCase().equals(GameState.getInstance().wallet.name.toLowerCase())) {
				this.playButton.setVisible(true);
				// Skip is offered only when pendingCards is non-null and non-empty. Otherwise only
				// play is shown.
				if (this.pendingCards != null) {
					if (this.pendingCards.length > 0) {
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
			this.currentPlayer = currentPlayer;
			// When the turn comes back to lastPlayer, the round is over. Both piles and
			// pendingCards are cleared, and every hand is disabled.
			if (this.currentPlayer.equals(this.lastPlayer)) {
				this.roundOver = true;
				this.handGroup.animateSelection(new int[0], false, false, false);
				this.discardGroup.animateSelection(new int[0], false, false, false);
				this.pendingCards = null;
				this.skipButton.setVisible(false);
				for (int i = 0; i < this.seats.length; ++i) {
					this.seats[i].hand.setItemsEnabled(false);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onSeatChanged(final String player, final String turnPlayer) {
		super.onSeatChanged(player, turnPlayer);
		// The null packet is safe for this class's onTurnChanged, which never reads it.
		this.onTurnChanged(turnPlayer, null);
	}

	@Override
	public final void onHandChanged(final String leaver, final String newHost, final int[] availableCards) {
		super.onHandChanged(leaver, newHost, availableCards);
		// Relays out only when cards are checked and they differ from availableCards.
		if (this.seats[0].hand.getCheckedValues() != null
				&& !ArrayUtils.isSameArray(this.seats[0].hand.getCheckedValues(), availableCards)) {
			this.seats[0].hand.relayout();
		}
	}

	@Override
	public final void onRoundStart(final int[] myCards, final Packet packet, final String[] deckOrder) {
		super.onRoundStart(myCards, packet, deckOrder);
		this.handGroup.clearSelection();
		this.discardGroup.clearSelection();
		this.pendingCards = null;
		// Seat 0 gets the real cards. Every other occupied seat is dealt 13.
		this.seats[0].playCards(myCards, true, false);
		for (int i = 1; i < this.seats.length; ++i) {
			if (this.seats[i].isOccupied()) {
				this.dealCards(13, i);
			}
		}
		if (!GameState.getInstance().isPaused) {
			this.playButton.setVisible(true);
			this.skipButton.setVisible(true);
		}
		if (this.seats[0].turnActive) {
			this.menuButton.setVisible(false);
			this.betButton.setVisible(false);
		}
	}

	@Override
	public final void onPlayersReady(final String[] players, final Packet packet) {
		super.onPlayersReady(players, packet);
		this.readyButton.setVisible(false);
		this.handGroup.clearSelection();
		this.discardGroup.clearSelection();
		this.pendingCards = null;
		// Seat 0 is included, since no hand is passed to this callback.
		for (int i = 0; i < this.seats.length; ++i) {
			if (this.seats[i].isOccupied()) {
				this.dealCards(13, i);
			}
		}
	}

	@Override
	public final void onRoundEnded(final Packet packet) {
		super.onRoundEnded(packet);
		this.playButton.setVisible(false);
		this.skipButton.setVisible(false);
		this.handGroup.clearSelection();
		// Lifts the discard row's limit after the round.
		this.discardGroup.setLimit(Integer.MAX_VALUE);
	}

	@Override
	public final void createButtons() {
		super.createButtons();
		this.playButton = new PlayCardsButton(this, "\u0110\u00e1nh b\u00e0i",
				Assets.getInstance().atlas.findRegion("btngame2"), Assets.getInstance().buttonBackground,
				com.badlogic.gdx.graphics.b_2.c);
		this.playButton.setVisible(false);
		this.addActor(this.playButton);
		this.skipButton = new SkipTurnButton(this, "B\u1ecf l\u01b0\u1ee3t",
				Assets.getInstance().atlas.findRegion("btngame1"), Assets.getInstance().buttonBackground,
				com.badlogic.gdx.graphics.b_2.c);
		this.skipButton.setVisible(false);
		// Seeds skipWasVisible from the button's state just after it is created.
		skipWasVisible = skipButton.active;
		this.readyButton = new ReadyButton(this, "S\u1eb5n s\u00e0ng",
				Assets.getInstance().atlas.findRegion("btngame1"), Assets.getInstance().buttonBackground,
				com.badlogic.gdx.graphics.b_2.c);
		this.betButton = new BetButton(this, "\u0110\u1eb7t c\u01b0\u1ee3c",
				Assets.getInstance().atlas.findRegion("btngame1"), Assets.getInstance().buttonBackground,
				com.badlogic.gdx.graphics.b_2.c);
		this.betButton.setSize(this.menuButton.width, this.menuButton.height);
		this.betButton.setVisible(false);
		// Controls are placed from the right edge of a 960-wide layout, with a 5 margin.
		this.menuButton.setPosition(960.0f - this.menuButton.width - 5f, 0f);
		this.playButton.setPosition(960.0f - this.playButton.width - 5f, 0f);
		skipButton.setPosition(130.0f, playButton.y);
		// Captured after setPosition, so onTurnChanged can put the buttons back here.
		playX = playButton.x;
		playY = playButton.y;
		skipX = skipButton.x;
		skipY = skipButton.y;
		// betButton sits 10 to the left of menuButton.
		this.betButton.setPosition(this.menuButton.x - 10f - this.betButton.width, 0f);
		this.readyButton.setPosition(960.0f - this.playButton.width - 5f, 3f);
		this.addActor(this.skipButton);
		this.addActor(this.readyButton);
	}

	@Override
	public final void onCurrentPlayerChanged(final String player) {
		this.turnPlayer = player;
		if (this.seats != null) {
			for (int i = 0; i < this.seatCount; ++i) {
				if (this.seats[i] != null) {
					if (this.seats[i].userName.equals(player)) {
						this.seats[i].setHighlighted(true);
						if (this.seats[i].userName.equals(GameState.getInstance().wallet.name)) {
							this.controlPanel.setVisible(true);
						} else {
							this.controlPanel.setVisible(false);
						}
						this.seats[i].setReady(false);
						// Menu, bet and ready buttons are changed only before the game starts.
						// ready is hidden once seat 0 has acted, and shown only when not paused.
						// Otherwise it keeps its state.
						if (!this.gameStarted) {
							if (player.equals(GameState.getInstance().wallet.name)) {
								this.menuButton.setVisible(true);
								this.betButton.setVisible(true);
								this.readyButton.setVisible(false);
							} else {
								this.menuButton.setVisible(false);
								this.betButton.setVisible(false);
								if (this.seats[0].acted) {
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

	@Override
	public final void onGameResumed(final Packet packet) {
		try {
			GameState.getInstance().isPaused = false;
			GameState.getInstance().timeoutSeconds = 20;
			this.gameStarted = true;
			this.seats[0].setOccupied(true);
			this.disableButtons();
			byte cardCount = packet.input.readByte();
			final int[] myHand = new int[cardCount];
			for (int i = 0; i < cardCount; ++i) {
				myHand[i] = packet.input.readByte();
			}
			this.seats[0].playCards(myHand, false, false);
			this.seats[0].setButtons(true, false, false, 0);
			this.seats[0].reset();
			// cardCount is reused for the tray. If it is 0 or less, pendingCards and the discard
			// row are left as they were.
			cardCount = packet.input.readByte();
			if (cardCount > 0) {
				final int[] trayCards = new int[cardCount];
				for (int i = 0; i < cardCount; ++i) {
					trayCards[i] = packet.input.readByte();
				}
				this.pendingCards = trayCards;
				this.discardGroup.setSelected(trayCards);
			}
			// Both buttons are shown here, then narrowed below once the current player is known.
			this.playButton.setVisible(true);
			this.skipButton.setVisible(true);
			final String currentPlayer = packet.input.readUTF();
			final int turnTimer = packet.input.readInt();
			this.updateTurn(currentPlayer, turnTimer);
			if (currentPlayer.toLowerCase().equals(GameState.getInstance().wallet.name.toLowerCase())) {
				this.playButton.setVisible(true);
				// Skip is offered only when the restored tray has cards.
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

	@Override
	public final void onReset() {
		super.onReset();
		this.handGroup.clearSelection();
		this.discardGroup.clearSelection();
		this.pendingCards = null;
		this.playButton.setVisible(false);
		this.skipButton.setVisible(false);
	}

	@Override
	protected final void createSeats() {
		super.createSeats();
		this.seatCount = 4;
		this.createLayout();
		this.seats = new CardSelectScreen[this.seatCount];
		// CardSelectScreen is used as the seat type for all four seats.
		for (int i = 0; i < this.seatCount; ++i) {
			this.seats[i] = new CardSelectScreen(i, this);
			this.addActor(this.seats[i]);
		}
	}

	@Override
	public final void onWaiting(final Packet packet) {
		super.onWaiting(packet);
		if (waiting) {
			this.readyButton.showText("Xin ch\u1edd...");
		} else {
			this.readyButton.showText("S\u1eb5n s\u00e0ng");
		}
		this.skipButton.setVisible(false);
		this.playButton.setVisible(false);
	}

	@Override
	protected final void createCardGroups() {
		super.createCardGroups();
		this.handGroup = new ItemRow(0, 320, true, 13, false, this.screen.game);
		// Both rows are centred on x=480 using 0.7 of a card width. They differ only in y: 270 for
		// the hand row and 225 for the discard row.
		this.handGroup.setPosition(480.0f - CardActor.getCardWidth() * 0.7f / 2.0f, 270.0f);
		this.discardGroup = new ItemRow(0, 320, true, 13, false, this.screen.game);
		this.pendingCards = null;
		this.discardGroup.setPosition(480.0f - CardActor.getCardWidth() * 0.7f / 2.0f, 225.0f);
		this.addActor(this.handGroup);
		this.addActor(this.discardGroup);
		this.handGroup.setItemsEnabled(true);
		this.discardGroup.setItemsEnabled(false);
	}

	@Override
	public final void disableButtons() {
		super.disableButtons();
		this.readyButton.setVisible(false);
		this.menuButton.setVisible(false);
		this.betButton.setVisible(false);
		this.playButton.setVisible(false);
		this.skipButton.setVisible(false);
	}

	@Override
	public final void onClearTable() {
		super.onClearTable();
		this.roundOver = true;
		this.handGroup.animateSelection(new int[0], false, false, false);
		this.discardGroup.animateSelection(new int[0], false, false, false);
		this.pendingCards = null;
		this.skipButton.setVisible(false);
		for (int i = 0; i < this.seats.length; ++i) {
			this.seats[i].hand.setItemsEnabled(false);
		}
	}

	@Override
	public final void restoreButtons() {
		super.restoreButtons();
		// Skip returns to the state saved by the last play, and play is always shown.
		skipButton.setVisible(skipWasVisible);
		playButton.setVisible(true);
	}
}
