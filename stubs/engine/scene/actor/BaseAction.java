// Stand-in for libGDX's Action (the engine is absent), under the name engine.scene.actor.BaseAction: an ancestor of c.a.a.a_2, since the code keeps actions under this name.
package engine.scene.actor;

public abstract class BaseAction extends lib.scene.widgets.Action {
}
