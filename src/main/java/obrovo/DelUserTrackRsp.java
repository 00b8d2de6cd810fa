/*
 * Holds an int result code plus four int counts, iTotal, iHotCount, iSingerCount and iFavourCount,
 * moved through a JceStruct stream under tags 0 to 4 in declaration order. Because they are
 * primitives, all five are written every time with no null checks. readFrom reads them back in the
 * same order, passing each field's current value with its tag.
 */
package obrovo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DelUserTrackRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public int iResult = 0;
    public int iTotal = 0;
    public int iHotCount = 0;
    public int iSingerCount = 0;
    public int iFavourCount = 0;

    public DelUserTrackRsp() {
    }

    /**
     * Each longer constructor sets one more field in tag order; any field a constructor does not
     * take stays 0.
     */
    public DelUserTrackRsp(int iResult) {
        this.iResult = iResult;
    }

    public DelUserTrackRsp(int iResult, int iTotal) {
        this.iResult = iResult;
        this.iTotal = iTotal;
    }

    public DelUserTrackRsp(int iResult, int iTotal, int iHotCount) {
        this.iResult = iResult;
        this.iTotal = iTotal;
        this.iHotCount = iHotCount;
    }

    public DelUserTrackRsp(int iResult, int iTotal, int iHotCount, int iSingerCount) {
        this.iResult = iResult;
        this.iTotal = iTotal;
        this.iHotCount = iHotCount;
        this.iSingerCount = iSingerCount;
    }

    public DelUserTrackRsp(int iResult, int iTotal, int iHotCount, int iSingerCount, int iFavourCount) {
        this.iResult = iResult;
        this.iTotal = iTotal;
        this.iHotCount = iHotCount;
        this.iSingerCount = iSingerCount;
        this.iFavourCount = iFavourCount;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Only tag 0 passes true as the flag; tags 1 to 4 pass false.
        this.iResult = jceInputStream.e(this.iResult, 0, true);
        this.iTotal = jceInputStream.e(this.iTotal, 1, false);
        this.iHotCount = jceInputStream.e(this.iHotCount, 2, false);
        this.iSingerCount = jceInputStream.e(this.iSingerCount, 3, false);
        this.iFavourCount = jceInputStream.e(this.iFavourCount, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iResult, 0);
        jceOutputStream.i(this.iTotal, 1);
        jceOutputStream.i(this.iHotCount, 2);
        jceOutputStream.i(this.iSingerCount, 3);
        jceOutputStream.i(this.iFavourCount, 4);
    }
}
