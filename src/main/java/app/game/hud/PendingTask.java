package app.game.hud;

/** A UI action kept for later (MainGame.pendingTasks). */
public final class PendingTask {
}
