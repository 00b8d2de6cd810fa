/*
 * A JCE request struct that sends a long uUid under tag 0 and an int iReqType under tag 1. Both
 * are primitives, so writeTo always writes both, and readFrom falls back to the current values
 * when a tag is missing.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetRealtimeUserProfileReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUid = 0;
    public int iReqType = 0;  // 请求类型

    public GetRealtimeUserProfileReq() {
    }

    public GetRealtimeUserProfileReq(long uUid) {
        this.uUid = uUid;
    }

    /**
     * With the one-argument constructor, iReqType stays at 0, and that 0 is still written under
     * tag 1.
     */
    public GetRealtimeUserProfileReq(long uUid, int iReqType) {
        this.uUid = uUid;
        this.iReqType = iReqType;
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.iReqType = jceInputStream.read(this.iReqType, 1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.iReqType, 1);
    }
}
