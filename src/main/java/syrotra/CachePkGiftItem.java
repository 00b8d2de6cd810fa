/*
 * Holds one entry as a JceStruct: a string strConsumeId and two longs, uDiamondSum and uTime, at
 * indexes 0, 1 and 2 in both readFrom and writeTo. Only the string is null-checked, so a null
 * strConsumeId is left out on write while both longs are always passed. CachePkGiftInfo keeps a
 * list of these.
 */
package syrotra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CachePkGiftItem extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String strConsumeId = "";
    public long uDiamondSum = 0;
    public long uTime = 0;

    public CachePkGiftItem() {

    }

    /**
     * Fields that are not passed keep their initializers, so CachePkGiftItem("x") has uDiamondSum
     * and uTime at 0.
     */
    public CachePkGiftItem(String strConsumeId) {
        this.strConsumeId = strConsumeId;
    }

    public CachePkGiftItem(String strConsumeId, long uDiamondSum) {
        this.strConsumeId = strConsumeId;
        this.uDiamondSum = uDiamondSum;
    }

    public CachePkGiftItem(String strConsumeId, long uDiamondSum, long uTime) {
        this.strConsumeId = strConsumeId;
        this.uDiamondSum = uDiamondSum;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strConsumeId = jceInputStream.y(0, false);
        this.uDiamondSum = jceInputStream.f(this.uDiamondSum, 1, false);
        this.uTime = jceInputStream.f(this.uTime, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.strConsumeId != null) {
            jceOutputStream.m(this.strConsumeId, 0);
        }
        jceOutputStream.j(this.uDiamondSum, 1);
        jceOutputStream.j(this.uTime, 2);
    }


}
