/*
 * Describes one UGC item with ten fields, among them an id string, an owner id, cover, score-rank,
 * share and song-name strings, a play count, a chorus flag and an int type code. It is converted
 * to and from the JCE tagged binary format as a JceStruct. writeTo emits the fields under tags 0
 * to 9 in declaration order, and readFrom reads them back in the same order. Unlike the other
 * fields, bChorused defaults to true rather than false in every constructor that does not take it.
 * A missing tag 6 therefore leaves the flag true when decoding into a fresh instance.
 */
package garbevio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UgcInfo extends JceStruct
{
    public static int cache_eUgcType;
    private static final long serialVersionUID = 0L;

    /**
     * Tag 0 is a string here, so unlike the long-keyed structs the very first tag can be absent
     * from the output when strUgcId is null.
     */
    public String strUgcId;
    public long uUid;
    public String strPrivinixMid;
    public String strCover;
    public String strScoreRank;
    public int iPlayTimes;
    public boolean bChorused;
    public String strShareId;
    public String strSongName;
    public int eUgcType;

    /**
     * Defaults are the empty string for every string field, 0 for numbers and true for bChorused.
     */
    public UgcInfo() {
        this.strUgcId = "";
        this.uUid = 0L;
        this.strPrivinixMid = "";
        this.strCover = "";
        this.strScoreRank = "";
        this.iPlayTimes = 0;
        this.bChorused = true;
        this.strShareId = "";
        this.strSongName = "";
        this.eUgcType = 0;
    }

    /**
     * Each constructor sets its leading arguments and fills all later fields with the no-arg
     * defaults, bChorused included. For example, new UgcInfo("a", 3L) has iPlayTimes 0 and
     * bChorused true.
     */
    public UgcInfo(final String strUgcId) {
        this.uUid = 0L;
        this.strPrivinixMid = "";
        this.strCover = "";
        this.strScoreRank = "";
        this.iPlayTimes = 0;
        this.bChorused = true;
        this.strShareId = "";
        this.strSongName = "";
        this.eUgcType = 0;
        this.strUgcId = strUgcId;
    }

    public UgcInfo(final String strUgcId, final long uUid) {
        this.strPrivinixMid = "";
        this.strCover = "";
        this.strScoreRank = "";
        this.iPlayTimes = 0;
        this.bChorused = true;
        this.strShareId = "";
        this.strSongName = "";
        this.eUgcType = 0;
        this.strUgcId = strUgcId;
        this.uUid = uUid;
    }

    public UgcInfo(final String strUgcId, final long uUid, final String strPrivinixMid) {
        this.strCover = "";
        this.strScoreRank = "";
        this.iPlayTimes = 0;
        this.bChorused = true;
        this.strShareId = "";
        this.strSongName = "";
        this.eUgcType = 0;
        this.strUgcId = strUgcId;
        this.uUid = uUid;
        this.strPrivinixMid = strPrivinixMid;
    }

    public UgcInfo(final String strUgcId, final long uUid, final String strPrivinixMid, final String strCover) {
        this.strScoreRank = "";
        this.iPlayTimes = 0;
        this.bChorused = true;
        this.strShareId = "";
        this.strSongName = "";
        this.eUgcType = 0;
        this.strUgcId = strUgcId;
        this.uUid = uUid;
        this.strPrivinixMid = strPrivinixMid;
        this.strCover = strCover;
    }

    public UgcInfo(final String strUgcId, final long uUid, final String strPrivinixMid, final String strCover, final String strScoreRank) {
        this.iPlayTimes = 0;
        this.bChorused = true;
        this.strShareId = "";
        this.strSongName = "";
        this.eUgcType = 0;
        this.strUgcId = strUgcId;
        this.uUid = uUid;
        this.strPrivinixMid = strPrivinixMid;
        this.strCover = strCover;
        this.strScoreRank = strScoreRank;
    }

    public UgcInfo(final String strUgcId, final long uUid, final String strPrivinixMid, final String strCover, final String strScoreRank, final int iPlayTimes) {
        this.bChorused = true;
        this.strShareId = "";
        this.strSongName = "";
        this.eUgcType = 0;
        this.strUgcId = strUgcId;
        this.uUid = uUid;
        this.strPrivinixMid = strPrivinixMid;
        this.strCover = strCover;
        this.strScoreRank = strScoreRank;
        this.iPlayTimes = iPlayTimes;
    }

    /**
     * From this seven-argument form onward, the caller's bChorused replaces the default true. The
     * shorter forms always keep true.
     */
    public UgcInfo(final String strUgcId, final long uUid, final String strPrivinixMid, final String strCover, final String strScoreRank, final int iPlayTimes, final boolean bChorused) {
        this.strShareId = "";
        this.strSongName = "";
        this.eUgcType = 0;
        this.strUgcId = strUgcId;
        this.uUid = uUid;
        this.strPrivinixMid = strPrivinixMid;
        this.strCover = strCover;
        this.strScoreRank = strScoreRank;
        this.iPlayTimes = iPlayTimes;
        this.bChorused = bChorused;
    }

    public UgcInfo(final String strUgcId, final long uUid, final String strPrivinixMid, final String strCover, final String strScoreRank, final int iPlayTimes, final boolean bChorused, final String strShareId) {
        this.strSongName = "";
        this.eUgcType = 0;
        this.strUgcId = strUgcId;
        this.uUid = uUid;
        this.strPrivinixMid = strPrivinixMid;
        this.strCover = strCover;
        this.strScoreRank = strScoreRank;
        this.iPlayTimes = iPlayTimes;
        this.bChorused = bChorused;
        this.strShareId = strShareId;
    }

    public UgcInfo(final String strUgcId, final long uUid, final String strPrivinixMid, final String strCover, final String strScoreRank, final int iPlayTimes, final boolean bChorused, final String strShareId, final String strSongName) {
        this.eUgcType = 0;
        this.strUgcId = strUgcId;
        this.uUid = uUid;
        this.strPrivinixMid = strPrivinixMid;
        this.strCover = strCover;
        this.strScoreRank = strScoreRank;
        this.iPlayTimes = iPlayTimes;
        this.bChorused = bChorused;
        this.strShareId = strShareId;
        this.strSongName = strSongName;
    }

    /**
     * Only this full constructor sets eUgcType; every shorter one leaves it at 0. Null strings
     * passed in are kept and later omitted by writeTo.
     */
    public UgcInfo(final String strUgcId, final long uUid, final String strPrivinixMid, final String strCover, final String strScoreRank, final int iPlayTimes, final boolean bChorused, final String strShareId, final String strSongName, final int eUgcType) {
        this.strUgcId = strUgcId;
        this.uUid = uUid;
        this.strPrivinixMid = strPrivinixMid;
        this.strCover = strCover;
        this.strScoreRank = strScoreRank;
        this.iPlayTimes = iPlayTimes;
        this.bChorused = bChorused;
        this.strShareId = strShareId;
        this.strSongName = strSongName;
        this.eUgcType = eUgcType;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.strUgcId = jceInputStream.readString(0, false);
        this.uUid = jceInputStream.read(this.uUid, 1, false);
        this.strPrivinixMid = jceInputStream.readString(2, false);
        this.strCover = jceInputStream.readString(3, false);
        this.strScoreRank = jceInputStream.readString(4, false);
        this.iPlayTimes = jceInputStream.read(this.iPlayTimes, 5, false);
        // The boolean read goes through the boolean overload under tag 6, so any other code
        // reading this struct must treat tag 6 as a boolean.
        this.bChorused = jceInputStream.read(this.bChorused, 6, false);
        this.strShareId = jceInputStream.readString(7, false);
        this.strSongName = jceInputStream.readString(8, false);
        this.eUgcType = jceInputStream.read(this.eUgcType, 9, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // A null string field is skipped, so its tag, here tag 0, is simply missing from the
        // encoded output.
        if (this.strUgcId != null) {
            jceOutputStream.write(this.strUgcId, 0);
        }
        jceOutputStream.write(this.uUid, 1);
        if (this.strPrivinixMid != null) {
            jceOutputStream.write(this.strPrivinixMid, 2);
        }
        if (this.strCover != null) {
            jceOutputStream.write(this.strCover, 3);
        }
        if (this.strScoreRank != null) {
            jceOutputStream.write(this.strScoreRank, 4);
        }
        jceOutputStream.write(this.iPlayTimes, 5);
        // bChorused is written even when false, so a false value survives a round-trip instead of
        // reverting to the true default.
        jceOutputStream.write(this.bChorused, 6);
        if (this.strShareId != null) {
            jceOutputStream.write(this.strShareId, 7);
        }
        if (this.strSongName != null) {
            jceOutputStream.write(this.strSongName, 8);
        }
        // eUgcType is written as a plain int with no range check; whatever code the caller stored
        // goes out under tag 9.
        jceOutputStream.write(this.eUgcType, 9);
    }
}
