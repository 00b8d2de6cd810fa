/*
 * Holds one int on tag 1 as a JCE struct, with tag 0 left empty, so a peer must use tag 1 for this
 * value.
 */
package zennovik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReportRiskUidRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public int unused = 0;

	public ReportRiskUidRsp()
	{
	}

	public ReportRiskUidRsp(int unused)
	{
		this.unused = unused;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		// If tag 1 is absent, the current value stays, which is 0 by default.
		this.unused = inputStream.read(this.unused, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		outputStream.write(this.unused, 1);
	}
}
