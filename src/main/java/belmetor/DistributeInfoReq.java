/*
 * Carries a request of two longs and a string, paired with numbers 0 to 2 the same way in readFrom
 * and writeTo.
 */
package belmetor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DistributeInfoReq extends JceStruct {
    public long lUid = 0;
    public long uSourcePlatApp = 0;
    public String strEncrytUid = "";

    public DistributeInfoReq() {
    }

    /**
     * Argument order matches the numbered order, which here is also the declaration order.
     */
    public DistributeInfoReq(long lUid, long uSourcePlatApp, String strEncrytUid) {
        this.lUid = lUid;
        this.uSourcePlatApp = uSourcePlatApp;
        this.strEncrytUid = strEncrytUid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.lUid = jceInputStream.f(this.lUid, 0, false);
        this.uSourcePlatApp = jceInputStream.f(this.uSourcePlatApp, 1, false);
        this.strEncrytUid = jceInputStream.y(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.lUid, 0);
        jceOutputStream.j(this.uSourcePlatApp, 1);
        String strEncrytUid = this.strEncrytUid;
        // A null strEncrytUid drops entry 2 from the output, while both longs are always written.
        if (strEncrytUid != null) {
            jceOutputStream.m(strEncrytUid, 2);
        }
    }
}
