// Stand-in for libGDX's scene2d Group under a readable name (the engine is absent): a thin subclass of c.a.a.ac.
package ui.scene.widget;

public class ActorGroup extends c.a.a.ac {
}
