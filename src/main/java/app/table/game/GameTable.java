/*
 * Runs one betting table screen. It keeps six lists of animated chips: two side panels and four
 * bet-type areas, indexed 0 to 5. It also drives a plate with four pieces and a bowl that is
 * shaken, dropped and lifted. Packet handlers read server messages in a fixed field order and
 * update seats, totals, buttons and chips. Chips are added through addPath or direct pool use, and
 * sent on with moveAll, spawnAll or moveToCorner. draw then advances every unfinished chip each
 * frame and drops the finished ones. The lists bets0 to bets5, the slotLayout flags, bankerName
 * and ownTurnCount are the state these paths share.
 */
package app.table.game;

import app.assets.Assets;
import app.game.table.GameState;
import app.game.table.PlayerSeat;
import app.hud.GameMessage;
import client.app.network.Packet;
import app.screen.GameScreen;
import app.stage.ResultStage;
import app.game.betting.TableScreen;
import app.game.betting.SeatScoreEffect;
import app.chat.ui.TitleBanner;
import app.chat.ui.ToggleButton;
import ui.scene.core.ActionFactory;
import ui.scene.core.UiElement;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Relies on inherited state that this class fills or reads: seats, seatCount, seatPositions,
 * tableSprite, spriteBatch, game, mode, locked and currentPlayer. createSeats must run before any
 * handler that indexes seats.
 */
public final class GameTable extends TableScreen {
    /**
     * Pools.get returns one pool per class, so every table shares these followers. obtain hands
     * back a recycled instance or a new one, so setPath must fully reset it before use.
     */
    public static Pool<PathFollower> pathPool = Pools.get(PathFollower.class);
    /**
     * The list index is the target code used throughout: 0 is evenPanel, 1 is oddPanel, and 2 to 5
     * are betTypeBar's areas one to four. The same mapping appears in addPath, targetFor, the
     * cancel handlers and onDoubleBet.
     */
    ArrayList<PathFollower> bets0 = new ArrayList();
    ArrayList<PathFollower> bets1 = new ArrayList();
    ArrayList<PathFollower> bets2 = new ArrayList();
    ArrayList<PathFollower> bets3 = new ArrayList();
    ArrayList<PathFollower> bets4 = new ArrayList();
    ArrayList<PathFollower> bets5 = new ArrayList();
    /**
     * An empty name means no banker. moveAll and spawnAll then use the plate centre instead of a
     * seat, and setBanker shows the take-banker layout.
     */
    public String bankerName = "";
    /**
     * Counts the local player's double bets this round. onDoubleBet selects betDoubleButton once
     * it reaches 4. showWaiting, onShakeStart and onBetCancelled reset it to 0.
     */
    int ownTurnCount = 0;
    private final int slotRows = 4;
    private final int slotLimit = 20;
    /**
     * Set by onBettingStart when there is no banker, and by onBankerStop. render counts bankTimer
     * down while it is set and clears it when the time runs out.
     */
    private boolean bankPending = false;
    /**
     * While true, render pulls the bowl down to its resting height every frame. onOpenBowl sets it
     * false so the lifting animation in draw is not undone.
     */
    public boolean dragEnabled = true;
    /**
     * Filled by onBetTotals from interleaved pairs: pendingValues holds the table totals and
     * ownValues the named player's own stakes, both indexed by target code.
     */
    private long[] pendingValues = new long[6];
    private long[] ownValues = new long[6];
    public EvenDoorPanel evenPanel;
    public OddDoorPanel oddPanel;

    public BetTypeBar betTypeBar;

    /**
     * Drawables for history cells. onHistory gives evenIcon to results equal to 0 and oddIcon to
     * any other number.
     */
    com.badlogic.gdx.f.a.b.h oddIcon;
    com.badlogic.gdx.f.a.b.h evenIcon;
    /**
     * idleTime grows only while isIdle is false. showWaiting starts it, and after 8 seconds render
     * wipes the totals and chips and sets isIdle back to true.
     */
    private float idleTime;
    private boolean isIdle;
    public ChoiceSelectorPanel choiceSelector;
    /**
     * Scratch list reused by draw to hold finished followers until each list's loop ends. Removing
     * them inside the loop would shift indices and skip elements.
     */
    private ArrayList<PathFollower> removeQueue;
    private com.badlogic.gdx.graphics.g2d.d batch;
    ResultHistoryPanel historyPanel;
    /**
     * Nine panels, one per seat index. Their static position arrays also anchor seatPositions in
     * initSeatPositions.
     */
    ChoicePanel[] choicePanels;
    /**
     * Holds the plate position, the four pieces, the bowl and the animation flags (shaking,
     * dropping, lifting) that draw advances.
     */
    SlotLayout slotLayout;
    ToggleButton betDoubleButton;
    ToggleButton rebetButton;
    ToggleButton cancelBetButton;
    ToggleButton bankerButton;
    ToggleButton cancelEvenButton;
    ToggleButton cancelOddButton;
    TitleBanner titleBanner;

    /**
     * Widgets are placed in an order where later positions read earlier ones. choiceSelector
     * depends on historyPanel, betTypeBar and the side panels depend on tableSprite, oddPanel
     * takes evenPanel.y, and each button takes its neighbour's x and width. Reordering these steps
     * would place widgets from unset coordinates.
     */
    public GameTable(GameScreen screen) {
        super(screen);
        oddIcon = new com.badlogic.gdx.f.a.b.h(Assets.getInstance().oddRegion);
        evenIcon = new com.badlogic.gdx.f.a.b.h(Assets.getInstance().evenRegion);
        idleTime = 0.0F;
        isIdle = true;
        removeQueue = new ArrayList();
        batch = spriteBatch;
        historyPanel = new ResultHistoryPanel();
        historyPanel.setPosition(2.0F, -2.0F);
        choiceSelector = new ChoiceSelectorPanel(this);
        // Sits 75 units to the right of the history panel's right edge, at a fixed height of 60.
        choiceSelector.setPosition(historyPanel.x + historyPanel.width + 75.0F, 60.0F);
        betTypeBar = new BetTypeBar(this);
        // The point tableSprite.b() + tableSprite.d() / 2 is the horizontal axis for betTypeBar
        // and both side panels. The bar's centre lands on it.
        betTypeBar.setPosition(tableSprite.b() + tableSprite.d() / 2.0F - betTypeBar.width / 2.0F, tableSprite.c() + 70.0F);
        evenPanel = new EvenDoorBetAction(this, screen);
        // evenPanel's right edge ends 130 units left of the shared axis, and oddPanel below starts
        // 130 units right of it at the same y, so the two sides mirror each other.
        evenPanel.setPosition(tableSprite.b() + tableSprite.d() / 2.0F - evenPanel.width - 130.0F,
                tableSprite.c() + tableSprite.e() / 2.0F + 10.0F);
        oddPanel = new OddDoorBetAction(this, screen);
        oddPanel.setPosition(tableSprite.b() + tableSprite.d() / 2.0F + 130.0F, evenPanel.y);
        // There is one panel per seat, nine in all. ChoicePanel.xPositions and yPositions need at
        // least nine entries, and initSeatPositions reads the same arrays.
        choicePanels = new ChoicePanel[9];

        for (int i = 0; i < choicePanels.length; ++i) {
            choicePanels[i] = new ChoicePanel();
            choicePanels[i].setPosition(ChoicePanel.xPositions[i], ChoicePanel.yPositions[i]);
            // Behind the seat it sits under, so taps on the seat still reach it.
            this.addActor(choicePanels[i]);
            choicePanels[i].setZIndex(0);
        }

        slotLayout = new SlotLayout(this);
        SlotLayout layout = slotLayout;
        // The plate is centred on x = 480, and draw's shake bounds and reset use the same value.
        // For y, a plateHeight of 150 gives 270 - 50 + 30 = 250.
        float plateX = 480.0F - slotLayout.plateWidth / 2.0F;
        float plateY = 270.0F - slotLayout.plateHeight / 3.0F + 30.0F;
        layout.posX = plateX;
        layout.posY = plateY;
        // center the bowl on the plate
        layout.bowl.setPosition(layout.posX + layout.plateWidth / 2.0F - layout.bowl.width / 2.0F,
                layout.posY + layout.plateHeight / 2.0F - layout.bowl.height / 2.0F);
        // Parks the bowl's timer widget off-screen at (-100, -100). The countdown text is drawn by
        // draw instead.
        slotLayout.bowl.timer.setPosition(-100.0F, -100.0F);
        // The buttons form one row at y = 0, starting at x = 310 with 10-unit gaps: betDouble,
        // rebet, cancelBet, banker.
        betDoubleButton = new JoinTableButton(this, "Đặt X2", Assets.getInstance().atlas.findRegion("btngame1"),
                Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.b_2.c);
        betDoubleButton.setPosition(310.0F, 0.0F);
        rebetButton = new LeaveTableButton(this, "Đặt Lại", Assets.getInstance().atlas.findRegion("btngame1"),
                Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.b_2.c);
        rebetButton.setPosition(betDoubleButton.x + betDoubleButton.width + 10.0F, betDoubleButton.y);
        cancelBetButton = new SitDownButton(this, "Hủy Cược", Assets.getInstance().atlas.findRegion("btngame1"),
                Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.b_2.c);
        cancelBetButton.setPosition(rebetButton.x + rebetButton.width + 10.0F, betDoubleButton.y);
        bankerButton = new StandUpButton(this, "Làm Cái", Assets.getInstance().atlas.findRegion("btngame1"),
                Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.b_2.c);
        bankerButton.setPosition(cancelBetButton.x + cancelBetButton.width + 10.0F, betDoubleButton.y);
        cancelEvenButton = new OpenRulesButton(this, "Hủy Chẵn", Assets.getInstance().atlas.findRegion("btngame1"),
                Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.b_2.c);
        // cancelEvenButton shares rebetButton's spot and cancelOddButton shares cancelBetButton's.
        // setBanker's setButtonsEnabled calls never show both of a pair at once.
        cancelEvenButton.setPosition(rebetButton.x, betDoubleButton.y);
        cancelOddButton = new OpenHistoryButton(this, "Hủy Lẻ", Assets.getInstance().atlas.findRegion("btngame1"),
                Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.b_2.c);
        cancelOddButton.setPosition(cancelBetButton.x, betDoubleButton.y);
        this.addActor(historyPanel);
        this.addActor(choiceSelector);
        this.addActor(betTypeBar);
        this.addActor(evenPanel);
        this.addActor(oddPanel);
        this.addActor(betDoubleButton);
        this.addActor(rebetButton);
        this.addActor(cancelBetButton);
        this.addActor(bankerButton);
        this.addActor(cancelEvenButton);
        this.addActor(cancelOddButton);
        // Added after every other widget, so it is the last child of this table.
        titleBanner = new TitleBanner();
        this.addActor(titleBanner);
    }

    /**
     * Despite its name, source_pos is the destination, usually from targetFor. The follower runs
     * from the seat to that point, and the fourth argument is passed through unchanged. A target
     * outside 0 to 5 still starts the follower but stores it in no list, so draw never updates it.
     */
    private void addPath(ResultStage source, Vector2 source_pos, int target, int color) {
        PathFollower path = pathPool.obtain();
        path.setPath(source, source_pos, target, color);
        path.start();
        switch (target) {
            case 0:
                bets0.add(path);
                break;
            case 1:
                bets1.add(path);
                break;
            case 2:
                bets2.add(path);
                break;
            case 3:
                bets3.add(path);
                break;
            case 4:
                bets4.add(path);
                break;
            case 5:
                bets5.add(path);
        }

    }

    // moves the chips of the losing side and bet types to the banker
    static void collectLosingBets(GameTable table, int side, int betType) {
        // Only side 0 counts as even; any other side value collects bets1 as the losing side. For
        // the bet types, 2 to 5 keep their own list and move the other three, and any other value
        // moves all four. Example: side 1 with betType 3 moves bets0, bets2, bets4 and bets5.
        if (side == 0) {
            table.moveAll(table.bets1);
        } else {
            table.moveAll(table.bets0);
        }
        switch (betType) {
            case 2:
                table.moveAll(table.bets3);
                table.moveAll(table.bets4);
                table.moveAll(table.bets5);
                break;
            case 3:
                table.moveAll(table.bets2);
                table.moveAll(table.bets4);
                table.moveAll(table.bets5);
                break;
            case 4:
                table.moveAll(table.bets3);
                table.moveAll(table.bets2);
                table.moveAll(table.bets5);
                break;
            case 5:
                table.moveAll(table.bets3);
                table.moveAll(table.bets4);
                table.moveAll(table.bets2);
                break;
            default:
                table.moveAll(table.bets2);
                table.moveAll(table.bets3);
                table.moveAll(table.bets4);
                table.moveAll(table.bets5);
                break;
        }
    }

    /**
     * The destination is the plate centre when there is no banker, or else the banker seat's x and
     * y. findSeat returns 0 for an unseated name, so such chips head to seat 0. Each follower gets
     * its own Vector2.
     */
    private void moveAll(ArrayList<PathFollower> pathFollowers) {
        if (this.bankerName.equals("")) {
            for (int i = 0; i < pathFollowers.size(); ++i) {
                pathFollowers.get(i).moveTo(new Vector2(slotLayout.posX + slotLayout.plateWidth / 2.0F,
                        slotLayout.posY + slotLayout.plateHeight / 2.0F));
            }
        } else {
            for (int i = 0; i < pathFollowers.size(); ++i) {
                pathFollowers.get(i).moveTo(new Vector2(seats[this.findSeat(this.bankerName)].x,
                        seats[this.findSeat(this.bankerName)].y));
            }
        }

    }

    /**
     * size is read before the loop because each pass appends a follower to the same list. Reading
     * size() in the loop condition would keep growing the bound and never end. Each new follower
     * copies an existing chip's pathSource and regionIndex, starts at the plate centre or the
     * banker seat, and ends at a random targetFor(i) point.
     */
    private void spawnAll(ArrayList<PathFollower> pathFollowers, int i) {
        int size = pathFollowers.size();
        for (int i2 = 0; i2 < size; ++i2) {
            if (this.bankerName.equals("")) {
                PathFollower path = pathPool.obtain();
                path.setPath(pathFollowers.get(i2).pathSource, new Vector2(0.0f, 0.0f), i,
                        pathFollowers.get(i2).regionIndex);
                path.setSegment(new Vector2(slotLayout.posX + slotLayout.plateWidth / 2.0f,
                        slotLayout.posY + slotLayout.plateHeight / 2.0f), targetFor(i));
                pathFollowers.add(path);
            } else {
                PathFollower path = pathPool.obtain();
                path.setPath(pathFollowers.get(i2).pathSource, new Vector2(0.0f, 0.0f), i,
                        pathFollowers.get(i2).regionIndex);
                path.setSegment(new Vector2(seats[this.findSeat(this.bankerName)].x,
                        seats[this.findSeat(this.bankerName)].y), targetFor(i));
                pathFollowers.add(path);
            }
        }

    }

    /**
     * The parameters are cancelEven, cancelOdd, betDouble, rebet, cancelBet and banker, in that
     * order. Each flag is negated before setSelectedWithFlash, so passing true makes that button
     * unselected.
     */
    private void setButtons(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6) {
        this.bankerButton.setSelectedWithFlash(!z6, true);
        this.betDoubleButton.setSelectedWithFlash(!z3, true);
        this.rebetButton.setSelectedWithFlash(!z4, true);
        this.cancelBetButton.setSelectedWithFlash(!z5, true);
        this.cancelEvenButton.setSelectedWithFlash(!z, true);
        this.cancelOddButton.setSelectedWithFlash(!z2, true);
    }

    // the banker pays the winning side and bet type with new chips
    static void payWinningBets(GameTable table, int side, int betType) {
        // Every chip on the winning side gets a twin through spawnAll, which doubles that list. A
        // betType of 2 to 5 doubles the matching area too, and any other value pays the side only.
        // Running this before returnWinningBets means the twins are sent back along with the
        // originals.
        if (side == 0) {
            table.spawnAll(table.bets0, side);
        } else {
            table.spawnAll(table.bets1, side);
        }
        switch (betType) {
            case 2:
                table.spawnAll(table.bets2, betType);
                break;
            case 3:
                table.spawnAll(table.bets3, betType);
                break;
            case 4:
                table.spawnAll(table.bets4, betType);
                break;
            case 5:
                table.spawnAll(table.bets5, betType);
                break;
            default:
                break;
        }
    }

    /**
     * Same parameter order as setButtons, but each flag sets visibility directly without negation.
     */
    private void setButtonsEnabled(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6) {
        this.cancelEvenButton.setVisible(z);
        this.cancelOddButton.setVisible(z2);
        this.betDoubleButton.setVisible(z3);
        this.rebetButton.setVisible(z4);
        this.cancelBetButton.setVisible(z5);
        this.bankerButton.setVisible(z6);
    }

    // sends the chips of the winning side and bet type back to the players
    static void returnWinningBets(GameTable table, int side, int betType) {
        // The shared counter i starts at 0 and only one switch case runs, so using it once gives a
        // full pass. Side 0 returns bets0 and any other side returns bets1. A betType outside 2 to
        // 5 returns no bet-type chips.
        int i = 0;
        if (side == 0) {
            for (int j = 0; j < table.bets0.size(); j++) {
                table.bets0.get(j).moveToCorner();
            }
        } else {
            for (int j = 0; j < table.bets1.size(); j++) {
                table.bets1.get(j).moveToCorner();
            }
        }
        switch (betType) {
            case 2:
                for (; i < table.bets2.size(); i++) {
                    table.bets2.get(i).moveToCorner();
                }
                break;
            case 3:
                for (; i < table.bets3.size(); i++) {
                    table.bets3.get(i).moveToCorner();
                }
                break;
            case 4:
                for (; i < table.bets4.size(); i++) {
                    table.bets4.get(i).moveToCorner();
                }
                break;
            case 5:
                for (; i < table.bets5.size(); i++) {
                    table.bets5.get(i).moveToCorner();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 0 lights evenPanel and 1 lights oddPanel. Any other value clears both, and resetPaths passes
     * 2 for that.
     */
    private void highlightSide(int i) {
        switch (i) {
            case 0:
                evenPanel.setHighlighted(true);
                oddPanel.setHighlighted(false);
                break;
            case 1:
                evenPanel.setHighlighted(false);
                oddPanel.setHighlighted(true);
                break;
            default:
                evenPanel.setHighlighted(false);
                oddPanel.setHighlighted(false);
        }

    }

    /**
     * Maps target codes 2 to 5 onto bar positions 1 to 4. Every other code, including 0 and 1,
     * selects position 0.
     */
    private void selectBetType(int i) {
        switch (i) {
            case 2:
                betTypeBar.selectBetType(1);
                break;
            case 3:
                betTypeBar.selectBetType(2);
                break;
            case 4:
                betTypeBar.selectBetType(3);
                break;
            case 5:
                betTypeBar.selectBetType(4);
                break;
            default:
                betTypeBar.selectBetType(0);
        }

    }

    /**
     * Picks a uniform random point inside the target widget, inset so a chip stays within its
     * bounds. Side panels use x from left+10 to right-30 and y from bottom+25 to top-45. Bet-type
     * areas add betTypeBar's own position to the area's relative one and use insets 23/30 and
     * 18/43. Example: an evenPanel at x 100 with width 200 gives x in [110, 270]. Codes outside 0
     * to 5 return null.
     */
    private Vector2 targetFor(int target) {
        return target == 0 ? new Vector2(MathUtils.random(evenPanel.x + 10.0F, evenPanel.x + evenPanel.width - 30.0F),
                MathUtils.random(evenPanel.y + 25.0F, evenPanel.y + evenPanel.height - 45.0F)) :
                (target == 1 ? new Vector2(MathUtils.random(oddPanel.x + 10.0F, oddPanel.x + oddPanel.width - 30.0F),
                        MathUtils.random(oddPanel.y + 25.0F, oddPanel.y + oddPanel.height - 45.0F)) :
                (target == 2 ? new Vector2(MathUtils.random(betTypeBar.x + betTypeBar.betTypeOne.x + 23.0F,
                        betTypeBar.x + betTypeBar.betTypeOne.x + betTypeBar.betTypeOne.width - 30.0F),
                        MathUtils.random(betTypeBar.y + betTypeBar.betTypeOne.y + 18.0F,
                                betTypeBar.y + betTypeBar.betTypeOne.y + betTypeBar.betTypeOne.height - 43.0F)) :
                        (target == 3 ? new Vector2(MathUtils.random(betTypeBar.x + betTypeBar.betTypeTwo.x + 23.0F,
                                betTypeBar.x + betTypeBar.betTypeTwo.x + betTypeBar.betTypeTwo.width - 30.0F),
                                MathUtils.random(betTypeBar.y + betTypeBar.betTypeTwo.y + 18.0F,
                                        betTypeBar.y + betTypeBar.betTypeTwo.y + betTypeBar.betTypeTwo.height - 43.0F)) :
                                (target == 4 ? new Vector2(MathUtils.random(betTypeBar.x + betTypeBar.betTypeThree.x + 23.0F,
                                        betTypeBar.x + betTypeBar.betTypeThree.x + betTypeBar.betTypeThree.width - 30.0F),
                                        MathUtils.random(betTypeBar.y + betTypeBar.betTypeThree.y + 18.0F,
                                                betTypeBar.y + betTypeBar.betTypeThree.y + betTypeBar.betTypeThree.height - 43.0F)) :
                                        (target == 5 ? new Vector2(MathUtils.random(betTypeBar.x + betTypeBar.betTypeFour.x + 23.0F,
                                                betTypeBar.x + betTypeBar.betTypeFour.x + betTypeBar.betTypeFour.width - 30.0F),
                                                MathUtils.random(betTypeBar.y + betTypeBar.betTypeFour.y + 18.0F,
                                                        betTypeBar.y + betTypeBar.betTypeFour.y + betTypeBar.betTypeFour.height - 43.0F)) :
                                                null)))));
    }

    /**
     * Hides every seat spinner, empties all six chip lists so draw has nothing left to animate,
     * and returns the bar and both side highlights to their neutral state.
     */
    private void resetPaths() {
        for (int i = 0; i < seats.length; ++i) {
            seats[i].spinner.setVisible(false);
        }

        bets0.clear();
        bets1.clear();
        bets2.clear();
        bets3.clear();
        bets4.clear();
        bets5.clear();
        selectBetType(0);
        highlightSide(2);
    }

    /**
     * Runs once per frame after the inherited drawing. It advances the plate shake and the bowl
     * drop or lift, then draws the plate, its four pieces, the bowl and the countdown. Last it
     * updates and draws every chip list, pruning the finished ones.
     */
    @Override
    public final void draw() {
        super.draw();
        SlotLayout slotLayout = this.slotLayout;
        float delta = com.badlogic.gdx.h.b.f();
        // During a shake, posX moves at 400 units per second and reverses at 10 units either side
        // of the centred x. At 1/60 s per frame that is about 6.7 units a step, so each 20-unit
        // sweep takes about three frames. Once shakeTime passes shakeDuration, the shake stops,
        // the sound stops and posX snaps back to centre.
        if (slotLayout.shaking) {
            slotLayout.shakeTime += delta;
            if (!slotLayout.movingBack) {
                slotLayout.posX += 400.0F * delta;
            }

            if (slotLayout.posX > 480.0F - slotLayout.plateWidth / 2.0F + 10.0F) {
                slotLayout.movingBack = true;
            }

            if (slotLayout.movingBack) {
                slotLayout.posX -= 400.0F * delta;
            }

            if (slotLayout.posX < 480.0F - slotLayout.plateWidth / 2.0F - 10.0F) {
                slotLayout.movingBack = false;
            }

            if (slotLayout.shakeTime > slotLayout.shakeDuration) {
                slotLayout.shaking = false;
                com.badlogic.gdx.h.d.e();
                slotLayout.shakeTime = 0.0F;
                GameState.getInstance().shakeSound.stop();
                slotLayout.posX = 480.0F - slotLayout.plateWidth / 2.0F;
            }
        }

        // Recomputed every frame from posX, so the bowl follows the plate's shake, one unit right
        // of true centre.
        slotLayout.bowl.posX = slotLayout.posX + slotLayout.plateWidth / 2.0F - slotLayout.bowl.width / 2.0F + 1.0F;
        BatTimer miniDice;
        // The bowl falls at 400 units per second until it passes its resting height, the plate
        // centre minus half the bowl height. It then snaps exactly there, and the four pieces get
        // their offsets from the plate's half size.
        if (slotLayout.dropping) {
            miniDice = slotLayout.bowl;
            miniDice.posY -= 400.0F * delta;
            if (miniDice.posY < slotLayout.posY + slotLayout.plateHeight / 2.0F - slotLayout.bowl.height / 2.0F) {
                slotLayout.bowl.posY = slotLayout.posY + slotLayout.plateHeight / 2.0F - slotLayout.bowl.height / 2.0F;
                slotLayout.dropping = false;

                for (int i = 0; i < 4; ++i) {
                    slotLayout.slots[i].setOffset(slotLayout.plateWidth / 2.0F, slotLayout.plateHeight / 2.0F);
                }
            }
        }

        // Rises at 400 units per second and stops at 500. render's clamp would pull it back down
        // while dragEnabled is true, so onOpenBowl clears that flag first.
        if (slotLayout.lifting) {
            miniDice = slotLayout.bowl;
            miniDice.posY += 400.0F * delta;
            if (slotLayout.bowl.posY > 500.0F) {
                slotLayout.bowl.posY = 500.0F;
                slotLayout.lifting = false;
            }
        }

        this.batch.a();
        SlotLayout slotLayout2 = this.slotLayout;
        com.badlogic.gdx.graphics.g2d.d batch = this.batch;
        batch.a(slotLayout2.diaRegion, slotLayout2.posX, slotLayout2.posY);

        slotLayout2.slots[0].draw(batch);
        slotLayout2.slots[1].draw(batch);
        slotLayout2.slots[2].draw(batch);
        slotLayout2.slots[3].draw(batch);
        BatTimer miniDice2 = slotLayout2.bowl;
        // The countdown is seconds minus the truncated elapsed time, zero-padded below 10. With
        // seconds 15 and elapsed 7.6 it shows 15 - 7 = 8 as "08"; at elapsed 2.0 it shows "13".
        if (miniDice2.seconds - (int) miniDice2.timer.elapsed >= 10) {
            miniDice2.text = (miniDice2.seconds - (int) miniDice2.timer.elapsed) + "";
        } else {
            miniDice2.text = "0" + (miniDice2.seconds - (int) miniDice2.timer.elapsed);
        }

        batch.a(miniDice2.batRegion, miniDice2.posX, miniDice2.posY);
        // The number is drawn only while the bowl's active flag is set, 10 units left of the
        // bowl's centre and 7 above its middle.
        if (miniDice2.active) {
            com.badlogic.gdx.graphics.g2d.e font = miniDice2.timerRegion;
            String text = miniDice2.text;
            float x = miniDice2.posX + miniDice2.width / 2.0F - 10.0F;
            float y = miniDice2.posY;
            font.a(batch, text, x, y + miniDice2.height / 2.0F + 7.0F);
        }

        // The six list loops work the same way. A finished follower is queued and skipped, so it
        // is not drawn that frame. Any other follower is advanced by the current frame time and
        // then drawn.
        int i;
        for (i = 0; i < bets0.size(); ++i) {
            if (bets0.get(i).finished) {
                removeQueue.add(bets0.get(i));
            } else {
                bets0.get(i).update(com.badlogic.gdx.h.b.f());
                bets0.get(i).draw(this.batch);
            }
        }

        // Removal waits until the loop ends and the queue is cleared before the next list.
        // Otherwise a follower from one list would be removed from the next one.
        if (removeQueue.size() > 0) {
            bets0.removeAll(removeQueue);
            removeQueue.clear();
        }

        for (i = 0; i < bets1.size(); ++i) {
            if (bets1.get(i).finished) {
                removeQueue.add(bets1.get(i));
            } else {
                bets1.get(i).update(com.badlogic.gdx.h.b.f());
                bets1.get(i).draw(this.batch);
            }
        }

        if (removeQueue.size() > 0) {
            bets1.removeAll(removeQueue);
            removeQueue.clear();
        }

        for (i = 0; i < bets2.size(); ++i) {
            if (bets2.get(i).finished) {
                removeQueue.add(bets2.get(i));
            } else {
                bets2.get(i).update(com.badlogic.gdx.h.b.f());
                bets2.get(i).draw(this.batch);
            }
        }

        if (removeQueue.size() > 0) {
            bets2.removeAll(removeQueue);
            removeQueue.clear();
        }

        for (i = 0; i < bets3.size(); ++i) {
            if (bets3.get(i).finished) {
                removeQueue.add(bets3.get(i));
            } else {
                bets3.get(i).update(com.badlogic.gdx.h.b.f());
                bets3.get(i).draw(this.batch);
            }
        }

        if (removeQueue.size() > 0) {
            bets3.removeAll(removeQueue);
            removeQueue.clear();
        }

        for (i = 0; i < bets4.size(); ++i) {
            if (bets4.get(i).finished) {
                removeQueue.add(bets4.get(i));
            } else {
                bets4.get(i).update(com.badlogic.gdx.h.b.f());
                bets4.get(i).draw(this.batch);
            }
        }

        if (removeQueue.size() > 0) {
            bets4.removeAll(removeQueue);
            removeQueue.clear();
        }

        for (i = 0; i < bets5.size(); ++i) {
            if (bets5.get(i).finished) {
                removeQueue.add(bets5.get(i));
            } else {
                bets5.get(i).update(com.badlogic.gdx.h.b.f());
                bets5.get(i).draw(this.batch);
            }
        }

        if (removeQueue.size() > 0) {
            bets5.removeAll(removeQueue);
            removeQueue.clear();
        }

        this.batch.b();
    }

    /**
     * Enters the waiting phase. The bowl counts down total seconds with its timer widget hidden,
     * and the dropping flag brings the bowl down in draw. Clearing isIdle starts render's 8-second
     * reset clock. setButtons leaves bankerButton unselected and selects the other five.
     */
    @Override
    public final void showWaiting(byte total) {
        titleBanner.showTitle("Chờ bắt đầu ván mới", total);
        slotLayout.bowl.start(total);
        slotLayout.bowl.timer.setVisible(false);
        slotLayout.dropping = true;
        isIdle = false;
        idleTime = 0.0F;
        betOpen = false;
        setButtons(false, false, false, false, false, true);
        ownTurnCount = 0;
    }

    /**
     * Seconds left before render restarts the bowl and shows the open title. It is read only while
     * bankPending is set.
     */
    private float bankTimer;

    /**
     * render runs the clamp, idle and bank timers that must tick even when nothing new arrives
     * from the server. The clamp keeps the bowl from sitting above its resting height while
     * dragEnabled is set.
     */
    @Override
    public final void render(float delta) {
        super.render(delta);
        if (dragEnabled && slotLayout.bowl.posY > slotLayout.posY + slotLayout.plateHeight / 2.0F
                - slotLayout.bowl.height / 2.0F) {
            slotLayout.bowl.posY = slotLayout.posY + slotLayout.plateHeight / 2.0F - slotLayout.bowl.height
                    / 2.0F;
        }

        if (!isIdle) {
            idleTime += delta;
        }

        // Fires once, about 8 seconds after showWaiting. It clears both side panels, all four
        // bet-type scores and every chip. Setting isIdle stops the clock until the next
        // showWaiting.
        if (idleTime > 8.0F) {
            evenPanel.resetAmounts();
            oddPanel.resetAmounts();
            betTypeBar.betTypeOne.resetScore();
            betTypeBar.betTypeTwo.resetScore();
            betTypeBar.betTypeThree.resetScore();
            betTypeBar.betTypeFour.resetScore();
            resetPaths();
            isIdle = true;
            idleTime = 0.0F;
        }

        // When the countdown reaches zero, the bowl restarts with 0 and a title shows for 5.
        // bankPending is cleared so this runs once per countdown.
        if (bankPending) {
            bankTimer -= com.badlogic.gdx.h.b.f();
            if (bankTimer <= 0.0F) {
                slotLayout.bowl.start(0);
                bankPending = false;
                titleBanner.showTitle("Mở Bát", 5);
            }
        }

    }

    /**
     * Layout: a count byte, then for each player a UTF name, a total long, a change long and a
     * disconnected flag. Every field is read before any skip so the stream stays aligned for the
     * next player. An exception stops the remaining players and prints the trace.
     */
    @Override
    public final void onScoresUpdate(Packet packet) {
        try {
            byte count = packet.input.readByte();
            for (int i = 0; i < count; ++i) {
                String playerName = packet.input.readUTF();
                long totalCash = packet.input.readLong();
                long change = packet.input.readLong();
                boolean disconnected = packet.input.readBoolean();
                int seatIdx = findSeat(playerName);
                // findSeat falls back to 0 for unseated names. This equality check skips those
                // players unless seat 0 really is theirs.
                if (!seats[seatIdx].userId.equals(playerName)) {
                    continue;
                }
                seats[seatIdx].updateScore(change);
                if (!disconnected) {
                    refreshSeat(seats[seatIdx]);
                }
                // For the local player, the total goes to gold when tableCount is 0 and to diamond
                // for any other tableCount.
                if (playerName.equals(GameState.getInstance().wallet.name)) {
                    if (GameState.getInstance().tableCount == 0) {
                        GameState.getInstance().wallet.gold = totalCash;
                    } else {
                        GameState.getInstance().wallet.diamond = totalCash;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The local player sits at frame 0 and the others rotate around them. Example: server seat 2
     * with keepFrame 5 gives -3 + 9 = 6, and seat 7 gives 2. The wrap assumes nine seats and both
     * values in 0 to 8.
     */
    @Override
    public final void bindSeat(GameMessage message, int keepFrame) {
        if (this.seats != null) {
            // seat index relative to the local player's seat
            int offset = message.seat - keepFrame;
            int playerFrame = offset < 0 ? offset + 9 : offset;
            this.seats[playerFrame].bindPlayer(message);
        }

    }

    /**
     * Three layouts. With no banker, the three bet buttons and bankerButton are shown. If the
     * local player is the banker, both cancel-side buttons and bankerButton are shown. If another
     * player is the banker, only the three bet buttons are shown. The first loop clears every
     * highlight, so with no banker none remain lit.
     */
    public final void setBanker(String bankerName) {
        super.setCurrentPlayer(bankerName);
        this.bankerName = bankerName;
        for (int i = 0; i < seats.length; ++i) {
            seats[i].setHighlighted(false);
        }

        if (bankerName.equals("")) {
            setButtonsEnabled(false, false, true, true, true, true);
            bankerButton.showText("Làm cái");
        } else {
            // Hidden first, then setButtonsEnabled's last flag decides. It is shown again with the
            // cancel label only when the local player is the banker.
            bankerButton.setVisible(false);
            if (GameState.getInstance().wallet.name.equals(bankerName)) {
                setButtonsEnabled(true, true, false, false, false, true);
                bankerButton.showText("Hủy cái");
            } else {
                setButtonsEnabled(false, false, true, true, true, false);
            }

            for (int i = 0; i < seats.length; ++i) {
                if (seats[i].userId.equals(bankerName)) {
                    seats[i].setHighlighted(true);
                } else {
                    seats[i].setHighlighted(false);
                }
            }
        }

    }

    /**
     * Sends one chip from each seat whose userId matches the name into a random point of the
     * target, passing keepFrame as the fourth argument. The table total always grows by amount,
     * and the local player's own total grows only when the name is theirs.
     */
    @Override
    public final void onPlayerUpdate(String playerName, byte betType, long amount, int keepFrame) {
        GameState.getInstance().updateFriendPanel();

        for (int i = 0; i < seats.length; ++i) {
            if (seats[i].userId.equals(playerName)) {
                addPath((ResultStage) seats[i], targetFor(betType), betType, keepFrame);
            }
        }

        switch (betType) {
            case 0:
                evenPanel.topAmount += amount;
                evenPanel.topAmountLabel.setText("" + GameState.formatCompactNumber(evenPanel.topAmount));
                if (GameState.getInstance().wallet.name.equals(playerName)) {
                    evenPanel.bottomAmount += amount;
                    evenPanel.bottomAmountLabel.setText("" + GameState.formatCompactNumber(evenPanel.bottomAmount));
                }
                break;
            case 1:
                oddPanel.topAmount += amount;
                oddPanel.topAmountLabel.setText("" + GameState
                        .formatCompactNumber(oddPanel.topAmount));
                if (GameState.getInstance().wallet.name.equals(playerName)) {
                    oddPanel.bottomAmount += amount;
                    oddPanel.bottomAmountLabel.setText("" + GameState.formatCompactNumber(oddPanel.bottomAmount));
                }
                break;
            case 2:
                betTypeBar.betTypeOne.addScore(amount);
                if (GameState.getInstance().wallet.name.equals(playerName)) {
                    betTypeBar.betTypeOne.addBonus(amount);
                }
                break;
            case 3:
                betTypeBar.betTypeTwo.addScore(amount);
                if (GameState.getInstance().wallet.name.equals(playerName)) {
                    betTypeBar.betTypeTwo.addBonus(amount);
                }
                break;
            case 4:
                betTypeBar.betTypeThree.addScore(amount);
                if (GameState.getInstance().wallet.name.equals(playerName)) {
                    betTypeBar.betTypeThree.addBonus(amount);
                }
                break;
            case 5:
                betTypeBar.betTypeFour.addScore(amount);
                if (GameState.getInstance().wallet.name.equals(playerName)) {
                    betTypeBar.betTypeFour.addBonus(amount);
                }
        }

    }

    /**
     * Scans only the first seatCount seats and skips empty userIds, so an empty name never
     * matches. It returns 0 when no seat matches, which callers cannot tell apart from a real
     * match at seat 0.
     */
    public final int findSeat(String s) {
        for (int i = 0; i < seatCount; ++i) {
            if (seats[i].userId.length() > 0 && seats[i].userId.equals(s)) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Layout: a side byte and a betType byte, then a count byte and, per player, a UTF name and a
     * long. The result is shown before the per-player loop runs. Positive winnings show the seat
     * spinner, negative ones refresh the rank panel, and zero just hides the spinner. Each player
     * also gets a SeatScoreEffect for the amount.
     */
    @Override
    public final void onResult(Packet packet) {
        try {
            byte side = packet.input.readByte();
            byte betType = packet.input.readByte();

            highlightSide(side);
            selectBetType(betType);

            byte playerCount = packet.input.readByte();
            for (int i = 0; i < playerCount; ++i) {
                String playerName = packet.input.readUTF();
                long winnings = packet.input.readLong();

                if (winnings > 0L) {
                    seats[findSeat(playerName)].spinner.setVisible(true);
                    GameState.getInstance().updateGiftPanel();
                } else {
                    if (winnings < 0L) {
                        GameState.getInstance().updateRankPanel();
                    }
                    seats[findSeat(playerName)].spinner.setVisible(false);
                }

                PlayerSeat seat = seats[findSeat(playerName)];
                com.badlogic.gdx.h.a.a(new SeatScoreEffect(this, seat, winnings));
            }

            // Three tasks with the same side and betType run 0.5 s apart, after a first 0.5 s
            // delay, so the last one starts 1.5 s after the packet.
            addAction(ActionFactory.sequence(ActionFactory.delay(0.5F), ActionFactory.run(new CellShowTask(this,
                    side, betType)), ActionFactory.delay(0.5F), ActionFactory.run(new CellUpdateTask(this,
                    side, betType)), ActionFactory.delay(0.5F), ActionFactory.run(new CellResetTask(this,
                    side, betType))));
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * The server's current-player name is treated as the banker and goes through setBanker's
     * layout and highlighting.
     */
    @Override
    public final void onCurrentPlayer(String s) {
        setBanker(s);
    }

    /**
     * Opens the shake phase. It resets ownTurnCount and starts the plate shake for keepFrame. The
     * shake sound plays only when the state is active and the sound exists.
     */
    @Override
    public final void onShakeStart(int keepFrame) {
        super.onShakeStart(keepFrame);
        dragEnabled = true;
        GameState gs = GameState.getInstance();
        // keepFrame scaled by 10000, for example 3 gives 30000. It is passed on only when
        // gs.isDirty is set.
        int coins = keepFrame * 10000;
        if (gs.isDirty) {
            com.badlogic.gdx.h.d.c(coins);
        }

        titleBanner.showTitle("Nhà cái bắt đầu xóc", keepFrame);
        slotLayout.bowl.start(0);
        slotLayout.startShake(keepFrame);
        bankerButton.setSelectedWithFlash(true, true);
        ownTurnCount = 0;
        GameState gameState = GameState.getInstance();
        if (gameState.isActive && gameState.shakeSound != null) {
            gameState.shakeSound.play();
        }
    }

    /**
     * Each seat anchor is 42 right of and 62 above its choice panel's position. It iterates
     * seats.length, so seats must already exist, which createSeats ensures by assigning the array
     * first.
     */
    @Override
    public final void initSeatPositions() {
        for (int i = 0; i < seats.length; ++i) {
            seatPositions[i] = new Vector2(ChoicePanel.xPositions[i] + 42.0F,
                    ChoicePanel.yPositions[i] + 62.0F);
        }

    }

    /**
     * Opens betting for keepFrame seconds. With no banker, the same length also arms the bank
     * countdown that render runs.
     */
    @Override
    public final void onBettingStart(int keepFrame) {
        super.onBettingStart(keepFrame);
        betOpen = true;
        dragEnabled = true;
        titleBanner.showTitle("Đặt cược", keepFrame);
        slotLayout.bowl.start(keepFrame);
        setButtons(false, false, true, true, true, false);
        if (this.bankerName.equals("")) {
            bankPending = true;
            bankTimer = (float) keepFrame;
        }

    }

    /**
     * i is the number of pieces drawn with doRegion. For example, i = 3 gives slots 0 to 2
     * doRegion and slot 3 trangRegion. Any i of 4 or more gives all four doRegion, and 0 or less
     * gives none.
     */
    @Override
    public final void onOpenBowl(int i) {
        super.onOpenBowl(i);
        betOpen = false;
        // Bets close here and the clamp is released so the lift in draw can raise the bowl to 500.
        dragEnabled = false;
        slotLayout.bowl.timer.startCountdown(0);
        slotLayout.lifting = true;
        SlotLayout slotLayout = this.slotLayout;
        slotLayout.redCount = i;
        // Each corner gets two random ints from its own inclusive ranges. A and C share the first
        // range 35 to 60, B and D share 68 to 85, and the second ranges split into 25 to 60 and 67
        // to 80.
        slotLayout.cornerA.a(MathUtils.random(35, 60), MathUtils.random(25, 60));
        slotLayout.cornerB.a(MathUtils.random(68, 85), MathUtils.random(25, 60));
        slotLayout.cornerC.a(MathUtils.random(35, 60), MathUtils.random(67, 80));
        slotLayout.cornerD.a(MathUtils.random(68, 85), MathUtils.random(67, 80));

        for (int i2 = 0; i2 < 4; ++i2) {
            if (i2 < slotLayout.redCount) {
                slotLayout.slots[i2].region = slotLayout.doRegion;
            } else {
                slotLayout.slots[i2].region = slotLayout.trangRegion;
            }
        }

        // MathUtils.random(int, int) is inclusive, so this picks one of 24 values from 1 to 24.
        // setButtons with all false then leaves all six buttons selected.
        slotLayout.applyLayout(MathUtils.random(1, 24));
        setButtons(false, false, false, false, false, false);
    }

    /**
     * Layout: a phase byte and a remaining int. Phase 1 replays the shake, 2 reopens betting and 3
     * only shows the stop title, and other values are read and ignored. Unlike onBettingStart,
     * phase 2 here leaves dragEnabled and the bank countdown alone.
     */
    @Override
    public final void onStateSync(Packet packet) {
        try {
            byte bType = packet.input.readByte();
            int remaining = packet.input.readInt();

            if (bType == 1) {
                titleBanner.showTitle("Nhà cái bắt đầu xóc", remaining);
                slotLayout.bowl.start(0);
                slotLayout.startShake(remaining);
            }

            if (bType == 2) {
                betOpen = true;
                titleBanner.showTitle("Đặt cược", remaining);
                slotLayout.bowl.start(remaining);
                setButtons(true, true, true, true, true, false);
            }

            if (bType == 3) {
                titleBanner.showTitle("Nhà cái dừng cược", remaining);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After the inherited reset it also empties the chip lists and clears the highlights, so no
     * chip from an earlier round survives.
     */
    @Override
    public final void resetRound() {
        super.resetRound();
        resetPaths();
    }

    /**
     * The order matters: seatCount and the array come before initSeatPositions, which reads
     * seats.length. Each ResultStage is then created with its index and added as a child.
     */
    @Override
    public final void createSeats() {
        super.createSeats();
        this.seatCount = 9;
        this.seats = new ResultStage[this.seatCount];
        this.initSeatPositions();

        for (int i = 0; i < this.seatCount; ++i) {
            this.seats[i] = new ResultStage(this, i);
            this.addActor((UiElement) this.seats[i]);
        }

    }

    /**
     * Rebuilds the table from a full snapshot. Layout: a mode byte, the banker UTF name, a count
     * byte, a timeout int and a locked flag. Then, per player: name, full name and city as UTF, an
     * avatar int, a seat byte, a cash long, an inactive flag and a total long. A tableCount int
     * follows. Seats are cleared before any binding.
     */
    @Override
    public final void syncState(Packet packet) {
        GameState.getInstance().isPaused = false;
        GameState.getInstance().isLocked = false;
        GameState.getInstance().updateMenuPanel();

        try {
            resetRound();
            for (int i = 0; i < seats.length; ++i) {
                seats[i].clearPlayer();
            }
            mode = packet.input.readByte();
            hideBoard(mode);

            String watcherName = packet.input.readUTF();
            currentPlayer = watcherName;
            byte playerCount = packet.input.readByte();
            GameState.getInstance().timeoutSeconds = packet.input.readInt();
            locked = packet.input.readBoolean();

            GameMessage[] messages = new GameMessage[playerCount];
            int bankerFrame = 0;
            boolean selfSeated = false;
            for (int i = 0; i < playerCount; ++i) {
                String pName = packet.input.readUTF();
                String pFullName = packet.input.readUTF();
                String city = packet.input.readUTF();
                int avatarId = packet.input.readInt();
                byte frame = packet.input.readByte();
                long cash = packet.input.readLong();
                boolean inactive = packet.input.readBoolean();
                long totalCash = packet.input.readLong();

                messages[i] = new GameMessage();

                messages[i].name = pName;
                messages[i].seat = frame;
                messages[i].money = cash;
                messages[i].score = totalCash;
                messages[i].displayName = pFullName;
                messages[i].city = city;
                messages[i].avatarIndex = avatarId;
                // Only the banker entry gets isHost, and hostIsSelf is set when the banker is also
                // the local player. For other players the packet's inactive flag is kept.
                if (messages[i].name.equals(watcherName)) {
                    messages[i].isHost = true;

                    if (messages[i].name.equals(GameState.getInstance().wallet.name)) {
                        messages[i].hostIsSelf = true;
                    } else {
                        messages[i].hostIsSelf = false;
                    }
                } else {
                    messages[i].inactive = inactive;
                }

                // A locked table marks every player active regardless of the packet.
                if (locked) {
                    messages[i].inactive = false;
                }

                // The local player goes straight to seat 0, and bankerFrame keeps their server
                // seat as the rotation origin for everyone else. If the local player is absent,
                // bankerFrame stays 0, and every player, including server seat 0, is bound by the
                // loop below.
                if (messages[i].name.equals(GameState.getInstance().wallet.name)) {
                    messages[i].hostIsSelf = false;

                    seats[0].bindPlayer(messages[i]);
                    bankerFrame = messages[i].seat;
                    selfSeated = true;
                }
            }

            // Read after the player loop, so it must stay in this position in the stream. It also
            // decides gold or diamond in onScoresUpdate.
            GameState.getInstance().tableCount = packet.input.readInt();
            leaveTable();

            // When the local player is seated, every entry with their server seat is skipped,
            // because that spot is already filled at seat 0.
            for (int i = 0; i < playerCount; ++i) {
                if (!selfSeated || messages[i].seat != bankerFrame) {
                    bindSeat(messages[i], bankerFrame);
                }
            }

            // Applies the banker layout only after all seats are bound, because setBanker
            // highlights seats by userId.
            setBanker(watcherName);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBetChoices(Packet packet) {
        super.onBetChoices(packet);

        try {
            // Four stake choices arrive. The first also becomes betAmount, and the selector starts
            // on it.
            long choice1 = packet.input.readLong();
            long choice2 = packet.input.readLong();
            long choice3 = packet.input.readLong();
            long choice4 = packet.input.readLong();
            choiceSelector.firstChoice.setValue(choice1);
            choiceSelector.secondChoice.setValue(choice2);
            choiceSelector.thirdChoice.setValue(choice3);
            choiceSelector.fourthChoice.setValue(choice4);
            betAmount = choice1;
            choiceSelector.alignToChoice(choiceSelector.firstChoice);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * betAmount is the current stake, set to the first choice on arrival. betOpen is true during
     * betting (onBettingStart and phase 2 of onStateSync) and false from showWaiting and
     * onOpenBowl.
     */
    long betAmount;
    boolean betOpen;

    /**
     * Layout: a UTF name, then six pairs of longs (table total, then the named player's own
     * total), one pair per target code in order. Totals always replace the displayed values. Own
     * totals replace the local player's figures only when the name is theirs.
     */
    @Override
    public final void onBetTotals(Packet packet) {
        super.onBetTotals(packet);

        try {
            String keepName = packet.input.readUTF();

            for (int i = 0; i < 6; ++i) {
                pendingValues[i] = packet.input.readLong();
                ownValues[i] = packet.input.readLong();
            }

            evenPanel.topAmount = pendingValues[0];
            evenPanel.topAmountLabel.setText("" + GameState.formatCompactNumber(evenPanel.topAmount));
            oddPanel.topAmount = pendingValues[1];
            oddPanel.topAmountLabel.setText("" + GameState.formatCompactNumber(oddPanel.topAmount));
            betTypeBar.betTypeOne.setScore(pendingValues[2]);
            betTypeBar.betTypeTwo.setScore(pendingValues[3]);
            betTypeBar.betTypeThree.setScore(pendingValues[4]);
            betTypeBar.betTypeFour.setScore(pendingValues[5]);
            if (GameState.getInstance().wallet.name.equals(keepName)) {
                evenPanel.bottomAmount = ownValues[0];
                evenPanel.bottomAmountLabel.setText("" + GameState.formatCompactNumber(evenPanel.bottomAmount));
                oddPanel.bottomAmount = ownValues[1];
                oddPanel.bottomAmountLabel.setText("" + GameState.formatCompactNumber(oddPanel.bottomAmount));
                betTypeBar.betTypeOne.setBonus(ownValues[2]);
                betTypeBar.betTypeTwo.setBonus(ownValues[3]);
                betTypeBar.betTypeThree.setBonus(ownValues[4]);
                betTypeBar.betTypeFour.setBonus(ownValues[5]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Resets ownTurnCount and deselects betDoubleButton first, so this runs even if the packet
     * read fails. The six longs after the name are read only to consume them. Every chip of the
     * named player in all six lists is then sent back with moveToCorner and stays in its list
     * until draw finds it finished. Exceptions are dropped silently.
     */
    @Override
    public final void onBetCancelled(Packet packet) {
        super.onBetCancelled(packet);

        try {
            ownTurnCount = 0;
            betDoubleButton.setSelected(false);

            String cancelerName = packet.input.readUTF();
            packet.input.readLong();
            packet.input.readLong();
            packet.input.readLong();
            packet.input.readLong();
            packet.input.readLong();
            packet.input.readLong();
            ArrayList<PathFollower> paths = new ArrayList();

            int i;
            for (i = 0; i < bets0.size(); ++i) {
                if (bets0.get(i).pathSource.userId.equals(cancelerName)) {
                    bets0.get(i).moveToCorner();
                    paths.add(bets0.get(i));
                }
            }

            paths.clear();

            for (i = 0; i < bets1.size(); ++i) {
                if (bets1.get(i).pathSource.userId.equals(cancelerName)) {
                    bets1.get(i).moveToCorner();
                    paths.add(bets1.get(i));
                }
            }

            paths.clear();

            for (i = 0; i < bets2.size(); ++i) {
                if (bets2.get(i).pathSource.userId.equals(cancelerName)) {
                    bets2.get(i).moveToCorner();
                    paths.add(bets2.get(i));
                }
            }

            paths.clear();

            for (i = 0; i < bets3.size(); ++i) {
                if (bets3.get(i).pathSource.userId.equals(cancelerName)) {
                    bets3.get(i).moveToCorner();
                    paths.add(bets3.get(i));
                }
            }

            paths.clear();

            for (i = 0; i < bets4.size(); ++i) {
                if (bets4.get(i).pathSource.userId.equals(cancelerName)) {
                    bets4.get(i).moveToCorner();
                    paths.add(bets4.get(i));
                }
            }

            paths.clear();

            for (i = 0; i < bets5.size(); ++i) {
                if (bets5.get(i).pathSource.userId.equals(cancelerName)) {
                    bets5.get(i).moveToCorner();
                    paths.add(bets5.get(i));
                }
            }

            paths.clear();
        } catch (Exception e) {
        }

    }

    /**
     * The payload is comma-separated integers: 0 gets the even icon and any other number the odd
     * icon. Only the first 32 fill cells, later cells are hidden, and the counts cover the shown
     * entries only. Example: "0,1,0" shows three cells with counts 2 and 1. An empty string hides
     * all 32 and sets both labels to "0". A non-number throws, leaving cells partly updated.
     */
    @Override
    public final void onHistory(Packet packet) {
        super.onHistory(packet);
        try {
            String result = packet.input.readUTF();

            if (result.length() == 0) {
                ResultHistoryPanel resultHistoryPanel = this.historyPanel;

                for (int i1 = 0; i1 < 32; ++i1) {
                    resultHistoryPanel.cells[i1].setVisible(false);
                }

                resultHistoryPanel.bigZeroLabel.setText("0");
                resultHistoryPanel.zeroCountLabel.setText("0");
            } else {
                String[] froms = result.split(",");
                int evenCount = 0;
                int oddCount = 0;

                if (froms.length > 0) {
                    for (int i = 0; i < 32; ++i) {
                        if (i < froms.length) {
                            if (Integer.parseInt(froms[i]) == 0) {
                                historyPanel.cells[i].setDrawable(evenIcon);
                                ++evenCount;
                            } else {
                                historyPanel.cells[i].setDrawable(oddIcon);
                                ++oddCount;
                            }

                            historyPanel.cells[i].setVisible(true);
                        } else {
                            historyPanel.cells[i].setVisible(false);
                        }
                    }
                }

                historyPanel.bigZeroLabel.setText(String.valueOf(evenCount));
                historyPanel.zeroCountLabel.setText(String.valueOf(oddCount));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Code 1 sends every odd-side chip (bets1) back, and code 2 every even-side chip (bets0), each
     * with its own title. Any other code moves nothing, but both cancel buttons are still selected
     * afterwards.
     */
    @Override
    public final void onBankerCancelSide(Packet packet) {
        try {
            byte cancelPosition = packet.input.readByte();

            switch (cancelPosition) {
                case 1:
                    for (int i = 0; i < this.bets1.size(); ++i) {
                        bets1.get(i).moveToCorner();
                    }

                    this.game.nameBanner.showName("Nhà cái hủy của lẻ");
                    break;
                case 2:
                    for (int i = 0; i < this.bets0.size(); ++i) {
                        bets0.get(i).moveToCorner();
                    }

                    this.game.nameBanner.showName("Nhà cái hủy của chẵn");
            }

            this.cancelEvenButton.setSelectedWithFlash(true, true);
            this.cancelOddButton.setSelectedWithFlash(true, true);
        } catch (Exception e) {
        }

    }

    /**
     * The same remaining value drives the bowl countdown and the bank countdown, so render's open
     * title comes when the bowl reaches zero. Exceptions are dropped silently.
     */
    @Override
    public final void onBankerStop(Packet packet) {
        super.onBankerStop(packet);
        dragEnabled = true;
        setButtons(true, true, true, true, true, false);

        try {
            byte remaining = packet.input.readByte();
            titleBanner.showTitle("Nhà Cái Ngừng Nhận Cược", remaining);
            slotLayout.bowl.start(remaining);
            bankPending = true;
            bankTimer = remaining;
        } catch (Exception e) {
        }

    }

    /**
     * Layout: a UTF name, a count byte, then one target byte per entry. For each target, up to the
     * first 20 chips of that list that belong to the player get a copy at a new random point.
     * Example: with 25 chips where the player owns 3 of the first 20, 3 copies are added. Copies
     * are gathered in additions and appended after the scan, so new chips are not rescanned. Codes
     * outside 0 to 5 are consumed and ignored.
     */
    @Override
    public final void onDoubleBet(Packet packet) {
        super.onDoubleBet(packet);
        GameState.getInstance().updateFriendPanel();

        try {
            String playerName = packet.input.readUTF();
            if (GameState.getInstance().wallet.name.equals(playerName)) {
                ++ownTurnCount;
            }

            // Checked on every double, including other players', so the button state is refreshed
            // even when the count did not change.
            if (ownTurnCount >= 4) {
                betDoubleButton.setSelectedWithFlash(true, true);
            } else {
                betDoubleButton.setSelectedWithFlash(false, true);
            }

            byte result = packet.input.readByte();
            ArrayList<PathFollower> additions = new ArrayList();

            for (int tempCount = 0; tempCount < result; ++tempCount) {
                byte mytarget = packet.input.readByte();

                switch (mytarget) {
                    case 0:
                        int limit0 = bets0.size();
                        if (limit0 > 20) {
                            limit0 = 20;
                        }

                        for (int i = 0; i < limit0; ++i) {
                            if (bets0.get(i).pathSource.userId.equals(playerName)) {
                                PathFollower newPath = pathPool.obtain();
                                newPath.setPath(bets0.get(i).pathSource,
                                        targetFor(mytarget), mytarget, bets0.get(i).regionIndex);
                                newPath.start();
                                additions.add(newPath);
                            }
                        }

                        bets0.addAll(additions);
                        additions.clear();
                        break;
                    case 1:
                        int limit1 = bets1.size();
                        if (limit1 > 20) {
                            limit1 = 20;
                        }

                        for (int i = 0; i < limit1; ++i) {
                            if (bets1.get(i).pathSource.userId.equals(playerName)) {
                                PathFollower newPath = pathPool.obtain();
                                newPath.setPath(bets1.get(i).pathSource,
                                        targetFor(mytarget), mytarget, bets1.get(i).regionIndex);
                                newPath.start();
                                additions.add(newPath);
                            }
                        }

                        bets1.addAll(additions);
                        additions.clear();
                        break;
                    case 2:
                        int limit2 = bets2.size();
                        if (limit2 > 20) {
                            limit2 = 20;
                        }

                        for (int i = 0; i < limit2; ++i) {
                            if (bets2.get(i).pathSource.userId.equals(playerName)) {
                                PathFollower newPath = pathPool.obtain();
                                newPath.setPath(bets2.get(i).pathSource,
                                        targetFor(mytarget), mytarget, bets2.get(i).regionIndex);
                                newPath.start();
                                additions.add(newPath);
                            }
                        }

                        bets2.addAll(additions);
                        additions.clear();
                        break;
                    case 3:
                        int limit3 = bets3.size();
                        if (limit3 > 20) {
                            limit3 = 20;
                        }

                        for (int i = 0; i < limit3; ++i) {
                            if (bets3.get(i).pathSource.userId.equals(playerName)) {
                                PathFollower newPath = pathPool.obtain();
                                newPath.setPath(bets3.get(i).pathSource,
                                        targetFor(mytarget), mytarget, bets3.get(i).regionIndex);
                                newPath.start();
                                additions.add(newPath);
                            }
                        }

                        bets3.addAll(additions);
                        additions.clear();
                        break;
                    case 4:
                        int limit4 = bets4.size();
                        if (limit4 > 20) {
                            limit4 = 20;
                        }

                        for (int i = 0; i < limit4; ++i) {
                            if (bets4.get(i).pathSource.userId.equals(playerName)) {
                                PathFollower newPath = pathPool.obtain();
                                newPath.setPath(bets4.get(i).pathSource,
                                        targetFor(mytarget), mytarget, bets4.get(i).regionIndex);
                                newPath.start();
                                additions.add(newPath);
                            }
                        }

                        bets4.addAll(additions);
                        additions.clear();
                        break;
                    case 5:
                        int limit5 = bets5.size();
                        if (limit5 > 20) {
                            limit5 = 20;
                        }

                        for (int i = 0; i < limit5; ++i) {
                            if (bets5.get(i).pathSource.userId.equals(playerName)) {
                                PathFollower newPath = pathPool.obtain();
                                newPath.setPath(bets5.get(i).pathSource,
                                        targetFor(mytarget), mytarget, bets5.get(i).regionIndex);
                                newPath.start();
                                additions.add(newPath);
                            }
                        }

                        bets5.addAll(additions);
                        additions.clear();
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Layout: a UTF name and a count byte. Each entry has a target byte and a flag byte, and only
     * a flag of 1 is followed by a size byte and that many (face byte, count int) pairs. Each pair
     * adds count chips from the player's seat to that target, passing the face as the fourth
     * argument. Example: target 2, flag 1, faces with counts 3 and 1 add four chips to bets2.
     * Exceptions are dropped silently.
     */
    @Override
    public final void onRebet(Packet packet) {
        try {
            GameState.getInstance().updateFriendPanel();
            String playerName = packet.input.readUTF();
            byte betTypeCount = packet.input.readByte();

            for (int i = 0; i < betTypeCount; ++i) {
                byte gift = packet.input.readByte();
                byte isWin = packet.input.readByte();

                if (isWin == 1) {
                    byte diceSize = packet.input.readByte();

                    for (int j = 0; j < diceSize; ++j) {
                        byte faceType = packet.input.readByte();
                        int count = packet.input.readInt();

                        for (int l = 0; l < count; ++l) {
                            addPath((ResultStage) seats[findSeat(playerName)], targetFor(gift),
                                    gift, faceType);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

    }
}
