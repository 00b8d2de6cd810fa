/*
 * Carries one int id under JCE tag 0; readFrom keeps the current id when tag 0 is missing.
 */
package garverel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RankSvrTimerCallbackReq extends JceStruct
{
	public RankSvrTimerCallbackReq()
	{
		this.id = 0;
	}

	public int id;

	public RankSvrTimerCallbackReq(int id)
	{
		this.id = id;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(id, 0);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.id = _is.read(id, 0, false);
	}
}
