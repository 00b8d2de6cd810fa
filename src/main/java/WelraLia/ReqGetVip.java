/*
 * Holds uiUid and uiTime as longs under tags 0 and 1, and sits at tag 0 inside ReqAll.
 */
package WelraLia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReqGetVip extends JceStruct {

    private static final long serialVersionUID = 0;

    public long uiUid = 0L;
    public long uiTime = 0L;

    public ReqGetVip() {

    }

    /**
     * Leaves uiTime at 0, which writeTo still emits under tag 1.
     */
    public ReqGetVip(long uiUid) {
        this.uiTime = 0L;
        this.uiUid = uiUid;
    }

    public ReqGetVip(long uiUid, long uiTime) {
        this.uiUid = uiUid;
        this.uiTime = uiTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both reads pass the field's current value along with the tag, and false as the last
        // argument.
        this.uiUid = jceInputStream.f(this.uiUid, 0, false);
        this.uiTime = jceInputStream.f(this.uiTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uiUid, 0);
        jceOutputStream.j(this.uiTime, 1);
    }
}
