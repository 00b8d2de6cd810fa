/*
 * Describes one lottery entry as four longs, Id, awardId, awardValue and percent, under numbers 0
 * to 3, followed by three strings, bingoLogo, missLogo and desc, under 4 to 6. The seven
 * constructors each set a leading run of that order. For example, LotteryItem(5, 9) sets Id to 5
 * and awardId to 9, and leaves awardValue and percent at 0 and all strings as "". LotteryPool
 * keeps a list of these entries.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LotteryItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public long Id = 0;
    public long awardId = 0;
    public long awardValue = 0;
    public long percent = 0;
    public String bingoLogo = "";
    public String missLogo = "";
    public String desc = "";

    public LotteryItem() {
    }

    public LotteryItem(long id) {
        this.Id = id;
    }

    public LotteryItem(long id, long awardId) {
        this.Id = id;
        this.awardId = awardId;
    }

    public LotteryItem(long id, long awardId, long awardValue) {
        this.Id = id;
        this.awardId = awardId;
        this.awardValue = awardValue;
    }

    public LotteryItem(long id, long awardId, long awardValue, long percent) {
        this.Id = id;
        this.awardId = awardId;
        this.awardValue = awardValue;
        this.percent = percent;
    }

    public LotteryItem(long id, long awardId, long awardValue, long percent, String bingoLogo) {
        this.Id = id;
        this.awardId = awardId;
        this.awardValue = awardValue;
        this.percent = percent;
        this.bingoLogo = bingoLogo;
    }

    public LotteryItem(long id, long awardId, long awardValue, long percent, String bingoLogo, String missLogo) {
        this.Id = id;
        this.awardId = awardId;
        this.awardValue = awardValue;
        this.percent = percent;
        this.bingoLogo = bingoLogo;
        this.missLogo = missLogo;
    }

    public LotteryItem(long id, long awardId, long awardValue, long percent, String bingoLogo, String missLogo, String desc) {
        this.Id = id;
        this.awardId = awardId;
        this.awardValue = awardValue;
        this.percent = percent;
        this.bingoLogo = bingoLogo;
        this.missLogo = missLogo;
        this.desc = desc;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each long read passes its current value in; the strings at 4 to 6 are read without one.
        this.Id = jceInputStream.f(this.Id, 0, false);
        this.awardId = jceInputStream.f(this.awardId, 1, false);
        this.awardValue = jceInputStream.f(this.awardValue, 2, false);
        this.percent = jceInputStream.f(this.percent, 3, false);
        this.bingoLogo = jceInputStream.y(4, false);
        this.missLogo = jceInputStream.y(5, false);
        this.desc = jceInputStream.y(6, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The four longs are written unconditionally, so a default item still writes 0 for each of
        // them. The strings are dropped only when null.
        jceOutputStream.j(this.Id, 0);
        jceOutputStream.j(this.awardId, 1);
        jceOutputStream.j(this.awardValue, 2);
        jceOutputStream.j(this.percent, 3);
        String bingoLogo = this.bingoLogo;
        if (bingoLogo != null) {
            jceOutputStream.m(bingoLogo, 4);
        }
        String missLogo = this.missLogo;
        if (missLogo != null) {
            jceOutputStream.m(missLogo, 5);
        }
        String desc = this.desc;
        if (desc != null) {
            jceOutputStream.m(desc, 6);
        }
    }
}
