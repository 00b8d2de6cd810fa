/*
 * Installs a default collector delegate on the AccessCollector singleton. The delegate logs
 * command results under the tag HaboCmd and identifies the user by account name. Each delegate
 * method first checks a bit in SwordSwitches.switches1 and asks SwordProxy, returning early, or
 * returning the proxy's String, when the proxy reports support.
 */
package app.network.wns;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.rensalor.AccessCollector;
import app.account.AccountFacade;

public class CommandListenerInit {

    public static void registerCmdListener() {

        AccessCollector.getInstance().setDefaultCollectorDelegate(new AccessCollector.CollectorDelegate() {
            @Override
            public void report(String cmd, long errcode, int rspSize) {
                byte[] switches1 = SwordSwitches.switches1;
                if (switches1 != null && (switches1[63] >> 5 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[] { cmd, errcode,
                        rspSize },
                        this, 510).isSupported) {
                    return;
                }
                // Only the command and error code are logged; rspSize is accepted but not written.
                LogUtil.i("HaboCmd", "cmd: " + cmd + ", errcode = " + errcode);
            }

            @Override
            public String getUid() {
                byte[] switches1 = SwordSwitches.switches1;
                if (switches1 != null && (switches1[62] >> 6 & 1) > 0) {
                    SwordProxyResult localResult = SwordProxy.proxyOneArg(null,
                            this, 503);
                    if (localResult.isSupported) {
                        return ((String) localResult.result);
                    }
                }
                // The uid reported to the collector is the account name from AccountFacade.
                return AccountFacade.instance.getAccountName();
            }
        });

    }


}
