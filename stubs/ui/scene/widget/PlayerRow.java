// Stand-in for libGDX's TextButton (the engine is absent), under the name ui.scene.widget.PlayerRow: a TextButton whose label font is the style's background.
package ui.scene.widget;

public class PlayerRow extends engine.scene.ui.TextButton {
	public PlayerRow(String text, RowStyle style) {
		super(text, style);
		label.style.font = style.background;
	}
}
