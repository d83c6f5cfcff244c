// Stand-in for libGDX's FileHandle under its readable name (the engine is absent).
package com.badlogic.gdx.files;

import java.io.File;

public class FileHandle extends com.badlogic.gdx.c.a_2 {
	public FileHandle(android.content.res.AssetManager assets, String path) {
		super(assets, path);
	}

	public FileHandle(File file) {
		super(file);
	}

	public boolean exists() {
		return d();
	}
}
