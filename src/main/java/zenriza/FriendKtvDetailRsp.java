/*
 * Carries one FriendKtvRoomGroupSummary as JCE tag 0 for a room detail reply. readFrom uses the
 * static cache_stGroupSumm only to learn the type to decode, and writeTo omits the tag when the
 * summary is null.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvDetailRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public FriendKtvRoomGroupSummary stGroupSumm;

	public FriendKtvDetailRsp()
	{
		this.stGroupSumm = null;
		
	}
	public FriendKtvDetailRsp( FriendKtvRoomGroupSummary stGroupSumm )
	{
		this.stGroupSumm = stGroupSumm;
	}
	@Override
	public void readFrom( JceInputStream _os )
	{
		this.stGroupSumm = (FriendKtvRoomGroupSummary) _os.read( cache_stGroupSumm, 0, false );
	}
	@Override
	public void writeTo( JceOutputStream _os )
	{
		if ( null != this.stGroupSumm )
		{
			_os.write( this.stGroupSumm, 0 );
		}
	}

	public static FriendKtvRoomGroupSummary cache_stGroupSumm;
	static 
	{
		cache_stGroupSumm = new FriendKtvRoomGroupSummary();
	}
}
