/*
 * Sends an anchor id as a long under JCE tag 0. readFrom passes the current value, so the field
 * keeps it when the tag is absent. writeTo always writes it, because a primitive has no null case.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetLiveTaskInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uAnchor = 0L;

    public GetLiveTaskInfoReq() {

    }

    public GetLiveTaskInfoReq(long uAnchor) {
        this.uAnchor = uAnchor;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uAnchor = jceInputStream.read(this.uAnchor, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uAnchor, 0);
    }
}
