// Stand-in for libGDX's Net.HttpRequest (the engine is absent): a method and a URL.
package com.badlogic.gdx;

public class t {
	public final String method;
	/** url. */
	public String b;

	public t(String method) {
		this.method = method;
	}
}
