// Stand-in for libGDX's Actions (the engine is absent), under the name engine.scene.ui.ActionBuilder: the factory of engine.scene.ui.Actions.
package engine.scene.ui;

public class ActionBuilder extends engine.scene.ui.Actions {
}
