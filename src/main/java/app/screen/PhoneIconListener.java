/*
 * Handles a tap on the loading screen's phone icon by dialing a support number through
 * clientListener, exactly as HotlineLabelListener does.
 */
package app.screen;

import app.game.MainGame;
import app.poker.config.GameConfig;
import c.a.a.ae;
import c.a.a.o;

/** Anonymous listener for loading screen phone icon click. */
final class PhoneIconListener extends o {
    @SuppressWarnings("unused")
    final LoadingScreen owner;
    final MainGame app;

    PhoneIconListener(LoadingScreen owner, MainGame app) {
        this.owner = owner;
        this.app = app;
    }

    @Override
    public final void a(ae event, float x, float y) {
        super.a(event, x, y);
        // getHotline() is called up to twice, and an empty result selects GameConfig.supportPhone.
        String phoneNumber = this.app.controller.getHotline().equals("") ? GameConfig.supportPhone : this.app.controller.getHotline();
        this.app.clientListener.dial(phoneNumber);
    }
}
