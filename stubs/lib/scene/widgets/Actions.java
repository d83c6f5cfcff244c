// Stand-in for libGDX's Actions (the engine is absent), under the name lib.scene.widgets.Actions: the factory of engine.scene.ui.Actions.
package lib.scene.widgets;

public class Actions extends engine.scene.ui.Actions {
}
