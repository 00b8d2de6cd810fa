/*
 * Request struct with a String id, a long index and a short, carried under tags 0, 1 and 2 by
 * writeTo and readFrom.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UgcGiftRankReq extends JceStruct {

    public String strUgcId;

    public long uIndex;

    /**
     * Defaults to 1, not 0, in every constructor that does not take it as a parameter.
     */
    public short sRefer;

    public UgcGiftRankReq() {
        strUgcId = "";
        uIndex = 0L;
        sRefer = 1;
    }

    public UgcGiftRankReq(String strUgcId) {
        uIndex = 0L;
        sRefer = 1;
        this.strUgcId = strUgcId;
    }

    public UgcGiftRankReq(String strUgcId, long uIndex) {
        sRefer = 1;
        this.strUgcId = strUgcId;
        this.uIndex = uIndex;
    }

    public UgcGiftRankReq(String strUgcId, long uIndex, short sRefer) {
        this.strUgcId = strUgcId;
        this.uIndex = uIndex;
        this.sRefer = sRefer;
    }


    @Override
    public void writeTo(d_2 jceoutputstream) {
        // A null strUgcId is left out, so tag 0 goes unwritten, while tags 1 and 2 are written
        // every time.
        if (this.strUgcId != null) {
            jceoutputstream.m(this.strUgcId, 0);
        }
        jceoutputstream.j(this.uIndex, 1);
        jceoutputstream.p(this.sRefer, 2);
    }

    @Override
    public void readFrom(c_2 jceinputstream) {
        this.strUgcId = jceinputstream.y(0, false);
        this.uIndex = jceinputstream.f(this.uIndex, 1, false);
        // The short uses p on the write side and i on the read side, and both sides must keep tag
        // 2.
        this.sRefer = jceinputstream.i(this.sRefer, 2, false);
    }

    private static final long serialVersionUID = 0L;
}
