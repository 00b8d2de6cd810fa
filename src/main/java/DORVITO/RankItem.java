/*
 * Records five long values for one ranked entry and maps them to JCE tags 0 to 4. readFrom and
 * writeTo walk the tags in the same ascending order. The constructors fill fields from left to
 * right and set every field not passed to 0.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RankItem extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uUid;
    public long uFlowerNum;
    public long uTotalStar;
    public long uPropsNum;
    public long uKeepMicScore;

    public RankItem()
    {
        this.uUid = 0L;
        this.uFlowerNum = 0L;
        this.uTotalStar = 0L;
        this.uPropsNum = 0L;
        this.uKeepMicScore = 0L;
    }
    public RankItem(long uUid) {
        this.uFlowerNum = 0L;
        this.uTotalStar = 0L;
        this.uPropsNum = 0L;
        this.uKeepMicScore = 0L;
        this.uUid = uUid;
    }
    public RankItem(long uUid, long uFlowerNum) {
        this.uTotalStar = 0L;
        this.uPropsNum = 0L;
        this.uKeepMicScore = 0L;
        this.uUid = uUid;
        this.uFlowerNum = uFlowerNum;
    }
    /**
     * Example: new RankItem(42L, 10L, 300L) sets uUid 42, uFlowerNum 10 and uTotalStar 300, and
     * leaves uPropsNum and uKeepMicScore at 0.
     */
    public RankItem(long uUid, long uFlowerNum, long uTotalStar) {
        this.uPropsNum = 0L;
        this.uKeepMicScore = 0L;
        this.uUid = uUid;
        this.uFlowerNum = uFlowerNum;
        this.uTotalStar = uTotalStar;
    }
    public RankItem(long uUid, long uFlowerNum, long uTotalStar, long uPropsNum) {
        this.uKeepMicScore = 0L;
        this.uUid = uUid;
        this.uFlowerNum = uFlowerNum;
        this.uTotalStar = uTotalStar;
        this.uPropsNum = uPropsNum;
    }
    public RankItem(long uUid, long uFlowerNum, long uTotalStar, long uPropsNum, long uKeepMicScore) {
        this.uUid = uUid;
        this.uFlowerNum = uFlowerNum;
        this.uTotalStar = uTotalStar;
        this.uPropsNum = uPropsNum;
        this.uKeepMicScore = uKeepMicScore;
    }
    @Override
    public void readFrom(JceInputStream __jce_is) {
        // A missing tag keeps the field's present value, so decoding into a reused object can
        // carry old numbers over for absent tags.
        this.uUid = __jce_is.readLong(this.uUid, 0, false);
        this.uFlowerNum = __jce_is.readLong(this.uFlowerNum, 1, false);
        this.uTotalStar = __jce_is.readLong(this.uTotalStar, 2, false);
        this.uPropsNum = __jce_is.readLong(this.uPropsNum, 3, false);
        this.uKeepMicScore = __jce_is.readLong(this.uKeepMicScore, 4, false);
    }
    @Override
    public void writeTo(JceOutputStream __jce_os) {
        // All five longs are written unconditionally, zeros included. Changing a tag number here
        // without the matching change in readFrom would put the value in the wrong field on
        // decode.
        __jce_os.writeLong(this.uUid, 0);
        __jce_os.writeLong(this.uFlowerNum, 1);
        __jce_os.writeLong(this.uTotalStar, 2);
        __jce_os.writeLong(this.uPropsNum, 3);
        __jce_os.writeLong(this.uKeepMicScore, 4);
    }
}
