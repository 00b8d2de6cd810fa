/*
 * Phone-call status, send time and user id as longs under tags 0 to 2; the layout is the same as
 * SyncFrontBackEventData, differing only in which constant set uStatus draws from.
 */
package talnobex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SyncTeleCallEventData extends JceStruct {
    /**
     * TeleCallState codes 0 to 4 widen from int to this long field.
     */
    public long uStatus	= 0L;//电话状态（值来自于TeleCallState）
    public long lSendTime	= 0L;
    public long uUid	= 0L;

    public SyncTeleCallEventData() {
    }

    public SyncTeleCallEventData(long uStatus, long lSendTime, long uUid) {
        this.uStatus = uStatus;
        this.lSendTime = lSendTime;
        this.uUid = uUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uStatus = jceInputStream.f(this.uStatus, 0, false);
        this.lSendTime = jceInputStream.f(this.lSendTime, 1, false);
        this.uUid = jceInputStream.f(this.uUid, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uStatus, 0);
        jceOutputStream.j(this.lSendTime, 1);
        jceOutputStream.j(this.uUid, 2);
    }

}
