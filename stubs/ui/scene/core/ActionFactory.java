// Stand-in for libGDX's Actions (the engine is absent), under the name ui.scene.core.ActionFactory: the factory of engine.scene.ui.Actions.
package ui.scene.core;

public class ActionFactory extends engine.scene.ui.Actions {
}
