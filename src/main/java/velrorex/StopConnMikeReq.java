/*
 * Carries a connection id string at 0 and two longs, a source value at 1 and an end value at 2,
 * through readFrom and writeTo.
 */
package velrorex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class StopConnMikeReq extends JceStruct {
    public long lConnMikeEndTs = 0;
    public String strConnMikeID = "";
    public long uSourcePlatApp = 0;

    public StopConnMikeReq() {
    }

    /**
     * Arguments follow the numbered order, with lConnMikeEndTs last though it is declared first.
     */
    public StopConnMikeReq(String strConnMikeID, long uSourcePlatApp, long lConnMikeEndTs) {
        this.strConnMikeID = strConnMikeID;
        this.uSourcePlatApp = uSourcePlatApp;
        this.lConnMikeEndTs = lConnMikeEndTs;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strConnMikeID = jceInputStream.y(0, false);
        this.uSourcePlatApp = jceInputStream.f(this.uSourcePlatApp, 1, false);
        this.lConnMikeEndTs = jceInputStream.f(this.lConnMikeEndTs, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strConnMikeID = this.strConnMikeID;
        // Only the id string may be null, and then entry 0 is omitted. Both longs are always
        // written, even when they are 0.
        if (strConnMikeID != null) {
            jceOutputStream.m(strConnMikeID, 0);
        }
        jceOutputStream.j(this.uSourcePlatApp, 1);
        jceOutputStream.j(this.lConnMikeEndTs, 2);
    }
}
