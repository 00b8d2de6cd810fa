/*
 * Holds one lucky ball draw record and encodes it in the tagged JCE binary format. The record has
 * three string ids, sender and gift numbers, and four time values. Each field has a fixed tag from
 * 0 to 10 in declaration order. writeTo and readFrom use the same numbering, and changing a number
 * breaks decoding of data written by the other side. No value is derived or checked here, so
 * counts, prices and timestamps pass through exactly as set.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DrawLuckyBall extends JceStruct
{
	private static final long serialVersionUID = 0;
	/**
	 * The string ids start as empty strings rather than null, so a default-built instance writes
	 * all three string tags.
	 */
	public String strLuckyBallId = "";
	
	public String strRoomId = "";
	
	public String strShowId = "";
	
	public long uSenderUid = 0L;
	
	public long uGiftId = 0L;
	
	public long uGiftPrice = 0L;
	
	public long uGiftNum = 0L;
	
	public long uCreatedTimestamp = 0L;
	
	public long uStartedTimestamp = 0L;
	
	/**
	 * Stored as given, and nothing here counts down or compares it with the other timestamps.
	 */
	public long uCountDownSeconds = 0L;
	
	public long uDrewTimestamp = 0L;
	
	/**
	 * The constructors form a chain of prefixes in tag order: each sets the first n fields and
	 * leaves the rest at their defaults. For example, the three-argument form sets the three ids
	 * and leaves every long at 0.
	 */
	public DrawLuckyBall()
	{
	}

	public DrawLuckyBall( String strLuckyBallId )
	{
		this.strLuckyBallId = strLuckyBallId;
	}

	public DrawLuckyBall( String strLuckyBallId, String strRoomId )
	{
		this.strLuckyBallId = strLuckyBallId;
		this.strRoomId = strRoomId;
	}

	public DrawLuckyBall( String strLuckyBallId, String strRoomId, String strShowId )
	{
		this.strLuckyBallId = strLuckyBallId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
	}

	public DrawLuckyBall( String strLuckyBallId, String strRoomId, String strShowId, long uSenderUid )
	{
		this.strLuckyBallId = strLuckyBallId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uSenderUid = uSenderUid;
	}

	public DrawLuckyBall( String strLuckyBallId, String strRoomId, String strShowId, long uSenderUid, long uGiftId )
	{
		this.strLuckyBallId = strLuckyBallId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uSenderUid = uSenderUid;
		this.uGiftId = uGiftId;
	}

	public DrawLuckyBall( String strLuckyBallId, String strRoomId, String strShowId, long uSenderUid, long uGiftId, long uGiftPrice )
	{
		this.strLuckyBallId = strLuckyBallId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uSenderUid = uSenderUid;
		this.uGiftId = uGiftId;
		this.uGiftPrice = uGiftPrice;
	}

	public DrawLuckyBall( String strLuckyBallId, String strRoomId, String strShowId, long uSenderUid, long uGiftId, long uGiftPrice, long uGiftNum )
	{
		this.strLuckyBallId = strLuckyBallId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uSenderUid = uSenderUid;
		this.uGiftId = uGiftId;
		this.uGiftPrice = uGiftPrice;
		this.uGiftNum = uGiftNum;
	}

	public DrawLuckyBall( String strLuckyBallId, String strRoomId, String strShowId, long uSenderUid, long uGiftId, long uGiftPrice, long uGiftNum, long uCreatedTimestamp )
	{
		this.strLuckyBallId = strLuckyBallId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uSenderUid = uSenderUid;
		this.uGiftId = uGiftId;
		this.uGiftPrice = uGiftPrice;
		this.uGiftNum = uGiftNum;
		this.uCreatedTimestamp = uCreatedTimestamp;
	}

	public DrawLuckyBall( String strLuckyBallId, String strRoomId, String strShowId, long uSenderUid, long uGiftId, long uGiftPrice, long uGiftNum, long uCreatedTimestamp, long uStartedTimestamp )
	{
		this.strLuckyBallId = strLuckyBallId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uSenderUid = uSenderUid;
		this.uGiftId = uGiftId;
		this.uGiftPrice = uGiftPrice;
		this.uGiftNum = uGiftNum;
		this.uCreatedTimestamp = uCreatedTimestamp;
		this.uStartedTimestamp = uStartedTimestamp;
	}

	public DrawLuckyBall( String strLuckyBallId, String strRoomId, String strShowId, long uSenderUid, long uGiftId, long uGiftPrice, long uGiftNum, long uCreatedTimestamp, long uStartedTimestamp, long uCountDownSeconds )
	{
		this.strLuckyBallId = strLuckyBallId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uSenderUid = uSenderUid;
		this.uGiftId = uGiftId;
		this.uGiftPrice = uGiftPrice;
		this.uGiftNum = uGiftNum;
		this.uCreatedTimestamp = uCreatedTimestamp;
		this.uStartedTimestamp = uStartedTimestamp;
		this.uCountDownSeconds = uCountDownSeconds;
	}

	public DrawLuckyBall( String strLuckyBallId, String strRoomId, String strShowId, long uSenderUid, long uGiftId, long uGiftPrice, long uGiftNum, long uCreatedTimestamp, long uStartedTimestamp, long uCountDownSeconds, long uDrewTimestamp )
	{
		this.strLuckyBallId = strLuckyBallId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uSenderUid = uSenderUid;
		this.uGiftId = uGiftId;
		this.uGiftPrice = uGiftPrice;
		this.uGiftNum = uGiftNum;
		this.uCreatedTimestamp = uCreatedTimestamp;
		this.uStartedTimestamp = uStartedTimestamp;
		this.uCountDownSeconds = uCountDownSeconds;
		this.uDrewTimestamp = uDrewTimestamp;
	}

	/**
	 * Reads every tag as optional. For each long, the current value is passed in as the fallback,
	 * so a tag missing from the input leaves that field as it was before the call instead of
	 * failing.
	 */
	@Override
	public void readFrom( JceInputStream _is )
	{
		// String tags get no fallback argument, so whatever readString yields for an absent tag
		// replaces the current id.
		this.strLuckyBallId = _is.readString( 0, false );
		this.strRoomId = _is.readString( 1, false );
		this.strShowId = _is.readString( 2, false );
		this.uSenderUid = _is.read( this.uSenderUid, 3, false );
		this.uGiftId = _is.read( this.uGiftId, 4, false );
		this.uGiftPrice = _is.read( this.uGiftPrice, 5, false );
		this.uGiftNum = _is.read( this.uGiftNum, 6, false );
		this.uCreatedTimestamp = _is.read( this.uCreatedTimestamp, 7, false );
		this.uStartedTimestamp = _is.read( this.uStartedTimestamp, 8, false );
		this.uCountDownSeconds = _is.read( this.uCountDownSeconds, 9, false );
		this.uDrewTimestamp = _is.read( this.uDrewTimestamp, 10, false );
	}

	@Override
	public void writeTo( JceOutputStream _os )
	{
		// A null id is skipped rather than written, so that tag is absent from the output and a
		// reader falls back as readFrom describes.
		if (this.strLuckyBallId != null) {
			_os.write(this.strLuckyBallId, 0);
		}
		if (this.strRoomId != null) {
			_os.write(this.strRoomId, 1);
		}
		if (this.strShowId != null) {
			_os.write(this.strShowId, 2);
		}
		// Long fields are written unconditionally, zero included, so tags 3 to 10 are present in
		// every output this method completes.
		_os.write(this.uSenderUid, 3);
		_os.write(this.uGiftId, 4);
		_os.write(this.uGiftPrice, 5);
		_os.write(this.uGiftNum, 6);
		_os.write(this.uCreatedTimestamp, 7);
		_os.write(this.uStartedTimestamp, 8);
		_os.write(this.uCountDownSeconds, 9);
		_os.write(this.uDrewTimestamp, 10);
	}
}
