package dalvazo;

import com.qq.taf.jce.JceStruct;
import java.util.Map;

// Accompaniment track data; the constructors take progressively more parameters
// and give the fields they don't take their default values.
public class AccompanyItem extends JceStruct {
    /**
     * Fields have no initializers, so every value an instance starts with comes from whichever
     * constructor ran. A new field therefore needs an assignment in every constructor, or it is
     * left at the Java default (null for strings and maps).
     */
    public long iPriviNixId;//歌曲id
    public int iSize;//歌曲大小
    public int iSingerId;//歌曲歌手id
    public int iGenre;//歌曲genre
    public int iType;//歌曲type
    /**
     * Upload and modify times are held as strings and stored exactly as passed. Nothing here
     * checks their format or that one is not earlier than the other.
     */
    public String strUploadTime;//上传时间 timestamp
    public String strModifyTime;//修改时间 timestamp
    public long iOriginalId;//原唱id
    public int iAdjust;//微调
    public int iPlayinterval;//播放间隔
    public String strPriviNixName;//歌名
    public String strSingerName;//歌手名
    public int iStatus;//歌曲状态
    public int iFileStatus;//歌曲文件状态
    public int iLanguage;//语言
    public String strPriviNixMid;//songmid
    public String strSingerMid;//singermid
    public int iVersion;//文件版本
    public int iNoteSize;//note文件实际大小
    public int iListenCount;//播放量
    public String strFileMid;//文件mid
    public int iFileId;//书库fileId
    public int iHasCp;//是否有cp数据
    public int iHasQrc;//是否有QRC歌词
    public int iHasRoma;//是否有RomaLrc歌词
    public int iHasLrc;//是否有LRC歌词
    public String strAlbumMid;//专辑id
    /**
     * This flag is a boolean, while the other iHas* fields are ints. The segment start and end
     * times below are stored as passed, with no check that start is not after end and no link to
     * this flag.
     */
    public boolean iHasSegment;//是否有包含分段信息
    public int iSegmentStartMs;//副歌起始时间
    public int iSegmentEndMs;//副歌终止时间
    public String strSegmentLyric;//副歌歌词
    public int iSegmentType;//副歌类型
    /**
     * Holds a full 64-bit long, so a caller packing bits into it can use all 64 without
     * truncation.
     */
    public long lSongMask;//歌曲标记位
    public String strGuideMid;//K歌导唱音频mid
    public int iGuideSize;//K歌导唱音频大小
    public String strSongFileMid;//歌曲文件mid
    public String strAccompanyFileMid;//伴奏文件mid
    public long iVideoId;//高清原视频id
    public String strVideoMid;//高清原视频mid
    public int iChorusVersion;//歌曲版本
    public String strVideoName;//原视频文件名
    public String strAccompanyFileMd5;//伴奏文件md5
    public String strSongFileMd5;//歌曲文件md5
    public String strWarrantArea;//版权地区
    public long uFromUid;//歌曲来源用户
    public String strCoverUrl;//封面图
    public String strTagList;//歌曲标签
    public long uLinkKid;//关联歌曲id
    public int iOfficialFileId;//官方伴奏文件id
    /**
     * Both maps are stored by reference, not copied. Later changes the caller makes to a passed
     * map show up here, and a null argument stays null.
     */
    public Map<Integer, String> mapOriginalFileNameSvp;//原唱文件品质信息扩展字段
    public Map<Integer, String> mapAccompanyFileNameSvp;//伴奏文件品质信息扩展字段
    /**
     * Of all the defaulted fields, only this one defaults to null rather than an empty value. Code
     * reading an instance built with the shortest constructor must allow for null here.
     */
    public Map<Integer, String> mapAccompanyMutilRateFileMid;
    /**
     * These trailing fields are the ones the constructors default. Each longer constructor takes
     * one more of them as a parameter, in declaration order, and defaults the rest.
     */
    public int iOriginalFileSize;//原唱文件大小
    public String strHqAccompanyFileMid;//高质量伴奏文件mid
    public String strHqAccompanyFileMd5;//高质量伴奏文件MD5
    /**
     * No constructor takes this size or strAlbumName. After construction they are always 0 and "",
     * and they change only through direct assignment to the public fields.
     */
    public int iHqAccompanySize;//高质量伴奏文件大小
    public String strAlbumName;//专辑名

    /**
     * Shortest constructor: it takes every field through mapAccompanyFileNameSvp and defaults the
     * six after it. The default block comes first, but it touches no field that a parameter sets,
     * so swapping the two blocks would change nothing.
     */
    public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime, String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName, String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid, int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc, int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize, String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion, String strVideoName, String strAccompanyFileMd5, String strSongFileMd5, String strWarrantArea, long uFromUid, String strCoverUrl, String strTagList, long uLinkKid, int iOfficialFileId, Map<Integer, String> mapOriginalFileNameSvp, Map<Integer, String> mapAccompanyFileNameSvp) {
        // Unlike the string defaults below, this is null and not an empty map.
        this.mapAccompanyMutilRateFileMid = null;
        this.iOriginalFileSize = 0;
        this.strHqAccompanyFileMid = "";
        this.strHqAccompanyFileMd5 = "";
        this.iHqAccompanySize = 0;
        this.strAlbumName = "";
        // Parameters are stored with no null or range checks. A null string argument stays null
        // rather than becoming "" like the defaulted strings, so the two kinds of field differ in
        // what "empty" looks like.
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
        this.mapOriginalFileNameSvp = mapOriginalFileNameSvp;
        this.mapAccompanyFileNameSvp = mapAccompanyFileNameSvp;
    }

    /**
     * Adds mapAccompanyMutilRateFileMid to the shortest form's parameters, so no field is left
     * null by default here. The five fields after it get 0 or "".
     */
    public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime, String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName, String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid, int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc, int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize, String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion, String strVideoName, String strAccompanyFileMd5, String strSongFileMd5, String strWarrantArea, long uFromUid, String strCoverUrl, String strTagList, long uLinkKid, int iOfficialFileId, Map<Integer, String> mapOriginalFileNameSvp, Map<Integer, String> mapAccompanyFileNameSvp, Map<Integer, String> mapAccompanyMutilRateFileMid) {
        // These five defaults must match the first constructor's values, so an unset field reads
        // the same whichever constructor built the object.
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
        this.mapOriginalFileNameSvp = mapOriginalFileNameSvp;
        this.mapAccompanyFileNameSvp = mapAccompanyFileNameSvp;
        this.mapAccompanyMutilRateFileMid = mapAccompanyMutilRateFileMid;
    }

    /**
     * Adds iOriginalFileSize. The four fields after it are defaulted: the two HQ strings and
     * strAlbumName to "", iHqAccompanySize to 0.
     */
    public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime, String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName, String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid, int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc, int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize, String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion, String strVideoName, String strAccompanyFileMd5, String strSongFileMd5, String strWarrantArea, long uFromUid, String strCoverUrl, String strTagList, long uLinkKid, int iOfficialFileId, Map<Integer, String> mapOriginalFileNameSvp, Map<Integer, String> mapAccompanyFileNameSvp, Map<Integer, String> mapAccompanyMutilRateFileMid, int iOriginalFileSize) {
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
        this.mapOriginalFileNameSvp = mapOriginalFileNameSvp;
        this.mapAccompanyFileNameSvp = mapAccompanyFileNameSvp;
        this.mapAccompanyMutilRateFileMid = mapAccompanyMutilRateFileMid;
        this.iOriginalFileSize = iOriginalFileSize;
    }

    /**
     * Adds strHqAccompanyFileMid. Its md5, iHqAccompanySize and strAlbumName stay at "", 0 and "".
     * A caller passing a mid through this form gets an empty md5 alongside it.
     */
    public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime, String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName, String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid, int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc, int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize, String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion, String strVideoName, String strAccompanyFileMd5, String strSongFileMd5, String strWarrantArea, long uFromUid, String strCoverUrl, String strTagList, long uLinkKid, int iOfficialFileId, Map<Integer, String> mapOriginalFileNameSvp, Map<Integer, String> mapAccompanyFileNameSvp, Map<Integer, String> mapAccompanyMutilRateFileMid, int iOriginalFileSize, String strHqAccompanyFileMid) {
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
        this.mapOriginalFileNameSvp = mapOriginalFileNameSvp;
        this.mapAccompanyFileNameSvp = mapAccompanyFileNameSvp;
        this.mapAccompanyMutilRateFileMid = mapAccompanyMutilRateFileMid;
        this.iOriginalFileSize = iOriginalFileSize;
        this.strHqAccompanyFileMid = strHqAccompanyFileMid;
    }

    /**
     * Longest form. It still leaves iHqAccompanySize at 0 and strAlbumName at "", so an instance
     * with both HQ strings and a real size can only be produced by setting iHqAccompanySize
     * afterwards.
     */
    public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime, String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName, String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid, int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc, int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize, String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion, String strVideoName, String strAccompanyFileMd5, String strSongFileMd5, String strWarrantArea, long uFromUid, String strCoverUrl, String strTagList, long uLinkKid, int iOfficialFileId, Map<Integer, String> mapOriginalFileNameSvp, Map<Integer, String> mapAccompanyFileNameSvp, Map<Integer, String> mapAccompanyMutilRateFileMid, int iOriginalFileSize, String strHqAccompanyFileMid, String strHqAccompanyFileMd5) {
        // Only these two defaults remain. A new constructor that takes them should keep the
        // pattern of appending parameters in field order.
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
        this.mapOriginalFileNameSvp = mapOriginalFileNameSvp;
        this.mapAccompanyFileNameSvp = mapAccompanyFileNameSvp;
        this.mapAccompanyMutilRateFileMid = mapAccompanyMutilRateFileMid;
        this.iOriginalFileSize = iOriginalFileSize;
        this.strHqAccompanyFileMid = strHqAccompanyFileMid;
        this.strHqAccompanyFileMd5 = strHqAccompanyFileMd5;
    }
}
