/*
 * Holds seven long counts, written and read at indexes 0 through 6 in declaration order, and
 * serves as the element type of the list inside JiangRecord. The constructors form a ladder: each
 * takes the first n counts in field order and sets the remaining ones to zero, so new Jiangpin(5L,
 * 2L) yields counts 5, 2, 0, 0, 0, 0, 0. Since every field is a primitive, writeTo emits all seven
 * with no null checks.
 */
package briralix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class Jiangpin extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public long uFlowernum;
    public long uLvZuanNum;
    public long uMKFNum;
    public long u3SYinXiangNum;
    public long uErJiNum;
    public long uSoHoYXNum;
    public long uQQCoinNum;

    /**
     * Every count starts at zero; this is also the instance seeded into JiangRecord's static list.
     */
    public Jiangpin()
    {
        this.uFlowernum = 0L;
        this.uLvZuanNum = 0L;
        this.uMKFNum = 0L;
        this.u3SYinXiangNum = 0L;
        this.uErJiNum = 0L;
        this.uSoHoYXNum = 0L;
        this.uQQCoinNum = 0L;
    }

    /**
     * Zeroes the six later counts first, then assigns the one given count; the order of
     * assignments does not change the result since each field is set once.
     */
    public Jiangpin(long uFlowernum) {
        this.uLvZuanNum = 0L;
        this.uMKFNum = 0L;
        this.u3SYinXiangNum = 0L;
        this.uErJiNum = 0L;
        this.uSoHoYXNum = 0L;
        this.uQQCoinNum = 0L;
        this.uFlowernum = uFlowernum;
    }

    public Jiangpin(long uFlowernum, long uLvZuanNum) {
        this.uMKFNum = 0L;
        this.u3SYinXiangNum = 0L;
        this.uErJiNum = 0L;
        this.uSoHoYXNum = 0L;
        this.uQQCoinNum = 0L;
        this.uFlowernum = uFlowernum;
        this.uLvZuanNum = uLvZuanNum;
    }

    public Jiangpin(long uFlowernum, long uLvZuanNum, long uMKFNum) {
        this.u3SYinXiangNum = 0L;
        this.uErJiNum = 0L;
        this.uSoHoYXNum = 0L;
        this.uQQCoinNum = 0L;
        this.uFlowernum = uFlowernum;
        this.uLvZuanNum = uLvZuanNum;
        this.uMKFNum = uMKFNum;
    }

    /**
     * Four given counts fill indexes 0 to 3; the last three stay zero.
     */
    public Jiangpin(long uFlowernum, long uLvZuanNum, long uMKFNum, long u3SYinXiangNum) {
        this.uErJiNum = 0L;
        this.uSoHoYXNum = 0L;
        this.uQQCoinNum = 0L;
        this.uFlowernum = uFlowernum;
        this.uLvZuanNum = uLvZuanNum;
        this.uMKFNum = uMKFNum;
        this.u3SYinXiangNum = u3SYinXiangNum;
    }

    public Jiangpin(long uFlowernum, long uLvZuanNum, long uMKFNum, long u3SYinXiangNum, long uErJiNum) {
        this.uSoHoYXNum = 0L;
        this.uQQCoinNum = 0L;
        this.uFlowernum = uFlowernum;
        this.uLvZuanNum = uLvZuanNum;
        this.uMKFNum = uMKFNum;
        this.u3SYinXiangNum = u3SYinXiangNum;
        this.uErJiNum = uErJiNum;
    }

    public Jiangpin(long uFlowernum, long uLvZuanNum, long uMKFNum, long u3SYinXiangNum, long uErJiNum, long uSoHoYXNum) {
        this.uQQCoinNum = 0L;
        this.uFlowernum = uFlowernum;
        this.uLvZuanNum = uLvZuanNum;
        this.uMKFNum = uMKFNum;
        this.u3SYinXiangNum = u3SYinXiangNum;
        this.uErJiNum = uErJiNum;
        this.uSoHoYXNum = uSoHoYXNum;
    }

    /**
     * Full form: every count is taken from its argument and none are defaulted.
     */
    public Jiangpin(long uFlowernum, long uLvZuanNum, long uMKFNum, long u3SYinXiangNum, long uErJiNum, long uSoHoYXNum, long uQQCoinNum) {
        this.uFlowernum = uFlowernum;
        this.uLvZuanNum = uLvZuanNum;
        this.uMKFNum = uMKFNum;
        this.u3SYinXiangNum = u3SYinXiangNum;
        this.uErJiNum = uErJiNum;
        this.uSoHoYXNum = uSoHoYXNum;
        this.uQQCoinNum = uQQCoinNum;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        // Each read call receives the field's current value along with its index, matching the
        // index used for the same field in writeTo below; keep each index identical in both
        // methods.
        this.uFlowernum = jceInputStream.f(this.uFlowernum, 0, false);
        this.uLvZuanNum = jceInputStream.f(this.uLvZuanNum, 1, false);
        this.uMKFNum = jceInputStream.f(this.uMKFNum, 2, false);
        this.u3SYinXiangNum = jceInputStream.f(this.u3SYinXiangNum, 3, false);
        this.uErJiNum = jceInputStream.f(this.uErJiNum, 4, false);
        this.uSoHoYXNum = jceInputStream.f(this.uSoHoYXNum, 5, false);
        this.uQQCoinNum = jceInputStream.f(this.uQQCoinNum, 6, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        // Indexes run 0 to 6 in field order, the same as in readFrom.
        jceOutputStream.j(this.uFlowernum, 0);
        jceOutputStream.j(this.uLvZuanNum, 1);
        jceOutputStream.j(this.uMKFNum, 2);
        jceOutputStream.j(this.u3SYinXiangNum, 3);
        jceOutputStream.j(this.uErJiNum, 4);
        jceOutputStream.j(this.uSoHoYXNum, 5);
        jceOutputStream.j(this.uQQCoinNum, 6);
    }
}
