/*
 * Carries a connection id string at 0 and a long source value at 1 through readFrom and writeTo.
 */
package velrorex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ConnMikeTimerTaskReq extends JceStruct {
    public String strConnMikeID = "";
    public long uSourcePlatApp = 0;

    public ConnMikeTimerTaskReq() {
    }

    public ConnMikeTimerTaskReq(String strConnMikeID, long uSourcePlatApp) {
        this.strConnMikeID = strConnMikeID;
        this.uSourcePlatApp = uSourcePlatApp;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Unlike the long read, the string read takes no current value.
        this.strConnMikeID = jceInputStream.y(0, false);
        this.uSourcePlatApp = jceInputStream.f(this.uSourcePlatApp, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strConnMikeID = this.strConnMikeID;
        // When strConnMikeID is null, entry 0 is omitted and the output starts with entry 1.
        // uSourcePlatApp is always written.
        if (strConnMikeID != null) {
            jceOutputStream.m(strConnMikeID, 0);
        }
        jceOutputStream.j(this.uSourcePlatApp, 1);
    }
}
