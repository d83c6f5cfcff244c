package app.ui.model;

/** An event notice of the inbox. */
public final class Notification {
}
