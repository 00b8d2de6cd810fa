/*
 * Holds one pair of long values, lUID under tag 0 and uSourcePlatApp under tag 1. It is the
 * element type of the list in GetUIDInfoReq.
 */
package norvodex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class ReqItem extends JceStruct {
    public long lUID = 0;
    public long uSourcePlatApp = 0;

    public ReqItem() {
    }

    public ReqItem(long lUID, long uSourcePlatApp) {
        this.lUID = lUID;
        this.uSourcePlatApp = uSourcePlatApp;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lUID = jceInputStream.f(this.lUID, 0, false);
        this.uSourcePlatApp = jceInputStream.f(this.uSourcePlatApp, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Both longs are written every time, so the output always contains tags 0 and 1.
        jceOutputStream.j(this.lUID, 0);
        jceOutputStream.j(this.uSourcePlatApp, 1);
    }
}
