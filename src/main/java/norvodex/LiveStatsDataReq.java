/*
 * Holds a request with three long fields, lAnchorId, uSourcePlatApp and lMask, under tags 0 to 2,
 * and a strShowId string under tag 3.
 */
package norvodex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class LiveStatsDataReq extends JceStruct {
    public long lAnchorId = 0;
    public long uSourcePlatApp = 0;
    public long lMask = 0;
    public String strShowId = "";

    public LiveStatsDataReq() {
    }

    public LiveStatsDataReq(long lAnchorId, long uSourcePlatApp, long lMask, String strShowId) {
        this.lAnchorId = lAnchorId;
        this.uSourcePlatApp = uSourcePlatApp;
        this.lMask = lMask;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each long read passes its current value along with the tag and false, so the stream
        // receives the values set at construction.
        this.lAnchorId = jceInputStream.f(this.lAnchorId, 0, false);
        this.uSourcePlatApp = jceInputStream.f(this.uSourcePlatApp, 1, false);
        this.lMask = jceInputStream.f(this.lMask, 2, false);
        this.strShowId = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Only strShowId can be left out on write, and only when it is null. The three longs are
        // written every time, even when they are 0.
        jceOutputStream.j(this.lAnchorId, 0);
        jceOutputStream.j(this.uSourcePlatApp, 1);
        jceOutputStream.j(this.lMask, 2);
        if (null != this.strShowId) {
            jceOutputStream.m(this.strShowId, 3);
        }
    }
}
