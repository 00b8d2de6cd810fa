/*
 * Holds six long settings for JCE tags 0 to 5: a minimum, maximum and default for a time in
 * seconds, then the same three for a gift score. The tag order runs time min, max, default, then
 * gift min, max, default, which is the reverse of the declaration order below. The constructors
 * and both serialization methods follow the tag order. Nothing checks that a default lies between
 * its minimum and maximum.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class KeepMicConfig extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Declared first but sent as tag 5; declaration order has no effect on encoding.
     */
    public long uGiftScoreDefault = 0;
    public long uGiftScoreMax = 0;
    public long uGiftScoreMin = 0;
    public long uTimeLongSecDefault = 0;
    public long uTimeLongSecMax = 0;
    public long uTimeLongSecMin = 0;

    public KeepMicConfig() {
    }

    /**
     * For example, new KeepMicConfig(10) sets only the time minimum and leaves the other five at
     * 0. writeTo still sends all six tags, so those zeros appear in the output.
     */
    public KeepMicConfig(long uTimeLongSecMin2) {
        this.uTimeLongSecMin = uTimeLongSecMin2;
    }

    public KeepMicConfig(long uTimeLongSecMin2, long uTimeLongSecMax2) {
        this.uTimeLongSecMin = uTimeLongSecMin2;
        this.uTimeLongSecMax = uTimeLongSecMax2;
    }

    public KeepMicConfig(long uTimeLongSecMin2, long uTimeLongSecMax2, long uTimeLongSecDefault2) {
        this.uTimeLongSecMin = uTimeLongSecMin2;
        this.uTimeLongSecMax = uTimeLongSecMax2;
        this.uTimeLongSecDefault = uTimeLongSecDefault2;
    }

    public KeepMicConfig(long uTimeLongSecMin2, long uTimeLongSecMax2, long uTimeLongSecDefault2, long uGiftScoreMin2) {
        this.uTimeLongSecMin = uTimeLongSecMin2;
        this.uTimeLongSecMax = uTimeLongSecMax2;
        this.uTimeLongSecDefault = uTimeLongSecDefault2;
        this.uGiftScoreMin = uGiftScoreMin2;
    }

    public KeepMicConfig(long uTimeLongSecMin2, long uTimeLongSecMax2, long uTimeLongSecDefault2, long uGiftScoreMin2, long uGiftScoreMax2) {
        this.uTimeLongSecMin = uTimeLongSecMin2;
        this.uTimeLongSecMax = uTimeLongSecMax2;
        this.uTimeLongSecDefault = uTimeLongSecDefault2;
        this.uGiftScoreMin = uGiftScoreMin2;
        this.uGiftScoreMax = uGiftScoreMax2;
    }

    public KeepMicConfig(long uTimeLongSecMin2, long uTimeLongSecMax2, long uTimeLongSecDefault2, long uGiftScoreMin2, long uGiftScoreMax2, long uGiftScoreDefault2) {
        this.uTimeLongSecMin = uTimeLongSecMin2;
        this.uTimeLongSecMax = uTimeLongSecMax2;
        this.uTimeLongSecDefault = uTimeLongSecDefault2;
        this.uGiftScoreMin = uGiftScoreMin2;
        this.uGiftScoreMax = uGiftScoreMax2;
        this.uGiftScoreDefault = uGiftScoreDefault2;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each read passes the field's current value along with its tag, in ascending tag order.
        this.uTimeLongSecMin = jceInputStream.f(this.uTimeLongSecMin, 0, false);
        this.uTimeLongSecMax = jceInputStream.f(this.uTimeLongSecMax, 1, false);
        this.uTimeLongSecDefault = jceInputStream.f(this.uTimeLongSecDefault, 2, false);
        this.uGiftScoreMin = jceInputStream.f(this.uGiftScoreMin, 3, false);
        this.uGiftScoreMax = jceInputStream.f(this.uGiftScoreMax, 4, false);
        this.uGiftScoreDefault = jceInputStream.f(this.uGiftScoreDefault, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // All fields are primitives, so no null checks are needed and all six tags are written on
        // every call.
        jceOutputStream.j(this.uTimeLongSecMin, 0);
        jceOutputStream.j(this.uTimeLongSecMax, 1);
        jceOutputStream.j(this.uTimeLongSecDefault, 2);
        jceOutputStream.j(this.uGiftScoreMin, 3);
        jceOutputStream.j(this.uGiftScoreMax, 4);
        jceOutputStream.j(this.uGiftScoreDefault, 5);
    }
}
