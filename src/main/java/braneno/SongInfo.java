/*
 * Holds one song record as a JCE struct and converts it to and from the JCE binary format. writeTo
 * emits 32 tagged fields under tags 0 to 32 in ascending order, and readFrom pulls them back by
 * the same tag numbers. No field uses tag 7, and searchId has no tag, so it never crosses the
 * wire. The constructors each fill a leading run of fields in tag order and reset the rest to
 * fixed defaults. Those defaults matter after construction too, because readFrom passes each
 * primitive's current value as its fallback when a tag is absent. The two static cache_ objects
 * are shared by all instances and serve readFrom as type prototypes for the nested structs at tags
 * 31 and 32.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SongInfo extends JceStruct {
	private static final long serialVersionUID = 0L;
	/**
	 * Shared by every instance and never reassigned after the static block. readFrom hands it to
	 * the stream at tag 31 only to name the struct type to decode. The decoded result, not this
	 * object, is what gets stored in stRecReason.
	 */
	public static RecReason cache_stRecReason;
	/**
	 * Same role as cache_stRecReason, here for tag 32 and stSongBubble.
	 */
	public static SongBubble cache_stSongBubble;
	/**
	 * Has no tag: readFrom and writeTo never touch it, and no constructor assigns it. It stays
	 * null unless a caller sets it, and its value is lost across a write followed by a read.
	 */
	public String searchId;
	/**
	 * Tag 0. writeTo always writes it, but readFrom treats it as optional, so a stream without tag
	 * 0 leaves the value already held (0 on a fresh instance).
	 */
	public int iSongId;
	/**
	 * Tag 1. This field and the next two (tags 2 and 3) are the only ones readFrom reads as
	 * required. They are also the only strings writeTo passes to the stream without a null check.
	 */
	public String strSongName;
	public String strSingerName;
	public String strPriviNixMid;
	/**
	 * Tags 4, 5 and 6 are this field and the next two ints. Each is always written, and on read
	 * each falls back to its current value.
	 */
	public int iMusicFileSize;
	public int iIsHaveMidi;
	public int iPlayCount;
	/**
	 * Tag 8. The numbering jumps here from iPlayCount at tag 6. Like every optional string, it
	 * becomes null when readFrom finds its tag absent, and writeTo then leaves the tag out.
	 */
	public String strAlbumMid;
	public String strSingerMid;
	public String strFileMid;
	/**
	 * Tag 11. It defaults to 1 in every constructor that does not take it, and readFrom keeps that
	 * 1 when a fresh instance decodes input lacking tag 11.
	 */
	public int iStatus;
	public String strHasCp;
	/**
	 * Tag 13, a 64-bit value written on every call to writeTo.
	 */
	public long lSongMask;
	public String strRecommandType;
	public String strDesc;
	public String strFriendName;
	public int iRecType;
	public String strAccompanyAndSingMid;
	/**
	 * Tag 19, stored and written as a signed 64-bit long.
	 */
	public long uDcNumber;
	public int iType;
	/**
	 * Tag 21. It defaults to true, so a fresh instance decoding input that lacks tag 21 ends up
	 * true, not false.
	 */
	public boolean bAreaCopyright;
	public String strAlbumCoverVersion;
	public String strCoverUrl;
	public String strTagList;
	public int iCommentCount;
	public int iFavourCount;
	/**
	 * Tag 27, with the same true default and read fallback as bAreaCopyright.
	 */
	public boolean bSingerPhoto;
	public String strSingerCoverVersion;
	/**
	 * Tag 29, a signed 64-bit long written on every call.
	 */
	public long uFromUid;
	public int iSource;
	/**
	 * Tag 31 nested struct. It is null unless the 31- or 32-argument constructor, readFrom or a
	 * caller supplies one, and writeTo skips the tag while it is null.
	 */
	public RecReason stRecReason;
	/**
	 * Tag 32 nested struct. Among the constructors, only the 32-argument one sets it; writeTo
	 * omits the tag when it is null.
	 */
	public SongBubble stSongBubble;
	static {
		// Built once at class load. readFrom reuses these same two objects on every call, from
		// every instance.
		cache_stRecReason = new RecReason();
		cache_stSongBubble = new SongBubble();
	}
	
	/**
	 * Sets every tagged field to its default: zero for numbers, empty strings, true for
	 * bAreaCopyright and bSingerPhoto, 1 for iStatus, and null for the two nested structs. These
	 * values outlive construction, because readFrom passes each primitive's current value as its
	 * fallback. For example, a fresh instance decoding a stream that lacks tag 11 keeps iStatus at
	 * 1.
	 */
	public SongInfo() {
		this.iSongId = 0;
		this.strSongName = "";
		this.strSingerName = "";
		this.strPriviNixMid = "";
		this.iMusicFileSize = 0;
		this.iIsHaveMidi = 0;
		this.iPlayCount = 0;
		this.strAlbumMid = "";
		this.strSingerMid = "";
		this.strFileMid = "";
		this.iStatus = 1;
		this.strHasCp = "";
		this.lSongMask = 0;
		this.strRecommandType = "";
		this.strDesc = "";
		this.strFriendName = "";
		this.iRecType = 0;
		this.strAccompanyAndSingMid = "";
		this.uDcNumber = 0;
		this.iType = 0;
		this.bAreaCopyright = true;
		this.strAlbumCoverVersion = "";
		this.strCoverUrl = "";
		this.strTagList = "";
		this.iCommentCount = 0;
		this.iFavourCount = 0;
		this.bSingerPhoto = true;
		this.strSingerCoverVersion = "";
		this.uFromUid = 0;
		this.iSource = 0;
		this.stRecReason = null;
		this.stSongBubble = null;
	}
	
	/**
	 * Fills tag 0 and defaults everything else exactly as the no-arg constructor does. iSongId is
	 * assigned last, which is harmless since no other assignment reads it. For example, new
	 * SongInfo(42) followed by writeTo emits 42 under tag 0 and the default strings under the
	 * required tags 1 to 3.
	 */
	public SongInfo(int iSongId) {
		this.strSongName = "";
		this.strSingerName = "";
		this.strPriviNixMid = "";
		this.iMusicFileSize = 0;
		this.iIsHaveMidi = 0;
		this.iPlayCount = 0;
		this.strAlbumMid = "";
		this.strSingerMid = "";
		this.strFileMid = "";
		this.iStatus = 1;
		this.strHasCp = "";
		this.lSongMask = 0;
		this.strRecommandType = "";
		this.strDesc = "";
		this.strFriendName = "";
		this.iRecType = 0;
		this.strAccompanyAndSingMid = "";
		this.uDcNumber = 0;
		this.iType = 0;
		this.bAreaCopyright = true;
		this.strAlbumCoverVersion = "";
		this.strCoverUrl = "";
		this.strTagList = "";
		this.iCommentCount = 0;
		this.iFavourCount = 0;
		this.bSingerPhoto = true;
		this.strSingerCoverVersion = "";
		this.uFromUid = 0;
		this.iSource = 0;
		this.stRecReason = null;
		this.stSongBubble = null;
		this.iSongId = iSongId;
	}
	
	/**
	 * Sets tags 0 and 1. strSingerName and strPriviNixMid stay "" and are written as such, even
	 * though tags 2 and 3 are required on read.
	 */
	public SongInfo(int iSongId, String strSongName) {
		this.strSingerName = "";
		this.strPriviNixMid = "";
		this.iMusicFileSize = 0;
		this.iIsHaveMidi = 0;
		this.iPlayCount = 0;
		this.strAlbumMid = "";
		this.strSingerMid = "";
		this.strFileMid = "";
		this.iStatus = 1;
		this.strHasCp = "";
		this.lSongMask = 0;
		this.strRecommandType = "";
		this.strDesc = "";
		this.strFriendName = "";
		this.iRecType = 0;
		this.strAccompanyAndSingMid = "";
		this.uDcNumber = 0;
		this.iType = 0;
		this.bAreaCopyright = true;
		this.strAlbumCoverVersion = "";
		this.strCoverUrl = "";
		this.strTagList = "";
		this.iCommentCount = 0;
		this.iFavourCount = 0;
		this.bSingerPhoto = true;
		this.strSingerCoverVersion = "";
		this.uFromUid = 0;
		this.iSource = 0;
		this.stRecReason = null;
		this.stSongBubble = null;
		// strSongName is stored as given. A null here is not replaced by a default and is later
		// handed to writeTo's unguarded write of tag 1.
		this.iSongId = iSongId;
		this.strSongName = strSongName;
	}
	
	/**
	 * Fills tags 0 to 2. strPriviNixMid keeps its non-null default, so writeTo still emits tag 3.
	 * For new SongInfo(7, "x", "y"), tags 0, 1 and 2 carry 7, "x" and "y", and every later field
	 * takes the no-arg defaults.
	 */
	public SongInfo(int iSongId, String strSongName, String strSingerName) {
		this.strPriviNixMid = "";
		this.iMusicFileSize = 0;
		this.iIsHaveMidi = 0;
		this.iPlayCount = 0;
		this.strAlbumMid = "";
		this.strSingerMid = "";
		this.strFileMid = "";
		this.iStatus = 1;
		this.strHasCp = "";
		this.lSongMask = 0;
		this.strRecommandType = "";
		this.strDesc = "";
		this.strFriendName = "";
		this.iRecType = 0;
		this.strAccompanyAndSingMid = "";
		this.uDcNumber = 0;
		this.iType = 0;
		this.bAreaCopyright = true;
		this.strAlbumCoverVersion = "";
		this.strCoverUrl = "";
		this.strTagList = "";
		this.iCommentCount = 0;
		this.iFavourCount = 0;
		this.bSingerPhoto = true;
		this.strSingerCoverVersion = "";
		this.uFromUid = 0;
		this.iSource = 0;
		this.stRecReason = null;
		this.stSongBubble = null;
		this.iSongId = iSongId;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
	}
	
	/**
	 * Fills tag 0 and all three tags readFrom reads as required (1 to 3). It is the shortest
	 * constructor whose own arguments cover every required tag; optional fields from tag 4 on take
	 * the defaults.
	 */
	public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid) {
		this.iMusicFileSize = 0;
		this.iIsHaveMidi = 0;
		this.iPlayCount = 0;
		this.strAlbumMid = "";
		this.strSingerMid = "";
		this.strFileMid = "";
		this.iStatus = 1;
		this.strHasCp = "";
		this.lSongMask = 0;
		this.strRecommandType = "";
		this.strDesc = "";
		this.strFriendName = "";
		this.iRecType = 0;
		this.strAccompanyAndSingMid = "";
		this.uDcNumber = 0;
		this.iType = 0;
		this.bAreaCopyright = true;
		this.strAlbumCoverVersion = "";
		this.strCoverUrl = "";
		this.strTagList = "";
		this.iCommentCount = 0;
		this.iFavourCount = 0;
		this.bSingerPhoto = true;
		this.strSingerCoverVersion = "";
		this.uFromUid = 0;
		this.iSource = 0;
		this.stRecReason = null;
		this.stSongBubble = null;
		this.iSongId = iSongId;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strPriviNixMid = strPriviNixMid;
	}
	
	/**
	 * Adds tag 4. Each longer constructor takes one more parameter, in tag order, and drops one
	 * default assignment. Because of the gap at tag 7, argument k lands on tag k-1 for k up to 7
	 * and on tag k from 8 on. For example, the 7th argument goes to tag 6 but the 8th goes to tag
	 * 8.
	 */
	public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize) {
		this.iIsHaveMidi = 0;
		this.iPlayCount = 0;
		this.strAlbumMid = "";
		this.strSingerMid = "";
		this.strFileMid = "";
		this.iStatus = 1;
		this.strHasCp = "";
		this.lSongMask = 0;
		this.strRecommandType = "";
		this.strDesc = "";
		this.strFriendName = "";
		this.iRecType = 0;
		this.strAccompanyAndSingMid = "";
		this.uDcNumber = 0;
		this.iType = 0;
		this.bAreaCopyright = true;
		this.strAlbumCoverVersion = "";
		this.strCoverUrl = "";
		this.strTagList = "";
		this.iCommentCount = 0;
		this.iFavourCount = 0;
		this.bSingerPhoto = true;
		this.strSingerCoverVersion = "";
		this.uFromUid = 0;
		this.iSource = 0;
		this.stRecReason = null;
		this.stSongBubble = null;
		this.iSongId = iSongId;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strPriviNixMid = strPriviNixMid;
		this.iMusicFileSize = iMusicFileSize;
	}
	
	/**
	 * Fills tags 0 to 5. iIsHaveMidi is an int and is written under tag 5 as an int whatever value
	 * it holds.
	 */
	public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi) {
		this.iPlayCount = 0;
		this.strAlbumMid = "";
		this.strSingerMid = "";
		this.strFileMid = "";
		this.iStatus = 1;
		this.strHasCp = "";
		this.lSongMask = 0;
		this.strRecommandType = "";
		this.strDesc = "";
		this.strFriendName = "";
		this.iRecType = 0;
		this.strAccompanyAndSingMid = "";
		this.uDcNumber = 0;
		this.iType = 0;
		this.bAreaCopyright = true;
		this.strAlbumCoverVersion = "";
		this.strCoverUrl = "";
		this.strTagList = "";
		this.iCommentCount = 0;
		this.iFavourCount = 0;
		this.bSingerPhoto = true;
		this.strSingerCoverVersion = "";
		this.uFromUid = 0;
		this.iSource = 0;
		this.stRecReason = null;
		this.stSongBubble = null;
		this.iSongId = iSongId;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strPriviNixMid = strPriviNixMid;
		this.iMusicFileSize = iMusicFileSize;
		this.iIsHaveMidi = iIsHaveMidi;
	}
	
	/**
	 * Fills tags 0 to 6, every field below the unused tag 7. strAlbumMid and everything after it
	 * take the defaults.
	 */
	public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount) {
		this.strAlbumMid = "";
		this.strSingerMid = "";
		this.strFileMid = "";
		this.iStatus = 1;
		this.strHasCp = "";
		this.lSongMask = 0;
		this.strRecommandType = "";
		this.strDesc = "";
		this.strFriendName = "";
		this.iRecType = 0;
		this.strAccompanyAndSingMid = "";
		this.uDcNumber = 0;
		this.iType = 0;
		this.bAreaCopyright = true;
		this.strAlbumCoverVersion = "";
		this.strCoverUrl = "";
		this.strTagList = "";
		this.iCommentCount = 0;
		this.iFavourCount = 0;
		this.bSingerPhoto = true;
		this.strSingerCoverVersion = "";
		this.uFromUid = 0;
		this.iSource = 0;
		this.stRecReason = null;
		this.stSongBubble = null;
		this.iSongId = iSongId;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strPriviNixMid = strPriviNixMid;
		this.iMusicFileSize = iMusicFileSize;
		this.iIsHaveMidi = iIsHaveMidi;
		this.iPlayCount = iPlayCount;
	}
	
	/**
	 * The eighth parameter, strAlbumMid, is tag 8, not 7, because no field carries tag 7. A null
	 * passed here is kept, and writeTo then omits tag 8 rather than writing it.
	 */
	public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, String strAlbumMid) {
		this.strSingerMid = "";
		this.strFileMid = "";
		this.iStatus = 1;
		this.strHasCp = "";
		this.lSongMask = 0;
		this.strRecommandType = "";
		this.strDesc = "";
		this.strFriendName = "";
		this.iRecType = 0;
		this.strAccompanyAndSingMid = "";
		this.uDcNumber = 0;
		this.iType = 0;
		this.bAreaCopyright = true;
		this.strAlbumCoverVersion = "";
		this.strCoverUrl = "";
		this.strTagList = "";
		this.iCommentCount = 0;
		this.iFavourCount = 0;
		this.bSingerPhoto = true;
		this.strSingerCoverVersion = "";
		this.uFromUid = 0;
		this.iSource = 0;
		this.stRecReason = null;
		this.stSongBubble = null;
		this.iSongId = iSongId;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strPriviNixMid = strPriviNixMid;
		this.iMusicFileSize = iMusicFileSize;
		this.iIsHaveMidi = iIsHaveMidi;
		this.iPlayCount = iPlayCount;
		this.strAlbumMid = strAlbumMid;
	}
	
	/**
	 * Fills through tag 9. The remaining fields take their defaults, with iStatus still set to 1.
	 */
	public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, String strAlbumMid,
                    String strSingerMid) {
		this.strFileMid = "";
		this.iStatus = 1;
		this.strHasCp = "";
		this.lSongMask = 0;
		this.strRecommandType = "";
		this.strDesc = "";
		this.strFriendName = "";
		this.iRecType = 0;
		this.strAccompanyAndSingMid = "";
		this.uDcNumber = 0;
		this.iType = 0;
		this.bAreaCopyright = true;
		this.strAlbumCoverVersion = "";
		this.strCoverUrl = "";
		this.strTagList = "";
		this.iCommentCount = 0;
		this.iFavourCount = 0;
		this.bSingerPhoto = true;
		this.strSingerCoverVersion = "";
		this.uFromUid = 0;
		this.iSource = 0;
		this.stRecReason = null;
		this.stSongBubble = null;
		this.iSongId = iSongId;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strPriviNixMid = strPriviNixMid;
		this.iMusicFileSize = iMusicFileSize;
		this.iIsHaveMidi = iIsHaveMidi;
		this.iPlayCount = iPlayCount;
		this.strAlbumMid = strAlbumMid;
		this.strSingerMid = strSingerMid;
	}
	
	/**
	 * Fills through tag 10. iStatus stays at the default 1, so writeTo emits 1 under tag 11 unless
	 * the field is changed afterwards.
	 */
	public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, String strAlbumMid,
                    String strSingerMid, String strFileMid) {
		this.iStatus = 1;
		this.strHasCp = "";
		this.lSongMask = 0;
		this.strRecommandType = "";
		this.strDesc = "";
		this.strFriendName = "";
		this.iRecType = 0;
		this.strAccompanyAndSingMid = "";
		this.uDcNumber = 0;
		this.iType = 0;
		this.bAreaCopyright = true;
		this.strAlbumCoverVersion = "";
		this.strCoverUrl = "";
		this.strTagList = "";
		this.iCommentCount = 0;
		this.iFavourCount = 0;
		this.bSingerPhoto = true;
		this.strSingerCoverVersion = "";
		this.uFromUid = 0;
		this.iSource = 0;
		this.stRecReason = null;
		this.stSongBubble = null;
		this.iSongId = iSongId;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strPriviNixMid = strPriviNixMid;
		this.iMusicFileSize = iMusicFileSize;
		this.iIsHaveMidi = iIsHaveMidi;
		this.iPlayCount = iPlayCount;
		this.strAlbumMid = strAlbumMid;
		this.strSingerMid = strSingerMid;
		this.strFileMid = strFileMid;
	}
	
	/**
	 * Fills through tag 11. A caller passing 0 for iStatus gets 0 written, while each shorter
	 * constructor leaves 1.
	 */
	public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, String strAlbumMid,
                    String strSingerMid, String strFileMid, int iStatus) {
		this.strHasCp = "";
		this.lSongMask = 0;
		this.strRecommandType = "";
		this.strDesc = "";
		this.strFriendName = "";
		this.iRecType = 0;
		this.strAccompanyAndSingMid = "";
		this.uDcNumber = 0;
		this.iType = 0;
		this.bAreaCopyright = true;
		this.strAlbumCoverVersion = "";
		this.strCoverUrl = "";
		this.strTagList = "";
		this.iCommentCount = 0;
		this.iFavourCount = 0;
		this.bSingerPhoto = true;
		this.strSingerCoverVersion = "";
		this.uFromUid = 0;
		this.iSource = 0;
		this.stRecReason = null;
		this.stSongBubble = null;
		this.iSongId = iSongId;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strPriviNixMid = strPriviNixMid;
		this.iMusicFileSize = iMusicFileSize;
		this.iIsHaveMidi = iIsHaveMidi;
		this.iPlayCount = iPlayCount;
		this.strAlbumMid = strAlbumMid;
		this.strSingerMid = strSingerMid;
		this.strFileMid = strFileMid;
		this.iStatus = iStatus;
	}
	
	/**
	 * Fills through tag 12. lSongMask and all later numeric fields stay 0 and are still written,
	 * because writeTo emits primitives unconditionally.
	 */
	public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, String strAlbumMid,
                    String strSingerMid, String strFileMid, int iStatus, String strHasCp) {
		this.lSongMask = 0;
		this.strRecommandType = "";
		this.strDesc = "";
		this.strFriendName = "";
		this.iRecType = 0;
		this.strAccompanyAndSingMid = "";
		this.uDcNumber = 0;
		this.iType = 0;
		this.bAreaCopyright = true;
		this.strAlbumCoverVersion = "";
		this.strCoverUrl = "";
		this.strTagList = "";
		this.iCommentCount = 0;
		this.iFavourCount = 0;
		this.bSingerPhoto = true;
		this.strSingerCoverVersion = "";
		this.uFromUid = 0;
		this.iSource = 0;
		this.stRecReason = null;
		this.stSongBubble = null;
		this.iSongId = iSongId;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strPriviNixMid = strPriviNixMid;
		this.iMusicFileSize = iMusicFileSize;
		this.iIsHaveMidi = iIsHaveMidi;
		this.iPlayCount = iPlayCount;
		this.strAlbumMid = strAlbumMid;
		this.strSingerMid = strSingerMid;
		this.strFileMid = strFileMid;
		this.iStatus = iStatus;
		this.strHasCp = strHasCp;
	}
	
	/**
	 * Fills through tag 13. lSongMask is a long, so an int argument is widened before storage. For
	 * example, passing 1 << 31 stores -2147483648, while 1L << 31 stores 2147483648.
	 */
	public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, String strAlbumMid,
			String strSingerMid, String strFileMid, int iStatus, String strHasCp, long lSongMask) {
		this.strRecommandType = "";
		this.strDesc = "";
		this.strFriendName = "";
		this.iRecType = 0;
		this.strAccompanyAndSingMid = "";
		this.uDcNumber = 0;
		this.iType = 0;
		this.bAreaCopyright = true;
		this.strAlbumCoverVersion = "";
		this.strCoverUrl = "";
		this.strTagList = "";
		this.iCommentCount = 0;
		this.iFavourCount = 0;
		this.bSingerPhoto = true;
		this.strSingerCoverVersion = "";
		this.uFromUid = 0;
		this.iSource = 0;
		this.stRecReason = null;
		this.stSongBubble = null;
		this.iSongId = iSongId;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strPriviNixMid = strPriviNixMid;
		this.iMusicFileSize = iMusicFileSize;
		this.iIsHaveMidi = iIsHaveMidi;
		this.iPlayCount = iPlayCount;
		this.strAlbumMid = strAlbumMid;
		this.strSingerMid = strSingerMid;
		this.strFileMid = strFileMid;
		this.iStatus = iStatus;
		this.strHasCp = strHasCp;
		this.lSongMask = lSongMask;
	}
	
	/**
	 * Fills through tag 14. strDesc, strFriendName and the later strings default to non-null
	 * values and so still reach the output.
	 */
	public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, String strAlbumMid,
			          String strSingerMid, String strFileMid, int iStatus, String strHasCp, long lSongMask, String strRecommandType) {
		this.strDesc = "";
		this.strFriendName = "";
		this.iRecType = 0;
		this.strAccompanyAndSingMid = "";
		this.uDcNumber = 0;
		this.iType = 0;
		this.bAreaCopyright = true;
		this.strAlbumCoverVersion = "";
		this.strCoverUrl = "";
		this.strTagList = "";
		this.iCommentCount = 0;
		this.iFavourCount = 0;
		this.bSingerPhoto = true;
		this.strSingerCoverVersion = "";
		this.uFromUid = 0;
		this.iSource = 0;
		this.stRecReason = null;
		this.stSongBubble = null;
		this.iSongId = iSongId;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strPriviNixMid = strPriviNixMid;
		this.iMusicFileSize = iMusicFileSize;
		this.iIsHaveMidi = iIsHaveMidi;
		this.iPlayCount = iPlayCount;
		this.strAlbumMid = strAlbumMid;
		this.strSingerMid = strSingerMid;
		this.strFileMid = strFileMid;
		this.iStatus = iStatus;
		this.strHasCp = strHasCp;
		this.lSongMask = lSongMask;
		this.strRecommandType = strRecommandType;
	}
	
	/**
	 * Fills through tag 15. strFriendName at tag 16 still takes its default.
	 */
	public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, String strAlbumMid,
			          String strSingerMid, String strFileMid, int iStatus, String strHasCp, long lSongMask, String strRecommandType, String strDesc) {
		this.strFriendName = "";
		this.iRecType = 0;
		this.strAccompanyAndSingMid = "";
		this.uDcNumber = 0;
		this.iType = 0;
		this.bAreaCopyright = true;
		this.strAlbumCoverVersion = "";
		this.strCoverUrl = "";
		this.strTagList = "";
		this.iCommentCount = 0;
		this.iFavourCount = 0;
		this.bSingerPhoto = true;
		this.strSingerCoverVersion = "";
		this.uFromUid = 0;
		this.iSource = 0;
		this.stRecReason = null;
		this.stSongBubble = null;
		this.iSongId = iSongId;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strPriviNixMid = strPriviNixMid;
		this.iMusicFileSize = iMusicFileSize;
		this.iIsHaveMidi = iIsHaveMidi;
		this.iPlayCount = iPlayCount;
		this.strAlbumMid = strAlbumMid;
		this.strSingerMid = strSingerMid;
		this.strFileMid = strFileMid;
		this.iStatus = iStatus;
		this.strHasCp = strHasCp;
		this.lSongMask = lSongMask;
		this.strRecommandType = strRecommandType;
		this.strDesc = strDesc;
	}
	
	/**
	 * Fills through tag 16, the last string before the int iRecType at tag 17.
	 */
	public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, String strAlbumMid,
                           String strSingerMid, String strFileMid, int iStatus, String strHasCp, long lSongMask, String strRecommandType, String strDesc, String strFriendName) {
		this.iRecType = 0;
		this.strAccompanyAndSingMid = "";
		this.uDcNumber = 0;
		this.iType = 0;
		this.bAreaCopyright = true;
		this.strAlbumCoverVersion = "";
		this.strCoverUrl = "";
		this.strTagList = "";
		this.iCommentCount = 0;
		this.iFavourCount = 0;
		this.bSingerPhoto = true;
		this.strSingerCoverVersion = "";
		this.uFromUid = 0;
		this.iSource = 0;
		this.stRecReason = null;
		this.stSongBubble = null;
		this.iSongId = iSongId;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strPriviNixMid = strPriviNixMid;
		this.iMusicFileSize = iMusicFileSize;
		this.iIsHaveMidi = iIsHaveMidi;
		this.iPlayCount = iPlayCount;
		this.strAlbumMid = strAlbumMid;
		this.strSingerMid = strSingerMid;
		this.strFileMid = strFileMid;
		this.iStatus = iStatus;
		this.strHasCp = strHasCp;
		this.lSongMask = lSongMask;
		this.strRecommandType = strRecommandType;
		this.strDesc = strDesc;
		this.strFriendName = strFriendName;
	}
	
	/**
	 * Fills through tag 17. The parameter order still tracks the tag numbers, so iRecType is the
	 * 17th argument.
	 */
	public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, String strAlbumMid,
                    String strSingerMid, String strFileMid, int iStatus, String strHasCp, long lSongMask, String strRecommandType, String strDesc, String strFriendName,
                    int iRecType) {
		this.strAccompanyAndSingMid = "";
		this.uDcNumber = 0;
		this.iType = 0;
		this.bAreaCopyright = true;
		this.strAlbumCoverVersion = "";
		this.strCoverUrl = "";
		this.strTagList = "";
		this.iCommentCount = 0;
		this.iFavourCount = 0;
		this.bSingerPhoto = true;
		this.strSingerCoverVersion = "";
		this.uFromUid = 0;
		this.iSource = 0;
		this.stRecReason = null;
		this.stSongBubble = null;
		this.iSongId = iSongId;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strPriviNixMid = strPriviNixMid;
		this.iMusicFileSize = iMusicFileSize;
		this.iIsHaveMidi = iIsHaveMidi;
		this.iPlayCount = iPlayCount;
		this.strAlbumMid = strAlbumMid;
		this.strSingerMid = strSingerMid;
		this.strFileMid = strFileMid;
		this.iStatus = iStatus;
		this.strHasCp = strHasCp;
		this.lSongMask = lSongMask;
		this.strRecommandType = strRecommandType;
		this.strDesc = strDesc;
		this.strFriendName = strFriendName;
		this.iRecType = iRecType;
	}
	
	/**
	 * Fills through tag 18. uDcNumber and uFromUid stay 0 and are written as 0 under tags 19 and
	 * 29.
	 */
	public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, String strAlbumMid,
					String strSingerMid, String strFileMid, int iStatus, String strHasCp, long lSongMask, String strRecommandType, String strDesc, String strFriendName,
					int iRecType, String strAccompanyAndSingMid) {
		this.uDcNumber = 0;
		this.iType = 0;
		this.bAreaCopyright = true;
		this.strAlbumCoverVersion = "";
		this.strCoverUrl = "";
		this.strTagList = "";
		this.iCommentCount = 0;
		this.iFavourCount = 0;
		this.bSingerPhoto = true;
		this.strSingerCoverVersion = "";
		this.uFromUid = 0;
		this.iSource = 0;
		this.stRecReason = null;
		this.stSongBubble = null;
		this.iSongId = iSongId;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strPriviNixMid = strPriviNixMid;
		this.iMusicFileSize = iMusicFileSize;
		this.iIsHaveMidi = iIsHaveMidi;
		this.iPlayCount = iPlayCount;
		this.strAlbumMid = strAlbumMid;
		this.strSingerMid = strSingerMid;
		this.strFileMid = strFileMid;
		this.iStatus = iStatus;
		this.strHasCp = strHasCp;
		this.lSongMask = lSongMask;
		this.strRecommandType = strRecommandType;
		this.strDesc = strDesc;
		this.strFriendName = strFriendName;
		this.iRecType = iRecType;
		this.strAccompanyAndSingMid = strAccompanyAndSingMid;
	}
	
	/**
	 * Fills through tag 19. uDcNumber is kept as a signed long and written as such under tag 19.
	 */
	public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, String strAlbumMid,
					String strSingerMid, String strFileMid, int iStatus, String strHasCp, long lSongMask, String strRecommandType, String strDesc, String strFriendName,
					int iRecType, String strAccompanyAndSingMid, long uDcNumber) {
		this.iType = 0;
		this.bAreaCopyright = true;
		this.strAlbumCoverVersion = "";
		this.strCoverUrl = "";
		this.strTagList = "";
		this.iCommentCount = 0;
		this.iFavourCount = 0;
		this.bSingerPhoto = true;
		this.strSingerCoverVersion = "";
		this.uFromUid = 0;
		this.iSource = 0;
		this.stRecReason = null;
		this.stSongBubble = null;
		this.iSongId = iSongId;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strPriviNixMid = strPriviNixMid;
		this.iMusicFileSize = iMusicFileSize;
		this.iIsHaveMidi = iIsHaveMidi;
		this.iPlayCount = iPlayCount;
		this.strAlbumMid = strAlbumMid;
		this.strSingerMid = strSingerMid;
		this.strFileMid = strFileMid;
		this.iStatus = iStatus;
		this.strHasCp = strHasCp;
		this.lSongMask = lSongMask;
		this.strRecommandType = strRecommandType;
		this.strDesc = strDesc;
		this.strFriendName = strFriendName;
		this.iRecType = iRecType;
		this.strAccompanyAndSingMid = strAccompanyAndSingMid;
		this.uDcNumber = uDcNumber;
	}
	
	/**
	 * Fills through tag 20. bAreaCopyright and bSingerPhoto are still forced to true.
	 */
	public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, String strAlbumMid,
					String strSingerMid, String strFileMid, int iStatus, String strHasCp, long lSongMask, String strRecommandType, String strDesc, String strFriendName,
					int iRecType, String strAccompanyAndSingMid, long uDcNumber, int iType) {
		this.bAreaCopyright = true;
		this.strAlbumCoverVersion = "";
		this.strCoverUrl = "";
		this.strTagList = "";
		this.iCommentCount = 0;
		this.iFavourCount = 0;
		this.bSingerPhoto = true;
		this.strSingerCoverVersion = "";
		this.uFromUid = 0;
		this.iSource = 0;
		this.stRecReason = null;
		this.stSongBubble = null;
		this.iSongId = iSongId;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strPriviNixMid = strPriviNixMid;
		this.iMusicFileSize = iMusicFileSize;
		this.iIsHaveMidi = iIsHaveMidi;
		this.iPlayCount = iPlayCount;
		this.strAlbumMid = strAlbumMid;
		this.strSingerMid = strSingerMid;
		this.strFileMid = strFileMid;
		this.iStatus = iStatus;
		this.strHasCp = strHasCp;
		this.lSongMask = lSongMask;
		this.strRecommandType = strRecommandType;
		this.strDesc = strDesc;
		this.strFriendName = strFriendName;
		this.iRecType = iRecType;
		this.strAccompanyAndSingMid = strAccompanyAndSingMid;
		this.uDcNumber = uDcNumber;
		this.iType = iType;
	}
	
	/**
	 * Fills through tag 21. This is the first constructor where bAreaCopyright can be false:
	 * passing false makes writeTo emit false under tag 21, while each shorter constructor yields
	 * true.
	 */
	public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, String strAlbumMid,
					String strSingerMid, String strFileMid, int iStatus, String strHasCp, long lSongMask, String strRecommandType, String strDesc, String strFriendName,
					int iRecType, String strAccompanyAndSingMid, long uDcNumber, int iType, boolean bAreaCopyright) {
		this.strAlbumCoverVersion = "";
		this.strCoverUrl = "";
		this.strTagList = "";
		this.iCommentCount = 0;
		this.iFavourCount = 0;
		this.bSingerPhoto = true;
		this.strSingerCoverVersion = "";
		this.uFromUid = 0;
		this.iSource = 0;
		this.stRecReason = null;
		this.stSongBubble = null;
		this.iSongId = iSongId;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strPriviNixMid = strPriviNixMid;
		this.iMusicFileSize = iMusicFileSize;
		this.iIsHaveMidi = iIsHaveMidi;
		this.iPlayCount = iPlayCount;
		this.strAlbumMid = strAlbumMid;
		this.strSingerMid = strSingerMid;
		this.strFileMid = strFileMid;
		this.iStatus = iStatus;
		this.strHasCp = strHasCp;
		this.lSongMask = lSongMask;
		this.strRecommandType = strRecommandType;
		this.strDesc = strDesc;
		this.strFriendName = strFriendName;
		this.iRecType = iRecType;
		this.strAccompanyAndSingMid = strAccompanyAndSingMid;
		this.uDcNumber = uDcNumber;
		this.iType = iType;
		this.bAreaCopyright = bAreaCopyright;
	}
	
	/**
	 * Fills through tag 22. strCoverUrl, strTagList and strSingerCoverVersion still take their
	 * defaults.
	 */
	public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, String strAlbumMid,
                    String strSingerMid, String strFileMid, int iStatus, String strHasCp, long lSongMask, String strRecommandType, String strDesc, String strFriendName,
                    int iRecType, String strAccompanyAndSingMid, long uDcNumber, int iType, boolean bAreaCopyright, String strAlbumCoverVersion) {
		this.strCoverUrl = "";
		this.strTagList = "";
		this.iCommentCount = 0;
		this.iFavourCount = 0;
		this.bSingerPhoto = true;
		this.strSingerCoverVersion = "";
		this.uFromUid = 0;
		this.iSource = 0;
		this.stRecReason = null;
		this.stSongBubble = null;
		this.iSongId = iSongId;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strPriviNixMid = strPriviNixMid;
		this.iMusicFileSize = iMusicFileSize;
		this.iIsHaveMidi = iIsHaveMidi;
		this.iPlayCount = iPlayCount;
		this.strAlbumMid = strAlbumMid;
		this.strSingerMid = strSingerMid;
		this.strFileMid = strFileMid;
		this.iStatus = iStatus;
		this.strHasCp = strHasCp;
		this.lSongMask = lSongMask;
		this.strRecommandType = strRecommandType;
		this.strDesc = strDesc;
		this.strFriendName = strFriendName;
		this.iRecType = iRecType;
		this.strAccompanyAndSingMid = strAccompanyAndSingMid;
		this.uDcNumber = uDcNumber;
		this.iType = iType;
		this.bAreaCopyright = bAreaCopyright;
		this.strAlbumCoverVersion = strAlbumCoverVersion;
	}
	
	/**
	 * Fills through tag 23. strCoverUrl is stored as given, with no check on its content.
	 */
	public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, String strAlbumMid,
                    String strSingerMid, String strFileMid, int iStatus, String strHasCp, long lSongMask, String strRecommandType, String strDesc, String strFriendName,
                    int iRecType, String strAccompanyAndSingMid, long uDcNumber, int iType, boolean bAreaCopyright, String strAlbumCoverVersion, String strCoverUrl) {
		this.strTagList = "";
		this.iCommentCount = 0;
		this.iFavourCount = 0;
		this.bSingerPhoto = true;
		this.strSingerCoverVersion = "";
		this.uFromUid = 0;
		this.iSource = 0;
		this.stRecReason = null;
		this.stSongBubble = null;
		this.iSongId = iSongId;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strPriviNixMid = strPriviNixMid;
		this.iMusicFileSize = iMusicFileSize;
		this.iIsHaveMidi = iIsHaveMidi;
		this.iPlayCount = iPlayCount;
		this.strAlbumMid = strAlbumMid;
		this.strSingerMid = strSingerMid;
		this.strFileMid = strFileMid;
		this.iStatus = iStatus;
		this.strHasCp = strHasCp;
		this.lSongMask = lSongMask;
		this.strRecommandType = strRecommandType;
		this.strDesc = strDesc;
		this.strFriendName = strFriendName;
		this.iRecType = iRecType;
		this.strAccompanyAndSingMid = strAccompanyAndSingMid;
		this.uDcNumber = uDcNumber;
		this.iType = iType;
		this.bAreaCopyright = bAreaCopyright;
		this.strAlbumCoverVersion = strAlbumCoverVersion;
		this.strCoverUrl = strCoverUrl;
	}
	
	/**
	 * Fills through tag 24. strTagList is a single String and is written as one string under tag
	 * 24.
	 */
	public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, String strAlbumMid,
                    String strSingerMid, String strFileMid, int iStatus, String strHasCp, long lSongMask, String strRecommandType, String strDesc, String strFriendName,
                    int iRecType, String strAccompanyAndSingMid, long uDcNumber, int iType, boolean bAreaCopyright, String strAlbumCoverVersion, String strCoverUrl, String strTagList) {
		this.iCommentCount = 0;
		this.iFavourCount = 0;
		this.bSingerPhoto = true;
		this.strSingerCoverVersion = "";
		this.uFromUid = 0;
		this.iSource = 0;
		this.stRecReason = null;
		this.stSongBubble = null;
		this.iSongId = iSongId;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strPriviNixMid = strPriviNixMid;
		this.iMusicFileSize = iMusicFileSize;
		this.iIsHaveMidi = iIsHaveMidi;
		this.iPlayCount = iPlayCount;
		this.strAlbumMid = strAlbumMid;
		this.strSingerMid = strSingerMid;
		this.strFileMid = strFileMid;
		this.iStatus = iStatus;
		this.strHasCp = strHasCp;
		this.lSongMask = lSongMask;
		this.strRecommandType = strRecommandType;
		this.strDesc = strDesc;
		this.strFriendName = strFriendName;
		this.iRecType = iRecType;
		this.strAccompanyAndSingMid = strAccompanyAndSingMid;
		this.uDcNumber = uDcNumber;
		this.iType = iType;
		this.bAreaCopyright = bAreaCopyright;
		this.strAlbumCoverVersion = strAlbumCoverVersion;
		this.strCoverUrl = strCoverUrl;
		this.strTagList = strTagList;
	}
	
	/**
	 * Fills through tag 25. iFavourCount still starts at 0.
	 */
	public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, String strAlbumMid,
                    String strSingerMid, String strFileMid, int iStatus, String strHasCp, long lSongMask, String strRecommandType, String strDesc, String strFriendName,
                    int iRecType, String strAccompanyAndSingMid, long uDcNumber, int iType, boolean bAreaCopyright, String strAlbumCoverVersion, String strCoverUrl, String strTagList,
                    int iCommentCount) {
		this.iFavourCount = 0;
		this.bSingerPhoto = true;
		this.strSingerCoverVersion = "";
		this.uFromUid = 0;
		this.iSource = 0;
		this.stRecReason = null;
		this.stSongBubble = null;
		this.iSongId = iSongId;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strPriviNixMid = strPriviNixMid;
		this.iMusicFileSize = iMusicFileSize;
		this.iIsHaveMidi = iIsHaveMidi;
		this.iPlayCount = iPlayCount;
		this.strAlbumMid = strAlbumMid;
		this.strSingerMid = strSingerMid;
		this.strFileMid = strFileMid;
		this.iStatus = iStatus;
		this.strHasCp = strHasCp;
		this.lSongMask = lSongMask;
		this.strRecommandType = strRecommandType;
		this.strDesc = strDesc;
		this.strFriendName = strFriendName;
		this.iRecType = iRecType;
		this.strAccompanyAndSingMid = strAccompanyAndSingMid;
		this.uDcNumber = uDcNumber;
		this.iType = iType;
		this.bAreaCopyright = bAreaCopyright;
		this.strAlbumCoverVersion = strAlbumCoverVersion;
		this.strCoverUrl = strCoverUrl;
		this.strTagList = strTagList;
		this.iCommentCount = iCommentCount;
	}
	
	/**
	 * Fills through tag 26. bSingerPhoto remains true.
	 */
	public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, String strAlbumMid,
                    String strSingerMid, String strFileMid, int iStatus, String strHasCp, long lSongMask, String strRecommandType, String strDesc, String strFriendName,
                    int iRecType, String strAccompanyAndSingMid, long uDcNumber, int iType, boolean bAreaCopyright, String strAlbumCoverVersion, String strCoverUrl, String strTagList,
                    int iCommentCount, int iFavourCount) {
		this.bSingerPhoto = true;
		this.strSingerCoverVersion = "";
		this.uFromUid = 0;
		this.iSource = 0;
		this.stRecReason = null;
		this.stSongBubble = null;
		this.iSongId = iSongId;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strPriviNixMid = strPriviNixMid;
		this.iMusicFileSize = iMusicFileSize;
		this.iIsHaveMidi = iIsHaveMidi;
		this.iPlayCount = iPlayCount;
		this.strAlbumMid = strAlbumMid;
		this.strSingerMid = strSingerMid;
		this.strFileMid = strFileMid;
		this.iStatus = iStatus;
		this.strHasCp = strHasCp;
		this.lSongMask = lSongMask;
		this.strRecommandType = strRecommandType;
		this.strDesc = strDesc;
		this.strFriendName = strFriendName;
		this.iRecType = iRecType;
		this.strAccompanyAndSingMid = strAccompanyAndSingMid;
		this.uDcNumber = uDcNumber;
		this.iType = iType;
		this.bAreaCopyright = bAreaCopyright;
		this.strAlbumCoverVersion = strAlbumCoverVersion;
		this.strCoverUrl = strCoverUrl;
		this.strTagList = strTagList;
		this.iCommentCount = iCommentCount;
		this.iFavourCount = iFavourCount;
	}
	
	/**
	 * Fills through tag 27, so bSingerPhoto can now be false.
	 */
	public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, String strAlbumMid,
                    String strSingerMid, String strFileMid, int iStatus, String strHasCp, long lSongMask, String strRecommandType, String strDesc, String strFriendName,
                    int iRecType, String strAccompanyAndSingMid, long uDcNumber, int iType, boolean bAreaCopyright, String strAlbumCoverVersion, String strCoverUrl, String strTagList,
                    int iCommentCount, int iFavourCount, boolean bSingerPhoto) {
		this.strSingerCoverVersion = "";
		this.uFromUid = 0;
		this.iSource = 0;
		this.stRecReason = null;
		this.stSongBubble = null;
		this.iSongId = iSongId;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strPriviNixMid = strPriviNixMid;
		this.iMusicFileSize = iMusicFileSize;
		this.iIsHaveMidi = iIsHaveMidi;
		this.iPlayCount = iPlayCount;
		this.strAlbumMid = strAlbumMid;
		this.strSingerMid = strSingerMid;
		this.strFileMid = strFileMid;
		this.iStatus = iStatus;
		this.strHasCp = strHasCp;
		this.lSongMask = lSongMask;
		this.strRecommandType = strRecommandType;
		this.strDesc = strDesc;
		this.strFriendName = strFriendName;
		this.iRecType = iRecType;
		this.strAccompanyAndSingMid = strAccompanyAndSingMid;
		this.uDcNumber = uDcNumber;
		this.iType = iType;
		this.bAreaCopyright = bAreaCopyright;
		this.strAlbumCoverVersion = strAlbumCoverVersion;
		this.strCoverUrl = strCoverUrl;
		this.strTagList = strTagList;
		this.iCommentCount = iCommentCount;
		this.iFavourCount = iFavourCount;
		this.bSingerPhoto = bSingerPhoto;
	}
	
	/**
	 * Fills through tag 28, the last optional string field in tag order.
	 */
	public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, String strAlbumMid,
                    String strSingerMid, String strFileMid, int iStatus, String strHasCp, long lSongMask, String strRecommandType, String strDesc, String strFriendName,
                    int iRecType, String strAccompanyAndSingMid, long uDcNumber, int iType, boolean bAreaCopyright, String strAlbumCoverVersion, String strCoverUrl, String strTagList,
                    int iCommentCount, int iFavourCount, boolean bSingerPhoto, String strSingerCoverVersion) {
		this.uFromUid = 0;
		this.iSource = 0;
		this.stRecReason = null;
		this.stSongBubble = null;
		this.iSongId = iSongId;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strPriviNixMid = strPriviNixMid;
		this.iMusicFileSize = iMusicFileSize;
		this.iIsHaveMidi = iIsHaveMidi;
		this.iPlayCount = iPlayCount;
		this.strAlbumMid = strAlbumMid;
		this.strSingerMid = strSingerMid;
		this.strFileMid = strFileMid;
		this.iStatus = iStatus;
		this.strHasCp = strHasCp;
		this.lSongMask = lSongMask;
		this.strRecommandType = strRecommandType;
		this.strDesc = strDesc;
		this.strFriendName = strFriendName;
		this.iRecType = iRecType;
		this.strAccompanyAndSingMid = strAccompanyAndSingMid;
		this.uDcNumber = uDcNumber;
		this.iType = iType;
		this.bAreaCopyright = bAreaCopyright;
		this.strAlbumCoverVersion = strAlbumCoverVersion;
		this.strCoverUrl = strCoverUrl;
		this.strTagList = strTagList;
		this.iCommentCount = iCommentCount;
		this.iFavourCount = iFavourCount;
		this.bSingerPhoto = bSingerPhoto;
		this.strSingerCoverVersion = strSingerCoverVersion;
	}
	
	/**
	 * Fills through tag 29. iSource and both nested structs keep their defaults.
	 */
	public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, String strAlbumMid,
                    String strSingerMid, String strFileMid, int iStatus, String strHasCp, long lSongMask, String strRecommandType, String strDesc, String strFriendName,
                    int iRecType, String strAccompanyAndSingMid, long uDcNumber, int iType, boolean bAreaCopyright, String strAlbumCoverVersion, String strCoverUrl, String strTagList,
                    int iCommentCount, int iFavourCount, boolean bSingerPhoto, String strSingerCoverVersion, long uFromUid) {
		this.iSource = 0;
		this.stRecReason = null;
		this.stSongBubble = null;
		this.iSongId = iSongId;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strPriviNixMid = strPriviNixMid;
		this.iMusicFileSize = iMusicFileSize;
		this.iIsHaveMidi = iIsHaveMidi;
		this.iPlayCount = iPlayCount;
		this.strAlbumMid = strAlbumMid;
		this.strSingerMid = strSingerMid;
		this.strFileMid = strFileMid;
		this.iStatus = iStatus;
		this.strHasCp = strHasCp;
		this.lSongMask = lSongMask;
		this.strRecommandType = strRecommandType;
		this.strDesc = strDesc;
		this.strFriendName = strFriendName;
		this.iRecType = iRecType;
		this.strAccompanyAndSingMid = strAccompanyAndSingMid;
		this.uDcNumber = uDcNumber;
		this.iType = iType;
		this.bAreaCopyright = bAreaCopyright;
		this.strAlbumCoverVersion = strAlbumCoverVersion;
		this.strCoverUrl = strCoverUrl;
		this.strTagList = strTagList;
		this.iCommentCount = iCommentCount;
		this.iFavourCount = iFavourCount;
		this.bSingerPhoto = bSingerPhoto;
		this.strSingerCoverVersion = strSingerCoverVersion;
		this.uFromUid = uFromUid;
	}
	
	/**
	 * Fills through tag 30, covering every scalar and string field. Both nested structs remain
	 * null, so writeTo stops after tag 30.
	 */
	public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, String strAlbumMid,
                    String strSingerMid, String strFileMid, int iStatus, String strHasCp, long lSongMask, String strRecommandType, String strDesc, String strFriendName,
                    int iRecType, String strAccompanyAndSingMid, long uDcNumber, int iType, boolean bAreaCopyright, String strAlbumCoverVersion, String strCoverUrl, String strTagList,
                    int iCommentCount, int iFavourCount, boolean bSingerPhoto, String strSingerCoverVersion, long uFromUid, int iSource) {
		this.stRecReason = null;
		this.stSongBubble = null;
		this.iSongId = iSongId;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strPriviNixMid = strPriviNixMid;
		this.iMusicFileSize = iMusicFileSize;
		this.iIsHaveMidi = iIsHaveMidi;
		this.iPlayCount = iPlayCount;
		this.strAlbumMid = strAlbumMid;
		this.strSingerMid = strSingerMid;
		this.strFileMid = strFileMid;
		this.iStatus = iStatus;
		this.strHasCp = strHasCp;
		this.lSongMask = lSongMask;
		this.strRecommandType = strRecommandType;
		this.strDesc = strDesc;
		this.strFriendName = strFriendName;
		this.iRecType = iRecType;
		this.strAccompanyAndSingMid = strAccompanyAndSingMid;
		this.uDcNumber = uDcNumber;
		this.iType = iType;
		this.bAreaCopyright = bAreaCopyright;
		this.strAlbumCoverVersion = strAlbumCoverVersion;
		this.strCoverUrl = strCoverUrl;
		this.strTagList = strTagList;
		this.iCommentCount = iCommentCount;
		this.iFavourCount = iFavourCount;
		this.bSingerPhoto = bSingerPhoto;
		this.strSingerCoverVersion = strSingerCoverVersion;
		this.uFromUid = uFromUid;
		this.iSource = iSource;
	}
	
	/**
	 * Fills through tag 31. stRecReason is stored by reference, so later changes to the passed
	 * object appear in what writeTo emits.
	 */
	public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, String strAlbumMid,
                    String strSingerMid, String strFileMid, int iStatus, String strHasCp, long lSongMask, String strRecommandType, String strDesc, String strFriendName,
                    int iRecType, String strAccompanyAndSingMid, long uDcNumber, int iType, boolean bAreaCopyright, String strAlbumCoverVersion, String strCoverUrl, String strTagList,
                    int iCommentCount, int iFavourCount, boolean bSingerPhoto, String strSingerCoverVersion, long uFromUid, int iSource, RecReason stRecReason) {
		this.stSongBubble = null;
		this.iSongId = iSongId;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strPriviNixMid = strPriviNixMid;
		this.iMusicFileSize = iMusicFileSize;
		this.iIsHaveMidi = iIsHaveMidi;
		this.iPlayCount = iPlayCount;
		this.strAlbumMid = strAlbumMid;
		this.strSingerMid = strSingerMid;
		this.strFileMid = strFileMid;
		this.iStatus = iStatus;
		this.strHasCp = strHasCp;
		this.lSongMask = lSongMask;
		this.strRecommandType = strRecommandType;
		this.strDesc = strDesc;
		this.strFriendName = strFriendName;
		this.iRecType = iRecType;
		this.strAccompanyAndSingMid = strAccompanyAndSingMid;
		this.uDcNumber = uDcNumber;
		this.iType = iType;
		this.bAreaCopyright = bAreaCopyright;
		this.strAlbumCoverVersion = strAlbumCoverVersion;
		this.strCoverUrl = strCoverUrl;
		this.strTagList = strTagList;
		this.iCommentCount = iCommentCount;
		this.iFavourCount = iFavourCount;
		this.bSingerPhoto = bSingerPhoto;
		this.strSingerCoverVersion = strSingerCoverVersion;
		this.uFromUid = uFromUid;
		this.iSource = iSource;
		this.stRecReason = stRecReason;
	}
	
	/**
	 * Sets all 32 tagged fields from arguments, with no defaults. A null for an optional string or
	 * nested struct drops that tag from writeTo's output. Nulls for tags 1 to 3 are still handed
	 * to the stream.
	 */
	public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, String strAlbumMid,
                    String strSingerMid, String strFileMid, int iStatus, String strHasCp, long lSongMask, String strRecommandType, String strDesc, String strFriendName,
                    int iRecType, String strAccompanyAndSingMid, long uDcNumber, int iType, boolean bAreaCopyright, String strAlbumCoverVersion, String strCoverUrl, String strTagList,
                    int iCommentCount, int iFavourCount, boolean bSingerPhoto, String strSingerCoverVersion, long uFromUid, int iSource, RecReason stRecReason, SongBubble stSongBubble) {
		this.iSongId = iSongId;
		this.strSongName = strSongName;
		this.strSingerName = strSingerName;
		this.strPriviNixMid = strPriviNixMid;
		this.iMusicFileSize = iMusicFileSize;
		this.iIsHaveMidi = iIsHaveMidi;
		this.iPlayCount = iPlayCount;
		this.strAlbumMid = strAlbumMid;
		this.strSingerMid = strSingerMid;
		this.strFileMid = strFileMid;
		this.iStatus = iStatus;
		this.strHasCp = strHasCp;
		this.lSongMask = lSongMask;
		this.strRecommandType = strRecommandType;
		this.strDesc = strDesc;
		this.strFriendName = strFriendName;
		this.iRecType = iRecType;
		this.strAccompanyAndSingMid = strAccompanyAndSingMid;
		this.uDcNumber = uDcNumber;
		this.iType = iType;
		this.bAreaCopyright = bAreaCopyright;
		this.strAlbumCoverVersion = strAlbumCoverVersion;
		this.strCoverUrl = strCoverUrl;
		this.strTagList = strTagList;
		this.iCommentCount = iCommentCount;
		this.iFavourCount = iFavourCount;
		this.bSingerPhoto = bSingerPhoto;
		this.strSingerCoverVersion = strSingerCoverVersion;
		this.uFromUid = uFromUid;
		this.iSource = iSource;
		this.stRecReason = stRecReason;
		this.stSongBubble = stSongBubble;
	}
	
	/**
	 * Decodes fields in ascending tag order, the order in which the JCE reader scans forward
	 * through the buffer. Each primitive passes its current value as the fallback, so an absent
	 * tag leaves whatever the object already holds: constructor defaults on a fresh instance, or
	 * earlier values on a reused one. Optional strings and structs come back null when their tag
	 * is absent, replacing any earlier value. Tags 1 to 3 are read as required, so the stream
	 * raises an error when any of them is missing.
	 */
	@Override
	public void readFrom(JceInputStream inputStream) {
		// Tag 0 is optional here even though writeTo always emits it. Input that lacks it leaves
		// iSongId unchanged.
		this.iSongId = inputStream.read(this.iSongId, 0, false);
		// Required read. Unlike the optional strings, it yields a value rather than null whenever
		// decoding succeeds.
		this.strSongName = inputStream.readString(1, true);
		this.strSingerName = inputStream.readString(2, true);
		this.strPriviNixMid = inputStream.readString(3, true);
		this.iMusicFileSize = inputStream.read(this.iMusicFileSize, 4, false);
		this.iIsHaveMidi = inputStream.read(this.iIsHaveMidi, 5, false);
		this.iPlayCount = inputStream.read(this.iPlayCount, 6, false);
		// Reading jumps from tag 6 to tag 8, so a tag 7 value in the input is stored in no field.
		this.strAlbumMid = inputStream.readString(8, false);
		this.strSingerMid = inputStream.readString(9, false);
		this.strFileMid = inputStream.readString(10, false);
		// A fresh instance decoding input with no tag 11 keeps iStatus at 1. A reused instance
		// that last held 3 keeps 3.
		this.iStatus = inputStream.read(this.iStatus, 11, false);
		this.strHasCp = inputStream.readString(12, false);
		// The long fallback keeps lSongMask's type, so the value comes back as a long.
		this.lSongMask = inputStream.read(this.lSongMask, 13, false);
		this.strRecommandType = inputStream.readString(14, false);
		this.strDesc = inputStream.readString(15, false);
		this.strFriendName = inputStream.readString(16, false);
		this.iRecType = inputStream.read(this.iRecType, 17, false);
		this.strAccompanyAndSingMid = inputStream.readString(18, false);
		this.uDcNumber = inputStream.read(this.uDcNumber, 19, false);
		this.iType = inputStream.read(this.iType, 20, false);
		// An absent tag 21 keeps the current value, which is true on a fresh instance.
		this.bAreaCopyright = inputStream.read(this.bAreaCopyright, 21, false);
		this.strAlbumCoverVersion = inputStream.readString(22, false);
		this.strCoverUrl = inputStream.readString(23, false);
		this.strTagList = inputStream.readString(24, false);
		this.iCommentCount = inputStream.read(this.iCommentCount, 25, false);
		this.iFavourCount = inputStream.read(this.iFavourCount, 26, false);
		this.bSingerPhoto = inputStream.read(this.bSingerPhoto, 27, false);
		this.strSingerCoverVersion = inputStream.readString(28, false);
		this.uFromUid = inputStream.read(this.uFromUid, 29, false);
		this.iSource = inputStream.read(this.iSource, 30, false);
		// The cache_ prototype only names the struct type to build. The cast is needed because the
		// generic read returns a JceStruct. An absent tag 31 gives null.
		this.stRecReason = (RecReason)inputStream.read(cache_stRecReason, 31, false);
		// Same pattern as tag 31. stSongBubble ends up null when tag 32 is absent, even if it held
		// a struct before.
		this.stSongBubble = (SongBubble)inputStream.read(cache_stSongBubble, 32, false);
	}
	
	/**
	 * Emits fields in ascending tag order, matching the order readFrom reads them. Primitives and
	 * the strings at tags 1 to 3 are written unconditionally. Every other string and both nested
	 * structs are written only when non-null, so a null that readFrom produced for a missing
	 * optional tag round-trips as a missing tag. searchId is never written.
	 */
	@Override
	public void writeTo(JceOutputStream outputStream) {
		// Written even when it is 0, although readFrom treats tag 0 as optional.
		outputStream.write(this.iSongId, 0);
		// Tags 1 to 3 have no null guard, so the field values are handed to the stream as they
		// are.
		outputStream.write(this.strSongName, 1);
		outputStream.write(this.strSingerName, 2);
		outputStream.write(this.strPriviNixMid, 3);
		outputStream.write(this.iMusicFileSize, 4);
		outputStream.write(this.iIsHaveMidi, 5);
		outputStream.write(this.iPlayCount, 6);
		// The null check keeps the tag out of the output. For example, after decoding a stream
		// without tag 8, strAlbumMid is null, and tag 8 is skipped again here.
		if (this.strAlbumMid != null)
			outputStream.write(this.strAlbumMid, 8);
		if (this.strSingerMid != null)
			outputStream.write(this.strSingerMid, 9);
		if (this.strFileMid != null)
			outputStream.write(this.strFileMid, 10);
		// iStatus is always written, so the default 1 goes out even when no caller set it.
		outputStream.write(this.iStatus, 11);
		if (this.strHasCp != null)
			outputStream.write(this.strHasCp, 12);
		// Written as a long under tag 13.
		outputStream.write(this.lSongMask, 13);
		if (this.strRecommandType != null)
			outputStream.write(this.strRecommandType, 14);
		if (this.strDesc != null)
			outputStream.write(this.strDesc, 15);
		if (this.strFriendName != null)
			outputStream.write(this.strFriendName, 16);
		outputStream.write(this.iRecType, 17);
		if (this.strAccompanyAndSingMid != null)
			outputStream.write(this.strAccompanyAndSingMid, 18);
		outputStream.write(this.uDcNumber, 19);
		outputStream.write(this.iType, 20);
		// The booleans at tags 21 and 27 are written every time, so even the default true goes
		// out.
		outputStream.write(this.bAreaCopyright, 21);
		if (this.strAlbumCoverVersion != null)
			outputStream.write(this.strAlbumCoverVersion, 22);
		if (this.strCoverUrl != null)
			outputStream.write(this.strCoverUrl, 23);
		if (this.strTagList != null)
			outputStream.write(this.strTagList, 24);
		outputStream.write(this.iCommentCount, 25);
		outputStream.write(this.iFavourCount, 26);
		outputStream.write(this.bSingerPhoto, 27);
		if (this.strSingerCoverVersion != null)
			outputStream.write(this.strSingerCoverVersion, 28);
		// uFromUid and iSource (tags 29 and 30) are the last fields written unconditionally.
		outputStream.write(this.uFromUid, 29);
		outputStream.write(this.iSource, 30);
		// Written as a nested struct under tag 31 only when present. With any constructor shorter
		// than 31 arguments it is null, and the tag is left out.
		if (this.stRecReason != null)
			outputStream.write(this.stRecReason, 31);
		// Tag 32 is the highest tag. When stSongBubble is null, the output ends at tag 31 or 30.
		if (this.stSongBubble != null)
			outputStream.write(this.stSongBubble, 32);
	}
}
