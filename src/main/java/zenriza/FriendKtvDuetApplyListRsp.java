/*
 * Returns a list of FriendKtvDuetUserInfo as JCE tag 0 for a duet application list query. writeTo
 * skips a null list, and readFrom needs the static cache_vctUserInfo to know the element type.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class FriendKtvDuetApplyListRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public ArrayList<FriendKtvDuetUserInfo> vctUserInfo;

	public FriendKtvDuetApplyListRsp()
	{
		this.vctUserInfo = null;
		
	}
	public FriendKtvDuetApplyListRsp( ArrayList<FriendKtvDuetUserInfo> vctUserInfo )
	{
		this.vctUserInfo = vctUserInfo;
	}
	@Override
	public void readFrom( JceInputStream _os )
	{
		this.vctUserInfo = (ArrayList<FriendKtvDuetUserInfo>) _os.read( cache_vctUserInfo, 0, false );
	}
	@Override
	public void writeTo( JceOutputStream _os )
	{
		if ( null != this.vctUserInfo )
		{
			_os.write( this.vctUserInfo, 0 );
		}
	}

	/**
	 * Public, static and shared by every instance, so replacing it affects all later reads.
	 */
	public static ArrayList<FriendKtvDuetUserInfo> cache_vctUserInfo;
	static 
	{
		// The single default element is there so readFrom can see which element type to decode.
		cache_vctUserInfo = new ArrayList<FriendKtvDuetUserInfo>();
		FriendKtvDuetUserInfo userInfo = new FriendKtvDuetUserInfo();
		cache_vctUserInfo.add( userInfo );
	}
}
