/*
 * Wraps a single int result as a JceStruct, written and read at tag 0; the no-argument constructor
 * starts it at 0.
 */
package zallebex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GrantReportRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public int result;

	public GrantReportRsp()
	{
		this.result = 0;
	}

	public GrantReportRsp(int result)
	{
		this.result = result;
	}

	@Override
	public void readFrom(c_2 jceinputstream) {
		this.result = jceinputstream.e(this.result, 0, false);
	}

	@Override
	public void writeTo(d_2 jceoutputstream) {
		jceoutputstream.i(this.result, 0);
	}
}
