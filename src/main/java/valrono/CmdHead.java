/*
 * Header used by ExecCmdReq and ExecCmdRsp: app id, timestamp, message type and sub type as longs
 * under JCE tags 0 to 3.
 */
package valrono;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CmdHead extends JceStruct {
    public long appId;
    public long timestamp;
    /**
     * The ExecCmdMsgType constants are ints; a value read into this long field is not checked
     * against them.
     */
    public long uMsgType;
    public long uSubMsgType;

    public CmdHead() {
        this.appId = 0L;
        this.timestamp = 0L;
        this.uMsgType = 0L;
        this.uSubMsgType = 0L;
    }

    public CmdHead(long appId, long timestamp, long uMsgType, long uSubMsgType) {
        this.appId = appId;
        this.timestamp = timestamp;
        this.uMsgType = uMsgType;
        this.uSubMsgType = uSubMsgType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // A missing tag keeps the field's current value, so reusing an instance can carry old
        // values into a new decode.
        this.appId = jceInputStream.read(this.appId, 0, false);
        this.timestamp = jceInputStream.read(this.timestamp, 1, false);
        this.uMsgType = jceInputStream.read(this.uMsgType, 2, false);
        this.uSubMsgType = jceInputStream.read(this.uSubMsgType, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.appId, 0);
        jceOutputStream.write(this.timestamp, 1);
        jceOutputStream.write(this.uMsgType, 2);
        jceOutputStream.write(this.uSubMsgType, 3);
    }
}
