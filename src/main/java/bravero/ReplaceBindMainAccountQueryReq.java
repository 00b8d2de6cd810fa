/*
 * Query request that carries an app id at JCE tag 0 and a main account uid at tag 1. The record
 * returned in ReplaceBindMainAccountQueryRsp uses the same two ids at the same tags.
 */
package bravero;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ReplaceBindMainAccountQueryReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	
	public long uiAppId = 0L;
	public long lMainUid = 0L;
	
	public ReplaceBindMainAccountQueryReq()
	{
	}
	
	public ReplaceBindMainAccountQueryReq(long uiAppId)
	{
		this.uiAppId = uiAppId;
	}
	
	public ReplaceBindMainAccountQueryReq(long uiAppId, long lMainUid)
	{
		this.uiAppId = uiAppId;
		this.lMainUid = lMainUid;
	}
	
	@Override
	public void readFrom(JceInputStream _is)
	{
		// Both reads are optional and fall back to the current field value, so absent tags leave
		// the zero initializers in place.
		this.uiAppId = _is.read(this.uiAppId, 0, false);
		this.lMainUid = _is.read(this.lMainUid, 1, false);
	}
	
	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.uiAppId, 0);
		_os.write(this.lMainUid, 1);
	}
}
