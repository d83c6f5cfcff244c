// Stand-in for libGDX's Files (the engine is absent): internal files from the activity's assets, local and external in its folders.
package com.badlogic.gdx;

import android.content.Context;
import com.badlogic.gdx.files.FileHandle;
import java.io.File;

public class Files {
	private final Context context;

	public Files(Context context) {
		this.context = context;
	}

	/** internal. */
	public FileHandle b(String path) {
		return new FileHandle(context.getAssets(), path);
	}

	/** isExternalStorageAvailable. */
	public boolean b() {
		return context.getExternalFilesDir(null) != null;
	}

	/** external. */
	public FileHandle c(String path) {
		return new FileHandle(new File(context.getExternalFilesDir(null), path));
	}

	/** local. */
	public FileHandle d(String path) {
		return new FileHandle(new File(context.getFilesDir(), path));
	}
}
