/*
 * Listens for connectivity broadcasts and tracks a 0..4 cellular signal level in the volatile
 * level field, which is -1 until the first reading. registerReceiver passes this receiver and a
 * CONNECTIVITY_ACTION filter to Global.z. The first broadcast received then creates and registers
 * a PhoneStateListener, which updates level on each signal strength change. Each connectivity
 * broadcast calls the subclass's onConnectivityChanged. Below API 23 the level is computed here
 * from GSM, CDMA or EVDO readings against fixed thresholds.
 */
package app.ralroza.switches;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.tencent.base.Global;

/**
 * 信号接收
 * <p/>
 * Manifest.permission.ACCESS_NETWORK_STATE
 */
public abstract class SignalStrengthReceiver extends BroadcastReceiver {

    /** 该功能可用 */
    public final boolean enabled = true;

    /** 当前信号等级 */
    public volatile int level = -1;

    public int getLevel() {
        return level;
    }

    /**
     * 信号监听器
     */
    public PhoneStateListener listener;

    /**
     * 网络状态变更事件
     */
    public abstract void onConnectivityChanged();

    /**
     * 注册网络变更广播
     */
    public void registerReceiver() {
        if (enabled) {
            IntentFilter intentFilter = new IntentFilter(
                    ConnectivityManager.CONNECTIVITY_ACTION);
            try {
                // Exceptions during registration are swallowed, so registerReceiver never throws.
                Global.z(this, intentFilter);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (enabled) {
            // The check is repeated under this receiver's lock so that concurrent broadcasts
            // create the phone listener only once. If registerListener had to drop the listener,
            // the next broadcast tries again.
            if (null == listener) {
                synchronized (this) {
                    if (null == listener) {
                        registerListener();
                    }
                }
            }

            // Only connectivity actions reach the subclass; any other action only triggers the
            // listener setup above.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                onConnectivityChanged();
            }
        }
    }

    /**
     * 获取信号等级, 无信号信息时返回 -1
     */
    public final int getSignalLevel(android.telephony.SignalStrength signalStrength) {
        if (null == signalStrength) {
            return -1;
        }
        int level;
        if (signalStrength.isGsm()) {
            level = getGsmLevel(signalStrength);
        } else {
            int cdmaLevel = getCdmaLevel(signalStrength);
            int evdoLevel = getEvdoLevel(signalStrength);
            // For CDMA phones the EVDO level wins when it is non-zero and either CDMA is zero or
            // EVDO is no higher. Examples: CDMA 3 and EVDO 2 give 2; CDMA 0 and EVDO 3 give 3;
            // EVDO 0 gives the CDMA level.
            if (evdoLevel != 0 && (cdmaLevel == 0 || evdoLevel <= cdmaLevel)) {
                level = evdoLevel;
            } else {
                level = cdmaLevel;
            }
        }
        return level;
    }

    /**
     * Get signal level as an int from 0..4
     */
    public final int getGsmLevel(android.telephony.SignalStrength signalStrength) {
        // ASU ranges from 0 to 31 - TS 27.007 Sec 8.5
        // asu = 0 (-113dB or less) is very weak
        // signal, its better to show 0 bars to the user in such cases.
        // asu = 99 is a special case, where the signal strength is unknown.
        int asu = signalStrength.getGsmSignalStrength();
        // ASU thresholds: 0 to 2 or 99 give 0, 3 to 4 give 1, 5 to 7 give 2, 8 to 11 give 3, and
        // 12 or more give 4. For example, asu 9 gives 3.
        if (asu <= 2 || asu == 99) {
            return 0;
        } else if (asu >= 12) {
            return 4;
        } else if (asu >= 8) {
            return 3;
        } else if (asu >= 5) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Get cdma as level 0..4
     */
    public final int getCdmaLevel(android.telephony.SignalStrength signalStrength) {
        final int cdmaDbm = signalStrength.getCdmaDbm();
        final int cdmaEcio = signalStrength.getCdmaEcio();
        int levelDbm;
        int levelEcio;

        // dBm steps at -75, -85, -95 and -100; for example, -90 dBm gives level 2.
        if (cdmaDbm >= -75) {
            levelDbm = 4;
        } else if (cdmaDbm >= -85) {
            levelDbm = 3;
        } else if (cdmaDbm >= -95) {
            levelDbm = 2;
        } else if (cdmaDbm >= -100) {
            levelDbm = 1;
        } else {
            levelDbm = 0;
        }

        // Ec/Io are in dB*10
        if (cdmaEcio >= -90) {
            levelEcio = 4;
        } else if (cdmaEcio >= -110) {
            levelEcio = 3;
        } else if (cdmaEcio >= -130) {
            levelEcio = 2;
        } else if (cdmaEcio >= -150) {
            levelEcio = 1;
        } else {
            levelEcio = 0;
        }

        // The weaker of the two measures is reported. For example, dBm level 3 with Ec/Io -140
        // (level 1) gives 1.
        return (levelDbm < levelEcio ? levelDbm : levelEcio);
    }

    /**
     * Get Evdo as level 0..4
     */
    public final int getEvdoLevel(android.telephony.SignalStrength signalStrength) {
        int evdoDbm = signalStrength.getEvdoDbm();
        int evdoSnr = signalStrength.getEvdoSnr();
        int levelEvdoDbm;
        int levelEvdoSnr;

        // EVDO dBm steps at -65, -75, -90 and -105, and SNR steps at 7, 5, 3 and 1. The lower
        // level is returned; for example, -80 dBm (level 2) with SNR 6 (level 3) gives 2.
        if (evdoDbm >= -65) {
            levelEvdoDbm = 4;
        } else if (evdoDbm >= -75) {
            levelEvdoDbm = 3;
        } else if (evdoDbm >= -90) {
            levelEvdoDbm = 2;
        } else if (evdoDbm >= -105) {
            levelEvdoDbm = 1;
        } else {
            levelEvdoDbm = 0;
        }

        if (evdoSnr >= 7) {
            levelEvdoSnr = 4;
        } else if (evdoSnr >= 5) {
            levelEvdoSnr = 3;
        } else if (evdoSnr >= 3) {
            levelEvdoSnr = 2;
        } else if (evdoSnr >= 1) {
            levelEvdoSnr = 1;
        } else {
            levelEvdoSnr = 0;
        }
        return (levelEvdoDbm < levelEvdoSnr ? levelEvdoDbm : levelEvdoSnr);
    }

    /**
     * 注册信号监听器
     */
    @SuppressLint("InlinedApi")
    public final void registerListener() {

        listener = new PhoneStateListener() {
            @Override
            public void onSignalStrengthsChanged(
                    android.telephony.SignalStrength signalStrength) {
                // From API 23 the platform's own getLevel is used, and older versions fall back to
                // getSignalLevel.
                try {
                    // 当前等级
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        level = signalStrength.getLevel();
                    } else {
                        level = getSignalLevel(signalStrength);
                    }
                } catch (SecurityException e) {
                    // A SecurityException sets the level to 0 rather than keeping the previous
                    // value.
                    level = 0;
                }
                super.onSignalStrengthsChanged(signalStrength);
            }
        };

        TelephonyManager tm = (TelephonyManager) Global.r(Context.TELEPHONY_SERVICE);
        // Without a TelephonyManager the listener is discarded, so onReceive will try to register
        // it again on the next broadcast.
        if (null != tm) {
            tm.listen(listener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        } else {
            listener = null;
        }
    }
}
