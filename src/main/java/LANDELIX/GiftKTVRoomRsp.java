/*
 * Mirrors GiftAnchorRsp field for field: a long at tag 0, a string at tag 1 and a long at tag 2,
 * encoded by writeTo and decoded by readFrom in that tag order.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * KTV包房送礼 rsp
 */
public class GiftKTVRoomRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    
    public long uResult = 0L;
    
    public String strTips = "";
    
    public long uStarjewelNum = 0L;
    
    public GiftKTVRoomRsp() {}
    
    public GiftKTVRoomRsp(long uResult) {
        this.uResult = uResult;
    }
    
    public GiftKTVRoomRsp(long uResult, String strTips) {
        this.uResult = uResult;
        this.strTips = strTips;
    }
    
    public GiftKTVRoomRsp(long uResult, String strTips, long uStarjewelNum) {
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
        // strTips is skipped when null, so tag 1 can be missing from the output. Both longs are
        // always written, even when 0.
        if (null != this.strTips) {
            jceOutputStream.m(this.strTips, 1);
        }
        jceOutputStream.j(this.uStarjewelNum, 2);
    }
}
