/*
 * Per-ugc statistics: recommendation and play counts for the national and regional lists, plus
 * recommendation and play set counts. These six long fields are serialized by readFrom and writeTo
 * with tags 0 through 5 in declaration order. readFrom passes true for tags 0 to 3 and false for
 * tags 4 and 5, and writeTo writes all six. The six constructors each set a leading run of fields
 * in declaration order and leave the rest at 0.
 */
package BelraVel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UgcAnaData extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * 全国榜推荐数
     */
    public long uiCounRecNum = 0L;

    /**
     * 地域榜推荐数
     */
    public long uiAreaRecNum = 0L;

    /**
     * 全国榜播放数
     */
    public long uiCounPlayNum = 0L;

    /**
     * 地域榜播放数
     */
    public long uiAreaPlayNum = 0L;

    /**
     * 推荐集合数
     */
    public long uiRecSet = 0L;

    /**
     * 播放集合数
     */
    public long uiPlaySet = 0L;

    /**
     * Leaves all six counters at 0, ready for readFrom to fill.
     */
    public UgcAnaData() {
    }

    public UgcAnaData(long uiCounRecNum) {
        this.uiCounRecNum = uiCounRecNum;
    }

    public UgcAnaData(long uiCounRecNum, long uiAreaRecNum) {
        this.uiCounRecNum = uiCounRecNum;
        this.uiAreaRecNum = uiAreaRecNum;
    }

    public UgcAnaData(long uiCounRecNum, long uiAreaRecNum, long uiCounPlayNum) {
        this.uiCounRecNum = uiCounRecNum;
        this.uiAreaRecNum = uiAreaRecNum;
        this.uiCounPlayNum = uiCounPlayNum;
    }

    public UgcAnaData(long uiCounRecNum, long uiAreaRecNum, long uiCounPlayNum, long uiAreaPlayNum) {
        this.uiCounRecNum = uiCounRecNum;
        this.uiAreaRecNum = uiAreaRecNum;
        this.uiCounPlayNum = uiCounPlayNum;
        this.uiAreaPlayNum = uiAreaPlayNum;
    }

    /**
     * For example, UgcAnaData(3, 4, 5, 6, 7) sets uiRecSet to 7 and leaves uiPlaySet at 0.
     */
    public UgcAnaData(long uiCounRecNum, long uiAreaRecNum, long uiCounPlayNum, long uiAreaPlayNum, long uiRecSet) {
        this.uiCounRecNum = uiCounRecNum;
        this.uiAreaRecNum = uiAreaRecNum;
        this.uiCounPlayNum = uiCounPlayNum;
        this.uiAreaPlayNum = uiAreaPlayNum;
        this.uiRecSet = uiRecSet;
    }

    public UgcAnaData(long uiCounRecNum, long uiAreaRecNum, long uiCounPlayNum, long uiAreaPlayNum, long uiRecSet, long uiPlaySet) {
        this.uiCounRecNum = uiCounRecNum;
        this.uiAreaRecNum = uiAreaRecNum;
        this.uiCounPlayNum = uiCounPlayNum;
        this.uiAreaPlayNum = uiAreaPlayNum;
        this.uiRecSet = uiRecSet;
        this.uiPlaySet = uiPlaySet;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uiCounRecNum = jceInputStream.f(this.uiCounRecNum, 0, true);
        this.uiAreaRecNum = jceInputStream.f(this.uiAreaRecNum, 1, true);
        this.uiCounPlayNum = jceInputStream.f(this.uiCounPlayNum, 2, true);
        this.uiAreaPlayNum = jceInputStream.f(this.uiAreaPlayNum, 3, true);
        // Tags 4 and 5 get false here, unlike tags 0 to 3. The stored values are whatever these
        // calls return.
        this.uiRecSet = jceInputStream.f(this.uiRecSet, 4, false);
        this.uiPlaySet = jceInputStream.f(this.uiPlaySet, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The order and tag numbers mirror readFrom one to one, so a new field needs the same new
        // tag on both sides.
        jceOutputStream.j(this.uiCounRecNum, 0);
        jceOutputStream.j(this.uiAreaRecNum, 1);
        jceOutputStream.j(this.uiCounPlayNum, 2);
        jceOutputStream.j(this.uiAreaPlayNum, 3);
        jceOutputStream.j(this.uiRecSet, 4);
        jceOutputStream.j(this.uiPlaySet, 5);
    }
}
