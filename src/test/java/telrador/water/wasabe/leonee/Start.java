package telrador.water.wasabe.leonee;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: the stand-in server and WaterLauncher under Robolectric, printing the text of each
 * screen as it comes up, until -Dstart.seconds (default 60) run out. Run it with the README's
 * start command; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() throws Exception {
		long end = System.currentTimeMillis() + 1000 * Long.getLong("start.seconds", 60);
		try (Driver driver = new Driver()) {
			System.out.println("stand-in server on port " + driver.server.getPort());
			String shown = "", name = "";
			int frames = 0;
			while (System.currentTimeMillis() < end) {
				driver.frames(1);
				Thread.sleep(10);
				List<String> texts = driver.texts();
				String screen = screenName(driver) + " " + texts;
				// A new screen is printed at once; a changed text on the same screen after half a second.
				if (!screen.equals(shown) && (!screenName(driver).equals(name) || ++frames > 30)) {
					shown = screen;
					name = screenName(driver);
					frames = 0;
					System.out.println("== " + screenName(driver));
					for (String text : texts)
						System.out.println("   " + text.replace('\n', ' '));
				}
			}
		}
	}

	private static String screenName(Driver driver) {
		Object screen = driver.screen();
		return screen == null ? "(none)" : screen.getClass().getSimpleName();
	}
}
