/*
 * Three long values, lVoiceSend, lPlayTime and lSendTime, written and read under tags 0, 1 and 2,
 * with each read passing the field's current value and false.
 */
package talnobex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PlayTimeEventData extends JceStruct {
    public long lVoiceSend	= 0L;
    public long lPlayTime	= 0L;
    /**
     * Initialized with the int literal 0, which widens to long and equals the 0L used by the
     * sibling fields.
     */
    public long lSendTime	= 0;

    public PlayTimeEventData() {
    }

    public PlayTimeEventData(long lVoiceSend, long lPlayTime, long lSendTime) {
        this.lVoiceSend = lVoiceSend;
        this.lPlayTime = lPlayTime;
        this.lSendTime = lSendTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lVoiceSend = jceInputStream.f(this.lVoiceSend, 0, false);
        this.lPlayTime = jceInputStream.f(this.lPlayTime, 1, false);
        this.lSendTime = jceInputStream.f(this.lSendTime, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.lVoiceSend, 0);
        jceOutputStream.j(this.lPlayTime, 1);
        jceOutputStream.j(this.lSendTime, 2);
    }

}
