/*
 * Request naming an operator, a list ID and a target status, serialized as JCE tags 0, 1 and 2 in
 * the same order in readFrom and writeTo.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 简介：
 * 处理单审核
 * 字段：
 * strOpUser 操作人
 * lListId 处理单ID
 * emStatus 状态
 */
public final class ListApprovalReq extends JceStruct{
	public String strOpUser = "";
	public long lListId = 0L;
	public int emStatus = 0;

	public ListApprovalReq()
	{
	}

	public ListApprovalReq( String strOpUser, long lListId, int emStatus )
	{
		this.strOpUser = strOpUser;
		this.lListId = lListId;
		this.emStatus = emStatus;
	}

	public static int cache_emStatus;
	@Override
	public void readFrom(JceInputStream _is)
	{
		this.strOpUser = _is.readString(0, false);

		// The current field value is passed as the default, so when tag 1 or 2 is absent the field
		// keeps what it held, 0 for a new instance.
		this.lListId = _is.read( this.lListId, 1, false);

		this.emStatus = _is.read( this.emStatus, 2, false);

	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.strOpUser) {
			_os.write(this.strOpUser, 0);
		} 

		// Numeric fields are always written; only the string is guarded against null.
		_os.write(this.lListId, 1);

		_os.write(this.emStatus, 2);

	}


}
