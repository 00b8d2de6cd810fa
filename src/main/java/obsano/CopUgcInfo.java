/*
 * Holds one record of seven fields (an id string, a long, three ints, a double and a trace string)
 * and maps them to JCE numbers 0 through 6 in readFrom and writeTo. The constructors form a chain
 * of overloads, each taking one more field in numbering order and setting the rest to 0, 0.0 or
 * the empty string. Only the two strings can be left out of writeTo; the five numeric fields are
 * passed every time.
 */
package obsano;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CopUgcInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public int prdType;
    public int recGroup;
    public int recReason;
    public double recScore;
    public long songid;
    public String traceid;
    public String ugcid;

    /**
     * These defaults match those of every shorter overload, so an object built with any prefix of
     * the arguments differs only in the fields given.
     */
    public CopUgcInfo() {
        this.ugcid = "";
        this.songid = 0;
        this.prdType = 0;
        this.recReason = 0;
        this.recGroup = 0;
        this.recScore = 0.0d;
        this.traceid = "";
    }

    public CopUgcInfo(String ugcid) {
        this.songid = 0;
        this.prdType = 0;
        this.recReason = 0;
        this.recGroup = 0;
        this.recScore = 0.0d;
        this.traceid = "";
        this.ugcid = ugcid;
    }

    public CopUgcInfo(String ugcid, long songid) {
        this.prdType = 0;
        this.recReason = 0;
        this.recGroup = 0;
        this.recScore = 0.0d;
        this.traceid = "";
        this.ugcid = ugcid;
        this.songid = songid;
    }

    public CopUgcInfo(String ugcid, long songid, int prdType) {
        this.recReason = 0;
        this.recGroup = 0;
        this.recScore = 0.0d;
        this.traceid = "";
        this.ugcid = ugcid;
        this.songid = songid;
        this.prdType = prdType;
    }

    public CopUgcInfo(String ugcid, long songid, int prdType, int recReason) {
        this.recGroup = 0;
        this.recScore = 0.0d;
        this.traceid = "";
        this.ugcid = ugcid;
        this.songid = songid;
        this.prdType = prdType;
        this.recReason = recReason;
    }

    public CopUgcInfo(String ugcid, long songid, int prdType, int recReason, int recGroup) {
        this.recScore = 0.0d;
        this.traceid = "";
        this.ugcid = ugcid;
        this.songid = songid;
        this.prdType = prdType;
        this.recReason = recReason;
        this.recGroup = recGroup;
    }

    public CopUgcInfo(String ugcid, long songid, int prdType, int recReason, int recGroup, double recScore) {
        this.traceid = "";
        this.ugcid = ugcid;
        this.songid = songid;
        this.prdType = prdType;
        this.recReason = recReason;
        this.recGroup = recGroup;
        this.recScore = recScore;
    }

    public CopUgcInfo(String ugcid, long songid, int prdType, int recReason, int recGroup, double recScore, String traceid) {
        this.ugcid = ugcid;
        this.songid = songid;
        this.prdType = prdType;
        this.recReason = recReason;
        this.recGroup = recGroup;
        this.recScore = recScore;
        this.traceid = traceid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // For the numeric fields the current value goes in first, alongside its number, so a call
        // on a fresh object passes 0 or 0.0; the string reads take only the number.
        this.ugcid = jceInputStream.y(0, false);
        this.songid = jceInputStream.f(this.songid, 1, false);
        this.prdType = jceInputStream.e(this.prdType, 2, false);
        this.recReason = jceInputStream.e(this.recReason, 3, false);
        this.recGroup = jceInputStream.e(this.recGroup, 4, false);
        this.recScore = jceInputStream.c(this.recScore, 5, false);
        this.traceid = jceInputStream.y(6, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Writes follow the read order 0 to 6, and the numbers must stay in step with readFrom; a
        // null ugcid or traceid drops only that one number.
        String str = this.ugcid;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        // songid, a long, goes through j, while the three ints go through i and recScore through
        // g, mirroring f, e and c on the read side.
        jceOutputStream.j(this.songid, 1);
        jceOutputStream.i(this.prdType, 2);
        jceOutputStream.i(this.recReason, 3);
        jceOutputStream.i(this.recGroup, 4);
        jceOutputStream.g(this.recScore, 5);
        String traceId = this.traceid;
        if (traceId != null) {
            jceOutputStream.m(traceId, 6);
        }
    }
}
