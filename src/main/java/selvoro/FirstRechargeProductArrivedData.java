/*
 * Records a user id, a time value and a product id, serialized as JCE tags 0, 1 and 2 in that
 * order by both writeTo and readFrom.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FirstRechargeProductArrivedData extends JceStruct
{
	private static final long serialVersionUID = 0;
	public long uUid = 0L;
	
	public long uTime = 0L;
	
	public String strProductId = "";
	
	public FirstRechargeProductArrivedData()
	{
	}

	public FirstRechargeProductArrivedData( long uUid )
	{
		this.uUid = uUid;
	}

	public FirstRechargeProductArrivedData( long uUid, long uTime )
	{
		this.uUid = uUid;
		this.uTime = uTime;
	}

	public FirstRechargeProductArrivedData( long uUid, long uTime, String strProductId )
	{
		this.uUid = uUid;
		this.uTime = uTime;
		this.strProductId = strProductId;
	}

	@Override
	public void readFrom( JceInputStream _is )
	{
		this.uUid = _is.read( this.uUid, 0, false );
		this.uTime = _is.read( this.uTime, 1, false );
		// Unlike the two longs, the product id gets no fallback, so the result of readString
		// replaces it even when tag 2 is absent.
		this.strProductId = _is.readString( 2, false );
	}

	@Override
	public void writeTo( JceOutputStream _os )
	{
		_os.write(this.uUid, 0);
		_os.write(this.uTime, 1);
		// A null product id is omitted rather than written, which leaves tag 2 out of the output.
		if (this.strProductId != null) {
			_os.write(this.strProductId, 2);
		}
	}
}
