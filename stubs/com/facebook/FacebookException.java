// Stand-in for Facebook's FacebookException (the SDK is absent).
package com.facebook;

public class FacebookException extends RuntimeException {
	public FacebookException(String message) {
		super(message);
	}
}
