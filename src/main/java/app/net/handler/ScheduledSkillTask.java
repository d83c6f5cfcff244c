/*
 * Deferred callback that applies one skill result. An endTime of -1 sends two packets and hides
 * the top bar; any other endTime passes the values to the round result popup instead. Either way,
 * tableCount is set from x2 and the table is refreshed last.
 */
package app.net.handler;

import app.game.table.GameState;

final class ScheduledSkillTask implements client.app.common.Callback {

    final MainPacketHandler owner;
    final long startTime;
    final long endTime;
    final byte skillType;
    final short x2;
    final short y2;

    ScheduledSkillTask(MainPacketHandler handler, long start, long end, byte type, short x, short y) {
        owner = handler;
        startTime = start;
        endTime = end;
        skillType = type;
        x2 = x;
        y2 = y;
    }

    @Override
    public final void execute() {
        // Runs only while confirmed is true; otherwise nothing is sent or updated.
        if (app.poker.config.GameConfig.confirmed) {
            GameState.getInstance().diamondAmount = startTime;
            if (endTime == -1) {
                PacketSender.sendAreaState(skillType, x2, y2, -1);
                app.hud.PlayerData wallet = GameState.getInstance().wallet;
                PacketSender.sendNamedItem(y2, "", -1);
                owner.game.table.topBar.hideLater();
            } else {
                // y2 goes before x2 in this call.
                owner.game.table.dungeonPanel.updateResult(startTime, 1, y2, x2, skillType, 0);
            }

            // An x2 of 2 gives tableCount 0; any other value, such as 1, gives 1.
            if (x2 == 2) {
                GameState.getInstance().tableCount = 0;
            } else {
                GameState.getInstance().tableCount = 1;
            }

            owner.game.table.refreshAll();
        }
    }
}
