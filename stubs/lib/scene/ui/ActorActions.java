// Stand-in for libGDX's Actions (the engine is absent), under the name lib.scene.ui.ActorActions: the factory of engine.scene.ui.Actions.
package lib.scene.ui;

public class ActorActions extends engine.scene.ui.Actions {
}
