// Stand-in for libGDX's FileHandle (the engine is absent): an internal file read from the APK's assets, or a file on disk.
package com.badlogic.gdx.c;

import com.badlogic.gdx.utils.GdxRuntimeException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class a_2 {
	/** Set for an internal file; null for a file on disk. */
	final android.content.res.AssetManager assets;
	final String path;
	final File file;

	public a_2(android.content.res.AssetManager assets, String path) {
		this.assets = assets;
		this.path = path;
		this.file = null;
	}

	public a_2(File file) {
		this.assets = null;
		this.path = file.getPath();
		this.file = file;
	}

	public String path() {
		return path;
	}

	/** The file beside this one, as a handle of the same kind. */
	public a_2 sibling(String name) {
		int slash = path.lastIndexOf('/');
		String p = slash < 0 ? name : path.substring(0, slash + 1) + name;
		return assets != null ? new a_2(assets, p) : new a_2(new File(p));
	}

	/** exists. */
	public boolean d() {
		if (assets == null)
			return file.exists();
		try {
			assets.open(path).close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public InputStream read() {
		try {
			return assets != null ? assets.open(path) : new FileInputStream(file);
		} catch (IOException e) {
			throw new GdxRuntimeException("File not found: " + path, e);
		}
	}

	public byte[] readBytes() {
		try (InputStream in = read()) {
			java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;)
				out.write(buf, 0, n);
			return out.toByteArray();
		} catch (IOException e) {
			throw new GdxRuntimeException("Error reading file: " + path, e);
		}
	}

	/** delete: removes the file on disk. */
	public boolean delete() {
		return file.delete();
	}

	/** write(false): a new stream over the file, its folders made first. */
	public OutputStream l() {
		if (assets != null)
			throw new GdxRuntimeException("Cannot write to an internal file: " + path);
		try {
			if (file.getParentFile() != null)
				file.getParentFile().mkdirs();
			return new FileOutputStream(file);
		} catch (IOException e) {
			throw new GdxRuntimeException("Error writing file: " + path, e);
		}
	}
}
