// Stand-in for Facebook's LoginResult (the SDK is absent): never made here, as no login succeeds.
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {
	private AccessToken accessToken;

	public AccessToken getAccessToken() {
		return accessToken;
	}
}
