/*
 * Holds one pending push: its PushInfo, an int from, and the flags hasDisplay and isLocalPush.
 * toString first tests a bit in SwordSwitches.switches15, and when SwordProxy reports the call
 * supported it returns the proxy's result; otherwise it joins the four fields into one string.
 */
package app.push2;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.business.source.data.PushInfo;

public class DHPushBean {
    public PushInfo pushInfo;
    public int from;
    public boolean hasDisplay;
    public boolean isLocalPush;

    @Override
    public String toString() {
        byte[] switches = SwordSwitches.switches15;
        if (switches != null && ((switches[287] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 35898);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        return "DHPushBean{" +
                "pushInfo=" + pushInfo +
                ", from=" + from +
                ", hasDisplay=" + hasDisplay +
                ", isLocalPush=" + isLocalPush +
                '}';
    }
}
