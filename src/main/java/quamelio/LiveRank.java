/*
 * Wraps a list of LiveRankUserInfo entries as a JceStruct with a single field at index 0. writeTo
 * skips the list when it is null. readFrom passes the static cache_vecRankList to the read call
 * and casts the result back to the list type; the static block builds that list once with one
 * default LiveRankUserInfo.
 */
package quamelio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class LiveRank extends JceStruct {
    private static final long serialVersionUID = 0L;

    public ArrayList<LiveRankUserInfo> vecRankList = null;

    public LiveRank() {

    }

    public LiveRank(ArrayList<LiveRankUserInfo> vecRankList) {
        this.vecRankList = vecRankList;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vecRankList = (ArrayList<LiveRankUserInfo>) jceInputStream.h(cache_vecRankList, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.vecRankList != null) {
            jceOutputStream.n(this.vecRankList, 0);
        }
    }

    public static ArrayList<LiveRankUserInfo> cache_vecRankList;

    static {
        cache_vecRankList = new ArrayList<>();
        LiveRankUserInfo info = new LiveRankUserInfo();
        cache_vecRankList.add(info);
    }
}
