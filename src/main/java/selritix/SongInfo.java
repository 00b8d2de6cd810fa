/*
 * Holds one song record as a JceStruct and encodes and decodes it by tag. writeTo emits the fields
 * under tags 0 to 10 in declaration order, and readFrom assigns them back from the same tags, so
 * the two tag lists must change together. The constructors form a chain in which each one takes
 * one more field in that same order and leaves the rest at their initializers. searchId appears in
 * neither method, so it is not part of the encoded form.
 */
package selritix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SongInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Starts null, unlike the other strings, and neither readFrom nor writeTo touches it, so a
     * value set here does not survive an encode and decode round trip.
     */
    public String searchId;
    /**
     * String fields start as empty strings rather than null, so writeTo emits their tags by
     * default. Only an explicit null makes writeTo skip that tag, for example one passed through a
     * constructor argument.
     */
    public String strName = "";
    public String strFileMid = "";
    public long uSentenceCount = 0;
    /**
     * bIsSegment, uSegmentStart and uSegmentEnd are stored and encoded independently. No
     * constructor or method ties the bounds to the flag or checks that the start does not exceed
     * the end.
     */
    public boolean bIsSegment = false;
    public long uSegmentStart = 0;
    public long uSegmentEnd = 0;
    public String strSingerName = "";
    public long uMidSize = 0;
    public long lSongMask = 0;
    public String strAlbumMid = "";
    public String strCoverUrl = "";

    public SongInfo() {
    }

    public SongInfo(String strName) {
        this.strName = strName;
    }

    public SongInfo(String strName, String strFileMid) {
        this.strName = strName;
        this.strFileMid = strFileMid;
    }

    /**
     * Example: new SongInfo("a", "b", 5) fills tags 0 to 2 and leaves bIsSegment false, the other
     * longs 0 and the remaining strings empty. writeTo still emits all eleven tags, 0 to 10.
     */
    public SongInfo(String strName, String strFileMid, long uSentenceCount) {
        this.strName = strName;
        this.strFileMid = strFileMid;
        this.uSentenceCount = uSentenceCount;
    }

    public SongInfo(String strName, String strFileMid, long uSentenceCount, boolean bIsSegment) {
        this.strName = strName;
        this.strFileMid = strFileMid;
        this.uSentenceCount = uSentenceCount;
        this.bIsSegment = bIsSegment;
    }

    public SongInfo(String strName, String strFileMid, long uSentenceCount, boolean bIsSegment, long uSegmentStart) {
        this.strName = strName;
        this.strFileMid = strFileMid;
        this.uSentenceCount = uSentenceCount;
        this.bIsSegment = bIsSegment;
        this.uSegmentStart = uSegmentStart;
    }

    public SongInfo(String strName, String strFileMid, long uSentenceCount, boolean bIsSegment, long uSegmentStart, long uSegmentEnd) {
        this.strName = strName;
        this.strFileMid = strFileMid;
        this.uSentenceCount = uSentenceCount;
        this.bIsSegment = bIsSegment;
        this.uSegmentStart = uSegmentStart;
        this.uSegmentEnd = uSegmentEnd;
    }

    public SongInfo(String strName, String strFileMid, long uSentenceCount, boolean bIsSegment, long uSegmentStart, long uSegmentEnd, String strSingerName) {
        this.strName = strName;
        this.strFileMid = strFileMid;
        this.uSentenceCount = uSentenceCount;
        this.bIsSegment = bIsSegment;
        this.uSegmentStart = uSegmentStart;
        this.uSegmentEnd = uSegmentEnd;
        this.strSingerName = strSingerName;
    }

    public SongInfo(String strName, String strFileMid, long uSentenceCount, boolean bIsSegment, long uSegmentStart, long uSegmentEnd, String strSingerName, long uMidSize) {
        this.strName = strName;
        this.strFileMid = strFileMid;
        this.uSentenceCount = uSentenceCount;
        this.bIsSegment = bIsSegment;
        this.uSegmentStart = uSegmentStart;
        this.uSegmentEnd = uSegmentEnd;
        this.strSingerName = strSingerName;
        this.uMidSize = uMidSize;
    }

    public SongInfo(String strName, String strFileMid, long uSentenceCount, boolean bIsSegment, long uSegmentStart, long uSegmentEnd, String strSingerName, long uMidSize, long lSongMask) {
        this.strName = strName;
        this.strFileMid = strFileMid;
        this.uSentenceCount = uSentenceCount;
        this.bIsSegment = bIsSegment;
        this.uSegmentStart = uSegmentStart;
        this.uSegmentEnd = uSegmentEnd;
        this.strSingerName = strSingerName;
        this.uMidSize = uMidSize;
        this.lSongMask = lSongMask;
    }

    public SongInfo(String strName, String strFileMid, long uSentenceCount, boolean bIsSegment, long uSegmentStart, long uSegmentEnd, String strSingerName, long uMidSize, long lSongMask, String strAlbumMid) {
        this.strName = strName;
        this.strFileMid = strFileMid;
        this.uSentenceCount = uSentenceCount;
        this.bIsSegment = bIsSegment;
        this.uSegmentStart = uSegmentStart;
        this.uSegmentEnd = uSegmentEnd;
        this.strSingerName = strSingerName;
        this.uMidSize = uMidSize;
        this.lSongMask = lSongMask;
        this.strAlbumMid = strAlbumMid;
    }

    /**
     * The longest constructor sets every encoded field. searchId still has no constructor
     * parameter and can only be assigned directly.
     */
    public SongInfo(String strName, String strFileMid, long uSentenceCount, boolean bIsSegment, long uSegmentStart, long uSegmentEnd, String strSingerName, long uMidSize, long lSongMask, String strAlbumMid, String strCoverUrl) {
        this.strName = strName;
        this.strFileMid = strFileMid;
        this.uSentenceCount = uSentenceCount;
        this.bIsSegment = bIsSegment;
        this.uSegmentStart = uSegmentStart;
        this.uSegmentEnd = uSegmentEnd;
        this.strSingerName = strSingerName;
        this.uMidSize = uMidSize;
        this.lSongMask = lSongMask;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each call uses the same tag that writeTo gives the field. String results replace the
        // empty-string defaults directly, while each long and boolean call also receives the
        // field's current value.
        strName = jceInputStream.y(0, false);
        strFileMid = jceInputStream.y(1, false);
        uSentenceCount = jceInputStream.f(uSentenceCount, 2, false);
        bIsSegment = jceInputStream.j(bIsSegment, 3, false);
        uSegmentStart = jceInputStream.f(uSegmentStart, 4, false);
        uSegmentEnd = jceInputStream.f(uSegmentEnd, 5, false);
        strSingerName = jceInputStream.y(6, false);
        uMidSize = jceInputStream.f(uMidSize, 7, false);
        lSongMask = jceInputStream.f(lSongMask, 8, false);
        strAlbumMid = jceInputStream.y(9, false);
        strCoverUrl = jceInputStream.y(10, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Only the string fields are guarded against null. The long and boolean fields at tags 2
        // to 5, 7 and 8 are written on every call, even when they are zero or false.
        if (null != strName) {
            jceOutputStream.m(strName, 0);
        }
        if (null != strFileMid) {
            jceOutputStream.m(strFileMid, 1);
        }
        jceOutputStream.j(uSentenceCount, 2);
        jceOutputStream.q(bIsSegment, 3);
        jceOutputStream.j(uSegmentStart, 4);
        jceOutputStream.j(uSegmentEnd, 5);
        if (null != strSingerName) {
            jceOutputStream.m(strSingerName, 6);
        }
        jceOutputStream.j(uMidSize, 7);
        jceOutputStream.j(lSongMask, 8);
        if (null != strAlbumMid) {
            jceOutputStream.m(strAlbumMid, 9);
        }
        if (null != strCoverUrl) {
            jceOutputStream.m(strCoverUrl, 10);
        }
    }
}
