/*
 * Holds two millisecond durations as a JCE struct at tags 0 and 1, both always written and read
 * back in that tag order.
 */
package gartevan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SettleMentRsp extends JceStruct {
    public long iIntervalMs;
    public long iSettlementTimeoutMs;

    public SettleMentRsp() {
        iIntervalMs = 0L;
        iSettlementTimeoutMs = 0L;
    }

    public SettleMentRsp(long iIntervalMs, long iSettlementTimeoutMs) {
        this.iIntervalMs = iIntervalMs;
        this.iSettlementTimeoutMs = iSettlementTimeoutMs;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each field's current value is passed as the default, so a missing tag leaves the field
        // as it was, which is 0 after the no-arg constructor.
        iIntervalMs = _is.read(iIntervalMs, 0, false);
        iSettlementTimeoutMs = _is.read(iSettlementTimeoutMs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(iIntervalMs, 0);
        _os.write(iSettlementTimeoutMs, 1);
    }

}
