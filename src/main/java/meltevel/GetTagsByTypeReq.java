/*
 * Requests tags of one type, identified by a long at JCE tag 0 that is always written; a missing
 * tag on read keeps the current value, which is 0 on a new object.
 */
package meltevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetTagsByTypeReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uTypeID = 0L;

	public GetTagsByTypeReq() {}

	public GetTagsByTypeReq(long _uTypeID)
	{
		this.uTypeID = _uTypeID;
	}

	@Override
	public void readFrom(JceInputStream _ois)
	{
		this.uTypeID = _ois.read(this.uTypeID, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _oos)
	{
		_oos.write(this.uTypeID, 0);
	}
}
