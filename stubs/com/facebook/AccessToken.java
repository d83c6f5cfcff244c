// Stand-in for Facebook's AccessToken (the SDK is absent): never issued here, as no login succeeds.
package com.facebook;

public final class AccessToken {
	private String userId, token;

	public String getUserId() {
		return userId;
	}

	public String getToken() {
		return token;
	}
}
