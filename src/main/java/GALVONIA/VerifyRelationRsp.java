/*
 * Holds one byte flag and moves it through JCE tag 0, reading it back as a required field.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class VerifyRelationRsp extends JceStruct
{

	public VerifyRelationRsp()
	{
		flag = 0;
	}

	public VerifyRelationRsp(byte flag)
	{
		this.flag = 0;
		this.flag = flag;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream)
	{
		// The read is required, so a stream without tag 0 fails to decode instead of leaving flag
		// at 0.
		flag = jceinputstream.read(flag, 0, true);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream)
	{
		jceoutputstream.write(flag, 0);
	}

	public byte flag;

	private static final long serialVersionUID = 0L;

}
