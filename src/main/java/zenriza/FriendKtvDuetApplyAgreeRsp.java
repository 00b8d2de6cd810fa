/*
 * Carries a single number, uPlaceHold, under JCE tag 255 rather than 0. It is always written and,
 * on read, keeps its current value when that tag is absent.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvDuetApplyAgreeRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uPlaceHold;

	public FriendKtvDuetApplyAgreeRsp()
	{
		this.uPlaceHold = 0;
		
	}
	public FriendKtvDuetApplyAgreeRsp( long uPlaceHold )
	{
		this.uPlaceHold = uPlaceHold;
	}
	@Override
	public void readFrom( JceInputStream _os )
	{
		this.uPlaceHold = _os.read( this.uPlaceHold, 255, false );
	}
	@Override
	public void writeTo( JceOutputStream _os )
	{
		_os.write( this.uPlaceHold, 255 );
	}

}
