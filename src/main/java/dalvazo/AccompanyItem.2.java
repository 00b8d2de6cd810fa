package dalvazo;

import com.qq.taf.jce.JceStruct;
import java.util.Map;

/**
 * Flat record of one accompaniment's metadata. Eight constructors form a chain. Each takes the
 * previous one's parameters plus one more, ending at iHasLrc. Every field a constructor does not
 * take is set to a fixed default. A new field therefore needs a default in all eight, or it keeps
 * the Java default of null or zero.
 */
public class AccompanyItem extends JceStruct{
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
	 * Unlike the other iHas fields this one is a boolean. It defaults to false rather than 0 and
	 * cannot be compared directly with the int flags.
	 */
	public boolean iHasSegment;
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
	public String strTagList;
	public long uLinkKid;
	public int iOfficialFileId;
	
	
	/**
	 * Every constructor leaves all three maps null, not empty, so readers must null-check them.
	 * The String fields default to "" instead.
	 */
	public Map<Integer, String> mapOriginalFileNameSvp;
	public Map<Integer, String> mapAccompanyFileNameSvp;
	//伴奏不同音质
	public Map<Integer, String> mapAccompanyMutilRateFileMid;
	
	//原唱文件大小
	public int iOriginalFileSize;
	
	public String strHqAccompanyFileMid;
	public String strHqAccompanyFileMd5;
	public int iHqAccompanySize;

	//专辑名
	public String strAlbumName;
	
	
	/**
	 * Shortest constructor. Only the first nineteen fields come from arguments; iListenCount and
	 * every later field get defaults. String arguments are stored as given with no null check. A
	 * null passed here stays null even though the other String fields default to "".
	 */
	public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre,
			int iType, String strUploadTime, String strModifyTime,
			long iOriginalId, int iAdjust, int iPlayinterval,
			String strPriviNixName, String strSingerName, int iStatus,
			int iFileStatus, int iLanguage, String strPriviNixMid,
			String strSingerMid, int iVersion, int iNoteSize) {

		super();
		// Only this constructor sets iListenCount to 0; all the longer ones take it as an
		// argument.
		this.iListenCount = 0;
		this.strFileMid = "";
		this.iFileId = 0;
		this.iHasCp = 0;
		this.iHasQrc = 0;
		this.iHasRoma = 0;
		this.iHasLrc = 0;
		
		this.strAlbumMid = "";
		this.iHasSegment = false;
		this.iSegmentStartMs = 0;
		this.iSegmentEndMs = 0;
		this.strSegmentLyric = "";
		this.iSegmentType = 0;
		this.lSongMask = 0;
		this.strGuideMid = "";
		this.iGuideSize = 0;
		this.strSongFileMid = "";
		this.strAccompanyFileMid = "";
		this.iVideoId = 0;
		this.strVideoMid = "";
		this.iChorusVersion = 0;
		this.strVideoName = "";
		this.strAccompanyFileMd5 = "";
		this.strSongFileMd5 = "";
		this.strWarrantArea = "";
		this.uFromUid = 0L;
		this.strCoverUrl = "";
		this.strTagList = "";
		this.uLinkKid = 0;
		this.iOfficialFileId = 0;
		
		this.mapOriginalFileNameSvp = null;
		this.mapAccompanyFileNameSvp = null;
		this.mapAccompanyMutilRateFileMid = null;
		
		this.iOriginalFileSize = 0;
		
		this.strHqAccompanyFileMid = "";
		this.strHqAccompanyFileMd5 = "";
		this.iHqAccompanySize = 0;
		
		this.strAlbumName = "";
		
		// The default block above skips exactly the fields assigned from arguments here. No
		// argument overwrites a default, so the two blocks could be swapped without changing the
		// result.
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
	}

	/**
	 * Adds iListenCount to the previous signature. strFileMid and every later field are defaulted.
	 */
	public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre,
			int iType, String strUploadTime, String strModifyTime,
			long iOriginalId, int iAdjust, int iPlayinterval,
			String strPriviNixName, String strSingerName, int iStatus,
			int iFileStatus, int iLanguage, String strPriviNixMid,
			String strSingerMid, int iVersion, int iNoteSize, int iListenCount) {

		super();
		this.strFileMid = "";
		this.iFileId = 0;
		this.iHasCp = 0;
		this.iHasQrc = 0;
		this.iHasRoma = 0;
		this.iHasLrc = 0;
		
		this.strAlbumMid = "";
		this.iHasSegment = false;
		this.iSegmentStartMs = 0;
		this.iSegmentEndMs = 0;
		this.strSegmentLyric = "";
		this.iSegmentType = 0;
		this.lSongMask = 0;
		this.strGuideMid = "";
		this.iGuideSize = 0;
		this.strSongFileMid = "";
		this.strAccompanyFileMid = "";
		this.iVideoId = 0;
		this.strVideoMid = "";
		this.iChorusVersion = 0;
		this.strVideoName = "";
		this.strAccompanyFileMd5 = "";
		this.strSongFileMd5 = "";
		this.strWarrantArea = "";
		this.uFromUid = 0L;
		this.strCoverUrl = "";
		this.strTagList = "";
		this.uLinkKid = 0;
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
	}

	/**
	 * Adds strFileMid. A null argument is stored as null rather than the "" the shorter
	 * constructors give. iFileId onward are defaulted.
	 */
	public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre,
			int iType, String strUploadTime, String strModifyTime,
			long iOriginalId, int iAdjust, int iPlayinterval,
			String strPriviNixName, String strSingerName, int iStatus,
			int iFileStatus, int iLanguage, String strPriviNixMid,
			String strSingerMid, int iVersion, int iNoteSize,
			int iListenCount, String strFileMid) {

		super();
		this.iFileId = 0;
		this.iHasCp = 0;
		this.iHasQrc = 0;
		this.iHasRoma = 0;
		this.iHasLrc = 0;
		
		this.strAlbumMid = "";
		this.iHasSegment = false;
		this.iSegmentStartMs = 0;
		this.iSegmentEndMs = 0;
		this.strSegmentLyric = "";
		this.iSegmentType = 0;
		this.lSongMask = 0;
		this.strGuideMid = "";
		this.iGuideSize = 0;
		this.strSongFileMid = "";
		this.strAccompanyFileMid = "";
		this.iVideoId = 0;
		this.strVideoMid = "";
		this.iChorusVersion = 0;
		this.strVideoName = "";
		this.strAccompanyFileMd5 = "";
		this.strSongFileMd5 = "";
		this.strWarrantArea = "";
		this.uFromUid = 0L;
		this.strCoverUrl = "";
		this.strTagList = "";
		this.uLinkKid = 0;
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
	}

	/**
	 * Adds iFileId. The four iHas int flags all remain 0.
	 */
	public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre,
			int iType, String strUploadTime, String strModifyTime,
			long iOriginalId, int iAdjust, int iPlayinterval,
			String strPriviNixName, String strSingerName, int iStatus,
			int iFileStatus, int iLanguage, String strPriviNixMid,
			String strSingerMid, int iVersion, int iNoteSize,
			int iListenCount, String strFileMid, int iFileId) {

		super();
		this.iHasCp = 0;
		this.iHasQrc = 0;
		this.iHasRoma = 0;
		this.iHasLrc = 0;
		
		this.strAlbumMid = "";
		this.iHasSegment = false;
		this.iSegmentStartMs = 0;
		this.iSegmentEndMs = 0;
		this.strSegmentLyric = "";
		this.iSegmentType = 0;
		this.lSongMask = 0;
		this.strGuideMid = "";
		this.iGuideSize = 0;
		this.strSongFileMid = "";
		this.strAccompanyFileMid = "";
		this.iVideoId = 0;
		this.strVideoMid = "";
		this.iChorusVersion = 0;
		this.strVideoName = "";
		this.strAccompanyFileMd5 = "";
		this.strSongFileMd5 = "";
		this.strWarrantArea = "";
		this.uFromUid = 0L;
		this.strCoverUrl = "";
		this.strTagList = "";
		this.uLinkKid = 0;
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
	}

	/**
	 * Adds iHasCp. iHasQrc, iHasRoma and iHasLrc remain 0.
	 */
	public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre,
			int iType, String strUploadTime, String strModifyTime,
			long iOriginalId, int iAdjust, int iPlayinterval,
			String strPriviNixName, String strSingerName, int iStatus,
			int iFileStatus, int iLanguage, String strPriviNixMid,
			String strSingerMid, int iVersion, int iNoteSize,
			int iListenCount, String strFileMid, int iFileId, int iHasCp) {

		super();
		this.iHasQrc = 0;
		this.iHasRoma = 0;
		this.iHasLrc = 0;
		
		this.strAlbumMid = "";
		this.iHasSegment = false;
		this.iSegmentStartMs = 0;
		this.iSegmentEndMs = 0;
		this.strSegmentLyric = "";
		this.iSegmentType = 0;
		this.lSongMask = 0;
		this.strGuideMid = "";
		this.iGuideSize = 0;
		this.strSongFileMid = "";
		this.strAccompanyFileMid = "";
		this.iVideoId = 0;
		this.strVideoMid = "";
		this.iChorusVersion = 0;
		this.strVideoName = "";
		this.strAccompanyFileMd5 = "";
		this.strSongFileMd5 = "";
		this.strWarrantArea = "";
		this.uFromUid = 0L;
		this.strCoverUrl = "";
		this.strTagList = "";
		this.uLinkKid = 0;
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
	}

	/**
	 * Adds iHasQrc. iHasRoma and iHasLrc remain 0.
	 */
	public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre,
			int iType, String strUploadTime, String strModifyTime,
			long iOriginalId, int iAdjust, int iPlayinterval,
			String strPriviNixName, String strSingerName, int iStatus,
			int iFileStatus, int iLanguage, String strPriviNixMid,
			String strSingerMid, int iVersion, int iNoteSize,
			int iListenCount, String strFileMid, int iFileId, int iHasCp,
			int iHasQrc) {

		super();
		this.iHasRoma = 0;
		this.iHasLrc = 0;
		
		this.strAlbumMid = "";
		this.iHasSegment = false;
		this.iSegmentStartMs = 0;
		this.iSegmentEndMs = 0;
		this.strSegmentLyric = "";
		this.iSegmentType = 0;
		this.lSongMask = 0;
		this.strGuideMid = "";
		this.iGuideSize = 0;
		this.strSongFileMid = "";
		this.strAccompanyFileMid = "";
		this.iVideoId = 0;
		this.strVideoMid = "";
		this.iChorusVersion = 0;
		this.strVideoName = "";
		this.strAccompanyFileMd5 = "";
		this.strSongFileMd5 = "";
		this.strWarrantArea = "";
		this.uFromUid = 0L;
		this.strCoverUrl = "";
		this.strTagList = "";
		this.uLinkKid = 0;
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
	}

	/**
	 * Adds iHasRoma. iHasLrc remains 0.
	 */
	public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre,
			int iType, String strUploadTime, String strModifyTime,
			long iOriginalId, int iAdjust, int iPlayinterval,
			String strPriviNixName, String strSingerName, int iStatus,
			int iFileStatus, int iLanguage, String strPriviNixMid,
			String strSingerMid, int iVersion, int iNoteSize,
			int iListenCount, String strFileMid, int iFileId, int iHasCp,
			int iHasQrc, int iHasRoma) {

		super();
		this.iHasLrc = 0;
		
		this.strAlbumMid = "";
		this.iHasSegment = false;
		this.iSegmentStartMs = 0;
		this.iSegmentEndMs = 0;
		this.strSegmentLyric = "";
		this.iSegmentType = 0;
		this.lSongMask = 0;
		this.strGuideMid = "";
		this.iGuideSize = 0;
		this.strSongFileMid = "";
		this.strAccompanyFileMid = "";
		this.iVideoId = 0;
		this.strVideoMid = "";
		this.iChorusVersion = 0;
		this.strVideoName = "";
		this.strAccompanyFileMd5 = "";
		this.strSongFileMd5 = "";
		this.strWarrantArea = "";
		this.uFromUid = 0L;
		this.strCoverUrl = "";
		this.strTagList = "";
		this.uLinkKid = 0;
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
	}

	/**
	 * Longest constructor, and the only one that takes all four int iHas flags as arguments. No
	 * constructor takes any field from strAlbumMid to strAlbumName as an argument. Those fields
	 * hold the defaults below until assigned directly through the public fields.
	 */
	public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre,
			int iType, String strUploadTime, String strModifyTime,
			long iOriginalId, int iAdjust, int iPlayinterval,
			String strPriviNixName, String strSingerName, int iStatus,
			int iFileStatus, int iLanguage, String strPriviNixMid,
			String strSingerMid, int iVersion, int iNoteSize,
			int iListenCount, String strFileMid, int iFileId, int iHasCp,
			int iHasQrc, int iHasRoma, int iHasLrc) {

		super();
		
		
		this.strAlbumMid = "";
		this.iHasSegment = false;
		this.iSegmentStartMs = 0;
		this.iSegmentEndMs = 0;
		this.strSegmentLyric = "";
		this.iSegmentType = 0;
		this.lSongMask = 0;
		this.strGuideMid = "";
		this.iGuideSize = 0;
		this.strSongFileMid = "";
		this.strAccompanyFileMid = "";
		this.iVideoId = 0;
		this.strVideoMid = "";
		this.iChorusVersion = 0;
		this.strVideoName = "";
		this.strAccompanyFileMd5 = "";
		this.strSongFileMd5 = "";
		this.strWarrantArea = "";
		this.uFromUid = 0L;
		this.strCoverUrl = "";
		this.strTagList = "";
		this.uLinkKid = 0;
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
	}

}
