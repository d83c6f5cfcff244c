package app.client;

/**
 * What the game asks of the platform (the Android activity): logins, calls, messages, exit.
 */
public interface ClientListener {
	void loginWithAccount(String imei, String provider, byte type, String token);

	void dial(String phoneNumber);

	void showToast(String string);

	void sendMail(String mail, String body);

	void sendTransaction(String id, String userId);

	void sendSms(String phoneNumber, String body);

	void loginAsGuest();

	void sendExit();

	void loginFacebook();
}
