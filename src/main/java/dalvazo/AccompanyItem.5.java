package dalvazo;

import com.qq.taf.jce.JceStruct;
import java.util.Map;

/**
 * Public, mutable field holder on JceStruct. The five constructors differ only in how many
 * trailing fields they take: 46, 47, 48, 49 or 50 arguments. Each longer one adds the next field
 * in declaration order: strTagList, uLinkKid, iOfficialFileId, then mapOriginalFileNameSvp. Any
 * field a constructor does not take gets a fixed default instead.
 */
public class AccompanyItem extends JceStruct
{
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
     * Held as a boolean, unlike the iHas fields above, which are int; callers pass true or false
     * here, not a number.
     */
    public boolean iHasSegment;
    /**
     * Stored exactly as passed, together with iSegmentEndMs; no constructor compares the two or
     * limits their range.
     */
    public int iSegmentStartMs;
    public int iSegmentEndMs;
    public String strSegmentLyric;
    public int iSegmentType;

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

    /**
     * Set to "" by the 46-argument constructor; every longer one takes it as an argument, so a
     * null passed there stays null.
     */
    public String strTagList;
    /**
     * Set to 0 by the 46- and 47-argument constructors; only the 48-argument and longer ones take
     * it.
     */
    public long uLinkKid;

    /**
     * Set to 0 by the three shortest constructors; only the 49- and 50-argument ones take it.
     */
    public int iOfficialFileId;

    /**
     * Null unless built with the 50-argument constructor, so a reader must allow for a null map.
     */
    public Map<Integer, String> mapOriginalFileNameSvp;

    /**
     * No constructor takes this map, so it is always null after construction; callers assign it
     * directly afterwards.
     */
    public Map<Integer, String> mapAccompanyFileNameSvp;

    /**
     * Also never taken by a constructor and always null after construction.
     */
    public Map<Integer, String> mapAccompanyMutilRateFileMid;

    /**
     * From here to strAlbumName, no constructor takes these fields. Each starts as 0 or "" and has
     * to be assigned after construction.
     */
    public int iOriginalFileSize;

    public String strHqAccompanyFileMid;

    public String strHqAccompanyFileMd5;

    public int iHqAccompanySize;
    public String strAlbumName;

    /**
     * Shortest form, 46 arguments ending at strCoverUrl. Every later field takes a default. For
     * example, strTagList becomes "" and uLinkKid becomes 0.
     */
    public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
                         String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
                         String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid,
                         String strSingerMid, int iVersion, int iNoteSize, int iListenCount, String strFileMid,
                         int iFileId, int iHasCp, int iHasQrc, int iHasRoma, int iHasLrc, String strAlbumMid,
                         boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric,
                         int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize, String strSongFileMid,
                         String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion,
                         String strVideoName, String strAccompanyFileMd5, String strSongFileMd5, String strWarrantArea,
                         long uFromUid, String strCoverUrl) {
        // Fields past this parameter list get fixed defaults: maps null, numbers 0, strings "". No
        // field is both defaulted and taken from an argument, so the order of the two blocks does
        // not matter. Arguments are stored as passed, so a null string argument stays null, while
        // every defaulted string is "".
        iOfficialFileId = 0;
        this.mapOriginalFileNameSvp = null;
        this.mapAccompanyFileNameSvp = null;
        this.mapAccompanyMutilRateFileMid = null;
        this.iOriginalFileSize = 0;
        this.strHqAccompanyFileMid = "";
        this.strHqAccompanyFileMd5 = "";
        this.iHqAccompanySize = 0;
        this.strAlbumName = "";
        this.strTagList = "";
        this.uLinkKid = 0;
        // From here on, each argument is copied into the field of the same name with no checks or
        // conversion.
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
        this.strGuideMid = strGuideMid;
        this.iGuideSize = iGuideSize;
        this.strSongFileMid = strSongFileMid;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.iVideoId = iVideoId;
        this.strVideoMid = strVideoMid;
        this.iChorusVersion = iChorusVersion;
        this.strVideoName = strVideoName;
        this.strAccompanyFileMd5 = strAccompanyFileMd5;
        this.strSongFileMd5 = strSongFileMd5;
        this.strWarrantArea = strWarrantArea;
        this.uFromUid = uFromUid;
        this.strCoverUrl = strCoverUrl;
    }

    /**
     * 47 arguments: the 46-argument form plus strTagList. uLinkKid and the fields after it still
     * take defaults.
     */
    public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
                         String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
                         String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid,
                         String strSingerMid, int iVersion, int iNoteSize, int iListenCount, String strFileMid,
                         int iFileId, int iHasCp, int iHasQrc, int iHasRoma, int iHasLrc, String strAlbumMid,
                         boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric,
                         int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize, String strSongFileMid,
                         String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion,
                         String strVideoName, String strAccompanyFileMd5, String strSongFileMd5, String strWarrantArea,
                         long uFromUid, String strCoverUrl, String strTagList) {
        // Same defaults as the 46-argument form, except strTagList, which comes from the argument
        // below instead of "".
        iOfficialFileId = 0;
        this.mapOriginalFileNameSvp = null;
        this.mapAccompanyFileNameSvp = null;
        this.mapAccompanyMutilRateFileMid = null;
        this.iOriginalFileSize = 0;
        this.strHqAccompanyFileMid = "";
        this.strHqAccompanyFileMd5 = "";
        this.iHqAccompanySize = 0;
        this.strAlbumName = "";
        this.uLinkKid = 0;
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
        this.strGuideMid = strGuideMid;
        this.iGuideSize = iGuideSize;
        this.strSongFileMid = strSongFileMid;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.iVideoId = iVideoId;
        this.strVideoMid = strVideoMid;
        this.iChorusVersion = iChorusVersion;
        this.strVideoName = strVideoName;
        this.strAccompanyFileMd5 = strAccompanyFileMd5;
        this.strSongFileMd5 = strSongFileMd5;
        this.strWarrantArea = strWarrantArea;
        this.uFromUid = uFromUid;
        this.strCoverUrl = strCoverUrl;
        this.strTagList = strTagList;
    }

    /**
     * 48 arguments: adds uLinkKid. iOfficialFileId and the fields after it still take defaults.
     */
    public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
                         String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
                         String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid,
                         String strSingerMid, int iVersion, int iNoteSize, int iListenCount, String strFileMid,
                         int iFileId, int iHasCp, int iHasQrc, int iHasRoma, int iHasLrc, String strAlbumMid,
                         boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric,
                         int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize, String strSongFileMid,
                         String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion,
                         String strVideoName, String strAccompanyFileMd5, String strSongFileMd5, String strWarrantArea,
                         long uFromUid, String strCoverUrl, String strTagList, long uLinkKid) {
        // strTagList and uLinkKid are no longer defaulted here; both come from arguments below.
        iOfficialFileId = 0;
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
        this.strGuideMid = strGuideMid;
        this.iGuideSize = iGuideSize;
        this.strSongFileMid = strSongFileMid;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.iVideoId = iVideoId;
        this.strVideoMid = strVideoMid;
        this.iChorusVersion = iChorusVersion;
        this.strVideoName = strVideoName;
        this.strAccompanyFileMd5 = strAccompanyFileMd5;
        this.strSongFileMd5 = strSongFileMd5;
        this.strWarrantArea = strWarrantArea;
        this.uFromUid = uFromUid;
        this.strCoverUrl = strCoverUrl;
        this.strTagList = strTagList;
        this.uLinkKid = uLinkKid;
    }

    /**
     * 49 arguments: adds iOfficialFileId. Only the map fields and the trailing size, HQ and album
     * fields keep defaults.
     */
    public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
                         String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
                         String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid,
                         String strSingerMid, int iVersion, int iNoteSize, int iListenCount, String strFileMid,
                         int iFileId, int iHasCp, int iHasQrc, int iHasRoma, int iHasLrc, String strAlbumMid,
                         boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric,
                         int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize, String strSongFileMid,
                         String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion,
                         String strVideoName, String strAccompanyFileMd5, String strSongFileMd5, String strWarrantArea,
                         long uFromUid, String strCoverUrl, String strTagList, long uLinkKid, int iOfficialFileId) {
        // iOfficialFileId is not defaulted here; it is assigned from its argument at the end.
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
        this.strGuideMid = strGuideMid;
        this.iGuideSize = iGuideSize;
        this.strSongFileMid = strSongFileMid;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.iVideoId = iVideoId;
        this.strVideoMid = strVideoMid;
        this.iChorusVersion = iChorusVersion;
        this.strVideoName = strVideoName;
        this.strAccompanyFileMd5 = strAccompanyFileMd5;
        this.strSongFileMd5 = strSongFileMd5;
        this.strWarrantArea = strWarrantArea;
        this.uFromUid = uFromUid;
        this.strCoverUrl = strCoverUrl;
        this.strTagList = strTagList;
        this.uLinkKid = uLinkKid;
        this.iOfficialFileId = iOfficialFileId;
    }

    /**
     * Longest form, 50 arguments: adds mapOriginalFileNameSvp. mapAccompanyFileNameSvp,
     * mapAccompanyMutilRateFileMid and the fields from iOriginalFileSize on are still defaulted
     * even here.
     */
    public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
                         String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
                         String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid,
                         String strSingerMid, int iVersion, int iNoteSize, int iListenCount, String strFileMid,
                         int iFileId, int iHasCp, int iHasQrc, int iHasRoma, int iHasLrc, String strAlbumMid,
                         boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric,
                         int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize, String strSongFileMid,
                         String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion,
                         String strVideoName, String strAccompanyFileMd5, String strSongFileMd5, String strWarrantArea,
                         long uFromUid, String strCoverUrl, String strTagList, long uLinkKid, int iOfficialFileId,
                         Map<Integer, String> mapOriginalFileNameSvp) {
        // mapOriginalFileNameSvp is left out of the defaults because it is taken from the argument
        // at the end.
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
        this.strGuideMid = strGuideMid;
        this.iGuideSize = iGuideSize;
        this.strSongFileMid = strSongFileMid;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.iVideoId = iVideoId;
        this.strVideoMid = strVideoMid;
        this.iChorusVersion = iChorusVersion;
        this.strVideoName = strVideoName;
        this.strAccompanyFileMd5 = strAccompanyFileMd5;
        this.strSongFileMd5 = strSongFileMd5;
        this.strWarrantArea = strWarrantArea;
        this.uFromUid = uFromUid;
        this.strCoverUrl = strCoverUrl;
        this.strTagList = strTagList;
        this.uLinkKid = uLinkKid;
        this.iOfficialFileId = iOfficialFileId;
        // The map reference itself is stored, not a copy. Later changes the caller makes to that
        // map show through this field, and a null argument leaves the field null.
        this.mapOriginalFileNameSvp = mapOriginalFileNameSvp;
    }
}
