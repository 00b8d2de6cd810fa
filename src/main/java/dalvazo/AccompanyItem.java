/*
 * Holds one record as a JceStruct of 57 public fields, each bound to a fixed tag from 0 to 65;
 * tags 12, 20, 34, 35 and 50 to 54 are used by neither direction. readFrom assigns every field
 * from its c_2 argument in ascending tag order, and writeTo hands the fields to its d_2 argument
 * in that same order, skipping any String or map that is null. Every constructor but the empty one
 * takes a leading run of the fields in declaration order, from the first ten up to all 57, and
 * leaves the rest at their declared defaults. Three static map prototypes, built once at class
 * load, are shared by every instance's readFrom.
 */
package dalvazo;

import com.qq.taf.jce.JceStruct;
import java.util.Map;
import java.util.HashMap;
import o7.c_2;
import o7.d_2;

/**
 * Three orders agree throughout the class: field declaration order, constructor parameter order
 * and tag order. That agreement is what lets each longer constructor extend the one before it by
 * exactly one trailing parameter, and lets readFrom and writeTo walk the fields top to bottom. The
 * fields are public and have no accessors, so any holder can change an item between readFrom and
 * writeTo, and writeTo sends whatever the fields hold at the moment it is called.
 */
public class AccompanyItem extends JceStruct
{
    /**
     * The first ten fields have no initializers, so every constructor but the empty one sets them
     * from its arguments. strUploadTime and strModifyTime are null only if null is passed or the
     * empty constructor is used; the later strings start as "".
     */
    public long    iPriviNixId;
    /**
     * iSize, iSingerId, iGenre and iType take tags 1 to 4 in this order. Until the gap at tag 12,
     * each field's tag is its constructor position minus one, so iSize, the second argument, is
     * tag 1.
     */
    public int     iSize;
    public int     iSingerId;
    public int     iGenre;
    public int     iType;
    /**
     * Tag 5. The value is kept as an opaque String; nothing in this class parses it or checks its
     * format, and no constructor replaces a null here with "".
     */
    public String  strUploadTime;
    public String  strModifyTime;
    /**
     * A long like iPriviNixId, so readFrom and writeTo use for tag 7 the same pair of calls as for
     * tag 0 (f and j), not the pair used for the int fields on either side. Changing its Java type
     * would mean changing both calls.
     */
    public long    iOriginalId;
    public int     iAdjust;
    public int     iPlayinterval;
    /**
     * From here on every field has an initializer, so a constructor that stops before a field
     * leaves it at "", 0, false or null rather than at Java's bare default. The difference matters
     * to writeTo: a String left at "" is still written under its tag, while a null one is left
     * out.
     */
    public String  strPriviNixName          = "";
    public String  strSingerName         = "";
    /**
     * Tag 13 follows tag 11 directly because no field uses tag 12. From this field through
     * iNoteSize, each field's tag equals its constructor position: iStatus is the 13th argument
     * and tag 13, whereas strSingerName just above is the 12th argument and tag 11.
     */
    public int     iStatus               = 0;
    public int     iFileStatus           = 0;
    public int     iLanguage             = 0;
    public String  strPriviNixMid           = "";
    public String  strSingerMid          = "";
    public int     iVersion              = 0;
    public int     iNoteSize             = 0;
    /**
     * Tag 21, after an unused tag 20. From here through iSegmentType each tag is the constructor
     * position plus one: iListenCount is the 20th argument and tag 21, and iSegmentType is the
     * 32nd and tag 33.
     */
    public int     iListenCount          = 0;
    public String  strFileMid            = "";
    public int     iFileId               = 0;
    public int     iHasCp                = 0;
    public int     iHasQrc               = 0;
    public int     iHasRoma              = 0;
    public int     iHasLrc               = 0;
    public String  strAlbumMid           = "";
    /**
     * The only boolean field, despite the i prefix it shares with the int fields. Every
     * constructor that sets it takes a boolean at position 28, so an int there fails to compile.
     * readFrom and writeTo use for it a call pair (j on the reader, q on the writer) that no other
     * field uses. Its default is false.
     */
    public boolean iHasSegment           = false;
    /**
     * iSegmentStartMs and iSegmentEndMs, tags 30 and 31, are stored exactly as given; nothing in
     * this class relates them to each other or to zero.
     */
    public int     iSegmentStartMs       = 0;
    public int     iSegmentEndMs         = 0;
    public String  strSegmentLyric       = "";
    public int     iSegmentType          = 0;
    /**
     * A long at tag 36. Tags 34 and 35 are unused, so from here through strCoverUrl each tag is
     * the constructor position plus three: lSongMask is the 33rd argument and tag 36, strCoverUrl
     * the 46th and tag 49.
     */
    public long    lSongMask             = 0;
    public String  strGuideMid           = "";
    public int     iGuideSize            = 0;
    public String  strSongFileMid        = "";
    public String  strAccompanyFileMid   = "";
    /**
     * Declared long at tag 41, so an int passed at position 38 of a constructor widens silently;
     * an argument of 7 is stored as 7L with no cast.
     */
    public long    iVideoId              = 0;
    public String  strVideoMid           = "";
    public int     iChorusVersion        = 0;
    public String  strVideoName          = "";
    public String  strAccompanyFileMd5   = "";
    public String  strSongFileMd5        = "";
    public String  strWarrantArea        = "";
    /**
     * Another long, tag 48, written and read with the same calls as the other long fields at tags
     * 0, 7, 36, 41 and 56.
     */
    public long    uFromUid              = 0;
    /**
     * Tag 49, the last tag before the unused run 50 to 54.
     */
    public String  strCoverUrl           = "";
    /**
     * Tag 55. Because tags 50 to 54 are unused, from here to the end each tag is the constructor
     * position plus eight: strTagList is the 47th argument and tag 55, strAlbumName the 57th and
     * tag 65.
     */
    public String  strTagList            = "";
    public long    uLinkKid              = 0;
    public int     iOfficialFileId       = 0;

    /**
     * The three map fields, tags 58 to 60, start as null rather than as empty maps, unlike the
     * strings. writeTo emits a map tag only when its field is non-null. Constructors store the
     * caller's map reference as is, so changes later made through that reference appear in this
     * item and in what writeTo sends.
     */
    public Map<Integer, String> mapOriginalFileNameSvp        = null;
    public Map<Integer, String> mapAccompanyFileNameSvp       = null;
    public Map<Integer, String> mapAccompanyMutilRateFileMid  = null;
    /**
     * Tag 61, the first field after the maps; its default 0 is written like any other int.
     */
    public int    iOriginalFileSize       = 0;

    // hq_accompany
    public String strHqAccompanyFileMid   = "";
    /**
     * Tags 62 to 64 belong to strHqAccompanyFileMid, strHqAccompanyFileMd5 and iHqAccompanySize,
     * which constructors take as arguments 54 to 56.
     */
    public String strHqAccompanyFileMd5   = "";
    public int     iHqAccompanySize           = 0;

    /**
     * The last field and highest tag, 65. A field added after it needs, to keep the three orders
     * in step, a new tag above 65, a new constructor with one more trailing parameter, and
     * matching lines at the end of both readFrom and writeTo.
     */
    public String strAlbumName   = "";

	/**
	 * Initialized at its declaration, unlike the two maps below. Java runs static initializers in
	 * textual order, so this map already exists when the static block puts into it; if that block
	 * were moved above this line, the put would hit null and class initialization would fail.
	 */
	public static Map<Integer, String> cache_mapOriginalFileNameSvp = new HashMap<Integer, String>();

	/**
	 * Has no initializer, so it stays null until the static block assigns it; only from then on is
	 * it ready to be handed to readFrom's tag 59 read.
	 */
	public static Map<Integer, String> cache_mapAccompanyFileNameSvp;

	/**
	 * Null until the static block, like the map above; readFrom passes it to the tag 60 read. All
	 * three prototypes are public, static and not final, so they are shared by every instance and
	 * thread, and changing or replacing one alters what every later readFrom passes.
	 */
	public static Map<Integer, String> cache_mapAccompanyMutilRateFileMid;

	static {
		// One entry each tells the map reads of tags 58 to 60 their key and value types.
		cache_mapOriginalFileNameSvp.put(0, "");
		// Each of these two maps is created and filled in the same block, in that order; swapping
		// a put before its new would throw during class initialization.
		cache_mapAccompanyFileNameSvp = new HashMap<Integer, String>();
		cache_mapAccompanyFileNameSvp.put(0, "");
		cache_mapAccompanyMutilRateFileMid = new HashMap<Integer, String>();
		cache_mapAccompanyMutilRateFileMid.put(0, "");
	}

	/**
	 * The empty item that the responses' prototypes and the decoder build; readFrom fills it.
	 */
	public AccompanyItem() {
	}

    /**
     * Arguments are positional, and several neighbouring ones are all int (iSize, iSingerId,
     * iGenre, iType). A swapped order among them still compiles and silently stores values in the
     * wrong fields.
     */
    public AccompanyItem(long iPriviNixId,int iSize,int iSingerId,int iGenre,int iType,String strUploadTime,String strModifyTime,long iOriginalId,int iAdjust,int iPlayinterval)
    {
        // Only the first ten fields are assigned here. Everything from strPriviNixName on already
        // holds its initializer value, because Java runs field initializers after the superclass
        // constructor and before this body, so strSingerName is "" and the maps are null.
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
     * Adds strPriviNixName as the eleventh argument, tag 10. A null passed here is stored as null,
     * and writeTo then omits tag 10; every field after it keeps the value its initializer gave
     * before this body ran.
     */
    public AccompanyItem(long iPriviNixId,int iSize,int iSingerId,int iGenre,int iType,String strUploadTime,String strModifyTime,long iOriginalId,int iAdjust,int iPlayinterval,String strPriviNixName)
    {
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
     * Adds strSingerName, tag 11. Fields from iStatus on keep their initializer values: 0 for ints
     * and longs, "" for strings, false for iHasSegment and null for the three maps.
     */
    public AccompanyItem(long iPriviNixId,int iSize,int iSingerId,int iGenre,int iType,String strUploadTime,String strModifyTime,long iOriginalId,int iAdjust,int iPlayinterval,String strPriviNixName,String strSingerName)
    {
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
     * Adds iStatus, the first argument whose tag equals its position, 13. No constructor validates
     * the value; any int is stored and later written as is.
     */
    public AccompanyItem(long iPriviNixId,int iSize,int iSingerId,int iGenre,int iType,String strUploadTime,String strModifyTime,long iOriginalId,int iAdjust,int iPlayinterval,String strPriviNixName,String strSingerName,int iStatus)
    {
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
     * Adds iFileStatus, tag 14. It sits between iStatus and iLanguage, all three int, so a call
     * that shifts them by one place still compiles and stores each value one field off.
     */
    public AccompanyItem(long iPriviNixId,int iSize,int iSingerId,int iGenre,int iType,String strUploadTime,String strModifyTime,long iOriginalId,int iAdjust,int iPlayinterval,String strPriviNixName,String strSingerName,int iStatus,int iFileStatus)
    {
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
     * Adds iLanguage, tag 15. Like the shorter forms, this body assigns only its arguments and
     * relies on field initializers for everything from strPriviNixMid on.
     */
    public AccompanyItem(long iPriviNixId,int iSize,int iSingerId,int iGenre,int iType,String strUploadTime,String strModifyTime,long iOriginalId,int iAdjust,int iPlayinterval,String strPriviNixName,String strSingerName,int iStatus,int iFileStatus,int iLanguage)
    {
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
     * Adds strPriviNixMid, tag 16. Its neighbour strPriviNixName is also a String, so a swap
     * between positions 11 and 16 is not caught by the compiler either.
     */
    public AccompanyItem(long iPriviNixId,int iSize,int iSingerId,int iGenre,int iType,String strUploadTime,String strModifyTime,long iOriginalId,int iAdjust,int iPlayinterval,String strPriviNixName,String strSingerName,int iStatus,int iFileStatus,int iLanguage,String strPriviNixMid)
    {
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
     * Adds strSingerMid, tag 17; fields from iVersion on keep their initializer values.
     */
    public AccompanyItem(long iPriviNixId,int iSize,int iSingerId,int iGenre,int iType,String strUploadTime,String strModifyTime,long iOriginalId,int iAdjust,int iPlayinterval,String strPriviNixName,String strSingerName,int iStatus,int iFileStatus,int iLanguage,String strPriviNixMid,String strSingerMid)
    {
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
     * Adds iVersion, tag 18. This is the longest constructor that assigns nothing but its
     * arguments before the explicit-reset style used by the next group.
     */
    public AccompanyItem(long iPriviNixId,int iSize,int iSingerId,int iGenre,int iType,String strUploadTime,String strModifyTime,long iOriginalId,int iAdjust,int iPlayinterval,String strPriviNixName,String strSingerName,int iStatus,int iFileStatus,int iLanguage,String strPriviNixMid,String strSingerMid,int iVersion)
    {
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
	 * Unlike the shorter forms above, this one calls super() explicitly and then reassigns every
	 * field from iListenCount to strAlbumName to the value its initializer had already set. Since
	 * Java runs field initializers as soon as super() returns, these assignments leave the object
	 * exactly as the shorter forms would; a changed default, however, would have to be edited at
	 * the declaration and in each such block for the constructors to keep agreeing.
	 */
	public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre,
			int iType, String strUploadTime, String strModifyTime,
			long iOriginalId, int iAdjust, int iPlayinterval,
			String strPriviNixName, String strSingerName, int iStatus,
			int iFileStatus, int iLanguage, String strPriviNixMid,
			String strSingerMid, int iVersion, int iNoteSize) {

		// A constructor without this line makes the same implicit no-argument superclass call, so
		// writing it out changes nothing in the order of initialization.
		super();
		// Resets start at iListenCount, the first field this 19-argument form does not take;
		// iNoteSize, the 19th argument, is assigned below.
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
		
		// The maps are reset to null, so an item built through this form sends no tags 58 to 60
		// unless a caller sets the fields afterwards.
		this.mapOriginalFileNameSvp = null;
		this.mapAccompanyFileNameSvp = null;
		this.mapAccompanyMutilRateFileMid = null;
		
		this.iOriginalFileSize = 0;
		
		this.strHqAccompanyFileMid = "";
		this.strHqAccompanyFileMd5 = "";
		this.iHqAccompanySize = 0;
		
		this.strAlbumName = "";
		
		// The arguments are copied last, after all resets. Because the reset list never names a
		// field that is also an argument, the two blocks could be reordered without effect; adding
		// a parameter means removing its field from the reset list, or the reset would be
		// overwritten by the argument only if it stays above.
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
	 * Same shape as the 19-argument form with iListenCount taken from the caller, tag 21; the
	 * resets now begin at strFileMid. As a worked case, passing 250 here makes writeTo send 250
	 * under tag 21, while iFileId is written as 0 under tag 23.
	 */
	public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre,
			int iType, String strUploadTime, String strModifyTime,
			long iOriginalId, int iAdjust, int iPlayinterval,
			String strPriviNixName, String strSingerName, int iStatus,
			int iFileStatus, int iLanguage, String strPriviNixMid,
			String strSingerMid, int iVersion, int iNoteSize, int iListenCount) {

		super();
		// The reset list is one field shorter than in the previous constructor, and shrinks by one
		// again in each following form.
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
	 * Adds strFileMid, tag 22; resets begin at iFileId.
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
	 * Adds iFileId, tag 23; resets begin at iHasCp.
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
	 * Adds iHasCp, tag 24. iHasCp, iHasQrc, iHasRoma and iHasLrc are adjacent ints at positions 23
	 * to 26, so their order in a call is not checked by the compiler.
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
	 * Adds iHasQrc, tag 25; resets begin at iHasRoma.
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
	 * Adds iHasRoma, tag 26; iHasLrc is the only one of the four int flags still reset here.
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
	 * Adds iHasLrc, tag 27, completing the four int flags; resets begin at strAlbumMid.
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
		
		
		// With iHasLrc now an argument, the reset list starts at strAlbumMid; the two blank lines
		// above mark where the earlier forms reset the flags.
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
		
		// Every argument is assigned after the resets, as in the other constructors of this group.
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
     * Adds strAlbumMid, the 27th argument and tag 28. From here on the parameters are final and
     * super() is implicit; neither changes behaviour at run time, since final only stops the body
     * from reassigning a parameter.
     */
    public AccompanyItem(final long iPriviNixId, final int iSize, final int iSingerId, final int iGenre, final int iType, final String strUploadTime, final String strModifyTime, final long iOriginalId, final int iAdjust, final int iPlayinterval, final String strPriviNixName, final String strSingerName, final int iStatus, final int iFileStatus, final int iLanguage, final String strPriviNixMid, final String strSingerMid, final int iVersion, final int iNoteSize, final int iListenCount, final String strFileMid, final int iFileId, final int iHasCp, final int iHasQrc, final int iHasRoma, final int iHasLrc, final String strAlbumMid) {
        // The reset list begins at iHasSegment, the first field this form does not take, and runs
        // through strAlbumName.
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
    }

    
    /**
     * Adds iHasSegment, the 28th argument and tag 29, as a boolean; resets begin at
     * iSegmentStartMs.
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
     * Adds iSegmentStartMs, tag 30, while iSegmentEndMs is still reset to 0. A call with 1500 here
     * therefore yields start 1500 and end 0, both written as they stand.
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
     * Adds iSegmentEndMs, tag 31. The pair is stored as passed: arguments 1000 and 500 give a
     * start of 1000 and an end of 500 with no error.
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
     * Adds strSegmentLyric, the 31st argument and tag 32; resets begin at iSegmentType.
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
     * Adds iSegmentType, tag 33, the last tag before the unused 34 and 35; resets begin at
     * lSongMask.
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
     * Adds lSongMask as a long, the 33rd argument and tag 36. The next longer constructor takes 40
     * arguments, so a caller who needs strGuideMid must also supply iGuideSize through
     * iChorusVersion.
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

    /**
     * No constructor takes between 34 and 39 arguments; this one adds strGuideMid through
     * iChorusVersion at once (tags 37 to 43). It assigns only its arguments and does no resets, so
     * strVideoName onward keep their initializer values.
     */
    public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime, String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName, String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid, int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc, int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize, String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion) {
        // Order matters only among equal types here: strSongFileMid and strAccompanyFileMid are
        // adjacent Strings at positions 36 and 37, and swapping them compiles.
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
     * Adds strVideoName, tag 44; like the 40-argument form it relies on field initializers for
     * every later field.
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
     * Adds strAccompanyFileMd5, tag 45; the value is stored as a plain String with no length or
     * format check.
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
     * Adds strSongFileMd5, tag 46, a String next to strAccompanyFileMd5, so the two can be swapped
     * in a call without a compile error.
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
     * Adds strWarrantArea, tag 47; fields from uFromUid on keep their initializer values.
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
     * Adds uFromUid, the 45th argument and a long, tag 48. An int passed here widens silently, as
     * for the other long parameters.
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

    /**
     * Adds strCoverUrl, the 46th argument and tag 49. This form returns to explicit resets,
     * covering every field after strCoverUrl: iOfficialFileId, the three maps, iOriginalFileSize,
     * the three hq fields, strAlbumName, strTagList and uLinkKid.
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
        // Assigned without this., which resolves to the field only because no parameter of this
        // constructor is named iOfficialFileId; in the 49-argument form, where one is, the bare
        // name would mean the parameter.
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
        // Arguments are copied after the resets; none of the reset fields is an argument, so no
        // passed value is overwritten.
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
     * Adds strTagList, the 47th argument and tag 55, past the unused tags 50 to 54; it drops
     * strTagList from the reset list but still resets uLinkKid.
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
     * Adds uLinkKid, a long at tag 56; the resets now cover only iOfficialFileId through
     * strAlbumName.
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
     * Adds iOfficialFileId, tag 57, the last field before the maps; resets begin with the three
     * maps.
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
        // The maps are reset to null here, so unless the caller sets them later, writeTo omits
        // tags 58 to 60.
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
     * Adds mapOriginalFileNameSvp, the 50th argument and tag 58; the other two maps stay null.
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
        // mapAccompanyFileNameSvp is reset before mapAccompanyMutilRateFileMid, following
        // declaration order; the order between resets has no effect since none reads another.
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
        // Stores the caller's map itself, not a copy; writeTo later sends whatever the map then
        // holds, and a null here simply drops tag 58 from the output.
        this.mapOriginalFileNameSvp = mapOriginalFileNameSvp;
    }

//专辑名

    public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime, String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName, String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid, int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc, int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize, String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion, String strVideoName, String strAccompanyFileMd5, String strSongFileMd5, String strWarrantArea, long uFromUid, String strCoverUrl, String strTagList, long uLinkKid, int iOfficialFileId, Map<Integer, String> mapOriginalFileNameSvp, Map<Integer, String> mapAccompanyFileNameSvp) {
        // This body belongs to the 51-argument form that adds mapAccompanyFileNameSvp, tag 59;
        // only the rate map, iOriginalFileSize, the three hq fields and strAlbumName are reset.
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
        this.mapOriginalFileNameSvp = mapOriginalFileNameSvp;
        this.mapAccompanyFileNameSvp = mapAccompanyFileNameSvp;
    }

    /**
     * Adds mapAccompanyMutilRateFileMid, the 52nd argument and tag 60. All three maps are now
     * caller-supplied references and may each be null.
     */
    public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime, String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName, String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid, int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc, int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize, String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion, String strVideoName, String strAccompanyFileMd5, String strSongFileMd5, String strWarrantArea, long uFromUid, String strCoverUrl, String strTagList, long uLinkKid, int iOfficialFileId, Map<Integer, String> mapOriginalFileNameSvp, Map<Integer, String> mapAccompanyFileNameSvp, Map<Integer, String> mapAccompanyMutilRateFileMid) {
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
        // Same as the other map parameters: the reference is kept, so the caller and this item
        // share one map.
        this.mapAccompanyMutilRateFileMid = mapAccompanyMutilRateFileMid;
    }

    /**
     * Adds iOriginalFileSize, tag 61; resets cover the three hq fields and strAlbumName.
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
     * Adds strHqAccompanyFileMid, tag 62; its Md5 and size siblings are still reset to "" and 0.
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
     * Adds strHqAccompanyFileMd5, tag 63; iHqAccompanySize and strAlbumName are reset.
     */
    public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime, String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName, String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid, int iVersion, int iNoteSize, int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc, int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize, String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid, int iChorusVersion, String strVideoName, String strAccompanyFileMd5, String strSongFileMd5, String strWarrantArea, long uFromUid, String strCoverUrl, String strTagList, long uLinkKid, int iOfficialFileId, Map<Integer, String> mapOriginalFileNameSvp, Map<Integer, String> mapAccompanyFileNameSvp, Map<Integer, String> mapAccompanyMutilRateFileMid, int iOriginalFileSize, String strHqAccompanyFileMid, String strHqAccompanyFileMd5) {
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

	/**
	 * Adds iHqAccompanySize, the 56th argument and tag 64; only strAlbumName is reset.
	 */
	public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime, String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName, String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid, int iVersion, int iNoteSize,
			int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc, int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize, String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid,
			int iChorusVersion, String strVideoName, String strAccompanyFileMd5, String strSongFileMd5, String strWarrantArea, long uFromUid, String strCoverUrl, String strTagList, long uLinkKid, int iOfficialFileId, Map<Integer, String> mapOriginalFileNameSvp, Map<Integer, String> mapAccompanyFileNameSvp, Map<Integer, String> mapAccompanyMutilRateFileMid, int iOriginalFileSize,
			String strHqAccompanyFileMid, String strHqAccompanyFileMd5, int iHqAccompanySize) {
		// Assigned without this., which works here because no parameter is named strAlbumName; it
		// is the sole reset in this form.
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
		this.mapOriginalFileNameSvp = mapOriginalFileNameSvp;
		this.mapAccompanyFileNameSvp = mapAccompanyFileNameSvp;
		this.mapAccompanyMutilRateFileMid = mapAccompanyMutilRateFileMid;
		this.iOriginalFileSize = iOriginalFileSize;
		this.strHqAccompanyFileMid = strHqAccompanyFileMid;
		this.strHqAccompanyFileMd5 = strHqAccompanyFileMd5;
		this.iHqAccompanySize = iHqAccompanySize;
	}

	/**
	 * Takes all 57 fields in declaration order and does no resets, so every field holds exactly
	 * what the caller passed, including any null Strings or maps.
	 */
	public AccompanyItem(long iPriviNixId, int iSize, int iSingerId, int iGenre, int iType, String strUploadTime, String strModifyTime, long iOriginalId, int iAdjust, int iPlayinterval, String strPriviNixName, String strSingerName, int iStatus, int iFileStatus, int iLanguage, String strPriviNixMid, String strSingerMid, int iVersion, int iNoteSize,
			int iListenCount, String strFileMid, int iFileId, int iHasCp, int iHasQrc, int iHasRoma, int iHasLrc, String strAlbumMid, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric, int iSegmentType, long lSongMask, String strGuideMid, int iGuideSize, String strSongFileMid, String strAccompanyFileMid, long iVideoId, String strVideoMid,
			int iChorusVersion, String strVideoName, String strAccompanyFileMd5, String strSongFileMd5, String strWarrantArea, long uFromUid, String strCoverUrl, String strTagList, long uLinkKid, int iOfficialFileId, Map<Integer, String> mapOriginalFileNameSvp, Map<Integer, String> mapAccompanyFileNameSvp, Map<Integer, String> mapAccompanyMutilRateFileMid, int iOriginalFileSize,
			String strHqAccompanyFileMid, String strHqAccompanyFileMd5, int iHqAccompanySize, String strAlbumName) {
		// Parameter position and tag differ by a fixed offset per range: positions 1 to 12 map to
		// tags 0 to 11, 13 to 19 to 13 to 19, 20 to 32 to 21 to 33, 33 to 46 to 36 to 49, and 47
		// to 57 to 55 to 65.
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
		// The 57th argument ends up at tag 65 in writeTo, the highest tag in the class.
		this.strAlbumName = strAlbumName;
	}

	@Override
	public void readFrom(c_2 Jce) {
		// Long fields use f and int fields use e, each passing the field's current value as the
		// first argument. That value is whatever the item held before this call, 0 on an item from
		// the empty constructor, so reusing an item passes its old values into these calls.
		this.iPriviNixId = Jce.f(this.iPriviNixId, 0, false);
		this.iSize = Jce.e(this.iSize, 1, false);
		this.iSingerId = Jce.e(this.iSingerId, 2, false);
		this.iGenre = Jce.e(this.iGenre, 3, false);
		this.iType = Jce.e(this.iType, 4, false);
		// String reads pass only the tag and false, never the current value, so the field's old
		// contents, including the "" initializer, play no part in what is assigned.
		this.strUploadTime = Jce.y(5, false);
		this.strModifyTime = Jce.y(6, false);
		this.iOriginalId = Jce.f(this.iOriginalId, 7, false);
		this.iAdjust = Jce.e(this.iAdjust, 8, false);
		this.iPlayinterval = Jce.e(this.iPlayinterval, 9, false);
		this.strPriviNixName = Jce.y(10, false);
		this.strSingerName = Jce.y(11, false);
		// Tag 12 is skipped, matching writeTo, which also never uses it.
		this.iStatus = Jce.e(this.iStatus, 13, false);
		this.iFileStatus = Jce.e(this.iFileStatus, 14, false);
		this.iLanguage = Jce.e(this.iLanguage, 15, false);
		this.strPriviNixMid = Jce.y(16, false);
		this.strSingerMid = Jce.y(17, false);
		this.iVersion = Jce.e(this.iVersion, 18, false);
		this.iNoteSize = Jce.e(this.iNoteSize, 19, false);
		// Tag 20 is skipped in both directions, as the field list jumps from iNoteSize at 19 to
		// iListenCount at 21.
		this.iListenCount = Jce.e(this.iListenCount, 21, false);
		this.strFileMid = Jce.y(22, false);
		this.iFileId = Jce.e(this.iFileId, 23, false);
		this.iHasCp = Jce.e(this.iHasCp, 24, false);
		this.iHasQrc = Jce.e(this.iHasQrc, 25, false);
		this.iHasRoma = Jce.e(this.iHasRoma, 26, false);
		this.iHasLrc = Jce.e(this.iHasLrc, 27, false);
		this.strAlbumMid = Jce.y(28, false);
		// The boolean read, the only use of j on the reader; like the int reads it receives the
		// field's current value, false on a fresh item.
		this.iHasSegment = Jce.j(this.iHasSegment, 29, false);
		this.iSegmentStartMs = Jce.e(this.iSegmentStartMs, 30, false);
		this.iSegmentEndMs = Jce.e(this.iSegmentEndMs, 31, false);
		this.strSegmentLyric = Jce.y(32, false);
		this.iSegmentType = Jce.e(this.iSegmentType, 33, false);
		// Tags 34 and 35 are skipped here and in writeTo.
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
		// Tags 50 to 54 are skipped; strTagList follows strCoverUrl directly.
		this.strTagList = Jce.y(55, false);
		this.uLinkKid = Jce.f(this.uLinkKid, 56, false);
		this.iOfficialFileId = Jce.e(this.iOfficialFileId, 57, false);
		// Each map read receives the shared static prototype, not this item's field, and its
		// result replaces the field. The cast is unchecked at run time because of type erasure, so
		// the element types are not verified at this line.
		this.mapOriginalFileNameSvp = (Map<Integer, String>) Jce.h(cache_mapOriginalFileNameSvp, 58, false);
		this.mapAccompanyFileNameSvp = (Map<Integer, String>) Jce.h(cache_mapAccompanyFileNameSvp, 59, false);
		this.mapAccompanyMutilRateFileMid = (Map<Integer, String>) Jce.h(cache_mapAccompanyMutilRateFileMid, 60, false);
		// After the maps, the remaining reads at tags 61 to 65 follow the same int and String
		// patterns as above.
		this.iOriginalFileSize = Jce.e(this.iOriginalFileSize, 61, false);
		this.strHqAccompanyFileMid = Jce.y(62, false);
		this.strHqAccompanyFileMd5 = Jce.y(63, false);
		this.iHqAccompanySize = Jce.e(this.iHqAccompanySize, 64, false);
		// The last assignment; every instance field has now been set by this method.
		this.strAlbumName = Jce.y(65, false);
	}

	/**
	 * Writes tags in the same ascending order readFrom reads them. Int, long and boolean fields
	 * are written every time, even when 0 or false, while each String and map is written only when
	 * non-null.
	 */
	@Override
	public void writeTo(d_2 _os) {
		// The long fields go through j at tags 0, 7, 36, 41, 48 and 56; the int fields go through
		// i. A field's call here must stay paired with its read in readFrom under the same tag.
		_os.j(this.iPriviNixId, 0);
		_os.i(this.iSize, 1);
		_os.i(this.iSingerId, 2);
		_os.i(this.iGenre, 3);
		_os.i(this.iType, 4);
		// With strUploadTime null, nothing is sent between tag 4 and tag 6; reading that output
		// back assigns strUploadTime whatever Jce.y(5, false) then returns.
		if (null != this.strUploadTime) {
			_os.m(this.strUploadTime, 5);
		}
		if (null != this.strModifyTime) {
			_os.m(this.strModifyTime, 6);
		}
		_os.j(this.iOriginalId, 7);
		_os.i(this.iAdjust, 8);
		_os.i(this.iPlayinterval, 9);
		// A name never set by a constructor is still "" rather than null, so tag 10 is written for
		// it; only an explicit null leaves the tag out.
		if (null != this.strPriviNixName) {
			_os.m(this.strPriviNixName, 10);
		}
		if (null != this.strSingerName) {
			_os.m(this.strSingerName, 11);
		}
		// Tag 12 is not written; the field after strSingerName goes out under tag 13.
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
		// Tag 20 is not written; iListenCount follows iNoteSize under tag 21.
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
		// The boolean write, the only use of q; it is unconditional, so false is sent like any
		// other value.
		_os.q(this.iHasSegment, 29);
		_os.i(this.iSegmentStartMs, 30);
		_os.i(this.iSegmentEndMs, 31);
		if (null != this.strSegmentLyric) {
			_os.m(this.strSegmentLyric, 32);
		}
		_os.i(this.iSegmentType, 33);
		// Tags 34 and 35 are not written; lSongMask follows iSegmentType directly.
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
		// A long written unconditionally, 0 by default.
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
		// Tags 50 to 54 are not written; strTagList follows strCoverUrl.
		if (null != this.strTagList) {
			_os.m(this.strTagList, 55);
		}
		_os.j(this.uLinkKid, 56);
		_os.i(this.iOfficialFileId, 57);
		// The maps default to null, so an item from the empty constructor or any form that does
		// not take them emits none of tags 58 to 60. Whatever entries a caller's map holds when
		// this runs are what gets written.
		if (null != this.mapOriginalFileNameSvp) {
			_os.o(this.mapOriginalFileNameSvp, 58);
		}
		if (null != this.mapAccompanyFileNameSvp) {
			_os.o(this.mapAccompanyFileNameSvp, 59);
		}
		if (null != this.mapAccompanyMutilRateFileMid) {
			_os.o(this.mapAccompanyMutilRateFileMid, 60);
		}
		// iOriginalFileSize is always written, 0 by default, like the other int fields.
		_os.i(this.iOriginalFileSize, 61);
		if (null != this.strHqAccompanyFileMid) {
			_os.m(this.strHqAccompanyFileMid, 62);
		}
		if (null != this.strHqAccompanyFileMd5) {
			_os.m(this.strHqAccompanyFileMd5, 63);
		}
		_os.i(this.iHqAccompanySize, 64);
		// The last tag, 65; anything appended to the field list must be written after this block
		// to keep ascending order.
		if (null != this.strAlbumName) {
			_os.m(this.strAlbumName, 65);
		}
	}

}
