/*
 * Carries a request naming one item by string id, together with a numeric uid and a short sRefer,
 * and converts it to and from JCE. It uses tags 0, 1 and 2 in the same order in readFrom and
 * writeTo.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UgcGiftReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strUgcId;
    public long uid;
    public short sRefer;

    /**
     * sRefer defaults to 1 here, while UgcGiftRankRsp defaults its own sRefer to 0.
     */
    public UgcGiftReq() {
        this.strUgcId = "";
        this.uid = 0L;
        this.sRefer = 1;
    }

    public UgcGiftReq(String strUgcId) {
        this.uid = 0L;
        this.sRefer = 1;
        this.strUgcId = strUgcId;
    }

    public UgcGiftReq(String strUgcId, long uid) {
        this.sRefer = 1;
        this.strUgcId = strUgcId;
        this.uid = uid;
    }

    public UgcGiftReq(String strUgcId, long uid, short sRefer) {
        this.strUgcId = strUgcId;
        this.uid = uid;
        this.sRefer = sRefer;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strUgcId = jceInputStream.y(0, false);
        this.uid = jceInputStream.f(this.uid, 1, false);
        this.sRefer = jceInputStream.i(this.sRefer, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null id leaves tag 0 off the stream, but uid and sRefer are always written.
        if (this.strUgcId != null) {
            jceOutputStream.m(this.strUgcId, 0);
        }

        jceOutputStream.j(this.uid, 1);
        jceOutputStream.p(this.sRefer, 2);
    }
}
