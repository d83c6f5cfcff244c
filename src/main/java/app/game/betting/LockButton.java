/*
 * Button holding the atlas images btn_lock and unlock, both sized 62 by 62. setLocked stores the
 * flag, passes it to lockIcon.a_ and passes its negation to unlockIcon.a_.
 */
package app.game.betting;

import app.assets.Assets;
import c.a.a.ac;
import c.a.a.ad;

final class LockButton
extends ac {
    ad lockIcon;
    final TableScreen owner;
    public boolean locked;
    ad unlockIcon;

    public LockButton(TableScreen p) {
        this.owner = p;
        this.lockIcon = new ad(Assets.getInstance().atlas.a("btn_lock"));
        this.unlockIcon = new ad(Assets.getInstance().atlas.a("unlock"));
        this.lockIcon.a(62.0f, 62.0f);
        // unlockIcon and the button copy lockIcon's az and aA, so changing the 62 size resizes all
        // three.
        this.unlockIcon.a(this.lockIcon.az, this.lockIcon.aA);
        this.a(this.lockIcon.az, this.lockIcon.aA);
        this.p();
        this.locked = false;
        this.au = com.badlogic.gdx.f.a.a_2.b;
        this.b(this.lockIcon);
        this.b(this.unlockIcon);
    }

    public final void setLocked(boolean flag) {
        this.locked = flag;
        this.lockIcon.a_(flag);
        this.unlockIcon.a_(!flag);
    }
}
