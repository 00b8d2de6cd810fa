/*
 * Request struct carrying one user id. writeTo encodes it under JCE tag 0, and readFrom decodes it
 * from the same tag.
 */
package cyletro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUserGroupCardInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public GetUserGroupCardInfoReq() {
        this.uUid = 0L;
    }

    public GetUserGroupCardInfoReq(long uUid) {
        this.uUid = uUid;
    }

    /**
     * 标识用户身份
     */
    public long uUid;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The read is optional, so if tag 0 is absent the current uUid is kept; after the no-arg
        // constructor that value is 0.
        this.uUid = jceInputStream.read(this.uUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
    }
}
