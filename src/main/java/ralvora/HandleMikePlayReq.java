/*
 * Combines a mike id, an operator account, a long handle type, a MikeExtraPlayInfo and a
 * MikeMixLayoutItem under tags 0 to 4. The three static cache instances are created at class load,
 * ahead of the instance fields, and passed to the struct reads in readFrom. writeTo sends the same
 * five tags in order, skipping each of the four reference fields when it is null.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class HandleMikePlayReq extends JceStruct {
    /**
     * Each cache is shared by all instances; readFrom stores what the read returns, cast to the
     * field's type.
     */
    public static MikeUserAccount cache_stOperator = new MikeUserAccount();
    public static MikeExtraPlayInfo cache_stPlayDetail = new MikeExtraPlayInfo();
    public static MikeMixLayoutItem cache_stNewMixModel = new MikeMixLayoutItem();
    public String strMikeId;
    public MikeUserAccount stOperator;
    public long uHandleType;
    public MikeExtraPlayInfo stPlayDetail;
    public MikeMixLayoutItem stNewMixModel;

    public HandleMikePlayReq() {
        this.strMikeId = "";
        this.stOperator = null;
        this.uHandleType = 0L;
        this.stPlayDetail = null;
        this.stNewMixModel = null;
    }

    public HandleMikePlayReq(String strMikeId, MikeUserAccount stOperator, long uHandleType, MikeExtraPlayInfo stPlayDetail, MikeMixLayoutItem stNewMixModel) {
        this.strMikeId = strMikeId;
        this.stOperator = stOperator;
        this.uHandleType = uHandleType;
        this.stPlayDetail = stPlayDetail;
        this.stNewMixModel = stNewMixModel;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strMikeId = jceInputStream.y(0, false);
        this.stOperator = (MikeUserAccount) jceInputStream.g(cache_stOperator, 1, false);
        this.uHandleType = jceInputStream.f(this.uHandleType, 2, false);
        this.stPlayDetail = (MikeExtraPlayInfo) jceInputStream.g(cache_stPlayDetail, 3, false);
        this.stNewMixModel = (MikeMixLayoutItem) jceInputStream.g(cache_stNewMixModel, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String str = this.strMikeId;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        MikeUserAccount mikeUserAccount = this.stOperator;
        if (mikeUserAccount != null) {
            jceOutputStream.k(mikeUserAccount, 1);
        }
        // Tag 2 is always written; e.g. a request with only strMikeId set writes tag 0, then tag 2
        // with value 0, and nothing else.
        jceOutputStream.j(this.uHandleType, 2);
        MikeExtraPlayInfo mikeExtraPlayInfo = this.stPlayDetail;
        if (mikeExtraPlayInfo != null) {
            jceOutputStream.k(mikeExtraPlayInfo, 3);
        }
        MikeMixLayoutItem mikeMixLayoutItem = this.stNewMixModel;
        if (mikeMixLayoutItem != null) {
            jceOutputStream.k(mikeMixLayoutItem, 4);
        }
    }

}
