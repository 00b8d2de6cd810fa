/*
 * Holds one record made of several Mid strings, singer and song names, a reason, a picture and
 * three numbers as a JceStruct. readFrom and writeTo map the twelve fields onto tags 0, 1 and 3
 * through 12, and the two methods must keep the same field-to-tag pairs for a written record to
 * read back intact. Twelve constructors besides the empty one each fill a growing prefix of the
 * fields, in declaration order, and reset the rest to their initial defaults.
 */
package WelraLia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RecInfo extends JceStruct {

    private static final long serialVersionUID = 0;

    /**
     * strMid is written under tag 0 only when it is non-null; the constructors store whatever is
     * passed, including null.
     */
    public String strMid = "";
    /**
     * iFilterType and iRecReasonType are ints that writeTo always emits, under tags 1 and 12, even
     * when they are left at 0.
     */
    public int iFilterType = 0;
    /**
     * uiSize is a long under tag 3; neither readFrom nor writeTo uses tag 2, so a new field must
     * not reuse a tag that is already paired with another field.
     */
    public long uiSize = 0L;
    public String strAlbumMid = "";
    public String strSingerName = "";
    public String strSingerMid = "";
    public String strSongName = "";
    public String strRecReason = "";
    public String strPic = "";
    public String strFileMid = "";
    /**
     * iMidiFileName is a String field, read and written under tag 11 like the other strings.
     */
    public String iMidiFileName = "";
    public int iRecReasonType = 0;

    public RecInfo() {

    }

    /**
     * Sets only strMid; every other field is reset to the same 0 or empty-string value its
     * initializer already gave it, so new RecInfo("m") differs from new RecInfo() only at tag 0.
     */
    public RecInfo(String strMid) {
        this.iFilterType = 0;
        this.uiSize = 0L;
        this.strAlbumMid = "";
        this.strSingerName = "";
        this.strSingerMid = "";
        this.strSongName = "";
        this.strRecReason = "";
        this.strPic = "";
        this.strFileMid = "";
        this.iMidiFileName = "";
        this.iRecReasonType = 0;
        this.strMid = strMid;
    }

    public RecInfo(String strMid, int iFilterType) {
        this.uiSize = 0L;
        this.strAlbumMid = "";
        this.strSingerName = "";
        this.strSingerMid = "";
        this.strSongName = "";
        this.strRecReason = "";
        this.strPic = "";
        this.strFileMid = "";
        this.iMidiFileName = "";
        this.iRecReasonType = 0;
        this.strMid = strMid;
        this.iFilterType = iFilterType;
    }

    /**
     * Example: new RecInfo("m", 2, 4096L) puts "m" at tag 0, 2 at tag 1 and 4096 at tag 3, and
     * leaves the nine later fields at their defaults.
     */
    public RecInfo(String strMid, int iFilterType, long uiSize) {
        this.strAlbumMid = "";
        this.strSingerName = "";
        this.strSingerMid = "";
        this.strSongName = "";
        this.strRecReason = "";
        this.strPic = "";
        this.strFileMid = "";
        this.iMidiFileName = "";
        this.iRecReasonType = 0;
        this.strMid = strMid;
        this.iFilterType = iFilterType;
        this.uiSize = uiSize;
    }

    public RecInfo(String strMid, int iFilterType, long uiSize, String strAlbumMid) {
        this.strSingerName = "";
        this.strSingerMid = "";
        this.strSongName = "";
        this.strRecReason = "";
        this.strPic = "";
        this.strFileMid = "";
        this.iMidiFileName = "";
        this.iRecReasonType = 0;
        this.strMid = strMid;
        this.iFilterType = iFilterType;
        this.uiSize = uiSize;
        this.strAlbumMid = strAlbumMid;
    }

    public RecInfo(String strMid, int iFilterType, long uiSize, String strAlbumMid, String strSingerName) {
        this.strSingerMid = "";
        this.strSongName = "";
        this.strRecReason = "";
        this.strPic = "";
        this.strFileMid = "";
        this.iMidiFileName = "";
        this.iRecReasonType = 0;
        this.strMid = strMid;
        this.iFilterType = iFilterType;
        this.uiSize = uiSize;
        this.strAlbumMid = strAlbumMid;
        this.strSingerName = strSingerName;
    }

    public RecInfo(String strMid, int iFilterType, long uiSize, String strAlbumMid, String strSingerName, String strSingerMid) {
        this.strSongName = "";
        this.strRecReason = "";
        this.strPic = "";
        this.strFileMid = "";
        this.iMidiFileName = "";
        this.iRecReasonType = 0;
        this.strMid = strMid;
        this.iFilterType = iFilterType;
        this.uiSize = uiSize;
        this.strAlbumMid = strAlbumMid;
        this.strSingerName = strSingerName;
        this.strSingerMid = strSingerMid;
    }

    /**
     * The seven leading parameters follow field order, so callers must pass the singer name before
     * the singer mid and the song name last; swapping two Strings compiles but puts them under the
     * wrong tags.
     */
    public RecInfo(String strMid, int iFilterType, long uiSize, String strAlbumMid, String strSingerName, String strSingerMid, String strSongName) {
        this.strRecReason = "";
        this.strPic = "";
        this.strFileMid = "";
        this.iMidiFileName = "";
        this.iRecReasonType = 0;
        this.strMid = strMid;
        this.iFilterType = iFilterType;
        this.uiSize = uiSize;
        this.strAlbumMid = strAlbumMid;
        this.strSingerName = strSingerName;
        this.strSingerMid = strSingerMid;
        this.strSongName = strSongName;
    }

    public RecInfo(String strMid, int iFilterType, long uiSize, String strAlbumMid, String strSingerName, String strSingerMid, String strSongName, String strRecReason) {
        this.strPic = "";
        this.strFileMid = "";
        this.iMidiFileName = "";
        this.iRecReasonType = 0;
        this.strMid = strMid;
        this.iFilterType = iFilterType;
        this.uiSize = uiSize;
        this.strAlbumMid = strAlbumMid;
        this.strSingerName = strSingerName;
        this.strSingerMid = strSingerMid;
        this.strSongName = strSongName;
        this.strRecReason = strRecReason;
    }

    public RecInfo(String strMid, int iFilterType, long uiSize, String strAlbumMid, String strSingerName, String strSingerMid, String strSongName, String strRecReason, String strPic) {
        this.strFileMid = "";
        this.iMidiFileName = "";
        this.iRecReasonType = 0;
        this.strMid = strMid;
        this.iFilterType = iFilterType;
        this.uiSize = uiSize;
        this.strAlbumMid = strAlbumMid;
        this.strSingerName = strSingerName;
        this.strSingerMid = strSingerMid;
        this.strSongName = strSongName;
        this.strRecReason = strRecReason;
        this.strPic = strPic;
    }

    public RecInfo(String strMid, int iFilterType, long uiSize, String strAlbumMid, String strSingerName, String strSingerMid, String strSongName, String strRecReason, String strPic, String strFileMid) {
        this.iMidiFileName = "";
        this.iRecReasonType = 0;
        this.strMid = strMid;
        this.iFilterType = iFilterType;
        this.uiSize = uiSize;
        this.strAlbumMid = strAlbumMid;
        this.strSingerName = strSingerName;
        this.strSingerMid = strSingerMid;
        this.strSongName = strSongName;
        this.strRecReason = strRecReason;
        this.strPic = strPic;
        this.strFileMid = strFileMid;
    }

    /**
     * These eleven parameters set every field except iRecReasonType, which stays 0 and is still
     * written under tag 12.
     */
    public RecInfo(String strMid, int iFilterType, long uiSize, String strAlbumMid, String strSingerName, String strSingerMid, String strSongName, String strRecReason, String strPic, String strFileMid, String iMidiFileName) {
        this.iRecReasonType = 0;
        this.strMid = strMid;
        this.iFilterType = iFilterType;
        this.uiSize = uiSize;
        this.strAlbumMid = strAlbumMid;
        this.strSingerName = strSingerName;
        this.strSingerMid = strSingerMid;
        this.strSongName = strSongName;
        this.strRecReason = strRecReason;
        this.strPic = strPic;
        this.strFileMid = strFileMid;
        this.iMidiFileName = iMidiFileName;
    }

    /**
     * The full constructor assigns all twelve fields without checks, so null strings and negative
     * numbers pass through unchanged to writeTo.
     */
    public RecInfo(String strMid, int iFilterType, long uiSize, String strAlbumMid, String strSingerName, String strSingerMid, String strSongName, String strRecReason, String strPic, String strFileMid, String iMidiFileName, int iRecReasonType) {
        this.strMid = strMid;
        this.iFilterType = iFilterType;
        this.uiSize = uiSize;
        this.strAlbumMid = strAlbumMid;
        this.strSingerName = strSingerName;
        this.strSingerMid = strSingerMid;
        this.strSongName = strSongName;
        this.strRecReason = strRecReason;
        this.strPic = strPic;
        this.strFileMid = strFileMid;
        this.iMidiFileName = iMidiFileName;
        this.iRecReasonType = iRecReasonType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // String reads take only a tag and assign the returned value directly, whereas the int and
        // long reads also pass the field's current value.
        this.strMid = jceInputStream.y(0, false);
        this.iFilterType = jceInputStream.e(this.iFilterType, 1, false);
        // Tag 3 comes straight after tag 1, and the reads go in ascending tag order, matching
        // writeTo.
        this.uiSize = jceInputStream.f(this.uiSize, 3, false);
        this.strAlbumMid = jceInputStream.y(4, false);
        this.strSingerName = jceInputStream.y(5, false);
        this.strSingerMid = jceInputStream.y(6, false);
        this.strSongName = jceInputStream.y(7, false);
        this.strRecReason = jceInputStream.y(8, false);
        this.strPic = jceInputStream.y(9, false);
        this.strFileMid = jceInputStream.y(10, false);
        this.iMidiFileName = jceInputStream.y(11, false);
        // iRecReasonType is read last, under tag 12, the highest tag in this struct.
        this.iRecReasonType = jceInputStream.e(this.iRecReasonType, 12, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each null string is skipped, which leaves its tag out of the output, while iFilterType
        // and uiSize are always emitted.
        if (this.strMid != null) {
            jceOutputStream.m(this.strMid, 0);
        }
        jceOutputStream.i(this.iFilterType, 1);
        jceOutputStream.j(this.uiSize, 3);
        if (this.strAlbumMid != null) {
            jceOutputStream.m(this.strAlbumMid, 4);
        }
        if (this.strSingerName != null) {
            jceOutputStream.m(this.strSingerName, 5);
        }
        if (this.strSingerMid != null) {
            jceOutputStream.m(this.strSingerMid, 6);
        }
        if (this.strSongName != null) {
            jceOutputStream.m(this.strSongName, 7);
        }
        if (this.strRecReason != null) {
            jceOutputStream.m(this.strRecReason, 8);
        }
        if (this.strPic != null) {
            jceOutputStream.m(this.strPic, 9);
        }
        if (this.strFileMid != null) {
            jceOutputStream.m(this.strFileMid, 10);
        }
        // iMidiFileName goes out under tag 11 with the same null check as the other strings.
        if (this.iMidiFileName != null) {
            jceOutputStream.m(this.iMidiFileName, 11);
        }
        // Example: an instance built by new RecInfo("m") writes "m" under tag 0, 0 under tags 1, 3
        // and 12, and empty strings under tags 4 to 11.
        jceOutputStream.i(this.iRecReasonType, 12);
    }
}
