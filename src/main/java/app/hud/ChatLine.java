package app.hud;

/** A line of GameState.chatHistory. */
public final class ChatLine {
}
