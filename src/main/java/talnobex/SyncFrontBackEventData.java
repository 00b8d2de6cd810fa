/*
 * A status, a send time and a user id, all longs under tags 0 to 2, each read with its current
 * value and false. Both methods touch only these three fields.
 */
package talnobex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SyncFrontBackEventData extends JceStruct {
    /**
     * Stored as long although FrontBackStatus defines int codes; 0 and 1 widen to 0L and 1L
     * without loss.
     */
    public long uStatus	= 0L;//当前前后台状态（值来自于FrontBackStatus）
    public long lSendTime	= 0L;
    public long uUid	= 0L;

    public SyncFrontBackEventData() {
    }

    public SyncFrontBackEventData(long uStatus, long lSendTime, long uUid) {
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
