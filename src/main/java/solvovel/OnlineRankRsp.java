/*
 * Holds one page of an online ranking under numbers 0 to 5: a pass-back string, a has-more
 * integer, a GiftRankItem list, a separate stUserRankItem, a rank and a maximum rank count. The
 * layout is the same as GiftRankRsp, except that number 5 is uMaxRankNum instead of a currency
 * count. readFrom uses two static cache objects for the list and the single item. writeTo skips
 * the string, list and item when they are null.
 */
package solvovel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import welrivik.GiftRankItem;

public final class OnlineRankRsp extends JceStruct {
    /**
     * Static and shared. The static block puts one empty GiftRankItem in it, and readFrom passes
     * it for number 2 instead of the current field.
     */
    public static ArrayList<GiftRankItem> cache_vctGiftRankItem = new ArrayList<>();
    public static GiftRankItem cache_stUserRankItem;
    public String strPassBack;
    public int iHasMore;
    public ArrayList<GiftRankItem> vctGiftRankItem;
    public GiftRankItem stUserRankItem;
    public long uRank;
    public long uMaxRankNum;

    static {
        cache_vctGiftRankItem.add(new GiftRankItem());
        // Built once for all instances and passed by readFrom for number 3.
        cache_stUserRankItem = new GiftRankItem();
    }

    public OnlineRankRsp() {
        this.strPassBack = "";
        this.iHasMore = 0;
        this.vctGiftRankItem = null;
        // Null by default, so writeTo leaves out numbers 2 and 3 until a list and an item are
        // assigned.
        this.stUserRankItem = null;
        this.uRank = 0L;
        this.uMaxRankNum = 0L;
    }

    public OnlineRankRsp(String strPassBack, int iHasMore, ArrayList<GiftRankItem> arrayList, GiftRankItem giftRankItem, long uRank, long uMaxRankNum) {
        this.strPassBack = strPassBack;
        this.iHasMore = iHasMore;
        this.vctGiftRankItem = arrayList;
        this.stUserRankItem = giftRankItem;
        this.uRank = uRank;
        this.uMaxRankNum = uMaxRankNum;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strPassBack = jceInputStream.y(0, false);
        this.iHasMore = jceInputStream.e(this.iHasMore, 1, false);
        this.vctGiftRankItem = (ArrayList) jceInputStream.h(cache_vctGiftRankItem, 2, false);
        this.stUserRankItem = (GiftRankItem) jceInputStream.g(cache_stUserRankItem, 3, false);
        this.uRank = jceInputStream.f(this.uRank, 4, false);
        this.uMaxRankNum = jceInputStream.f(this.uMaxRankNum, 5, false);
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
        // The rank and the maximum rank count are always passed, with no null check, even when
        // both are zero.
        jceOutputStream.j(this.uRank, 4);
        jceOutputStream.j(this.uMaxRankNum, 5);
    }
}
