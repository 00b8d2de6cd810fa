/*
 * Holds one entry of eight fields and moves them through a JceStruct at tags 0 to 7: songid, two
 * doubles (score and song_score), two ints (reason and flag) and three more strings. readFrom and
 * writeTo use the same tag for each field, and the constructors take a growing prefix of that tag
 * order. writeTo skips any null string but always writes the numeric fields.
 */
package talneza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class similarSong extends JceStruct {
    private static final long serialVersionUID = 0;
    public static int cache_reason;
    public String abtestid;
    public String algotype;
    public int flag;
    /**
     * reason accepts any int; this class does not check it against the REC_REASON codes.
     */
    public int reason;
    /**
     * score and song_score are the only doubles. They are read with c and written with g, at tags
     * 1 and 3.
     */
    public double score;
    public double song_score;
    public String songid;
    public String traceid;

    /**
     * All four strings start empty, not null, so a default instance writes all eight tags, 0
     * through 7.
     */
    public similarSong() {
        this.songid = "";
        this.score = 0.0;
        this.reason = 0;
        this.song_score = 0.0;
        this.flag = 0;
        this.abtestid = "";
        this.algotype = "";
        this.traceid = "";
    }

    /**
     * Each further constructor adds one parameter in tag order and leaves the rest at 0, 0.0 or an
     * empty string. For example, similarSong("x", 0.5) has reason 0, song_score 0.0, flag 0, and
     * empty abtestid, algotype and traceid.
     */
    public similarSong(String songid) {
        this.score = 0.0;
        this.reason = 0;
        this.song_score = 0.0;
        this.flag = 0;
        this.abtestid = "";
        this.algotype = "";
        this.traceid = "";
        this.songid = songid;
    }

    public similarSong(String songid, double score) {
        this.reason = 0;
        this.song_score = 0.0;
        this.flag = 0;
        this.abtestid = "";
        this.algotype = "";
        this.traceid = "";
        this.songid = songid;
        this.score = score;
    }

    public similarSong(String songid, double score, int reason) {
        this.song_score = 0.0;
        this.flag = 0;
        this.abtestid = "";
        this.algotype = "";
        this.traceid = "";
        this.songid = songid;
        this.score = score;
        this.reason = reason;
    }

    public similarSong(String songid, double score, int reason, double song_score) {
        this.flag = 0;
        this.abtestid = "";
        this.algotype = "";
        this.traceid = "";
        this.songid = songid;
        this.score = score;
        this.reason = reason;
        this.song_score = song_score;
    }

    public similarSong(String songid, double score, int reason, double song_score, int flag) {
        this.abtestid = "";
        this.algotype = "";
        this.traceid = "";
        this.songid = songid;
        this.score = score;
        this.reason = reason;
        this.song_score = song_score;
        this.flag = flag;
    }

    public similarSong(String songid, double score, int reason, double song_score, int flag, String abtestid) {
        this.algotype = "";
        this.traceid = "";
        this.songid = songid;
        this.score = score;
        this.reason = reason;
        this.song_score = song_score;
        this.flag = flag;
        this.abtestid = abtestid;
    }

    public similarSong(String songid, double score, int reason, double song_score, int flag, String abtestid, String algotype) {
        this.traceid = "";
        this.songid = songid;
        this.score = score;
        this.reason = reason;
        this.song_score = song_score;
        this.flag = flag;
        this.abtestid = abtestid;
        this.algotype = algotype;
    }

    /**
     * This full form applies no defaults. A null songid or other null string argument is stored as
     * is and then skipped by writeTo.
     */
    public similarSong(String songid, double score, int reason, double song_score, int flag, String abtestid, String algotype, String traceid) {
        this.songid = songid;
        this.score = score;
        this.reason = reason;
        this.song_score = song_score;
        this.flag = flag;
        this.abtestid = abtestid;
        this.algotype = algotype;
        this.traceid = traceid;
    }

    @Override
    public void readFrom(c_2 ojs) {
        // Strings are read with y, given only the tag and false. The numeric reads also pass in
        // the field's current value.
        this.songid = ojs.y(0, false);
        this.score = ojs.c(this.score, 1, false);
        this.reason = ojs.e(this.reason, 2, false);
        this.song_score = ojs.c(this.song_score, 3, false);
        this.flag = ojs.e(this.flag, 4, false);
        this.abtestid = ojs.y(5, false);
        this.algotype = ojs.y(6, false);
        this.traceid = ojs.y(7, false);
    }

    @Override
    public void writeTo(d_2 ojs) {
        // songid at tag 0 is null-guarded like the other strings, so an instance with a null
        // songid is written starting from tag 1.
        if (this.songid != null) {
            ojs.m(this.songid, 0);
        }
        ojs.g(this.score, 1);
        ojs.i(this.reason, 2);
        ojs.g(this.song_score, 3);
        ojs.i(this.flag, 4);
        if (this.abtestid != null) {
            ojs.m(this.abtestid, 5);
        }
        if (this.algotype != null) {
            ojs.m(this.algotype, 6);
        }
        if (this.traceid != null) {
            ojs.m(this.traceid, 7);
        }
    }
}
