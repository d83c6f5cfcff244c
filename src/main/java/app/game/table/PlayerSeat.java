/*
 * Represents one seat at a card table. The first constructor builds the avatar, labels, buttons,
 * board row, timer and effect widgets, and layoutSeat places them using the table's seatPositions
 * entry for the seat's position. bindPlayer fills the seat from a GameMessage, and clearPlayer
 * empties it again; setActive, setReady, setButtons and setOwnerView choose which widgets get true
 * or false. Text and image changes go through runnables passed to com.badlogic.gdx.h.a.a, while
 * the per-frame override a(float) advances the turn timer that startTimer arms. Position 0 gets
 * special treatment: only that seat plays sounds, it builds its board with the true flag, and it
 * fires the turn-start and turn-end hooks.
 */
package app.game.table;

import app.chat.ui.BetAmountDisplay;
import app.chat.ui.CardActor;
import app.chat.ui.ChatBubble;
import app.chat.ui.ItemRow;
import app.chat.ui.ToggleButton;
import app.game.betting.TableScreen;
import app.game.table2.ArrangeScreen;
import app.hud.GameMessage;
import app.hud.RadialProgress;
import app.net.handler.PacketSender;
import app.assets.Assets;
import app.util.CardUtils2;

public class PlayerSeat extends c.a.a.ac {
    public int seatIndex = 0;
    public boolean isViewer;
    public boolean hasRewards = false;
    public TableScreen table;
    /**
     * Besides choosing the layout slot, position 0 is the only value that plays the tick, win and
     * lose sounds and fires the onTurnStart and onTurnEnd hooks in showResult.
     */
    public int position;
    public byte seatType;
    /**
     * Set to true by bindPlayer; nothing in this class resets it.
     */
    public boolean roundStarted;
    /**
     * Written by setReady, setButtons and both showMessage and showStatus(String), so the last of
     * these calls decides its value.
     */
    public boolean isWaiting;

    public c.a.a.ad overlay;
    public c.a.a.ad avatarImage;
    public c.a.a.ad avatarFrame;
    public c.a.a.ai nameLabel;
    public c.a.a.ai scoreLabel;
    /**
     * Signed score text: empty for zero, "+" or "-" followed by GameState.formatNumber of the
     * magnitude; updateScore and setScoreText build it.
     */
    public String scoreText;
    public String displayName = "";
    public String userId = "";
    public c.a.a.ad backdrop;
    public c.a.a.ai roundLabel;
    public ToggleButton inviteButton;
    public ToggleButton kickButton;
    public ToggleButton infoButton;
    public ToggleButton joinButton;
    public c.a.a.ad chipIcon;
    public c.a.a.ad readyImage;
    public c.a.a.ad cornerImage;
    public c.a.a.ai statusLabel;
    public c.a.a.ai waitLabel;
    public c.a.a.ad spinner;
    public c.a.a.ad resultIcon;
    public c.a.a.ad hiddenIcon;
    public c.a.a.ad badgeImage;
    public c.a.a.ad statusImage;
    public c.a.a.ad optionalImage;
    public app.chat.ui.ChatBubble chatPanel;
    public BetAmountDisplay emoteEffect;
    public c.a.a.ad sparkle;
    public ItemRow board;
    public ItemRow backupBoard;
    /**
     * The baseline that updateScore compares against. bindPlayer sets it without building any
     * text, so the first change after binding gets the difference from the bound score.
     */
    public long currentScore;
    public int selectedSeat = -1;
    public int roundIndex;
    public int rankIndex;
    public boolean highlighted;
    public int bet = 0;
    public int turnCount = 0;
    public String message = "";
    protected boolean finished;
    public int[] seatIds = new int[3];
    /**
     * Names longer than this take the long-name runnables in bindPlayer. bindPlayer sets it to 10
     * on an ArrangeScreen and to 6 elsewhere.
     */
    public int maxNameLength = 6;
    protected boolean isCountingDown;
    public app.chat.ui.CardActor tableInfo;
    public ItemRow[] spareBoards;
    public ItemRow[] extraBoards;
    public int[][] gridCells = null;
    private RadialProgress timerCircle;
    /**
     * Turn length in the same units as the value passed to a(float); startTimer sets it together
     * with timerRunning.
     */
    private int duration = 0;
    private float elapsed = 0.0F;
    /**
     * Progress from 0 to 100 derived from elapsed and duration. It picks the timer colour at the
     * 75 threshold.
     */
    float timerPercent;
    protected boolean timerRunning;
    public int[] lastMove;
    c.a.a.a_2 actionHandler = new SeatActionHandler(this);
    /**
     * The emoteEffect position recorded after each layoutSeat, so the effect's placement for the
     * current position is kept.
     */
    protected float savedX;
    protected float savedY;
    /**
     * Set to true whenever the message has no avatar index (avatarIndex -1), both when a URL is
     * loaded and when the default texture is used.
     */
    public boolean useRemoteAvatar;
    public com.badlogic.gdx.math.aj[] effectPoints;
    public com.badlogic.gdx.math.aj[] trailPoints;
    public com.badlogic.gdx.math.aj[] sparkPoints;
    public com.badlogic.gdx.math.aj[] dotPoints;

    public PlayerSeat(int para1, TableScreen para2) {
        this.seatIndex = 0;
        this.table = para2;
        // Selects the entry of table.seatPositions used by layoutSeat, and the emote placement for
        // positions 0 to 4.
        this.position = para1;

        // The overlay goes to the table (para2) rather than to this seat, with its own
        // OverlayTapListener. setOwnerView passes true to it whenever any of its flags is true.
        this.overlay = new c.a.a.ad(Assets.instance().atlas.find("bkgwaiting2"));
        this.overlay.a(960f, 540f);
        this.overlay.a(new OverlayTapListener(this));
        para2.a(this.overlay);
        this.overlay.a_(false);

        this.avatarImage = new c.a.a.ad(Assets.instance().avatarTextures[0]);
        this.nameLabel = new c.a.a.ai("", Assets.instance().labelStyle);
        this.scoreLabel = new c.a.a.ai("", Assets.instance().labelStyle);

        // ArrangeScreen tables use the "khungMB" frame with fixed sizes of 63 and 112. Other
        // tables size the avatar and labels from the frame's az. Both branches give the frame the
        // same negative half-size offset used for the icons in layoutSeat.
        if (para2 instanceof ArrangeScreen) {
            this.avatarFrame = new c.a.a.ad(Assets.instance().atlas.find("khungMB"));
            this.avatarFrame.b(-this.avatarFrame.az / 2.0F, -this.avatarFrame.aA / 2.0F);

            this.avatarImage.a(63.0F, 63.0F);
            this.avatarImage.b(this.avatarFrame.ax + 2.0F,
				(this.avatarFrame.j(1) - this.avatarImage.aA / 2.0F));

            this.nameLabel.a(112.0F, 26.0F);
            this.scoreLabel.a(112.0F, 26.0F);

            this.nameLabel.b(
				(this.avatarFrame.i(16) - this.nameLabel.az),
				(this.avatarFrame.j(2) - this.nameLabel.aA - 2.0F));

            // The score label shares the name label's ax, so the two stay in one column.
            this.scoreLabel.b(this.nameLabel.ax, this.avatarFrame.ay + 7.0F);
		} else {
            this.avatarFrame = new c.a.a.ad(Assets.instance().atlas.find("khung_avata_table"));

            this.avatarFrame.b(-this.avatarFrame.az / 2.0F, -this.avatarFrame.aA / 2.0F);

            this.avatarImage.a(this.avatarFrame.az, 84.0F);
            this.avatarImage.b(
				(this.avatarFrame.i(1) - this.avatarImage.az / 2.0F),
				(this.avatarFrame.j(1) - this.avatarImage.aA / 2.0F));

            this.nameLabel.a(this.avatarFrame.az, 20.0F);
            this.scoreLabel.a(this.avatarFrame.az, 20.0F);
            this.nameLabel.b((this.avatarFrame.i(1) - this.nameLabel.az / 2.0F),
				(this.avatarFrame.j(2) - this.nameLabel.aA + 3.0F));
            this.scoreLabel.b(this.nameLabel.ax, this.avatarFrame.ay);
        }

        this.timerCircle = new RadialProgress(Assets.instance().atlas.find("timer_circle"),
            new com.badlogic.gdx.graphics.g2d.z());

        // Taps on the avatar frame go to SeatTapListener, which reads position and isViewer from
        // this seat.
        this.avatarFrame.a(new SeatTapListener(this, para2));

        this.avatarImage.au = com.badlogic.gdx.f.a.a_2.b;
        this.timerCircle.au = com.badlogic.gdx.f.a.a_2.b;
        this.timerCircle.a(com.badlogic.gdx.graphics.b_2.a("00ff48"));

        this.cornerImage = new c.a.a.ad(Assets.instance().atlas.find("chuphong"));
        this.readyImage = new c.a.a.ad(Assets.instance().atlas.find("ready"));

        this.nameLabel.a(1, 1);
        this.nameLabel.au = com.badlogic.gdx.f.a.a_2.b;

        this.statusLabel = new c.a.a.ai("", Assets.instance().labelStyle);
        this.statusLabel.a(this.avatarFrame.az, 20.0F);
        this.statusLabel.a(1, 1);
        this.statusLabel.au = com.badlogic.gdx.f.a.a_2.b;
        this.statusLabel.a_(false);

        this.waitLabel = new c.a.a.ai("Sẵn Sàng", Assets.instance().labelStyle);
        this.waitLabel.a(this.avatarFrame.az, 20.0F);
        this.waitLabel.a(1, 1);
        this.waitLabel.au = com.badlogic.gdx.f.a.a_2.b;
        this.waitLabel.a_(false);

        this.scoreLabel.a(1, 1);
        this.scoreLabel.au = com.badlogic.gdx.f.a.a_2.b;

        // The board has to exist before it is attached below and before layoutSeat, which places
        // the backdrop relative to board.ax and board.ay.
        this.createBoard();

        this.spinner = new c.a.a.ad(Assets.instance().atlas.find("xoay"));
        this.spinner.a(c.a.a.b_2.d(c.a.a.b_2.a(3600.0F, 30.0F)));
		this.spinner.d(this.spinner.az / 2.0F, this.spinner.aA / 2.0F);
        this.spinner.au = com.badlogic.gdx.f.a.a_2.b;

        this.roundLabel = new c.a.a.ai("", Assets.instance().largeFont);
        this.roundLabel.au = com.badlogic.gdx.f.a.a_2.b;
        this.roundLabel.a(1, 1);
        this.backdrop = new c.a.a.ad(Assets.instance().atlas.find("bkg_sobai"));
        this.backdrop.a(this.backdrop.az * 0.9F, this.backdrop.aA * 0.9F);
        this.backdrop.a_(false);
        this.backdrop.au = com.badlogic.gdx.f.a.a_2.b;

        // The invite button's action class and image depend on the table type, just like the frame
        // chosen above.
        if (para2 instanceof ArrangeScreen) {
            this.inviteButton = new ConfirmReturnAction(this, "", Assets.instance().atlas.find("moichoiMB"), para2);
		} else {
            this.inviteButton = new ConfirmExitAction(this, "", Assets.instance().atlas.find("Moi_choi"), para2);
        }
		this.inviteButton.d(this.inviteButton.az / 2.0F, this.inviteButton.aA / 2.0F);

        // kickButton and infoButton start with false and are switched only by setOwnerView, or by
        // SeatTapListener for infoButton.
        this.kickButton = new SendNicknameAction(this, "Kích", Assets.instance().atlas.find("btngame1"),
            Assets.instance().buttonSkin, com.badlogic.gdx.graphics.b_2.c, para2);
        this.kickButton.a(95.0f, 40.0f);
        this.kickButton.a_(false);

        this.infoButton = new RequestNicknameAction(this, "Thông tin", Assets.instance().atlas.find("btngame1"),
            Assets.instance().buttonSkin, com.badlogic.gdx.graphics.b_2.c, para2);
        this.infoButton.a(95.0f, 40.0f);
        this.infoButton.a_(false);

        this.joinButton = new EnterTableAction(this, Assets.instance().atlas.find("Moi_choi"), para2);
        this.chipIcon = new c.a.a.ad(Assets.instance().tiles[1][2]);
        this.chipIcon.a_(false);
        this.chatPanel = new app.chat.ui.ChatBubble();
        this.chatPanel.a_(false);

        this.emoteEffect = new BetAmountDisplay();
        this.emoteEffect.g(0.80f);

        // Initial values only; layoutSeat overwrites them once it has moved the effect.
        this.savedX = emoteEffect.ax;
        this.savedY = emoteEffect.ay;

        // These three widgets go to the game's uiStage and not to this seat. That is why
        // layoutSeat adds this.ax and this.ay when placing infoButton, while the seat's own
        // children use local offsets.
        para2.game.uiStage.a(this.kickButton);
        para2.game.uiStage.a(this.infoButton);
        para2.game.uiStage.a(this.chatPanel);

        this.resultIcon = new c.a.a.ad(Assets.instance().markers[0][1]);
        this.resultIcon.au = com.badlogic.gdx.f.a.a_2.b;
		this.resultIcon.d(this.resultIcon.az / 2.0F, this.resultIcon.aA / 2.0F);
		this.resultIcon.b(-this.resultIcon.az / 2.0F, -this.resultIcon.aA / 2.0F);
		this.resultIcon.a(c.a.a.b_2.d(c.a.a.b_2.a(c.a.a.b_2.b(0.80f, 0.80f, 0.5f, null),
				c.a.a.b_2.b(1.0f, 1.0f, 0.5f, null))));
        this.hiddenIcon = new c.a.a.ad(Assets.instance().tiles[0][0]);
        this.hiddenIcon.au = com.badlogic.gdx.f.a.a_2.b;
        this.sparkle = new c.a.a.ad(Assets.instance().atlas.find("xepxong"));
		this.sparkle.d(this.sparkle.az / 2.0F, this.sparkle.aA / 2.0F);
        this.sparkle.au = com.badlogic.gdx.f.a.a_2.b;
        this.sparkle.g(0.7f);
        // Code 0 passes false to the sparkle; only code 2 passes true.
        this.updateSparkle(0);
        this.b(this.timerCircle);
        this.b(this.inviteButton);
        this.b(this.spinner);
        this.spinner.a_(false);
        this.b(this.avatarFrame);
        this.b(this.avatarImage);
        this.b(this.nameLabel);
        this.b(this.waitLabel);
        this.b(this.statusLabel);
        this.b(this.scoreLabel);
        this.b(this.cornerImage);
        // Hook run while children are being attached, after cornerImage and before the board; it
        // does nothing here.
        this.onHide();
        this.b(this.board);
        this.b(this.backdrop);
        this.b(this.roundLabel);
        this.roundLabel.a_(false);
        this.b(this.emoteEffect);
        this.b(this.resultIcon);
        this.b(this.hiddenIcon);
        this.b(this.sparkle);
        // The seat starts empty, so the invite or join button choice in setActive applies until
        // bindPlayer runs.
        this.setActive(false);
        // Layout runs last because it reads the sizes and positions of nearly every widget created
        // above, including board and joinButton.
        this.layoutSeat(para1);
    }

    /**
     * Smaller seat variant built on the "khungavata_xocdia" frame. It shows placeholder name and
     * score text and picks its avatar index from com.badlogic.gdx.math.ac.a(0, 13). It attaches a
     * ShopStageListener to the whole seat instead of a tap listener on the frame.
     */
    public PlayerSeat(TableScreen para1, int para2) {
        this.table = para1;
        this.position = para2;
        this.spinner = new c.a.a.ad(Assets.instance().atlas.find("xoay"));
        this.spinner.a(c.a.a.b_2.d(c.a.a.b_2.a(3600.0F, 30.0F)));
		this.spinner.d(this.spinner.az / 2.0F, this.spinner.aA / 2.0F);
        this.spinner.au = com.badlogic.gdx.f.a.a_2.b;
        this.spinner.a_(false);
        this.b(this.spinner);
        this.avatarFrame = new c.a.a.ad(Assets.instance().atlas.find("khungavata_xocdia"));
        this.a(this.avatarFrame.az, this.avatarFrame.aA);
        this.avatarImage = new c.a.a.ad(Assets.instance().avatarTextures[com.badlogic.gdx.math.ac.a(0, 13)]);
        this.avatarImage.a(78.0F, 78.0F);
        // Centres the avatar on the frame. For example, a frame at ax 0 with az 100 and the
        // 78-wide avatar gives 0 + 50 - 39 = 11.
        this.avatarImage.b(
			this.avatarFrame.ax + this.avatarFrame.az / 2.0F - this.avatarImage.az / 2.0F,
			this.avatarFrame.ay + this.avatarFrame.aA / 2.0F - this.avatarImage.aA / 2.0F);
        this.b(this.avatarImage);
        this.b(this.avatarFrame);
        this.nameLabel = new c.a.a.ai("DemoPlayer", Assets.instance().labelStyle);
        this.nameLabel.b(this.avatarFrame.az);
        this.nameLabel.a(1, 1);
        this.nameLabel.b(0.0F, this.avatarFrame.aA - 22.0F);
        this.b(this.nameLabel);
        this.scoreLabel = new c.a.a.ai("160.000", Assets.instance().labelStyle);
        this.scoreLabel.b(this.avatarFrame.az);
        this.scoreLabel.a(1, 1);
        this.scoreLabel.b(0.0F, 6.0F);
        this.b(this.scoreLabel);

        this.cornerImage = new c.a.a.ad(Assets.instance().atlas.find("chuphong"));
        this.cornerImage.a_(false);

        this.a(new ShopStageListener(this, para1));

        this.inviteButton = new ConfirmExitAction(this, "", Assets.instance().atlas.find("Moi_choi1"), para1);
		this.inviteButton.d(this.inviteButton.az / 2.0F, this.inviteButton.aA / 2.0F);
        this.b(this.inviteButton);
        this.b(this.cornerImage);
        this.layoutSeat(para2);
    }

    /**
     * Empty hook called by the first constructor.
     */
    protected void onHide() {}

    /**
     * Returns null here, as does getDealtCards.
     */
    public int[] getPendingCards() {
        return null;
    }

    public int[] getDealtCards() {
        return null;
    }

    public void onSeatChange(int para1, boolean para2) {
    }

    public void onSeatUpdate(int para1) {
    }

    /**
     * Phase 0 clears the board immediately and then runs ResetShopRunnable; any other phase goes
     * to ShowMessageRunnable.
     */
    public void onPhase(int para1) {
        if (para1 == 0) {
            // The selection is cleared right away; the rest of the reset happens in
            // ResetShopRunnable.
            this.board.clearSelection();
            com.badlogic.gdx.h.a.a(new ResetShopRunnable(this));
        } else {
            com.badlogic.gdx.h.a.a(new ShowMessageRunnable(this, para1));
        }
    }

    public void onUpdate() {
    }

    public void onRoundEnd(int para1) {
    }

    public void onBoardUpdate(int[] para1) {
    }

    public void onSeatType(byte para1) {
    }

    public void onCardPlayed(int para1) {
    }

    /**
     * Per-frame timer update. Example with duration 10: at elapsed 5 the percent is 50, which
     * takes colour n and plays tickSound at position 0. At elapsed 8 the percent is 80, which
     * takes colour z and calls updateTablePanel when the table's roundStarted is set. Once elapsed
     * passes 10, startTimer(false, 0) stops the timer.
     */
    @Override
    public void a(float para) {
        super.a(para);
        if (this.timerRunning) {
            this.elapsed += para;
            if (this.elapsed > this.duration) {
                this.startTimer(false, 0);
			} else {
                // Dividing by duration assumes a positive duration. With duration 0, the check
                // above ends the timer on any frame where elapsed has grown above 0.
                this.timerPercent = this.elapsed * 100.0F / this.duration;
                if (this.timerPercent > 75.0F) {
                    this.timerCircle.a(com.badlogic.gdx.graphics.b_2.z);
                    // Only the seat at position 0 plays sounds, and the warning also needs the
                    // table's roundStarted flag.
                    if (this.position == 0 && this.table.roundStarted) {
                        GameState.getInstance().updateTablePanel();
                    }
				} else {
                    this.timerCircle.a(com.badlogic.gdx.graphics.b_2.n);
                    if (this.position == 0) {
                        GameState.getInstance().tickSound.play();
                    }
                }
                this.timerCircle.setProgress(this.timerPercent);
            }
		} else {
            // While the timer is not running, every frame re-applies the stopped state and, at
            // position 0, stops the tick sound. So clearing timerRunning directly, as clearPlayer
            // does, is enough to silence it on the next frame.
            this.startTimer(false, 0);
            if (this.position == 0) {
                GameState.getInstance().tickSound.stop();
            }
        }
    }

    /**
     * Positions 0 to 8 index table.seatPositions. Any other value leaves the seat where it is but
     * still places the child widgets.
     */
    public void layoutSeat(int para) {
        switch (para) {
        case 0:
			this.b(this.table.seatPositions[0].d, this.table.seatPositions[0].e);
			break;
        case 1:
			this.b(this.table.seatPositions[1].d, this.table.seatPositions[1].e);
			break;
        case 2:
			this.b(this.table.seatPositions[2].d, this.table.seatPositions[2].e);
			break;
        case 3:
			this.b(this.table.seatPositions[3].d, this.table.seatPositions[3].e);
			break;
        case 4:
			this.b(this.table.seatPositions[4].d, this.table.seatPositions[4].e);
			break;
        case 5:
			this.b(this.table.seatPositions[5].d, this.table.seatPositions[5].e);
			break;
        case 6:
			this.b(this.table.seatPositions[6].d, this.table.seatPositions[6].e);
			break;
        case 7:
			this.b(this.table.seatPositions[7].d, this.table.seatPositions[7].e);
			break;
        case 8:
			this.b(this.table.seatPositions[8].d, this.table.seatPositions[8].e);
		}
		// infoButton is on the uiStage, so it is placed at the seat's ax plus the frame's centre
		// minus half its own width. Example: seat ax 400, frame ax -50, frame az 100 and button az
		// 95 give 400 - 50 + 50 - 47.5 = 352.5.
		this.infoButton
			.b(this.ax + this.avatarFrame.ax + this.avatarFrame.az / 2.0F
					- this.infoButton.az / 2.0F, this.ay + this.infoButton.aA / 2.0F);
		// The kick button keeps infoButton's ax and sits two of its own heights lower.
		this.kickButton.b(this.infoButton.ax, this.infoButton.ay - this.kickButton.aA * 2);
		this.cornerImage.b(this.avatarFrame.az / 2.0F - this.cornerImage.az / 2.0F,
				this.avatarFrame.aA / 2.0F - this.cornerImage.aA / 2.0F);
        this.statusLabel
            .b(this.nameLabel.ax, this.nameLabel.ay);
		this.waitLabel.b(this.nameLabel.ax, this.nameLabel.ay);
        this.readyImage.b(this.cornerImage.ax
            - this.readyImage.az / 2.0F + 10, this.cornerImage.ay - this.readyImage.aA / 2.0F);
		this.spinner.b(-this.spinner.az / 2.0F, -this.spinner.aA / 2.0F);
		// Centres the backdrop on the first card slot, using the board's position and CardActor's
		// card width and height.
		this.backdrop.b(
				this.board.ax + CardActor.getCardWidth() / 2.0F - this.backdrop.az / 2.0F,
				this.board.ay + CardActor.getCardHeight() / 2.0F - this.backdrop.aA / 2.0F);
        this.roundLabel.a(this.backdrop.i(1), this.backdrop.j(1), 1);
		this.inviteButton.b(-this.inviteButton.az / 2.0F, -this.inviteButton.aA / 2.0F);
		this.joinButton.b(-this.joinButton.az / 2.0F, -this.joinButton.aA / 2.0F);
		this.chipIcon.b(this.ax - this.chipIcon.az / 2.0F, this.ay);
		this.hiddenIcon.b(-this.hiddenIcon.az / 2.0F, -this.hiddenIcon.aA / 2.0F);
		this.sparkle.b(-this.sparkle.az / 2.0F + 5.0F, -10.0F);
        this.timerCircle.a(0.0F, 0.0F, 1);
        // Only positions 0 to 4 move the emote effect. Positions 0, 1 and 4 use an offset from the
        // top of the frame, positions 2 and 3 an offset from its middle, and other positions keep
        // the previous placement.
        switch (para) {
            case 0:
                this.emoteEffect.b(-25F, this.avatarFrame.ay + this.avatarFrame.aA - 15f);
                break;
            case 1:
                this.emoteEffect.b(-25F, this.avatarFrame.ay + this.avatarFrame.aA - 15f);
                break;
            case 2:
                this.emoteEffect.b(-25F, this.avatarFrame.ay - this.avatarFrame.aA / 2F + 19f);
                break;
            case 3:
                this.emoteEffect.b(-25F, this.avatarFrame.ay - this.avatarFrame.aA / 2F + 19f);
                break;
            case 4:
                this.emoteEffect.b(-25F, this.avatarFrame.ay + this.avatarFrame.aA - 15f);
                break;
		}
        this.savedX = emoteEffect.ax;
        this.savedY = emoteEffect.ay;
    }

    /**
     * Builds scoreText from the change, not the total, then stores the new total. Example: with
     * currentScore 1000, a value of 1500 gives "+" and formatNumber(500), and 800 gives "-" and
     * formatNumber(200). ShowGoldRunnable always receives the new total.
     */
    public final void updateScore(long para) {
        long l = this.currentScore;
        l = (para - l);
        if (l == 0L) {
            this.scoreText = "";
		} else if (l > 0L) {
            this.scoreText = "+" + GameState.formatNumber(l);
		} else {
            this.scoreText = "-" + GameState.formatNumber(-l);
		}
        this.currentScore = para;
		com.badlogic.gdx.h.a.a(new ShowGoldRunnable(this, para));
    }

    /**
     * Selects para2 in the given row. para4 copies the board's selected values, and only position
     * 0 writes them back into its board. para3 chooses between the ApplyMoveRunnable path and
     * passing true to the card directly.
     */
    public void applyMove(ItemRow para1, int para2, boolean para3, boolean para4) {
        para1.select(para2);
        if (para4) {
            int[] values = CardUtils2.copyValues(this.board.getSelectedValues());
            if (this.position == 0) {
                this.board.setSelected(values);
            }
		}
        app.chat.ui.CardActor cardActor;
        if ((cardActor = para1.findItem(para2)) == null) {
            // If para2 is not found in the row, the card at the last selected index is used
            // instead.
            cardActor = para1.getItem(para1.selected.size() - 1);
        }
        cardActor.a_(true);
        if (para3) {
			com.badlogic.gdx.h.a.a(new ApplyMoveRunnable(this, cardActor, para1));
		} else {
            cardActor.a_(true);
        }
    }

    /**
     * Avatar source, in order of precedence: a built-in texture when avatarIndex is not -1, then
     * the avatarUrl through GiftAvatarLoader, then texture 0. A failed load also falls back to
     * texture 0.
     */
    public void bindPlayer(GameMessage para) {
        this.setActive(true);
        this.seatType = para.seatType;
        try {
            if (para.avatarIndex != -1) {
				this.avatarImage.a(new com.badlogic.gdx.f.a.b.h(Assets.instance().avatarTextures[para.avatarIndex]));
			} else if (!para.avatarUrl.equals("")) {
                this.useRemoteAvatar = true;
                try {
					new GiftAvatarLoader().loadAvatar(this, para.avatarUrl, this.avatarImage, para.name);
				} catch (Exception loadError) {
					this.avatarImage.a(new com.badlogic.gdx.f.a.b.h(Assets.instance().avatarTextures[0]));
                    loadError.printStackTrace();
                }
			} else {
                this.useRemoteAvatar = true;
				this.avatarImage.a(new com.badlogic.gdx.f.a.b.h(Assets.instance().avatarTextures[0]));
            }
		} catch (Exception error) {
			error.printStackTrace();
		}
        this.displayName = para.displayName;
        this.userId = para.name;
        if ((this.table instanceof ArrangeScreen)) {
			this.maxNameLength = 10;
		} else {
			this.maxNameLength = 6;
		}
        // A non-empty displayName is preferred; otherwise the user name is shown. Example: on a
        // non-ArrangeScreen table, a 9-character display name exceeds the limit of 6 and goes to
        // LongNameRunnable.
        if (!para.displayName.equals("")) {
            if (para.displayName.length() > this.maxNameLength) {
				com.badlogic.gdx.h.a.a(new LongNameRunnable(this, para));
			} else {
				com.badlogic.gdx.h.a.a(new ShortNameRunnable(this, para));
			}
		} else if (para.name.length() <= this.maxNameLength) {
			com.badlogic.gdx.h.a.a(new ShortUserIdRunnable(this, para));
		} else {
			com.badlogic.gdx.h.a.a(new LongUserIdRunnable(this, para));
        }
        this.currentScore = para.score;
		com.badlogic.gdx.h.a.a(new ShowGoldRunnable(this, this.currentScore));
        // The message's phase and result are applied first. After that, the board is cleared and
        // onPhase(0) runs, so the seat always ends in phase-0 state after binding.
        this.onPhase(para.phase);
        this.showResult(para.result);
        this.roundIndex = para.roundIndex;
		this.board.clearSelection();
        this.onPhase(0);
        this.roundStarted = true;
        this.finished = false;
        this.resultIcon.a_(false);
        this.hiddenIcon.a_(false);
        // The table state's ready flag: the host's start checks isWaiting.
        this.setReady(para.ready);
    }

    /**
     * Same text rules as updateScore, but it formats the given value itself and changes neither
     * currentScore nor the gold display.
     */
    public final void setScoreText(long para) {
        if (para == 0L) {
            this.scoreText = "";
        } else if (para > 0L) {
            this.scoreText = "+" + GameState.formatNumber(para);
		} else {
            this.scoreText = "-" + GameState.formatNumber(-para);
        }
    }

    /**
     * The message and status paths are the same: both clear isWaiting and post the text.
     */
    public final void showMessage(String para) {
        this.nameLabel.a_(false);
        this.waitLabel.a_(false);
        this.isWaiting = false;
        this.statusLabel.a_(true);
		com.badlogic.gdx.h.a.a(new ShowStatusRunnable(this, para));
    }

    public final void showStatus(String para) {
        this.nameLabel.a_(false);
        this.waitLabel.a_(false);
        this.isWaiting = false;
        this.statusLabel.a_(true);
		com.badlogic.gdx.h.a.a(new ShowStatusRunnable(this, para));
    }

    /**
     * Shows the status of code (SetButtonsRunnable) in place of the name.
     */
    public final void showStatus(int code) {
        this.setButtons(false, false, true, code);
    }

    public final void setFinished(boolean para) {
        this.finished = para;
    }

    public void setHighlighted(boolean para) {
		this.cornerImage.a_(para);
        this.highlighted = para;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    /**
     * Passes para to readyImage and isWaiting. With para true, setButtons receives false for the
     * name label and true for the wait label; with para false it receives the reverse.
     */
    public void setReady(boolean para) {
		this.readyImage.a_(para);
        this.isWaiting = para;
		this.setButtons(!para, para, false, 0);
	}

    /**
     * clearPlayer calls this with 0 to zero the effect's amount.
     */
    public final void setEffectTime(long para) {
		this.emoteEffect.setAmount(para);
    }

    public void setWaiting() {
        this.isWaiting = true;
    }

    /**
     * Every call restarts elapsed and timerPercent from zero, so re-arming a running timer begins
     * a new full countdown.
     */
    public void startTimer(boolean para, int para2) {
        this.timerRunning = para;
		this.timerCircle.a_(para);
        this.elapsed = 0.0F;
        this.timerPercent = 0.0F;
        this.duration = para2;
    }

    /**
     * When active, both buttons get false. When empty and not paused, joinButton gets false and
     * inviteButton true. When empty and paused, these two are swapped. The frame, avatar and both
     * labels always receive para itself.
     */
    public void setActive(boolean para) {
        // An empty seat shows the invite button, or the join button while paused
        if (!para) {
            if (!GameState.getInstance().isPaused) {
                this.joinButton.a_(para);
				this.inviteButton.a_(!para);
			} else {
                this.joinButton.a_(!para);
				this.inviteButton.a_(para);
            }
		} else {
            this.joinButton.a_(!para);
			this.inviteButton.a_(!para);
        }
        this.avatarFrame.a_(para);
        this.avatarImage.a_(para);
        this.nameLabel.a_(para);
        this.scoreLabel.a_(para);
    }

    public void reset() {
        // Runs the owner view with all flags false before the other widgets are cleared.
        this.setOwnerView(false, false, false);
        this.isCountingDown = false;
		this.roundLabel.a_(false);
		this.backdrop.a_(false);
		this.waitLabel.a_(false);
		this.statusLabel.a_(false);
		this.chipIcon.a_(false);
		this.resultIcon.a_(false);
		this.spinner.a_(false);
        ItemRow row = this.board;
        row.setItemsEnabled(false);
        // Every board item has its revealed state set to false, not just the selected ones.
        for (int i = 0; i < row.items.size(); i++) {
            row.items.get(i).setRevealed(false);
        }
		this.board.setItemsEnabled(false);
		this.board.clearSelection();
        // Neither constructor assigns backupBoard, so these calls sit inside a try that drops any
        // exception.
        try {
			this.backupBoard.setItemsEnabled(false);
			this.backupBoard.clearSelection();
		} catch (Exception ignored) {
        }
        if (this.optionalImage != null) {
			this.optionalImage.a_(false);
        }
		this.hiddenIcon.a_(false);
    }

    /**
     * With para false, the board's items are also disabled.
     */
    public void setInteractive(boolean para) {
		this.resultIcon.a_(para);
		this.spinner.a_(para);
        if (!para) {
			this.resultIcon.a_(false);
			this.spinner.a_(false);
			this.board.setItemsEnabled(false);
		}
	}

    /**
     * Only code 2 passes true to the sparkle; codes 0 and 1 pass false, and any other code leaves
     * it unchanged.
     */
    public final void updateSparkle(int para) {
        if (para == 0) {
			this.sparkle.a_(false);
        } else if (para == 1) {
			this.sparkle.a_(false);
        } else if (para == 2) {
			this.sparkle.a_(true);
        }
    }

    /**
     * para1 is forced to false unless the wallet's name equals the table's currentPlayer and the
     * game is not paused. para2 is stored as isViewer. When para1 survives, infoButton receives
     * para2 and is moved up by 5, with the kick button 5 below it. Otherwise infoButton gets
     * false, and para2 sends this seat's userId through PacketSender.
     */
    public final void setOwnerView(boolean para1, boolean para2, boolean para3) {
        if (!GameState.getInstance().wallet.name.equals(this.table.currentPlayer)
                || GameState.getInstance().isPaused) {
            para1 = false;
        }
        if (para1 || para2 || para3) {
			this.overlay.a_(true);
        }
		this.kickButton.a_(para1);
        this.isViewer = para2;
        if (para1) {
			this.infoButton.a_(para2);
			this.infoButton
				.b(this.ax + this.avatarFrame.ax + this.avatarFrame.az
								/ 2.0F - this.infoButton.az / 2.0F, this.ay + 5.0F);
            this.kickButton.b(this.infoButton.ax, this.infoButton.ay - this.kickButton.aA - 5.0F);
        } else {
			this.infoButton.a_(false);
            if (para2) {
                PacketSender.sendTextOnly(this.userId);
            }
        }
    }

    /**
     * The three flags go to the name, wait and status labels in that order. The wait flag also
     * becomes isWaiting, and para4 is handed to SetButtonsRunnable.
     */
    public final void setButtons(boolean para1, boolean para2, boolean para3, int para4) {
		this.nameLabel.a_(para1);
		this.waitLabel.a_(para2);
		this.isWaiting = para2;
		this.statusLabel.a_(para3);
		com.badlogic.gdx.h.a.a(new SetButtonsRunnable(this, para4));
	}

    public void showScores(int[] para1) {
		com.badlogic.gdx.h.a.a(new ShowScoresRunnable(this, para1));
	}

    /**
     * The round label and backdrop get false before the board animates the played cards.
     */
    public void playCards(int[] para1, boolean para2, boolean para3) {
		this.roundLabel.a_(false);
		this.backdrop.a_(false);
		this.board.animateSelection(para1, para2, false, para3);
	}

    /**
     * Both rows use the same arguments except the fifth, which is true only at position 0.
     */
    protected void createBoard() {
        if (this.position == 0) {
			this.board = new ItemRow(1, 550, false, 13, true, this.table.game.app);
		} else {
			this.board = new ItemRow(1, 550, false, 13, false, this.table.game.app);
        }
    }

    /**
     * Acts only when emoteEffect.av is true. The amount is zeroed at once, before
     * ResetEffectRunnable is posted.
     */
    public final void onEffectDone() {
        if (this.emoteEffect.av) {
            this.resetEffect();
			com.badlogic.gdx.h.a.a(new ResetEffectRunnable(this));
        }
    }

    /**
     * Codes 0, 1 and 5 set a marker and leave n at 0 or above, so resultIcon receives true. Codes
     * 2, 3 and 4, and codes with no case, leave n at -1. Code 0 enables the board and code 1
     * disables it. Code 5 runs onMyTurn based on the user name rather than the position.
     */
    public void showResult(int para) {
        int n = -1;
		switch (para) {
            case 0: {
				this.resultIcon.a(new com.badlogic.gdx.f.a.b.h(Assets.instance().markers[1][0]));
                n = 3;
                if (this.position == 0) {
                    GameState game = GameState.getInstance();
                    if (game.isActive && game.onTurnStart != null) {
						game.onTurnStart.run();
					}
				}
				this.board.setItemsEnabled(true);
				break;
			}
            case 1: {
				this.resultIcon.a(new com.badlogic.gdx.f.a.b.h(Assets.instance().markers[0][1]));
				this.spinner.a_(true);
                if (this.position == 0) {
					GameState.getInstance().playWin();
				}
				this.board.setItemsEnabled(false);
                n = 1;
                break;
			}
            case 3:
            case 2:
                if (this.position == 0) {
                    GameState game = GameState.getInstance();
                    if (game.isActive && game.onTurnEnd != null) {
						game.onTurnEnd.run();
					}
				}
				break;
            case 4: {
                if (this.position == 0) {
					GameState.getInstance().playLose();
				}
				this.board.setItemsEnabled(true);
				break;
			}
            case 5: {
				this.resultIcon.a(new com.badlogic.gdx.f.a.b.h(Assets.instance().markers[0][0]));
				this.spinner.a_(true);
                if (this.userId.equals(GameState.getInstance().wallet.name)) {
					GameState gamestate = GameState.getInstance();
                    if (gamestate.isActive && gamestate.onMyTurn != null) {
						gamestate.onMyTurn.run();
                    }
                }
                n = 0;
            }
        }
        if (n >= 0) {
			this.resultIcon.a_(true);
        }
		// Whatever the code, both the spinner and the result icon get an action built from 10.0F
		// and their own hide runnable.
		this.spinner.a(c.a.a.b_2.a(c.a.a.b_2.a(10.0F),
				c.a.a.b_2.a(new HideSpinnerRunnable(this))));
		this.resultIcon.a(c.a.a.b_2.a(c.a.a.b_2.a(10.0F),
						c.a.a.b_2.a(new HideResultRunnable(this))));
    }

    public void resetEffect() {
        this.emoteEffect.amount = 0L;
    }

    /**
     * Emotion codes outside 0 to 8 are ignored.
     */
    public final void onEmotion(int para) {
        if (para >= 0 && para <= 8) {
            com.badlogic.gdx.h.a.a(new EmotionRunnable(this, para));
        }
    }

    /**
     * Order matters here. The seat is marked empty and its names are cleared first. Then the board
     * and any extraBoards are cleared, and reset turns the owner view off. Finally,
     * setReady(false) passes true back to the name label and false to the wait label.
     */
    public void clearPlayer() {
        this.setActive(false);
        this.displayName = "";
        this.userId = "";
		com.badlogic.gdx.h.a.a(new ClearSeatRunnable(this));
		this.board.clearSelection();
		this.board.setItemsEnabled(false);
		this.board.clearSelection();
        if (this.extraBoards != null) {
            for (int n = 0; n < this.extraBoards.length; ++n) {
				this.extraBoards[n].setItemsEnabled(false);
				this.extraBoards[n].clearSelection();
            }
        }
        this.reset();
        this.rankIndex = 0;
        this.finished = false;
        this.setHighlighted(false);
        this.setReady(false);
        // Only the flag is cleared; the next frame of a(float) stops the timer fully.
        this.timerRunning = false;
		this.resultIcon.a_(false);
		this.hiddenIcon.a_(false);
        this.setEffectTime(0L);
    }
}
