// Stand-in for libGDX's scene2d Group under a readable name (the engine is absent): a thin subclass of ui.scene.widget.ActorGroup.
package engine.ui;

public class ActorGroup extends ui.scene.widget.ActorGroup {
}
