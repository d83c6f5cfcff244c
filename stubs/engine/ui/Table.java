// Stand-in for libGDX's scene2d Table under a readable name (the engine is absent): a thin subclass of ui.scene.widget.Table.
package engine.ui;

public class Table extends ui.scene.widget.Table {
}
