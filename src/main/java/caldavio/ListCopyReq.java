/*
 * Copy request giving the operator, the source list ID and the target month as JCE tags 0 to 2.
 * The strings are null-checked before writing while the long ID is always written, so only the
 * strings can be missing from the stream.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 简介：
 * 复制结算单
 * 字段：
 * strOpUser 操作人
 * lListId 要复制的源结算单
 * strMonth 复制到哪个月
 */
public final class ListCopyReq extends JceStruct{
	public String strOpUser = "";
	public long lListId = 0L;
	public String strMonth = "";

	public ListCopyReq()
	{
	}

	public ListCopyReq( String strOpUser, long lListId, String strMonth )
	{
		this.strOpUser = strOpUser;
		this.lListId = lListId;
		this.strMonth = strMonth;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.strOpUser = _is.readString(0, false);

		this.lListId = _is.read( this.lListId, 1, false);

		// The month is kept as a plain string; no format is checked when reading or writing.
		this.strMonth = _is.readString(2, false);

	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.strOpUser) {
			_os.write(this.strOpUser, 0);
		} 

		_os.write(this.lListId, 1);

		if (null != this.strMonth) {
			_os.write(this.strMonth, 2);
		} 

	}


}
