/*
 * Carries an int result at tag 0 and a String msg at tag 1 as a JceStruct that writes and reads
 * both fields by tag.
 */
package zallebex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ExitUnionRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public int result;
	public String msg;

	public ExitUnionRsp()
	{
		this.result = 0;

		this.msg = "";
	}

	public ExitUnionRsp(int result)
	{
		this.msg = "";

		this.result = result;
	}

	public ExitUnionRsp(int result, String msg) {
		this.result = result;

		this.msg = msg;
	}

	@Override
	public void readFrom(c_2 jceinputstream) {
		this.result = jceinputstream.e(this.result, 0, false);

		this.msg = jceinputstream.y(1, false);
	}

	@Override
	public void writeTo(d_2 jceoutputstream) {
		jceoutputstream.i(this.result, 0);
		// A null msg is left out of the stream, so only tag 0 for result is written.
		if (this.msg != null)
			jceoutputstream.m(this.msg, 1);
	}
}
