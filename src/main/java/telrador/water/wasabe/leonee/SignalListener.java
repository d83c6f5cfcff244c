/*
 * Takes the signal strength updates that WaterLauncher registers for and reduces each one to a dBm
 * value and a coarse level from 1 to 3, or 0 when no band matches.
 */
package telrador.water.wasabe.leonee;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

public final class SignalListener extends PhoneStateListener {
    final WaterLauncher launcher;
    private int signalDbm;
    private int signalLevel;
    {
    	  signalLevel=0;
    }

    public SignalListener(WaterLauncher launcher) {
        super();
        this.launcher = launcher;
    }

    @Override
    public final void onSignalStrengthsChanged(SignalStrength signalStrength)
    {
        super.onSignalStrengthsChanged(signalStrength);
        signalLevel = 0;
        if (signalStrength.isGsm())
        {
            // GSM reports an ASU value where 99 means unknown. Otherwise dBm = 2 * ASU - 113, so
            // ASU 20 gives -73 dBm, which falls in level 2.
            if (signalStrength.getGsmSignalStrength() != 99)
                signalDbm = signalStrength.getGsmSignalStrength() * 2 - 113;
            else
                signalDbm = signalStrength.getGsmSignalStrength();
        }
        else
        {
            signalDbm = signalStrength.getCdmaDbm();
        }
        // Map the measured value to a coarse signal level
        if (signalDbm > -53 && signalDbm != 99)
            signalLevel = 3;
        else if (signalDbm > -93 && signalDbm < -53)
            signalLevel = 2;
        else if (signalDbm < -93)
            signalLevel = 1;
        }
}
