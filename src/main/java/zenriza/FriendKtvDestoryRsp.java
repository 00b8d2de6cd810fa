/*
 * Wraps only a room id, as JCE tag 0, for the reply to a friend KTV room teardown. writeTo leaves
 * the tag out when the id is null, and readFrom does not require it.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvDestoryRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strRoomId;

	public FriendKtvDestoryRsp()
	{
		this.strRoomId = "";
		
	}
	public FriendKtvDestoryRsp( String strRoomId )
	{
		this.strRoomId = strRoomId;
	}
	@Override
	public void readFrom( JceInputStream _os )
	{
		this.strRoomId = _os.readString( 0, false );
	}
	@Override
	public void writeTo( JceOutputStream _os )
	{
		if ( null != this.strRoomId )
		{
			_os.write( this.strRoomId, 0 );
		}
	}

}
