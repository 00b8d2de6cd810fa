/*
 * Carries the room, show and mike song ids of a duet application as JCE tags 0, 1 and 2.
 * Constructors fill a prefix of these fields and leave the others as empty strings.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvDuetApplyReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strRoomId;
	public String strShowId;
	public String strMikeSongId;

	public FriendKtvDuetApplyReq()
	{
		this.strRoomId = "";
		this.strShowId = "";
		this.strMikeSongId = "";
		
	}
	public FriendKtvDuetApplyReq( String strRoomId )
	{
		this.strShowId = "";
		this.strMikeSongId = "";

		this.strRoomId = strRoomId;
	}
	public FriendKtvDuetApplyReq( String strRoomId, String strShowId )
	{
		this.strMikeSongId = "";

		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
	}
	public FriendKtvDuetApplyReq( String strRoomId, String strShowId, String strMikeSongId )
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.strMikeSongId = strMikeSongId;
	}
	/**
	 * Reads the three tags in ascending order, matching writeTo, and none is required.
	 */
	@Override
	public void readFrom( JceInputStream _os )
	{
		this.strRoomId = _os.readString( 0, false );
		this.strShowId = _os.readString( 1, false );
		this.strMikeSongId = _os.readString( 2, false );
	}
	/**
	 * Each id is written only when non-null, so a null id never reaches the stream under its tag.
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
