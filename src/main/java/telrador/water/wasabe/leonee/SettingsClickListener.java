/*
 * Click handler for the no-network dialog built in WaterLauncher.onCreate; any button opens the
 * system Settings screen, whichever one was pressed.
 */
package telrador.water.wasabe.leonee;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

final class SettingsClickListener implements DialogInterface.OnClickListener {
    final WaterLauncher launcher;

    SettingsClickListener(WaterLauncher launcher) {
        this.launcher = launcher;
    }

    public final void onClick(DialogInterface dialog, int which) {
        launcher.startActivity(new Intent(Settings.ACTION_SETTINGS));
    }
}
