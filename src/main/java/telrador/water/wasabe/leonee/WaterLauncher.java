/*
 * An Android activity that hosts the game and implements the ClientListener callbacks it uses for
 * platform actions: login, dialing, toasts, mail, SMS, transactions and exit. onCreate sets up
 * Facebook login and starts MainGame. It then warns when no network is active, registers the
 * signal listener, requests permissions and reads the first Google account name. The imei field is
 * filled by readImei, either at once or after the permission result. Login and transaction packets
 * read imei from that field, so calls made before then send its initial value.
 */
package telrador.water.wasabe.leonee;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.WindowManager;
import android.widget.Toast;

import app.game.MainGame;
import app.client.ClientListener;
import app.net.handler.PacketSender;
import client.app.network.NetworkManager;
import client.app.network.Packet;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaterLauncher extends AndroidApplication implements ClientListener {
	TelephonyManager telephonyManager;
	app.game.MainGame gameHelper;
	String imei = "";

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
									final Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// The forward is needed so the Facebook SDK gets the login dialog's result and passes it
		// to the registered FacebookLoginCallback.
		callbackManager.onActivityResult(requestCode, resultCode, data);
	}

	Account account;
	String accountName;

	/**
	 * Returns true when the permission is already granted; otherwise it adds the permission to
	 * permissionList so the caller can request every missing one in a single batch.
	 */
	private boolean checkPermission(List<String> permissionList, String permission) {
		boolean ret = false;
		int hasCheckPermission = ContextCompat.checkSelfPermission(this, permission);
		if (hasCheckPermission != PackageManager.PERMISSION_GRANTED) {
			permissionList.add(permission);
			ret = false;

		} else
			ret = true;
		return ret;
	}

	private void requestPermissions2() {

		// Runtime permission requests exist only from API 23; on older versions the device id is
		// read straight away.
		if (Build.VERSION.SDK_INT >= 23) {
			String msg = "You need to grant access to ";
			List<String> tempLbl = new ArrayList<String>();
			List<String> permissionList = new ArrayList<String>();
			if (!checkPermission(permissionList,
					android.Manifest.permission.ACCESS_FINE_LOCATION)) {
				tempLbl.add("GPS");
			}
			if (!checkPermission(permissionList,
					android.Manifest.permission.READ_PHONE_STATE)) {
				tempLbl.add("READ_PHONE_STATE");
			}

			if (!checkPermission(permissionList,
					android.Manifest.permission.ACCESS_WIFI_STATE)) {
				tempLbl.add("ACCESS_WIFI_STATE");
			}

			if (!checkPermission(permissionList,
					android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				tempLbl.add("WRITE_EXTERNAL_STORAGE");
			}

			if (!checkPermission(permissionList,
					android.Manifest.permission.VIBRATE)) {
				tempLbl.add("VIBRATE");
			}

			// If anything is missing, all missing permissions go out in one request with code 123,
			// and readImei waits for onRequestPermissionsResult; otherwise the id is read now.
			if (permissionList.size() > 0 && tempLbl.size() > 0) {
				msg += tempLbl.get(0);
				for (int i = 1; i < tempLbl.size(); i++) {
					msg += ", " + tempLbl.get(i);
				}
				requestPermissions(
						permissionList.toArray(new String[permissionList.size()]),
						123);
			}

			else
				readImei();
		} else {
			readImei();
		}
	}

	private void readImei() {
		try {
			// getDeviceId may return null or throw when access is lacking; both cases fall back to
			// the fixed placeholder, so imei is never left null.
			imei = telephonyManager.getDeviceId();
			if (imei == null) {
				imei = "DefaultIMEI";
			}
		} catch (Exception e) {
			imei = "DefaultIMEI";
		}

	}

	@Override
	public final void loginWithAccount(String imei, String provider, byte type, String token) {
		// The imei parameter hides the field. The parameter fills the first and seventh arguments,
		// this.imei fills the fourth, and the login kind is fixed at 4.
		PacketSender.sendLogin(imei, provider, (byte) 4, this.imei, "", type,
				imei, "", token);
	}

	@Override
	public final void dial(String phoneNumber) {
		// Each UI action is wrapped in a Runnable and posted with runOnUiThread, so it runs on the
		// main thread whichever thread calls it.
		runOnUiThread(new DialTask(this, phoneNumber));
	}

	@Override
	public final void showToast(final String string) {
		runOnUiThread(new ToastTask(this,string));
	}

	@Override
	public final void sendMail(String mail, String body) {
		runOnUiThread(new MailTask(this, body,mail));
	}

	@Override
	public final void sendTransaction(String id, String userId) {
		String imei = this.imei;
		// Packet type 38 carries the int 83, then id, userId and the device id as UTF strings; a
		// write failure is only printed and the packet is still sent.
		Packet packet = new Packet((byte) 38);
		try {
			packet.stream.writeInt(83);
			packet.stream.writeUTF(id);
			packet.stream.writeUTF(userId);
			packet.stream.writeUTF(imei);
			System.out.println("CMDClient.PROVIDER_ID 83");
		} catch (IOException e) {
			e.printStackTrace();
		}
		NetworkManager.getInstance().send(packet);
	}

	@Override
	public final void sendSms(String phoneNumber, String body) {

		runOnUiThread(new SmsTask(this, body, phoneNumber));
	}

	private String pendingText = "";

	/** Facebook's login dialog; its reply goes to FacebookLoginCallback through callbackManager. */
	CallbackManager callbackManager;

	@Override
	public final void loginFacebook() {
		LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
	}

	@Override
	public final void loginAsGuest() {
		// Guest login passes the device id as both the first and second arguments, kind 2, and the
		// Google account name found in onCreate.
		gameHelper.table.topBar.showLater();

		PacketSender.sendLogin(imei, imei, (byte) 2, imei, "", (byte) 1,
				accountName, "", "");

	}

	@Override
	public final void sendExit() {
		try {
			// The exit packet is sent without waiting for a reply; any exception, including a
			// write error, is ignored, so this method never throws.
			Packet packet = new Packet((byte) -104);
			packet.stream.writeByte((byte) 83);
			NetworkManager.getInstance().sendNoReply(packet);
		} catch (Exception ex) {

		}
	}

	ConnectivityManager connectivityManager;
	NetworkInfo networkInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FacebookSdk.sdkInitialize(getApplicationContext());
		AppEventsLogger.activateApp(getApplication());
		callbackManager = CallbackManager.Factory.create();
		LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		gameHelper = new MainGame(this);
		a(gameHelper, config);
	
		 ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		 boolean isConnected =
		 cm.getActiveNetworkInfo() != null &&
		 cm.getActiveNetworkInfo().isAvailable() &&
		 cm.getActiveNetworkInfo().isConnected(); if (!isConnected) { new
		 AlertDialog.Builder(this).setMessage("Xin hãy kiểm tra kết nối mạng!"
		 ) .setTitle("Lỗi mạng") .setCancelable(true)
		 .setNeutralButton(android.R.string.ok,new SettingsClickListener(this))
		 .show(); }
		
		// signalListener comes from a field initializer, so it already exists here; onDestroy
		// unregisters it with LISTEN_NONE.
		telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		// Request updates at startup
		telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
		requestPermissions2();

		AccountManager accMgr = AccountManager.get(getApplicationContext());
		// Only the first Google account is used; with none, accountName becomes an empty string
		// rather than null.
		Account accounts[] = accMgr.getAccountsByType("com.google");
		account = accounts.length > 0 ? accounts[0] : null;
		if (account == null) {
			accountName = "";
		} else {
			accountName = account.name;
		}

			
		WaterLauncher.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.connectivityManager = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
		this.networkInfo = connectivityManager.getActiveNetworkInfo();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {

		switch (requestCode) {
		case 123:
			Map<String, Integer> perms = new HashMap<String, Integer>();
			// READ_PHONE_STATE is preset to granted because it is absent from the request when it
			// was already granted; any result from this callback then overwrites it.
			perms.put(android.Manifest.permission.READ_PHONE_STATE,
					PackageManager.PERMISSION_GRANTED);
			for (int i = 0; i < permissions.length; i++)
				perms.put(permissions[i], grantResults[i]);

			if (perms.get(android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {

				readImei();
			} else {

				Toast.makeText(this, "READ_PHONE_STATE  Denied",
						Toast.LENGTH_SHORT).show();
			}
			break;

		default:
			super.onRequestPermissionsResult(requestCode, permissions,
					grantResults);
			break;
		}

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void onDestroy() {
		if (telephonyManager != null) {
			telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_NONE);
		}
		super.onDestroy();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	SignalListener signalListener = new SignalListener(this);
	private final int permissionRequestCode = 123;

}
