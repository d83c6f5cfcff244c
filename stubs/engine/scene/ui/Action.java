// Stand-in for libGDX's Action (the engine is absent), under the name engine.scene.ui.Action: c.a.a.a_2, whose a(float) calls act(float).
package engine.scene.ui;

public abstract class Action extends c.a.a.a_2 {
}
