/*
 * Two Robolectric tests boot the app through Driver: one waits for the login screen and checks its
 * forgot-password text, the other taps a login-screen actor and waits for the lobby.
 */
package telrador.water.wasabe.leonee;

import static org.junit.Assert.assertTrue;

import app.menu.LobbyScreen;
import app.menu.LoginScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launchesToTheLoginScreen() throws Exception {
		try (Driver driver = new Driver()) {
			driver.until(LoginScreen.class);
			assertTrue(driver.texts().contains("Quên mật khẩu?"));
		}
	}

	@Test
	public void quickPlayLogsInAsGuestAndShowsTheLobby() throws Exception {
		try (Driver driver = new Driver()) {
			driver.until(LoginScreen.class);
			// The actor is found by its class name, app.menu.ExitGameButton, and tapping it is
			// what leads on to the lobby here.
			driver.tap(driver.actor("app.menu.ExitGameButton"));
			driver.until(LobbyScreen.class);
		}
	}
}
