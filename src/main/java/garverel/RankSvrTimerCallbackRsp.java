/*
 * Carries one int id under JCE tag 0, encoded and decoded symmetrically; a missing tag leaves the
 * current id unchanged.
 */
package garverel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RankSvrTimerCallbackRsp extends JceStruct
{
	public RankSvrTimerCallbackRsp()
	{
		this.id = 0;
	}

	public int id;

	public RankSvrTimerCallbackRsp(int id)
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
