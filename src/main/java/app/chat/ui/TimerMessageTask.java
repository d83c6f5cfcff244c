package app.chat.ui;

/**
 * Posted by TurnTimerWidget.showMessage: sets the text shown above the timer.
 */
final class TimerMessageTask implements Runnable {
    final TurnTimerWidget widget;
    final String message;

    TimerMessageTask(TurnTimerWidget widget, String message) {
        this.widget = widget;
        this.message = message;
    }

    @Override
    public final void run() {
        this.widget.label.setText(this.message);
    }
}
