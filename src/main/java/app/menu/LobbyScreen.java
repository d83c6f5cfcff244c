/*
 * Builds the lobby once in the constructor: background frames, a grid of ten seat buttons, the top
 * and bottom action buttons, the player's avatar, name, id and level badge, and a marquee chat
 * bar. Each a(delta) call keeps the gold label and the chatCount badge in step with GameState.
 * refreshInfo pushes the wallet's name, id and avatar through AvatarUpdater, and the back key
 * disconnects and returns to the menu screen.
 */
package app.menu;

import app.assets.Assets;
import app.hud.ChipBadge;
import app.game.betting.LobbyBase;
import client.app.network.NetworkManager;
import app.screen.GameScreen;
import app.screen.Screens;
import app.game.table.GameState;
import app.game.table.GiftAvatarLoader;
import app.chat.ui.MarqueeBar;
import app.chat.ui.ToggleButton;
import c.a.a.ac;
import c.a.a.ad;
import c.a.a.ai;
import c.a.a.bd;
import c.a.a.bo;

public final class LobbyScreen extends LobbyBase{

	bd seatList;
	/**
	 * Atlas region names for the seat grid in display order; each name's index becomes its
	 * SeatButton label, which SeatButton maps to a room type, so reordering this array changes
	 * which game each picture starts.
	 */
	String[] seatNames = new String[]{"xocdia", "Tien_Len", "sam", "Phom", "Poker", "Xi_to", "Lieng", "Mau_Binh", "bacay", "taixiu"};
	/**
	 * Shared with AvatarUpdater, which loads URL avatars through it.
	 */
	GiftAvatarLoader giftAvatarLoader = new GiftAvatarLoader();
    public ToggleButton moneyButton, exchangeButton;
	private ToggleButton backButton,settingsButton, helpButton, rewardButton;
	private ad sothuIcon;
	private ai sothuLabel;
	private ChipBadge chipBadge;
	private ai goldLabel;
	ai nameLabel, idLabel;
	private ad avatarBorder;
	ad avatarImage;
	private ad avatarFrame = new ad(Assets.getInstance().lobbyBackground);
    public LobbyScreen(GameScreen gs_){
    	super(gs_);
    		
    	avatarFrame.a(960f, 540f);
    	this.a(avatarFrame);
    	
    	ad bottomBG = new ad(Assets.getInstance().atlas.a("khungduoi"));
    	bottomBG.b(0f, -1f);
    	bottomBG.au = com.badlogic.gdx.f.a.a_2.b;
    	this.a(bottomBG);
    	
    	ad topBG = new ad(Assets.getInstance().atlas.a("khungtren"));
    	topBG.b(0, 540-topBG.aA);
    	topBG.au = com.badlogic.gdx.f.a.a_2.b;
    	this.a(topBG);
    	
    	bo seatWrapper = new bo();
    	seatWrapper.y = 1;
    	for (int i = 0; i < seatNames.length; i++) {
			// five seats per row
			if (i%5 == 0) {
				seatWrapper.x();
			}
			ac aGroup = new ac();
			SeatButton sb_ = new SeatButton(this, Assets.getInstance().atlas.a(seatNames[i]), String.valueOf(i));
			aGroup.b(sb_);
			// Each seat sits in its own group padded 25 on both sides of az and 15 on both sides
			// of aA; with an az of 150 the group's is 200, and the seat is placed at 200/2 - 150/2
			// = 25, centring it.
			aGroup.a(25 + sb_.az + 25, 15 +sb_.aA + 15);
			sb_.b(aGroup.az/2 - sb_.az/2, aGroup.aA/2 - sb_.aA/2 );
			aGroup.p();
			seatWrapper.d(aGroup);
		}
    	
    	seatList = new bd(seatWrapper);
    	seatList.a(false, true);
    	seatList.a(960f, 400f);
    	seatList.b(480 - seatList.az /2, 270 - seatList.aA /2);
      	this.a(seatList);
    	
      	moneyButton = new MoneyButton(this, "", Assets.getInstance().atlas.a("icon_money"));
        exchangeButton = new ExchangeButton(this, "", Assets.getInstance().atlas.a("doithuong"), gs_);
    	backButton = new BackButton3(this, Assets.getInstance().atlas.a("back"), gs_);
    	settingsButton = new SettingsButton2(this,"", Assets.getInstance().atlas.a("caidat"), Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.b_2.c, gs_);
    	helpButton = new LoginToggleButton(this,"", Assets.getInstance().atlas.a("trogiup"), Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.b_2.c, gs_);
    	rewardButton = new ItemSelectButton(this,"", Assets.getInstance().atlas.a("nhanthuong"), Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.b_2.c, gs_);
    	
    	sothuIcon = new ad(Assets.getInstance().atlas.a("icon_sothu"));
    	sothuLabel = new ai("1",Assets.getInstance().badgeFont);
    	sothuLabel.b(sothuIcon.az);
    	sothuLabel.a(1, 1);
    	
    	chipBadge = new ChipBadge();
    	chipBadge.au = com.badlogic.gdx.f.a.a_2.b;
    	chipBadge.setLevel(0);
    	chipBadge.g(0.8f);
    	
    	goldLabel = new ai("200 Xu Free",Assets.getInstance().goldFont);
    	goldLabel.b(moneyButton.az);
    	goldLabel.a(1,1);
    	goldLabel.b(0f, -20f);
    	goldLabel.au = com.badlogic.gdx.f.a.a_2.b;
    	// goldLabel becomes a child of moneyButton rather than of the screen, so it moves with
    	// that button; its starting text is replaced on the first a(delta) call.
    	moneyButton.b(goldLabel);
    	
    	nameLabel = new ai("", Assets.getInstance().infoFont);
    	nameLabel.a(8, 8);
    	nameLabel.a(new FlashClickListener(this, gs_));
    	
    	idLabel = new ai("6868",Assets.getInstance().infoFont);
    	idLabel.a(8, 8);
    	
    	avatarBorder = new ad(Assets.getInstance().atlas.a("khungavata"));
    	avatarBorder.au = com.badlogic.gdx.f.a.a_2.b;
    	
    	avatarImage = new ad(Assets.getInstance().avatarRegions[0]);
    	avatarImage.a(72f,72f);
      	avatarImage.a(new AvatarClickListener(this, gs_));
    	
      	chatBar = new MarqueeBar(this);
      	chatBar.setText("Chào mừng bạn đến với game SD!");
    
    	// Positions below are chained: later widgets read ax, ay, i(1) or j(1) of ones placed
    	// before them, so these calls must keep their order.
    	backButton.b(10+20, topBG.j(1) - backButton.aA/2);
    	avatarImage.b(10 + 20, bottomBG.j(1) - avatarImage.aA/2);
    	avatarBorder.b(avatarImage.i(1) - avatarBorder.az/2, avatarImage.j(1) - avatarBorder.aA/2);
    	nameLabel.b(avatarImage.ax + avatarImage.az +10 , avatarImage.ay + avatarImage.aA/2 + 20);
    	idLabel.b(nameLabel.ax, avatarImage.ay + 7);
    	
    	chipBadge.b(avatarImage.ax + 5 + 2, avatarImage.ay + 5);
    	
    	settingsButton.b(960 - settingsButton.az - 20, topBG.j(1) - settingsButton.aA/2);
    	helpButton.b(settingsButton.ax - helpButton.az, settingsButton.ay);
    	rewardButton.b(960 - rewardButton.az - 70, -2);
    	// The bottom row is placed right to left: rewardButton from the 960 edge, then
    	// exchangeButton and moneyButton each from the one before, so moving rewardButton shifts
    	// both.
    	exchangeButton.b(rewardButton.ax - exchangeButton.az - 125, -2);
    	moneyButton.b(exchangeButton.ax - moneyButton.az - 145, exchangeButton.ay + 27); 
    	
    	sothuIcon.b(rewardButton.ax+rewardButton.az - sothuIcon.az/2 - 5, rewardButton.ay+rewardButton.aA - sothuIcon.aA/2 - 3);
    	sothuLabel.b(sothuIcon.ax, sothuIcon.ay + 1);	
    	
		ReadyCheckButton profile = new ReadyCheckButton(this, Assets.getInstance().atlas.a("bgnoti"), gs_);
		profile.b(80, topBG.j(1) - profile.aA/2);

		chatBar.b(profile.ax + 5, profile.ay+profile.aA/2 - 14);

    	
    	this.a(profile);
    	this.a(chatBar);
    	this.a(exchangeButton);
    	this.a(backButton);
    	this.a(settingsButton);
    	this.a(helpButton);
    	this.a(rewardButton);
    	this.a(sothuIcon);
    	this.a(sothuLabel);
    	this.a(avatarImage);
    	this.a(avatarBorder);
    	this.a(chipBadge);
    	this.a(nameLabel);
    	this.a(idLabel);
    	this.a(moneyButton);
    }

	public MarqueeBar chatBar;
    @Override
    public final void a(float delta){
    	super.a(delta);
    	try {
    		// Builds the text as the formatted wallet gold plus " GOLD" and sets it only when it
    		// differs from what is shown, so the label is not reset on every call; an error is
    		// printed and the badge update still runs.
    		if (!goldLabel.c.toString().equals(GameState.formatNumber(GameState.getInstance().wallet.gold) + " " + "Gold".toUpperCase())) {
    			goldLabel.a(GameState.formatNumber(GameState.getInstance().wallet.gold) + " " + "Gold".toUpperCase());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}     	
    	// A positive chatCount shows the icon and label with the count; zero or less hides each
    	// one, calling a_(false) only when its av flag is set.
    	if (GameState.getInstance().chatCount > 0) {
    		sothuIcon.a_(true);
    		sothuLabel.a_(true);
    		if (!sothuLabel.c.toString().equals(""+GameState.getInstance().chatCount)) {
    			sothuLabel.a(""+GameState.getInstance().chatCount);
    		}
    	}
    	else{
    		if (sothuIcon.av) sothuIcon.a_(false);
    		if (sothuLabel.av) sothuLabel.a_(false);
    	}
    }
    

    @Override
    public final boolean keyDown(int keycode) {
    	// 4: back key
    	if (keycode == 4) {

	    	NetworkManager.getInstance().disconnect();
	    	game.changeScreen(Screens.MENU);
	    	
		}
    	// Returns false for every key, including the back key it acts on.
    	return false;
    }

	public final void refreshInfo() {
		// The name, id and avatar update is handed to com.badlogic.gdx.h.a.a as an AvatarUpdater
		// rather than run here, while the level badge is set at once.
		com.badlogic.gdx.h.a.a(new AvatarUpdater(this));
		chipBadge.setLevel(GameState.getInstance().wallet.level);
	}
}
