/*
 * Generic holder pairing a state code and a sub-state code with a payload; all three fields are
 * public and mutable.
 */
package app.message;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class StateMessage<T> {
    public T message;
    public int state;
    public int subState;

    public StateMessage(int state, int subState, T message) {
        this.state = state;
        this.subState = subState;
        this.message = message;
    }

    /**
     * The sub-state defaults to 0.
     */
    public StateMessage(int state, T message) {
        this(state, 0, message);
    }

    @Override
    public String toString() {
        byte[] bArr = SwordSwitches.switches13;
        // When the switch bit is set and the proxy reports isSupported, its result replaces the
        // string built below.
        if (bArr != null && ((bArr[237] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 30701);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // Example: state 2, subState 0 and message "ok" give PKMessage{state=2, subState=0,
        // message=ok}; a null message prints as null.
        return "PKMessage{" +
                "state=" + this.state +
                ", subState=" + this.subState +
                ", message=" + this.message +
                '}';
    }
}
