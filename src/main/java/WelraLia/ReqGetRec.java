/*
 * Holds four long values, uiUid, uiNeedNum, uiTime and uiPicSize, which readFrom and writeTo
 * exchange in that order under tags 0 to 3.
 */
package WelraLia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReqGetRec extends JceStruct {

    private static final long serialVersionUID = 0;

    public long uiUid = 0L;
    public long uiNeedNum = 0L;
    public long uiTime = 0L;
    public long uiPicSize = 0L;

    public ReqGetRec() {

    }

    /**
     * Unset fields stay 0, and writeTo emits all four longs regardless, so new ReqGetRec(5L) still
     * produces tags 1 to 3 with the value 0.
     */
    public ReqGetRec(long uiUid) {
        this.uiNeedNum = 0L;
        this.uiTime = 0L;
        this.uiPicSize = 0L;
        this.uiUid = uiUid;
    }

    public ReqGetRec(long uiUid, long uiNeedNum) {
        this.uiTime = 0L;
        this.uiPicSize = 0L;
        this.uiUid = uiUid;
        this.uiNeedNum = uiNeedNum;
    }

    public ReqGetRec(long uiUid, long uiNeedNum, long uiTime) {
        this.uiPicSize = 0L;
        this.uiUid = uiUid;
        this.uiNeedNum = uiNeedNum;
        this.uiTime = uiTime;
    }

    public ReqGetRec(long uiUid, long uiNeedNum, long uiTime, long uiPicSize) {
        this.uiUid = uiUid;
        this.uiNeedNum = uiNeedNum;
        this.uiTime = uiTime;
        this.uiPicSize = uiPicSize;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // uiUid is the only field here read with true as the last argument; the other three pass
        // false, as does every read in ReqGetVip.
        this.uiUid = jceInputStream.f(this.uiUid, 0, true);
        this.uiNeedNum = jceInputStream.f(this.uiNeedNum, 1, false);
        this.uiTime = jceInputStream.f(this.uiTime, 2, false);
        this.uiPicSize = jceInputStream.f(this.uiPicSize, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Every field is written unconditionally, since longs cannot be null.
        jceOutputStream.j(this.uiUid, 0);
        jceOutputStream.j(this.uiNeedNum, 1);
        jceOutputStream.j(this.uiTime, 2);
        jceOutputStream.j(this.uiPicSize, 3);
    }
}
