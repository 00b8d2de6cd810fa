/*
 * Holds a flat record of nineteen public fields and moves it to and from a tagged JCE stream. The
 * constructors fill a leading run of those fields in declaration order, and the rest keep their
 * initial values of 0 or the empty string. writeTo emits each field under a fixed numeric tag, and
 * readFrom assigns each field from the same tag, so the two tag lists must stay in step for a
 * written record to read back into the same fields. The only state is the instance fields, and no
 * call order is needed beyond setting fields before writeTo.
 */
package privonor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TKTrack extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Tag 0, and one of only two long fields; the other is iOriginalId at tag 8.
     */
    public long iPriviNixId = 0L;
    /**
     * Starts as the empty string rather than null, so a default instance still writes tag 1. A
     * constructor can store null here, and then writeTo leaves tag 1 out.
     */
    public String strPriviNixName = "";
    public String strPriviNixMid = "";
    public int iSingerId = 0;
    public int iLanguage = 0;
    public int iGenre = 0;
    public int iType = 0;
    public int iStatus = 0;
    /**
     * Tag 8, the second long field; every other numeric field is an int.
     */
    public long iOriginalId = 0L;
    public int iAdjust = 0;
    public int iFileId = 0;
    public int iVersion = 0;
    /**
     * Tag 13. No field uses tag 12, so readFrom and writeTo both jump from 11 to 13 at this field.
     */
    public String strHcSingerName = "";
    public int iHcType = 0;
    public int iGuideId = 0;
    public int iNeedGuide = 0;
    public int iOriginalFileId = 0;
    public int iAccompanyFileId = 0;
    public int iXbStatus = 0;

    /**
     * Every field keeps its initializer: each number is 0 and each of the three strings is empty,
     * so writeTo on a fresh instance emits all nineteen tags.
     */
    public TKTrack() {
    }

    /**
     * Each constructor from here on takes one more argument than the previous one, in field
     * declaration order, and sets exactly that leading run of fields; anything after it keeps its
     * initializer.
     */
    public TKTrack(long iPriviNixId) {
        this.iPriviNixId = iPriviNixId;
    }

    public TKTrack(long iPriviNixId, String strPriviNixName) {
        this.iPriviNixId = iPriviNixId;
        this.strPriviNixName = strPriviNixName;
    }

    /**
     * For example, TKTrack(5L, "a", "b") sets tags 0, 1 and 2 and leaves iSingerId and every later
     * field at 0, and strHcSingerName stays empty.
     */
    public TKTrack(long iPriviNixId, String strPriviNixName, String strPriviNixMid) {
        this.iPriviNixId = iPriviNixId;
        this.strPriviNixName = strPriviNixName;
        this.strPriviNixMid = strPriviNixMid;
    }

    public TKTrack(long iPriviNixId, String strPriviNixName, String strPriviNixMid, int iSingerId) {
        this.iPriviNixId = iPriviNixId;
        this.strPriviNixName = strPriviNixName;
        this.strPriviNixMid = strPriviNixMid;
        this.iSingerId = iSingerId;
    }

    public TKTrack(long iPriviNixId, String strPriviNixName, String strPriviNixMid, int iSingerId, int iLanguage) {
        this.iPriviNixId = iPriviNixId;
        this.strPriviNixName = strPriviNixName;
        this.strPriviNixMid = strPriviNixMid;
        this.iSingerId = iSingerId;
        this.iLanguage = iLanguage;
    }

    public TKTrack(long iPriviNixId, String strPriviNixName, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre) {
        this.iPriviNixId = iPriviNixId;
        this.strPriviNixName = strPriviNixName;
        this.strPriviNixMid = strPriviNixMid;
        this.iSingerId = iSingerId;
        this.iLanguage = iLanguage;
        this.iGenre = iGenre;
    }

    public TKTrack(long iPriviNixId, String strPriviNixName, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType) {
        this.iPriviNixId = iPriviNixId;
        this.strPriviNixName = strPriviNixName;
        this.strPriviNixMid = strPriviNixMid;
        this.iSingerId = iSingerId;
        this.iLanguage = iLanguage;
        this.iGenre = iGenre;
        this.iType = iType;
    }

    public TKTrack(long iPriviNixId, String strPriviNixName, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus) {
        this.iPriviNixId = iPriviNixId;
        this.strPriviNixName = strPriviNixName;
        this.strPriviNixMid = strPriviNixMid;
        this.iSingerId = iSingerId;
        this.iLanguage = iLanguage;
        this.iGenre = iGenre;
        this.iType = iType;
        this.iStatus = iStatus;
    }

    /**
     * iOriginalId is the ninth argument and is a long, so an int value passed here widens, while
     * the ints around it take no long without a cast.
     */
    public TKTrack(long iPriviNixId, String strPriviNixName, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId) {
        this.iPriviNixId = iPriviNixId;
        this.strPriviNixName = strPriviNixName;
        this.strPriviNixMid = strPriviNixMid;
        this.iSingerId = iSingerId;
        this.iLanguage = iLanguage;
        this.iGenre = iGenre;
        this.iType = iType;
        this.iStatus = iStatus;
        this.iOriginalId = iOriginalId;
    }

    public TKTrack(long iPriviNixId, String strPriviNixName, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId, int iAdjust) {
        this.iPriviNixId = iPriviNixId;
        this.strPriviNixName = strPriviNixName;
        this.strPriviNixMid = strPriviNixMid;
        this.iSingerId = iSingerId;
        this.iLanguage = iLanguage;
        this.iGenre = iGenre;
        this.iType = iType;
        this.iStatus = iStatus;
        this.iOriginalId = iOriginalId;
        this.iAdjust = iAdjust;
    }

    public TKTrack(long iPriviNixId, String strPriviNixName, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId, int iAdjust, int iFileId) {
        this.iPriviNixId = iPriviNixId;
        this.strPriviNixName = strPriviNixName;
        this.strPriviNixMid = strPriviNixMid;
        this.iSingerId = iSingerId;
        this.iLanguage = iLanguage;
        this.iGenre = iGenre;
        this.iType = iType;
        this.iStatus = iStatus;
        this.iOriginalId = iOriginalId;
        this.iAdjust = iAdjust;
        this.iFileId = iFileId;
    }

    public TKTrack(long iPriviNixId, String strPriviNixName, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId, int iAdjust, int iFileId, int iVersion) {
        this.iPriviNixId = iPriviNixId;
        this.strPriviNixName = strPriviNixName;
        this.strPriviNixMid = strPriviNixMid;
        this.iSingerId = iSingerId;
        this.iLanguage = iLanguage;
        this.iGenre = iGenre;
        this.iType = iType;
        this.iStatus = iStatus;
        this.iOriginalId = iOriginalId;
        this.iAdjust = iAdjust;
        this.iFileId = iFileId;
        this.iVersion = iVersion;
    }

    /**
     * From this thirteenth argument on, argument position equals tag number: here argument 13 sets
     * tag 13. The first twelve arguments are one ahead of their tags, with argument 1 at tag 0 and
     * argument 12 at tag 11, because tag 12 is unused.
     */
    public TKTrack(long iPriviNixId, String strPriviNixName, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId, int iAdjust, int iFileId, int iVersion, String strHcSingerName) {
        this.iPriviNixId = iPriviNixId;
        this.strPriviNixName = strPriviNixName;
        this.strPriviNixMid = strPriviNixMid;
        this.iSingerId = iSingerId;
        this.iLanguage = iLanguage;
        this.iGenre = iGenre;
        this.iType = iType;
        this.iStatus = iStatus;
        this.iOriginalId = iOriginalId;
        this.iAdjust = iAdjust;
        this.iFileId = iFileId;
        this.iVersion = iVersion;
        this.strHcSingerName = strHcSingerName;
    }

    public TKTrack(long iPriviNixId, String strPriviNixName, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId, int iAdjust, int iFileId, int iVersion, String strHcSingerName, int iHcType) {
        this.iPriviNixId = iPriviNixId;
        this.strPriviNixName = strPriviNixName;
        this.strPriviNixMid = strPriviNixMid;
        this.iSingerId = iSingerId;
        this.iLanguage = iLanguage;
        this.iGenre = iGenre;
        this.iType = iType;
        this.iStatus = iStatus;
        this.iOriginalId = iOriginalId;
        this.iAdjust = iAdjust;
        this.iFileId = iFileId;
        this.iVersion = iVersion;
        this.strHcSingerName = strHcSingerName;
        this.iHcType = iHcType;
    }

    public TKTrack(long iPriviNixId, String strPriviNixName, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId, int iAdjust, int iFileId, int iVersion, String strHcSingerName, int iHcType, int iGuideId) {
        this.iPriviNixId = iPriviNixId;
        this.strPriviNixName = strPriviNixName;
        this.strPriviNixMid = strPriviNixMid;
        this.iSingerId = iSingerId;
        this.iLanguage = iLanguage;
        this.iGenre = iGenre;
        this.iType = iType;
        this.iStatus = iStatus;
        this.iOriginalId = iOriginalId;
        this.iAdjust = iAdjust;
        this.iFileId = iFileId;
        this.iVersion = iVersion;
        this.strHcSingerName = strHcSingerName;
        this.iHcType = iHcType;
        this.iGuideId = iGuideId;
    }

    public TKTrack(long iPriviNixId, String strPriviNixName, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId, int iAdjust, int iFileId, int iVersion, String strHcSingerName, int iHcType, int iGuideId, int iNeedGuide) {
        this.iPriviNixId = iPriviNixId;
        this.strPriviNixName = strPriviNixName;
        this.strPriviNixMid = strPriviNixMid;
        this.iSingerId = iSingerId;
        this.iLanguage = iLanguage;
        this.iGenre = iGenre;
        this.iType = iType;
        this.iStatus = iStatus;
        this.iOriginalId = iOriginalId;
        this.iAdjust = iAdjust;
        this.iFileId = iFileId;
        this.iVersion = iVersion;
        this.strHcSingerName = strHcSingerName;
        this.iHcType = iHcType;
        this.iGuideId = iGuideId;
        this.iNeedGuide = iNeedGuide;
    }

    public TKTrack(long iPriviNixId, String strPriviNixName, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId, int iAdjust, int iFileId, int iVersion, String strHcSingerName, int iHcType, int iGuideId, int iNeedGuide, int iOriginalFileId) {
        this.iPriviNixId = iPriviNixId;
        this.strPriviNixName = strPriviNixName;
        this.strPriviNixMid = strPriviNixMid;
        this.iSingerId = iSingerId;
        this.iLanguage = iLanguage;
        this.iGenre = iGenre;
        this.iType = iType;
        this.iStatus = iStatus;
        this.iOriginalId = iOriginalId;
        this.iAdjust = iAdjust;
        this.iFileId = iFileId;
        this.iVersion = iVersion;
        this.strHcSingerName = strHcSingerName;
        this.iHcType = iHcType;
        this.iGuideId = iGuideId;
        this.iNeedGuide = iNeedGuide;
        this.iOriginalFileId = iOriginalFileId;
    }

    public TKTrack(long iPriviNixId, String strPriviNixName, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId, int iAdjust, int iFileId, int iVersion, String strHcSingerName, int iHcType, int iGuideId, int iNeedGuide, int iOriginalFileId, int iAccompanyFileId) {
        this.iPriviNixId = iPriviNixId;
        this.strPriviNixName = strPriviNixName;
        this.strPriviNixMid = strPriviNixMid;
        this.iSingerId = iSingerId;
        this.iLanguage = iLanguage;
        this.iGenre = iGenre;
        this.iType = iType;
        this.iStatus = iStatus;
        this.iOriginalId = iOriginalId;
        this.iAdjust = iAdjust;
        this.iFileId = iFileId;
        this.iVersion = iVersion;
        this.strHcSingerName = strHcSingerName;
        this.iHcType = iHcType;
        this.iGuideId = iGuideId;
        this.iNeedGuide = iNeedGuide;
        this.iOriginalFileId = iOriginalFileId;
        this.iAccompanyFileId = iAccompanyFileId;
    }

    /**
     * Only this full form sets iXbStatus (tag 19); every shorter constructor leaves it at 0.
     */
    public TKTrack(long iPriviNixId, String strPriviNixName, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId, int iAdjust, int iFileId, int iVersion, String strHcSingerName, int iHcType, int iGuideId, int iNeedGuide, int iOriginalFileId, int iAccompanyFileId, int iXbStatus) {
        this.iPriviNixId = iPriviNixId;
        this.strPriviNixName = strPriviNixName;
        this.strPriviNixMid = strPriviNixMid;
        this.iSingerId = iSingerId;
        this.iLanguage = iLanguage;
        this.iGenre = iGenre;
        this.iType = iType;
        this.iStatus = iStatus;
        this.iOriginalId = iOriginalId;
        this.iAdjust = iAdjust;
        this.iFileId = iFileId;
        this.iVersion = iVersion;
        this.strHcSingerName = strHcSingerName;
        this.iHcType = iHcType;
        this.iGuideId = iGuideId;
        this.iNeedGuide = iNeedGuide;
        this.iOriginalFileId = iOriginalFileId;
        this.iAccompanyFileId = iAccompanyFileId;
        this.iXbStatus = iXbStatus;
    }

    /**
     * Assigns every field from the stream in ascending tag order, the same order writeTo uses. Tag
     * 12 is never read, so any value the stream carries under that tag lands in no field.
     */
    @Override
    public void readFrom(JceInputStream _os) {
        // iPriviNixId and iOriginalId are the only long fields (tags 0 and 8). They go through a
        // different stream call than the int fields, and the same split appears in writeTo.
        this.iPriviNixId = _os.f(this.iPriviNixId, 0, false);
        // String fields are read by tag alone, without the field's current value, unlike the
        // numeric fields, so the field is simply overwritten by what the call returns.
        this.strPriviNixName = _os.y(1, false);
        this.strPriviNixMid = _os.y(2, false);
        // Each numeric read passes the field's current value together with the tag, so values set
        // before readFrom, such as those from a constructor, are handed to the stream call rather
        // than dropped up front.
        this.iSingerId = _os.e(this.iSingerId, 3, false);
        this.iLanguage = _os.e(this.iLanguage, 4, false);
        this.iGenre = _os.e(this.iGenre, 5, false);
        this.iType = _os.e(this.iType, 6, false);
        this.iStatus = _os.e(this.iStatus, 7, false);
        this.iOriginalId = _os.f(this.iOriginalId, 8, false);
        this.iAdjust = _os.e(this.iAdjust, 9, false);
        this.iFileId = _os.e(this.iFileId, 10, false);
        this.iVersion = _os.e(this.iVersion, 11, false);
        // Tag 12 is skipped here, as it is in writeTo; a field added under tag 12 would need a
        // matching line in both methods to round-trip.
        this.strHcSingerName = _os.y(13, false);
        this.iHcType = _os.e(this.iHcType, 14, false);
        this.iGuideId = _os.e(this.iGuideId, 15, false);
        this.iNeedGuide = _os.e(this.iNeedGuide, 16, false);
        this.iOriginalFileId = _os.e(this.iOriginalFileId, 17, false);
        this.iAccompanyFileId = _os.e(this.iAccompanyFileId, 18, false);
        // The last read is tag 19, the highest tag in use; a new field would take a tag above it
        // or tag 12, mirrored in writeTo.
        this.iXbStatus = _os.e(this.iXbStatus, 19, false);
    }

    /**
     * Emits the fields in ascending tag order. The three String fields are written only when
     * non-null, and every numeric field, zero included, is always written.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        // The long fields at tags 0 and 8 use a different stream call from the int fields,
        // matching the split in readFrom.
        _os.j(this.iPriviNixId, 0);
        // A null name leaves tag 1 out of the output entirely, while an empty string is still
        // written, so a reader sees a missing tag for null and a present tag for "".
        if (null != this.strPriviNixName) {
            _os.m(this.strPriviNixName, 1);
        }

        // Same null rule for tag 2: it is omitted only when strPriviNixMid is null.
        if (null != this.strPriviNixMid) {
            _os.m(this.strPriviNixMid, 2);
        }

        // Ints are written with no guard, so a value of 0, such as every field a short constructor
        // leaves unset, still appears in the output under its tag.
        _os.i(this.iSingerId, 3);
        _os.i(this.iLanguage, 4);
        _os.i(this.iGenre, 5);
        _os.i(this.iType, 6);
        _os.i(this.iStatus, 7);
        // iOriginalId goes out as a long at tag 8, between the int at tag 7 and the int at tag 9,
        // keeping the ascending order that readFrom follows.
        _os.j(this.iOriginalId, 8);
        _os.i(this.iAdjust, 9);
        _os.i(this.iFileId, 10);
        _os.i(this.iVersion, 11);
        // Tag 13 follows tag 11 directly; nothing is written for tag 12. A null strHcSingerName is
        // skipped like the other two strings.
        if (null != this.strHcSingerName) {
            _os.m(this.strHcSingerName, 13);
        }

        _os.i(this.iHcType, 14);
        _os.i(this.iGuideId, 15);
        _os.i(this.iNeedGuide, 16);
        _os.i(this.iOriginalFileId, 17);
        _os.i(this.iAccompanyFileId, 18);
        // The final write is tag 19. A record built by any constructor shorter than the
        // nineteen-argument one writes 0 here.
        _os.i(this.iXbStatus, 19);
    }
}
