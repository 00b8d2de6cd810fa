/*
 * Header for a center-sync message: an app id, timestamp, message type and sub type, all longs
 * under JCE tags 0 to 3. Its fields and tags match CmdHead exactly, so either class decodes the
 * other's bytes.
 */
package valrono;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CenterSyncMsgHead extends JceStruct {
    public long appId;
    public long timestamp;
    /**
     * Stored as a long although the CenterSyncMainMsgType constants are ints; nothing here checks
     * the value against them.
     */
    public long uMsgType;
    public long uSubMsgType;

    public CenterSyncMsgHead() {
        this.appId = 0L;
        this.timestamp = 0L;
        this.uMsgType = 0L;
        this.uSubMsgType = 0L;
    }

    public CenterSyncMsgHead(long appId, long timestamp, long uMsgType, long uSubMsgType) {
        this.appId = appId;
        this.timestamp = timestamp;
        this.uMsgType = uMsgType;
        this.uSubMsgType = uSubMsgType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.appId = jceInputStream.read(this.appId, 0, false);
        this.timestamp = jceInputStream.read(this.timestamp, 1, false);
        this.uMsgType = jceInputStream.read(this.uMsgType, 2, false);
        this.uSubMsgType = jceInputStream.read(this.uSubMsgType, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // All four fields are primitives, so every tag is always written, zeros included.
        jceOutputStream.write(this.appId, 0);
        jceOutputStream.write(this.timestamp, 1);
        jceOutputStream.write(this.uMsgType, 2);
        jceOutputStream.write(this.uSubMsgType, 3);
    }
}
