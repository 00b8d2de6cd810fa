/*
 * Wraps a protobuf message as a Request under a command name and lets the caller drop the command
 * prefix. getCmdPrefix returns an empty string when emptyPrefix is set, and otherwise returns the
 * superclass prefix.
 */
package pb;

import com.google.protobuf.GeneratedMessageV3;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class PbRequest extends Request {

    public boolean emptyPrefix = false;

    public PbRequest(String cmd, GeneratedMessageV3 pbReq) {
        super(cmd);
        new StringBuilder().append("Pb cmd: ").append(cmd);
        this.pbReq = pbReq;
    }

    public PbRequest(String cmd, GeneratedMessageV3 pbReq, boolean emptyPrefix) {
        super(cmd);
        new StringBuilder().append("Pb cmd: ").append(cmd);
        this.emptyPrefix = emptyPrefix;
        this.pbReq = pbReq;
    }

    @Override
    public String getCmdPrefix() {
        // When the switch bit is set, a registered proxy may supply the result instead
        byte[] bytes = SwordSwitches.switches24;
        // This tests bit 5 of byte 49 of switches24. For example, a byte of 0x20 gives (0x20 >> 5)
        // & 1 = 1, so the proxy is consulted, while 0x1F gives 0 and falls through.
        if (bytes != null && ((bytes[49] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 55598);
            if (result.isSupported) {
                return (String) result.result;
            }
        }

        if (emptyPrefix) {
            return "";
        } else {
            return super.getCmdPrefix();
        }
    }

}
