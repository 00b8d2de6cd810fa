/*
 * Describes one recommended song as a JceStruct: an id string, a double score, an int reason and
 * three more strings, on tags 0 through 5. The constructors telescope over these fields in order,
 * defaulting unset strings to empty and numbers to zero. writeTo always sends score and reason but
 * drops any null string tag. readFrom refills all six fields in tag order.
 */
package lantenix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SimilarSong extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String songid;
    /**
     * The score is a double, written with g on tag 1 and read back with c, apart from the int and
     * string calls.
     */
    public double score;
    /**
     * Every constructor that does not take reason sets it to 0.
     */
    public int reason;
    public String abtestid;
    public String algotype;
    public String traceid;

    public SimilarSong()
    {
        this.songid = "";
        this.score = 0.0D;
        this.reason = 0;
        this.abtestid = "";
        this.algotype = "";
        this.traceid = "";
    }

    public SimilarSong(String songid) {
        this.score = 0.0D;
        this.reason = 0;
        this.abtestid = "";
        this.algotype = "";
        this.traceid = "";
        this.songid = songid;
    }

    public SimilarSong(String songid, double score) {
        this.reason = 0;
        this.abtestid = "";
        this.algotype = "";
        this.traceid = "";
        this.songid = songid;
        this.score = score;
    }

    /**
     * For example, new SimilarSong("a", 0.5, 1020) sets songid, score and reason and leaves
     * abtestid, algotype and traceid as empty strings.
     */
    public SimilarSong(String songid, double score, int reason) {
        this.abtestid = "";
        this.algotype = "";
        this.traceid = "";
        this.songid = songid;
        this.score = score;
        this.reason = reason;
    }

    public SimilarSong(String songid, double score, int reason, String abtestid) {
        this.algotype = "";
        this.traceid = "";
        this.songid = songid;
        this.score = score;
        this.reason = reason;
        this.abtestid = abtestid;
    }

    public SimilarSong(String songid, double score, int reason, String abtestid, String algotype) {
        this.traceid = "";
        this.songid = songid;
        this.score = score;
        this.reason = reason;
        this.abtestid = abtestid;
        this.algotype = algotype;
    }

    public SimilarSong(String songid, double score, int reason, String abtestid, String algotype, String traceid) {
        this.songid = songid;
        this.score = score;
        this.reason = reason;
        this.abtestid = abtestid;
        this.algotype = algotype;
        this.traceid = traceid;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        // The string reads pass only the tag and false, while the numeric reads on tags 1 and 2
        // also receive the current field value.
        this.songid = jceInputStream.y(0, false);
        this.score = jceInputStream.c(this.score, 1, false);
        this.reason = jceInputStream.e(this.reason, 2, false);
        this.abtestid = jceInputStream.y(3, false);
        this.algotype = jceInputStream.y(4, false);
        this.traceid = jceInputStream.y(5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        // Strings are checked for null one by one. new SimilarSong(null) writes tags 1 through 5
        // but not tag 0, since the other three strings default to empty rather than null.
        if (this.songid != null)
            jceOutputStream.m(this.songid, 0);
        jceOutputStream.g(this.score, 1);
        jceOutputStream.i(this.reason, 2);
        if (this.abtestid != null)
            jceOutputStream.m(this.abtestid, 3);
        if (this.algotype != null)
            jceOutputStream.m(this.algotype, 4);
        if (this.traceid != null)
            jceOutputStream.m(this.traceid, 5);
    }
}
