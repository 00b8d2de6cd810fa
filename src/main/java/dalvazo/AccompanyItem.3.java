package dalvazo;

import com.qq.taf.jce.JceStruct;
import java.util.Map;

/**
 * Plain data holder serialised through the JCE struct base class. Every field is public and
 * mutable, and no constructor validates anything, so a null string, a negative size or an unknown
 * status code is stored exactly as passed.
 */
public class AccompanyItem extends JceStruct {
    /**
     * iPriviNixId and iOriginalId are long while iSingerId and iFileId are int, so code that moves
     * ids between them must not narrow the long ones.
     */
    public long iPriviNixId;
    public int iSize;
    public int iSingerId;
    public int iGenre;
    public int iType;
    public String strUploadTime;
    public String strModifyTime;
    public long iOriginalId;
    public int iAdjust;
    public int iPlayinterval;
    public String strPriviNixName;
    public String strSingerName;
    public int iStatus;
    public int iFileStatus;
    public int iLanguage;
    public String strPriviNixMid;
    public String strSingerMid;
    public int iVersion;
    public int iNoteSize;
    public int iListenCount;
    public String strFileMid;
    public int iFileId;
    public int iHasCp;
    public int iHasQrc;
    public int iHasRoma;
    public int iHasLrc;
    public String strAlbumMid;
    
    /**
     * The fields from here down have no initializers, so each constructor sets every one it does
     * not take as a parameter. A new field added here needs a default in every constructor.
     * Otherwise it is left at the Java default, which is null for a String, unlike the "" the
     * other strings start with.
     */
    public boolean iHasSegment;
    public int iSegmentStartMs;
    public int iSegmentEndMs;
    public String strSegmentLyric;
    public int iSegmentType;
    /**
     * Held as a long, so the mask has bits 0 to 63. Only the longest constructor takes it; in all
     * the others it starts at 0L, with no bit set.
     */
    public long lSongMask;
    public String strGuideMid;
    public int iGuideSize;
    public String strSongFileMid;
    public String strAccompanyFileMid;
    public long iVideoId;
    public String strVideoMid;
    public int iChorusVersion;
    public String strVideoName;
    public String strAccompanyFileMd5;
    public String strSongFileMd5;
    public String strWarrantArea;
    public long uFromUid;
    public String strCoverUrl;
    public String strTagList;
    public long uLinkKid;
    public int iOfficialFileId;
    /**
     * These three maps start as null, not as empty maps, and no constructor takes them. Readers
     * must check for null before iterating, and writers assign them after construction.
     */
    public Map<Integer, String> mapOriginalFileNameSvp;
    public Map<Integer, String> mapAccompanyFileNameSvp;
    public Map<Integer, String> mapAccompanyMutilRateFileMid;

    /**
     * Same rule as the fields above: every constructor resets these to 0 or "", and none of them
     * is a parameter.
     */
    public int iOriginalFileSize;
    public String strHqAccompanyFileMid;
    public String strHqAccompanyFileMd5;
    public int iHqAccompanySize;
    public String strAlbumName;

    /**
     * This is the shortest of a telescoping set. Each later constructor takes the same 27 leading
     * arguments in the same order and adds exactly one trailing field, in the order the fields are
     * declared. Here everything from iHasSegment onward gets its default of false, 0, 0L, "" or
     * null.
     */
    public AccompanyItem(final long iPriviNixId, final int iSize, final int iSingerId, final int iGenre, final int iType, final String strUploadTime, final String strModifyTime, final long iOriginalId, final int iAdjust, final int iPlayinterval, final String strPriviNixName, final String strSingerName, final int iStatus, final int iFileStatus, final int iLanguage, final String strPriviNixMid, final String strSingerMid, final int iVersion, final int iNoteSize, final int iListenCount, final String strFileMid, final int iFileId, final int iHasCp, final int iHasQrc, final int iHasRoma, final int iHasLrc, final String strAlbumMid) {
        // Defaults are written before the parameters. The order is harmless because no field is
        // assigned twice in one constructor. If a field ever became both a default and a
        // parameter, the later assignment would win, so keep the parameter assignments last.
        this.iHasSegment = false;
        this.iSegmentStartMs = 0;
        this.iSegmentEndMs = 0;
        this.strSegmentLyric = "";
        this.iSegmentType = 0;
        this.lSongMask = 0L;
        this.strGuideMid = "";
        this.iGuideSize = 0;
        this.strSongFileMid = "";
        this.strAccompanyFileMid = "";
        this.iVideoId = 0L;
        this.strVideoMid = "";
        this.iChorusVersion = 0;
        this.strVideoName = "";
        this.strAccompanyFileMd5 = "";
        this.strSongFileMd5 = "";
        this.strWarrantArea = "";
        this.uFromUid = 0L;
        this.strCoverUrl = "";
        this.strTagList = "";
        this.uLinkKid = 0L;
        this.iOfficialFileId = 0;
        // Stays null, so a struct built by any constructor carries no map entries until a caller
        // assigns one.
        this.mapOriginalFileNameSvp = null;
        this.mapAccompanyFileNameSvp = null;
        this.mapAccompanyMutilRateFileMid = null;
        this.iOriginalFileSize = 0;
        this.strHqAccompanyFileMid = "";
        this.strHqAccompanyFileMd5 = "";
        this.iHqAccompanySize = 0;
        this.strAlbumName = "";
        // The 27 leading fields are taken exactly as passed. A null String argument stays null
        // here, unlike the later string fields, which start as "".
        this.iPriviNixId = iPriviNixId;
        this.iSize = iSize;
        this.iSingerId = iSingerId;
        this.iGenre = iGenre;
        this.iType = iType;
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.iOriginalId = iOriginalId;
        this.iAdjust = iAdjust;
        this.iPlayinterval = iPlayinterval;
        this.strPriviNixName = strPriviNixName;
        this.strSingerName = strSingerName;
        this.iStatus = iStatus;
        this.iFileStatus = iFileStatus;
        this.iLanguage = iLanguage;
        this.strPriviNixMid = strPriviNixMid;
        this.strSingerMid = strSingerMid;
        this.iVersion = iVersion;
        this.iNoteSize = iNoteSize;
        this.iListenCount = iListenCount;
      	this.strFileMid = strFileMid;
        this.iFileId = iFileId;
        this.iHasCp = iHasCp;
        this.iHasQrc = iHasQrc;
        this.iHasRoma = iHasRoma;
        this.iHasLrc = iHasLrc;
        this.strAlbumMid = strAlbumMid;
    }
    
    /**
     * Adds iHasSegment. The segment bounds, lyric and type still default to 0, 0, "" and 0, so a
     * true flag from this constructor comes with a range of 0 to 0 until the caller sets the
     * bounds.
     */
    public AccompanyItem(final long iPriviNixId, final int iSize, final int iSingerId, final int iGenre, final int iType, final String strUploadTime, final String strModifyTime, final long iOriginalId, final int iAdjust, final int iPlayinterval, final String strPriviNixName, final String strSingerName, final int iStatus, final int iFileStatus, final int iLanguage, final String strPriviNixMid, final String strSingerMid, final int iVersion, final int iNoteSize, final int iListenCount, final String strFileMid, final int iFileId, final int iHasCp, final int iHasQrc, final int iHasRoma, final int iHasLrc, final String strAlbumMid, final boolean iHasSegment) {
    	this.iSegmentStartMs = 0;
        this.iSegmentEndMs = 0;
        this.strSegmentLyric = "";
        this.iSegmentType = 0;
        this.lSongMask = 0L;
        this.strGuideMid = "";
        this.iGuideSize = 0;
        this.strSongFileMid = "";
        this.strAccompanyFileMid = "";
        this.iVideoId = 0L;
        this.strVideoMid = "";
        this.iChorusVersion = 0;
        this.strVideoName = "";
        this.strAccompanyFileMd5 = "";
        this.strSongFileMd5 = "";
        this.strWarrantArea = "";
        this.uFromUid = 0L;
        this.strCoverUrl = "";
        this.strTagList = "";
        this.uLinkKid = 0L;
        this.iOfficialFileId = 0;
        this.mapOriginalFileNameSvp = null;
        this.mapAccompanyFileNameSvp = null;
        this.mapAccompanyMutilRateFileMid = null;
        this.iOriginalFileSize = 0;
        this.strHqAccompanyFileMid = "";
        this.strHqAccompanyFileMd5 = "";
        this.iHqAccompanySize = 0;
        this.strAlbumName = "";
        this.iPriviNixId = iPriviNixId;
        this.iSize = iSize;
        this.iSingerId = iSingerId;
        this.iGenre = iGenre;
        this.iType = iType;
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.iOriginalId = iOriginalId;
        this.iAdjust = iAdjust;
        this.iPlayinterval = iPlayinterval;
        this.strPriviNixName = strPriviNixName;
        this.strSingerName = strSingerName;
        this.iStatus = iStatus;
        this.iFileStatus = iFileStatus;
        this.iLanguage = iLanguage;
        this.strPriviNixMid = strPriviNixMid;
        this.strSingerMid = strSingerMid;
        this.iVersion = iVersion;
        this.iNoteSize = iNoteSize;
        this.iListenCount = iListenCount;
      	this.strFileMid = strFileMid;
        this.iFileId = iFileId;
        this.iHasCp = iHasCp;
        this.iHasQrc = iHasQrc;
        this.iHasRoma = iHasRoma;
        this.iHasLrc = iHasLrc;
        this.strAlbumMid = strAlbumMid;
        this.iHasSegment = iHasSegment;
    }
    
    /**
     * Adds iSegmentStartMs while iSegmentEndMs stays 0. With a start of 30000 the object holds
     * start 30000 and end 0 until the end is assigned separately.
     */
    public AccompanyItem(final long iPriviNixId, final int iSize, final int iSingerId, final int iGenre, final int iType, final String strUploadTime, final String strModifyTime, final long iOriginalId, final int iAdjust, final int iPlayinterval, final String strPriviNixName, final String strSingerName, final int iStatus, final int iFileStatus, final int iLanguage, final String strPriviNixMid, final String strSingerMid, final int iVersion, final int iNoteSize, final int iListenCount, final String strFileMid, final int iFileId, final int iHasCp, final int iHasQrc, final int iHasRoma, final int iHasLrc, final String strAlbumMid, final boolean iHasSegment, final int iSegmentStartMs) {
    	this.iSegmentEndMs = 0;
        this.strSegmentLyric = "";
        this.iSegmentType = 0;
        this.lSongMask = 0L;
        this.strGuideMid = "";
        this.iGuideSize = 0;
        this.strSongFileMid = "";
        this.strAccompanyFileMid = "";
        this.iVideoId = 0L;
        this.strVideoMid = "";
        this.iChorusVersion = 0;
        this.strVideoName = "";
        this.strAccompanyFileMd5 = "";
        this.strSongFileMd5 = "";
        this.strWarrantArea = "";
        this.uFromUid = 0L;
        this.strCoverUrl = "";
        this.strTagList = "";
        this.uLinkKid = 0L;
        this.iOfficialFileId = 0;
        this.mapOriginalFileNameSvp = null;
        this.mapAccompanyFileNameSvp = null;
        this.mapAccompanyMutilRateFileMid = null;
        this.iOriginalFileSize = 0;
        this.strHqAccompanyFileMid = "";
        this.strHqAccompanyFileMd5 = "";
        this.iHqAccompanySize = 0;
        this.strAlbumName = "";
        this.iPriviNixId = iPriviNixId;
        this.iSize = iSize;
        this.iSingerId = iSingerId;
        this.iGenre = iGenre;
        this.iType = iType;
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.iOriginalId = iOriginalId;
        this.iAdjust = iAdjust;
        this.iPlayinterval = iPlayinterval;
        this.strPriviNixName = strPriviNixName;
        this.strSingerName = strSingerName;
        this.iStatus = iStatus;
        this.iFileStatus = iFileStatus;
        this.iLanguage = iLanguage;
        this.strPriviNixMid = strPriviNixMid;
        this.strSingerMid = strSingerMid;
        this.iVersion = iVersion;
        this.iNoteSize = iNoteSize;
        this.iListenCount = iListenCount;
      	this.strFileMid = strFileMid;
        this.iFileId = iFileId;
        this.iHasCp = iHasCp;
        this.iHasQrc = iHasQrc;
        this.iHasRoma = iHasRoma;
        this.iHasLrc = iHasLrc;
        this.strAlbumMid = strAlbumMid;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
    }
    
    /**
     * Adds iSegmentEndMs. Start and end are stored as given, with no check on sign or on which one
     * is larger.
     */
    public AccompanyItem(final long iPriviNixId, final int iSize, final int iSingerId, final int iGenre, final int iType, final String strUploadTime, final String strModifyTime, final long iOriginalId, final int iAdjust, final int iPlayinterval, final String strPriviNixName, final String strSingerName, final int iStatus, final int iFileStatus, final int iLanguage, final String strPriviNixMid, final String strSingerMid, final int iVersion, final int iNoteSize, final int iListenCount, final String strFileMid, final int iFileId, final int iHasCp, final int iHasQrc, final int iHasRoma, final int iHasLrc, final String strAlbumMid, final boolean iHasSegment, final int iSegmentStartMs, final int iSegmentEndMs) {
    	this.strSegmentLyric = "";
        this.iSegmentType = 0;
        this.lSongMask = 0L;
        this.strGuideMid = "";
        this.iGuideSize = 0;
        this.strSongFileMid = "";
        this.strAccompanyFileMid = "";
        this.iVideoId = 0L;
        this.strVideoMid = "";
        this.iChorusVersion = 0;
        this.strVideoName = "";
        this.strAccompanyFileMd5 = "";
        this.strSongFileMd5 = "";
        this.strWarrantArea = "";
        this.uFromUid = 0L;
        this.strCoverUrl = "";
        this.strTagList = "";
        this.uLinkKid = 0L;
        this.iOfficialFileId = 0;
        this.mapOriginalFileNameSvp = null;
        this.mapAccompanyFileNameSvp = null;
        this.mapAccompanyMutilRateFileMid = null;
        this.iOriginalFileSize = 0;
        this.strHqAccompanyFileMid = "";
        this.strHqAccompanyFileMd5 = "";
        this.iHqAccompanySize = 0;
        this.strAlbumName = "";
        this.iPriviNixId = iPriviNixId;
        this.iSize = iSize;
        this.iSingerId = iSingerId;
        this.iGenre = iGenre;
        this.iType = iType;
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.iOriginalId = iOriginalId;
        this.iAdjust = iAdjust;
        this.iPlayinterval = iPlayinterval;
        this.strPriviNixName = strPriviNixName;
        this.strSingerName = strSingerName;
        this.iStatus = iStatus;
        this.iFileStatus = iFileStatus;
        this.iLanguage = iLanguage;
        this.strPriviNixMid = strPriviNixMid;
        this.strSingerMid = strSingerMid;
        this.iVersion = iVersion;
        this.iNoteSize = iNoteSize;
        this.iListenCount = iListenCount;
      	this.strFileMid = strFileMid;
        this.iFileId = iFileId;
        this.iHasCp = iHasCp;
        this.iHasQrc = iHasQrc;
        this.iHasRoma = iHasRoma;
        this.iHasLrc = iHasLrc;
        this.strAlbumMid = strAlbumMid;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
    }
    
    /**
     * Adds strSegmentLyric, stored as given. A null argument replaces the "" default with null.
     */
    public AccompanyItem(final long iPriviNixId, final int iSize, final int iSingerId, final int iGenre, final int iType, final String strUploadTime, final String strModifyTime, final long iOriginalId, final int iAdjust, final int iPlayinterval, final String strPriviNixName, final String strSingerName, final int iStatus, final int iFileStatus, final int iLanguage, final String strPriviNixMid, final String strSingerMid, final int iVersion, final int iNoteSize, final int iListenCount, final String strFileMid, final int iFileId, final int iHasCp, final int iHasQrc, final int iHasRoma, final int iHasLrc, final String strAlbumMid, final boolean iHasSegment, final int iSegmentStartMs, final int iSegmentEndMs, final String strSegmentLyric) {
        this.iSegmentType = 0;
        this.lSongMask = 0L;
        this.strGuideMid = "";
        this.iGuideSize = 0;
        this.strSongFileMid = "";
        this.strAccompanyFileMid = "";
        this.iVideoId = 0L;
        this.strVideoMid = "";
        this.iChorusVersion = 0;
        this.strVideoName = "";
        this.strAccompanyFileMd5 = "";
        this.strSongFileMd5 = "";
        this.strWarrantArea = "";
        this.uFromUid = 0L;
        this.strCoverUrl = "";
        this.strTagList = "";
        this.uLinkKid = 0L;
        this.iOfficialFileId = 0;
        this.mapOriginalFileNameSvp = null;
        this.mapAccompanyFileNameSvp = null;
        this.mapAccompanyMutilRateFileMid = null;
        this.iOriginalFileSize = 0;
        this.strHqAccompanyFileMid = "";
        this.strHqAccompanyFileMd5 = "";
        this.iHqAccompanySize = 0;
        this.strAlbumName = "";
        this.iPriviNixId = iPriviNixId;
        this.iSize = iSize;
        this.iSingerId = iSingerId;
        this.iGenre = iGenre;
        this.iType = iType;
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.iOriginalId = iOriginalId;
        this.iAdjust = iAdjust;
        this.iPlayinterval = iPlayinterval;
        this.strPriviNixName = strPriviNixName;
        this.strSingerName = strSingerName;
        this.iStatus = iStatus;
        this.iFileStatus = iFileStatus;
        this.iLanguage = iLanguage;
        this.strPriviNixMid = strPriviNixMid;
        this.strSingerMid = strSingerMid;
        this.iVersion = iVersion;
        this.iNoteSize = iNoteSize;
        this.iListenCount = iListenCount;
      	this.strFileMid = strFileMid;
        this.iFileId = iFileId;
        this.iHasCp = iHasCp;
        this.iHasQrc = iHasQrc;
        this.iHasRoma = iHasRoma;
        this.iHasLrc = iHasLrc;
        this.strAlbumMid = strAlbumMid;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.strSegmentLyric = strSegmentLyric;
    }
    
    /**
     * Adds iSegmentType. lSongMask and every field after it keep their defaults.
     */
    public AccompanyItem(final long iPriviNixId, final int iSize, final int iSingerId, final int iGenre, final int iType, final String strUploadTime, final String strModifyTime, final long iOriginalId, final int iAdjust, final int iPlayinterval, final String strPriviNixName, final String strSingerName, final int iStatus, final int iFileStatus, final int iLanguage, final String strPriviNixMid, final String strSingerMid, final int iVersion, final int iNoteSize, final int iListenCount, final String strFileMid, final int iFileId, final int iHasCp, final int iHasQrc, final int iHasRoma, final int iHasLrc, final String strAlbumMid, final boolean iHasSegment, final int iSegmentStartMs, final int iSegmentEndMs, final String strSegmentLyric, final int iSegmentType) {
        this.lSongMask = 0L;
        this.strGuideMid = "";
        this.iGuideSize = 0;
        this.strSongFileMid = "";
        this.strAccompanyFileMid = "";
        this.iVideoId = 0L;
        this.strVideoMid = "";
        this.iChorusVersion = 0;
        this.strVideoName = "";
        this.strAccompanyFileMd5 = "";
        this.strSongFileMd5 = "";
        this.strWarrantArea = "";
        this.uFromUid = 0L;
        this.strCoverUrl = "";
        this.strTagList = "";
        this.uLinkKid = 0L;
        this.iOfficialFileId = 0;
        this.mapOriginalFileNameSvp = null;
        this.mapAccompanyFileNameSvp = null;
        this.mapAccompanyMutilRateFileMid = null;
        this.iOriginalFileSize = 0;
        this.strHqAccompanyFileMid = "";
        this.strHqAccompanyFileMd5 = "";
        this.iHqAccompanySize = 0;
        this.strAlbumName = "";
        this.iPriviNixId = iPriviNixId;
        this.iSize = iSize;
        this.iSingerId = iSingerId;
        this.iGenre = iGenre;
        this.iType = iType;
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.iOriginalId = iOriginalId;
        this.iAdjust = iAdjust;
        this.iPlayinterval = iPlayinterval;
        this.strPriviNixName = strPriviNixName;
        this.strSingerName = strSingerName;
        this.iStatus = iStatus;
        this.iFileStatus = iFileStatus;
        this.iLanguage = iLanguage;
        this.strPriviNixMid = strPriviNixMid;
        this.strSingerMid = strSingerMid;
        this.iVersion = iVersion;
        this.iNoteSize = iNoteSize;
        this.iListenCount = iListenCount;
      	this.strFileMid = strFileMid;
        this.iFileId = iFileId;
        this.iHasCp = iHasCp;
        this.iHasQrc = iHasQrc;
        this.iHasRoma = iHasRoma;
        this.iHasLrc = iHasLrc;
        this.strAlbumMid = strAlbumMid;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.strSegmentLyric = strSegmentLyric;
        this.iSegmentType = iSegmentType;
    }
    
    /**
     * The longest form adds lSongMask as a full 64-bit value. Everything from strGuideMid through
     * strAlbumName, including the three maps, can be set only after construction, because no
     * constructor takes it.
     */
    public AccompanyItem(final long iPriviNixId, final int iSize, final int iSingerId, final int iGenre, final int iType, final String strUploadTime, final String strModifyTime, final long iOriginalId, final int iAdjust, final int iPlayinterval, final String strPriviNixName, final String strSingerName, final int iStatus, final int iFileStatus, final int iLanguage, final String strPriviNixMid, final String strSingerMid, final int iVersion, final int iNoteSize, final int iListenCount, final String strFileMid, final int iFileId, final int iHasCp, final int iHasQrc, final int iHasRoma, final int iHasLrc, final String strAlbumMid, final boolean iHasSegment, final int iSegmentStartMs, final int iSegmentEndMs, final String strSegmentLyric, final int iSegmentType, final long lSongMask) {
        this.strGuideMid = "";
        this.iGuideSize = 0;
        this.strSongFileMid = "";
        this.strAccompanyFileMid = "";
        this.iVideoId = 0L;
        this.strVideoMid = "";
        this.iChorusVersion = 0;
        this.strVideoName = "";
        this.strAccompanyFileMd5 = "";
        this.strSongFileMd5 = "";
        this.strWarrantArea = "";
        this.uFromUid = 0L;
        this.strCoverUrl = "";
        this.strTagList = "";
        this.uLinkKid = 0L;
        this.iOfficialFileId = 0;
        this.mapOriginalFileNameSvp = null;
        this.mapAccompanyFileNameSvp = null;
        this.mapAccompanyMutilRateFileMid = null;
        this.iOriginalFileSize = 0;
        this.strHqAccompanyFileMid = "";
        this.strHqAccompanyFileMd5 = "";
        this.iHqAccompanySize = 0;
        this.strAlbumName = "";
        this.iPriviNixId = iPriviNixId;
        this.iSize = iSize;
        this.iSingerId = iSingerId;
        this.iGenre = iGenre;
        this.iType = iType;
        this.strUploadTime = strUploadTime;
        this.strModifyTime = strModifyTime;
        this.iOriginalId = iOriginalId;
        this.iAdjust = iAdjust;
        this.iPlayinterval = iPlayinterval;
        this.strPriviNixName = strPriviNixName;
        this.strSingerName = strSingerName;
        this.iStatus = iStatus;
        this.iFileStatus = iFileStatus;
        this.iLanguage = iLanguage;
        this.strPriviNixMid = strPriviNixMid;
        this.strSingerMid = strSingerMid;
        this.iVersion = iVersion;
        this.iNoteSize = iNoteSize;
        this.iListenCount = iListenCount;
      	this.strFileMid = strFileMid;
        this.iFileId = iFileId;
        this.iHasCp = iHasCp;
        this.iHasQrc = iHasQrc;
        this.iHasRoma = iHasRoma;
        this.iHasLrc = iHasLrc;
        this.strAlbumMid = strAlbumMid;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.strSegmentLyric = strSegmentLyric;
        this.iSegmentType = iSegmentType;
        this.lSongMask = lSongMask;
    }
}
