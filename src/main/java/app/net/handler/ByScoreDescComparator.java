package app.net.handler;

import java.util.Comparator;

final class ByScoreDescComparator implements Comparator {
    final MainPacketHandler owner;

    ByScoreDescComparator(MainPacketHandler handler) {
        owner = handler;
    }

    @Override
    public final int compare(Object first, Object second) {
        app.hud.GameStats left = (app.hud.GameStats) first;
        app.hud.GameStats right = (app.hud.GameStats) second;
        // Orders GameStats by bet, highest first. The long values are compared directly.
        return Long.compare(right.bet, left.bet);
    }
}
