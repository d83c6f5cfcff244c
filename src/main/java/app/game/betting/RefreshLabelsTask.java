/*
 * Runnable that fills the table screen's three labels: the title from the current game index, the
 * info label with the table number and the status label with the formatted bet level.
 */
package app.game.betting;

import app.game.table.GameState;

final class RefreshLabelsTask implements Runnable {
    final TableScreen screen;
    RefreshLabelsTask(TableScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        // Indices 0 to 6 and 8 have titles; 7 or any other value leaves the title text unchanged.
        switch (this.screen.game.app.currentIndex) {
            case 0:
                this.screen.titleLabel.setText("Phỏm");
                break;
            case 1:
                this.screen.titleLabel.setText("Tiến Lên Miền Nam");
                break;
            case 2:
                this.screen.titleLabel.setText("Xì Tố");
                break;
            case 3:
                this.screen.titleLabel.setText("Mậu Binh");
                break;
            case 4:
                this.screen.titleLabel.setText("Ba Cây");
                break;
            case 5:
                this.screen.titleLabel.setText("Liên");
                break;
            case 6:
                this.screen.titleLabel.setText("Sâm");
                break;
            case 8:
                this.screen.titleLabel.setText("Poker");
                break;
        }

        // The table number is cast to int before it is joined to the text.
        this.screen.infoLabel.setText("Bàn: " + (int) app.game.table.GameState.getInstance().tableNumber);
        c.a.a.ai label = this.screen.statusLabel;
        String formatted = app.game.table.GameState.formatNumber(GameState.getInstance().betLevel);
        int moneyType = app.game.table.GameState.getInstance().moneyType;
        // The status text spans two lines: the heading, then the formatted amount with a fixed
        // Gold suffix.
        label.setText("Mức cược:\n" + formatted + " Gold");
    }
}
