/*
 * Response struct with one long, curtime, written to JCE tag 0 and read back from it as optional,
 * so a missing tag leaves the current value.
 */
package WelbeTo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ReportFlowerRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long curtime;

	public ReportFlowerRsp()
	{
		this.curtime = 0L;
	}

	public ReportFlowerRsp(long curtime) {
		this.curtime = curtime;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.curtime = _is.read(this.curtime, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.curtime, 0);
	}
}
