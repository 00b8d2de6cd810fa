/*
 * Holds a room id, uid, show id, reason, operation source and device info for a friend KTV room
 * teardown request, and encodes them as JCE tags 0 to 5. The constructors take a growing prefix of
 * these fields in tag order and default the rest to empty strings and zero. There are no nested
 * structs or collections, so no type caches are needed.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvDestoryReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strRoomId;
	public long uiUid;
	public String strShowId;
	public String strReason;
	public int iOpSource;
	public String strDeviceInfo;

	public FriendKtvDestoryReq()
	{
		this.strRoomId = "";
		this.uiUid = 0;
		this.strShowId = "";
		this.strReason = "";
		this.iOpSource = 0;
		this.strDeviceInfo = "";
		
	}
	/**
	 * Unset fields get the no-arg defaults, so new FriendKtvDestoryReq("r") has uiUid 0 and empty
	 * show id, reason and device info.
	 */
	public FriendKtvDestoryReq( String strRoomId )
	{
		this.uiUid = 0;
		this.strShowId = "";
		this.strReason = "";
		this.iOpSource = 0;
		this.strDeviceInfo = "";

		this.strRoomId = strRoomId;
	}
	public FriendKtvDestoryReq( String strRoomId, long uiUid )
	{
		this.strShowId = "";
		this.strReason = "";
		this.iOpSource = 0;
		this.strDeviceInfo = "";

		this.strRoomId = strRoomId;
		this.uiUid = uiUid;
	}
	public FriendKtvDestoryReq( String strRoomId, long uiUid, String strShowId )
	{
		this.strReason = "";
		this.iOpSource = 0;
		this.strDeviceInfo = "";

		this.strRoomId = strRoomId;
		this.uiUid = uiUid;
		this.strShowId = strShowId;
	}
	public FriendKtvDestoryReq( String strRoomId, long uiUid, String strShowId, String strReason )
	{
		this.iOpSource = 0;
		this.strDeviceInfo = "";

		this.strRoomId = strRoomId;
		this.uiUid = uiUid;
		this.strShowId = strShowId;
		this.strReason = strReason;
	}
	public FriendKtvDestoryReq( String strRoomId, long uiUid, String strShowId, String strReason, int iOpSource )
	{
		this.strDeviceInfo = "";

		this.strRoomId = strRoomId;
		this.uiUid = uiUid;
		this.strShowId = strShowId;
		this.strReason = strReason;
		this.iOpSource = iOpSource;
	}
	public FriendKtvDestoryReq( String strRoomId, long uiUid, String strShowId, String strReason, int iOpSource, String strDeviceInfo )
	{
		this.strRoomId = strRoomId;
		this.uiUid = uiUid;
		this.strShowId = strShowId;
		this.strReason = strReason;
		this.iOpSource = iOpSource;
		this.strDeviceInfo = strDeviceInfo;
	}
	/**
	 * Reads tags 0 to 5 in the same order writeTo writes them, and none is required. uiUid and
	 * iOpSource pass their current values as defaults, so they keep them when their tag is
	 * missing.
	 */
	@Override
	public void readFrom( JceInputStream _os )
	{
		this.strRoomId = _os.readString( 0, false );
		this.uiUid = _os.read( this.uiUid, 1, false );
		this.strShowId = _os.readString( 2, false );
		this.strReason = _os.readString( 3, false );
		this.iOpSource = _os.read( this.iOpSource, 4, false );
		this.strDeviceInfo = _os.readString( 5, false );
	}
	/**
	 * The numeric fields at tags 1 and 4 are always written, while the four strings are written
	 * only when non-null.
	 */
	@Override
	public void writeTo( JceOutputStream _os )
	{
		if ( null != this.strRoomId )
		{
			_os.write( this.strRoomId, 0 );
		}
		_os.write( this.uiUid, 1 );
		if ( null != this.strShowId )
		{
			_os.write( this.strShowId, 2 );
		}
		if ( null != this.strReason )
		{
			_os.write( this.strReason, 3 );
		}
		_os.write( this.iOpSource, 4 );
		if ( null != this.strDeviceInfo )
		{
			_os.write( this.strDeviceInfo, 5 );
		}
	}

}
