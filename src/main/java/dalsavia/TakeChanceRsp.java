/*
 * Holds four long counters, two increments and two totals named for chance and luck, and moves
 * them through the JCE tagged format at tags 0 through 3. The no-argument constructor zeroes all
 * four, and the longer constructors set a leading run and zero the rest.
 */
package dalsavia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TakeChanceRsp extends JceStruct {
    private static final long serialVersionUID = 0;

    public long uIncrChanceNum;
    public long uIncrLuckValue;
    public long uChanceNum;
    public long uLuckValue;

    public TakeChanceRsp() {
        this.uIncrChanceNum = 0;
        this.uIncrLuckValue = 0;
        this.uChanceNum = 0;
        this.uLuckValue = 0;
    }

    public TakeChanceRsp(long uIncrChanceNum) {
        this.uIncrLuckValue = 0;
        this.uChanceNum = 0;
        this.uLuckValue = 0;
        this.uIncrChanceNum = uIncrChanceNum;
    }

    /**
     * Two arguments set only the increments; uChanceNum and uLuckValue stay 0 until they are set
     * or read.
     */
    public TakeChanceRsp(long uIncrChanceNum, long uIncrLuckValue) {
        this.uChanceNum = 0;
        this.uLuckValue = 0;
        this.uIncrChanceNum = uIncrChanceNum;
        this.uIncrLuckValue = uIncrLuckValue;
    }

    public TakeChanceRsp(long uIncrChanceNum, long uIncrLuckValue, long uChanceNum) {
        this.uLuckValue = 0;
        this.uIncrChanceNum = uIncrChanceNum;
        this.uIncrLuckValue = uIncrLuckValue;
        this.uChanceNum = uChanceNum;
    }

    public TakeChanceRsp(long uIncrChanceNum, long uIncrLuckValue, long uChanceNum, long uLuckValue) {
        this.uIncrChanceNum = uIncrChanceNum;
        this.uIncrLuckValue = uIncrLuckValue;
        this.uChanceNum = uChanceNum;
        this.uLuckValue = uLuckValue;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every read passes the field's current value with its tag, in the same order and with the
        // same tags that writeTo uses.
        this.uIncrChanceNum = jceInputStream.f(this.uIncrChanceNum, 0, false);
        this.uIncrLuckValue = jceInputStream.f(this.uIncrLuckValue, 1, false);
        this.uChanceNum = jceInputStream.f(this.uChanceNum, 2, false);
        this.uLuckValue = jceInputStream.f(this.uLuckValue, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // No field can be null, so all four tags are always written.
        jceOutputStream.j(this.uIncrChanceNum, 0);
        jceOutputStream.j(this.uIncrLuckValue, 1);
        jceOutputStream.j(this.uChanceNum, 2);
        jceOutputStream.j(this.uLuckValue, 3);
    }
}
