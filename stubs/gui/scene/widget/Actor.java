// Stand-in for libGDX's scene2d Actor (the engine is absent): a name in the Actor chain, all state is in ui.scene.core.UiElement.
package gui.scene.widget;

public class Actor extends ui.scene.widget.Actor {
}
