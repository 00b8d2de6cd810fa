/*
 * Carries two longs, an int and two strings that readFrom and writeTo exchange under the numbers 0
 * to 4. The order on the wire is set by those numbers, not by the field declarations: uMMId,
 * strVersion, uOrientationId, iAppId, strBeautyDetail.
 */
package lorroza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class BeautyModelItem extends JceStruct {
    public int iAppId;
    public String strBeautyDetail;
    public String strVersion;
    public long uMMId;
    public long uOrientationId;

    /**
     * With both strings set to "", a default-built item writes all five numbers.
     */
    public BeautyModelItem() {
        this.uMMId = 0L;
        this.strVersion = "";
        this.uOrientationId = 0L;
        this.iAppId = 0;
        this.strBeautyDetail = "";
    }

    public BeautyModelItem(long uMMId, String strVersion, long uOrientationId, int iAppId, String strBeautyDetail) {
        this.uMMId = uMMId;
        this.strVersion = strVersion;
        this.uOrientationId = uOrientationId;
        this.iAppId = iAppId;
        this.strBeautyDetail = strBeautyDetail;
    }

    /**
     * uMMId and uOrientationId use the long reads under 0 and 2, iAppId the int read under 3.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uMMId = jceInputStream.f(this.uMMId, 0, false);
        this.strVersion = jceInputStream.y(1, false);
        this.uOrientationId = jceInputStream.f(this.uOrientationId, 2, false);
        this.iAppId = jceInputStream.e(this.iAppId, 3, false);
        this.strBeautyDetail = jceInputStream.y(4, false);
    }

    /**
     * The longs and the int are always written; strVersion and strBeautyDetail are written only
     * when not null.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uMMId, 0);
        String strVersion = this.strVersion;
        if (strVersion != null) {
            jceOutputStream.m(strVersion, 1);
        }
        jceOutputStream.j(this.uOrientationId, 2);
        jceOutputStream.i(this.iAppId, 3);
        String strBeautyDetail = this.strBeautyDetail;
        if (strBeautyDetail != null) {
            jceOutputStream.m(strBeautyDetail, 4);
        }
    }
}
