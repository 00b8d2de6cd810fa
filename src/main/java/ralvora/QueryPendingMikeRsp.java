/*
 * Holds a list of MikeDetail, then two longs, a string and two more longs, written under tags 0 to
 * 5 and read back by the same tags. writeTo skips the list or the string when null, and always
 * writes the longs. The static block creates cache_vctMikeList with one default MikeDetail, which
 * readFrom passes along with tag 0.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class QueryPendingMikeRsp extends JceStruct {
    public static ArrayList<MikeDetail> cache_vctMikeList;
    public ArrayList<MikeDetail> vctMikeList;
    public long llCurTs;
    public long uMaxWaitTime;
    public String strPassBack;
    public long uHasMore;
    public long uTotalSize;

    public QueryPendingMikeRsp() {
        this.vctMikeList = null;
        this.llCurTs = 0L;
        this.uMaxWaitTime = 0L;
        this.strPassBack = "";
        this.uHasMore = 0L;
        this.uTotalSize = 0L;
    }

    /**
     * All arguments are stored directly with no null checks. Passing a null list or string here
     * just drops that tag from what writeTo sends.
     */
    public QueryPendingMikeRsp(ArrayList<MikeDetail> vctMikeList, long llCurTs, long uMaxWaitTime, String strPassBack, long uHasMore, long uTotalSize) {
        this.vctMikeList = vctMikeList;
        this.llCurTs = llCurTs;
        this.uMaxWaitTime = uMaxWaitTime;
        this.strPassBack = strPassBack;
        this.uHasMore = uHasMore;
        this.uTotalSize = uTotalSize;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The tag order mirrors writeTo exactly: 0 is the list, 1 and 2 are longs, 3 is the
        // string, and 4 and 5 are longs. Moving a field to another tag on only one side would pair
        // values with the wrong fields.
        this.vctMikeList = (ArrayList) jceInputStream.h(cache_vctMikeList, 0, false);
        this.llCurTs = jceInputStream.f(this.llCurTs, 1, false);
        this.uMaxWaitTime = jceInputStream.f(this.uMaxWaitTime, 2, false);
        this.strPassBack = jceInputStream.y(3, false);
        this.uHasMore = jceInputStream.f(this.uHasMore, 4, false);
        this.uTotalSize = jceInputStream.f(this.uTotalSize, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<MikeDetail> vctMikeList = this.vctMikeList;
        if (vctMikeList != null) {
            jceOutputStream.n(vctMikeList, 0);
        }
        jceOutputStream.j(this.llCurTs, 1);
        jceOutputStream.j(this.uMaxWaitTime, 2);
        String strPassBack = this.strPassBack;
        if (strPassBack != null) {
            jceOutputStream.m(strPassBack, 3);
        }
        jceOutputStream.j(this.uHasMore, 4);
        jceOutputStream.j(this.uTotalSize, 5);
    }

    static {
        ArrayList<MikeDetail> arrayList = new ArrayList<>();
        cache_vctMikeList = arrayList;
        arrayList.add(new MikeDetail());
    }
}
