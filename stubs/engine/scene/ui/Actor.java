// Stand-in for libGDX's scene2d Actor (the engine is absent): a name in the Actor chain, all state is in ui.scene.core.UiElement.
package engine.scene.ui;

public class Actor extends lib.scene.widgets.Actor {
}
