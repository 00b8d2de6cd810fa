/*
 * Carries an anchor id, a source value, a mask, a show id string and a query type, paired with
 * numbers 0 to 4 the same way by readFrom and writeTo. The string sits at 3, between the longs.
 */
package belmetor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class LiveStatsDataReq extends JceStruct {
    public long lAnchorId = 0;
    public long lMask = 0;
    public long uQueryType = 0;
    public long uSourcePlatApp = 0;
    public String strShowId = "";

    public LiveStatsDataReq() {
    }

    /**
     * Parameters run in numbered order, so lMask is third and uQueryType last, unlike the field
     * declarations above.
     */
    public LiveStatsDataReq(long lAnchorId, long uSourcePlatApp, long lMask, String strShowId, long uQueryType) {
        this.lAnchorId = lAnchorId;
        this.uSourcePlatApp = uSourcePlatApp;
        this.lMask = lMask;
        this.strShowId = strShowId;
        this.uQueryType = uQueryType;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.lAnchorId = jceInputStream.f(this.lAnchorId, 0, false);
        this.uSourcePlatApp = jceInputStream.f(this.uSourcePlatApp, 1, false);
        this.lMask = jceInputStream.f(this.lMask, 2, false);
        // Each long read passes the field's current value as its first argument, while the string
        // read takes only the number.
        this.strShowId = jceInputStream.y(3, false);
        this.uQueryType = jceInputStream.f(this.uQueryType, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.lAnchorId, 0);
        jceOutputStream.j(this.uSourcePlatApp, 1);
        jceOutputStream.j(this.lMask, 2);
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.m(strShowId, 3);
        }
        jceOutputStream.j(this.uQueryType, 4);
    }
}
