/*
 * Holds the begin and end times of an asset's duration window together with a duration value, all
 * as longs. Constructors set a leading run of the three fields and leave the rest at 0. readFrom
 * and writeTo use numbers 0, 1 and 2 for these fields in the same order.
 */
package bralebex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SubAssetAgingResult extends JceStruct {
    private static final long serialVersionUID = 0L;

    // 生效开始时间
    public long uBeginTime;
    // 生效结束时间
    public long uEndTime;
    // 时效时长
    public long uDuration;

    public SubAssetAgingResult() {
        uBeginTime = 0;
        uEndTime = 0;
        uDuration = 0;
    }

    public SubAssetAgingResult(long uBeginTime) {
        uEndTime = 0;
        uDuration = 0;
        this.uBeginTime = uBeginTime;
    }

    public SubAssetAgingResult(long uBeginTime, long uEndTime) {
        uDuration = 0;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
    }

    public SubAssetAgingResult(long uBeginTime, long uEndTime, long uDuration) {
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uDuration = uDuration;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uBeginTime = jceInputStream.f(this.uBeginTime, 0, false);
        this.uEndTime = jceInputStream.f(this.uEndTime, 1, false);
        this.uDuration = jceInputStream.f(this.uDuration, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // With only primitive fields there is nothing to null-check, so all three values are
        // written every time.
        jceOutputStream.j(this.uBeginTime, 0);
        jceOutputStream.j(this.uEndTime, 1);
        jceOutputStream.j(this.uDuration, 2);
    }
}
