package app.ui.model;

/** An in-app product. */
public final class ItemInfo {
}
