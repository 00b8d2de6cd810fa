package dalvazo;

import com.qq.taf.jce.JceStruct;
import java.util.Map;

/**
 * 点歌平台上的伴奏
 */
public class AccompanyItem extends JceStruct {

    /**
     * 伴奏id
     */
    public long iPriviNixId = 0;

    /**
     * 伴奏文件大小
     */
    public int iSize = 0;

    /**
     * 歌手id
     */
    public int iSingerId = 0;

    /**
     * 流派id
     */
    public int iGenre = 0;

    /**
     * 伴奏类型
     */
    public int iType = 0;    

    /**
     * 上传时间
     */
    public String strUploadTime = "";

    /**
     * 修改时间
     */
    public String strModifyTime = "";
   

    /**
     * 原唱id
     */
    public long iOriginalId = 0;

    /**
     * 伴奏调节
     */
    public int iAdjust = 0;

    /**
     * 伴奏播放间隔
     */
    public int iPlayinterval = 0;

    /**
     * 伴奏名
     */
    public String strPriviNixName = "";

    /**
     * 歌手名字
     */
    public String strSingerName = "";

    /**
     * 伴奏状态
     */
    public int iStatus = 0;

    /**
     * 伴奏文件状态
     */
    public int iFileStatus = 0;

    /**
     * 歌曲的语言类型
     */
    public int iLanguage = 0;

    /**
     * 伴奏mid
     */
    public String strPriviNixMid = "";

    /**
     *  歌手mid
     */
    public String strSingerMid = "";
	
    /**
     * 版本类型
     */
    public int iVersion = 0;
    
    /**
     * 音符数量
     */
    public int iNoteSize = 0;

    /**
     *听过的人数
     */
    public int iListenCount = 0;

    /**
     *伴奏文件mid
     */
    public String strFileMid = "";

    /**
     *歌曲文件fileid
     */
    public int iFileId = 0;

    /**
     *是否有cp
     */
    public int iHasCp = 0;

    /**
     *是否有qrc
     */
    public int iHasQrc = 0;

    /**
     *是否有roma文件
     */
    public int iHasRoma = 0;

    /**
     * 是否有lrc文件
     */
    public int iHasLrc = 0;

    /**
     *专辑mid
     */
    public String strAlbumMid = "";

    /**
     * 是否有分段
     */
    public boolean iHasSegment = false;

    /**
     *分段截取开始时间
     */
    public int iSegmentStartMs = 0;

    /**
     *分段截取结束时间
     */
    public int iSegmentEndMs = 0;

    /**
     * 分段截取歌词
     */
    public String strSegmentLyric = "";

    /**
     * 分段截取类型
     */
    public int iSegmentType = 0;

    /**
     *歌曲掩码标识
     */
    public long lSongMask = 0;

    /**
     *导唱文件的mid标识
     */
    public String strGuideMid = "";

    /**
     * 导唱文件大小
     */
    public int iGuideSize = 0;

    /**
     *歌曲文件文件Mid
     */
    public String strSongFileMid = "";

    /**
     *伴奏文件的mid
     */
    public String strAccompanyFileMid = "";

    /**
     *歌曲的视频
     */
    public long iVideoId = 0;

    /**
     *视频mid
     */
    public String strVideoMid = "";
	
	/**
	 * 对唱版本信息
	 */
	public int iChorusVersion = 0;

	/**
	 * Video name. It is set only by the overloads with 41 or more arguments; the 40-argument
	 * overload leaves it "".
	 */
	public String strVideoName = ""; 

	/**
	 * Set only by the overloads with 42 or more arguments; otherwise it stays "".
	 */
	public String strAccompanyFileMd5 = ""; 
	
	/**
	 * Set only by the overloads with 43 or more arguments; otherwise it stays "".
	 */
	public String strSongFileMd5 = "";

	/**
	 * 歌曲版权地区
	 */
	public String strWarrantArea = ""; 

	/**
	 * Set only by the 45-argument overload, as its last argument; every other overload leaves it
	 * 0.
	 */
	public long uFromUid = 0;

	/**
	 * No constructor sets this; it stays "" until assigned directly.
	 */
	public String strCoverUrl = "";

	/**
	 * No constructor sets this; it stays "" until assigned directly.
	 */
	public String strTagList = "";

	/**
	 * No constructor sets this; it stays 0 until assigned directly.
	 */
	public long uLinkKid = 0;

	/**
	 * No constructor sets this; it stays 0 until assigned directly.
	 */
	public int iOfficialFileId = 0;
   
	/**
	 * 原唱文件名svp映射表
	 */
	public Map<Integer, String>  mapOriginalFileNameSvp = null;

	/**
	 * 伴奏文件名svp映射表
	 */
	public Map<Integer, String>  mapAccompanyFileNameSvp = null;

    /**
	 * 伴奏多码率文件mid映射表
	 */
	public Map<Integer, String>  mapAccompanyMutilRateFileMid = null;
    
    /**
     * 原唱歌曲文件大小
     */
    public int iOriginalFileSize = 0;
	 /**
     * 高音质伴奏文件的mid
     */
    public String strHqAccompanyFileMid = "";

    /**
     * No constructor sets this. Like the other high-quality accompaniment fields around it, it
     * keeps its default until assigned directly.
     */
    public String strHqAccompanyFileMd5 = "";

	  /**
     * 高音质伴奏文件的大小
     */
    public int iHqAccompanySize = 0;


	/**
	 * Album name. No constructor sets it, so it stays "" even when strAlbumMid is supplied through
	 * a constructor.
	 */
	public String strAlbumName = "";

    /**
     * Base overload. It sets the first 40 fields in declaration order, up to iChorusVersion. Every
     * field declared after that keeps its initializer: strings stay "", numeric fields stay 0 and
     * the three maps stay null, so code reading those maps must handle null. Arguments are stored
     * exactly as passed, so a null String argument replaces the "" default with null. Because the
     * class declares its own constructors, Java supplies no implicit no-argument constructor.
     */
    public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime, String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName, String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid, int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc, int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize, String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion) {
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
        // iHasSegment is the only boolean among the iHas* flags. The others (iHasCp, iHasQrc,
        // iHasRoma, iHasLrc) are int, so callers cannot pass the same kind of value for all of
        // them.
        this.iHasSegment = iHasSegment;
        // The segment bounds are in milliseconds and are copied unchanged. Nothing here ties them
        // to each other or to iHasSegment.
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
    }

    /**
     * Same as the 40-argument overload, plus strVideoName as the 41st argument. Each overload
     * appends exactly one trailing parameter, so Java tells them apart by argument count alone. A
     * new overload with the same count and types as an existing one would not compile.
     */
    public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime, String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName, String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid, int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc, int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize, String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion, String strVideoName) {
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
    }

    /**
     * 42-argument overload. It adds strAccompanyFileMd5 after strVideoName. To set the checksum
     * you must also pass a video name; pass "" to keep that field at its default.
     */
    public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime, String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName, String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid, int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc, int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize, String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion, String strVideoName, String strAccompanyFileMd5) {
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
    }

    /**
     * 43-argument overload. It adds strSongFileMd5 and repeats the 42-argument assignments
     * unchanged. A field added to an earlier overload has to be added to every later one by hand.
     */
    public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime, String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName, String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid, int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc, int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize, String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion, String strVideoName, String strAccompanyFileMd5, String strSongFileMd5) {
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
    }

    /**
     * 44-argument overload. It adds strWarrantArea as the last argument and otherwise matches the
     * 43-argument overload.
     */
    public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime, String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName, String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid, int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc, int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize, String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion, String strVideoName, String strAccompanyFileMd5, String strSongFileMd5, String strWarrantArea) {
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
    }

    /**
     * Widest overload, at 45 arguments, ending with uFromUid. Even this one leaves strCoverUrl,
     * strTagList, uLinkKid, iOfficialFileId, the three Map fields, iOriginalFileSize, the three
     * high-quality accompaniment fields and strAlbumName at their defaults. Those can only be set
     * by assigning the public fields after construction.
     */
    public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime, String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName, String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid, int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc, int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize, String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion, String strVideoName, String strAccompanyFileMd5, String strSongFileMd5, String strWarrantArea, long uFromUid) {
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
    }

}
