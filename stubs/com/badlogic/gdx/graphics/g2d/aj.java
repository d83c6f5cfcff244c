// Stand-in for libGDX's TextureRegion (the engine is absent): a rectangle of a texture, with its size and split.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.s;

public class aj {
	/** texture. */
	public s l;
	/** regionX, regionY. */
	public int o, p;
	/** regionWidth, regionHeight. */
	public int q, r;

	public aj() {
	}

	public aj(s texture) {
		this(texture, 0, 0, texture.width, texture.height);
	}

	public aj(s texture, int x, int y, int width, int height) {
		l = texture;
		o = x;
		p = y;
		q = width;
		r = height;
	}

	public aj(aj region) {
		this(region.l, region.o, region.p, region.q, region.r);
	}

	/** split(tileWidth, tileHeight): the whole tiles, row by row. */
	public aj[][] a(int tileWidth, int tileHeight) {
		int rows = r / tileHeight, cols = q / tileWidth;
		aj[][] tiles = new aj[rows][cols];
		for (int row = 0; row < rows; row++)
			for (int col = 0; col < cols; col++)
				tiles[row][col] = new aj(l, o + col * tileWidth, p + row * tileHeight, tileWidth, tileHeight);
		return tiles;
	}
}
