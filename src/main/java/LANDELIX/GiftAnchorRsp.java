/*
 * Holds a three-field response (a long at tag 0, a string at tag 1, a long at tag 2). writeTo and
 * readFrom use the same tags in the same order, so an object written by one is filled field for
 * field by the other.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GiftAnchorRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    
    public long uResult = 0L;
    
    public String strTips = "";
    
    public long uStarjewelNum = 0L;
    
    public GiftAnchorRsp() {}
    
    public GiftAnchorRsp(long uResult) {
        this.uResult = uResult;
    }
    
    public GiftAnchorRsp(long uResult, String strTips) {
        this.uResult = uResult;
        this.strTips = strTips;
    }
    
    /**
     * Each constructor sets a leading run of fields, and any field it does not take keeps its
     * default of 0 or an empty string.
     */
    public GiftAnchorRsp(long uResult, String strTips, long uStarjewelNum) {
        this.uResult = uResult;
        this.strTips = strTips;
        this.uStarjewelNum = uStarjewelNum;
    }
    
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uResult = jceInputStream.f(this.uResult, 0, false);
        this.strTips = jceInputStream.y(1, false);
        this.uStarjewelNum = jceInputStream.f(this.uStarjewelNum, 2, false);
    }
    
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uResult, 0);
        // A null strTips leaves tag 1 out of the output entirely, while both longs are written
        // every time, even when 0.
        if (null != this.strTips) {
            jceOutputStream.m(this.strTips, 1);
        }
        jceOutputStream.j(this.uStarjewelNum, 2);
    }
}
