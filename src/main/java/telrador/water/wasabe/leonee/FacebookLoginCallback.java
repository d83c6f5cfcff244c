package telrador.water.wasabe.leonee;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

/**
 * Reply of the Facebook login dialog: logs in to the game with the Facebook user id and token,
 * or takes the loading spinner down when the dialog was cancelled or failed.
 */
final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
	final WaterLauncher launcher;

	FacebookLoginCallback(WaterLauncher launcher) {
		this.launcher = launcher;
	}

	public final void onSuccess(LoginResult result) {
		AccessToken token = result.getAccessToken();
		launcher.loginWithAccount(token.getUserId(), "", (byte) 1, token.getToken());
	}

	public final void onCancel() {
		launcher.gameHelper.table.topBar.hideLater();
	}

	public final void onError(FacebookException error) {
		onCancel();
	}
}
