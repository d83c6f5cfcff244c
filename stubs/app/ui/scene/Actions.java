// Stand-in for libGDX's Actions (the engine is absent), under the name app.ui.scene.Actions: the factory of engine.scene.ui.Actions.
package app.ui.scene;

public class Actions extends engine.scene.ui.Actions {
}
