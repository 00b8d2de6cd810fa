package dalvazo;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * Serializable record in which every field has a fixed numeric tag. readFrom and writeTo must use
 * the same tag for each field, so a changed or added field needs the same number in both methods.
 * The tags used are 0–65, with 12, 20, 34, 35 and 50–54 left out. A new field should take an
 * unused number above 65.
 */
public class AccompanyItem extends JceStruct {
	/**
	 * These static maps are shared by every instance and are never written out. Their only use is
	 * as the first argument of the map reads for tags 58, 59 and 60 in readFrom.
	 */
	public static Map<Integer, String> cache_mapOriginalFileNameSvp = new HashMap<Integer, String>();
	public static Map<Integer, String> cache_mapAccompanyFileNameSvp;
	public static Map<Integer, String> cache_mapAccompanyMutilRateFileMid;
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
	public Map<Integer, String> mapOriginalFileNameSvp;
	public Map<Integer, String> mapAccompanyFileNameSvp;
	public Map<Integer, String> mapAccompanyMutilRateFileMid;
	public int iOriginalFileSize;
	public String strHqAccompanyFileMid;
	public String strHqAccompanyFileMd5;
	public int iHqAccompanySize;
	public String strAlbumName;

	/**
	 * Takes every field except strAlbumName. That field is set to "" rather than left null, so
	 * writeTo still emits tag 65 for objects built here.
	 */
	public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime, String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName, String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid, int iVersion, int iNoteSize,
			int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc, int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize, String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid,
			int iChorusVersion, String strVideoName, String strAccompanyFileMd5, String strSongFileMd5, String strWarrantArea, long uFromUid, String strCoverUrl, String strTagList, long uLinkKid, int iOfficialFileId, Map<Integer, String> mapOriginalFileNameSvp, Map<Integer, String> mapAccompanyFileNameSvp, Map<Integer, String> mapAccompanyMutilRateFileMid, int iOriginalFileSize,
			String strHqAccompanyFileMid, String strHqAccompanyFileMd5, int iHqAccompanySize) {
		// Because this is an empty string and not null, the null check in writeTo passes and tag
		// 65 is written.
		strAlbumName = "";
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
		// The caller's maps are stored by reference, not copied. Later changes made by the caller
		// show up in this object and in what writeTo emits.
		this.mapOriginalFileNameSvp = mapOriginalFileNameSvp;
		this.mapAccompanyFileNameSvp = mapAccompanyFileNameSvp;
		this.mapAccompanyMutilRateFileMid = mapAccompanyMutilRateFileMid;
		this.iOriginalFileSize = iOriginalFileSize;
		this.strHqAccompanyFileMid = strHqAccompanyFileMid;
		this.strHqAccompanyFileMd5 = strHqAccompanyFileMd5;
		this.iHqAccompanySize = iHqAccompanySize;
	}

	/**
	 * Same as the constructor above, but strAlbumName is passed in. Passing null means writeTo
	 * leaves tag 65 out.
	 */
	public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime, String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName, String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid, int iVersion, int iNoteSize,
			int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc, int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize, String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid,
			int iChorusVersion, String strVideoName, String strAccompanyFileMd5, String strSongFileMd5, String strWarrantArea, long uFromUid, String strCoverUrl, String strTagList, long uLinkKid, int iOfficialFileId, Map<Integer, String> mapOriginalFileNameSvp, Map<Integer, String> mapAccompanyFileNameSvp, Map<Integer, String> mapAccompanyMutilRateFileMid, int iOriginalFileSize,
			String strHqAccompanyFileMid, String strHqAccompanyFileMd5, int iHqAccompanySize, String strAlbumName) {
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
		this.iHqAccompanySize = iHqAccompanySize;
		this.strAlbumName = strAlbumName;
	}

	@Override
	public void readFrom(c_2 Jce) {
		this.iPriviNixId = Jce.f(this.iPriviNixId, 0, false);
		this.iSize = Jce.e(this.iSize, 1, false);
		this.iSingerId = Jce.e(this.iSingerId, 2, false);
		this.iGenre = Jce.e(this.iGenre, 3, false);
		this.iType = Jce.e(this.iType, 4, false);
		this.strUploadTime = Jce.y(5, false);
		this.strModifyTime = Jce.y(6, false);
		this.iOriginalId = Jce.f(this.iOriginalId, 7, false);
		this.iAdjust = Jce.e(this.iAdjust, 8, false);
		this.iPlayinterval = Jce.e(this.iPlayinterval, 9, false);
		this.strPriviNixName = Jce.y(10, false);
		this.strSingerName = Jce.y(11, false);
		// Jumps from tag 11 to 13 because tag 12 is unused. Reusing 12 for a new field would
		// change how existing data with that tag is read.
		this.iStatus = Jce.e(this.iStatus, 13, false);
		this.iFileStatus = Jce.e(this.iFileStatus, 14, false);
		this.iLanguage = Jce.e(this.iLanguage, 15, false);
		this.strPriviNixMid = Jce.y(16, false);
		this.strSingerMid = Jce.y(17, false);
		this.iVersion = Jce.e(this.iVersion, 18, false);
		this.iNoteSize = Jce.e(this.iNoteSize, 19, false);
		// Tag 20 is skipped, just as it is in writeTo.
		this.iListenCount = Jce.e(this.iListenCount, 21, false);
		this.strFileMid = Jce.y(22, false);
		this.iFileId = Jce.e(this.iFileId, 23, false);
		this.iHasCp = Jce.e(this.iHasCp, 24, false);
		this.iHasQrc = Jce.e(this.iHasQrc, 25, false);
		this.iHasRoma = Jce.e(this.iHasRoma, 26, false);
		this.iHasLrc = Jce.e(this.iHasLrc, 27, false);
		this.strAlbumMid = Jce.y(28, false);
		// iHasSegment is a boolean despite its prefix. It goes through a different call from the
		// int fields, both here and in writeTo at tag 29.
		this.iHasSegment = Jce.j(this.iHasSegment, 29, false);
		this.iSegmentStartMs = Jce.e(this.iSegmentStartMs, 30, false);
		this.iSegmentEndMs = Jce.e(this.iSegmentEndMs, 31, false);
		this.strSegmentLyric = Jce.y(32, false);
		this.iSegmentType = Jce.e(this.iSegmentType, 33, false);
		// Tags 34 and 35 are skipped; lSongMask is a long at tag 36.
		this.lSongMask = Jce.f(this.lSongMask, 36, false);
		this.strGuideMid = Jce.y(37, false);
		this.iGuideSize = Jce.e(this.iGuideSize, 38, false);
		this.strSongFileMid = Jce.y(39, false);
		this.strAccompanyFileMid = Jce.y(40, false);
		this.iVideoId = Jce.f(this.iVideoId, 41, false);
		this.strVideoMid = Jce.y(42, false);
		this.iChorusVersion = Jce.e(this.iChorusVersion, 43, false);
		this.strVideoName = Jce.y(44, false);
		this.strAccompanyFileMd5 = Jce.y(45, false);
		this.strSongFileMd5 = Jce.y(46, false);
		this.strWarrantArea = Jce.y(47, false);
		this.uFromUid = Jce.f(this.uFromUid, 48, false);
		this.strCoverUrl = Jce.y(49, false);
		// Tags 50 through 54 are unused; strTagList follows strCoverUrl at 55.
		this.strTagList = Jce.y(55, false);
		this.uLinkKid = Jce.f(this.uLinkKid, 56, false);
		this.iOfficialFileId = Jce.e(this.iOfficialFileId, 57, false);
		// Unchecked cast. The value returned for tags 58–60 is assumed to be a Map<Integer,
		// String>.
		this.mapOriginalFileNameSvp = (Map<Integer, String>) Jce.h(cache_mapOriginalFileNameSvp, 58, false);
		this.mapAccompanyFileNameSvp = (Map<Integer, String>) Jce.h(cache_mapAccompanyFileNameSvp, 59, false);
		this.mapAccompanyMutilRateFileMid = (Map<Integer, String>) Jce.h(cache_mapAccompanyMutilRateFileMid, 60, false);
		this.iOriginalFileSize = Jce.e(this.iOriginalFileSize, 61, false);
		this.strHqAccompanyFileMid = Jce.y(62, false);
		this.strHqAccompanyFileMd5 = Jce.y(63, false);
		this.iHqAccompanySize = Jce.e(this.iHqAccompanySize, 64, false);
		this.strAlbumName = Jce.y(65, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.iPriviNixId, 0);
		_os.i(this.iSize, 1);
		_os.i(this.iSingerId, 2);
		_os.i(this.iGenre, 3);
		_os.i(this.iType, 4);
		if (null != this.strUploadTime) {
			_os.m(this.strUploadTime, 5);
		}
		if (null != this.strModifyTime) {
			_os.m(this.strModifyTime, 6);
		}
		_os.j(this.iOriginalId, 7);
		_os.i(this.iAdjust, 8);
		_os.i(this.iPlayinterval, 9);
		if (null != this.strPriviNixName) {
			_os.m(this.strPriviNixName, 10);
		}
		if (null != this.strSingerName) {
			_os.m(this.strSingerName, 11);
		}
		_os.i(this.iStatus, 13);
		_os.i(this.iFileStatus, 14);
		_os.i(this.iLanguage, 15);
		if (null != this.strPriviNixMid) {
			_os.m(this.strPriviNixMid, 16);
		}
		if (null != this.strSingerMid) {
			_os.m(this.strSingerMid, 17);
		}
		_os.i(this.iVersion, 18);
		_os.i(this.iNoteSize, 19);
		_os.i(this.iListenCount, 21);
		if (null != this.strFileMid) {
			_os.m(this.strFileMid, 22);
		}
		_os.i(this.iFileId, 23);
		_os.i(this.iHasCp, 24);
		_os.i(this.iHasQrc, 25);
		_os.i(this.iHasRoma, 26);
		_os.i(this.iHasLrc, 27);
		if (null != this.strAlbumMid) {
			_os.m(this.strAlbumMid, 28);
		}
		// Boolean tag 29 uses its own call, unlike the int tags around it.
		_os.q(this.iHasSegment, 29);
		_os.i(this.iSegmentStartMs, 30);
		_os.i(this.iSegmentEndMs, 31);
		if (null != this.strSegmentLyric) {
			_os.m(this.strSegmentLyric, 32);
		}
		_os.i(this.iSegmentType, 33);
		_os.j(this.lSongMask, 36);
		if (null != this.strGuideMid) {
			_os.m(this.strGuideMid, 37);
		}
		_os.i(this.iGuideSize, 38);
		if (null != this.strSongFileMid) {
			_os.m(this.strSongFileMid, 39);
		}
		if (null != this.strAccompanyFileMid) {
			_os.m(this.strAccompanyFileMid, 40);
		}
		_os.j(this.iVideoId, 41);
		if (null != this.strVideoMid) {
			_os.m(this.strVideoMid, 42);
		}
		_os.i(this.iChorusVersion, 43);
		if (null != this.strVideoName) {
			_os.m(this.strVideoName, 44);
		}
		if (null != this.strAccompanyFileMd5) {
			_os.m(this.strAccompanyFileMd5, 45);
		}
		if (null != this.strSongFileMd5) {
			_os.m(this.strSongFileMd5, 46);
		}
		if (null != this.strWarrantArea) {
			_os.m(this.strWarrantArea, 47);
		}
		_os.j(this.uFromUid, 48);
		if (null != this.strCoverUrl) {
			_os.m(this.strCoverUrl, 49);
		}
		if (null != this.strTagList) {
			_os.m(this.strTagList, 55);
		}
		_os.j(this.uLinkKid, 56);
		_os.i(this.iOfficialFileId, 57);
		// The three maps are written only if present. The static cache maps play no part in
		// writing.
		if (null != this.mapOriginalFileNameSvp) {
			_os.o(this.mapOriginalFileNameSvp, 58);
		}
		if (null != this.mapAccompanyFileNameSvp) {
			_os.o(this.mapAccompanyFileNameSvp, 59);
		}
		if (null != this.mapAccompanyMutilRateFileMid) {
			_os.o(this.mapAccompanyMutilRateFileMid, 60);
		}
		_os.i(this.iOriginalFileSize, 61);
		if (null != this.strHqAccompanyFileMid) {
			_os.m(this.strHqAccompanyFileMid, 62);
		}
		if (null != this.strHqAccompanyFileMd5) {
			_os.m(this.strHqAccompanyFileMd5, 63);
		}
		_os.i(this.iHqAccompanySize, 64);
		// The last tag written. It is null only when the second constructor was given null or the
		// field was later set to null.
		if (null != this.strAlbumName) {
			_os.m(this.strAlbumName, 65);
		}
	}
}
