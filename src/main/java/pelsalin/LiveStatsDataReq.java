/*
 * Request record with three long fields and one string. writeTo serializes them under tags 0 to 3,
 * and readFrom reads them back by the same tags.
 */
package pelsalin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class LiveStatsDataReq extends JceStruct {
    public long lAnchorId=0L;
    public long uSourcePlatApp=0L;
    public long lMask=0L;
    public String strShowId="";

    public LiveStatsDataReq() {

    }

    public LiveStatsDataReq(long lAnchorId, long uSourcePlatApp, long lMask, String strShowId) {
        this.lAnchorId=lAnchorId;
        this.uSourcePlatApp=uSourcePlatApp;
        this.lMask=lMask;
        this.strShowId=strShowId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Optional reads, where each long passes its current value as the fallback. An absent tag
        // keeps 0L or whatever was set before the call.
        this.lAnchorId=jceInputStream.read(this.lAnchorId,0,false);
        this.uSourcePlatApp=jceInputStream.read(this.uSourcePlatApp,1,false);
        this.lMask=jceInputStream.read(this.lMask,2,false);
        this.strShowId=jceInputStream.readString(3,false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lAnchorId,0);
        jceOutputStream.write(this.uSourcePlatApp,1);
        jceOutputStream.write(this.lMask,2);
        // Only strShowId can be skipped. The three longs are always written, so the output always
        // has tags 0, 1 and 2.
        if (null != this.strShowId) {
            jceOutputStream.write(this.strShowId,3);
        }
    }
}
