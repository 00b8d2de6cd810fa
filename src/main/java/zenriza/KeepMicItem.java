/*
 * Holds three long values, uStartTimeStamp, uRealTimeLongSec and uReceiveGiftScore. readFrom and
 * writeTo move them to and from the JCE tagged binary format as tags 0, 1 and 2, in field order.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class KeepMicItem extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long uStartTimeStamp;

    public long uRealTimeLongSec;

    public long uReceiveGiftScore;

    /**
     * Every constructor sets the fields it does not take to 0, so a fresh object that reads a
     * stream missing some tags reports 0 for them.
     */
    public KeepMicItem() {
        this.uStartTimeStamp = 0L;
        this.uRealTimeLongSec = 0L;
        this.uReceiveGiftScore = 0L;
    }

    public KeepMicItem(final long uStartTimeStamp) {
        this.uRealTimeLongSec = 0L;
        this.uReceiveGiftScore = 0L;
        this.uStartTimeStamp = uStartTimeStamp;
    }

    public KeepMicItem(final long uStartTimeStamp, final long uRealTimeLongSec) {
        this.uReceiveGiftScore = 0L;
        this.uStartTimeStamp = uStartTimeStamp;
        this.uRealTimeLongSec = uRealTimeLongSec;
    }

    public KeepMicItem(final long uStartTimeStamp, final long uRealTimeLongSec,
                       final long uReceiveGiftScore) {
        this.uStartTimeStamp = uStartTimeStamp;
        this.uRealTimeLongSec = uRealTimeLongSec;
        this.uReceiveGiftScore = uReceiveGiftScore;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Each read passes the field's current value as the default, so a tag missing from the
        // stream leaves that field unchanged instead of failing; false marks every tag optional.
        this.uStartTimeStamp = jceInputStream.read(this.uStartTimeStamp, 0, false);
        this.uRealTimeLongSec = jceInputStream.read(this.uRealTimeLongSec, 1, false);
        this.uReceiveGiftScore = jceInputStream.read(this.uReceiveGiftScore, 2, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // These tags must match the ones in readFrom. All three longs are written even when 0.
        jceOutputStream.write(this.uStartTimeStamp, 0);
        jceOutputStream.write(this.uRealTimeLongSec, 1);
        jceOutputStream.write(this.uReceiveGiftScore, 2);
    }

}
