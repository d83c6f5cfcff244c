/*
 * Runnable that clears the banner's text, shows it and slides it to y 543 over 0.5 s, dropping
 * running actions.
 */
package app.chat.ui;

import engine.scene.ui.Actions;

final class TableOpenTask implements Runnable {
    final TitleBanner table;

    TableOpenTask(TitleBanner banner) {
        table = banner;
    }

    public final void run() {
        table.label.setText("");
        table.setVisible(true);
        table.clearActions();
        table.addAction(Actions.sequenceOf(Actions.moveTo(table.x, 543.0F, 0.5F, null)));
    }
}
