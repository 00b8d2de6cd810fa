/*
 * Holds one room's atmosphere settings, 23 strings and two int codes, and converts them to and
 * from a numbered field stream through the JceStruct readFrom and writeTo overrides. Values get in
 * through one of many constructors, each filling a leading run of fields in declaration order, or
 * through readFrom, which assigns every field from _is by number 0 to 24. writeTo sends the fields
 * back out under the same numbers. That numbering is the contract the two methods share, and it
 * also lines up with constructor parameter order. Each string defaults to "" rather than null, so
 * it is written out unless a caller stores null in it.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/* 房间氛围资源  包括：歌曲MID,背景资源,KTV舞台资源 */
public class FriendKtvRoomAtmosphereInfo extends JceStruct {

	public static int cache_eDefaultStageLogic;

	public static int cache_eResourceFileType;

	private static final long serialVersionUID = 0L;

	/* 点歌歌曲mid */
	public String strPriviNixMid = "";

	/* 背景资源 */
	public String strBackGroundResource = "";

	/* ktv舞台资源 */
	public String strKtvStageResource = "";

	/* ktv舞台背景资源 */
	public String strKtvBackGroundResource = "";

	/*静态歌词滚动普通颜色*/
	public String strNormalLrcColor = "";

	/*静态歌词滚动高亮颜色*/
	public String strHighLightLrcColor = "";

	/*点歌按钮背景颜色*/
	public String strAddSongBtColor = "";

	/*申请上麦按钮背景颜色*/
	public String strRequestMikeBtColor = "";

	/*加入房间按钮背景颜色*/
	public String strJoinMemberBtColor = "";

	/*申请上麦按钮文字颜色*/
	public String strRequestMikeTxtColor = "";

	/*已点歌曲按钮背景颜色*/
	public String strAddedSongBtColor = "";

	/*已点歌曲按钮文字颜色*/
	public String strAddedSongTxtColor = "";

	/*已唱歌词颜色*/
	public String strReadyLrcColor = "";

    /*发歌按钮背景色*/
    public String strSongPostBtColor = "";

    /*发歌按钮文字颜色*/
    public String strSongPostTxtColor = "";

    /*视频背景色*/
    public String strVideoBgColor = "";

    /*麦位区域按钮颜色*/
    public String strMikeRegionBtColor = "";

    /*麦位区域背景颜色*/
    public String strMikeRegionBgColor = "";

    /*礼物按钮颜色*/
    public String strGiftBtColor = "";

    /*礼物按钮资源*/
    public String strGiftBtRsc = "";

    /*点歌按钮资源*/
    public String strAddSongBtRsc = "";

    /*打分等级资源*/
    public String strSongScoreLevelRsc = "";

    /*已点歌曲按钮资源*/
    public String strAddedSongBtRsc = "";

    /*房间氛围资源文件类型*/
    public int eResourceFileType = 0;

	/* 默认舞台逻辑 */
	public int eDefaultStageLogic = 0;

	/**
	 * Leaves every field at its declared default: 23 empty strings and two zeros. A writeTo
	 * straight after this constructor therefore emits all 25 numbers, with each string as empty
	 * text and each int as 0. readFrom can then overwrite each field on this blank instance.
	 */
	public FriendKtvRoomAtmosphereInfo() {

	}

	/**
	 * The first of the telescoping constructors. Each longer one below takes one more argument, in
	 * field declaration order, and assigns the fields directly without calling another
	 * constructor. Here only number 0 is set, while the other 22 strings stay "" and both ints
	 * stay 0. A null argument is stored as it is, and writeTo then leaves number 0 out.
	 */
	public FriendKtvRoomAtmosphereInfo(String strPriviNixMid) {
		this.strPriviNixMid = strPriviNixMid;
	}

	/**
	 * Parameter k maps to stream number k-1. The second argument, strBackGroundResource, is
	 * therefore the value writeTo sends as 1 and readFrom takes from 1. Strings 2 to 22 keep ""
	 * and are still written.
	 */
	public FriendKtvRoomAtmosphereInfo(String strPriviNixMid, String strBackGroundResource) {
		this.strPriviNixMid = strPriviNixMid;
		this.strBackGroundResource = strBackGroundResource;
	}

	/**
	 * Sets numbers 0 to 2. The remaining 20 strings (3 to 22) stay "" and both ints stay 0, so a
	 * record built here and written out still carries all 25 numbers. Only the first three can
	 * differ from the defaults.
	 */
	public FriendKtvRoomAtmosphereInfo(String strPriviNixMid, String strBackGroundResource, String strKtvStageResource) {
		this.strPriviNixMid = strPriviNixMid;
		this.strBackGroundResource = strBackGroundResource;
		this.strKtvStageResource = strKtvStageResource;
	}

	/**
	 * Constructors do not chain, so these same four assignments are repeated in every longer
	 * constructor. Any change to how one of these fields is stored has to be made in each
	 * constructor separately, or the overloads will disagree about the same argument.
	 */
	public FriendKtvRoomAtmosphereInfo(String strPriviNixMid, String strBackGroundResource, String strKtvStageResource, String strKtvBackGroundResource) {
		this.strPriviNixMid = strPriviNixMid;
		this.strBackGroundResource = strBackGroundResource;
		this.strKtvStageResource = strKtvStageResource;
		this.strKtvBackGroundResource = strKtvBackGroundResource;
	}

	/**
	 * Adds number 4. The value is stored as given: nothing here checks that the text is a color or
	 * has any format, so an empty string, null or arbitrary text reaches writeTo unchanged.
	 */
	public FriendKtvRoomAtmosphereInfo(String strPriviNixMid, String strBackGroundResource, String strKtvStageResource, String strKtvBackGroundResource, String strNormalLrcColor) {
		this.strPriviNixMid = strPriviNixMid;
		this.strBackGroundResource = strBackGroundResource;
		this.strKtvStageResource = strKtvStageResource;
		this.strKtvBackGroundResource = strKtvBackGroundResource;
		this.strNormalLrcColor = strNormalLrcColor;
	}

	/**
	 * Worked count: six arguments fill numbers 0 to 5. That leaves 17 strings (6 to 22) at "" and
	 * the two ints at 0. writeTo emits all 23 strings unless one of the six arguments was null.
	 */
	public FriendKtvRoomAtmosphereInfo(String strPriviNixMid, String strBackGroundResource, String strKtvStageResource, String strKtvBackGroundResource, String strNormalLrcColor, String strHighLightLrcColor) {
		this.strPriviNixMid = strPriviNixMid;
		this.strBackGroundResource = strBackGroundResource;
		this.strKtvStageResource = strKtvStageResource;
		this.strKtvBackGroundResource = strKtvBackGroundResource;
		this.strNormalLrcColor = strNormalLrcColor;
		this.strHighLightLrcColor = strHighLightLrcColor;
	}

	/**
	 * Adds strAddSongBtColor as the seventh argument, stored as number 6. Passing arguments out of
	 * order, for example swapping two color strings, is not detected, because every parameter here
	 * is a String.
	 */
	public FriendKtvRoomAtmosphereInfo(String strPriviNixMid, String strBackGroundResource, String strKtvStageResource, String strKtvBackGroundResource, String strNormalLrcColor, String strHighLightLrcColor, String strAddSongBtColor) {
		this.strPriviNixMid = strPriviNixMid;
		this.strBackGroundResource = strBackGroundResource;
		this.strKtvStageResource = strKtvStageResource;
		this.strKtvBackGroundResource = strKtvBackGroundResource;
		this.strNormalLrcColor = strNormalLrcColor;
		this.strHighLightLrcColor = strHighLightLrcColor;
		this.strAddSongBtColor = strAddSongBtColor;
	}

	/**
	 * Eight arguments cover numbers 0 to 7. Positions matter more than names: the eighth argument
	 * always lands in strRequestMikeBtColor and is written under 7, whatever the caller meant it
	 * to be.
	 */
	public FriendKtvRoomAtmosphereInfo(String strPriviNixMid, String strBackGroundResource, String strKtvStageResource, String strKtvBackGroundResource, String strNormalLrcColor, String strHighLightLrcColor, String strAddSongBtColor, String strRequestMikeBtColor) {
		this.strPriviNixMid = strPriviNixMid;
		this.strBackGroundResource = strBackGroundResource;
		this.strKtvStageResource = strKtvStageResource;
		this.strKtvBackGroundResource = strKtvBackGroundResource;
		this.strNormalLrcColor = strNormalLrcColor;
		this.strHighLightLrcColor = strHighLightLrcColor;
		this.strAddSongBtColor = strAddSongBtColor;
		this.strRequestMikeBtColor = strRequestMikeBtColor;
	}

	/**
	 * Sets numbers 0 to 8. The 14 strings after it (9 to 22) and both ints keep their defaults.
	 * Callers that need only a later field still have to pass all earlier positions, and "" keeps
	 * each unchanged from the default.
	 */
	public FriendKtvRoomAtmosphereInfo(String strPriviNixMid, String strBackGroundResource, String strKtvStageResource, String strKtvBackGroundResource, String strNormalLrcColor, String strHighLightLrcColor, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor) {
		this.strPriviNixMid = strPriviNixMid;
		this.strBackGroundResource = strBackGroundResource;
		this.strKtvStageResource = strKtvStageResource;
		this.strKtvBackGroundResource = strKtvBackGroundResource;
		this.strNormalLrcColor = strNormalLrcColor;
		this.strHighLightLrcColor = strHighLightLrcColor;
		this.strAddSongBtColor = strAddSongBtColor;
		this.strRequestMikeBtColor = strRequestMikeBtColor;
		this.strJoinMemberBtColor = strJoinMemberBtColor;
	}

	/**
	 * Ten arguments, numbers 0 to 9. strRequestMikeTxtColor comes after strJoinMemberBtColor in
	 * both the parameter list and the numbering, so the two request-mike strings are not adjacent
	 * here.
	 */
	public FriendKtvRoomAtmosphereInfo(String strPriviNixMid, String strBackGroundResource, String strKtvStageResource, String strKtvBackGroundResource, String strNormalLrcColor, String strHighLightLrcColor, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor) {
		this.strPriviNixMid = strPriviNixMid;
		this.strBackGroundResource = strBackGroundResource;
		this.strKtvStageResource = strKtvStageResource;
		this.strKtvBackGroundResource = strKtvBackGroundResource;
		this.strNormalLrcColor = strNormalLrcColor;
		this.strHighLightLrcColor = strHighLightLrcColor;
		this.strAddSongBtColor = strAddSongBtColor;
		this.strRequestMikeBtColor = strRequestMikeBtColor;
		this.strJoinMemberBtColor = strJoinMemberBtColor;
		this.strRequestMikeTxtColor = strRequestMikeTxtColor;
	}

	/**
	 * Eleven arguments fill numbers 0 to 10. Twelve strings (11 to 22) remain "", and the ints
	 * remain 0. As with the shorter overloads, a null here suppresses only its own number in
	 * writeTo.
	 */
	public FriendKtvRoomAtmosphereInfo(String strPriviNixMid, String strBackGroundResource, String strKtvStageResource, String strKtvBackGroundResource, String strNormalLrcColor, String strHighLightLrcColor, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor) {
		this.strPriviNixMid = strPriviNixMid;
		this.strBackGroundResource = strBackGroundResource;
		this.strKtvStageResource = strKtvStageResource;
		this.strKtvBackGroundResource = strKtvBackGroundResource;
		this.strNormalLrcColor = strNormalLrcColor;
		this.strHighLightLrcColor = strHighLightLrcColor;
		this.strAddSongBtColor = strAddSongBtColor;
		this.strRequestMikeBtColor = strRequestMikeBtColor;
		this.strJoinMemberBtColor = strJoinMemberBtColor;
		this.strRequestMikeTxtColor = strRequestMikeTxtColor;
		this.strAddedSongBtColor = strAddedSongBtColor;
	}

	/**
	 * Adds strAddedSongTxtColor as number 11, completing twelve string fields. Each assignment
	 * copies the reference; no trimming, lowercasing or default substitution takes place.
	 */
	public FriendKtvRoomAtmosphereInfo(String strPriviNixMid, String strBackGroundResource, String strKtvStageResource, String strKtvBackGroundResource, String strNormalLrcColor, String strHighLightLrcColor, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor) {
		this.strPriviNixMid = strPriviNixMid;
		this.strBackGroundResource = strBackGroundResource;
		this.strKtvStageResource = strKtvStageResource;
		this.strKtvBackGroundResource = strKtvBackGroundResource;
		this.strNormalLrcColor = strNormalLrcColor;
		this.strHighLightLrcColor = strHighLightLrcColor;
		this.strAddSongBtColor = strAddSongBtColor;
		this.strRequestMikeBtColor = strRequestMikeBtColor;
		this.strJoinMemberBtColor = strJoinMemberBtColor;
		this.strRequestMikeTxtColor = strRequestMikeTxtColor;
		this.strAddedSongBtColor = strAddedSongBtColor;
		this.strAddedSongTxtColor = strAddedSongTxtColor;
	}

	/**
	 * Thirteen arguments, numbers 0 to 12, ending at strReadyLrcColor. Ten strings (13 to 22) stay
	 * "". This is where the field list's indentation changes, but the numbering continues without
	 * a gap.
	 */
	public FriendKtvRoomAtmosphereInfo(String strPriviNixMid, String strBackGroundResource, String strKtvStageResource, String strKtvBackGroundResource, String strNormalLrcColor, String strHighLightLrcColor, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor) {
		this.strPriviNixMid = strPriviNixMid;
		this.strBackGroundResource = strBackGroundResource;
		this.strKtvStageResource = strKtvStageResource;
		this.strKtvBackGroundResource = strKtvBackGroundResource;
		this.strNormalLrcColor = strNormalLrcColor;
		this.strHighLightLrcColor = strHighLightLrcColor;
		this.strAddSongBtColor = strAddSongBtColor;
		this.strRequestMikeBtColor = strRequestMikeBtColor;
		this.strJoinMemberBtColor = strJoinMemberBtColor;
		this.strRequestMikeTxtColor = strRequestMikeTxtColor;
		this.strAddedSongBtColor = strAddedSongBtColor;
		this.strAddedSongTxtColor = strAddedSongTxtColor;
		this.strReadyLrcColor = strReadyLrcColor;
	}

    /**
     * Fourteen arguments, numbers 0 to 13. The new last parameter strSongPostBtColor maps to 13 in
     * both readFrom and writeTo. Nine strings (14 to 22) keep "".
     */
    public FriendKtvRoomAtmosphereInfo(String strPriviNixMid, String strBackGroundResource, String strKtvStageResource, String strKtvBackGroundResource, String strNormalLrcColor, String strHighLightLrcColor, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor) {
        this.strPriviNixMid = strPriviNixMid;
        this.strBackGroundResource = strBackGroundResource;
        this.strKtvStageResource = strKtvStageResource;
        this.strKtvBackGroundResource = strKtvBackGroundResource;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
        this.strJoinMemberBtColor = strJoinMemberBtColor;
        this.strRequestMikeTxtColor = strRequestMikeTxtColor;
        this.strAddedSongBtColor = strAddedSongBtColor;
        this.strAddedSongTxtColor = strAddedSongTxtColor;
        this.strReadyLrcColor = strReadyLrcColor;
        this.strSongPostBtColor = strSongPostBtColor;
    }

    /**
     * Fifteen arguments fill numbers 0 to 14. Worked count: 23 strings minus 15 set leaves 8 at
     * "", and writeTo sends those eight under 15 to 22 as empty text.
     */
    public FriendKtvRoomAtmosphereInfo(String strPriviNixMid, String strBackGroundResource, String strKtvStageResource, String strKtvBackGroundResource, String strNormalLrcColor, String strHighLightLrcColor, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor) {
        this.strPriviNixMid = strPriviNixMid;
        this.strBackGroundResource = strBackGroundResource;
        this.strKtvStageResource = strKtvStageResource;
        this.strKtvBackGroundResource = strKtvBackGroundResource;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
        this.strJoinMemberBtColor = strJoinMemberBtColor;
        this.strRequestMikeTxtColor = strRequestMikeTxtColor;
        this.strAddedSongBtColor = strAddedSongBtColor;
        this.strAddedSongTxtColor = strAddedSongTxtColor;
        this.strReadyLrcColor = strReadyLrcColor;
        this.strSongPostBtColor = strSongPostBtColor;
        this.strSongPostTxtColor = strSongPostTxtColor;
    }

    /**
     * Sixteen arguments, numbers 0 to 15, ending at strVideoBgColor. The ints are still untouched,
     * so both are written as 0 unless readFrom or a later assignment changes them.
     */
    public FriendKtvRoomAtmosphereInfo(String strPriviNixMid, String strBackGroundResource, String strKtvStageResource, String strKtvBackGroundResource, String strNormalLrcColor, String strHighLightLrcColor, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor, String strVideoBgColor) {
        this.strPriviNixMid = strPriviNixMid;
        this.strBackGroundResource = strBackGroundResource;
        this.strKtvStageResource = strKtvStageResource;
        this.strKtvBackGroundResource = strKtvBackGroundResource;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
        this.strJoinMemberBtColor = strJoinMemberBtColor;
        this.strRequestMikeTxtColor = strRequestMikeTxtColor;
        this.strAddedSongBtColor = strAddedSongBtColor;
        this.strAddedSongTxtColor = strAddedSongTxtColor;
        this.strReadyLrcColor = strReadyLrcColor;
        this.strSongPostBtColor = strSongPostBtColor;
        this.strSongPostTxtColor = strSongPostTxtColor;
        this.strVideoBgColor = strVideoBgColor;
    }

    /**
     * Seventeen arguments, numbers 0 to 16. The parameter list repeats all earlier names in the
     * same order, so the position of any argument still equals its stream number plus one.
     */
    public FriendKtvRoomAtmosphereInfo(String strPriviNixMid, String strBackGroundResource, String strKtvStageResource, String strKtvBackGroundResource, String strNormalLrcColor, String strHighLightLrcColor, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor, String strVideoBgColor, String strMikeRegionBtColor) {
        this.strPriviNixMid = strPriviNixMid;
        this.strBackGroundResource = strBackGroundResource;
        this.strKtvStageResource = strKtvStageResource;
        this.strKtvBackGroundResource = strKtvBackGroundResource;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
        this.strJoinMemberBtColor = strJoinMemberBtColor;
        this.strRequestMikeTxtColor = strRequestMikeTxtColor;
        this.strAddedSongBtColor = strAddedSongBtColor;
        this.strAddedSongTxtColor = strAddedSongTxtColor;
        this.strReadyLrcColor = strReadyLrcColor;
        this.strSongPostBtColor = strSongPostBtColor;
        this.strSongPostTxtColor = strSongPostTxtColor;
        this.strVideoBgColor = strVideoBgColor;
        this.strMikeRegionBtColor = strMikeRegionBtColor;
    }

    /**
     * Eighteen arguments, numbers 0 to 17. Five strings (18 to 22) remain "". Like all the
     * constructors, this one neither rejects nor replaces a null argument.
     */
    public FriendKtvRoomAtmosphereInfo(String strPriviNixMid, String strBackGroundResource, String strKtvStageResource, String strKtvBackGroundResource, String strNormalLrcColor, String strHighLightLrcColor, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor, String strVideoBgColor, String strMikeRegionBtColor, String strMikeRegionBgColor) {
        this.strPriviNixMid = strPriviNixMid;
        this.strBackGroundResource = strBackGroundResource;
        this.strKtvStageResource = strKtvStageResource;
        this.strKtvBackGroundResource = strKtvBackGroundResource;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
        this.strJoinMemberBtColor = strJoinMemberBtColor;
        this.strRequestMikeTxtColor = strRequestMikeTxtColor;
        this.strAddedSongBtColor = strAddedSongBtColor;
        this.strAddedSongTxtColor = strAddedSongTxtColor;
        this.strReadyLrcColor = strReadyLrcColor;
        this.strSongPostBtColor = strSongPostBtColor;
        this.strSongPostTxtColor = strSongPostTxtColor;
        this.strVideoBgColor = strVideoBgColor;
        this.strMikeRegionBtColor = strMikeRegionBtColor;
        this.strMikeRegionBgColor = strMikeRegionBgColor;
    }

    /**
     * Nineteen arguments, numbers 0 to 18. Worked count: the 19th parameter, strGiftBtColor, is
     * number 18, and strings 19 to 22 keep "".
     */
    public FriendKtvRoomAtmosphereInfo(String strPriviNixMid, String strBackGroundResource, String strKtvStageResource, String strKtvBackGroundResource, String strNormalLrcColor, String strHighLightLrcColor, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor, String strVideoBgColor, String strMikeRegionBtColor, String strMikeRegionBgColor, String strGiftBtColor) {
        this.strPriviNixMid = strPriviNixMid;
        this.strBackGroundResource = strBackGroundResource;
        this.strKtvStageResource = strKtvStageResource;
        this.strKtvBackGroundResource = strKtvBackGroundResource;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
        this.strJoinMemberBtColor = strJoinMemberBtColor;
        this.strRequestMikeTxtColor = strRequestMikeTxtColor;
        this.strAddedSongBtColor = strAddedSongBtColor;
        this.strAddedSongTxtColor = strAddedSongTxtColor;
        this.strReadyLrcColor = strReadyLrcColor;
        this.strSongPostBtColor = strSongPostBtColor;
        this.strSongPostTxtColor = strSongPostTxtColor;
        this.strVideoBgColor = strVideoBgColor;
        this.strMikeRegionBtColor = strMikeRegionBtColor;
        this.strMikeRegionBgColor = strMikeRegionBgColor;
        this.strGiftBtColor = strGiftBtColor;
    }

    /**
     * Twenty arguments, numbers 0 to 19. Worked count: the 20th parameter, strGiftBtRsc, becomes
     * number 19 in both directions. Strings 20, 21 and 22 remain "".
     */
    public FriendKtvRoomAtmosphereInfo(String strPriviNixMid, String strBackGroundResource, String strKtvStageResource, String strKtvBackGroundResource, String strNormalLrcColor, String strHighLightLrcColor, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor, String strVideoBgColor, String strMikeRegionBtColor, String strMikeRegionBgColor, String strGiftBtColor, String strGiftBtRsc) {
        this.strPriviNixMid = strPriviNixMid;
        this.strBackGroundResource = strBackGroundResource;
        this.strKtvStageResource = strKtvStageResource;
        this.strKtvBackGroundResource = strKtvBackGroundResource;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
        this.strJoinMemberBtColor = strJoinMemberBtColor;
        this.strRequestMikeTxtColor = strRequestMikeTxtColor;
        this.strAddedSongBtColor = strAddedSongBtColor;
        this.strAddedSongTxtColor = strAddedSongTxtColor;
        this.strReadyLrcColor = strReadyLrcColor;
        this.strSongPostBtColor = strSongPostBtColor;
        this.strSongPostTxtColor = strSongPostTxtColor;
        this.strVideoBgColor = strVideoBgColor;
        this.strMikeRegionBtColor = strMikeRegionBtColor;
        this.strMikeRegionBgColor = strMikeRegionBgColor;
        this.strGiftBtColor = strGiftBtColor;
        this.strGiftBtRsc = strGiftBtRsc;
    }

    /**
     * Twenty-one arguments, numbers 0 to 20. Only strSongScoreLevelRsc and strAddedSongBtRsc among
     * the strings keep their "" default here.
     */
    public FriendKtvRoomAtmosphereInfo(String strPriviNixMid, String strBackGroundResource, String strKtvStageResource, String strKtvBackGroundResource, String strNormalLrcColor, String strHighLightLrcColor, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor, String strVideoBgColor, String strMikeRegionBtColor, String strMikeRegionBgColor, String strGiftBtColor, String strGiftBtRsc, String strAddSongBtRsc) {
        this.strPriviNixMid = strPriviNixMid;
        this.strBackGroundResource = strBackGroundResource;
        this.strKtvStageResource = strKtvStageResource;
        this.strKtvBackGroundResource = strKtvBackGroundResource;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
        this.strJoinMemberBtColor = strJoinMemberBtColor;
        this.strRequestMikeTxtColor = strRequestMikeTxtColor;
        this.strAddedSongBtColor = strAddedSongBtColor;
        this.strAddedSongTxtColor = strAddedSongTxtColor;
        this.strReadyLrcColor = strReadyLrcColor;
        this.strSongPostBtColor = strSongPostBtColor;
        this.strSongPostTxtColor = strSongPostTxtColor;
        this.strVideoBgColor = strVideoBgColor;
        this.strMikeRegionBtColor = strMikeRegionBtColor;
        this.strMikeRegionBgColor = strMikeRegionBgColor;
        this.strGiftBtColor = strGiftBtColor;
        this.strGiftBtRsc = strGiftBtRsc;
        this.strAddSongBtRsc = strAddSongBtRsc;
    }

    /**
     * Twenty-two arguments, numbers 0 to 21. strAddedSongBtRsc (22) is the one string still left
     * at "", and it is still written by writeTo.
     */
    public FriendKtvRoomAtmosphereInfo(String strPriviNixMid, String strBackGroundResource, String strKtvStageResource, String strKtvBackGroundResource, String strNormalLrcColor, String strHighLightLrcColor, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor, String strVideoBgColor, String strMikeRegionBtColor, String strMikeRegionBgColor, String strGiftBtColor, String strGiftBtRsc, String strAddSongBtRsc, String strSongScoreLevelRsc) {
        this.strPriviNixMid = strPriviNixMid;
        this.strBackGroundResource = strBackGroundResource;
        this.strKtvStageResource = strKtvStageResource;
        this.strKtvBackGroundResource = strKtvBackGroundResource;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
        this.strJoinMemberBtColor = strJoinMemberBtColor;
        this.strRequestMikeTxtColor = strRequestMikeTxtColor;
        this.strAddedSongBtColor = strAddedSongBtColor;
        this.strAddedSongTxtColor = strAddedSongTxtColor;
        this.strReadyLrcColor = strReadyLrcColor;
        this.strSongPostBtColor = strSongPostBtColor;
        this.strSongPostTxtColor = strSongPostTxtColor;
        this.strVideoBgColor = strVideoBgColor;
        this.strMikeRegionBtColor = strMikeRegionBtColor;
        this.strMikeRegionBgColor = strMikeRegionBgColor;
        this.strGiftBtColor = strGiftBtColor;
        this.strGiftBtRsc = strGiftBtRsc;
        this.strAddSongBtRsc = strAddSongBtRsc;
        this.strSongScoreLevelRsc = strSongScoreLevelRsc;
    }

    /**
     * Twenty-three arguments set every string, numbers 0 to 22. Only the two ints keep their
     * default of 0, and writeTo still emits them as 23 and 24.
     */
    public FriendKtvRoomAtmosphereInfo(String strPriviNixMid, String strBackGroundResource, String strKtvStageResource, String strKtvBackGroundResource, String strNormalLrcColor, String strHighLightLrcColor, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor, String strVideoBgColor, String strMikeRegionBtColor, String strMikeRegionBgColor, String strGiftBtColor, String strGiftBtRsc, String strAddSongBtRsc, String strSongScoreLevelRsc, String strAddedSongBtRsc) {
        this.strPriviNixMid = strPriviNixMid;
        this.strBackGroundResource = strBackGroundResource;
        this.strKtvStageResource = strKtvStageResource;
        this.strKtvBackGroundResource = strKtvBackGroundResource;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
        this.strJoinMemberBtColor = strJoinMemberBtColor;
        this.strRequestMikeTxtColor = strRequestMikeTxtColor;
        this.strAddedSongBtColor = strAddedSongBtColor;
        this.strAddedSongTxtColor = strAddedSongTxtColor;
        this.strReadyLrcColor = strReadyLrcColor;
        this.strSongPostBtColor = strSongPostBtColor;
        this.strSongPostTxtColor = strSongPostTxtColor;
        this.strVideoBgColor = strVideoBgColor;
        this.strMikeRegionBtColor = strMikeRegionBtColor;
        this.strMikeRegionBgColor = strMikeRegionBgColor;
        this.strGiftBtColor = strGiftBtColor;
        this.strGiftBtRsc = strGiftBtRsc;
        this.strAddSongBtRsc = strAddSongBtRsc;
        this.strSongScoreLevelRsc = strSongScoreLevelRsc;
        this.strAddedSongBtRsc = strAddedSongBtRsc;
    }

    /**
     * Adds the first int, eResourceFileType, as number 23. eDefaultStageLogic stays 0 and is still
     * written under 24, because writeTo sends ints without any check.
     */
    public FriendKtvRoomAtmosphereInfo(String strPriviNixMid, String strBackGroundResource, String strKtvStageResource, String strKtvBackGroundResource, String strNormalLrcColor, String strHighLightLrcColor, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor, String strVideoBgColor, String strMikeRegionBtColor, String strMikeRegionBgColor, String strGiftBtColor, String strGiftBtRsc, String strAddSongBtRsc, String strSongScoreLevelRsc, String strAddedSongBtRsc, int eResourceFileType) {
        this.strPriviNixMid = strPriviNixMid;
        this.strBackGroundResource = strBackGroundResource;
        this.strKtvStageResource = strKtvStageResource;
        this.strKtvBackGroundResource = strKtvBackGroundResource;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
        this.strJoinMemberBtColor = strJoinMemberBtColor;
        this.strRequestMikeTxtColor = strRequestMikeTxtColor;
        this.strAddedSongBtColor = strAddedSongBtColor;
        this.strAddedSongTxtColor = strAddedSongTxtColor;
        this.strReadyLrcColor = strReadyLrcColor;
        this.strSongPostBtColor = strSongPostBtColor;
        this.strSongPostTxtColor = strSongPostTxtColor;
        this.strVideoBgColor = strVideoBgColor;
        this.strMikeRegionBtColor = strMikeRegionBtColor;
        this.strMikeRegionBgColor = strMikeRegionBgColor;
        this.strGiftBtColor = strGiftBtColor;
        this.strGiftBtRsc = strGiftBtRsc;
        this.strAddSongBtRsc = strAddSongBtRsc;
        this.strSongScoreLevelRsc = strSongScoreLevelRsc;
        this.strAddedSongBtRsc = strAddedSongBtRsc;
        this.eResourceFileType = eResourceFileType;
    }

    /**
     * Sets all 25 fields, numbers 0 to 24, in declaration order. A new field would need a
     * parameter here, a matching number in both readFrom and writeTo, and its own default value.
     * Otherwise round trips would drop it or read it from the wrong number.
     */
    public FriendKtvRoomAtmosphereInfo(String strPriviNixMid, String strBackGroundResource, String strKtvStageResource, String strKtvBackGroundResource, String strNormalLrcColor, String strHighLightLrcColor, String strAddSongBtColor, String strRequestMikeBtColor, String strJoinMemberBtColor, String strRequestMikeTxtColor, String strAddedSongBtColor, String strAddedSongTxtColor, String strReadyLrcColor, String strSongPostBtColor, String strSongPostTxtColor, String strVideoBgColor, String strMikeRegionBtColor, String strMikeRegionBgColor, String strGiftBtColor, String strGiftBtRsc, String strAddSongBtRsc, String strSongScoreLevelRsc, String strAddedSongBtRsc, int eResourceFileType, int eDefaultStageLogic) {
        this.strPriviNixMid = strPriviNixMid;
        this.strBackGroundResource = strBackGroundResource;
        this.strKtvStageResource = strKtvStageResource;
        this.strKtvBackGroundResource = strKtvBackGroundResource;
        this.strNormalLrcColor = strNormalLrcColor;
        this.strHighLightLrcColor = strHighLightLrcColor;
        this.strAddSongBtColor = strAddSongBtColor;
        this.strRequestMikeBtColor = strRequestMikeBtColor;
        this.strJoinMemberBtColor = strJoinMemberBtColor;
        this.strRequestMikeTxtColor = strRequestMikeTxtColor;
        this.strAddedSongBtColor = strAddedSongBtColor;
        this.strAddedSongTxtColor = strAddedSongTxtColor;
        this.strReadyLrcColor = strReadyLrcColor;
        this.strSongPostBtColor = strSongPostBtColor;
        this.strSongPostTxtColor = strSongPostTxtColor;
        this.strVideoBgColor = strVideoBgColor;
        this.strMikeRegionBtColor = strMikeRegionBtColor;
        this.strMikeRegionBgColor = strMikeRegionBgColor;
        this.strGiftBtColor = strGiftBtColor;
        this.strGiftBtRsc = strGiftBtRsc;
        this.strAddSongBtRsc = strAddSongBtRsc;
        this.strSongScoreLevelRsc = strSongScoreLevelRsc;
        this.strAddedSongBtRsc = strAddedSongBtRsc;
        this.eResourceFileType = eResourceFileType;
        this.eDefaultStageLogic = eDefaultStageLogic;
    }

	/**
	 * Overwrites every field. The strings come from _is.y and the ints from _is.e, each called
	 * with the field's number and false. For a record written by writeTo to land back in the same
	 * fields, the numbers here must equal the ones writeTo uses.
	 */
	@Override
	public void readFrom(c_2 _is) {
		// The strings take numbers 0 to 22 in the order they are declared, so strPriviNixMid is 0 and
		// strAddedSongBtRsc is 22.
		this.strPriviNixMid = _is.y(0, false);
		// Number 1 must stay paired with strBackGroundResource. Reusing 0 here would fill two
		// fields from the same entry and leave entry 1 unread.
		this.strBackGroundResource = _is.y(1, false);
		this.strKtvStageResource = _is.y(2, false);
		this.strKtvBackGroundResource = _is.y(3, false);
		this.strNormalLrcColor = _is.y(4, false);
		this.strHighLightLrcColor = _is.y(5, false);
		this.strAddSongBtColor = _is.y(6, false);
		this.strRequestMikeBtColor = _is.y(7, false);
		this.strJoinMemberBtColor = _is.y(8, false);
		this.strRequestMikeTxtColor = _is.y(9, false);
		this.strAddedSongBtColor = _is.y(10, false);
		this.strAddedSongTxtColor = _is.y(11, false);
		this.strReadyLrcColor = _is.y(12, false);
        // Numbers run on from 13 to 22 with no gap, matching writeTo's 13 to 22 one for one.
        this.strSongPostBtColor = _is.y(13, false);
        this.strSongPostTxtColor = _is.y(14, false);
        this.strVideoBgColor = _is.y(15, false);
        this.strMikeRegionBtColor = _is.y(16, false);
        this.strMikeRegionBgColor = _is.y(17, false);
        this.strGiftBtColor = _is.y(18, false);
        this.strGiftBtRsc = _is.y(19, false);
        this.strAddSongBtRsc = _is.y(20, false);
        this.strSongScoreLevelRsc = _is.y(21, false);
        // This is the last string, as 22. The reads that follow switch to the int form.
        this.strAddedSongBtRsc = _is.y(22, false);
        // The int fields come after the strings, as 23 and 24. Unlike the string reads, the
        // field's present value is passed to _is.e as well as the number. What the instance held
        // before readFrom is therefore part of this call's input.
        this.eResourceFileType = _is.e(this.eResourceFileType, 23, false);
		// This is the highest number in the record, and it matches the final call in writeTo.
		this.eDefaultStageLogic = _is.e(this.eDefaultStageLogic, 24, false);
	}

	/**
	 * Emits each string under the same number readFrom uses, then both ints. Calls go in ascending
	 * number order, 0 to 24. A string that is null is skipped rather than passed to _os.m.
	 */
	@Override
	public void writeTo(d_2 _os) {
		// This check keeps a null string away from _os.m. An empty string is not null, so any
		// field still at its "" default is written all the same.
		if (null != this.strPriviNixMid) {
			_os.m(this.strPriviNixMid, 0);
		}
		// Worked case: after the one-argument constructor with null, number 0 is skipped here, but
		// number 1 still holds "" and is written. Each guard affects only its own number.
		if (null != this.strBackGroundResource) {
			_os.m(this.strBackGroundResource, 1);
		}
		if (null != this.strKtvStageResource) {
			_os.m(this.strKtvStageResource, 2);
		}
		if (null != this.strKtvBackGroundResource) {
			_os.m(this.strKtvBackGroundResource, 3);
		}
		if (null != this.strNormalLrcColor) {
			_os.m(this.strNormalLrcColor, 4);
		}
		if (null != this.strHighLightLrcColor) {
			_os.m(this.strHighLightLrcColor, 5);
		}
		if (null != this.strAddSongBtColor) {
			_os.m(this.strAddSongBtColor, 6);
		}
		if (null != this.strRequestMikeBtColor) {
			_os.m(this.strRequestMikeBtColor, 7);
		}
		if (null != this.strJoinMemberBtColor) {
			_os.m(this.strJoinMemberBtColor, 8);
		}
		if (null != this.strRequestMikeTxtColor) {
			_os.m(this.strRequestMikeTxtColor, 9);
		}
		if (null != this.strAddedSongBtColor) {
			_os.m(this.strAddedSongBtColor, 10);
		}
		if (null != this.strAddedSongTxtColor) {
			_os.m(this.strAddedSongTxtColor, 11);
		}
		if (null != this.strReadyLrcColor) {
			_os.m(this.strReadyLrcColor, 12);
		}
        if (null != this.strSongPostBtColor) {
            _os.m(this.strSongPostBtColor, 13);
        }
        if (null != this.strSongPostTxtColor) {
            _os.m(this.strSongPostTxtColor, 14);
        }
        if (null != this.strVideoBgColor) {
            _os.m(this.strVideoBgColor, 15);
        }
        if (null != this.strMikeRegionBtColor) {
            _os.m(this.strMikeRegionBtColor, 16);
        }
        if (null != this.strMikeRegionBgColor) {
            _os.m(this.strMikeRegionBgColor, 17);
        }
        if (null != this.strGiftBtColor) {
            _os.m(this.strGiftBtColor, 18);
        }
        if (null != this.strGiftBtRsc) {
            _os.m(this.strGiftBtRsc, 19);
        }
        if (null != this.strAddSongBtRsc) {
            _os.m(this.strAddSongBtRsc, 20);
        }
        if (null != this.strSongScoreLevelRsc) {
            _os.m(this.strSongScoreLevelRsc, 21);
        }
        // This is the last guarded string, number 22. Every number above it belongs to an int
        // field.
        if (null != this.strAddedSongBtRsc) {
            _os.m(this.strAddedSongBtRsc, 22);
        }
        // There is no null check because an int cannot be null. Numbers 23 and 24 appear in every
        // output, as 0 when never set.
        _os.i(this.eResourceFileType, 23);
		_os.i(this.eDefaultStageLogic, 24);
	}
}
