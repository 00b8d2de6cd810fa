/*
 * Holds one page of a gift ranking: a pass-back string, a has-more integer, a GiftRankItem list, a
 * separate stUserRankItem, a rank number and a currency count. readFrom fills these from numbers 0
 * to 5, and writeTo hands them on under the same numbers, skipping the string, list and item when
 * they are null. Two static cache objects, built in the static block, are supplied to the list and
 * item reads.
 */
package solvovel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import welrivik.GiftRankItem;

public final class GiftRankRsp extends JceStruct {
    /**
     * Shared by every instance. The static block puts one empty GiftRankItem in it, and readFrom
     * passes it for number 2.
     */
    public static ArrayList<GiftRankItem> cache_vctGiftRankItem = new ArrayList<>();
    public static GiftRankItem cache_stUserRankItem;
    public String strPassBack;
    public int iHasMore;
    public ArrayList<GiftRankItem> vctGiftRankItem;
    public GiftRankItem stUserRankItem;
    public long uRank;
    public long lCurrencyNum;

    static {
        cache_vctGiftRankItem.add(new GiftRankItem());
        // Built once for all instances and passed by readFrom for number 3 in place of the current
        // stUserRankItem.
        cache_stUserRankItem = new GiftRankItem();
    }

    public GiftRankRsp() {
        this.strPassBack = "";
        this.iHasMore = 0;
        // The list and item start null, so a default response hands on neither number 2 nor number
        // 3.
        this.vctGiftRankItem = null;
        this.stUserRankItem = null;
        this.uRank = 0L;
        this.lCurrencyNum = 0L;
    }

    public GiftRankRsp(String strPassBack, int iHasMore, ArrayList<GiftRankItem> arrayList, GiftRankItem giftRankItem, long uRank, long lCurrencyNum) {
        this.strPassBack = strPassBack;
        this.iHasMore = iHasMore;
        this.vctGiftRankItem = arrayList;
        this.stUserRankItem = giftRankItem;
        this.uRank = uRank;
        this.lCurrencyNum = lCurrencyNum;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strPassBack = jceInputStream.y(0, false);
        this.iHasMore = jceInputStream.e(this.iHasMore, 1, false);
        this.vctGiftRankItem = (ArrayList) jceInputStream.h(cache_vctGiftRankItem, 2, false);
        this.stUserRankItem = (GiftRankItem) jceInputStream.g(cache_stUserRankItem, 3, false);
        this.uRank = jceInputStream.f(this.uRank, 4, false);
        this.lCurrencyNum = jceInputStream.f(this.lCurrencyNum, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strPassBack = this.strPassBack;
        if (strPassBack != null) {
            jceOutputStream.m(strPassBack, 0);
        }
        jceOutputStream.i(this.iHasMore, 1);
        ArrayList<GiftRankItem> arrayList = this.vctGiftRankItem;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 2);
        }
        GiftRankItem giftRankItem = this.stUserRankItem;
        if (giftRankItem != null) {
            jceOutputStream.k(giftRankItem, 3);
        }
        // uRank and lCurrencyNum have no null check and are always passed, even when both are
        // zero.
        jceOutputStream.j(this.uRank, 4);
        jceOutputStream.j(this.lCurrencyNum, 5);
    }
}
