package app.chat.ui;

/**
 * Puts a loss ("-" score) on the pair's second label.
 */
public final class NegativeTextAction implements Runnable {
    final IconPairGroup pair;
    final String text;

    public NegativeTextAction(IconPairGroup pair, String text) {
        this.pair = pair;
        this.text = text;
    }

    @Override
    public final void run() {
        this.pair.secondImage.a(this.text);
    }
}
