/*
 * Request for a user's visitors, serialized as a tagged Jce struct: uid at tag 0 is required,
 * while uVisitorNum at tag 1 and uTs at tag 2 are optional.
 */
package visitor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetVisitorReq extends JceStruct 
{
	private static final long serialVersionUID = 0L;
	public long uid = 0L;
	public long uVisitorNum = 0L;
	public long uTs = 0L;

	public GetVisitorReq() 
	{
	}

	public GetVisitorReq(long uid) 
	{
		this.uid = uid;
	}

	public GetVisitorReq(long uid, long uVisitorNum) 
	{
		this.uid = uid;
		this.uVisitorNum = uVisitorNum;
	}

	public GetVisitorReq(long uid, long uVisitorNum, long uTs) 
	{
		this.uid = uid;
		this.uVisitorNum = uVisitorNum;
		this.uTs = uTs;
	}

	@Override
	public void readFrom(JceInputStream _os) 
	{
		// For an absent optional tag, the field's current value is passed in as the fallback and
		// kept.
		uid = _os.read(uid, 0, true);
		uVisitorNum = _os.read(uVisitorNum, 1, false);
		uTs = _os.read(uTs, 2, false);		
	}

	@Override
	public void writeTo(JceOutputStream _os) 
	{
		_os.write(uid, 0);
		_os.write(uVisitorNum, 1);
		_os.write(uTs, 2);
	}

	
}
