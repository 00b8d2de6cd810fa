/*
 * Holds two long values and two nested structs, moved to and from a JCE stream under tags 0 to 3.
 * readFrom passes the static cache instances for tags 2 and 3. writeTo omits those two structs
 * when null while always writing both longs.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QueryPKRankRsp extends JceStruct {
    public long uPkRound;
    public long uPKStatus;
    public PKGroupConf stGroupInfo;
    public UnionPKRoundItem stCurRound;

    public QueryPKRankRsp() {
        this.uPkRound = 0L;
        this.uPKStatus = 0L;
        this.stGroupInfo = null;
        this.stCurRound = null;
    }

    /**
     * Stores the given struct references directly, so later changes by the caller to those objects
     * show up when this instance is written.
     */
    public QueryPKRankRsp(long uPkRound, long uPKStatus, PKGroupConf stGroupInfo, UnionPKRoundItem stCurRound) {
        this.uPkRound = uPkRound;
        this.uPKStatus = uPKStatus;
        this.stGroupInfo = stGroupInfo;
        this.stCurRound = stCurRound;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.uPkRound = in.f(this.uPkRound, 0, false);
        this.uPKStatus = in.f(this.uPKStatus, 1, false);
        this.stGroupInfo = (PKGroupConf) in.g(cache_stGroupInfo, 2, false);
        this.stCurRound = (UnionPKRoundItem) in.g(cache_stCurRound, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.j(this.uPkRound, 0);
        out.j(this.uPKStatus, 1);
        PKGroupConf pKGroupConf = this.stGroupInfo;
        if (pKGroupConf != null) {
            out.k(pKGroupConf, 2);
        }
        UnionPKRoundItem unionPKRoundItem = this.stCurRound;
        if (unionPKRoundItem != null) {
            out.k(unionPKRoundItem, 3);
        }
    }

    /**
     * Created once at class load and shared by every instance; only readFrom uses them.
     */
    public static PKGroupConf cache_stGroupInfo;
    public static UnionPKRoundItem cache_stCurRound;

    static {
        cache_stGroupInfo = new PKGroupConf();
        cache_stCurRound = new UnionPKRoundItem();
    }
}
