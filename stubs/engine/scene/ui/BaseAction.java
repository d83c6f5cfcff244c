// Stand-in for libGDX's Action (the engine is absent), under the name engine.scene.ui.BaseAction: an Action whose act(float) subclasses override.
package engine.scene.ui;

public abstract class BaseAction extends Action {
}
