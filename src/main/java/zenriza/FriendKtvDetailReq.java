/*
 * Requests details of a friend KTV room, sending the room id as JCE tag 0 and the number uMask as
 * tag 1.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvDetailReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strRoomId;
	public long uMask;

	public FriendKtvDetailReq()
	{
		this.strRoomId = "";
		this.uMask = 0;
		
	}
	public FriendKtvDetailReq( String strRoomId )
	{
		this.uMask = 0;

		this.strRoomId = strRoomId;
	}
	public FriendKtvDetailReq( String strRoomId, long uMask )
	{
		this.strRoomId = strRoomId;
		this.uMask = uMask;
	}
	/**
	 * uMask passes its current value as the default, so a missing tag 1 leaves it unchanged.
	 * writeTo always writes it, even when it is 0.
	 */
	@Override
	public void readFrom( JceInputStream _os )
	{
		this.strRoomId = _os.readString( 0, false );
		this.uMask = _os.read( this.uMask, 1, false );
	}
	@Override
	public void writeTo( JceOutputStream _os )
	{
		if ( null != this.strRoomId )
		{
			_os.write( this.strRoomId, 0 );
		}
		_os.write( this.uMask, 1 );
	}

}
