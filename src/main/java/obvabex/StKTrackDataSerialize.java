/*
 * Holds one flat record of public fields and converts it to and from the JCE tagged binary format
 * by implementing JceStruct's readFrom and writeTo. Each field is bound to a fixed tag number,
 * from 0 to 30, in the order the fields are declared, and both methods walk the fields in that
 * same ascending order. Callers fill an instance either by assigning the public fields directly or
 * through a chain of constructors, each of which sets a leading run of fields and leaves the rest
 * at their declared defaults. Serialization writes every numeric field unconditionally and every
 * string field only when it is not null, while deserialization overwrites each field from the
 * stream with every tag treated as optional.
 */
package obvabex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * The two overrides below are the whole JCE contract here; the tag numbers they share form the
 * wire layout, so renumbering a tag in one method but not the other, or changing it in both,
 * breaks decoding against any peer that uses the current numbering.
 */
public class StKTrackDataSerialize extends JceStruct {
    /**
     * Pinned to 0 for Java serialization; readFrom and writeTo never touch it, so it has no effect
     * on the JCE encoding.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Tag 0, and one of the four long fields along with iOriginalId, strUploadTime and
     * strModifyTime; the declared Java type is what selects the long overloads of read and write,
     * so changing it to int would change which overload encodes the value. It is also the only
     * field the one-argument constructor sets.
     */
    public long iPriviNixId = 0L;
    /**
     * Tag 1. Like every string field here it starts as the empty string rather than null, so a
     * default instance still emits this tag; only a null, whether passed to a constructor,
     * assigned directly or produced by readFrom, makes writeTo leave it out.
     */
    public String strPriviNixMid = "";
    /**
     * Tags 2 to 6 are the ints iSingerId, iLanguage, iGenre, iType and iStatus; writeTo has no
     * guard for them, so a value of 0 is still placed on the wire under its tag.
     */
    public int iSingerId = 0;
    public int iLanguage = 0;
    public int iGenre = 0;
    public int iType = 0;
    public int iStatus = 0;
    /**
     * Tag 7, a long like iPriviNixId, so it is read and written through the long overloads.
     */
    public long iOriginalId = 0L;
    /**
     * Tags 8, 9 and 10, all ints written unconditionally.
     */
    public int iAdjust = 0;
    public int iFileId = 0;
    public int iVersion = 0;
    /**
     * Tags 11 and 12 are declared long despite the str prefix, and readFrom and writeTo treat them
     * as longs, not strings; the type, not the name, decides the encoding.
     */
    public long strUploadTime = 0L;
    public long strModifyTime = 0L;
    /**
     * Tags 13 and 14, the next string fields after tag 1; each gets its own null check in writeTo.
     */
    public String strAlbumMid = "";
    public String strHcSingerName = "";
    /**
     * Tags 15 to 21 run through iHcType, iGuideId, iNeedGuide, iOriginalFileId, iAccompanyFileId,
     * iXbStatus and iVideoId, all ints with no null check needed when written.
     */
    public int iHcType = 0;
    public int iGuideId = 0;
    public int iNeedGuide = 0;
    public int iOriginalFileId = 0;
    public int iAccompanyFileId = 0;
    public int iXbStatus = 0;
    public int iVideoId = 0;
    /**
     * Tags 22 and 23, both strings guarded against null in writeTo.
     */
    public String strVideoMid = "";
    public String strVideoName = "";
    /**
     * Tags 24 to 27 are the ints iSingerId2, iSingerId3, iSingerId4 and iAlbumPhoto.
     */
    public int iSingerId2 = 0;
    public int iSingerId3 = 0;
    public int iSingerId4 = 0;
    public int iAlbumPhoto = 0;
    /**
     * Tags 28, 29 and 30 close the record and are all strings; 30 is the highest tag in use, so an
     * added field would take 31 in both readFrom and writeTo.
     */
    public String strVersionD = "";
    public String strPriviNixName = "";
    public String strAlbumName = "";
    /**
     * Leaves every field at its declared default. Passed straight to writeTo, such an instance
     * emits all 31 tags: 0 for the 23 numeric fields and the empty string for tags 1, 13, 14, 22,
     * 23, 28, 29 and 30.
     */
    public StKTrackDataSerialize() {
    }

    /**
     * First of a telescoping series: each later constructor takes one more parameter, in field
     * declaration order, and assigns exactly that leading run of fields, with everything after it
     * keeping its default. Here only tag 0 is set, so new StKTrackDataSerialize(42L) writes 42
     * under tag 0 and zero or empty values for tags 1 to 30.
     */
    public StKTrackDataSerialize(long iPriviNixId) {
        this.iPriviNixId = iPriviNixId;
    }

    /**
     * Sets tags 0 and 1. The string argument is stored without a check, so passing null is
     * allowed; for example (7L, null) makes writeTo encode tag 0 as 7 and then go straight on to
     * tag 2.
     */
    public StKTrackDataSerialize(long iPriviNixId, String strPriviNixMid) {
        this.iPriviNixId = iPriviNixId;
        this.strPriviNixMid = strPriviNixMid;
    }

    /**
     * Covers tags 0 to 2; iLanguage and every later field keep their defaults.
     */
    public StKTrackDataSerialize(long iPriviNixId, String strPriviNixMid, int iSingerId) {
        this.iPriviNixId = iPriviNixId;
        this.strPriviNixMid = strPriviNixMid;
        this.iSingerId = iSingerId;
    }

    /**
     * Covers tags 0 to 3, ending at iLanguage.
     */
    public StKTrackDataSerialize(long iPriviNixId, String strPriviNixMid, int iSingerId, int iLanguage) {
        this.iPriviNixId = iPriviNixId;
        this.strPriviNixMid = strPriviNixMid;
        this.iSingerId = iSingerId;
        this.iLanguage = iLanguage;
    }

    /**
     * Covers tags 0 to 4, ending at iGenre.
     */
    public StKTrackDataSerialize(long iPriviNixId, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre) {
        this.iPriviNixId = iPriviNixId;
        this.strPriviNixMid = strPriviNixMid;
        this.iSingerId = iSingerId;
        this.iLanguage = iLanguage;
        this.iGenre = iGenre;
    }

    /**
     * Covers tags 0 to 5, ending at iType.
     */
    public StKTrackDataSerialize(long iPriviNixId, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType) {
        this.iPriviNixId = iPriviNixId;
        this.strPriviNixMid = strPriviNixMid;
        this.iSingerId = iSingerId;
        this.iLanguage = iLanguage;
        this.iGenre = iGenre;
        this.iType = iType;
    }

    /**
     * Covers tags 0 to 6, ending at iStatus, the last of the first block of ints.
     */
    public StKTrackDataSerialize(long iPriviNixId, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus) {
        this.iPriviNixId = iPriviNixId;
        this.strPriviNixMid = strPriviNixMid;
        this.iSingerId = iSingerId;
        this.iLanguage = iLanguage;
        this.iGenre = iGenre;
        this.iType = iType;
        this.iStatus = iStatus;
    }

    /**
     * Adds the long iOriginalId at tag 7; an int argument in that position widens to long without
     * a cast, so (1L, "", 0, 0, 0, 0, 0, 5) stores 5L.
     */
    public StKTrackDataSerialize(long iPriviNixId, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId) {
        this.iPriviNixId = iPriviNixId;
        this.strPriviNixMid = strPriviNixMid;
        this.iSingerId = iSingerId;
        this.iLanguage = iLanguage;
        this.iGenre = iGenre;
        this.iType = iType;
        this.iStatus = iStatus;
        this.iOriginalId = iOriginalId;
    }

    /**
     * Covers tags 0 to 8, ending at iAdjust.
     */
    public StKTrackDataSerialize(long iPriviNixId, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId, int iAdjust) {
        this.iPriviNixId = iPriviNixId;
        this.strPriviNixMid = strPriviNixMid;
        this.iSingerId = iSingerId;
        this.iLanguage = iLanguage;
        this.iGenre = iGenre;
        this.iType = iType;
        this.iStatus = iStatus;
        this.iOriginalId = iOriginalId;
        this.iAdjust = iAdjust;
    }

    /**
     * Covers tags 0 to 9, ending at iFileId.
     */
    public StKTrackDataSerialize(long iPriviNixId, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId, int iAdjust, int iFileId) {
        this.iPriviNixId = iPriviNixId;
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

    /**
     * Covers tags 0 to 10, ending at iVersion.
     */
    public StKTrackDataSerialize(long iPriviNixId, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId, int iAdjust, int iFileId, int iVersion) {
        this.iPriviNixId = iPriviNixId;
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
     * Adds strUploadTime at tag 11, which takes a long despite its name, so a string cannot be
     * passed in that position.
     */
    public StKTrackDataSerialize(long iPriviNixId, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId, int iAdjust, int iFileId, int iVersion, long strUploadTime) {
        this.iPriviNixId = iPriviNixId;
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
        this.strUploadTime = strUploadTime;
    }

    /**
     * Adds strModifyTime at tag 12, the last long parameter in the series.
     */
    public StKTrackDataSerialize(long iPriviNixId, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId, int iAdjust, int iFileId, int iVersion, long strUploadTime, long strModifyTime) {
        this.iPriviNixId = iPriviNixId;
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
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
    }

    /**
     * Covers tags 0 to 13; strAlbumMid is only the second string parameter, and like the first it
     * may be null, which makes writeTo skip tag 13.
     */
    public StKTrackDataSerialize(long iPriviNixId, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId, int iAdjust, int iFileId, int iVersion, long strUploadTime, long strModifyTime, String strAlbumMid) {
        this.iPriviNixId = iPriviNixId;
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
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.strAlbumMid = strAlbumMid;
    }

    /**
     * Covers tags 0 to 14, ending at strHcSingerName; two adjacent String parameters mean the
     * argument order must follow the field order exactly, since swapping them still compiles.
     */
    public StKTrackDataSerialize(long iPriviNixId, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId, int iAdjust, int iFileId, int iVersion, long strUploadTime, long strModifyTime, String strAlbumMid, String strHcSingerName) {
        this.iPriviNixId = iPriviNixId;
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
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.strAlbumMid = strAlbumMid;
        this.strHcSingerName = strHcSingerName;
    }

    /**
     * Covers tags 0 to 15, ending at iHcType.
     */
    public StKTrackDataSerialize(long iPriviNixId, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId, int iAdjust, int iFileId, int iVersion, long strUploadTime, long strModifyTime, String strAlbumMid, String strHcSingerName, int iHcType) {
        this.iPriviNixId = iPriviNixId;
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
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.strAlbumMid = strAlbumMid;
        this.strHcSingerName = strHcSingerName;
        this.iHcType = iHcType;
    }

    /**
     * Covers tags 0 to 16, ending at iGuideId.
     */
    public StKTrackDataSerialize(long iPriviNixId, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId, int iAdjust, int iFileId, int iVersion, long strUploadTime, long strModifyTime, String strAlbumMid, String strHcSingerName, int iHcType, int iGuideId) {
        this.iPriviNixId = iPriviNixId;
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
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.strAlbumMid = strAlbumMid;
        this.strHcSingerName = strHcSingerName;
        this.iHcType = iHcType;
        this.iGuideId = iGuideId;
    }

    /**
     * Covers tags 0 to 17, ending at iNeedGuide.
     */
    public StKTrackDataSerialize(long iPriviNixId, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId, int iAdjust, int iFileId, int iVersion, long strUploadTime, long strModifyTime, String strAlbumMid, String strHcSingerName, int iHcType, int iGuideId, int iNeedGuide) {
        this.iPriviNixId = iPriviNixId;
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
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.strAlbumMid = strAlbumMid;
        this.strHcSingerName = strHcSingerName;
        this.iHcType = iHcType;
        this.iGuideId = iGuideId;
        this.iNeedGuide = iNeedGuide;
    }

    /**
     * Covers tags 0 to 18, ending at iOriginalFileId.
     */
    public StKTrackDataSerialize(long iPriviNixId, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId, int iAdjust, int iFileId, int iVersion, long strUploadTime, long strModifyTime, String strAlbumMid, String strHcSingerName, int iHcType, int iGuideId, int iNeedGuide, int iOriginalFileId) {
        this.iPriviNixId = iPriviNixId;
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
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.strAlbumMid = strAlbumMid;
        this.strHcSingerName = strHcSingerName;
        this.iHcType = iHcType;
        this.iGuideId = iGuideId;
        this.iNeedGuide = iNeedGuide;
        this.iOriginalFileId = iOriginalFileId;
    }

    /**
     * Covers tags 0 to 19, ending at iAccompanyFileId.
     */
    public StKTrackDataSerialize(long iPriviNixId, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId, int iAdjust, int iFileId, int iVersion, long strUploadTime, long strModifyTime, String strAlbumMid, String strHcSingerName, int iHcType, int iGuideId, int iNeedGuide, int iOriginalFileId, int iAccompanyFileId) {
        this.iPriviNixId = iPriviNixId;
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
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.strAlbumMid = strAlbumMid;
        this.strHcSingerName = strHcSingerName;
        this.iHcType = iHcType;
        this.iGuideId = iGuideId;
        this.iNeedGuide = iNeedGuide;
        this.iOriginalFileId = iOriginalFileId;
        this.iAccompanyFileId = iAccompanyFileId;
    }

    /**
     * Covers tags 0 to 20, ending at iXbStatus.
     */
    public StKTrackDataSerialize(long iPriviNixId, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId, int iAdjust, int iFileId, int iVersion, long strUploadTime, long strModifyTime, String strAlbumMid, String strHcSingerName, int iHcType, int iGuideId, int iNeedGuide, int iOriginalFileId, int iAccompanyFileId, int iXbStatus) {
        this.iPriviNixId = iPriviNixId;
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
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.strAlbumMid = strAlbumMid;
        this.strHcSingerName = strHcSingerName;
        this.iHcType = iHcType;
        this.iGuideId = iGuideId;
        this.iNeedGuide = iNeedGuide;
        this.iOriginalFileId = iOriginalFileId;
        this.iAccompanyFileId = iAccompanyFileId;
        this.iXbStatus = iXbStatus;
    }

    /**
     * Covers tags 0 to 21, ending at iVideoId, the last int before the two video strings.
     */
    public StKTrackDataSerialize(long iPriviNixId, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId, int iAdjust, int iFileId, int iVersion, long strUploadTime, long strModifyTime, String strAlbumMid, String strHcSingerName, int iHcType, int iGuideId, int iNeedGuide, int iOriginalFileId, int iAccompanyFileId, int iXbStatus, int iVideoId) {
        this.iPriviNixId = iPriviNixId;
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
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.strAlbumMid = strAlbumMid;
        this.strHcSingerName = strHcSingerName;
        this.iHcType = iHcType;
        this.iGuideId = iGuideId;
        this.iNeedGuide = iNeedGuide;
        this.iOriginalFileId = iOriginalFileId;
        this.iAccompanyFileId = iAccompanyFileId;
        this.iXbStatus = iXbStatus;
        this.iVideoId = iVideoId;
    }

    /**
     * Covers tags 0 to 22; strVideoMid may be null, in which case writeTo omits tag 22.
     */
    public StKTrackDataSerialize(long iPriviNixId, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId, int iAdjust, int iFileId, int iVersion, long strUploadTime, long strModifyTime, String strAlbumMid, String strHcSingerName, int iHcType, int iGuideId, int iNeedGuide, int iOriginalFileId, int iAccompanyFileId, int iXbStatus, int iVideoId, String strVideoMid) {
        this.iPriviNixId = iPriviNixId;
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
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.strAlbumMid = strAlbumMid;
        this.strHcSingerName = strHcSingerName;
        this.iHcType = iHcType;
        this.iGuideId = iGuideId;
        this.iNeedGuide = iNeedGuide;
        this.iOriginalFileId = iOriginalFileId;
        this.iAccompanyFileId = iAccompanyFileId;
        this.iXbStatus = iXbStatus;
        this.iVideoId = iVideoId;
        this.strVideoMid = strVideoMid;
    }

    /**
     * Covers tags 0 to 23, ending at strVideoName; as with the other adjacent String pairs,
     * swapping the two arguments compiles but puts each value under the other tag.
     */
    public StKTrackDataSerialize(long iPriviNixId, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId, int iAdjust, int iFileId, int iVersion, long strUploadTime, long strModifyTime, String strAlbumMid, String strHcSingerName, int iHcType, int iGuideId, int iNeedGuide, int iOriginalFileId, int iAccompanyFileId, int iXbStatus, int iVideoId, String strVideoMid, String strVideoName) {
        this.iPriviNixId = iPriviNixId;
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
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.strAlbumMid = strAlbumMid;
        this.strHcSingerName = strHcSingerName;
        this.iHcType = iHcType;
        this.iGuideId = iGuideId;
        this.iNeedGuide = iNeedGuide;
        this.iOriginalFileId = iOriginalFileId;
        this.iAccompanyFileId = iAccompanyFileId;
        this.iXbStatus = iXbStatus;
        this.iVideoId = iVideoId;
        this.strVideoMid = strVideoMid;
        this.strVideoName = strVideoName;
    }

    /**
     * Covers tags 0 to 24, ending at iSingerId2.
     */
    public StKTrackDataSerialize(long iPriviNixId, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId, int iAdjust, int iFileId, int iVersion, long strUploadTime, long strModifyTime, String strAlbumMid, String strHcSingerName, int iHcType, int iGuideId, int iNeedGuide, int iOriginalFileId, int iAccompanyFileId, int iXbStatus, int iVideoId, String strVideoMid, String strVideoName, int iSingerId2) {
        this.iPriviNixId = iPriviNixId;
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
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.strAlbumMid = strAlbumMid;
        this.strHcSingerName = strHcSingerName;
        this.iHcType = iHcType;
        this.iGuideId = iGuideId;
        this.iNeedGuide = iNeedGuide;
        this.iOriginalFileId = iOriginalFileId;
        this.iAccompanyFileId = iAccompanyFileId;
        this.iXbStatus = iXbStatus;
        this.iVideoId = iVideoId;
        this.strVideoMid = strVideoMid;
        this.strVideoName = strVideoName;
        this.iSingerId2 = iSingerId2;
    }

    /**
     * Covers tags 0 to 25, ending at iSingerId3.
     */
    public StKTrackDataSerialize(long iPriviNixId, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId, int iAdjust, int iFileId, int iVersion, long strUploadTime, long strModifyTime, String strAlbumMid, String strHcSingerName, int iHcType, int iGuideId, int iNeedGuide, int iOriginalFileId, int iAccompanyFileId, int iXbStatus, int iVideoId, String strVideoMid, String strVideoName, int iSingerId2, int iSingerId3) {
        this.iPriviNixId = iPriviNixId;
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
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.strAlbumMid = strAlbumMid;
        this.strHcSingerName = strHcSingerName;
        this.iHcType = iHcType;
        this.iGuideId = iGuideId;
        this.iNeedGuide = iNeedGuide;
        this.iOriginalFileId = iOriginalFileId;
        this.iAccompanyFileId = iAccompanyFileId;
        this.iXbStatus = iXbStatus;
        this.iVideoId = iVideoId;
        this.strVideoMid = strVideoMid;
        this.strVideoName = strVideoName;
        this.iSingerId2 = iSingerId2;
        this.iSingerId3 = iSingerId3;
    }

    /**
     * Covers tags 0 to 26, ending at iSingerId4.
     */
    public StKTrackDataSerialize(long iPriviNixId, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId, int iAdjust, int iFileId, int iVersion, long strUploadTime, long strModifyTime, String strAlbumMid, String strHcSingerName, int iHcType, int iGuideId, int iNeedGuide, int iOriginalFileId, int iAccompanyFileId, int iXbStatus, int iVideoId, String strVideoMid, String strVideoName, int iSingerId2, int iSingerId3, int iSingerId4) {
        this.iPriviNixId = iPriviNixId;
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
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.strAlbumMid = strAlbumMid;
        this.strHcSingerName = strHcSingerName;
        this.iHcType = iHcType;
        this.iGuideId = iGuideId;
        this.iNeedGuide = iNeedGuide;
        this.iOriginalFileId = iOriginalFileId;
        this.iAccompanyFileId = iAccompanyFileId;
        this.iXbStatus = iXbStatus;
        this.iVideoId = iVideoId;
        this.strVideoMid = strVideoMid;
        this.strVideoName = strVideoName;
        this.iSingerId2 = iSingerId2;
        this.iSingerId3 = iSingerId3;
        this.iSingerId4 = iSingerId4;
    }

    /**
     * Covers tags 0 to 27, ending at iAlbumPhoto, the last int field.
     */
    public StKTrackDataSerialize(long iPriviNixId, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId, int iAdjust, int iFileId, int iVersion, long strUploadTime, long strModifyTime, String strAlbumMid, String strHcSingerName, int iHcType, int iGuideId, int iNeedGuide, int iOriginalFileId, int iAccompanyFileId, int iXbStatus, int iVideoId, String strVideoMid, String strVideoName, int iSingerId2, int iSingerId3, int iSingerId4, int iAlbumPhoto) {
        this.iPriviNixId = iPriviNixId;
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
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.strAlbumMid = strAlbumMid;
        this.strHcSingerName = strHcSingerName;
        this.iHcType = iHcType;
        this.iGuideId = iGuideId;
        this.iNeedGuide = iNeedGuide;
        this.iOriginalFileId = iOriginalFileId;
        this.iAccompanyFileId = iAccompanyFileId;
        this.iXbStatus = iXbStatus;
        this.iVideoId = iVideoId;
        this.strVideoMid = strVideoMid;
        this.strVideoName = strVideoName;
        this.iSingerId2 = iSingerId2;
        this.iSingerId3 = iSingerId3;
        this.iSingerId4 = iSingerId4;
        this.iAlbumPhoto = iAlbumPhoto;
    }

    /**
     * Covers tags 0 to 28, ending at strVersionD; from here on every added parameter is a String.
     */
    public StKTrackDataSerialize(long iPriviNixId, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId, int iAdjust, int iFileId, int iVersion, long strUploadTime, long strModifyTime, String strAlbumMid, String strHcSingerName, int iHcType, int iGuideId, int iNeedGuide, int iOriginalFileId, int iAccompanyFileId, int iXbStatus, int iVideoId, String strVideoMid, String strVideoName, int iSingerId2, int iSingerId3, int iSingerId4, int iAlbumPhoto, String strVersionD) {
        this.iPriviNixId = iPriviNixId;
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
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.strAlbumMid = strAlbumMid;
        this.strHcSingerName = strHcSingerName;
        this.iHcType = iHcType;
        this.iGuideId = iGuideId;
        this.iNeedGuide = iNeedGuide;
        this.iOriginalFileId = iOriginalFileId;
        this.iAccompanyFileId = iAccompanyFileId;
        this.iXbStatus = iXbStatus;
        this.iVideoId = iVideoId;
        this.strVideoMid = strVideoMid;
        this.strVideoName = strVideoName;
        this.iSingerId2 = iSingerId2;
        this.iSingerId3 = iSingerId3;
        this.iSingerId4 = iSingerId4;
        this.iAlbumPhoto = iAlbumPhoto;
        this.strVersionD = strVersionD;
    }

    /**
     * Covers tags 0 to 29; only strAlbumName is left at its empty-string default.
     */
    public StKTrackDataSerialize(long iPriviNixId, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId, int iAdjust, int iFileId, int iVersion, long strUploadTime, long strModifyTime, String strAlbumMid, String strHcSingerName, int iHcType, int iGuideId, int iNeedGuide, int iOriginalFileId, int iAccompanyFileId, int iXbStatus, int iVideoId, String strVideoMid, String strVideoName, int iSingerId2, int iSingerId3, int iSingerId4, int iAlbumPhoto, String strVersionD, String strPriviNixName) {
        this.iPriviNixId = iPriviNixId;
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
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.strAlbumMid = strAlbumMid;
        this.strHcSingerName = strHcSingerName;
        this.iHcType = iHcType;
        this.iGuideId = iGuideId;
        this.iNeedGuide = iNeedGuide;
        this.iOriginalFileId = iOriginalFileId;
        this.iAccompanyFileId = iAccompanyFileId;
        this.iXbStatus = iXbStatus;
        this.iVideoId = iVideoId;
        this.strVideoMid = strVideoMid;
        this.strVideoName = strVideoName;
        this.iSingerId2 = iSingerId2;
        this.iSingerId3 = iSingerId3;
        this.iSingerId4 = iSingerId4;
        this.iAlbumPhoto = iAlbumPhoto;
        this.strVersionD = strVersionD;
        this.strPriviNixName = strPriviNixName;
    }

    /**
     * Takes one argument per field, so the whole record comes from the caller and no default
     * survives; any of the eight String arguments may be null, and each null drops its tag from
     * writeTo's output.
     */
    public StKTrackDataSerialize(long iPriviNixId, String strPriviNixMid, int iSingerId, int iLanguage, int iGenre, int iType, int iStatus, long iOriginalId, int iAdjust, int iFileId, int iVersion, long strUploadTime, long strModifyTime, String strAlbumMid, String strHcSingerName, int iHcType, int iGuideId, int iNeedGuide, int iOriginalFileId, int iAccompanyFileId, int iXbStatus, int iVideoId, String strVideoMid, String strVideoName, int iSingerId2, int iSingerId3, int iSingerId4, int iAlbumPhoto, String strVersionD, String strPriviNixName, String strAlbumName) {
        this.iPriviNixId = iPriviNixId;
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
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.strAlbumMid = strAlbumMid;
        this.strHcSingerName = strHcSingerName;
        this.iHcType = iHcType;
        this.iGuideId = iGuideId;
        this.iNeedGuide = iNeedGuide;
        this.iOriginalFileId = iOriginalFileId;
        this.iAccompanyFileId = iAccompanyFileId;
        this.iXbStatus = iXbStatus;
        this.iVideoId = iVideoId;
        this.strVideoMid = strVideoMid;
        this.strVideoName = strVideoName;
        this.iSingerId2 = iSingerId2;
        this.iSingerId3 = iSingerId3;
        this.iSingerId4 = iSingerId4;
        this.iAlbumPhoto = iAlbumPhoto;
        this.strVersionD = strVersionD;
        this.strPriviNixName = strPriviNixName;
        this.strAlbumName = strAlbumName;
    }

    /**
     * Fills the fields from a JCE stream in ascending tag order 0 to 30, with every read marked
     * optional by the false flag. Numeric reads pass the field's current value as the fallback, so
     * a missing tag leaves that field as it was; a stream holding only tag 0 = 9, read into a
     * fresh instance, gives iPriviNixId 9 and leaves every other number at 0.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        // The long overload is chosen because the field is long; the tag 0 used here must match
        // the one writeTo uses.
        this.iPriviNixId = inputStream.read(this.iPriviNixId, 0, false);
        // Unlike the numeric reads, no current value is passed in, so the previous strPriviNixMid
        // is always replaced by whatever readString returns for tag 1, present or not.
        this.strPriviNixMid = inputStream.readString(1, false);
        // Tags 2 to 6 are read as ints, each falling back to the field's own value when the tag is
        // absent.
        this.iSingerId = inputStream.read(this.iSingerId, 2, false);
        this.iLanguage = inputStream.read(this.iLanguage, 3, false);
        this.iGenre = inputStream.read(this.iGenre, 4, false);
        this.iType = inputStream.read(this.iType, 5, false);
        this.iStatus = inputStream.read(this.iStatus, 6, false);
        // Tag 7 goes through the long overload again, matching iOriginalId's type.
        this.iOriginalId = inputStream.read(this.iOriginalId, 7, false);
        this.iAdjust = inputStream.read(this.iAdjust, 8, false);
        this.iFileId = inputStream.read(this.iFileId, 9, false);
        this.iVersion = inputStream.read(this.iVersion, 10, false);
        // Tags 11 and 12 are read as longs, the same overload writeTo uses for them.
        this.strUploadTime = inputStream.read(this.strUploadTime, 11, false);
        this.strModifyTime = inputStream.read(this.strModifyTime, 12, false);
        // Tags 13 and 14 are strings, read without a fallback, so earlier contents of these fields
        // are dropped.
        this.strAlbumMid = inputStream.readString(13, false);
        this.strHcSingerName = inputStream.readString(14, false);
        // Tags 15 to 21 are ints; if a sender omits any of them, the value already in the field
        // stays.
        this.iHcType = inputStream.read(this.iHcType, 15, false);
        this.iGuideId = inputStream.read(this.iGuideId, 16, false);
        this.iNeedGuide = inputStream.read(this.iNeedGuide, 17, false);
        this.iOriginalFileId = inputStream.read(this.iOriginalFileId, 18, false);
        this.iAccompanyFileId = inputStream.read(this.iAccompanyFileId, 19, false);
        this.iXbStatus = inputStream.read(this.iXbStatus, 20, false);
        this.iVideoId = inputStream.read(this.iVideoId, 21, false);
        // Tags 22 and 23 follow the same string rule as tag 1.
        this.strVideoMid = inputStream.readString(22, false);
        this.strVideoName = inputStream.readString(23, false);
        // Tags 24 to 27 are the last numeric reads.
        this.iSingerId2 = inputStream.read(this.iSingerId2, 24, false);
        this.iSingerId3 = inputStream.read(this.iSingerId3, 25, false);
        this.iSingerId4 = inputStream.read(this.iSingerId4, 26, false);
        this.iAlbumPhoto = inputStream.read(this.iAlbumPhoto, 27, false);
        // Tags 28 to 30 are strings, and tag 30 is the final read; a new field would be read here
        // under tag 31 and written with the same number.
        this.strVersionD = inputStream.readString(28, false);
        this.strPriviNixName = inputStream.readString(29, false);
        this.strAlbumName = inputStream.readString(30, false);
    }

    /**
     * Emits the fields in the same ascending tag order that readFrom uses. Numbers are always
     * written, while each string is written only when it is not null; an instance whose only
     * change from the defaults is strAlbumMid = null writes 30 tags and leaves out tag 13.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Tag 0 is written first through the long overload, with no guard, since a primitive
        // cannot be null.
        outputStream.write(this.iPriviNixId, 0);
        // This guard is what lets a null string field be left out instead of being handed to
        // write; the same pattern repeats for every string tag below.
        if (null != this.strPriviNixMid) {
            outputStream.write(this.strPriviNixMid, 1);
        }

        // Tags 2 to 6 are written as ints even when zero, so a reader always finds these tags
        // present in output from this method.
        outputStream.write(this.iSingerId, 2);
        outputStream.write(this.iLanguage, 3);
        outputStream.write(this.iGenre, 4);
        outputStream.write(this.iType, 5);
        outputStream.write(this.iStatus, 6);
        // Tag 7 uses the long overload, consistent with readFrom.
        outputStream.write(this.iOriginalId, 7);
        outputStream.write(this.iAdjust, 8);
        outputStream.write(this.iFileId, 9);
        outputStream.write(this.iVersion, 10);
        // Tags 11 and 12 are written as longs, so a reader must decode them as numbers, not
        // strings.
        outputStream.write(this.strUploadTime, 11);
        outputStream.write(this.strModifyTime, 12);
        // Tag 13 is skipped when null and written when it holds any string, including the default
        // empty one.
        if (null != this.strAlbumMid) {
            outputStream.write(this.strAlbumMid, 13);
        }

        // Tag 14 follows the same null rule as tag 13.
        if (null != this.strHcSingerName) {
            outputStream.write(this.strHcSingerName, 14);
        }

        // Tags 15 to 21 are written unconditionally as ints.
        outputStream.write(this.iHcType, 15);
        outputStream.write(this.iGuideId, 16);
        outputStream.write(this.iNeedGuide, 17);
        outputStream.write(this.iOriginalFileId, 18);
        outputStream.write(this.iAccompanyFileId, 19);
        outputStream.write(this.iXbStatus, 20);
        outputStream.write(this.iVideoId, 21);
        // Tag 22 is written only when strVideoMid is not null.
        if (null != this.strVideoMid) {
            outputStream.write(this.strVideoMid, 22);
        }

        // Tag 23 is written only when strVideoName is not null.
        if (null != this.strVideoName) {
            outputStream.write(this.strVideoName, 23);
        }

        // Tags 24 to 27 are the last unconditional numeric writes.
        outputStream.write(this.iSingerId2, 24);
        outputStream.write(this.iSingerId3, 25);
        outputStream.write(this.iSingerId4, 26);
        outputStream.write(this.iAlbumPhoto, 27);
        // Tag 28 is written only when strVersionD is not null.
        if (null != this.strVersionD) {
            outputStream.write(this.strVersionD, 28);
        }

        // Tag 29 is written only when strPriviNixName is not null.
        if (null != this.strPriviNixName) {
            outputStream.write(this.strPriviNixName, 29);
        }

        // Tag 30 is the last write and also optional; when strAlbumName is null, output ends after
        // tag 29 or after whichever earlier tag was written last.
        if (null != this.strAlbumName) {
            outputStream.write(this.strAlbumName, 30);
        }

    }
}
