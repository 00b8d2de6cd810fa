/*
 * Carries a list of PKUserRankItem at tag 0, a string at tag 1, a long at tag 2 and a
 * SupportUserItem at tag 3. readFrom fills them in that order using the two static caches for the
 * list and the struct. writeTo writes uHasMore every time but each reference field only when it is
 * non-null.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QuerySupportRankRsp extends JceStruct {
    public ArrayList<PKUserRankItem> vctRank;
    public String strPassBack;
    public long uHasMore;
    public SupportUserItem stCurUserData;

    /**
     * Only strPassBack starts as an empty string; the list and struct start null and are left out
     * of writeTo until set.
     */
    public QuerySupportRankRsp() {
        this.vctRank = null;
        this.strPassBack = "";
        this.uHasMore = 0L;
        this.stCurUserData = null;
    }

    public QuerySupportRankRsp(ArrayList<PKUserRankItem> vctRank, String strPassBack, long uHasMore, SupportUserItem stCurUserData) {
        this.vctRank = vctRank;
        this.strPassBack = strPassBack;
        this.uHasMore = uHasMore;
        this.stCurUserData = stCurUserData;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.vctRank = (ArrayList) in.h(cache_vctRank, 0, false);
        this.strPassBack = in.y(1, false);
        this.uHasMore = in.f(this.uHasMore, 2, false);
        this.stCurUserData = (SupportUserItem) in.g(cache_stCurUserData, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        ArrayList<PKUserRankItem> arrayList = this.vctRank;
        if (arrayList != null) {
            out.n(arrayList, 0);
        }
        String str = this.strPassBack;
        if (str != null) {
            out.m(str, 1);
        }
        out.j(this.uHasMore, 2);
        SupportUserItem supportUserItem = this.stCurUserData;
        if (supportUserItem != null) {
            out.k(supportUserItem, 3);
        }
    }

    public static ArrayList<PKUserRankItem> cache_vctRank;
    public static SupportUserItem cache_stCurUserData;

    static {
        // cache_vctRank holds one default PKUserRankItem, and cache_stCurUserData is a lone
        // default instance.
        cache_vctRank = new ArrayList<>();
        PKUserRankItem pKUserRankItem = new PKUserRankItem();
        cache_vctRank.add(pKUserRankItem);
        cache_stCurUserData = new SupportUserItem();
    }
}
