// Stand-in for libGDX's scene2d Actor (the engine is absent): the obfuscated name, last in the Actor chain; all state is in ui.scene.core.UiElement.
package c.a.a;

public class c_2 extends engine.scene.ui.Actor {
}
