/*
 * Carries a record of 53 serialized fields (ids, strings, counts, flags and three
 * Integer-to-String maps) and converts it to and from the Jce tagged binary format. Each
 * serialized field owns a fixed numeric tag. writeTo emits the fields in ascending tag order and
 * readFrom takes them back in that same order, so the two methods must agree on every tag and
 * type. The chain of constructors lets a caller set any leading run of fields in declaration
 * order, leaving the rest at their initializers. Three static sample maps, shared by every
 * instance, are handed to the reader so it can decode the three map fields.
 */
package zalletia;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SongInfo extends JceStruct {
	/**
	 * Sample map for tag 58 in readFrom. It is created here and given one entry (key 0, value "")
	 * in the static block at the end of the class. That entry gives the decoder one Integer key
	 * and one String value from which to learn the map's types. It is static and mutable, so every
	 * instance and every decode shares it.
	 */
	public static Map<Integer, String> cache_mapOriginalFileNameSvp = new HashMap<Integer, String>();
	/**
	 * Sample map for tag 59. Unlike the one above, it is both created and filled in the static
	 * block. Java runs static initializers in textual order during class initialization, so it is
	 * non-null before any instance can call readFrom.
	 */
	public static Map<Integer, String> cache_mapAccompanyFileNameSvp;
	/**
	 * Sample map for tag 60, set up the same way as the one for tag 59. Changing its contents
	 * changes the type sample that every later readFrom uses for mapAccompanyMutilRateFileMid.
	 */
	public static Map<Integer, String> cache_mapAccompanyMutilRateFileMid;
	public String searchId;
	/**
	 * Tag 0. This field is declared long, as are iOriginalId, lSongMask, iVideoId, uFromUid and
	 * uLinkKid. These six go through the long read and write overloads, while the remaining
	 * numeric fields are int.
	 */
	public long iPriviNixId = 0;
	public int iSize = 0;
	public int iSingerId = 0;
	public int iGenre = 0;
	public int iType = 0;
	/**
	 * String fields start as "" rather than null. writeTo skips a null string, so with this
	 * initializer tag 5 is emitted unless a caller or readFrom stores null here.
	 */
	public String strUploadTime = "";
	public String strModifyTime = "";
	public long iOriginalId = 0;
	public int iAdjust = 0;
	public int iPlayinterval = 0;
	public String strPriviNixName = "";
	public String strSingerName = "";
	/**
	 * Tag 13. Tag 12 is neither read nor written by this class, so the numbering jumps from
	 * strSingerName at 11 to this field.
	 */
	public int iStatus = 0;
	public int iFileStatus = 0;
	public int iLanguage = 0;
	public String strPriviNixMid = "";
	public String strSingerMid = "";
	public int iVersion = 0;
	public int iNoteSize = 0;
	/**
	 * Tag 21. No field uses tag 20, which sits between iNoteSize at 19 and this one.
	 */
	public int iListenCount = 0;
	public String strFileMid = "";
	public int iFileId = 0;
	public int iHasCp = 0;
	public int iHasQrc = 0;
	public int iHasRoma = 0;
	public int iHasLrc = 0;
	public String strAlbumMid = "";
	/**
	 * Tag 29, the only boolean field, handled by the boolean read and write overloads. The
	 * constructors that set it take a boolean, so passing 0 or 1 in that position does not
	 * compile.
	 */
	public boolean iHasSegment = false;
	public int iSegmentStartMs = 0;
	public int iSegmentEndMs = 0;
	public String strSegmentLyric = "";
	public int iSegmentType = 0;
	/**
	 * Tag 36. Tags 34 and 35 are not used, so after iSegmentType at 33 the sequence resumes here.
	 */
	public long lSongMask = 0;
	public String strGuideMid = "";
	public int iGuideSize = 0;
	public String strSongFileMid = "";
	public String strAccompanyFileMid = "";
	public long iVideoId = 0;
	public String strVideoMid = "";
	public int iChorusVersion = 0;
	public String strVideoName = "";
	public String strAccompanyFileMd5 = "";
	public String strSongFileMd5 = "";
	public String strWarrantArea = "";
	public long uFromUid = 0;
	public String strCoverUrl = "";
	/**
	 * Tag 55. Tags 50 to 54 are not used, so this follows strCoverUrl at 49.
	 */
	public String strTagList = "";
	public long uLinkKid = 0;
	public int iOfficialFileId = 0;
	/**
	 * The three map fields, tags 58 to 60, start as null, not empty. writeTo omits a null map
	 * entirely, so a struct built without them carries no tag 58, 59 or 60.
	 */
	public Map<Integer, String> mapOriginalFileNameSvp = null;
	public Map<Integer, String> mapAccompanyFileNameSvp = null;
	public Map<Integer, String> mapAccompanyMutilRateFileMid = null;
	/**
	 * Tag 61, the highest tag in the record and the last field both serialization methods handle.
	 */
	public int iOriginalFileSize = 0;

	/**
	 * No-argument form: every field keeps its initializer, so numbers are 0, the boolean is false,
	 * strings are "" and the three maps are null. Calling writeTo on such an instance emits 50 of
	 * the 53 tags, everything except 58 to 60.
	 */
	public SongInfo() {

	}

	/**
	 * Each constructor from here on sets a leading run of fields in declaration order and leaves
	 * the rest at their initializers. This one sets only iPriviNixId, tag 0. The overloads differ
	 * only in arity, so the number of arguments alone picks the constructor. For example, new
	 * SongInfo(7) picks this one, with 7 widened to long.
	 */
	public SongInfo(long iPriviNixId) {
		this.iPriviNixId = iPriviNixId;
	}

	/**
	 * Sets iPriviNixId and iSize. Example: new SongInfo(7L, 2048) gives iPriviNixId 7 and iSize
	 * 2048. iSingerId and everything after it stays at 0, "", false or null.
	 */
	public SongInfo(long iPriviNixId, int iSize) {
		this.iPriviNixId = iPriviNixId;
		this.iSize = iSize;
	}

	/**
	 * Adds iSingerId, tag 2. The argument order mirrors both the field declarations and the
	 * ascending tags, so the Nth parameter always feeds the field written at the Nth used tag.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId) {
		this.iPriviNixId = iPriviNixId;
		this.iSize = iSize;
		this.iSingerId = iSingerId;
	}

	/**
	 * Adds iGenre, tag 3. Like every int field it is written unconditionally, so a zero here still
	 * produces tag 3 in the output.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre) {
		this.iPriviNixId = iPriviNixId;
		this.iSize = iSize;
		this.iSingerId = iSingerId;
		this.iGenre = iGenre;
	}

	/**
	 * Adds iType, tag 4. Up to here every argument is numeric, so a call such as new SongInfo(1,
	 * 2, 3, 4, 5) compiles, with the first int widened to long.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType) {
		this.iPriviNixId = iPriviNixId;
		this.iSize = iSize;
		this.iSingerId = iSingerId;
		this.iGenre = iGenre;
		this.iType = iType;
	}

	/**
	 * Adds strUploadTime, the first string, tag 5. A null passed here is stored as is, and writeTo
	 * then leaves tag 5 out entirely. Keeping the "" default instead writes an empty string at tag
	 * 5.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime) {
		this.iPriviNixId = iPriviNixId;
		this.iSize = iSize;
		this.iSingerId = iSingerId;
		this.iGenre = iGenre;
		this.iType = iType;
		this.strUploadTime = strUploadTime;
	}

	/**
	 * Adds strModifyTime, tag 6. This string and strUploadTime are each null-guarded in writeTo,
	 * so either can be dropped from the output on its own by passing null.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime) {
		this.iPriviNixId = iPriviNixId;
		this.iSize = iSize;
		this.iSingerId = iSingerId;
		this.iGenre = iGenre;
		this.iType = iType;
		this.strUploadTime = strUploadTime;
		this.strModifyTime = strModifyTime;
	}

	/**
	 * iOriginalId is long, like iPriviNixId, while the parameters around it are int. Passing an int
	 * here widens silently, but passing a long into an int slot does not compile.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId) {
		// Sets the first eight fields in order. iOriginalId becomes tag 7, which writeTo emits
		// through the long overload.
		this.iPriviNixId = iPriviNixId;
		this.iSize = iSize;
		this.iSingerId = iSingerId;
		this.iGenre = iGenre;
		this.iType = iType;
		this.strUploadTime = strUploadTime;
		this.strModifyTime = strModifyTime;
		this.iOriginalId = iOriginalId;
	}

	/**
	 * Adds iAdjust, tag 8. Each form can be extended by exactly one field with the next
	 * constructor, up to the 53-argument form, so constructors never set a field without all
	 * fields declared before it. A later field alone can be assigned directly on its public
	 * member.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust) {
		this.iPriviNixId = iPriviNixId;
		this.iSize = iSize;
		this.iSingerId = iSingerId;
		this.iGenre = iGenre;
		this.iType = iType;
		this.strUploadTime = strUploadTime;
		this.strModifyTime = strModifyTime;
		this.iOriginalId = iOriginalId;
		this.iAdjust = iAdjust;
	}

	/**
	 * Adds iPlayinterval, tag 9. No constructor converts or range-checks anything, so a negative
	 * value is stored and later written exactly as given.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval) {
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
	}

	/**
	 * Adds strPriviNixName, tag 10. Strings are stored by reference, and because String is
	 * immutable the instance and the caller cannot affect each other through it.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName) {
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
	}

	/**
	 * Adds strSingerName, tag 11, the last tag before the unused 12. The next parameter, iStatus,
	 * lands at tag 13.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName) {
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
	}

	/**
	 * Adds iStatus, tag 13. Example: a 13-argument call fills the fields from iPriviNixId through
	 * iStatus, leaving iFileStatus onward at their initializers.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus) {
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
	}

	/**
	 * Adds iFileStatus, tag 14. readFrom passes the current value as the fallback, so if a later
	 * stream has no tag 14 this field keeps whatever this constructor set.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus) {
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
	}

	/**
	 * Adds iLanguage, tag 15, the third of three consecutive int fields starting at iStatus.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage) {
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
	}

	/**
	 * Adds strPriviNixMid, tag 16. Like the other string arguments it is not checked, so both an
	 * empty string and null pass through, and only null suppresses the tag in writeTo.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid) {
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
	}

	/**
	 * Adds strSingerMid, tag 17. The 17 arguments map to the 17 lowest used tags: 0 to 17, without
	 * 12.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid) {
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
	}

	/**
	 * Adds iVersion, tag 18. It is an ordinary int field, stored and serialized with no link to
	 * serialVersionUID or any other value in the class.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion) {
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
	}

	/**
	 * Adds iNoteSize, tag 19, the last tag before the unused 20.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize) {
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
	 * Adds iListenCount, the 20th argument, which is written at tag 21. Tags 12 and 20 are both
	 * skipped, so from here on a field's tag is its one-based argument position plus one.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount) {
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
	 * Adds strFileMid, tag 22. A 21-argument call therefore covers every used tag from 0 through
	 * 22.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount, String strFileMid) {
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
	 * Adds iFileId, tag 23, the first of five consecutive int fields that end with iHasLrc at 27.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId) {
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
	 * Adds iHasCp, tag 24. It is an int, not a boolean, so any value, including values other than
	 * 0 and 1, is stored and written unchanged.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp) {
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
	 * Adds iHasQrc, tag 25. Like iHasCp it is stored as an int with no range restriction.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc) {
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
	 * Adds iHasRoma, tag 26. This 25-argument form sets 25 fields and leaves the other 28 at their
	 * defaults.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc,
			int iHasRoma) {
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
	 * Adds iHasLrc, tag 27, which closes the run of five int fields. A later readFrom falls back
	 * to the value set here if the stream has no tag 27.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc,
			int iHasRoma, int iHasLrc) {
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

	/**
	 * Adds strAlbumMid, tag 28, the only string between the int run that ends at 27 and
	 * iHasSegment at 29.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc,
			int iHasRoma, int iHasLrc, String strAlbumMid) {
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
	 * Adds iHasSegment, the only boolean parameter. Java does not convert int to boolean, so the
	 * 28th argument must be true or false.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc,
			int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment) {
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
	 * Adds iSegmentStartMs, tag 30. The constructors relate no two fields, so this value is stored
	 * without reference to iSegmentEndMs or iHasSegment.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc,
			int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs) {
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
	 * Adds iSegmentEndMs, tag 31. Example: a start of 15000 and an end of 45000 are stored and
	 * written as those two ints at tags 30 and 31. No derived length is kept anywhere.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc,
			int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs,
			int iSegmentEndMs) {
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
	 * Adds strSegmentLyric, tag 32. It is null-guarded like the other strings, so passing null
	 * here omits tag 32.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc,
			int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs,
			String strSegmentLyric) {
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
	 * Adds iSegmentType, tag 33, the last tag before the unused 34 and 35. The next argument,
	 * lSongMask, goes to tag 36.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc,
			int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs,
			String strSegmentLyric, int iSegmentType) {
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
	 * Adds lSongMask, tag 36, one of the six long fields. Its full 64-bit value is kept and
	 * written through the long overload, with no narrowing to int.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc,
			int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs,
			String strSegmentLyric, int iSegmentType, long lSongMask) {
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

	/**
	 * Adds strGuideMid, tag 37. The 34 arguments now fill tags 0 to 37, minus the four skipped
	 * ones: 12, 20, 34 and 35.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc,
			int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs,
			String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid) {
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
	}

	/**
	 * Adds iGuideSize, tag 38, an int that is always written, even when zero.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc,
			int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs,
			String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize) {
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
	}

	/**
	 * Adds strSongFileMid, tag 39. It is a separate field from strFileMid at tag 22, so setting
	 * one leaves the other untouched.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc,
			int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs,
			String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize,
			String strSongFileMid) {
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
	}

	/**
	 * Adds strAccompanyFileMid, tag 40. It is independent of mapAccompanyFileNameSvp and
	 * mapAccompanyMutilRateFileMid at tags 59 and 60, which only later constructors set.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc,
			int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs,
			String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize,
			String strSongFileMid, String strAccompanyFileMid) {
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
	}

	/**
	 * Adds iVideoId, tag 41, a long. A call may pass an int such as 42, which widens to 42L.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc,
			int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs,
			String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize,
			String strSongFileMid, String strAccompanyFileMid, long iVideoId) {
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
	}

	/**
	 * Adds strVideoMid, tag 42. Like every string here it is the caller's reference, held until
	 * the field is reassigned.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc,
			int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs,
			String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize,
			String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid) {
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
	}

	/**
	 * Adds iChorusVersion, tag 43, an int that writeTo writes unconditionally.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc,
			int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs,
			String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize,
			String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion) {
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
	}

	/**
	 * Adds strVideoName, tag 44, which begins a run of four null-guarded strings at tags 44 to 47.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc,
			int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs,
			String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize,
			String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion,
			String strVideoName) {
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
	 * Adds strAccompanyFileMd5, tag 45. The value is kept as a plain string; no constructor
	 * computes or checks its content.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc,
			int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs,
			String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize,
			String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion,
			String strVideoName, String strAccompanyFileMd5) {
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
	 * Adds strSongFileMd5, tag 46. Like the string before it, it is stored without validation.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc,
			int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs,
			String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize,
			String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion,
			String strVideoName, String strAccompanyFileMd5, String strSongFileMd5) {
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
	 * Adds strWarrantArea, tag 47, the last of the four consecutive strings.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc,
			int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs,
			String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize,
			String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion,
			String strVideoName, String strAccompanyFileMd5, String strSongFileMd5, String strWarrantArea) {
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
	 * Adds uFromUid, tag 48, a long that goes through the long read and write overloads.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc,
			int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs,
			String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize,
			String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion,
			String strVideoName, String strAccompanyFileMd5, String strSongFileMd5, String strWarrantArea,
			long uFromUid) {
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

	/**
	 * Adds strCoverUrl, tag 49, the last tag before the gap from 50 to 54. The string is stored as
	 * given, with no parsing.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc,
			int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs,
			String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize,
			String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion,
			String strVideoName, String strAccompanyFileMd5, String strSongFileMd5, String strWarrantArea,
			long uFromUid, String strCoverUrl) {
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
	 * Adds strTagList, tag 55. It is a single string, not a collection, so any separators inside
	 * it are the caller's concern; writeTo and readFrom move it whole.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc,
			int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs,
			String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize,
			String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion,
			String strVideoName, String strAccompanyFileMd5, String strSongFileMd5, String strWarrantArea,
			long uFromUid, String strCoverUrl, String strTagList) {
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
	 * Adds uLinkKid, tag 56, the last of the six long fields.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc,
			int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs,
			String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize,
			String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion,
			String strVideoName, String strAccompanyFileMd5, String strSongFileMd5, String strWarrantArea,
			long uFromUid, String strCoverUrl, String strTagList, long uLinkKid) {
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
	 * Adds iOfficialFileId, tag 57, an int distinct from iFileId at tag 23. After this form, only
	 * the three maps and iOriginalFileSize remain to be set.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc,
			int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs,
			String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize,
			String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion,
			String strVideoName, String strAccompanyFileMd5, String strSongFileMd5, String strWarrantArea,
			long uFromUid, String strCoverUrl, String strTagList, long uLinkKid, int iOfficialFileId) {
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
	 * Adds mapOriginalFileNameSvp, tag 58. The map is stored by reference, not copied, so later
	 * changes the caller makes to it show up in this instance and in what writeTo emits. Passing
	 * null drops tag 58.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc,
			int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs,
			String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize,
			String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion,
			String strVideoName, String strAccompanyFileMd5, String strSongFileMd5, String strWarrantArea,
			long uFromUid, String strCoverUrl, String strTagList, long uLinkKid, int iOfficialFileId,
			Map<Integer, String> mapOriginalFileNameSvp) {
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
	}

	/**
	 * Adds mapAccompanyFileNameSvp, tag 59. It is shared by reference like the map before it, and
	 * null leaves tag 59 out of the output.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc,
			int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs,
			String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize,
			String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion,
			String strVideoName, String strAccompanyFileMd5, String strSongFileMd5, String strWarrantArea,
			long uFromUid, String strCoverUrl, String strTagList, long uLinkKid, int iOfficialFileId,
			Map<Integer, String> mapOriginalFileNameSvp, Map<Integer, String> mapAccompanyFileNameSvp) {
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
	 * Adds mapAccompanyMutilRateFileMid, tag 60. Passing one of the static cache maps here would
	 * make this field and readFrom's type sample the same object.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc,
			int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs,
			String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize,
			String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion,
			String strVideoName, String strAccompanyFileMd5, String strSongFileMd5, String strWarrantArea,
			long uFromUid, String strCoverUrl, String strTagList, long uLinkKid, int iOfficialFileId,
			Map<Integer, String> mapOriginalFileNameSvp, Map<Integer, String> mapAccompanyFileNameSvp,
			Map<Integer, String> mapAccompanyMutilRateFileMid) {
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
	 * The full form: 53 arguments set all 53 fields that readFrom and writeTo handle, ending with
	 * iOriginalFileSize at tag 61.
	 */
	public SongInfo(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime,
			String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName,
			String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid,
			int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc,
			int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs,
			String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize,
			String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion,
			String strVideoName, String strAccompanyFileMd5, String strSongFileMd5, String strWarrantArea,
			long uFromUid, String strCoverUrl, String strTagList, long uLinkKid, int iOfficialFileId,
			Map<Integer, String> mapOriginalFileNameSvp, Map<Integer, String> mapAccompanyFileNameSvp,
			Map<Integer, String> mapAccompanyMutilRateFileMid, int iOriginalFileSize) {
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
	 * Fills this instance from a Jce stream, tag by tag in ascending order, with every field
	 * optional (false as the last argument). Numeric and boolean reads pass the field's current
	 * value, which the library returns when the tag is absent, so a field missing from the stream
	 * keeps what it held before the call. String and map reads are not given the field's value as
	 * a fallback.
	 */
	@Override
	public void readFrom(JceInputStream bis) {
		// Example: if this instance was built with new SongInfo(7L) and the stream has no tag 0,
		// iPriviNixId stays 7. If the stream holds 9 at tag 0, it becomes 9.
		this.iPriviNixId = bis.read(iPriviNixId, 0, false);
		this.iSize = bis.read(iSize, 1, false);
		this.iSingerId = bis.read(iSingerId, 2, false);
		this.iGenre = bis.read(iGenre, 3, false);
		this.iType = bis.read(iType, 4, false);
		// readString receives only the tag, so the previous strUploadTime value ("" by default) is
		// not what the call falls back on when tag 5 is missing.
		this.strUploadTime = bis.readString(5, false);
		this.strModifyTime = bis.readString(6, false);
		// iOriginalId goes through the long overload with its current value as fallback, matching
		// the long write at tag 7.
		this.iOriginalId = bis.read(iOriginalId, 7, false);
		this.iAdjust = bis.read(iAdjust, 8, false);
		this.iPlayinterval = bis.read(iPlayinterval, 9, false);
		this.strPriviNixName = bis.readString(10, false);
		this.strSingerName = bis.readString(11, false);
		// Tag 12 is skipped here, as in writeTo. The reader must use the same tag numbers the
		// writer used; otherwise a field falls back instead of receiving its data.
		this.iStatus = bis.read(iStatus, 13, false);
		this.iFileStatus = bis.read(iFileStatus, 14, false);
		this.iLanguage = bis.read(iLanguage, 15, false);
		this.strPriviNixMid = bis.readString(16, false);
		this.strSingerMid = bis.readString(17, false);
		this.iVersion = bis.read(iVersion, 18, false);
		this.iNoteSize = bis.read(iNoteSize, 19, false);
		// The tags jump from 19 to 21, mirroring writeTo.
		this.iListenCount = bis.read(iListenCount, 21, false);
		this.strFileMid = bis.readString(22, false);
		this.iFileId = bis.read(iFileId, 23, false);
		this.iHasCp = bis.read(iHasCp, 24, false);
		this.iHasQrc = bis.read(iHasQrc, 25, false);
		this.iHasRoma = bis.read(iHasRoma, 26, false);
		this.iHasLrc = bis.read(iHasLrc, 27, false);
		this.strAlbumMid = bis.readString(28, false);
		// Uses the boolean overload with the current flag as fallback, matching the boolean write
		// at tag 29.
		this.iHasSegment = bis.read(iHasSegment, 29, false);
		this.iSegmentStartMs = bis.read(iSegmentStartMs, 30, false);
		this.iSegmentEndMs = bis.read(iSegmentEndMs, 31, false);
		this.strSegmentLyric = bis.readString(32, false);
		this.iSegmentType = bis.read(iSegmentType, 33, false);
		// Tags 34 and 35 are skipped on both sides, so lSongMask is read from 36 through the long
		// overload.
		this.lSongMask = bis.read(lSongMask, 36, false);
		this.strGuideMid = bis.readString(37, false);
		this.iGuideSize = bis.read(iGuideSize, 38, false);
		this.strSongFileMid = bis.readString(39, false);
		this.strAccompanyFileMid = bis.readString(40, false);
		// iVideoId is read as a long at tag 41, the same width writeTo uses.
		this.iVideoId = bis.read(iVideoId, 41, false);
		this.strVideoMid = bis.readString(42, false);
		this.iChorusVersion = bis.read(iChorusVersion, 43, false);
		this.strVideoName = bis.readString(44, false);
		this.strAccompanyFileMd5 = bis.readString(45, false);
		this.strSongFileMd5 = bis.readString(46, false);
		this.strWarrantArea = bis.readString(47, false);
		// uFromUid is read as a long at tag 48 with its current value as fallback.
		this.uFromUid = bis.read(uFromUid, 48, false);
		this.strCoverUrl = bis.readString(49, false);
		// Tags 50 to 54 are skipped on both sides, so strTagList comes from tag 55.
		this.strTagList = bis.readString(55, false);
		this.uLinkKid = bis.read(uLinkKid, 56, false);
		this.iOfficialFileId = bis.read(iOfficialFileId, 57, false);
		// Passes the static sample map rather than the current field, so the decoder learns the
		// Integer key and String value types from the sample's single entry. The returned Object
		// is cast back to Map<Integer, String>.
		this.mapOriginalFileNameSvp = (Map<Integer, String> ) bis.read(cache_mapOriginalFileNameSvp, 58, false);
		// Same pattern for tag 59 with its own sample map. The three samples are separate objects,
		// although each holds the same single entry.
		this.mapAccompanyFileNameSvp = (Map<Integer, String> ) bis.read(cache_mapAccompanyFileNameSvp, 59, false);
		// Tag 60 uses the third sample map. If the stream lacks this tag, the field receives
		// whatever the read returns for an absent optional map, not its previous value.
		this.mapAccompanyMutilRateFileMid = (Map<Integer, String>) bis.read(cache_mapAccompanyMutilRateFileMid, 60, false);
		// The last read, tag 61. It is numeric like the earlier ones, so a missing tag leaves
		// iOriginalFileSize unchanged.
		this.iOriginalFileSize = bis.read(iOriginalFileSize, 61, false);
	}

	/**
	 * Serializes the fields in ascending tag order, the same order and tags readFrom consumes.
	 * Every numeric and boolean field is written unconditionally, even when zero or false. Each
	 * string and map is written only when non-null, so a null field leaves its tag out of the
	 * output.
	 */
	@Override
	public void writeTo(JceOutputStream bos) {
		// Example: for new SongInfo(7L) the stream starts with 7 at tag 0, then 0 at tags 1 to 4,
		// then "" at tags 5 and 6. The strings are written because they hold their "" initializer
		// rather than null.
		bos.write(this.iPriviNixId, 0);
		bos.write(this.iSize, 1);
		bos.write(this.iSingerId, 2);
		bos.write(this.iGenre, 3);
		bos.write(this.iType, 4);
		// Because of this check, the string write only ever receives a non-null value. If
		// strUploadTime is null, tag 5 is absent, and a reader sees it as a missing optional tag.
		if (null != this.strUploadTime) {
			bos.write(this.strUploadTime, 5);
		}
		if (null != this.strModifyTime) {
			bos.write(this.strModifyTime, 6);
		}
		bos.write(this.iOriginalId, 7);
		bos.write(this.iAdjust, 8);
		bos.write(this.iPlayinterval, 9);
		if (null != this.strPriviNixName) {
			bos.write(this.strPriviNixName, 10);
		}
		if (null != this.strSingerName) {
			bos.write(this.strSingerName, 11);
		}
		// Tag 12 is not written, keeping the same gap readFrom expects.
		bos.write(this.iStatus, 13);
		bos.write(this.iFileStatus, 14);
		bos.write(this.iLanguage, 15);
		if (null != this.strPriviNixMid) {
			bos.write(this.strPriviNixMid, 16);
		}
		if (null != this.strSingerMid) {
			bos.write(this.strSingerMid, 17);
		}
		bos.write(this.iVersion, 18);
		bos.write(this.iNoteSize, 19);
		// Tag 20 is not written either, so iListenCount follows iNoteSize directly.
		bos.write(this.iListenCount, 21);
		if (null != this.strFileMid) {
			bos.write(this.strFileMid, 22);
		}
		bos.write(this.iFileId, 23);
		bos.write(this.iHasCp, 24);
		bos.write(this.iHasQrc, 25);
		bos.write(this.iHasRoma, 26);
		bos.write(this.iHasLrc, 27);
		// strAlbumMid at tag 28 is the one string between the int fields at 23 to 27 and the
		// boolean at 29.
		if (null != this.strAlbumMid) {
			bos.write(this.strAlbumMid, 28);
		}
		// The boolean overload writes iHasSegment at tag 29, always, whether it is true or false.
		bos.write(this.iHasSegment, 29);
		bos.write(this.iSegmentStartMs, 30);
		bos.write(this.iSegmentEndMs, 31);
		if (null != this.strSegmentLyric) {
			bos.write(this.strSegmentLyric, 32);
		}
		bos.write(this.iSegmentType, 33);
		// Tags 34 and 35 are not written, and lSongMask goes out at 36 through the long overload.
		bos.write(this.lSongMask, 36);
		if (null != this.strGuideMid) {
			bos.write(this.strGuideMid, 37);
		}
		bos.write(this.iGuideSize, 38);
		if (null != this.strSongFileMid) {
			bos.write(this.strSongFileMid, 39);
		}
		if (null != this.strAccompanyFileMid) {
			bos.write(this.strAccompanyFileMid, 40);
		}
		// iVideoId is written as a long at tag 41, between the null-guarded strings at 40 and 42.
		bos.write(this.iVideoId, 41);
		if (null != this.strVideoMid) {
			bos.write(this.strVideoMid, 42);
		}
		bos.write(this.iChorusVersion, 43);
		if (null != this.strVideoName) {
			bos.write(this.strVideoName, 44);
		}
		if (null != this.strAccompanyFileMd5) {
			bos.write(this.strAccompanyFileMd5, 45);
		}
		if (null != this.strSongFileMd5) {
			bos.write(this.strSongFileMd5, 46);
		}
		if (null != this.strWarrantArea) {
			bos.write(this.strWarrantArea, 47);
		}
		// uFromUid, a long, is written at tag 48 with no null check, since a primitive cannot be
		// null.
		bos.write(this.uFromUid, 48);
		if (null != this.strCoverUrl) {
			bos.write(this.strCoverUrl, 49);
		}
		if (null != this.strTagList) {
			// Tags 50 to 54 are not written, and strTagList follows at 55.
			bos.write(this.strTagList, 55);
		}
		bos.write(this.uLinkKid, 56);
		bos.write(this.iOfficialFileId, 57);
		// A map is written only when set. The field holds the caller's reference, so the map is
		// serialized as it stands at the moment of this call.
		if (null != this.mapOriginalFileNameSvp) {
			bos.write(this.mapOriginalFileNameSvp, 58);
		}
		if (null != this.mapAccompanyFileNameSvp) {
			bos.write(this.mapAccompanyFileNameSvp, 59);
		}
		if (null != this.mapAccompanyMutilRateFileMid) {
			bos.write(this.mapAccompanyMutilRateFileMid, 60);
		}
		// Written last, as the highest tag, and readFrom reads it last too. To keep both methods
		// in ascending order, a field added later takes a tag above 61 and goes after this line in
		// each method.
		bos.write(this.iOriginalFileSize, 61);
	}

	static {
		// mapOriginalFileNameSvp默认数据
		cache_mapOriginalFileNameSvp.put(0, "");

		// mapAccompanyFileNameSvp默认数据
		cache_mapAccompanyFileNameSvp = new HashMap<Integer, String>();
		// Creates and seeds the tag 59 sample in one step. The tag 58 sample was already created
		// by its field initializer, so it only needed the put above. Each sample keeps one entry,
		// key 0 and value "", which readFrom hands to the decoder as a type example.
		cache_mapAccompanyFileNameSvp.put(0, "");

		// mapAccompanyMutilRateFileMid默认数据
		cache_mapAccompanyMutilRateFileMid = new HashMap<Integer, String>();
		// Same for the tag 60 sample. Because this block runs during class initialization, all
		// three samples exist and are seeded before any readFrom call.
		cache_mapAccompanyMutilRateFileMid.put(0, "");

	}

	/**
	 * Only Java's built-in serialization consults this value; the Jce readFrom and writeTo above
	 * neither read nor write it.
	 */
	private static final long serialVersionUID = 0L;
}
