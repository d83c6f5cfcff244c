// Stand-in for libGDX's scene2d Window (the engine is absent): a Table with a title and a style.
package c.a.a;

public class r extends bo {
	public String title;
	public cn style;

	public r(String title, cn style) {
		this.title = title;
		this.style = style;
	}

	/** invalidate: lays the cells out again. */
	public void i() {
		layout();
	}
}
