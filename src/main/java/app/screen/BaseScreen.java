/*
 * Base for the app's screens. It builds a camera for a 960 by 540 world with a StretchViewport.
 * Its a(float) clears the GL buffers and then calls update and draw, which subclasses fill in.
 * Each resize resets the viewport's world size.
 */
package app.screen;

import app.game.MainGame;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.h;
import com.badlogic.gdx.x;

public abstract class BaseScreen implements x {
    public MainGame app;
    public m camera;
    public com.badlogic.gdx.utils.viewport.Viewport viewport;
    
    public BaseScreen(MainGame app) {
        this.app = app;
        this.camera = new m();
        this.camera.c.a(0f, 1f, 0f);
        this.camera.b.a(0f, 0, -1f);
        this.camera.a.a((960F * this.camera.m) / 2f, (540F * this.camera.m) / 2f, 0f);
        this.camera.j = 960F;
        this.camera.k = 540F;
        this.camera.a();
        // Replaces the value computed above from camera.m with the fixed halves of 960 and 540,
        // then a() runs again.
        this.camera.a.a(480F, 270F, 0f);
        this.camera.a();
        this.viewport = new com.badlogic.gdx.utils.viewport.StretchViewport(this.camera);
    }

    @Override
    public final void a(float t) {
        try {
            h.b.a().glClearColor(0f, 0f, 0f, 0f);
            // color and depth buffers
            h.b.a().glClear(16640);
        } catch (Exception e) {
            // Fall back to the plain GL context and clear the color buffer only
            try {
                h.g.glClearColor(0f, 0f, 0f, 1f);
                h.g.glClear(16384);
            } catch (Exception e2) {
            }
        }
        // update runs before draw, so drawing sees the state already advanced by t.
        this.update(t);
        this.draw();
    }
    
    protected abstract void draw();
     
    protected void update(float dt) {
    }

    @Override
    public void b(int w, int h) {
        this.camera.a();
        // The world is set back to 960 by 540 on every resize, and StretchViewport then stretches
        // it over the w by h window.
        this.viewport.setWorldSize((float)960, (float)540);
        this.viewport.update(w, h);
    }
}
