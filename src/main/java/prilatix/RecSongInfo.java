/*
 * Describes one entry in GetDailySongRsp's list, with the same tag layout as RecGedanInfo: songid
 * and algoId as longs at tags 0 and 1, then algtype, traceId and abtestId as strings at tags 2 to
 * 4. Constructors fill a prefix of the fields in declaration order and leave the rest at 0 or
 * empty strings. As a result, a default instance writes all five tags.
 */
package prilatix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RecSongInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long songid;
    public long algoId;
    public String algtype;
    public String traceId;
    public String abtestId;

    /**
     * These defaults are what the template element in GetDailySongRsp's static list carries.
     */
    public RecSongInfo() {
        this.songid = 0L;
        this.algoId = 0L;
        this.algtype = "";
        this.traceId = "";
        this.abtestId = "";
    }

    public RecSongInfo(long songid) {
        this.songid = 0L;
        this.algoId = 0L;
        this.algtype = "";
        this.traceId = "";
        this.abtestId = "";
        this.songid = songid;
    }

    public RecSongInfo(long songid, long algoId) {
        this.songid = 0L;
        this.algoId = 0L;
        this.algtype = "";
        this.traceId = "";
        this.abtestId = "";
        this.songid = songid;
        this.algoId = algoId;
    }

    public RecSongInfo(long songid, long algoId, String algtype) {
        this.songid = 0L;
        this.algoId = 0L;
        this.algtype = "";
        this.traceId = "";
        this.abtestId = "";
        this.songid = songid;
        this.algoId = algoId;
        this.algtype = algtype;
    }

    /**
     * For example, RecSongInfo(5, 2, "a", null) stores the null traceId, so writeTo emits tags 0,
     * 1, 2 and 4 but not 3.
     */
    public RecSongInfo(long songid, long algoId, String algtype, String traceId) {
        this.songid = 0L;
        this.algoId = 0L;
        this.algtype = "";
        this.traceId = "";
        this.abtestId = "";
        this.songid = songid;
        this.algoId = algoId;
        this.algtype = algtype;
        this.traceId = traceId;
    }

    public RecSongInfo(long songid, long algoId, String algtype, String traceId, String abtestId) {
        this.songid = 0L;
        this.algoId = 0L;
        this.algtype = "";
        this.traceId = "";
        this.abtestId = "";
        this.songid = songid;
        this.algoId = algoId;
        this.algtype = algtype;
        this.traceId = traceId;
        this.abtestId = abtestId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.songid = jceInputStream.f(this.songid, 0, false);
        this.algoId = jceInputStream.f(this.algoId, 1, false);
        this.algtype = jceInputStream.y(2, false);
        this.traceId = jceInputStream.y(3, false);
        this.abtestId = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Both longs are written unconditionally; only the three strings that follow are guarded
        // against null.
        jceOutputStream.j(this.songid, 0);
        jceOutputStream.j(this.algoId, 1);
        String algtype = this.algtype;
        if (algtype != null) {
            jceOutputStream.m(algtype, 2);
        }
        String traceId = this.traceId;
        if (traceId != null) {
            jceOutputStream.m(traceId, 3);
        }
        String abtestId = this.abtestId;
        if (abtestId != null) {
            jceOutputStream.m(abtestId, 4);
        }
    }
}
