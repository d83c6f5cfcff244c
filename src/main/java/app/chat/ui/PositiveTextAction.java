package app.chat.ui;

/**
 * Puts a gain ("+" score) on the pair's first label.
 */
public final class PositiveTextAction implements Runnable {
    final IconPairGroup pair;
    final String text;

    public PositiveTextAction(IconPairGroup pair, String text) {
        this.pair = pair;
        this.text = text;
    }

    @Override
    public final void run() {
        this.pair.firstImage.a(this.text);
    }
}
