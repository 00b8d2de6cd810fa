/*
 * Carries a paged gift-rank request: a pass-back string, lUid, lAnchorUid, a source platform, a
 * rank type and a page size. readFrom and writeTo use numbers 0 to 5 for the same fields in the
 * same order. It matches GetSimpleGiftRankReq through number 4, but has uPageSize at 5 and no room
 * or show strings.
 */
package solvovel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GiftRankReq extends JceStruct {
    public String strPassBack;
    public long lUid;
    public long lAnchorUid;
    public long uSourcePlat;
    public int iGiftRankType;
    public long uPageSize;

    public GiftRankReq() {
        this.strPassBack = "";
        this.lUid = 0L;
        this.lAnchorUid = 0L;
        this.uSourcePlat = 0L;
        this.iGiftRankType = 0;
        this.uPageSize = 0L;
    }

    public GiftRankReq(String strPassBack, long lUid, long lAnchorUid, long uSourcePlat, int iGiftRankType, long uPageSize) {
        this.strPassBack = strPassBack;
        this.lUid = lUid;
        this.lAnchorUid = lAnchorUid;
        this.uSourcePlat = uSourcePlat;
        this.iGiftRankType = iGiftRankType;
        this.uPageSize = uPageSize;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Only the numeric reads at 1 to 5 receive the field's current value; the pass-back string
        // at 0 is read without it.
        this.strPassBack = jceInputStream.y(0, false);
        this.lUid = jceInputStream.f(this.lUid, 1, false);
        this.lAnchorUid = jceInputStream.f(this.lAnchorUid, 2, false);
        this.uSourcePlat = jceInputStream.f(this.uSourcePlat, 3, false);
        this.iGiftRankType = jceInputStream.e(this.iGiftRankType, 4, false);
        this.uPageSize = jceInputStream.f(this.uPageSize, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // strPassBack is the only field that can be skipped. A null there leaves out number 0,
        // while numbers 1 to 5 are handed on every time.
        String strPassBack = this.strPassBack;
        if (strPassBack != null) {
            jceOutputStream.m(strPassBack, 0);
        }
        jceOutputStream.j(this.lUid, 1);
        jceOutputStream.j(this.lAnchorUid, 2);
        jceOutputStream.j(this.uSourcePlat, 3);
        jceOutputStream.i(this.iGiftRankType, 4);
        jceOutputStream.j(this.uPageSize, 5);
    }
}
