package app.poker.ui;

import app.game.MainGame;
import client.app.network.NetworkManager;
import client.app.network.Packet;
import engine.scene.ui.Actions;
import engine.scene.ui.InputEvent;
import engine.scene.ui.InputListener;
import engine.scene.ui.ScaleToAction;

/**
 * A chip tap shows "Phiên" plus the chip's value in the session popup, sends packet -39 carrying
 * that value as an int, and pulses the chip.
 */
final class ChipClickListener extends InputListener {

    final ChipTableWidget tableWidget;
    final int index;
    final MainGame game;

    ChipClickListener(ChipTableWidget tableWidget, int index, MainGame game) {
        this.tableWidget = tableWidget;
        this.index = index;
        this.game = game;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        System.out.println(index + " images[k].number_phien " + (tableWidget.chipSlots[index]).value);
        ResultPage sessionPopup = game.table.resultPage;
        int sessionValue = tableWidget.chipSlots[index].value;
        // The cast throws ClassCastException unless the popup's content is a ReportPanel.
        ReportPanel detailPanel = (ReportPanel) sessionPopup.content;
        String sessionNumber = String.valueOf(sessionValue);
        detailPanel.sessionLabel.setText("Phiên " + sessionNumber);
        int selectedValue = tableWidget.chipSlots[index].value;
        // Send errors are printed and swallowed, so the pulse below still plays.
        try {
            Packet packet = new Packet((byte) -39);
            packet.output.writeInt(selectedValue);
            NetworkManager.getInstance().send(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // The chip pulse scales to 1.3 over 0.2 seconds, then back to 1 over 0.2 seconds.
        ScaleToAction scaleBack = Actions.scaleTo(1, 1, 0.2f, null);
        scaleBack.interpolation = com.badlogic.gdx.math.d.h;
        (tableWidget.chipSlots[index]).addAction(Actions.sequence(Actions.scaleTo(1.3f, 1.3f, 0.2f, null), scaleBack));
    }
}
