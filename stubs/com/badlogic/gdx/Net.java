// Stand-in for libGDX's Net (the engine is absent): HTTP requests on a worker thread; openURI hands on to an ACTION_VIEW intent.
package com.badlogic.gdx;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import java.net.HttpURLConnection;
import java.net.URL;

public class Net {
	public static class HttpRequest extends t {
		public HttpRequest(String method) {
			super(method);
		}

		public void setUrl(String url) {
			b = url;
		}
	}

	private final Activity activity;

	public Net(Activity activity) {
		this.activity = activity;
	}

	/** openURI. */
	public void a(String uri) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
	}

	/** sendHttpRequest: the listener is called on the worker thread, as in libGDX. */
	public void a(t request, v listener) {
		new Thread(() -> {
			try {
				HttpURLConnection c = (HttpURLConnection) new URL(request.b).openConnection();
				c.setRequestMethod(request.method);
				int code = c.getResponseCode();
				listener.a(new u(code, code < 400 ? c.getInputStream() : c.getErrorStream()));
				c.disconnect();
			} catch (Exception e) {
				listener.a(e);
			}
		}, "Net").start();
	}

	public void sendHttpRequest(HttpRequest request, v listener) {
		a(request, listener);
	}
}
