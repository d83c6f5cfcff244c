package client.app.common;

/** An action run later, e.g. when a dialog is confirmed. */
public interface Callback {
	void execute();
}
