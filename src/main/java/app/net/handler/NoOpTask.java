/*
 * Callback whose execute does nothing; it only holds the MainPacketHandler it was given.
 */
package app.net.handler;

final class NoOpTask implements client.app.common.Callback {
    final MainPacketHandler owner;

    NoOpTask(MainPacketHandler handler) {
        owner = handler;
    }

    @Override
    public final void execute() {
    }
}
