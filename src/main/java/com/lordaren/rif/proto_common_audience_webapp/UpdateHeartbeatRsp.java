/*
 * Carries the heartbeat interval on JCE tag 0, written and read under that same tag. The read is
 * optional and passes the field as its default, so a reply without tag 0 leaves the value as it
 * was, 0 on a new object.
 */
package com.lordaren.rif.proto_common_audience_webapp;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Reply to the room's alive heartbeat: the seconds until the next one, on tag 0.
 */
public final class UpdateHeartbeatRsp extends JceStruct {
    public long lHeartbeatInterval = 0;

    public UpdateHeartbeatRsp() {
    }

    public UpdateHeartbeatRsp(long lHeartbeatInterval) {
        this.lHeartbeatInterval = lHeartbeatInterval;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.lHeartbeatInterval = _is.read(this.lHeartbeatInterval, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lHeartbeatInterval, 0);
    }
}
