/*
 * Sets up the client when a() runs. It registers atlas, sound and font paths with assetManager,
 * then cuts the card sheet and two backgrounds into regions on the Assets singleton. It then
 * creates and registers MainPacketHandler and posts LoadingScreen. Screen changes go through
 * changeScreen, which wraps the target in a UiRunnable so that a(screen) runs later rather than at
 * once. pendingTasks, paused and loaded are static, so every instance shares them.
 */
package app.game;

import app.assets.Assets;
import app.client.ClientListener;
import app.hud.GameStats;
import app.game.hud.PendingTask;
import app.hud.TextRecord;
import app.model.Player;
import app.net.handler.MainPacketHandler;
import app.screen.GameScreen;
import app.screen.LoadingScreen;
import app.game.storage.LocalStorage;

import com.badlogic.gdx.a.a.d;
import com.badlogic.gdx.a.f;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.graphics.s;
import com.badlogic.gdx.graphics.u;
import com.badlogic.gdx.h;
import com.badlogic.gdx.x;

import java.util.ArrayList;

public final class MainGame extends g {

	public ClientListener clientListener;
	public f assetManager;
	public String sceneName;
	public GameScreen table;
	public LocalStorage controller;
	/**
	 * Static, so tasks added here outlive any one MainGame and are seen by every instance.
	 */
	public static ArrayList<PendingTask> pendingTasks = new ArrayList<>();
	public int currentIndex = -1;
	/**
	 * paused and loaded are static flags that keep their values for the life of the class, not of
	 * one game.
	 */
	public static boolean paused = false;
	public static boolean loaded = false;
	public ArrayList<GameStats> playerList = new ArrayList<>();
	public ArrayList<Player> effects = new ArrayList<>();
	public ArrayList<TextRecord> handCards = new ArrayList<>();
	public ArrayList<TextRecord> discardCards = new ArrayList<>();
	public ArrayList<TextRecord> tableCards = new ArrayList<>();
	public ArrayList<TextRecord> lastCards = new ArrayList<>();
	public MainPacketHandler menuHandler;
	public String lang;
	public byte phase = -1;
	public ArrayList<Object> bufferA = new ArrayList<>();
	public ArrayList<Object> bufferB = new ArrayList<>();
	public ArrayList<Object> bufferC = new ArrayList<>();
	public ArrayList<Object> bufferD = new ArrayList<>();
	public ArrayList<Object> bufferE = new ArrayList<>();
	public ArrayList<Object> bufferF = new ArrayList<>();
	public ArrayList<Object> bufferG = new ArrayList<>();
	public ArrayList<Object> bufferH = new ArrayList<>();
	public ArrayList<Object> bufferI = new ArrayList<>();

	/**
	 * Only stores the listener; assetManager, controller and menuHandler stay null until a() runs.
	 */
	public MainGame(final ClientListener clientListener) {
		this.clientListener = clientListener;
	}

	@Override
	public final void a() {
		// Both objects are created here rather than in the constructor, so code that runs before
		// a() must not use them.
		assetManager = new f();
		controller = new LocalStorage();
		Assets assets = Assets.getInstance();
		assetManager.b("main/telrador.atlas", ac.class);
		assetManager.b("main/keyboard/image.atlas", ac.class);
		// Sounds use two types: com.badlogic.gdx.b.a_2 for countdown and timecount,
		// com.badlogic.gdx.b.c_2 for all the rest.
		assetManager.b("main/sounds/countdown.mp3", com.badlogic.gdx.b.a_2.class);
		assetManager.b("main/sounds/timecount.mp3", com.badlogic.gdx.b.a_2.class);
		assetManager.b("main/sounds/win.mp3", com.badlogic.gdx.b.c_2.class);
		assetManager.b("main/keyboard/fx_standard.wav", com.badlogic.gdx.b.c_2.class);
		assetManager.b("main/keyboard/fx_delete.wav", com.badlogic.gdx.b.c_2.class);
		assetManager.b("main/keyboard/fx_spacebar.wav", com.badlogic.gdx.b.c_2.class);
		assetManager.b("main/sounds/xoc_dia.MP3", com.badlogic.gdx.b.c_2.class);
		assetManager.b("main/music/add.mp3", com.badlogic.gdx.b.c_2.class);
		assetManager.b("main/music/danhbai.mp3", com.badlogic.gdx.b.c_2.class);
		assetManager.b("main/music/anbairac.mp3", com.badlogic.gdx.b.c_2.class);
		assetManager.b("main/music/mom.mp3", com.badlogic.gdx.b.c_2.class);
		assetManager.b("main/music/ba.mp3", com.badlogic.gdx.b.c_2.class);
		assetManager.b("main/music/nhat.mp3", com.badlogic.gdx.b.c_2.class);
		assetManager.b("main/music/guibai.mp3", com.badlogic.gdx.b.c_2.class);
		assetManager.b("main/music/haphom.mp3", com.badlogic.gdx.b.c_2.class);
		assetManager.b("main/music/u.mp3", com.badlogic.gdx.b.c_2.class);
		assetManager.b("main/music/bet.mp3", com.badlogic.gdx.b.c_2.class);
		assetManager.b("main/music/knock.mp3", com.badlogic.gdx.b.c_2.class);
		assetManager.b("main/music/to.mp3", com.badlogic.gdx.b.c_2.class);
		assetManager.b("main/music/binhlung.mp3", com.badlogic.gdx.b.c_2.class);
		assetManager.b("main/music/finished.mp3", com.badlogic.gdx.b.c_2.class);
		assetManager.b("main/music/sobai.mp3", com.badlogic.gdx.b.c_2.class);
		assetManager.b("main/music/maubinh.mp3", com.badlogic.gdx.b.c_2.class);
		assetManager.b("main/music/haine.mp3", com.badlogic.gdx.b.c_2.class);
		assetManager.b("main/music/mayhabuoi.mp3", com.badlogic.gdx.b.c_2.class);
		assetManager.b("main/music/thuadicung.mp3", com.badlogic.gdx.b.c_2.class);
		assetManager.b("main/music/dodi.mp3", com.badlogic.gdx.b.c_2.class);
		assetManager.b("main/music/chetmayne.mp3", com.badlogic.gdx.b.c_2.class);
		assetManager.b("main/sounds/xeng_money.mp3", com.badlogic.gdx.b.c_2.class);
		// font
		d param = new d();
		// This one param, with d set to u.Linear, is passed to every font registration in a(),
		// including the two after the image setup.
		param.d = u.Linear;
		assetManager.a("font/moneyden.fnt", com.badlogic.gdx.graphics.g2d.e.class, param);
		assetManager.a("font/moneyvang.fnt", com.badlogic.gdx.graphics.g2d.e.class, param);
		assetManager.a("font/fonttahoma/tahoma12.fnt", com.badlogic.gdx.graphics.g2d.e.class, param);
		assetManager.a("font/fonttahoma/tahoma14.fnt", com.badlogic.gdx.graphics.g2d.e.class, param);
		assetManager.a("font/fonttahoma/tahoma16.fnt", com.badlogic.gdx.graphics.g2d.e.class, param);
		assetManager.a("font/fonttahoma/tahoma18.fnt", com.badlogic.gdx.graphics.g2d.e.class, param);
		assetManager.a("font/fonttahoma/tahoma20.fnt", com.badlogic.gdx.graphics.g2d.e.class, param);
		assetManager.a("font/fonttahoma/tahoma22.fnt", com.badlogic.gdx.graphics.g2d.e.class, param);
		assetManager.a("font/fonttahoma/tahoma24.fnt", com.badlogic.gdx.graphics.g2d.e.class, param);
		assetManager.a("font/congtien.fnt", com.badlogic.gdx.graphics.g2d.e.class, param);
		assetManager.a("font/fonttengame.fnt", com.badlogic.gdx.graphics.g2d.e.class, param);
		assetManager.a("font/fontgame/fontDamBt.fnt", com.badlogic.gdx.graphics.g2d.e.class, param);
		assetManager.a("font/fontgame/font_vang.fnt", com.badlogic.gdx.graphics.g2d.e.class, param);
		assetManager.a("font/fontgame/fontdam2.fnt", com.badlogic.gdx.graphics.g2d.e.class, param);
		assetManager.a("main/keyboard/keyboard.fnt", com.badlogic.gdx.graphics.g2d.e.class, param);
		// card sheet: 13 columns by 5 rows
		s texture = new s(h.e.b("main/cardall.png"));
		texture.b(u.Linear, u.Linear);
		aj region = new aj(texture);
		// Cell size comes from integer division. For example, q = 1300 and r = 500 give 100 by 50
		// cells, and any leftover pixels past the last full cell are dropped.
		assets.cardRegions = region.a(region.q / 13, region.r / 5);
		texture = new s(h.e.b("data/bkg_chung.png"));
		texture.b(u.Linear, u.Linear);
		assets.commonBackground = new aj(texture);
		texture = new s(h.e.b("data/bglogin.png"));
		texture.b(u.Linear, u.Linear);
		assets.loginBackground = new aj(texture);
		// These two fonts are registered after the images but use the same param as the rest.
		assetManager.a("font/taixiu/so2.fnt", com.badlogic.gdx.graphics.g2d.e.class, param);
		assetManager.a("font/fonttahoma/tahoma22Bold.fnt", com.badlogic.gdx.graphics.g2d.e.class, param);
		// The handler gets this game and registers its handlers before the first screen change is
		// posted.
		menuHandler = new MainPacketHandler(this);
		menuHandler.registerHandlers();

		// Posted through changeScreen, so LoadingScreen becomes active only when the UiRunnable
		// runs, after a() returns.
		changeScreen(new LoadingScreen(this));
	}

	public final void changeScreen(x screen) {
		// A null screen is ignored. Otherwise the switch is handed to h.a.a inside a UiRunnable,
		// which calls a(screen) on this game when it runs.
		if (screen != null)
			h.a.a(new UiRunnable(this, screen));
	}

	/**
	 * Takes an actor off its parent; a null actor or one with no parent is left alone.
	 */
	public final void removeActor(c.a.a.c_2 actor) {
		if (actor != null)
			actor.l();
	}
}
