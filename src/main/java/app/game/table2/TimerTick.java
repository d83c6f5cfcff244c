package app.game.table2;

/**
 * Writes the seconds value computed by act, including 0, to the countdown label.
 */
final class TimerTick implements Runnable {
        final ArrangeScreen screen;
        final long elapsed;
        TimerTick(final ArrangeScreen screen, long elapsed) {
            this.screen = screen;
            this.elapsed = elapsed;
        }

        public final void run() {
            this.screen.timerLabel.setText("" + this.elapsed);
        }
    }
