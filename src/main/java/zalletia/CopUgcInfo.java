/*
 * Describes one recommended UGC item: its id, song id, type, reason, group, a double score and a
 * trace id. readFrom and writeTo use indices 0 to 6 in field order; the strings are emitted only
 * when non-null, the int, long and double fields always. The constructors each set a leading run
 * of the seven fields and leave the rest at their declared defaults.
 */
package zalletia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 推荐的UGC
 */
public class CopUgcInfo extends JceStruct {
    /**
     * A fixed serialVersionUID of 0 keeps Java serialization from computing one from the class
     * shape.
     */
    private static final long serialVersionUID = 0L;
    public String ugcid = "";                                // ugcid
    public long songid = 0;                                // 歌曲id
    public int prdType = 0;                          // 类型
    public int recReason = 0;                         // 推荐理由
    public int recGroup = 0;                         // 分组
    public double recScore = 0.00;                           // 推荐分
    public String traceid = "";                            // traceid

    public CopUgcInfo() {
    }

    public CopUgcInfo( String ugcid ) {
        this.ugcid = ugcid;
    }

    public CopUgcInfo( String ugcid, long songid ) {
        this.ugcid = ugcid;
        this.songid = songid;
    }

    public CopUgcInfo( String ugcid, long songid, int prdType ) {
        this.ugcid = ugcid;
        this.songid = songid;
        this.prdType = prdType;
    }

    public CopUgcInfo( String ugcid, long songid, int prdType, int recReason ) {
        this.ugcid = ugcid;
        this.songid = songid;
        this.prdType = prdType;
        this.recReason = recReason;
    }

    public CopUgcInfo( String ugcid, long songid, int prdType, int recReason, int recGroup ) {
        this.ugcid = ugcid;
        this.songid = songid;
        this.prdType = prdType;
        this.recReason = recReason;
        this.recGroup = recGroup;
    }

    /**
     * For example, new CopUgcInfo("u1", 5L, 2, 1, 3, 0.75) sets every field but traceid, which
     * stays "".
     */
    public CopUgcInfo( String ugcid, long songid, int prdType, int recReason, int recGroup, double recScore ) {
        this.ugcid = ugcid;
        this.songid = songid;
        this.prdType = prdType;
        this.recReason = recReason;
        this.recGroup = recGroup;
        this.recScore = recScore;
    }

    public CopUgcInfo( String ugcid, long songid, int prdType, int recReason, int recGroup, double recScore, String traceid ) {
        this.ugcid = ugcid;
        this.songid = songid;
        this.prdType = prdType;
        this.recReason = recReason;
        this.recGroup = recGroup;
        this.recScore = recScore;
        this.traceid = traceid;
    }


    @Override
    public void readFrom( c_2 _os ) {
        this.ugcid = _os.y(0, false);
        this.songid = _os.f(this.songid, 1, false);
        // The three int fields go through e and i, the long through f and j, and recScore through
        // c and g; a type change must switch both calls.
        this.prdType = _os.e(this.prdType, 2, false);
        this.recReason = _os.e(this.recReason, 3, false);
        this.recGroup = _os.e(this.recGroup, 4, false);
        this.recScore = _os.c(this.recScore, 5, false);
        this.traceid = _os.y(6, false);
    }

    @Override
    public void writeTo( d_2 _os ) {
        // ugcid at index 0 and traceid at index 6 are the only fields that can be omitted from the
        // output.
        if (null != this.ugcid) {
            _os.m(this.ugcid, 0);
        }
        _os.j(this.songid, 1);
        _os.i(this.prdType, 2);
        _os.i(this.recReason, 3);
        _os.i(this.recGroup, 4);
        _os.g(this.recScore, 5);
        if (null != this.traceid) {
            _os.m(this.traceid, 6);
        }
    }

}
