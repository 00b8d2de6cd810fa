/*
 * Holds one flat record of twelve public fields and converts it to and from the JCE tagged binary
 * format of com.qq.taf.jce. Callers build an instance with one of the telescoping constructors or
 * set the public fields directly, then call writeTo to serialize it, while readFrom fills an
 * existing instance from a stream. Each field is bound to a fixed tag from 0 to 11, and readFrom,
 * writeTo and any peer that handles the same bytes must agree on that tag for every field. Null
 * string fields are left out of the output, but the three numeric fields are always written.
 */
package VELTETO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class KgeFeedsKtvMike extends JceStruct
{

    /**
     * The no-arg constructor gives every string "" and every number zero, so an instance written
     * without further setup emits all twelve tags with empty or zero values instead of skipping
     * the strings.
     */
    public KgeFeedsKtvMike() {
        // Strings start as "" rather than null because writeTo drops null strings; with "" each
        // tag still appears in the output.
        this.strRoomId = "";
        this.strShowId = "";
        this.iRoomType = 0;
        this.strName = "";
        this.strFaceUrl = "";
        this.strGroupId = "";
        this.strGroupType = "";
        this.iRelationId = 0;
        this.iAnchorId = 0L;
        this.strSongId = "";
        this.strSongName = "";
        this.strSongUrl = "";
    }

    /**
     * Each constructor in this chain takes one more leading field in tag order and fills the
     * remaining fields with the same defaults as the no-arg constructor. A null argument is stored
     * as given and then makes writeTo omit that tag.
     */
    public KgeFeedsKtvMike(String strRoomId) {
        this.strShowId = "";
        this.iRoomType = 0;
        this.strName = "";
        this.strFaceUrl = "";
        this.strGroupId = "";
        this.strGroupType = "";
        this.iRelationId = 0;
        this.iAnchorId = 0L;
        this.strSongId = "";
        this.strSongName = "";
        this.strSongUrl = "";
        this.strRoomId = strRoomId;
    }

    public KgeFeedsKtvMike(String strRoomId, String strShowId) {
        this.iRoomType = 0;
        this.strName = "";
        this.strFaceUrl = "";
        this.strGroupId = "";
        this.strGroupType = "";
        this.iRelationId = 0;
        this.iAnchorId = 0L;
        this.strSongId = "";
        this.strSongName = "";
        this.strSongUrl = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public KgeFeedsKtvMike(String strRoomId, String strShowId, int iRoomType) {
        this.strName = "";
        this.strFaceUrl = "";
        this.strGroupId = "";
        this.strGroupType = "";
        this.iRelationId = 0;
        this.iAnchorId = 0L;
        this.strSongId = "";
        this.strSongName = "";
        this.strSongUrl = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
    }

    public KgeFeedsKtvMike(String strRoomId, String strShowId, int iRoomType, String strName) {
        this.strFaceUrl = "";
        this.strGroupId = "";
        this.strGroupType = "";
        this.iRelationId = 0;
        this.iAnchorId = 0L;
        this.strSongId = "";
        this.strSongName = "";
        this.strSongUrl = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strName = strName;
    }

    public KgeFeedsKtvMike(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl) {
        this.strGroupId = "";
        this.strGroupType = "";
        this.iRelationId = 0;
        this.iAnchorId = 0L;
        this.strSongId = "";
        this.strSongName = "";
        this.strSongUrl = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
    }

    public KgeFeedsKtvMike(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId) {
        this.strGroupType = "";
        this.iRelationId = 0;
        this.iAnchorId = 0L;
        this.strSongId = "";
        this.strSongName = "";
        this.strSongUrl = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.strGroupId = strGroupId;
    }

    public KgeFeedsKtvMike(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType) {
        this.iRelationId = 0;
        this.iAnchorId = 0L;
        this.strSongId = "";
        this.strSongName = "";
        this.strSongUrl = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
    }

    public KgeFeedsKtvMike(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId) {
        this.iAnchorId = 0L;
        this.strSongId = "";
        this.strSongName = "";
        this.strSongUrl = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iRelationId = iRelationId;
    }

    /**
     * iAnchorId is the only long field; the other two numeric fields are ints, and each type must
     * match the overload used for it in readFrom and writeTo.
     */
    public KgeFeedsKtvMike(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, long iAnchorId) {
        this.strSongId = "";
        this.strSongName = "";
        this.strSongUrl = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iRelationId = iRelationId;
        this.iAnchorId = iAnchorId;
    }

    public KgeFeedsKtvMike(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, long iAnchorId, String strSongId) {
        this.strSongName = "";
        this.strSongUrl = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iRelationId = iRelationId;
        this.iAnchorId = iAnchorId;
        this.strSongId = strSongId;
    }

    public KgeFeedsKtvMike(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, long iAnchorId, String strSongId, String strSongName) {
        this.strSongUrl = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iRelationId = iRelationId;
        this.iAnchorId = iAnchorId;
        this.strSongId = strSongId;
        this.strSongName = strSongName;
    }

    /**
     * The full constructor assigns all twelve fields directly, so no defaults apply and a null
     * string passes straight through to writeTo, which then skips it.
     */
    public KgeFeedsKtvMike(String strRoomId, String strShowId, int iRoomType, String strName, String strFaceUrl, String strGroupId, String strGroupType, int iRelationId, long iAnchorId, String strSongId, String strSongName, String strSongUrl) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.strGroupId = strGroupId;
        this.strGroupType = strGroupType;
        this.iRelationId = iRelationId;
        this.iAnchorId = iAnchorId;
        this.strSongId = strSongId;
        this.strSongName = strSongName;
        this.strSongUrl = strSongUrl;
    }

    /**
     * Reads every tag as optional, so a missing tag never throws. For numeric tags the current
     * field value is passed as the fallback, so an absent tag 2, 7 or 8 keeps whatever the
     * instance already held. For string tags readString has no fallback and returns null when the
     * tag is absent, which replaces the "" default.
     */
    @Override
    public void readFrom(JceInputStream is) {
        // Reads are kept in ascending tag order, the same order writeTo emits them.
        this.strRoomId = is.readString(0, false);
        this.strShowId = is.readString(1, false);
        // Example: if iRoomType is 5 before the call and the stream has no tag 2, it is still 5
        // afterwards; if the stream has tag 2 with value 3, it becomes 3.
        this.iRoomType = is.read(this.iRoomType, 2, false);
        this.strName = is.readString(3, false);
        this.strFaceUrl = is.readString(4, false);
        this.strGroupId = is.readString(5, false);
        this.strGroupType = is.readString(6, false);
        this.iRelationId = is.read(this.iRelationId, 7, false);
        // Passing the long field as the fallback selects the long overload of read, so the
        // returned value is a long without any cast.
        this.iAnchorId = is.read(this.iAnchorId, 8, false);
        this.strSongId = is.readString(9, false);
        this.strSongName = is.readString(10, false);
        this.strSongUrl = is.readString(11, false);
    }

    /**
     * Emits the fields in ascending tag order. Each string is copied into the local str before its
     * null test, and a null string is skipped entirely. A reader then finds that tag absent, so
     * readFrom leaves the field null there rather than "".
     */
    @Override
    public void writeTo(JceOutputStream os) {
        String str = this.strRoomId;
        if (str != null) {
            os.write(str, 0);
        }

        str = this.strShowId;
        if (str != null) {
            os.write(str, 1);
        }

        // Numeric fields have no null case and are written even when they are zero.
        os.write(this.iRoomType, 2);
        str = this.strName;
        if (str != null) {
            os.write(str, 3);
        }

        str = this.strFaceUrl;
        if (str != null) {
            os.write(str, 4);
        }

        str = this.strGroupId;
        if (str != null) {
            os.write(str, 5);
        }

        str = this.strGroupType;
        if (str != null) {
            os.write(str, 6);
        }

        os.write(this.iRelationId, 7);
        // write is given a long here, so the long overload is used, matching the long read in
        // readFrom for tag 8.
        os.write(this.iAnchorId, 8);
        // The last three string tags follow the same skip-on-null rule as the earlier ones.
        str = this.strSongId;
        if (str != null) {
            os.write(str, 9);
        }

        str = this.strSongName;
        if (str != null) {
            os.write(str, 10);
        }

        str = this.strSongUrl;
        if (str != null) {
            os.write(str, 11);
        }

    }

    /**
     * Fields are public and mutable with no accessors, so any caller can set a string to null,
     * which writeTo treats as an absent tag.
     */
    public String strRoomId;
    public String strShowId;
    public int iRoomType;
    public String strName;
    public String strFaceUrl;
    public String strGroupId;
    public String strGroupType;
    public int iRelationId;
    public long iAnchorId;
    public String strSongId;
    public String strSongName;
    public String strSongUrl;
    private static final long serialVersionUID = 0L;
}
