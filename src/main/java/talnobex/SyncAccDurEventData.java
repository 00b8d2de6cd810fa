/*
 * Three long values for accompaniment-duration sync, lVoiceSend, lPlayTime and
 * lPlayTimeEventSendTime, under tags 0 to 2. The layout matches PlayTimeEventData tag for tag with
 * only the third field named differently, so the same three values produce the same calls in both
 * types.
 */
package talnobex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SyncAccDurEventData extends JceStruct {
    public long lVoiceSend	= 0L;
    public long lPlayTime	= 0L;
    /**
     * Starts at 0L like the others; every read passes false as its third argument.
     */
    public long lPlayTimeEventSendTime	= 0L;

    public SyncAccDurEventData() {
    }

    public SyncAccDurEventData(long lVoiceSend, long lPlayTime, long lPlayTimeEventSendTime) {
        this.lVoiceSend = lVoiceSend;
        this.lPlayTime = lPlayTime;
        this.lPlayTimeEventSendTime = lPlayTimeEventSendTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lVoiceSend = jceInputStream.f(this.lVoiceSend, 0, false);
        this.lPlayTime = jceInputStream.f(this.lPlayTime, 1, false);
        this.lPlayTimeEventSendTime = jceInputStream.f(this.lPlayTimeEventSendTime, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.lVoiceSend, 0);
        jceOutputStream.j(this.lPlayTime, 1);
        jceOutputStream.j(this.lPlayTimeEventSendTime, 2);
    }

}
