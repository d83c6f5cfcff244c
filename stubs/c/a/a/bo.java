// Stand-in for libGDX's scene2d Table (the engine is absent): children in cells, row by row; columns as wide as their widest cell, rows as high as their highest.
package c.a.a;

import java.util.ArrayList;
import ui.scene.core.UiElement;

public class bo extends ac {
	/** padTop, padLeft, padBottom, padRight. */
	public l u_2 = l.b, v = l.b, w = l.b, x = l.b;
	/** A flag set along with the padding; this layout does not use it. */
	public boolean t;
	/** align of the cells within the table (1 center, 2 top, 4 bottom, 8 left, 16 right), written directly under three names; one that is not 1 wins. */
	public int y = 1, spacing = 1, alignment = 1;
	/** The cell defaults, copied into each new cell. */
	public final TableCell s = new TableCell();
	public final ArrayList<ArrayList<TableCell>> rows = new ArrayList<ArrayList<TableCell>>();

	public static class TableCell {
		public UiElement actor;
		/** A size of the cell defaults that this layout does not use. */
		public l u;
		public float padTop, padLeft, padBottom, padRight;

		/** pad: space on every side of the actor. */
		public TableCell a(float pad) {
			padTop = padLeft = padBottom = padRight = pad;
			return this;
		}

		/** padLeft, padRight. */
		public TableCell b(float pad) {
			padLeft = pad;
			return this;
		}

		public TableCell c(float pad) {
			padRight = pad;
			return this;
		}
	}

	public bo() {
		rows.add(new ArrayList<TableCell>());
	}

	/** add: the actor in a new cell of the last row. */
	public TableCell d(UiElement actor) {
		TableCell cell = new TableCell();
		cell.u = s.u;
		cell.padTop = s.padTop;
		cell.padLeft = s.padLeft;
		cell.padBottom = s.padBottom;
		cell.padRight = s.padRight;
		cell.actor = actor;
		rows.get(rows.size() - 1).add(cell);
		b(actor);
		layout();
		return cell;
	}

	public TableCell add(UiElement actor) {
		return d(actor);
	}

	/** row: later cells go on a new row. */
	public void x() {
		if (!rows.get(rows.size() - 1).isEmpty())
			rows.add(new ArrayList<TableCell>());
	}

	public void row() {
		x();
	}

	/** clearChildren: no cells, no children. */
	@Override
	public void c() {
		super.c();
		rows.clear();
		rows.add(new ArrayList<TableCell>());
	}

	/** clear. */
	public void n() {
		c();
	}

	public void clear() {
		n();
	}

	public void clearRows() {
		n();
	}

	@Override
	public boolean c(UiElement actor) {
		for (ArrayList<TableCell> row : rows)
			for (TableCell cell : new ArrayList<TableCell>(row))
				if (cell.actor == actor)
					row.remove(cell);
		boolean removed = super.c(actor);
		layout();
		return removed;
	}

	public int align() {
		return y != 1 ? y : spacing != 1 ? spacing : alignment;
	}

	float[] columns() {
		ArrayList<Float> widths = new ArrayList<Float>();
		for (ArrayList<TableCell> row : rows)
			for (int i = 0; i < row.size(); i++) {
				float w = row.get(i).actor.getPrefWidth() + row.get(i).padLeft + row.get(i).padRight;
				if (i == widths.size())
					widths.add(w);
				else if (w > widths.get(i))
					widths.set(i, w);
			}
		float[] out = new float[widths.size()];
		for (int i = 0; i < out.length; i++)
			out[i] = widths.get(i);
		return out;
	}

	float rowHeight(ArrayList<TableCell> row) {
		float h = 0;
		for (TableCell cell : row)
			h = Math.max(h, cell.actor.getPrefHeight() + cell.padTop + cell.padBottom);
		return h;
	}

	@Override
	public float getPrefWidth() {
		float w = v.a(this) + x.a(this);
		for (float c : columns())
			w += c;
		return w;
	}

	@Override
	public float getPrefHeight() {
		float h = u_2.a(this) + w.a(this);
		for (ArrayList<TableCell> row : rows)
			h += rowHeight(row);
		return h;
	}

	/** Places every cell's actor, at its preferred size, centred in its cell. */
	public void layout() {
		int align = align();
		float[] cols = columns();
		float contentW = getPrefWidth() - v.a(this) - x.a(this), contentH = getPrefHeight() - u_2.a(this) - w.a(this);
		float left = (align & 8) != 0 ? v.a(this) : (align & 16) != 0 ? az - x.a(this) - contentW : v.a(this) + (az - v.a(this) - x.a(this) - contentW) / 2;
		float top = (align & 2) != 0 ? aA - u_2.a(this) : (align & 4) != 0 ? w.a(this) + contentH : aA - u_2.a(this) - (aA - u_2.a(this) - w.a(this) - contentH) / 2;
		for (ArrayList<TableCell> row : rows) {
			float rowH = rowHeight(row), cx = left;
			for (int i = 0; i < row.size(); i++) {
				TableCell cell = row.get(i);
				UiElement a = cell.actor;
				if (a instanceof engine.scene.ui.Widget || a instanceof bo)
					a.a(a.getPrefWidth(), a.getPrefHeight());
				a.b(cx + cell.padLeft + (cols[i] - cell.padLeft - cell.padRight - a.az) / 2, top - rowH + cell.padBottom + (rowH - cell.padTop - cell.padBottom - a.aA) / 2);
				cx += cols[i];
			}
			top -= rowH;
		}
	}

	/** invalidate: lays the cells out again. */
	public void t() {
		layout();
	}

	@Override
	protected void sizeChanged() {
		layout();
	}
}
