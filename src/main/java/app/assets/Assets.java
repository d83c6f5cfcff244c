/*
 * Holds one lazily created shared set of atlases, regions, fonts and label styles that screens
 * read straight from its public fields. load copies everything out of an asset manager that has
 * already finished loading, and the fields it sets stay null until it runs. It sets atlas first
 * because the text field style, the slider and every regions and grid call read it. The sound and
 * font helpers build manager paths from short names. load also stores the loaded sounds in
 * GameState's shared instance.
 */
package app.assets;

import c.a.a.aj;
import com.badlogic.gdx.a.f;
import com.badlogic.gdx.graphics.b_2;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.g2d.e;

/**
 * The shared art: atlases, regions, fonts and styles. MainGame sets cardRegions and the two
 * backgrounds; load fills the rest, and GameState's sounds, once the asset manager has loaded what
 * MainGame queued.
 * Regions are looked up by the names listed in the region list that the atlas ships with.
 */
public final class Assets {
	/**
	 * Created by the first getInstance call and then kept, so every caller gets the same object.
	 */
	private static Assets instance;

	public ac atlas, mainAtlas, keyboardAtlas;
	public com.badlogic.gdx.graphics.g2d.aj commonBackground, loginBackground, background, dialogBackground,
			panelBackground, popupBackground, lobbyBackground, betPanelBackground, chatBackground,
			bubbleBackground, bubbleTail, cellTexture, decorFrame, chipRegion, altChipRegion, evenRegion, oddRegion;
	/** One set of avatar regions under the four names the callers use. */
	public com.badlogic.gdx.graphics.g2d.aj[] avatars, avatarRegions, avatarTextures, avatarList;
	public com.badlogic.gdx.graphics.g2d.aj[] ballRegions, slotBanners, sprites;
	/** cardRegions: 5 rows of 13 cards, split from main/cardall.png by MainGame. */
	public com.badlogic.gdx.graphics.g2d.aj[][] cardRegions, chipRegions, arrowRegions, effects, frames, effectFrames,
			labelRegions, markers, tiles;
	public com.badlogic.gdx.f.a.b.h[] rankDrawables;
	public e font, buttonFont, buttonStyle, buttonBackground, buttonSkin, skin, roomButtonStyle, cardFont,
			itemFont, quickChatFont, timerRegion;
	public aj labelStyle, smallLabelStyle, primaryLabelStyle, secondaryLabelStyle, profileLabelStyle,
			versionLabelStyle, bubbleLabelStyle, timerLabelStyle, betLabelStyle, titleStyle, headerStyle, textStyle,
			messageStyle, contentStyle, captionStyle, settingStyle, amountStyle, betStyle, countStyle, goldStyle,
			timerStyle, countdownStyle, titleFont, smallTitleFont, headerFont, bodyFont, textFont, labelFont,
			valueFont, smallFont, largeFont, infoFont, summaryFont, amountFont, goldFont, badgeFont, chipFont,
			clockFont;
	public engine.scene.ui.TextFieldStyle fieldStyle, textFieldStyle;
	public c.a.a.bl sliderStyle;

	/**
	 * The first call creates the instance and later calls return it unchanged; the object starts
	 * empty until load fills it.
	 */
	public static Assets getInstance() {
		if (instance == null) {
			instance = new Assets();
		}
		return instance;
	}

	/** The name PlayerSeat uses for getInstance. */
	public static Assets instance() {
		return getInstance();
	}

	/** Takes the atlases and fonts that MainGame queued from the manager, once it has loaded them. */
	public void load(f manager) {
		// atlas and mainAtlas point to the same atlas object, so either name works for region
		// lookups.
		atlas = mainAtlas = manager.a("main/telrador.atlas", ac.class);
		keyboardAtlas = manager.a("main/keyboard/image.atlas", ac.class);
		// Each name becomes a path "font/<name>.fnt": for example "fonttahoma/tahoma12" is fetched
		// as font/fonttahoma/tahoma12.fnt.
		e t12 = font(manager, "fonttahoma/tahoma12"), t14 = font(manager, "fonttahoma/tahoma14"),
				t16 = font(manager, "fonttahoma/tahoma16"), t18 = font(manager, "fonttahoma/tahoma18"),
				t20 = font(manager, "fonttahoma/tahoma20"), t22 = font(manager, "fonttahoma/tahoma22Bold"),
				t24 = font(manager, "fonttahoma/tahoma24"), title = font(manager, "fonttengame"),
				gold = font(manager, "moneyvang"), money = font(manager, "moneyden"),
				digits = font(manager, "taixiu/so2"), bold = font(manager, "fontgame/fontDamBt");
		// A chained assignment stores one shared font object under several field names, so
		// changing that object's properties shows under every one of those names.
		font = roomButtonStyle = itemFont = t18;
		buttonFont = buttonBackground = buttonSkin = skin = bold;
		buttonStyle = font(manager, "fontgame/fontdam2");
		cardFont = t20;
		quickChatFont = t16;
		timerRegion = digits;
		b_2 white = b_2.c;
		// Each chain shares one style instance: editing labelStyle's fields also changes textFont,
		// infoFont and the rest of that chain. All of them use white except bubbleLabelStyle.
		labelStyle = smallLabelStyle = profileLabelStyle = textStyle = contentStyle = captionStyle = textFont = infoFont
				= new aj(t18, white);
		versionLabelStyle = timerLabelStyle = betLabelStyle = new aj(t14, white);
		smallFont = headerFont = summaryFont = countStyle = chipFont = new aj(t16, white);
		messageStyle = bodyFont = labelFont = valueFont = new aj(t20, white);
		settingStyle = new aj(t22, white);
		largeFont = new aj(t24, white);
		badgeFont = new aj(t12, white);
		titleStyle = headerStyle = titleFont = smallTitleFont = new aj(title, white);
		primaryLabelStyle = amountStyle = betStyle = goldStyle = amountFont = goldFont = new aj(gold, white);
		secondaryLabelStyle = new aj(money, white);
		timerStyle = countdownStyle = clockFont = new aj(digits, white);
		bubbleLabelStyle = new aj(t16, b_2.b);
		// Both field names share one style built from the atlas regions focus, textbox2 and
		// textbox, passed in that order.
		fieldStyle = textFieldStyle = new engine.scene.ui.TextFieldStyle(t20, white,
				new com.badlogic.gdx.f.a.b.h(atlas.a("focus")), new com.badlogic.gdx.f.a.b.h(atlas.a("textbox2")),
				new com.badlogic.gdx.f.a.b.h(atlas.a("textbox")));
		sliderStyle = new c.a.a.bl(new com.badlogic.gdx.f.a.b.h(atlas.a("slider")),
				new com.badlogic.gdx.f.a.b.h(atlas.a("sliderKnob")));

		background = atlas.a("background");
		dialogBackground = atlas.a("dialogBackground");
		panelBackground = atlas.a("panelBackground");
		popupBackground = atlas.a("popupBackground");
		lobbyBackground = atlas.a("lobbyBackground");
		betPanelBackground = atlas.a("betPanelBackground");
		chatBackground = atlas.a("chatBackground");
		bubbleBackground = atlas.a("bubbleBackground");
		bubbleTail = atlas.a("bubbleTail");
		cellTexture = atlas.a("cell");
		decorFrame = atlas.a("decorFrame");
		chipRegion = atlas.a("chip");
		altChipRegion = atlas.a("altChip");
		evenRegion = atlas.a("even");
		oddRegion = atlas.a("odd");
		// All four avatar names hold one array of 14 regions, avatar0 to avatar13, so an element
		// replaced through one name shows under the others.
		avatars = avatarRegions = avatarTextures = avatarList = regions("avatar", 14);
		ballRegions = regions("ball", 5);
		slotBanners = regions("slotBanner", 3);
		sprites = regions("sprite", 7);
		// The nine regions rank0 to rank8 are wrapped one by one, so rankDrawables[i] shows rank
		// i.
		com.badlogic.gdx.graphics.g2d.aj[] ranks = regions("rank", 9);
		rankDrawables = new com.badlogic.gdx.f.a.b.h[ranks.length];
		for (int i = 0; i < ranks.length; i++) {
			rankDrawables[i] = new com.badlogic.gdx.f.a.b.h(ranks[i]);
		}
		// With grid(name, rows, columns), chips at 1 by 5 gives chipRegions[0][0] to
		// chipRegions[0][4]. arrows at 9 by 1 gives arrowRegions[0][0] to arrowRegions[8][0].
		chipRegions = grid("chips", 1, 5);
		arrowRegions = grid("arrows", 9, 1);
		effects = grid("effects", 9, 1);
		frames = grid("frames", 9, 1);
		effectFrames = grid("effectFrames", 2, 3);
		labelRegions = grid("labels", 2, 3);
		markers = grid("markers", 2, 2);
		tiles = grid("tiles", 2, 3);
		// This writes into GameState's shared instance, so load also decides which sound each of
		// those fields plays.
		app.game.table.GameState state = app.game.table.GameState.getInstance();
		state.tablePanel = manager.a("main/sounds/countdown.mp3", com.badlogic.gdx.b.a_2.class);
		state.shakeSound = manager.a("main/sounds/xoc_dia.MP3", com.badlogic.gdx.b.c_2.class);
		state.winSound = manager.a("main/sounds/win.mp3", com.badlogic.gdx.b.c_2.class);
		state.mainPanel = manager.a("main/keyboard/fx_standard.wav", com.badlogic.gdx.b.c_2.class);
		state.sidePanel = manager.a("main/keyboard/fx_delete.wav", com.badlogic.gdx.b.c_2.class);
		state.hintPanel = manager.a("main/keyboard/fx_spacebar.wav", com.badlogic.gdx.b.c_2.class);
		// Both stateCallback and tickSound ask the manager for the same path,
		// main/music/knock.mp3.
		state.stateCallback = sound(manager, "knock");
		state.tickSound = sound(manager, "knock");
		state.raiseSound = sound(manager, "to");
		state.placeSound = sound(manager, "danhbai");
		state.finishSound = sound(manager, "finished");
		state.roundEndSound = sound(manager, "sobai");
		state.loseSound = sound(manager, "thuadicung");
		state.winSound1 = sound(manager, "chetmayne");
		state.winSound2 = sound(manager, "haine");
		state.winSound3 = sound(manager, "mayhabuoi");
		state.winSound4 = sound(manager, "dodi");
	}

	/**
	 * Builds "main/music/<name>.mp3"; for example, "sobai" becomes main/music/sobai.mp3.
	 */
	private static com.badlogic.gdx.b.c_2 sound(f manager, String name) {
		return manager.a("main/music/" + name + ".mp3", com.badlogic.gdx.b.c_2.class);
	}

	private static e font(f manager, String name) {
		return manager.a("font/" + name + ".fnt", e.class);
	}

	/** The regions name0, name1, ... of the atlas. */
	private com.badlogic.gdx.graphics.g2d.aj[] regions(String name, int count) {
		com.badlogic.gdx.graphics.g2d.aj[] found = new com.badlogic.gdx.graphics.g2d.aj[count];
		for (int i = 0; i < count; i++) {
			found[i] = atlas.a(name + i);
		}
		return found;
	}

	/** The region name split into rows by columns of equal cells. */
	private com.badlogic.gdx.graphics.g2d.aj[][] grid(String name, int rows, int columns) {
		// The cell sizes passed to the split are q divided by columns and r divided by rows. For
		// example, for effects at 9 rows by 1 column, r is divided by 9 and q by 1.
		com.badlogic.gdx.graphics.g2d.aj region = atlas.a(name);
		return region.a(region.q / columns, region.r / rows);
	}
}
