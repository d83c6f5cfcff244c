// Stand-in for libGDX's scene2d Actor (the engine is absent): a name in the Actor chain, all state is in ui.scene.core.UiElement.
package app.ui.scene;

public class Actor extends gui.scene.widget.Actor {
}
