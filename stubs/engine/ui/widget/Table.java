// Stand-in for libGDX's scene2d Table under a readable name (the engine is absent): a thin subclass of c.a.a.bo.
package engine.ui.widget;

public class Table extends c.a.a.bo {
}
