/*
 * Holds an eighteen-field request record and converts it to and from the JCE tagged binary format,
 * with each field under its own fixed tag from 0 to 17. Callers fill the public fields directly or
 * through one of the constructors, which set a leading run of fields in declaration order and
 * leave the rest at their defaults. writeTo emits the fields in ascending tag order and readFrom
 * reads them back by the same tags, so the tag number of each field must stay identical in both
 * methods. Every tag is optional when decoding: numeric fields fall back to their current value
 * when absent, and string fields that are null are left out of the output.
 */
package dalvazo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReqLoadUtAccompany extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Wire tag 0, read and written as a long; because writeTo has no condition on it, it is
     * emitted even when it is 0.
     */
    public long uPriviNixId = 0L;
    /**
     * Wire tag 1; like every string field here it starts as an empty string rather than null, so a
     * freshly built object writes this tag.
     */
    public String strPriviNixMid = "";
    public String strPriviNixName = "";
    /**
     * Wire tag 3, a long that is always written.
     */
    public long uFileId = 0L;
    /**
     * Wire tags 4 to 8 are the five strings from here to strTagList, in this order; each is
     * skipped by writeTo when null.
     */
    public String strFileMid = "";
    public String strAlbumMid = "";
    public String strCoverUrl = "";
    public String strSingerName = "";
    public String strTagList = "";
    /**
     * Wire tags 9 and 10 are these two ints, both always written and both keeping their current
     * value when absent from the input.
     */
    public int iDuration = 0;
    public int iFileSize = 0;
    /**
     * Wire tag 11, the one string sitting between the numeric tags 10 and 12.
     */
    public String strFileMd5 = "";
    /**
     * Wire tags 12 to 14 are these three ints, written unconditionally.
     */
    public int iStatus = 0;
    public int iLyricVersion = 0;
    public int iLyricType = 0;
    /**
     * Wire tags 15 and 16 are these two longs, written unconditionally.
     */
    public long uFromUid = 0L;
    public long uOfficialKid = 0L;
    /**
     * Wire tag 17, the highest tag and the last one written and read.
     */
    public String strFileNameSvp = "";

    /**
     * Leaves every field at its declared default, 0 for the numbers and an empty string for the
     * text, so calling writeTo right after this constructor emits all 18 tags.
     */
    public ReqLoadUtAccompany() {
    }

    /**
     * The constructors from here on form a chain of overloads, each taking one more parameter than
     * the one before, in field declaration order; any field past the last parameter keeps its
     * declared default.
     */
    public ReqLoadUtAccompany(long uPriviNixId) {
        this.uPriviNixId = uPriviNixId;
    }

    public ReqLoadUtAccompany(long uPriviNixId, String strPriviNixMid) {
        this.uPriviNixId = uPriviNixId;
        this.strPriviNixMid = strPriviNixMid;
    }

    /**
     * Example: new ReqLoadUtAccompany(5L, "a", "b") sets tags 0 to 2, while uFileId stays 0 and
     * strFileMid through strFileNameSvp stay empty strings, so all 18 tags are still written.
     */
    public ReqLoadUtAccompany(long uPriviNixId, String strPriviNixMid, String strPriviNixName) {
        this.uPriviNixId = uPriviNixId;
        this.strPriviNixMid = strPriviNixMid;
        this.strPriviNixName = strPriviNixName;
    }

    /**
     * The first overload that reaches a second numeric field; the first four parameters match the
     * four fields declared first.
     */
    public ReqLoadUtAccompany(long uPriviNixId, String strPriviNixMid, String strPriviNixName, long uFileId) {
        this.uPriviNixId = uPriviNixId;
        this.strPriviNixMid = strPriviNixMid;
        this.strPriviNixName = strPriviNixName;
        this.uFileId = uFileId;
    }

    public ReqLoadUtAccompany(long uPriviNixId, String strPriviNixMid, String strPriviNixName, long uFileId, String strFileMid) {
        this.uPriviNixId = uPriviNixId;
        this.strPriviNixMid = strPriviNixMid;
        this.strPriviNixName = strPriviNixName;
        this.uFileId = uFileId;
        this.strFileMid = strFileMid;
    }

    public ReqLoadUtAccompany(long uPriviNixId, String strPriviNixMid, String strPriviNixName, long uFileId, String strFileMid, String strAlbumMid) {
        this.uPriviNixId = uPriviNixId;
        this.strPriviNixMid = strPriviNixMid;
        this.strPriviNixName = strPriviNixName;
        this.uFileId = uFileId;
        this.strFileMid = strFileMid;
        this.strAlbumMid = strAlbumMid;
    }

    public ReqLoadUtAccompany(long uPriviNixId, String strPriviNixMid, String strPriviNixName, long uFileId, String strFileMid, String strAlbumMid, String strCoverUrl) {
        this.uPriviNixId = uPriviNixId;
        this.strPriviNixMid = strPriviNixMid;
        this.strPriviNixName = strPriviNixName;
        this.uFileId = uFileId;
        this.strFileMid = strFileMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
    }

    public ReqLoadUtAccompany(long uPriviNixId, String strPriviNixMid, String strPriviNixName, long uFileId, String strFileMid, String strAlbumMid, String strCoverUrl, String strSingerName) {
        this.uPriviNixId = uPriviNixId;
        this.strPriviNixMid = strPriviNixMid;
        this.strPriviNixName = strPriviNixName;
        this.uFileId = uFileId;
        this.strFileMid = strFileMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
        this.strSingerName = strSingerName;
    }

    /**
     * Adds strTagList, the last of the five consecutive string fields (tags 4 to 8).
     */
    public ReqLoadUtAccompany(long uPriviNixId, String strPriviNixMid, String strPriviNixName, long uFileId, String strFileMid, String strAlbumMid, String strCoverUrl, String strSingerName, String strTagList) {
        this.uPriviNixId = uPriviNixId;
        this.strPriviNixMid = strPriviNixMid;
        this.strPriviNixName = strPriviNixName;
        this.uFileId = uFileId;
        this.strFileMid = strFileMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
        this.strSingerName = strSingerName;
        this.strTagList = strTagList;
    }

    /**
     * From this overload on, the int fields start, so the parameter order switches between ints
     * and strings exactly as the field declarations do.
     */
    public ReqLoadUtAccompany(long uPriviNixId, String strPriviNixMid, String strPriviNixName, long uFileId, String strFileMid, String strAlbumMid, String strCoverUrl, String strSingerName, String strTagList, int iDuration) {
        this.uPriviNixId = uPriviNixId;
        this.strPriviNixMid = strPriviNixMid;
        this.strPriviNixName = strPriviNixName;
        this.uFileId = uFileId;
        this.strFileMid = strFileMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
        this.strSingerName = strSingerName;
        this.strTagList = strTagList;
        this.iDuration = iDuration;
    }

    public ReqLoadUtAccompany(long uPriviNixId, String strPriviNixMid, String strPriviNixName, long uFileId, String strFileMid, String strAlbumMid, String strCoverUrl, String strSingerName, String strTagList, int iDuration, int iFileSize) {
        this.uPriviNixId = uPriviNixId;
        this.strPriviNixMid = strPriviNixMid;
        this.strPriviNixName = strPriviNixName;
        this.uFileId = uFileId;
        this.strFileMid = strFileMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
        this.strSingerName = strSingerName;
        this.strTagList = strTagList;
        this.iDuration = iDuration;
        this.iFileSize = iFileSize;
    }

    /**
     * Adds strFileMd5, which sits between two int parameters just as tag 11 sits between tags 10
     * and 12.
     */
    public ReqLoadUtAccompany(long uPriviNixId, String strPriviNixMid, String strPriviNixName, long uFileId, String strFileMid, String strAlbumMid, String strCoverUrl, String strSingerName, String strTagList, int iDuration, int iFileSize, String strFileMd5) {
        this.uPriviNixId = uPriviNixId;
        this.strPriviNixMid = strPriviNixMid;
        this.strPriviNixName = strPriviNixName;
        this.uFileId = uFileId;
        this.strFileMid = strFileMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
        this.strSingerName = strSingerName;
        this.strTagList = strTagList;
        this.iDuration = iDuration;
        this.iFileSize = iFileSize;
        this.strFileMd5 = strFileMd5;
    }

    public ReqLoadUtAccompany(long uPriviNixId, String strPriviNixMid, String strPriviNixName, long uFileId, String strFileMid, String strAlbumMid, String strCoverUrl, String strSingerName, String strTagList, int iDuration, int iFileSize, String strFileMd5, int iStatus) {
        this.uPriviNixId = uPriviNixId;
        this.strPriviNixMid = strPriviNixMid;
        this.strPriviNixName = strPriviNixName;
        this.uFileId = uFileId;
        this.strFileMid = strFileMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
        this.strSingerName = strSingerName;
        this.strTagList = strTagList;
        this.iDuration = iDuration;
        this.iFileSize = iFileSize;
        this.strFileMd5 = strFileMd5;
        this.iStatus = iStatus;
    }

    public ReqLoadUtAccompany(long uPriviNixId, String strPriviNixMid, String strPriviNixName, long uFileId, String strFileMid, String strAlbumMid, String strCoverUrl, String strSingerName, String strTagList, int iDuration, int iFileSize, String strFileMd5, int iStatus, int iLyricVersion) {
        this.uPriviNixId = uPriviNixId;
        this.strPriviNixMid = strPriviNixMid;
        this.strPriviNixName = strPriviNixName;
        this.uFileId = uFileId;
        this.strFileMid = strFileMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
        this.strSingerName = strSingerName;
        this.strTagList = strTagList;
        this.iDuration = iDuration;
        this.iFileSize = iFileSize;
        this.strFileMd5 = strFileMd5;
        this.iStatus = iStatus;
        this.iLyricVersion = iLyricVersion;
    }

    public ReqLoadUtAccompany(long uPriviNixId, String strPriviNixMid, String strPriviNixName, long uFileId, String strFileMid, String strAlbumMid, String strCoverUrl, String strSingerName, String strTagList, int iDuration, int iFileSize, String strFileMd5, int iStatus, int iLyricVersion, int iLyricType) {
        this.uPriviNixId = uPriviNixId;
        this.strPriviNixMid = strPriviNixMid;
        this.strPriviNixName = strPriviNixName;
        this.uFileId = uFileId;
        this.strFileMid = strFileMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
        this.strSingerName = strSingerName;
        this.strTagList = strTagList;
        this.iDuration = iDuration;
        this.iFileSize = iFileSize;
        this.strFileMd5 = strFileMd5;
        this.iStatus = iStatus;
        this.iLyricVersion = iLyricVersion;
        this.iLyricType = iLyricType;
    }

    /**
     * Adds the first of the two trailing long parameters, uFromUid at tag 15.
     */
    public ReqLoadUtAccompany(long uPriviNixId, String strPriviNixMid, String strPriviNixName, long uFileId, String strFileMid, String strAlbumMid, String strCoverUrl, String strSingerName, String strTagList, int iDuration, int iFileSize, String strFileMd5, int iStatus, int iLyricVersion, int iLyricType, long uFromUid) {
        this.uPriviNixId = uPriviNixId;
        this.strPriviNixMid = strPriviNixMid;
        this.strPriviNixName = strPriviNixName;
        this.uFileId = uFileId;
        this.strFileMid = strFileMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
        this.strSingerName = strSingerName;
        this.strTagList = strTagList;
        this.iDuration = iDuration;
        this.iFileSize = iFileSize;
        this.strFileMd5 = strFileMd5;
        this.iStatus = iStatus;
        this.iLyricVersion = iLyricVersion;
        this.iLyricType = iLyricType;
        this.uFromUid = uFromUid;
    }

    public ReqLoadUtAccompany(long uPriviNixId, String strPriviNixMid, String strPriviNixName, long uFileId, String strFileMid, String strAlbumMid, String strCoverUrl, String strSingerName, String strTagList, int iDuration, int iFileSize, String strFileMd5, int iStatus, int iLyricVersion, int iLyricType, long uFromUid, long uOfficialKid) {
        this.uPriviNixId = uPriviNixId;
        this.strPriviNixMid = strPriviNixMid;
        this.strPriviNixName = strPriviNixName;
        this.uFileId = uFileId;
        this.strFileMid = strFileMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
        this.strSingerName = strSingerName;
        this.strTagList = strTagList;
        this.iDuration = iDuration;
        this.iFileSize = iFileSize;
        this.strFileMd5 = strFileMd5;
        this.iStatus = iStatus;
        this.iLyricVersion = iLyricVersion;
        this.iLyricType = iLyricType;
        this.uFromUid = uFromUid;
        this.uOfficialKid = uOfficialKid;
    }

    /**
     * Sets all 18 fields; passing null for any string parameter makes writeTo drop that string's
     * tag, while numeric parameters are always written.
     */
    public ReqLoadUtAccompany(long uPriviNixId, String strPriviNixMid, String strPriviNixName, long uFileId, String strFileMid, String strAlbumMid, String strCoverUrl, String strSingerName, String strTagList, int iDuration, int iFileSize, String strFileMd5, int iStatus, int iLyricVersion, int iLyricType, long uFromUid, long uOfficialKid, String strFileNameSvp) {
        this.uPriviNixId = uPriviNixId;
        this.strPriviNixMid = strPriviNixMid;
        this.strPriviNixName = strPriviNixName;
        this.uFileId = uFileId;
        this.strFileMid = strFileMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
        this.strSingerName = strSingerName;
        this.strTagList = strTagList;
        this.iDuration = iDuration;
        this.iFileSize = iFileSize;
        this.strFileMd5 = strFileMd5;
        this.iStatus = iStatus;
        this.iLyricVersion = iLyricVersion;
        this.iLyricType = iLyricType;
        this.uFromUid = uFromUid;
        this.uOfficialKid = uOfficialKid;
        this.strFileNameSvp = strFileNameSvp;
    }

    /**
     * Decodes tags 0 to 17 in ascending order with every read marked optional (false), so a stream
     * that stops early or skips tags still decodes without an error.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read passes the field's current value as the fallback, so an absent tag
        // leaves the field unchanged; for example, a fresh object keeps uPriviNixId at 0 when tag
        // 0 is missing.
        this.uPriviNixId = jceInputStream.read(this.uPriviNixId, 0, false);
        // String reads pass no fallback value, so when the tag is absent the field is overwritten
        // with whatever readString returns for a missing optional tag instead of keeping its
        // earlier content.
        this.strPriviNixMid = jceInputStream.readString(1, false);
        this.strPriviNixName = jceInputStream.readString(2, false);
        // Same fallback rule as tag 0: uFileId keeps its prior value if tag 3 is absent.
        this.uFileId = jceInputStream.read(this.uFileId, 3, false);
        this.strFileMid = jceInputStream.readString(4, false);
        this.strAlbumMid = jceInputStream.readString(5, false);
        this.strCoverUrl = jceInputStream.readString(6, false);
        this.strSingerName = jceInputStream.readString(7, false);
        this.strTagList = jceInputStream.readString(8, false);
        // The tag 9 and 10 reads use the int overload because the fallback argument is an int
        // field.
        this.iDuration = jceInputStream.read(this.iDuration, 9, false);
        this.iFileSize = jceInputStream.read(this.iFileSize, 10, false);
        // Same no-fallback rule as the other string reads.
        this.strFileMd5 = jceInputStream.readString(11, false);
        // The tag 12 to 14 reads use the int overload and keep their previous values when absent.
        this.iStatus = jceInputStream.read(this.iStatus, 12, false);
        this.iLyricVersion = jceInputStream.read(this.iLyricVersion, 13, false);
        this.iLyricType = jceInputStream.read(this.iLyricType, 14, false);
        // The tag 15 and 16 reads use the long overload, chosen by the type of the fallback
        // argument.
        this.uFromUid = jceInputStream.read(this.uFromUid, 15, false);
        this.uOfficialKid = jceInputStream.read(this.uOfficialKid, 16, false);
        // The last read; anything in the stream after tag 17 is not consumed by this method.
        this.strFileNameSvp = jceInputStream.readString(17, false);
    }

    /**
     * Encodes the fields in ascending tag order to match readFrom, writing each numeric field
     * unconditionally and each string field only when it is non-null.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Written even when 0, so the reader always sees tag 0 from this writer.
        jceOutputStream.write(this.uPriviNixId, 0);
        // The field is copied into a local, so the null check and the write use the same
        // reference.
        String strPriviNixMid = this.strPriviNixMid;
        if (strPriviNixMid != null) {
            jceOutputStream.write(strPriviNixMid, 1);
        }
        String strPriviNixName = this.strPriviNixName;
        if (strPriviNixName != null) {
            jceOutputStream.write(strPriviNixName, 2);
        }
        // Always written, between two strings that might be skipped; if both strings are null, the
        // output goes from tag 0 straight to tag 3.
        jceOutputStream.write(this.uFileId, 3);
        String strFileMid = this.strFileMid;
        if (strFileMid != null) {
            jceOutputStream.write(strFileMid, 4);
        }
        String strAlbumMid = this.strAlbumMid;
        if (strAlbumMid != null) {
            jceOutputStream.write(strAlbumMid, 5);
        }
        // Example: if strCoverUrl is null, tag 6 is skipped and the output goes from tag 5
        // straight to tag 7, so a reader finds no tag 6.
        String strCoverUrl = this.strCoverUrl;
        if (strCoverUrl != null) {
            jceOutputStream.write(strCoverUrl, 6);
        }
        String strSingerName = this.strSingerName;
        if (strSingerName != null) {
            jceOutputStream.write(strSingerName, 7);
        }
        String strTagList = this.strTagList;
        if (strTagList != null) {
            jceOutputStream.write(strTagList, 8);
        }
        // The two int tags 9 and 10 are written back to back, with no null checks.
        jceOutputStream.write(this.iDuration, 9);
        jceOutputStream.write(this.iFileSize, 10);
        // Tag 11 is the only optional tag between the numeric runs 9 to 10 and 12 to 16.
        String strFileMd5 = this.strFileMd5;
        if (strFileMd5 != null) {
            jceOutputStream.write(strFileMd5, 11);
        }
        // Tags 12 to 16 are all numeric and always written, so this stretch of the output never
        // has gaps.
        jceOutputStream.write(this.iStatus, 12);
        jceOutputStream.write(this.iLyricVersion, 13);
        jceOutputStream.write(this.iLyricType, 14);
        jceOutputStream.write(this.uFromUid, 15);
        jceOutputStream.write(this.uOfficialKid, 16);
        // The final tag; a null here simply ends the output at tag 16.
        String strFileNameSvp = this.strFileNameSvp;
        if (strFileNameSvp != null) {
            jceOutputStream.write(strFileNameSvp, 17);
        }
    }
}
