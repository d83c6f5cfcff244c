/*
 * Shows a BasePopup. It calls m() on the popup's content, then queues a b_2 sequence: values 0, 1,
 * 1.1 and 1 over durations 0, 0.1, 0.2 and 0.2, then a(2), then the content's clickListener.
 * Finally it marks the popup visible, calls hide on soundPlayer and passes the popup to
 * overlayStage.a.
 */
package app.ui.popup;

public final class PopupRunnable implements Runnable {
    final float delay;
    final BasePopup popup;

    public PopupRunnable(BasePopup popup) {
        this.popup = popup;
        // The delay is fixed at 2 for every instance.
        this.delay = 2.0f;
    }

    @Override
    public final void run() {
        AnimatedDialog content = popup.content;
        float delay = this.delay;
        content.m();
        content.a(c.a.a.b_2.a(
                c.a.a.b_2.b(0.0f, 0.0f, 0.0f, null),
                c.a.a.b_2.b(1.0f, 1.0f, 0.1f, com.badlogic.gdx.math.d.a),
                c.a.a.b_2.b(1.1f, 1.1f, 0.2f, com.badlogic.gdx.math.d.a),
                c.a.a.b_2.b(1.0f, 1.0f, 0.2f, com.badlogic.gdx.math.d.a),
                c.a.a.b_2.a(delay), content.clickListener));
        popup.visible = true;
        popup.parentScreen.table.soundPlayer.hide();
        popup.parentScreen.table.overlayStage.a(popup);
    }
}
