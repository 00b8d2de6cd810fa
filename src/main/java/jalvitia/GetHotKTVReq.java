/*
 * Defines a JCE request with three longs at tags 0, 1 and 2. Constructors that omit trailing
 * arguments fill in defaults, and readFrom keeps the current value for any absent tag.
 */
package jalvitia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetHotKTVReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUid;
    public long uRoomNum;
    public long uOrderType;

    public GetHotKTVReq() {
        this.uUid = 0L;
        // The room count defaults to 50 and the order type to 0. For example, new GetHotKTVReq(7)
        // gives uUid 7, uRoomNum 50 and uOrderType 0.
        this.uRoomNum = 50L;
        this.uOrderType = 0L;
    }

    public GetHotKTVReq(long uUid) {
        this.uRoomNum = 50L;
        this.uOrderType = 0L;
        this.uUid = uUid;
    }

    public GetHotKTVReq(long uUid, long uRoomNum) {
        this.uOrderType = 0L;
        this.uUid = uUid;
        this.uRoomNum = uRoomNum;
    }

    public GetHotKTVReq(long uUid, long uRoomNum, long uOrderType) {
        this.uUid = uUid;
        this.uRoomNum = uRoomNum;
        this.uOrderType = uOrderType;
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Because each read falls back to the current value, a stream without tag 1 leaves
        // uRoomNum at whatever a constructor set, such as 50.
        this.uUid = is.read(this.uUid, 0, false);
        this.uRoomNum = is.read(this.uRoomNum, 1, false);
        this.uOrderType = is.read(this.uOrderType, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.uUid, 0);
        os.write(this.uRoomNum, 1);
        os.write(this.uOrderType, 2);
    }

}
