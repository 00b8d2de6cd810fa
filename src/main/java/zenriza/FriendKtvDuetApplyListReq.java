/*
 * Names a room, show and mike song by three string ids, sent as JCE tags 0, 1 and 2 when listing
 * duet applications. The constructors fill a prefix of these fields and leave the rest as empty
 * strings.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvDuetApplyListReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strRoomId;
	public String strShowId;
	public String strMikeSongId;

	public FriendKtvDuetApplyListReq()
	{
		this.strRoomId = "";
		this.strShowId = "";
		this.strMikeSongId = "";
		
	}
	public FriendKtvDuetApplyListReq( String strRoomId )
	{
		this.strShowId = "";
		this.strMikeSongId = "";

		this.strRoomId = strRoomId;
	}
	public FriendKtvDuetApplyListReq( String strRoomId, String strShowId )
	{
		this.strMikeSongId = "";

		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
	}
	public FriendKtvDuetApplyListReq( String strRoomId, String strShowId, String strMikeSongId )
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.strMikeSongId = strMikeSongId;
	}
	/**
	 * None of the three tags is required on read, and they are read in the same order writeTo
	 * emits them.
	 */
	@Override
	public void readFrom( JceInputStream _os )
	{
		this.strRoomId = _os.readString( 0, false );
		this.strShowId = _os.readString( 1, false );
		this.strMikeSongId = _os.readString( 2, false );
	}
	/**
	 * Any id set to null is left out of the output, while empty strings are still written.
	 */
	@Override
	public void writeTo( JceOutputStream _os )
	{
		if ( null != this.strRoomId )
		{
			_os.write( this.strRoomId, 0 );
		}
		if ( null != this.strShowId )
		{
			_os.write( this.strShowId, 1 );
		}
		if ( null != this.strMikeSongId )
		{
			_os.write( this.strMikeSongId, 2 );
		}
	}

}
