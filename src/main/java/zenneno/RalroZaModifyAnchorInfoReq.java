/*
 * Holds four request fields, lUid, iModifyAnchorInfoType, strAfterValue and iIndex, which readFrom
 * and writeTo exchange under the numbers 0 to 3 in the same order. Only strAfterValue can be left
 * out of the output, and only when it is null.
 */
package zenneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class RalroZaModifyAnchorInfoReq extends JceStruct {
    public long lUid;
    public int iModifyAnchorInfoType;
    public String strAfterValue;
    public int iIndex;

    /**
     * strAfterValue starts as "", so all four numbers are written by default.
     */
    public RalroZaModifyAnchorInfoReq() {
        this.lUid = 0L;
        this.iModifyAnchorInfoType = 0;
        this.strAfterValue = "";
        this.iIndex = 0;
    }

    /**
     * No argument is checked; a null strAfterValue is skipped on write.
     */
    public RalroZaModifyAnchorInfoReq(long lUid, int iModifyAnchorInfoType, String strAfterValue, int iIndex) {
        this.lUid = lUid;
        this.iModifyAnchorInfoType = iModifyAnchorInfoType;
        this.strAfterValue = strAfterValue;
        this.iIndex = iIndex;
    }

    /**
     * lUid uses the long read, and the two ints use the int read under 1 and 3.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lUid = jceInputStream.f(this.lUid, 0, false);
        this.iModifyAnchorInfoType = jceInputStream.e(this.iModifyAnchorInfoType, 1, false);
        this.strAfterValue = jceInputStream.y(2, false);
        this.iIndex = jceInputStream.e(this.iIndex, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lUid, 0);
        jceOutputStream.i(this.iModifyAnchorInfoType, 1);
        String strAfterValue = this.strAfterValue;
        if (strAfterValue != null) {
            jceOutputStream.m(strAfterValue, 2);
        }
        jceOutputStream.i(this.iIndex, 3);
    }
}
