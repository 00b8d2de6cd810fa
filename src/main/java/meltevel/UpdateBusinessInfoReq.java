package meltevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Request carrying one BusinessInfo at tag 0. When stBizInfo is null, writeTo emits nothing.
 */
public class UpdateBusinessInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static, so every readFrom call passes this one shared instance.
     */
    public static BusinessInfo cache_stBizInfo = new BusinessInfo();
    public BusinessInfo stBizInfo = null;

    public UpdateBusinessInfoReq() {
    }
    public UpdateBusinessInfoReq(BusinessInfo stBizInfo) {
        this.stBizInfo = stBizInfo;
    }
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stBizInfo = (BusinessInfo) jceInputStream.g(cache_stBizInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.stBizInfo != null) {
            jceOutputStream.k(this.stBizInfo, 0);
        }
    }
}
