package app.net.handler;

import java.util.Comparator;

final class ByCostComparator implements Comparator {
    final MainPacketHandler owner;

    ByCostComparator(MainPacketHandler handler) {
        owner = handler;
    }

    @Override
    public final int compare(Object first, Object second) {
        app.hud.ItemEntry left = (app.hud.ItemEntry) first;
        app.hud.ItemEntry right = (app.hud.ItemEntry) second;
        // Orders ItemEntry by cost, lowest first. Costs are compared as long values.
        return Long.compare(left.cost, right.cost);
    }
}
