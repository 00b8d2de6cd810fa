/*
 * Pairs two longs, uTimeLongSec and uGiftScore, under JCE tags 0 and 1. Constructors default any
 * value not passed to 0.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LatestKeepMicInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long uTimeLongSec;

    public long uGiftScore;

    public LatestKeepMicInfo() {
        this.uTimeLongSec = 0L;
        this.uGiftScore = 0L;
    }

    public LatestKeepMicInfo(final long uTimeLongSec) {
        this.uGiftScore = 0L;
        this.uTimeLongSec = uTimeLongSec;
    }

    public LatestKeepMicInfo(final long uTimeLongSec, final long uGiftScore) {
        this.uTimeLongSec = uTimeLongSec;
        this.uGiftScore = uGiftScore;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Both tags are optional. A missing tag leaves its field at the value it held before the
        // call, which is 0 for a freshly built object.
        this.uTimeLongSec = jceInputStream.read(this.uTimeLongSec, 0, false);
        this.uGiftScore = jceInputStream.read(this.uGiftScore, 1, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Write order and tag numbers mirror readFrom.
        jceOutputStream.write(this.uTimeLongSec, 0);
        jceOutputStream.write(this.uGiftScore, 1);
    }

}
