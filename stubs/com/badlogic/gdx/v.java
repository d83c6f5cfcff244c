// Stand-in for libGDX's Net.HttpResponseListener (the engine is absent).
package com.badlogic.gdx;

public interface v {
	/** handleHttpResponse. */
	void a(u response);

	/** failed. */
	void a(Throwable t);
}
