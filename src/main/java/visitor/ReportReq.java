/*
 * Report request serialized as a tagged Jce struct holding two user ids, uUid at tag 0 and uOpUid
 * at tag 1; both are required on read and both are always written.
 */
package visitor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ReportReq extends JceStruct 
{
	private static final long serialVersionUID = 0L;
	public long uUid = 0L;
	public long uOpUid = 0L;

	public ReportReq() 
	{
	}

	public ReportReq(long uUid) 
	{
		this.uUid = uUid;
	}

	public ReportReq(long uUid, long uOpUid) 
	{
		this.uUid = uUid;
		this.uOpUid = uOpUid;
	}

	@Override
	public void readFrom(JceInputStream _os) 
	{
		uUid = _os.read(uUid, 0, true);
		uOpUid = _os.read(uOpUid, 1, true);
	}

	@Override
	public void writeTo(JceOutputStream _os) 
	{
		_os.write(uUid, 0);
		_os.write(uOpUid, 1);
	}

	
}
