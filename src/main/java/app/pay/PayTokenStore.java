/*
 * Reads and writes the string stored under "pay_token" in the SharedPreferences that PrefsUtil
 * returns for a namespace. Each method first checks its own bit in switches23; when the bit is set
 * it hands the call to SwordProxy and stops if the proxy reports support.
 */
package app.pay;

import android.content.SharedPreferences;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.audio.PrefsUtil;

public class PayTokenStore {

    /**
     * Returns "" when PrefsUtil gives no preferences for the namespace or no token was ever
     * stored.
     */
    public static String getPayToken(String namespace) {
        byte[] swordSwitches = SwordSwitches.switches23;
        boolean isAfterQZ = swordSwitches != null && (swordSwitches[65] >> 6 & 1) > 0;
        if (isAfterQZ) {
            SwordProxyResult result = SwordProxy.proxyOneArg(namespace,null,53327);
            if(result.isSupported) return (String)result.result;
        }
        SharedPreferences prefs = PrefsUtil.getPrefs(namespace);
        return prefs != null ? prefs.getString("pay_token","") : "";
    }

    public static void setPayToken(String namespace, String token) {
        byte[] swordSwitches = SwordSwitches.switches23;
        boolean isAfterQZ = swordSwitches != null && (swordSwitches[64] >> 6 & 1) > 0;
        if (isAfterQZ) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{namespace, token}, null, 53319);
            if (result.isSupported) return;
        }

        SharedPreferences prefs = PrefsUtil.getPrefs(namespace);
        if (prefs != null) {
            // apply updates the in-memory preferences at once and writes to disk asynchronously,
            // so a getPayToken right after returns the new token. With null prefs the write is
            // silently dropped.
            prefs.edit().putString("pay_token", token).apply();
        }
    }
}
