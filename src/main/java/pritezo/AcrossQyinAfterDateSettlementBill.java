/*
 * Carries one anchor's per-date settlement record as a JCE struct: a date string, anchor type,
 * group id, anchor uin, six income counters split into normal and special video, audio and friend
 * figures, last guild id, app id and three show lengths. writeTo emits each field under a fixed
 * tag from 0 to 14, and readFrom reads the same tags back in the same ascending order. The two
 * methods, and any peer parsing this struct, must agree on that numbering. All fields are public
 * and mutable, and readFrom overwrites them in place on the receiving object.
 */
package pritezo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AcrossQyinAfterDateSettlementBill extends JceStruct {
	public static int cache_appId;

	public String strDate;
	public int iAnchorType;
	public int iGid;
	public long lAnchorUin;
	public long lNormalVideoIncome;
	public long lNormalAudioIncome;
	public long lNormalFriendIncome;
	public long lSpecialVideoIncome;
	public long lSpecialAudioIncome;
	public long lSpecialFriendIncome;
	public int iLastGuildId;
	public int appId;
	public long lVideoShowLength;
	public long lAudioShowLength;
	public long lFriendShowLength;
	/**
	 * Defaults are zeros and an empty date string rather than null, so a record built this way and
	 * then encoded writes all fifteen tags.
	 */
	public AcrossQyinAfterDateSettlementBill() {
		this.strDate = "";
		this.iAnchorType = 0;
		this.iGid = 0;
		this.lAnchorUin = 0;
		this.lNormalVideoIncome = 0;
		this.lNormalAudioIncome = 0;
		this.lNormalFriendIncome = 0;
		this.lSpecialVideoIncome = 0;
		this.lSpecialAudioIncome = 0;
		this.lSpecialFriendIncome = 0;
		this.iLastGuildId = 0;
		this.appId = 0;
		this.lVideoShowLength = 0;
		this.lAudioShowLength = 0;
		this.lFriendShowLength = 0;
	}

	/**
	 * Stores every argument as given; a null strDate is accepted here and only affects what
	 * writeTo emits.
	 */
	public AcrossQyinAfterDateSettlementBill( String strDate, int iAnchorType, int iGid, long lAnchorUin, long lNormalVideoIncome, long lNormalAudioIncome, long lNormalFriendIncome, long lSpecialVideoIncome, long lSpecialAudioIncome, long lSpecialFriendIncome, int iLastGuildId, int appId, long lVideoShowLength, long lAudioShowLength, long lFriendShowLength ) {
		this.strDate = strDate;
		this.iAnchorType = iAnchorType;
		this.iGid = iGid;
		this.lAnchorUin = lAnchorUin;
		this.lNormalVideoIncome = lNormalVideoIncome;
		this.lNormalAudioIncome = lNormalAudioIncome;
		this.lNormalFriendIncome = lNormalFriendIncome;
		this.lSpecialVideoIncome = lSpecialVideoIncome;
		this.lSpecialAudioIncome = lSpecialAudioIncome;
		this.lSpecialFriendIncome = lSpecialFriendIncome;
		this.iLastGuildId = iLastGuildId;
		this.appId = appId;
		this.lVideoShowLength = lVideoShowLength;
		this.lAudioShowLength = lAudioShowLength;
		this.lFriendShowLength = lFriendShowLength;
	}

	@Override
	public void readFrom( JceInputStream _jis ) {
		// readString takes no default argument, so unlike the numeric reads below, the previous
		// strDate is not offered as a fallback when tag 0 is missing.
		this.strDate = _jis.readString( 0, false );
		// Each numeric read passes the field's current value as the default, so a tag missing from
		// the input leaves that field as it was, for example still 0 after the no-argument
		// constructor.
		this.iAnchorType = _jis.read( this.iAnchorType, 1, false );
		this.iGid = _jis.read( this.iGid, 2, false );
		this.lAnchorUin = _jis.read( this.lAnchorUin, 3, false );
		this.lNormalVideoIncome = _jis.read( this.lNormalVideoIncome, 4, false );
		this.lNormalAudioIncome = _jis.read( this.lNormalAudioIncome, 5, false );
		this.lNormalFriendIncome = _jis.read( this.lNormalFriendIncome, 6, false );
		this.lSpecialVideoIncome = _jis.read( this.lSpecialVideoIncome, 7, false );
		this.lSpecialAudioIncome = _jis.read( this.lSpecialAudioIncome, 8, false );
		this.lSpecialFriendIncome = _jis.read( this.lSpecialFriendIncome, 9, false );
		this.iLastGuildId = _jis.read( this.iLastGuildId, 10, false );
		this.appId = _jis.read( this.appId, 11, false );
		this.lVideoShowLength = _jis.read( this.lVideoShowLength, 12, false );
		this.lAudioShowLength = _jis.read( this.lAudioShowLength, 13, false );
		this.lFriendShowLength = _jis.read( this.lFriendShowLength, 14, false );
	}

	@Override
	public void writeTo( JceOutputStream _jos ) {
		// Only the date can be null; when it is, tag 0 is left out of the output. The long and int
		// fields after it are always written, zeros included, so a bill with all counters at 0
		// still carries tags 1 to 14.
		if ( this.strDate != null )
			_jos.write( this.strDate, 0 );
		_jos.write( this.iAnchorType, 1 );
		_jos.write( this.iGid, 2 );
		_jos.write( this.lAnchorUin, 3 );
		_jos.write( this.lNormalVideoIncome, 4 );
		_jos.write( this.lNormalAudioIncome, 5 );
		_jos.write( this.lNormalFriendIncome, 6 );
		_jos.write( this.lSpecialVideoIncome, 7 );
		_jos.write( this.lSpecialAudioIncome, 8 );
		_jos.write( this.lSpecialFriendIncome, 9 );
		_jos.write( this.iLastGuildId, 10 );
		_jos.write( this.appId, 11 );
		_jos.write( this.lVideoShowLength, 12 );
		_jos.write( this.lAudioShowLength, 13 );
		_jos.write( this.lFriendShowLength, 14 );
	}
}
