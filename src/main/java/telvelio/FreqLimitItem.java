/*
 * Pairs a long uid at tag 0 with a long timestamp at tag 1; both are read and written every time.
 */
package telvelio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FreqLimitItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uTimestamp;
    public long uUid;

    public FreqLimitItem() {
        this.uUid = 0;
        this.uTimestamp = 0;
    }

    /**
     * The timestamp defaults to 0 when only the uid is given.
     */
    public FreqLimitItem(long uid) {
        this.uTimestamp = 0;
        this.uUid = uid;
    }

    public FreqLimitItem(long uid, long timestamp) {
        this.uUid = uid;
        this.uTimestamp = timestamp;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.uTimestamp = jceInputStream.f(this.uTimestamp, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The field order and tags mirror readFrom, and changing only one side breaks round trips.
        jceOutputStream.j(this.uUid, 0);
        jceOutputStream.j(this.uTimestamp, 1);
    }
}
