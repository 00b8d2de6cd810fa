/*
 * Pairs an int flower with a long modifyTimestamp under numbers 0 and 1. Both reads pass the
 * current values in.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DayHistoryItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public int flower = 0;
    public long modifyTimestamp = 0;

    public DayHistoryItem() {
    }

    public DayHistoryItem(int flower) {
        this.flower = flower;
    }

    public DayHistoryItem(int flower, long modifyTimestamp) {
        this.flower = flower;
        this.modifyTimestamp = modifyTimestamp;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.flower = jceInputStream.e(this.flower, 0, false);
        this.modifyTimestamp = jceInputStream.f(this.modifyTimestamp, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Neither field can be null, so both are written every time.
        jceOutputStream.i(this.flower, 0);
        jceOutputStream.j(this.modifyTimestamp, 1);
    }
}
