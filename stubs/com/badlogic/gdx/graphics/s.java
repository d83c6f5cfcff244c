// Stand-in for libGDX's Texture (the engine is absent): holds no pixels, only the size read from the PNG header.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.utils.GdxRuntimeException;
import java.io.DataInputStream;
import java.io.IOException;

public class s {
	public final int width, height;
	public u minFilter, magFilter;

	public s(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public s(com.badlogic.gdx.c.a_2 file) {
		try (DataInputStream in = new DataInputStream(file.read())) {
			byte[] head = new byte[16];
			in.readFully(head);
			if (head[1] != 'P' || head[2] != 'N' || head[3] != 'G')
				throw new GdxRuntimeException("Not a PNG file: " + file.path());
			width = in.readInt();
			height = in.readInt();
		} catch (IOException e) {
			throw new GdxRuntimeException("Couldn't load file: " + file.path(), e);
		}
	}

	/** setFilter(min, mag). */
	public void b(u min, u mag) {
		minFilter = min;
		magFilter = mag;
	}
}
