/*
 * Request for an activity's gift promotion stage: uActivityId under tag 0 and an optional
 * MidasNeedInfo under tag 1. readFrom passes the shared static cache_stMidasInfo for tag 1, and
 * writeTo omits tag 1 when stMidasInfo is null.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import meltezo.MidasNeedInfo;

public class GetYearEndGiftPromotionStageReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Created once at class load and shared across instances. In this class it is used only as the
     * argument to the tag 1 read.
     */
    public static MidasNeedInfo cache_stMidasInfo = new MidasNeedInfo();
    public long uActivityId = 0;
    public MidasNeedInfo stMidasInfo = null;

    public GetYearEndGiftPromotionStageReq() {
    }

    public GetYearEndGiftPromotionStageReq(long uActivityId) {
        this.uActivityId = uActivityId;
    }

    public GetYearEndGiftPromotionStageReq(long uActivityId, MidasNeedInfo stMidasInfo) {
        this.uActivityId = uActivityId;
        this.stMidasInfo = stMidasInfo;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.uActivityId = jceInputStream.f(this.uActivityId, 0, false);
        this.stMidasInfo = (MidasNeedInfo) jceInputStream.g(cache_stMidasInfo, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uActivityId, 0);
        MidasNeedInfo midasNeedInfo = this.stMidasInfo;
        // With stMidasInfo null, only uActivityId at tag 0 is written; for example, the
        // one-argument constructor gives that output.
        if (midasNeedInfo != null) {
            jceOutputStream.k(midasNeedInfo, 1);
        }
    }
}
