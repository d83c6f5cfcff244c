package app.net.handler;

import java.util.Comparator;

final class ByDateComparator implements Comparator {
    final MainPacketHandler owner;

    ByDateComparator(MainPacketHandler handler) {
        owner = handler;
    }

    @Override
    public final int compare(Object first, Object second) {
        app.hud.TextRecord left = (app.hud.TextRecord) first;
        app.hud.TextRecord right = (app.hud.TextRecord) second;
        // Orders TextRecord by timestamp, oldest first. The timestamps are compared directly.
        return Long.compare(left.timestamp, right.timestamp);
    }
}
