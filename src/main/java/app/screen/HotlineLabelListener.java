/*
 * Handles a tap on the loading screen's hotline label by dialing a support number through
 * clientListener; owner is stored but never read.
 */
package app.screen;

import app.game.MainGame;
import app.poker.config.GameConfig;
import c.a.a.ae;
import c.a.a.o;

/** Anonymous listener for loading screen hotline label click (identical to PhoneIconListener). */
final class HotlineLabelListener extends o {
    @SuppressWarnings("unused")
    final LoadingScreen owner;
    final MainGame app;

    HotlineLabelListener(LoadingScreen owner, MainGame app) {
        this.owner = owner;
        this.app = app;
    }

    @Override
    public final void a(ae event, float x, float y) {
        super.a(event, x, y);
        // An empty hotline from the controller falls back to GameConfig.supportPhone.
        String phoneNumber = this.app.controller.getHotline().equals("") ? GameConfig.supportPhone : this.app.controller.getHotline();
        this.app.clientListener.dial(phoneNumber);
    }
}
