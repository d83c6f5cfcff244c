/*
 * Shows the loading screen while assets load: a background, a progress bar with a percent label,
 * and a tappable hotline label and phone icon, all on a private stage that also receives input.
 * Each update recomputes progress from its old value and the asset manager's c(), then redraws the
 * bar and label. Once the asset manager's a() returns true, it connects to the network and inits
 * the menu handler once and starts Assets loading once. After the connection is up, it builds the
 * GameScreen and passes it to app.a.
 */
package app.screen;

import app.assets.Assets;
import app.game.MainGame;
import app.game.table.GameState;
import client.app.network.NetworkManager;
import app.poker.config.GameConfig;
import c.a.a.ad;
import c.a.a.ai;
import c.a.a.aj;
import c.a.a.bm;
import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.s;
import com.badlogic.gdx.graphics.u;
import com.badlogic.gdx.h;

public final class LoadingScreen extends BaseScreen {

    private bm stage;
    float progress = 0;
    boolean loaded = false;
    boolean audioStarted = false;
    ad background;
    ad progressBar;
    ai percentLabel;

    public LoadingScreen(MainGame app) {
        super(app);
        this.stage = new bm(viewport);

        GameState.getInstance().game = this.app;

        // Load and store reference to background
        s bgTex = new s(h.e.b("data/bgloading.png"));
        bgTex.b(u.Linear, u.Linear);
        background = new ad(bgTex);
        background.a((float) 960, (float) 540);
        
        s tex = new s(h.e.b("data/load.png"));
        tex.b(u.Linear, u.Linear);
        ad loadImg = new ad(tex);
        // Centered horizontally at half of 960 minus half its az, 70 units up.
        loadImg.b((float) 960 / 2f - loadImg.az / 2f, 70);
        
        s tex2 = new s(h.e.b("data/load1.png"));
        tex2.b(u.Linear, u.Linear);
        k region = new k(tex2);
        progressBar = new ad(region);
        progressBar.b(loadImg.ax, loadImg.j(1) - progressBar.aA / 2f - 0.2f);
        // 30 matches the starting value used in update, where it grows toward 392.
        progressBar.b(30);
        
        com.badlogic.gdx.graphics.g2d.e f = new com.badlogic.gdx.graphics.g2d.e(h.e.b("main/keyboard/keyboard.fnt"));
        f.a().l.b(u.Linear, u.Linear);
        aj subStyle = new aj(f, com.badlogic.gdx.graphics.b_2.c);
        percentLabel = new ai("1%", subStyle);
        percentLabel.b(960);
        percentLabel.b(0, 23f);
        percentLabel.a(1, 1);

        stage.a(background);
        stage.a(loadImg);
        stage.a(progressBar);
        stage.a(percentLabel);
        
        com.badlogic.gdx.graphics.g2d.e lblFont = new com.badlogic.gdx.graphics.g2d.e(h.e.b("font/fonttahoma/tahoma22.fnt"));
        lblFont.a().l.b(u.Linear, u.Linear);
        aj styleLabel = new aj(lblFont, com.badlogic.gdx.graphics.b_2.c);
        // This is the same fallback the two listeners use, so an empty hotline shows
        // GameConfig.supportPhone.
        String numberTxt = app.controller.getHotline().equals("") ? GameConfig.supportPhone : app.controller.getHotline();
        ai label = new ai("Hotline:\n" + numberTxt, styleLabel);
        label.au = com.badlogic.gdx.f.a.a_2.a;
        label.a(8, 8);
        stage.a(label);
        
        s tex3 = new s(h.e.b("data/phone.png"));
        tex3.b(u.Linear, u.Linear);
        ad phoneIcon = new ad(tex3);
        phoneIcon.au = com.badlogic.gdx.f.a.a_2.a;
        stage.a(phoneIcon);
        phoneIcon.b(15f, (float) 540 - phoneIcon.aA - 15f);
        // The label sits 5 units right of the icon and is aligned to the icon's vertical position
        // plus 5, so it moves with the icon.
        label.b(phoneIcon.i(16) + 5f, phoneIcon.ay + 5f);
        
        phoneIcon.a(new PhoneIconListener(this, app));
        label.a(new HotlineLabelListener(this, app));
        // Taps reach the hotline only through this stage.
        h.d.a(this.stage);
    }

    @Override
    protected final void draw() {
        this.stage.a();
    }

    @Override
    protected final void update(float dt) {
        super.update(dt);
        this.stage.r();
        progress = com.badlogic.gdx.math.d.a.a(progress, app.assetManager.c(), 0.1f);
        // Grows from 30 at progress 0 to 392 at 1; progress 0.5 gives 30 + 181 = 211.
        progressBar.b(30 + 362 * progress);
        // Above 0.93, progress is pinned at 0.99, so the label tops out at 99%. The bar above has
        // already used the unpinned value for this call.
        if (progress > 0.93) {
            progress = 0.99f;
        }
        percentLabel.a((int) (progress * 100) + "%");
        if (app.assetManager.a()) {
            // The two flags make the connect, the menu handler init and the Assets load each run
            // only once, even though this branch repeats on every later update.
            if (!loaded) {
                NetworkManager.getInstance().connect(null);
                app.menuHandler.init();
                loaded = true;
            }
            if (!audioStarted) {
                Assets.getInstance().load(app.assetManager);
                audioStarted = true;
            }
            // Until the connection is reported, update keeps redrawing progress and checking
            // again.
            if (NetworkManager.getInstance().connected) {
                app.table = new GameScreen(app);
                app.a(app.table);
            }
        }
    }

}
