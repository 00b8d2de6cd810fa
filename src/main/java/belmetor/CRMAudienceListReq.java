/*
 * Carries six request values, five longs and one string, which readFrom and writeTo exchange as
 * numbered entries. Both methods pair each field with the same number, from 0 for lAnchorId up to
 * 5 for uToPlatApp. A new field therefore needs a number that is unused on both sides.
 */
package belmetor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CRMAudienceListReq extends JceStruct {
    public long lAnchorId = 0;
    public long uQueryType = 0;
    public long uSourcePlatApp = 0;
    public long uStatsSortType = 0;
    public long uToPlatApp = 0;
    public String strPassBack = "";

    public CRMAudienceListReq() {
    }

    /**
     * Arguments follow the numbered order, not the declaration order: uSourcePlatApp comes second
     * and strPassBack fifth. Two swapped long arguments would still compile.
     */
    public CRMAudienceListReq(long lAnchorId, long uSourcePlatApp, long uQueryType, long uStatsSortType, String strPassBack, long uToPlatApp) {
        this.lAnchorId = lAnchorId;
        this.uSourcePlatApp = uSourcePlatApp;
        this.uQueryType = uQueryType;
        this.uStatsSortType = uStatsSortType;
        this.strPassBack = strPassBack;
        this.uToPlatApp = uToPlatApp;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.lAnchorId = jceInputStream.f(this.lAnchorId, 0, false);
        this.uSourcePlatApp = jceInputStream.f(this.uSourcePlatApp, 1, false);
        this.uQueryType = jceInputStream.f(this.uQueryType, 2, false);
        this.uStatsSortType = jceInputStream.f(this.uStatsSortType, 3, false);
        this.strPassBack = jceInputStream.y(4, false);
        this.uToPlatApp = jceInputStream.f(this.uToPlatApp, 5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.lAnchorId, 0);
        jceOutputStream.j(this.uSourcePlatApp, 1);
        jceOutputStream.j(this.uQueryType, 2);
        jceOutputStream.j(this.uStatsSortType, 3);
        String strPassBack = this.strPassBack;
        // Only the string can be null, and when it is, entry 4 is left out. The longs have no null
        // case, so they are always written.
        if (strPassBack != null) {
            jceOutputStream.m(strPassBack, 4);
        }
        jceOutputStream.j(this.uToPlatApp, 5);
    }
}
