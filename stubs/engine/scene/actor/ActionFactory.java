// Stand-in for libGDX's Actions (the engine is absent), under the name engine.scene.actor.ActionFactory: the factory of engine.scene.ui.Actions.
package engine.scene.actor;

public class ActionFactory extends engine.scene.ui.Actions {
}
