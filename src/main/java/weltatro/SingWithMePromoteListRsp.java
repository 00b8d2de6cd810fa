/*
 * Response holding a list of PlayerInfo entries plus has-more and total longs, serialized under
 * tags 0 to 2. readFrom passes the static cache_vecPlayerInfo to the reader for the list and then
 * reads both longs. writeTo omits the list when it is null and always writes the longs.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SingWithMePromoteListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This static list is shared by every instance and seeded once with one default PlayerInfo. It
     * is passed to the reader for tag 0 on each readFrom.
     */
    public static ArrayList<PlayerInfo> cache_vecPlayerInfo = new ArrayList<>();

    static {
        cache_vecPlayerInfo.add(new PlayerInfo());
    }

    /**
     * Because the default is null, a fresh response writes no tag 0 until a list is assigned.
     */
    public ArrayList<PlayerInfo> vecPlayerInfo = null;
    public long uHasMore = 0L;
    public long uTotal = 0L;

    public SingWithMePromoteListRsp() {
    }

    public SingWithMePromoteListRsp(
            ArrayList<PlayerInfo> vecPlayerInfo
    ) {
        this.vecPlayerInfo = vecPlayerInfo;
    }

    public SingWithMePromoteListRsp(
            ArrayList<PlayerInfo> vecPlayerInfo,
            long uHasMore
    ) {
        this.vecPlayerInfo = vecPlayerInfo;
        this.uHasMore = uHasMore;
    }

    public SingWithMePromoteListRsp(
            ArrayList<PlayerInfo> vecPlayerInfo,
            long uHasMore,
            long uTotal
    ) {
        this.vecPlayerInfo = vecPlayerInfo;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The result for tag 0 is cast unchecked to ArrayList<PlayerInfo>, and the two long reads
        // then follow in tag order.
        this.vecPlayerInfo = (ArrayList<PlayerInfo>) jceInputStream.h(cache_vecPlayerInfo, 0, false);
        this.uHasMore = jceInputStream.f(this.uHasMore, 1, false);
        this.uTotal = jceInputStream.f(this.uTotal, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<PlayerInfo> vecPlayerInfo = this.vecPlayerInfo;
        if (vecPlayerInfo != null) {
            jceOutputStream.n(vecPlayerInfo, 0);
        }
        jceOutputStream.j(this.uHasMore, 1);
        jceOutputStream.j(this.uTotal, 2);
    }
}
