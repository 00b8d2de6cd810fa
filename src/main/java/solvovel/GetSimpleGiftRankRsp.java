/*
 * Holds a gift-rank page result: a pass-back string, a has-more integer and one nested
 * InteractGiftRankDetail. readFrom and writeTo convert these to and from JCE form under numbers 0,
 * 1 and 2.
 */
package solvovel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import welrivik.InteractGiftRankDetail;

public final class GetSimpleGiftRankRsp extends JceStruct {
    /**
     * This instance is static and built once, so it is shared by every GetSimpleGiftRankRsp.
     * readFrom passes it for number 2 in place of the current field.
     */
    public static InteractGiftRankDetail cache_stInteractGiftRankDetail = new InteractGiftRankDetail();
    public String strPassBack;
    public int iHasMore;
    public InteractGiftRankDetail stInteractGiftRankDetail;

    public GetSimpleGiftRankRsp() {
        this.strPassBack = "";
        this.iHasMore = 0;
        // Left null, so a default response skips number 2 in writeTo until a detail is assigned.
        this.stInteractGiftRankDetail = null;
    }

    public GetSimpleGiftRankRsp(String strPassBack, int iHasMore, InteractGiftRankDetail interactGiftRankDetail) {
        this.strPassBack = strPassBack;
        this.iHasMore = iHasMore;
        this.stInteractGiftRankDetail = interactGiftRankDetail;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strPassBack = jceInputStream.y(0, false);
        this.iHasMore = jceInputStream.e(this.iHasMore, 1, false);
        // The result of the call made with the shared cache is cast back to InteractGiftRankDetail
        // before it is stored.
        this.stInteractGiftRankDetail = (InteractGiftRankDetail) jceInputStream.g(cache_stInteractGiftRankDetail, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strPassBack = this.strPassBack;
        if (strPassBack != null) {
            jceOutputStream.m(strPassBack, 0);
        }
        jceOutputStream.i(this.iHasMore, 1);
        InteractGiftRankDetail interactGiftRankDetail = this.stInteractGiftRankDetail;
        if (interactGiftRankDetail != null) {
            jceOutputStream.k(interactGiftRankDetail, 2);
        }
    }
}
