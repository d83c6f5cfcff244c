// Stand-in for libGDX's Action (the engine is absent), under the name ui.scene.widget.AnimationAction: an Action whose act(float) subclasses override.
package ui.scene.widget;

public abstract class AnimationAction extends engine.scene.ui.Action {
}
