/*
 * Describes one anchor's profile as a JCE struct of 29 fields under tags 0 to 28: numeric ids,
 * stage, percent, type, group and mask values alongside many strings for names, identity and card
 * details, media lists, signup and contract times, guild joining, avatars and admin. writeTo emits
 * the fields in ascending tag order and readFrom reads them back in the same order. Numeric fields
 * are always encoded, while each string is encoded only when it is not null. Both methods must
 * change together, because a tag mismatch would decode a value into the wrong field.
 */
package pritezo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AcrossQyinAnchorInfo extends JceStruct {
	public static int cache_appID;

	public long lAnchorUin;
	public String strAnchorName;
	public String strAnchorNickName;
	public int iStage;
	public String strIdNo;
	public String strCardNo;
	public String strCardName;
	public String strMvLists;
	public String strLifeImgs;
	public String strSignupTime;
	public String strContractTime;
	public String strReason;
	public int iPercent;
	public String strOracleSiteId;
	public String strPartyId;
	public String strContractNo;
	public String strContractBegin;
	public String strContractEnd;
	public int iAnchorType;
	public int iGid;
	public String strJoinGuildTime;
	public String strAvatars;
	public String strAdminUin;
	public int iAnchorTypeMask;
	public int iLastGuildId;
	public int iFriendLiveType;
	public long lBindQQ;
	public int Sex;
	public int appID;
	/**
	 * Every string starts as the empty string rather than null, so a freshly built record encodes
	 * all 29 tags.
	 */
	public AcrossQyinAnchorInfo() {
		this.lAnchorUin = 0;
		this.strAnchorName = "";
		this.strAnchorNickName = "";
		this.iStage = 0;
		this.strIdNo = "";
		this.strCardNo = "";
		this.strCardName = "";
		this.strMvLists = "";
		this.strLifeImgs = "";
		this.strSignupTime = "";
		this.strContractTime = "";
		this.strReason = "";
		this.iPercent = 0;
		this.strOracleSiteId = "";
		this.strPartyId = "";
		this.strContractNo = "";
		this.strContractBegin = "";
		this.strContractEnd = "";
		this.iAnchorType = 0;
		this.iGid = 0;
		this.strJoinGuildTime = "";
		this.strAvatars = "";
		this.strAdminUin = "";
		this.iAnchorTypeMask = 0;
		this.iLastGuildId = 0;
		this.iFriendLiveType = 0;
		this.lBindQQ = 0;
		this.Sex = 0;
		this.appID = 0;
	}

	/**
	 * Stores the arguments as given; null strings are allowed here and make writeTo omit their
	 * tags.
	 */
	public AcrossQyinAnchorInfo( long lAnchorUin, String strAnchorName, String strAnchorNickName, int iStage, String strIdNo, String strCardNo, String strCardName, String strMvLists, String strLifeImgs, String strSignupTime, String strContractTime, String strReason, int iPercent, String strOracleSiteId, String strPartyId, String strContractNo, String strContractBegin, String strContractEnd, int iAnchorType, int iGid, String strJoinGuildTime, String strAvatars, String strAdminUin, int iAnchorTypeMask, int iLastGuildId, int iFriendLiveType, long lBindQQ, int Sex, int appID ) {
		this.lAnchorUin = lAnchorUin;
		this.strAnchorName = strAnchorName;
		this.strAnchorNickName = strAnchorNickName;
		this.iStage = iStage;
		this.strIdNo = strIdNo;
		this.strCardNo = strCardNo;
		this.strCardName = strCardName;
		this.strMvLists = strMvLists;
		this.strLifeImgs = strLifeImgs;
		this.strSignupTime = strSignupTime;
		this.strContractTime = strContractTime;
		this.strReason = strReason;
		this.iPercent = iPercent;
		this.strOracleSiteId = strOracleSiteId;
		this.strPartyId = strPartyId;
		this.strContractNo = strContractNo;
		this.strContractBegin = strContractBegin;
		this.strContractEnd = strContractEnd;
		this.iAnchorType = iAnchorType;
		this.iGid = iGid;
		this.strJoinGuildTime = strJoinGuildTime;
		this.strAvatars = strAvatars;
		this.strAdminUin = strAdminUin;
		this.iAnchorTypeMask = iAnchorTypeMask;
		this.iLastGuildId = iLastGuildId;
		this.iFriendLiveType = iFriendLiveType;
		this.lBindQQ = lBindQQ;
		this.Sex = Sex;
		this.appID = appID;
	}

	@Override
	public void readFrom( JceInputStream _jis ) {
		// Tags must stay in step with writeTo. A new field needs the same new tag, 29 or above, in
		// both methods; renumbering existing tags would make data encoded with the current
		// numbering decode into the wrong fields.
		this.lAnchorUin = _jis.read( this.lAnchorUin, 0, false );
		// String reads take no default argument, so the empty string set by the constructor is not
		// passed as a fallback for a missing tag.
		this.strAnchorName = _jis.readString( 1, false );
		this.strAnchorNickName = _jis.readString( 2, false );
		// Numeric reads pass the current field value as the default, so on a fresh object iStage
		// stays 0 if tag 3 is absent.
		this.iStage = _jis.read( this.iStage, 3, false );
		this.strIdNo = _jis.readString( 4, false );
		this.strCardNo = _jis.readString( 5, false );
		this.strCardName = _jis.readString( 6, false );
		this.strMvLists = _jis.readString( 7, false );
		this.strLifeImgs = _jis.readString( 8, false );
		this.strSignupTime = _jis.readString( 9, false );
		this.strContractTime = _jis.readString( 10, false );
		this.strReason = _jis.readString( 11, false );
		// iPercent is carried as a plain int; no range check or scaling happens in this struct.
		this.iPercent = _jis.read( this.iPercent, 12, false );
		this.strOracleSiteId = _jis.readString( 13, false );
		this.strPartyId = _jis.readString( 14, false );
		this.strContractNo = _jis.readString( 15, false );
		this.strContractBegin = _jis.readString( 16, false );
		this.strContractEnd = _jis.readString( 17, false );
		this.iAnchorType = _jis.read( this.iAnchorType, 18, false );
		this.iGid = _jis.read( this.iGid, 19, false );
		this.strJoinGuildTime = _jis.readString( 20, false );
		this.strAvatars = _jis.readString( 21, false );
		this.strAdminUin = _jis.readString( 22, false );
		// iAnchorTypeMask is read and written as a single int; any bit meaning is left to the code
		// that uses it.
		this.iAnchorTypeMask = _jis.read( this.iAnchorTypeMask, 23, false );
		this.iLastGuildId = _jis.read( this.iLastGuildId, 24, false );
		this.iFriendLiveType = _jis.read( this.iFriendLiveType, 25, false );
		this.lBindQQ = _jis.read( this.lBindQQ, 26, false );
		this.Sex = _jis.read( this.Sex, 27, false );
		this.appID = _jis.read( this.appID, 28, false );
	}

	@Override
	public void writeTo( JceOutputStream _jos ) {
		// Numeric fields are written unconditionally, so zero values still occupy their tags in
		// the output.
		_jos.write( this.lAnchorUin, 0 );
		// Each string is guarded: a null one is skipped, which a reader sees as an absent tag. For
		// example, a null strAnchorName with a non-null nickname yields tags 0 and 2 but no tag 1.
		if ( this.strAnchorName != null )
			_jos.write( this.strAnchorName, 1 );
		if ( this.strAnchorNickName != null )
			_jos.write( this.strAnchorNickName, 2 );
		_jos.write( this.iStage, 3 );
		if ( this.strIdNo != null )
			_jos.write( this.strIdNo, 4 );
		if ( this.strCardNo != null )
			_jos.write( this.strCardNo, 5 );
		if ( this.strCardName != null )
			_jos.write( this.strCardName, 6 );
		if ( this.strMvLists != null )
			_jos.write( this.strMvLists, 7 );
		if ( this.strLifeImgs != null )
			_jos.write( this.strLifeImgs, 8 );
		if ( this.strSignupTime != null )
			_jos.write( this.strSignupTime, 9 );
		if ( this.strContractTime != null )
			_jos.write( this.strContractTime, 10 );
		if ( this.strReason != null )
			_jos.write( this.strReason, 11 );
		_jos.write( this.iPercent, 12 );
		if ( this.strOracleSiteId != null )
			_jos.write( this.strOracleSiteId, 13 );
		if ( this.strPartyId != null )
			_jos.write( this.strPartyId, 14 );
		if ( this.strContractNo != null )
			_jos.write( this.strContractNo, 15 );
		if ( this.strContractBegin != null )
			_jos.write( this.strContractBegin, 16 );
		if ( this.strContractEnd != null )
			_jos.write( this.strContractEnd, 17 );
		_jos.write( this.iAnchorType, 18 );
		_jos.write( this.iGid, 19 );
		if ( this.strJoinGuildTime != null )
			_jos.write( this.strJoinGuildTime, 20 );
		if ( this.strAvatars != null )
			_jos.write( this.strAvatars, 21 );
		if ( this.strAdminUin != null )
			_jos.write( this.strAdminUin, 22 );
		_jos.write( this.iAnchorTypeMask, 23 );
		_jos.write( this.iLastGuildId, 24 );
		_jos.write( this.iFriendLiveType, 25 );
		_jos.write( this.lBindQQ, 26 );
		_jos.write( this.Sex, 27 );
		// appID takes the highest tag, 28, and readFrom also reads it last, so both methods walk
		// the tags in ascending order.
		_jos.write( this.appID, 28 );
	}
}
