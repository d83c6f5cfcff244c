// Stand-in for libGDX's ScaleToAction (the engine is absent), under the name engine.scene.ui.ScaleToAction: c.a.a.bc, with its interpolation field.
package engine.scene.ui;

public class ScaleToAction extends c.a.a.bc {
}
