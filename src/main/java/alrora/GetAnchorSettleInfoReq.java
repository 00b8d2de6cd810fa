/*
 * Single-anchor request carrying a UIN in tag 0 and an app id in tag 1. Both are always written,
 * and both reads fall back to the current field values. Unlike BatchGetAnchorSettleInfoReq, the
 * UIN comes first here.
 */
package alrora;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetAnchorSettleInfoReq extends JceStruct
{
 	public long uin;
 	public int app_id;

	public GetAnchorSettleInfoReq()
	{
		uin = 0;
		app_id = 0;
	}

	public GetAnchorSettleInfoReq(long uin, int app_id)
	{
		this.uin = uin;
		this.app_id = app_id;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.uin = _is.read(this.uin, 0, false);
		this.app_id = _is.read(this.app_id, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.uin, 0);
		_os.write(this.app_id, 1);
	}
}
