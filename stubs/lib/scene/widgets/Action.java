// Stand-in for libGDX's Action (the engine is absent), under the name lib.scene.widgets.Action: the root that every action (c.a.a.a_2) extends, since the code keeps any action under this name.
package lib.scene.widgets;

public abstract class Action {
}
