// Stand-in for libGDX's Net.HttpResponse (the engine is absent): the status and the body of a finished request.
package com.badlogic.gdx;

import java.io.InputStream;

public class u {
	/** HttpStatus: a = status code. */
	public static final class Status {
		public final int a;

		Status(int code) {
			a = code;
		}
	}

	private final Status status;
	private final InputStream body;

	u(int code, InputStream body) {
		status = new Status(code);
		this.body = body;
	}

	/** getResultAsStream. */
	public InputStream b() {
		return body;
	}

	/** getStatus. */
	public Status c() {
		return status;
	}
}
