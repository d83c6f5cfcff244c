package telrador.water.wasabe.leonee;

import app.game.MainGame;
import c.a.a.ac;
import c.a.a.ai;
import c.a.a.al;
import c.a.a.bm;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import stub.server.GameServer;
import ui.scene.core.UiElement;

/**
 * Runs WaterLauncher under Robolectric against the stand-in server on this machine: frames,
 * the visible text of the screen in front, and taps on its actors. Used by the tests and the start.
 */
public final class Driver implements AutoCloseable {
	public final GameServer server;
	public final WaterLauncher activity;
	public final MainGame game;

	public Driver() throws Exception {
		// A launch is a new process: the game's state from an earlier test in this JVM is dropped.
		Field state = app.game.table.GameState.class.getDeclaredField("instance");
		state.setAccessible(true);
		state.set(null, null);
		server = new GameServer(0);
		server.start();
		System.setProperty("game.port", String.valueOf(server.getPort()));
		activity = Robolectric.buildActivity(WaterLauncher.class).setup().get();
		game = activity.gameHelper;
	}

	/** Runs n frames of about 16 ms each. */
	public void frames(int n) {
		for (int i = 0; i < n; i++)
			ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
	}

	/** Runs frames until the condition holds, giving the socket threads real time in between. */
	public void until(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting for " + what + "; screen: " + texts());
			frames(1);
			try {
				Thread.sleep(2);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** The lobby-like screen in front (login, lobby, room list, a table), or the engine screen. */
	public Object screen() {
		Object screen = game.a;
		return screen instanceof app.screen.GameScreen ? ((app.screen.GameScreen) screen).activeScreen : screen;
	}

	/** Waits until the screen in front is of the given class. */
	public void until(Class<?> screen) {
		until(screen.getSimpleName(), () -> screen.isInstance(screen()));
	}

	/** The stages of the screen in front, back to front. */
	public List<bm> stages() {
		List<bm> out = new ArrayList<>();
		Object screen = game.a;
		if (screen instanceof app.screen.GameScreen) {
			app.screen.GameScreen s = (app.screen.GameScreen) screen;
			if (s.activeScreen != null)
				out.add(s.activeScreen);
			out.add(s.uiStage);
			out.add(s.overlayStage);
			return out;
		}
		for (Class<?> c = screen == null ? Object.class : screen.getClass(); c != Object.class; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (bm.class.isAssignableFrom(f.getType()))
					try {
						f.setAccessible(true);
						if (f.get(screen) != null)
							out.add((bm) f.get(screen));
					} catch (IllegalAccessException e) {
						throw new AssertionError(e);
					}
		return out;
	}

	/** The text of every visible label and text field of the screen in front, in tree order. */
	public List<String> texts() {
		List<String> out = new ArrayList<>();
		for (bm stage : stages())
			collect(stage.root, out);
		return out;
	}

	private static void collect(UiElement actor, List<String> out) {
		if (!actor.isVisible())
			return;
		if (actor instanceof ai && ((ai) actor).c.length() > 0)
			out.add(((ai) actor).c.toString());
		if (actor instanceof al && !((al) actor).text.isEmpty())
			out.add(((al) actor).text);
		if (actor instanceof ac)
			for (UiElement child : new ArrayList<>(((ac) actor).children))
				collect(child, out);
	}

	/** The front-most visible label whose text is the given one. */
	public UiElement find(String text) {
		List<bm> stages = stages();
		for (int i = stages.size() - 1; i >= 0; i--) {
			UiElement found = find(stages.get(i).root, text);
			if (found != null)
				return found;
		}
		throw new AssertionError("no \"" + text + "\" on screen: " + texts());
	}

	private static UiElement find(UiElement actor, String text) {
		if (!actor.isVisible())
			return null;
		if (actor instanceof ac) {
			List<UiElement> children = ((ac) actor).children;
			for (int i = children.size() - 1; i >= 0; i--) {
				UiElement found = find(children.get(i), text);
				if (found != null)
					return found;
			}
		}
		return actor instanceof ai && ((ai) actor).c.toString().equals(text) ? actor : null;
	}

	/** The front-most visible actor of the given class. */
	public <T> T find(Class<T> type) {
		return type.cast(actor(type.getName()));
	}

	/** The front-most visible actor whose class, or one of whose listeners, has the given name. */
	public UiElement actor(String className) {
		List<bm> stages = stages();
		for (int i = stages.size() - 1; i >= 0; i--) {
			UiElement found = ofClass(stages.get(i).root, className);
			if (found != null)
				return found;
		}
		throw new AssertionError("no " + className + " on screen: " + texts());
	}

	/** Every visible actor whose class, or one of whose listeners, has the given name, back to front in tree order. */
	public List<UiElement> actors(String className) {
		List<UiElement> out = new ArrayList<>();
		for (bm stage : stages())
			ofClass(stage.root, className, out);
		return out;
	}

	private static void ofClass(UiElement actor, String className, List<UiElement> out) {
		if (!actor.isVisible())
			return;
		if (matches(actor, className))
			out.add(actor);
		if (actor instanceof ac)
			for (UiElement child : new ArrayList<>(((ac) actor).children))
				ofClass(child, className, out);
	}

	private static UiElement ofClass(UiElement actor, String className) {
		if (!actor.isVisible())
			return null;
		if (actor instanceof ac) {
			List<UiElement> children = ((ac) actor).children;
			for (int i = children.size() - 1; i >= 0; i--) {
				UiElement found = ofClass(children.get(i), className);
				if (found != null)
					return found;
			}
		}
		return matches(actor, className) ? actor : null;
	}

	private static boolean matches(UiElement actor, String className) {
		for (Class<?> c = actor.getClass(); c != null; c = c.getSuperclass())
			if (c.getName().equals(className))
				return true;
		for (Object listener : actor.listeners)
			if (listener.getClass().getName().equals(className))
				return true;
		return false;
	}

	/** Taps the middle of an actor: touchDown then touchUp on its stage, then a frame. */
	public void tap(UiElement actor) {
		tap(actor, 0.5f);
	}

	/** Taps an actor at this fraction of its width, half way up. */
	public void tap(UiElement actor, float across) {
		float x = actor.width * across, y = actor.height / 2;
		for (UiElement a = actor; a.as != null; a = a.as) {
			x += a.x;
			y += a.y;
		}
		bm stage = actor.getStage();
		if (stage == null)
			throw new AssertionError(actor + " is on no stage");
		stage.touchDown(x, y, 0, 0);
		stage.touchUp(x, y, 0, 0);
		frames(1);
	}

	public void tap(String text) {
		tap(find(text));
	}

	/** The visible text fields of the screen in front, back to front and in tree order. */
	public List<al> fields() {
		List<al> out = new ArrayList<>();
		for (bm stage : stages())
			fields(stage.root, out);
		return out;
	}

	private static void fields(UiElement actor, List<al> out) {
		if (actor.isVisible() && actor instanceof al)
			out.add((al) actor);
		if (actor.isVisible() && actor instanceof ac)
			for (UiElement child : new ArrayList<>(((ac) actor).children))
				fields(child, out);
	}

	/** Taps a field and types the text (lower-case letters and digits) on the on-screen keyboard, then closes it. */
	public void type(al field, String text) {
		tap(field);
		keys(text);
		tap("X");
		frames(20);
	}

	/** Types the text (lower-case letters and digits) on the open on-screen keyboard. */
	public void keys(String text) {
		boolean digits = false;
		for (char c : text.toCharArray()) {
			if (Character.isDigit(c) != digits)
				tap((digits = !digits) ? "123" : "ABC");
			tap(String.valueOf(c));
		}
	}

	@Override
	public void close() throws Exception {
		activity.exit();
		client.app.network.NetworkManager.getInstance().disconnect();
		server.close();
	}
}
