/*
 * Stores three long values (a round id, a completion timestamp and a level) as a JceStruct under
 * tags 0, 1 and 2.
 */
package beldatia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BombingInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uRoundId = 0;
    public long uCompleteTimestamp = 0;
    public long uLevel = 0;

    public BombingInfo() {
    }

    public BombingInfo(long uRoundId) {
        this.uRoundId = uRoundId;
    }

    public BombingInfo(long uRoundId, long uCompleteTimestamp) {
        this.uRoundId = uRoundId;
        this.uCompleteTimestamp = uCompleteTimestamp;
    }

    public BombingInfo(long uRoundId, long uCompleteTimestamp, long uLevel) {
        this.uRoundId = uRoundId;
        this.uCompleteTimestamp = uCompleteTimestamp;
        this.uLevel = uLevel;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each read is given the field's current value along with its tag, and that tag matches
        // the one writeTo uses for the same field.
        this.uRoundId = jceInputStream.f(this.uRoundId, 0, false);
        this.uCompleteTimestamp = jceInputStream.f(this.uCompleteTimestamp, 1, false);
        this.uLevel = jceInputStream.f(this.uLevel, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // All three fields are primitives, so every call writes all three tags without any null
        // checks.
        jceOutputStream.j(this.uRoundId, 0);
        jceOutputStream.j(this.uCompleteTimestamp, 1);
        jceOutputStream.j(this.uLevel, 2);
    }
}
