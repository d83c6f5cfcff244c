// Stand-in for libGDX's Actions (the engine is absent), under the name engine.scene.ui.ActionFactory: the factory of engine.scene.ui.Actions.
package engine.scene.ui;

public class ActionFactory extends engine.scene.ui.Actions {
}
