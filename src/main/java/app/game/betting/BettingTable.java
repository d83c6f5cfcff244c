/*
 * Drives the betting side of a card table: it reacts to server callbacks, keeps each seat's
 * current bet, and animates chips from seat bets into a main pot, then into five side pots, and
 * finally out to winners. The seat callbacks onRoomInfo, onNotice and onPlayerJoin set a seat's
 * status, and the first two also add to its bet. Each then reads the next player's name from the
 * same packet and passes it to setTurn, which reads the to-call amount and picks the controls
 * through setStateForBalance or updateControls. onMovesUpdate stores the results in
 * GameState.pendingPackets, collects the bets into pots with clearEffects, and schedules
 * applyResult once per result to pay out shares. Label changes are posted to the render thread
 * through Gdx.app.postRunnable, and the slider's raise is kept in GameState.raiseAmount for
 * ConfirmButton to send.
 */
package app.game.betting;

import app.assets.Assets;
import app.game.hud.ChipMoveTask;
import app.game.hud.ChipPayoutTask;
import app.hud.MoveInfo;
import app.hud.ResultEntry;
import app.hud.SeatSlot;
import client.app.network.Packet;
import app.game.table2.GameTable;
import app.screen.GameScreen;
import app.game.table.GameState;
import app.chat.ui.BetAmountDisplay;
import app.chat.ui.ToggleButton;
import app.chat.ui.TurnTimerWidget;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.graphics.b_2;
import lib.scene.widgets.Action;
import lib.scene.widgets.Actions;
import lib.scene.widgets.Actor;
import lib.scene.widgets.Image;
import lib.scene.widgets.Label;
import lib.scene.widgets.Slider;

import java.util.Vector;

/**
 * Betting round table widget with raise/fold controls.
 * Handles pot management, side pot splitting, and bet animations.
 */
public class BettingTable extends TableScreen {
	/**
	 * Set to 1 in init; it picks between paired status codes in the seat callbacks and indexes
	 * GameConfig.callLabels in ShowBetTask.
	 */
	public int gameMode;
	/**
	 * Five pots created in init; clearEffects fills them from mainPot one contribution level per
	 * slot, and applyResult pays them out.
	 */
	public SeatSlot[] pots;
	/**
	 * Collects each seat's current bet in clearEffects before the bets are split level by level
	 * into pots.
	 */
	public SeatSlot mainPot;
	protected BetAmountDisplay balanceBar;
	/**
	 * Counts onRoomInfo calls that matched a seat; zeroed in startRound and startGame.
	 */
	protected int matchCount;
	/**
	 * Last to-call amount computed by updateTimer, which is the highest bet minus the local seat's
	 * bet.
	 */
	protected long lastTimeDelta;
	protected TurnTimerWidget turnTimer;
	protected ToggleButton rulesButton;
	protected ToggleButton stakeButton;
	protected ToggleButton actionButton;
	protected ToggleButton sideButton;
	public ToggleButton withdrawButton;
	/**
	 * Set by onSeatType and cleared by startRound.
	 */
	public boolean ready;
	/**
	 * Value from the last onSeatType call, also passed to the turn timer as its countdown
	 * argument.
	 */
	byte phase;
	
	/**
	 * The timer is centred around x=480 and placed 25 units below the top line at y=540; slotWide
	 * is added last and given the largest z-index so it draws above the other children.
	 */
	public BettingTable(GameScreen game) {
		super(game);
		this.lastTimeDelta = 0L;
		this.turnTimer = new TurnTimerWidget();
		this.turnTimer.startCountdown(0);
        this.addActor(this.turnTimer);
        this.turnTimer.setPosition(480.0F - this.turnTimer.width / 2.0F - 4.0F, 540.0F - this.turnTimer.height - 25.0F);
        this.addActor(this.slotWide);
        this.slotWide.setZIndex(Integer.MAX_VALUE);
    }

	@Override
	public final void onSeatType(byte phase) {
		super.onSeatType(phase);
		this.ready = true;
		this.resetRound();
		this.updateControls(true, false);
		this.phase = phase;
		this.turnTimer.startCountdown(this.phase);
	}

	protected Image panelBackground;
	protected Image amountBackground;
	protected Label titleLabel;
	/**
	 * Created by buildTable; its value is the whole bet, including the amount needed to call.
	 */
	Slider betSlider;
	Label amountLabel;
	ToggleButton raiseButton;
	ToggleButton closeButton;
	boolean pending;
	
    /**
     * Builds the raise panel centred on (480,270): an amount label, a slider from minimum to
     * maximum in steps of 0.9, and the confirm and close buttons. The starting raise is
     * getMaxWithdraw capped by GameState.maxRaise, passed through setRaiseAmount so the label and
     * GameState.raiseAmount agree.
     */
    public final void buildTable(float minimum, float maximum) {
        this.panelBackground = new Image(Assets.getInstance().panelBackground);
        this.panelBackground.setPosition(480.0F - this.panelBackground.width / 2.0F, 270.0F - this.panelBackground.height / 2.0F);
        this.addActor(this.panelBackground);
        this.amountBackground = new Image(Assets.getInstance().atlas.findRegion("txtchung"));
        this.amountBackground.setSize(200.0F, 40.0F);
        this.amountBackground.setPosition(this.panelBackground.x + this.panelBackground.width / 2.0F - this.amountBackground.width / 2.0F, this.panelBackground.y + this.panelBackground.height / 2.0F + 20.0F);
        this.addActor(this.amountBackground);
        this.titleLabel = new Label("Tố Tăng Tiền Cược", Assets.getInstance().titleFont);
        this.titleLabel.setSize(this.panelBackground.width, 45.0F);
        this.titleLabel.touchable = a_2.b;
        this.titleLabel.setPosition(this.panelBackground.x, this.panelBackground.y + this.panelBackground.height - 43.0F);
        this.titleLabel.setAlignment(1, 1);
        this.addActor(this.titleLabel);
        this.amountLabel = new Label(GameState.formatNumber((int)minimum), Assets.getInstance().amountFont);
        this.amountLabel.setSize(200.0F, 40.0F);
        this.amountLabel.setAlignment(1, 1);
        this.amountLabel.setPosition(this.panelBackground.x + this.panelBackground.width / 2.0F - this.amountLabel.width / 2.0F, this.panelBackground.y + this.panelBackground.height / 2.0F + 23.0F);
        this.addActor(this.amountLabel);
        this.betSlider = new Slider(minimum, maximum, 0.9F, Assets.getInstance().sliderStyle);
        this.betSlider.setWidth(450.0F);
        this.betSlider.setHeight(110.0F);
        this.betSlider.setPosition(this.panelBackground.x + this.panelBackground.width / 2.0F - this.betSlider.width / 2.0F, this.amountLabel.y - this.betSlider.height + 10.0F);
        this.betSlider.addListener(new BetSliderListener(this));
        this.addActor(this.betSlider);
        this.withdrawLimit = this.getMaxWithdraw();
        if(this.withdrawLimit > GameState.getInstance().maxRaise) {
           this.withdrawLimit = GameState.getInstance().maxRaise;
        }

        // withdrawLimit is recomputed inside setRaiseAmount, so this call only chooses the
        // starting amount.
        this.setRaiseAmount(this.withdrawLimit);
        this.raiseButton = new ConfirmButton(this, "TỐ", Assets.getInstance().atlas.findRegion("btngame2"), Assets.getInstance().buttonFont, b_2.c);
        this.raiseButton.setPosition(this.panelBackground.x + this.panelBackground.width / 2.0F - this.raiseButton.width / 2.0F, this.panelBackground.y + 10.0F);
        this.addActor(this.raiseButton);
        this.closeButton = new CloseButton(this, "", Assets.getInstance().atlas.findRegion("close"));
        this.closeButton.setPosition(this.panelBackground.x + this.panelBackground.width - this.closeButton.width / 2.0F - 10.0F, this.panelBackground.y + this.panelBackground.height - this.closeButton.height / 2.0F - 10.0F);
        this.addActor(this.closeButton);
    }
	
	/**
	 * Lower bound for a raise: getMaxWithdraw capped by GameState.maxRaise and floored at zero,
	 * recomputed on every setRaiseAmount call.
	 */
	long withdrawLimit;
	/**
	 * Clamps a raise to at least withdrawLimit, rounds it up to a multiple of 10, caps it at
	 * getMaxWithdraw, stores it in GameState.raiseAmount and posts UpdateChipsTask to refresh the
	 * label. With getMaxWithdraw 500 and maxRaise 200, an input of 137 becomes 200, 243 becomes
	 * 250 and 620 becomes 500.
	 */
	protected final void setRaiseAmount(long amount) {
		this.withdrawLimit = this.getMaxWithdraw();
		if(this.withdrawLimit > GameState.getInstance().maxRaise) {
			this.withdrawLimit = GameState.getInstance().maxRaise;
		}
		
		if(this.withdrawLimit < 0L) {
			this.withdrawLimit = 0L;
		}
		
		if(amount < this.withdrawLimit) {
			amount = this.withdrawLimit;
		}
		
		// round up to the next multiple of 10
		if(amount % 10L != 0L) {
			// For example, 243 - 3 + 10 gives 250; exact multiples skip this step.
			amount = amount - amount % 10L + 10L;
		}
		
		// The cap comes after rounding, so a rounded value that passes the stack-based maximum is
		// pulled back, and the result may then not be a multiple of 10.
		if(amount > this.getMaxWithdraw()) {
			amount = this.getMaxWithdraw();
		}
		
		try {
			GameState.getInstance().raiseAmount = amount;
			Gdx.app.postRunnable(new UpdateChipsTask(this));
		} catch (Exception ignored) {}
	}

	@Override
	public final void onRoomInfo(long maxBet, long amount, String player, Packet packet) {
		if((GameState.getInstance().baseBet * 2L) >= maxBet) {
			GameState.getInstance().maxRaise = GameState.getInstance().baseBet * 2L;
		} else {
			GameState.getInstance().maxRaise = maxBet;
		}
			
		for(int seat = 0; seat < this.seatCount; ++seat) {
			// Only seats with isFinished() true are matched, and the break stops at the first
			// match, so matchCount rises by at most one per call.
			if(this.seats[seat].isFinished() && this.seats[seat].userId.equals(player)) {
				++this.matchCount;
				if(this.gameMode == 1) {
					this.seats[seat].showStatus(7);
				} else {
					this.seats[seat].showStatus(8);
				}
				
				this.seats[seat].setEffectTime(this.seats[seat].emoteEffect.amount + amount);
				GameState state = GameState.getInstance();
				// The sound plays only when the state is active and a raise sound is loaded.
				if(state.isActive && state.raiseSound != null) {
					state.raiseSound.play();
				}
				break;
			}
		}
		
		// The next player's name is the next string in the packet; if reading it fails, setTurn is
		// skipped without notice.
		try {
			this.setTurn(packet.input.readUTF(), packet);
		} catch (Exception ignored) {}
	}

	@Override
	public final void onNotice(long amount, String player, Packet packet) {
		super.onNotice(amount, player, packet);
		if(amount == 0L) {
			if(this.gameMode == 1) {
				this.seats[this.seatIndex(player)].showStatus(0);
			} else {
				this.seats[this.seatIndex(player)].showStatus(2);
			}
		} else if(this.gameMode == 1) {
			this.seats[this.seatIndex(player)].showStatus(3);
		} else {
			this.seats[this.seatIndex(player)].showStatus(4);
		}
		
		this.seats[this.seatIndex(player)].setEffectTime(this.seats[this.seatIndex(player)].emoteEffect.amount + amount);
		
		try {
			this.setTurn(packet.input.readUTF(), packet);
		} catch (Exception ignored) {}
		
	}

	/**
	 * Shows one result and pays that player a share of each pot they are listed in. It first puts
	 * every seat's board and indicator widgets back to their default flags and marks the move's
	 * player seat. Finally it sets the move's rank to -1 in GameState.pendingPackets so the move
	 * stops counting as a tied winner. ApplyResultTask calls it once per move, in list order.
	 */
	public void applyResult(MoveInfo move) {
		for(int seat = 0; seat < this.seats.length; ++seat) {
			this.seats[seat].board.setItemsEnabled(true);
			this.seats[seat].spinner.a_(false);
			
			// optionalImage and hiddenIcon are handled inside try blocks, so an exception on one
			// of them does not stop the loop for the remaining seats.
			try {
				this.seats[seat].optionalImage.a_(false);
			} catch (Exception ignored) {}
			
			try {
				this.seats[seat].hiddenIcon.a_(true);
			} catch (Exception ignored) {}
			
			this.seats[seat].board.relayout();
		}

		// The payouts below all go to this seat.
		int winnerSeat = this.seatIndex(move.playerName);
		if(this.seats[winnerSeat].userId.length() > 0) {
			this.seats[winnerSeat].spinner.a_(true);
		}

		this.seats[winnerSeat].board.setItemsEnabled(false);
		
		try {
			this.seats[winnerSeat].hiddenIcon.a_(false);
		} catch (Exception ignored) {}
		
		int rank = move.rank;
		// Only results with a positive winAmount take chips from the pots.
		if(move.winAmount > 0L) {
			for(int potIndex = 0; potIndex < this.pots.length; ++potIndex) {

				if(this.pots[potIndex].amount != 0L) {
					// winners counts the pending results listed in this pot with the same rank,
					// this move included, because its rank is reset only at the end.
					int winners = 0;

					int index;
					for(index = 0; index < GameState.getInstance().pendingPackets.size(); ++index) {
						if(this.pots[potIndex].hasPlayer(GameState.getInstance().pendingPackets.get(index).playerName) && GameState.getInstance().pendingPackets.get(index).rank == rank) {
							++winners;
						}
					}

					// the pot is shared evenly among the remaining players of the same rank
					if(winners != 0 && this.pots[potIndex].hasPlayer(move.playerName)) {
						// Integer division leaves the remainder in the pot for the last tied
						// winner. For a pot of 1000 with three tied players, the shares are 333,
						// then 667/2 = 333, then 334, because each paid result drops out of the
						// count.
						long share = this.pots[potIndex].amount / winners;

						for(index = 0; index < GameState.getInstance().pendingPackets.size(); ++index) {
							if(this.pots[potIndex].hasPlayer(GameState.getInstance().pendingPackets.get(index).playerName) && GameState.getInstance().pendingPackets.get(index).rank == rank) {
								SeatSlot pot = this.pots[potIndex];
								Actor seatActor = this.seats[winnerSeat];
								if(share != 0L) {
									pot.setAmount(pot.amount - share);
									BetAmountDisplay chips = new BetAmountDisplay();
									chips.setAmount(share);
									chips.setPosition(pot.x, pot.y);
									this.addActor(chips);
									// The chips fly from the pot to the seat over one second, and
									// then ChipPayoutTask runs.
									Action moveAction = Actions.moveTo(seatActor.x, seatActor.y, 1.0F, null);
									Action payoutAction = Actions.run(new ChipPayoutTask(pot, chips));
									chips.addAction(Actions.sequence(moveAction, payoutAction));
								}
								// The break limits each call to one share per pot, always sent to
								// the seat of move's player, whichever pending entry matched
								// first.
								break;
							}
						}
					}
				}
			}
		}

		// Matched by identity, so the entry marked is the very object this call received; rank -1
		// keeps it out of later tie counts.
		for(int index = 0; index < GameState.getInstance().pendingPackets.size(); ++index) {
			if(move == GameState.getInstance().pendingPackets.get(index)) {
				GameState.getInstance().pendingPackets.get(index).rank = -1;
				break;
			}
		}

	}

	@Override
	public final void onCurrentPlayer(String player) {
		super.onCurrentPlayer(player);
		
		for(int seat = 0; seat < this.seatCount; ++seat) {
			this.seats[seat].setReady(false);
		}

		this.activePlayer = "";
	}

	@Override
	public void setTurn(String player, Packet packet) {
		super.setTurn(player, packet);
		// refreshBalance runs on every turn except the local wallet's own.
		if(!player.equals(GameState.getInstance().wallet.name)) {
			this.refreshBalance();
		}
		// Xì Tố and Liêng: the to-call amount follows, read as Poker's GameTable.setTurn reads it.
		if(!(this instanceof GameTable) && this.roundStarted) {
			try {
				long toCall = packet.input.readLong();
				if(player.equals(GameState.getInstance().wallet.name)) {
					this.setStateForBalance(toCall);
				} else {
					this.updateControls(true, this.seats[0].isFinished());
					this.setButtonsVisible(false);
					this.updateTimer();
				}
			} catch (Exception ignored) {}
		}
	}

	@Override
	public final void onMovesUpdate(Vector<MoveInfo> moves) {
		GameState.getInstance().pendingPackets = moves;
		this.clearEffects();
		this.lastTime = System.currentTimeMillis();
		if(moves.size() != 0) {
			Action[] steps = new Action[moves.size()];

			// each result is applied after its own short delay
			for(int index = moves.size() - 1; index >= 0; --index) {
				steps[index] = Actions.sequence(Actions.delay(1.5F), Actions.run(new ApplyResultTask(this, moves, index)));
			}

			// Actions.sequence runs the steps in array order, so with three moves the results land
			// at about 1.5, 3.0 and 4.5 seconds; an empty list schedules nothing.
			this.addAction(Actions.sequence(steps));
		}
	}

	/**
	 * Changes only the selected state of the four action buttons: true deselects them all, and
	 * false selects them all and zeroes balanceBar.
	 */
	public final void setButtonsVisible(boolean enabled) {
		if(enabled) {
			this.actionButton.setSelected(false);
			this.stakeButton.setSelected(false);
			this.sideButton.setSelected(false);
			this.rulesButton.setSelected(false);
		} else {
			this.rulesButton.setSelected(true);
			this.stakeButton.setSelected(true);
			this.actionButton.setSelected(true);
			this.sideButton.setSelected(true);
			this.balanceBar.setAmount(0L);
		}

	}

	/**
	 * Resets the selection, posts the fold or raise label task and sets sideButton's selection
	 * from showSide. It then shows the four action buttons only when showActions is set and the
	 * game is not paused. withdrawButton ends up visible only when the actions are hidden and the
	 * game is not paused, because the early return skips the final hide.
	 */
	public final void updateControls(boolean showSide, boolean showActions) {
		this.setButtonsVisible(true);
		if(showSide && !GameState.getInstance().isPaused) {
			Gdx.app.postRunnable(new ApplyFoldLabelsTask(this));
			this.sideButton.setSelected(true);
		} else {
			Gdx.app.postRunnable(new ApplyRaiseLabelsTask(this));
			this.sideButton.setSelected(false);
		}

		this.balanceBar.setAmount(0L);
		if(showActions && !GameState.getInstance().isPaused) {
			this.rulesButton.setVisible(true);
			this.stakeButton.setVisible(true);
			this.actionButton.setVisible(true);
			this.sideButton.setVisible(true);
		} else {
			this.rulesButton.setVisible(false);
			this.stakeButton.setVisible(false);
			this.actionButton.setVisible(false);
			this.balanceBar.setAmount(0L);
			this.sideButton.setVisible(false);
			if(!GameState.getInstance().isPaused) {
				this.withdrawButton.setVisible(true);
				return;
			}
		}

		this.withdrawButton.setVisible(false);
	}

	@Override
	public void startRound(int[] cards, Packet packet, String[] players) {
		super.startRound(cards, packet, players);
		
		for(int seat = 0; seat < this.seats.length; ++seat) {
			this.seats[seat].setEffectTime(0L);
		}

		this.ready = false;
		this.updateTimer();
		if(this.pots != null) {
			for(int potIndex = 0; potIndex < this.pots.length; ++potIndex) {
				this.pots[potIndex].clear();
			}
		}

		this.mainPot.clear();
		this.updateControls(true, false);
		GameState.getInstance().maxRaise = GameState.getInstance().baseBet * 2L;
		this.matchCount = 0;
	}

	@Override
	public void startGame(String[] players, Packet packet) {
		super.startGame(players, packet);
		for(int seat = 0; seat < this.seats.length; ++seat) {
			this.seats[seat].setEffectTime(0L);
		}

		this.updateTimer();
		if(this.pots != null) {
			for(int potIndex = 0; potIndex < this.pots.length; ++potIndex) {
				this.pots[potIndex].clear();
			}
		}

		this.mainPot.clear();
		this.updateControls(true, false);
		this.matchCount = 0;
	}

	/**
	 * balance is the to-call amount read in setTurn. Zero or less selects actionButton; an amount
	 * below the local stack selects stakeButton and posts ShowBetTask with it; otherwise
	 * stakeButton and sideButton are selected and ResetBetTask is posted. With a stack of 1000, a
	 * call of 300 takes the middle branch and a call of 1000 the last one.
	 */
	public final void setStateForBalance(long balance) {
		this.updateTimer();
		if(balance <= 0L) {
			this.updateControls(false, true);
			this.actionButton.setSelected(true);
		} else if(balance < this.seats[0].currentScore) {
			this.updateControls(false, true);
			this.stakeButton.setSelected(true);
			// updateControls has already posted the raise-label task, and posted runnables run in
			// posting order, so this task's text is applied after it.
			Gdx.app.postRunnable(new ShowBetTask(this, balance));
		} else {
			this.updateControls(false, true);
			this.stakeButton.setSelected(true);
			this.sideButton.setSelected(true);
			Gdx.app.postRunnable(new ResetBetTask(this));
		}

		// With nothing left to raise, sideButton is selected whichever branch ran.
		if(this.getMaxWithdraw() == 0L) {
			this.sideButton.setSelected(true);
		}

	}

	@Override
	public void onRoundReset(Packet packet) {
		try {
			this.roundStarted = false;
			this.startIndex = -1;
			this.endIndex = -1;
			this.waiting = false;
			byte count = packet.input.readByte();
			GameState.getInstance().eventQueue.clear();

			for(int place = 0; place < count; ++place) {
				String name = packet.input.readUTF();
				packet.input.readByte();
				long amount = packet.input.readLong();
				if(this.seatIndex(name) == 0) {
					// place + 1 is added before the string is joined, giving a 1-based label such
					// as "1. " for the first entry.
					GameState.getInstance().eventQueue.add(new ResultEntry(place + 1 + ". ", name, amount, true));
				} else {
					GameState.getInstance().eventQueue.add(new ResultEntry(place + 1 + ". ", name, amount, false));
				}

				for(int seat = 0; seat < this.seatCount; ++seat) {
					if(this.seats[seat].isFinished() && this.seats[seat].userId.equals(name)) {
						this.seats[seat].setFinished(false);
						break;
					}
				}
			}

			this.lastPlayer = "";
			this.resetRound();
			this.refreshBalance();
			for(int seat = 0; seat < this.seatCount; ++seat) {
				if(this.seats[seat].isFinished()) {
					this.seats[seat].startTimer(false, 0);
				}

				this.seats[seat].startTimer(false, 0);
			}

			GameState.getInstance().roundEndSound.play();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onPlayerJoin(String player, Packet packet) {
		super.onPlayerJoin(player, packet);
		if(this.gameMode == 1) {
			this.seats[this.seatIndex(player)].showStatus(5);
		} else {
			this.seats[this.seatIndex(player)].showStatus(6);
		}
		
		this.seats[this.seatIndex(player)].startTimer(false, 0);
		this.seats[this.seatIndex(player)].showResult(4);
		this.seats[this.seatIndex(player)].board.setItemsEnabled(true);
		this.seats[this.seatIndex(player)].startTimer(false, 0);
		if(this.seatIndex(player) == 0) {
			this.resetRound();
		}

		try {
			this.setTurn(packet.input.readUTF(), packet);
		} catch (Exception ignored) {}
		
	}

	@Override
	public void init() {
		super.init();
		this.gameMode = 1;
		this.rulesButton = new RulesButton(this, "", Assets.getInstance().atlas.findRegion("btngame2"), Assets.getInstance().buttonFont, b_2.c);
		this.rulesButton.setVisible(true);
		this.stakeButton = new StartGameButton(this, "", Assets.getInstance().atlas.findRegion("btngame2"), Assets.getInstance().buttonFont, b_2.c);
		this.stakeButton.setVisible(true);
		this.actionButton = new StartGameAltButton(this, "", Assets.getInstance().atlas.findRegion("btngame2"), Assets.getInstance().buttonFont, b_2.c);
		this.actionButton.setVisible(true);
		this.sideButton = new InitBetAction(this, "", Assets.getInstance().atlas.findRegion("btngame2"), Assets.getInstance().buttonFont, b_2.c);
		this.sideButton.setVisible(true);
		this.withdrawButton = new WithdrawAction(this, "Rút Tiền", Assets.getInstance().atlas.findRegion("btngame1"), Assets.getInstance().buttonFont, b_2.c);
		this.balanceBar = new BetAmountDisplay();
		this.balanceBar.setScale(0.8F);
		this.balanceBar.setAmount(0L);
		this.withdrawButton.setPosition(480.0F - this.withdrawButton.width / 2.0F, 3.0F);
		this.rulesButton.setPosition(165.0F, 0.0F);
		this.sideButton.setPosition(this.rulesButton.x + this.rulesButton.width + 10.0F, this.rulesButton.y);
		this.stakeButton.setPosition(this.sideButton.x + this.sideButton.width + 10.0F, this.sideButton.y);
		this.actionButton.setPosition(this.stakeButton.x + this.stakeButton.width + 10.0F, this.stakeButton.y);
		this.balanceBar.setPosition(this.actionButton.x + 20.0F, this.actionButton.y + this.actionButton.height - 10.0F);
		this.addActor(this.rulesButton);
		this.addActor(this.stakeButton);
		this.addActor(this.actionButton);
		this.addActor(this.sideButton);
		this.addActor(this.withdrawButton);
		this.addActor(this.balanceBar);
		this.updateControls(true, false);

		int potIndex;
		this.pots = new SeatSlot[5];
		for(potIndex = 0; potIndex < this.pots.length; ++potIndex) {
			this.pots[potIndex] = new SeatSlot();
			this.pots[potIndex].setScale(1.0F);
			this.addActor(this.pots[potIndex]);
		}

		try {
			// GameTable places pots[4] in the middle; other tables reverse the index order, so
			// pots[0] sits centred and lower down.
			if(this instanceof GameTable) {
				this.pots[0].setPosition(340.0F, 335.0F);
				this.pots[1].setPosition(550.0F, 335.0F);
				this.pots[2].setPosition(340.0F, 305.0F);
				this.pots[3].setPosition(550.0F, 305.0F);
				this.pots[4].setPosition(440.0F, 270.0F);
			} else {
				this.pots[4].setPosition(340.0F, 275.0F);
				this.pots[3].setPosition(550.0F, 275.0F);
				this.pots[2].setPosition(340.0F, 245.0F);
				this.pots[1].setPosition(550.0F, 245.0F);
				this.pots[0].setPosition(440.0F, 220.0F);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		this.mainPot = new SeatSlot();
		this.mainPot.setPosition(469.44F, 270.0F);
		this.addActor(this.mainPot);
		this.mainPot.clear();
		if(this.pots != null) {
			for(potIndex = 0; potIndex < this.pots.length; ++potIndex) {
				this.pots[potIndex].clear();
			}
		}

		this.updateTimer();
	}

	@Override
	public final void setCurrentPlayer(String player) {
		super.setCurrentPlayer(player);
		this.activePlayer = "";

		for(int seat = 0; seat < this.seatCount; ++seat) {
			this.seats[seat].setReady(false);
		}

	}

	/**
	 * Computes the to-call amount as the highest bet minus the local seat's bet, for example 400 -
	 * 150 = 250. When it is 0, balanceBar is hidden; otherwise BalanceUpdateTask is posted with
	 * it. When the local stack is 0, all action buttons are selected and NoBalanceTask is posted.
	 * The amount is stored in lastTimeDelta, and any exception is swallowed before that store.
	 */
	public final void updateTimer() {
		try {
			long toCall = this.getMaxBet() - this.seats[0].emoteEffect.amount;
			if(toCall == 0L) {
				this.balanceBar.setVisible(false);
			} else {
				Gdx.app.postRunnable(new BalanceUpdateTask(this, toCall));
				this.stakeButton.setSelected(true);
			}

			if(this.seats[0].currentScore == 0L) {
				this.setButtonsVisible(false);
				Gdx.app.postRunnable(new NoBalanceTask(this));
			}

			this.lastTimeDelta = toCall;
		} catch (Exception ignored) {}
	}

	@Override
	public void clearTable() {
		super.clearTable();
		if(this.pots != null) {
			for(int potIndex = 0; potIndex < this.pots.length; ++potIndex) {
				this.pots[potIndex].clear();
			}
		}

		if(this.mainPot != null) {
			this.mainPot.clear();
		}

		this.turnTimer.startCountdown(0);
	}

	@Override
	public final void resetRound() {
		super.resetRound();
		this.updateControls(true, false);
	}

	@Override
	public final void clearEffects() {
		GameState.getInstance().maxRaise = GameState.getInstance().baseBet * 2L;
		int potIndex = 0;

		// find the last pot that already holds chips
		for(int index = 0; index < this.pots.length; ++index) {
			// For example, pot amounts 500, 200, 0, 0, 0 give index 1; an empty pots[0] gives 0;
			// all five filled give 4.
			if(index == 0 && this.pots[index].amount == 0L) {
				potIndex = index;
				break;
			}

			if(this.pots[index].amount == 0L) {
				potIndex = index - 1;
				break;
			}

			if(index == this.pots.length - 1 && this.pots[index].amount != 0L) {
				potIndex = index;
				break;
			}
		}

		// If any seat with isFinished() true and no current bet is already listed in the last
		// filled pot, the new bets start in the next pot instead.
		boolean needsNewPot = false;

		int seat;
		int entry;
		for(seat = 0; seat < this.seatCount; ++seat) {
			if(this.seats[seat].isFinished() && this.seats[seat].emoteEffect.amount == 0L) {
				for(entry = 0; entry < this.pots[potIndex].contributions.size(); ++entry) {
					if(this.seats[seat].userId.equals(this.pots[potIndex].contributions.get(entry).playerName)) {
						needsNewPot = true;
						break;
					}
				}
			}
		}

		if(needsNewPot) {
			++potIndex;
		}

		// Each seat's bet is added to mainPot and zeroed; the third argument is false for seats
		// with isFinished() true and true for the rest.
		for(seat = 0; seat < this.seatCount; ++seat) {
			if(this.seats[seat].isFinished()) {
				if(this.seats[seat].emoteEffect.amount > 0L) {
					this.mainPot.addContribution(this.seats[seat].emoteEffect.amount, this.seats[seat].userId, false);
					this.seats[seat].setEffectTime(0L);
				}
			} else if(!this.seats[seat].isFinished() && this.seats[seat].emoteEffect.amount > 0L) {
				this.mainPot.addContribution(this.seats[seat].emoteEffect.amount, this.seats[seat].userId, true);
				this.seats[seat].setEffectTime(0L);
			}
		}

		this.mainPot.showAmount(this.mainPot.amount);
		this.mainPot.pruneContributions();

		// split the collected bets into the main pot and side pots, one level per pass
		while(!this.mainPot.contributions.isEmpty()) {
			SeatSlot source = this.mainPot;
			// level ends as the smallest amount among the entries not flagged folded.
			long level = -1L;

			for(entry = 0; entry < source.contributions.size(); ++entry) {
				if(!source.contributions.get(entry).folded) {
					level = source.contributions.get(entry).amount;
					break;
				}
			}

			for(entry = 0; entry < source.contributions.size(); ++entry) {
				if(!source.contributions.get(entry).folded && (source.contributions.get(entry).amount <= level || level == -1L)) {
					level = source.contributions.get(entry).amount;
				}
			}

			// Flagged entries give at most level, and all others give exactly level.
			long total = 0L;

			for(entry = 0; entry < this.mainPot.contributions.size(); ++entry) {
				if(this.mainPot.contributions.get(entry).folded) {
					total += level > this.mainPot.contributions.get(entry).amount ? this.mainPot.contributions.get(entry).amount : level;
				} else {
					total += level;
				}
			}

			source = this.mainPot;
			SeatSlot target = this.pots[potIndex];
			long moved = total;
			// mainPot's amount drops at once, while the chips fly to the target pot over one
			// second before ChipMoveTask runs.
			if(total != 0L) {
				source.setAmount(source.amount - moved);
				BetAmountDisplay chips = new BetAmountDisplay();
				chips.setAmount(moved);
				chips.setPosition(source.x, source.y);
				this.addActor(chips);
				Action moveAction = Actions.moveTo(target.x, target.y, 1.0F, null);
				Action arriveAction = Actions.run(new ChipMoveTask(source, target, moved, chips));
				chips.addAction(Actions.sequence(moveAction, arriveAction));
			}

			// The per-player amounts recorded with addShare and deducted from mainPot match those
			// summed into total above.
			for(entry = 0; entry < this.mainPot.contributions.size(); ++entry) {
				if(this.mainPot.contributions.get(entry).folded) {
					if(level > this.mainPot.contributions.get(entry).amount) {
						this.pots[potIndex].addShare(this.mainPot.contributions.get(entry).amount, this.mainPot.contributions.get(entry).playerName);
						this.mainPot.deduct(this.mainPot.contributions.get(entry).playerName, this.mainPot.contributions.get(entry).amount);
					} else {
						this.pots[potIndex].addShare(level, this.mainPot.contributions.get(entry).playerName);
						this.mainPot.deduct(this.mainPot.contributions.get(entry).playerName, level);
					}
				} else {
					this.pots[potIndex].addShare(level, this.mainPot.contributions.get(entry).playerName);
					this.mainPot.deduct(this.mainPot.contributions.get(entry).playerName, level);
				}
			}

			// Emptied entries are pruned and the next level goes to the next pot; the loop ends
			// when mainPot holds no contributions.
			this.mainPot.pruneContributions();
			++potIndex;
		}

	}

	/**
	 * Returns the highest current bet across all seats, or 0 when no one has bet.
	 */
	protected final long getMaxBet() {
		long maxBet = 0L;

		for(int seat = 0; seat < this.seats.length; ++seat) {
			if(this.seats[seat].emoteEffect.amount > maxBet) {
				maxBet = this.seats[seat].emoteEffect.amount;
			}
		}

		return maxBet;
	}

	// largest raise an active opponent can still cover, capped by the own remaining stack
	protected final long getMaxWithdraw() {
		// Own stack minus what it still takes to call: with a max bet of 200, a stack of 1000 and
		// a bet of 100, this gives 900.
		long ownLimit = this.seats[0].currentScore - this.getMaxBet() + this.seats[0].emoteEffect.amount;
		long limit = 0L;

		// Only seats 1 and up with isFinished() true count, and the largest value wins; an
		// opponent with a stack of 1500 and a bet of 50 gives 1350, which is then capped to 900.
		// With no such seat the result is 0.
		for(int seat = 1; seat < this.seats.length; ++seat) {
			if(this.seats[seat].isFinished() && this.seats[seat].currentScore - this.getMaxBet() + this.seats[seat].emoteEffect.amount >= limit) {
				limit = this.seats[seat].currentScore - this.getMaxBet() + this.seats[seat].emoteEffect.amount;
			}
		}

		if(limit >= ownLimit) {
			limit = ownLimit;
		}

		if(limit < 0L) {
			limit = 0L;
		}

		return limit;
	}

	/**
	 * Posts PanelCleanup to the render thread; setTurn uses it, and so do the panel's close and
	 * confirm buttons.
	 */
	public final void refreshBalance() {
		Gdx.app.postRunnable(new PanelCleanup(this));
	}
}
