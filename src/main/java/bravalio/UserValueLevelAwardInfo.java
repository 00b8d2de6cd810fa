/*
 * Holds three long values (a user value level, an award and an award maximum) and encodes and
 * decodes them as JCE tags 0, 1 and 2. Constructors set a leading subset and leave the rest at 0.
 */
package bravalio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserValueLevelAwardInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUserValueLevel;
    public long uValueLevelAward;
    public long uValueLevelAwardMax;

    public UserValueLevelAwardInfo() {
        this.uUserValueLevel = 0;
        this.uValueLevelAward = 0;
        this.uValueLevelAwardMax = 0;
    }

    /**
     * Zeroes all three fields before copying the argument, so the omitted trailing ones stay 0;
     * new UserValueLevelAwardInfo(3) yields 3, 0, 0.
     */
    public UserValueLevelAwardInfo(long uUserValueLevel) {
        this.uUserValueLevel = 0;
        this.uValueLevelAward = 0;
        this.uValueLevelAwardMax = 0;
        this.uUserValueLevel = uUserValueLevel;
    }

    public UserValueLevelAwardInfo(long uUserValueLevel, long uValueLevelAward) {
        this.uUserValueLevel = 0;
        this.uValueLevelAward = 0;
        this.uValueLevelAwardMax = 0;
        this.uUserValueLevel = uUserValueLevel;
        this.uValueLevelAward = uValueLevelAward;
    }

    public UserValueLevelAwardInfo(long uUserValueLevel, long uValueLevelAward, long uValueLevelAwardMax) {
        this.uUserValueLevel = 0;
        this.uValueLevelAward = 0;
        this.uValueLevelAwardMax = 0;
        this.uUserValueLevel = uUserValueLevel;
        this.uValueLevelAward = uValueLevelAward;
        this.uValueLevelAwardMax = uValueLevelAwardMax;
    }

    /**
     * Each tag is optional and falls back to the field's current value, so reading into a fresh
     * instance leaves a missing tag at 0.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUserValueLevel = jceInputStream.read(this.uUserValueLevel, 0, false);
        this.uValueLevelAward = jceInputStream.read(this.uValueLevelAward, 1, false);
        this.uValueLevelAwardMax = jceInputStream.read(this.uValueLevelAwardMax, 2, false);
    }

    /**
     * All three fields are primitives and always written, even when 0, so no tag is ever omitted.
     * Nothing here checks uValueLevelAward against uValueLevelAwardMax.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUserValueLevel, 0);
        jceOutputStream.write(this.uValueLevelAward, 1);
        jceOutputStream.write(this.uValueLevelAwardMax, 2);
    }
}
