/*
 * Describes one room entry and serializes it as JCE tags 0 to 5, read and written in the same
 * numbering. The entry holds a room id, a user, a room owner, a timestamp, a robot flag and a show
 * id.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class EnterRoomData extends JceStruct
{
	private static final long serialVersionUID = 0;
	public String strRoomId = "";
	
	public long uUid = 0L;
	
	public long uRoomOwner = 0L;
	
	public long uTimeStamp = 0L;
	
	/**
	 * Kept as a long rather than a boolean, so it is written as a number under tag 4, and no range
	 * is checked.
	 */
	public long uIsRobot = 0L;
	
	public String strShowId = "";
	
	/**
	 * Each constructor sets a leading run of fields in tag order, and the fields it does not take
	 * keep their defaults of empty string or 0.
	 */
	public EnterRoomData()
	{
	}

	public EnterRoomData( String strRoomId )
	{
		this.strRoomId = strRoomId;
	}

	public EnterRoomData( String strRoomId, long uUid )
	{
		this.strRoomId = strRoomId;
		this.uUid = uUid;
	}

	public EnterRoomData( String strRoomId, long uUid, long uRoomOwner )
	{
		this.strRoomId = strRoomId;
		this.uUid = uUid;
		this.uRoomOwner = uRoomOwner;
	}

	public EnterRoomData( String strRoomId, long uUid, long uRoomOwner, long uTimeStamp )
	{
		this.strRoomId = strRoomId;
		this.uUid = uUid;
		this.uRoomOwner = uRoomOwner;
		this.uTimeStamp = uTimeStamp;
	}

	public EnterRoomData( String strRoomId, long uUid, long uRoomOwner, long uTimeStamp, long uIsRobot )
	{
		this.strRoomId = strRoomId;
		this.uUid = uUid;
		this.uRoomOwner = uRoomOwner;
		this.uTimeStamp = uTimeStamp;
		this.uIsRobot = uIsRobot;
	}

	public EnterRoomData( String strRoomId, long uUid, long uRoomOwner, long uTimeStamp, long uIsRobot, String strShowId )
	{
		this.strRoomId = strRoomId;
		this.uUid = uUid;
		this.uRoomOwner = uRoomOwner;
		this.uTimeStamp = uTimeStamp;
		this.uIsRobot = uIsRobot;
		this.strShowId = strShowId;
	}

	/**
	 * Long fields fall back to their current values when a tag is missing, while the two strings
	 * take whatever readString returns.
	 */
	@Override
	public void readFrom( JceInputStream _is )
	{
		this.strRoomId = _is.readString( 0, false );
		this.uUid = _is.read( this.uUid, 1, false );
		this.uRoomOwner = _is.read( this.uRoomOwner, 2, false );
		this.uTimeStamp = _is.read( this.uTimeStamp, 3, false );
		this.uIsRobot = _is.read( this.uIsRobot, 4, false );
		this.strShowId = _is.readString( 5, false );
	}

	@Override
	public void writeTo( JceOutputStream _os )
	{
		// Both strings are skipped when null, so tags 0 and 5 can be absent while tags 1 to 4 are
		// written every time.
		if (this.strRoomId != null) {
			_os.write(this.strRoomId, 0);
		}
		_os.write(this.uUid, 1);
		_os.write(this.uRoomOwner, 2);
		_os.write(this.uTimeStamp, 3);
		_os.write(this.uIsRobot, 4);
		if (this.strShowId != null) {
			_os.write(this.strShowId, 5);
		}
	}
}
