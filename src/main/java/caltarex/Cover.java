/*
 * Holds one cover entry's song, singer, play, rank and timing fields as a JCE struct, and converts
 * it to and from the tagged binary form. readFrom fills each field from tags 0 through 11, and
 * writeTo emits the same tags in the same order, so a value written by one side decodes into the
 * same fields on the other. The overloaded constructors each set a longer run of leading fields in
 * declaration order and leave the rest at their declared defaults. The list structs in these files
 * use it as their element type.
 */
package caltarex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class Cover
        extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * String fields start as empty strings rather than null, so a default instance writes all
     * twelve tags.
     */
    public String strUgcId = "";
    public String strSongMid = "";
    public String strSongName = "";
    public long uSingerUid = 0L;
    public String strSingerName = "";
    public long uPlays = 0L;
    public String strCoverUrl = "";
    public int iScoreRank = 0;
    public long uUgcMask = 0L;
    public long uHeat = 0L;
    public long uPublishTime = 0L;
    public String strAlbumMid = "";

    /**
     * Keeps every field at its declared default; the list structs call this form to build their
     * template elements.
     */
    public Cover() {
    }

    /**
     * Each constructor from here on sets one more field than the one before, in declaration order;
     * fields it does not take keep their defaults.
     */
    public Cover(String strUgcId) {
        this.strUgcId = strUgcId;
    }

    public Cover(String strUgcId, String strSongMid) {
        this.strUgcId = strUgcId;
        this.strSongMid = strSongMid;
    }

    public Cover(String strUgcId, String strSongMid, String strSongName) {
        this.strUgcId = strUgcId;
        this.strSongMid = strSongMid;
        this.strSongName = strSongName;
    }

    public Cover(String strUgcId, String strSongMid, String strSongName, long uSingerUid) {
        this.strUgcId = strUgcId;
        this.strSongMid = strSongMid;
        this.strSongName = strSongName;
        this.uSingerUid = uSingerUid;
    }

    public Cover(String strUgcId, String strSongMid, String strSongName, long uSingerUid, String strSingerName) {
        this.strUgcId = strUgcId;
        this.strSongMid = strSongMid;
        this.strSongName = strSongName;
        this.uSingerUid = uSingerUid;
        this.strSingerName = strSingerName;
    }

    public Cover(String strUgcId, String strSongMid, String strSongName, long uSingerUid, String strSingerName, long uPlays) {
        this.strUgcId = strUgcId;
        this.strSongMid = strSongMid;
        this.strSongName = strSongName;
        this.uSingerUid = uSingerUid;
        this.strSingerName = strSingerName;
        this.uPlays = uPlays;
    }

    public Cover(String strUgcId, String strSongMid, String strSongName, long uSingerUid, String strSingerName, long uPlays, String strCoverUrl) {
        this.strUgcId = strUgcId;
        this.strSongMid = strSongMid;
        this.strSongName = strSongName;
        this.uSingerUid = uSingerUid;
        this.strSingerName = strSingerName;
        this.uPlays = uPlays;
        this.strCoverUrl = strCoverUrl;
    }

    public Cover(String strUgcId, String strSongMid, String strSongName, long uSingerUid, String strSingerName, long uPlays, String strCoverUrl, int iScoreRank) {
        this.strUgcId = strUgcId;
        this.strSongMid = strSongMid;
        this.strSongName = strSongName;
        this.uSingerUid = uSingerUid;
        this.strSingerName = strSingerName;
        this.uPlays = uPlays;
        this.strCoverUrl = strCoverUrl;
        this.iScoreRank = iScoreRank;
    }

    public Cover(String strUgcId, String strSongMid, String strSongName, long uSingerUid, String strSingerName, long uPlays, String strCoverUrl, int iScoreRank, long uUgcMask) {
        this.strUgcId = strUgcId;
        this.strSongMid = strSongMid;
        this.strSongName = strSongName;
        this.uSingerUid = uSingerUid;
        this.strSingerName = strSingerName;
        this.uPlays = uPlays;
        this.strCoverUrl = strCoverUrl;
        this.iScoreRank = iScoreRank;
        this.uUgcMask = uUgcMask;
    }

    public Cover(String strUgcId, String strSongMid, String strSongName, long uSingerUid, String strSingerName, long uPlays, String strCoverUrl, int iScoreRank, long uUgcMask, long uHeat) {
        this.strUgcId = strUgcId;
        this.strSongMid = strSongMid;
        this.strSongName = strSongName;
        this.uSingerUid = uSingerUid;
        this.strSingerName = strSingerName;
        this.uPlays = uPlays;
        this.strCoverUrl = strCoverUrl;
        this.iScoreRank = iScoreRank;
        this.uUgcMask = uUgcMask;
        this.uHeat = uHeat;
    }

    public Cover(String strUgcId, String strSongMid, String strSongName, long uSingerUid, String strSingerName, long uPlays, String strCoverUrl, int iScoreRank, long uUgcMask, long uHeat, long uPublishTime) {
        this.strUgcId = strUgcId;
        this.strSongMid = strSongMid;
        this.strSongName = strSongName;
        this.uSingerUid = uSingerUid;
        this.strSingerName = strSingerName;
        this.uPlays = uPlays;
        this.strCoverUrl = strCoverUrl;
        this.iScoreRank = iScoreRank;
        this.uUgcMask = uUgcMask;
        this.uHeat = uHeat;
        this.uPublishTime = uPublishTime;
    }

    /**
     * Sets all twelve fields; the argument order matches tag order 0 to 11 in readFrom and
     * writeTo.
     */
    public Cover(String strUgcId, String strSongMid, String strSongName, long uSingerUid, String strSingerName, long uPlays, String strCoverUrl, int iScoreRank, long uUgcMask, long uHeat, long uPublishTime, String strAlbumMid) {
        this.strUgcId = strUgcId;
        this.strSongMid = strSongMid;
        this.strSongName = strSongName;
        this.uSingerUid = uSingerUid;
        this.strSingerName = strSingerName;
        this.uPlays = uPlays;
        this.strCoverUrl = strCoverUrl;
        this.iScoreRank = iScoreRank;
        this.uUgcMask = uUgcMask;
        this.uHeat = uHeat;
        this.uPublishTime = uPublishTime;
        this.strAlbumMid = strAlbumMid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every read passes false as the required flag, so a message that lacks some tags still
        // decodes instead of failing. Tag numbers must stay paired with the same fields on both
        // sides, because the peer matches by tag: moving strCoverUrl from 6 to 7, for example,
        // would collide with iScoreRank.
        this.strUgcId = jceInputStream.readString(0, false);
        this.strSongMid = jceInputStream.readString(1, false);
        this.strSongName = jceInputStream.readString(2, false);
        // Numeric reads pass the field's current value as the fallback, which is returned when the
        // tag is absent, so a missing tag 3 leaves uSingerUid at 0 on a fresh object.
        this.uSingerUid = jceInputStream.read(this.uSingerUid, 3, false);
        this.strSingerName = jceInputStream.readString(4, false);
        this.uPlays = jceInputStream.read(this.uPlays, 5, false);
        this.strCoverUrl = jceInputStream.readString(6, false);
        this.iScoreRank = jceInputStream.read(this.iScoreRank, 7, false);
        this.uUgcMask = jceInputStream.read(this.uUgcMask, 8, false);
        this.uHeat = jceInputStream.read(this.uHeat, 9, false);
        this.uPublishTime = jceInputStream.read(this.uPublishTime, 10, false);
        this.strAlbumMid = jceInputStream.readString(11, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null string field is skipped and its tag left out of the output; a string that is only
        // empty is still written.
        if (this.strUgcId != null) {
            jceOutputStream.write(this.strUgcId, 0);
        }
        if (this.strSongMid != null) {
            jceOutputStream.write(this.strSongMid, 1);
        }
        if (this.strSongName != null) {
            jceOutputStream.write(this.strSongName, 2);
        }
        // Numeric fields cannot be null, so their tags are always written, even when the value is
        // 0.
        jceOutputStream.write(this.uSingerUid, 3);
        if (this.strSingerName != null) {
            jceOutputStream.write(this.strSingerName, 4);
        }
        jceOutputStream.write(this.uPlays, 5);
        if (this.strCoverUrl != null) {
            jceOutputStream.write(this.strCoverUrl, 6);
        }
        jceOutputStream.write(this.iScoreRank, 7);
        jceOutputStream.write(this.uUgcMask, 8);
        jceOutputStream.write(this.uHeat, 9);
        jceOutputStream.write(this.uPublishTime, 10);
        if (this.strAlbumMid != null) {
            jceOutputStream.write(this.strAlbumMid, 11);
        }
    }
}
