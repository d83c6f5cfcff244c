// Stand-in for libGDX's Actions (the engine is absent), under the name ui.scene.actors.ActorActions: the factory of engine.scene.ui.Actions.
package ui.scene.actors;

public class ActorActions extends engine.scene.ui.Actions {
}
