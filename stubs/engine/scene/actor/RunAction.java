// Stand-in for libGDX's RunnableAction (the engine is absent), under the name engine.scene.actor.RunAction: c.a.a.bb.
package engine.scene.actor;

public class RunAction extends c.a.a.bb {
}
