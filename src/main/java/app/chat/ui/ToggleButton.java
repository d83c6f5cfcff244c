package app.chat.ui;

import app.assets.Assets;

/**
 * Toggle Button
 * 
 */

public abstract class ToggleButton extends c.a.a.ac {

	/**
	 * Read by ToggleButtonListener: while this is true, taps and press feedback are ignored.
	 */
	boolean selected = false;
	/**
	 * With 0, the position override below moves icon, overlay and label to the button's own
	 * coordinates. Any other value centres the icon and overlay inside the button instead.
	 */
	public byte mode = 0;
	public String text;
	ToggleButtonListener listener;

	private c.a.a.ad icon;
	private c.a.a.ad overlay;
	public c.a.a.ai label;
	private com.badlogic.gdx.graphics.b_2 highlightColor;

	public abstract void onTap();

	public ToggleButton(com.badlogic.gdx.graphics.g2d.aj region) {
		text = "";

		// Listeners
		listener = new ToggleButtonListener(this);

		// Image
		icon = new c.a.a.ad(region);
		icon.d(icon.az / 2, icon.az / 2);

		// Set size
		a(icon.az, icon.aA);

		// Set rotation origin to center
		d(az / 2, aA / 2);

		// Add image
		b(icon);

		// Listeners
		icon.a(listener);
	}

	public ToggleButton(String regionName) {
		this.text = "";

		// Listeners
		listener = new ToggleButtonListener(this);

		// Image
		icon = new c.a.a.ad(Assets.getInstance().atlas.a(regionName));
		icon.d(icon.az / 2, icon.az / 2);

		// Set size
		a(icon.az, icon.aA);

		// Set rotation origin to center
		d(az / 2, aA / 2);

		// Add image
		b(icon);

		// Listeners
		icon.a(listener);
	}

	public ToggleButton(com.badlogic.gdx.graphics.g2d.aj region, String text) {
		this.text = text;

		// Listeners
		listener = new ToggleButtonListener(this);

		// Image
		icon = new c.a.a.ad(region);
		icon.d(icon.az / 2, icon.az / 2);

		// Set size
		a(icon.az, icon.aA);

		// Set rotation origin to center
		d(az / 2, aA / 2);

		// Add image
		b(icon);

		// Listeners
		icon.a(listener);

	}

	/**
	 * This constructor never assigns the text field, while the other constructors do. The listener
	 * is attached to the button itself, not to the icon.
	 */
	public ToggleButton(String text, com.badlogic.gdx.graphics.g2d.aj atlasregion) {
		// Listeners
		listener = new ToggleButtonListener(this);

		// Image
		icon = new c.a.a.ad(atlasregion);
		icon.d(icon.az / 2, icon.az / 2);

		// Set size
		a(icon.az, icon.aA);

		// Set rotation origin to center
		d(az / 2, aA / 2);

		// Text
		label = new c.a.a.ai(text, Assets.getInstance().labelStyle);
		label.a(az, aA);
		label.a(1, 1);
		label.au = com.badlogic.gdx.f.a.a_2.b;
		label.f(label.ay + 1);

		// Add image
		b(icon);

		// Add label
		if (label != null)
			b(label);

		// Add listener
		a(listener);

	}

	/**
	 * Here the text field stays empty and menuString goes only to the label. Setting
	 * highlightColor lets deselection restore this colour. The other constructors leave it null,
	 * so deselection uses the fixed colour.
	 */
	public ToggleButton(String menuString, com.badlogic.gdx.graphics.g2d.aj atlasregion, com.badlogic.gdx.graphics.g2d.e font, com.badlogic.gdx.graphics.b_2 colour) {
		text = "";

		// Listeners
		listener = new ToggleButtonListener(this);

		// Image
		icon = new c.a.a.ad(atlasregion);
		icon.d(icon.az / 2, icon.az / 2);

		// Set size
		a(icon.az, icon.aA);

		// Set rotation origin to center
		d(az / 2, aA / 2);

		// Text
		c.a.a.aj labelStyle = new c.a.a.aj(font, colour);
		highlightColor = colour;
		label = new c.a.a.ai(menuString, labelStyle);
		label.a(az, aA);
		label.a(1, 1);
		label.b(true);
		label.au = com.badlogic.gdx.f.a.a_2.b;
		label.f(label.ay + 1);

		// Add image
		b(icon);

		// Add label
		if (label != null)
			b(label);

		// Add listener
		icon.a(listener);

	}

	@Override
	public final void a(float x, float y) {
		// In both branches the label follows the given coordinates. Only icon and overlay
		// placement depends on mode.
		if (mode == 0) {
			super.a(x, y);
			icon.b(x);
			icon.c(y);
			if (null != overlay) {
				overlay.b(x);
				overlay.c(y);
			}
			if (label != null) {
				label.b(x);
				label.c(y);
			}
		} else {
			super.a(x, y);
			if (icon != null)
				icon.b((az / 2 - icon.az / 2), (aA / 2 - icon.aA / 2));

			if (null != overlay) {
				overlay.b((az / 2 - overlay.az / 2), (aA / 2 - overlay.aA / 2));
			}
			if (label != null) {
				label.b(x);
				label.c(y);
			}
		}

	}

	/**
	 * Set an overlay to be drawn when the button is selected
	 * 
	 * @param overlay
	 */
	public final void setOverlay(com.badlogic.gdx.f.a.b.h overlay) {
		// The first call creates the overlay image and adds it as a child. Later calls reuse that
		// image, so the button never holds more than one overlay.
		if (null != this.overlay) {
			this.overlay.a(overlay);
		} else {
			this.overlay = new c.a.a.ad(overlay);

			// Add non-selected texture
			b(this.overlay);
			this.overlay.k(0);
		}
		// The overlay always starts hidden; only selecting the button shows it.
		this.overlay.a_(false);
	}

	public final void showText(String text) {
		com.badlogic.gdx.h.a.a(new ToggleTextTask(this, text));
	}

	/** True while selected, when taps are ignored. */
	public final boolean isSelected() {
		return this.selected;
	}

	/**
	 * Set selected state
	 * 
	 * @param selected
	 */
	public final void setSelected(boolean selected) {
		this.selected = selected;
		if (selected) {
			if (null != label) {
				label.a(com.badlogic.gdx.graphics.b_2.a("2c0404"));
			}
			if (null != overlay) {
				icon.a_(false);
				overlay.a_(true);
			} else {
				icon.a_(true);
			}

		} else {
			if (null != label) {
				if (null != highlightColor) {
					label.a(highlightColor);
				} else {
					label.a(com.badlogic.gdx.graphics.b_2.c);
				}

			}
			if (null != overlay) {
				icon.a_(true);
				overlay.a_(false);
			} else {
				icon.a_(true);
			}
		}
	}

	/**
	 * Set selected state
	 * 
	 * @param selected
	 */
	public final void setSelectedWithFlash(boolean selected, boolean firefilash) {
		this.selected = selected;
		if (selected) {
			if (null != label) {
				if (firefilash) {

					label.a(com.badlogic.gdx.graphics.b_2.c);
					label.a(com.badlogic.gdx.graphics.b_2.a("961919"));
				}

			}
			if (null != overlay) {
				icon.a_(false);
				overlay.a_(true);
			} else {
				icon.a_(true);
			}

		} else {
			if (null != label) {
				if (null != highlightColor) {
					label.a(highlightColor);
				} else {
					label.a(com.badlogic.gdx.graphics.b_2.c);
				}

			}
			if (null != overlay) {
				icon.a_(true);
				overlay.a_(false);
			} else {
				icon.a_(true);
			}
		}
	}

	@Override
	public final void b(float x) {
		super.b(x);
		icon.b(x);
		if (label != null) {
			label.b(x);
		}
	}

	@Override
	public final void c(float y) {
		super.c(y);
		icon.c(y);
		if (label != null) {
			label.c(y);
		}
	}

}
