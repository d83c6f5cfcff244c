package app.net.handler;

import java.util.Comparator;

/**
 * Orders GameStats by seated, smallest first. Elements of any other type fail the cast.
 */
final class ByRankAscComparator implements Comparator {

    final MainPacketHandler owner;

    ByRankAscComparator(MainPacketHandler handler) {
        owner = handler;
    }

    @Override
    public final int compare(Object first, Object second) {
        app.hud.GameStats left = (app.hud.GameStats) first;
        app.hud.GameStats right = (app.hud.GameStats) second;
        return left.seated - right.seated;
    }
}
