/*
 * Encodes a status code, a uin and a timestamp as a JCE struct under tags 0, 1 and 2. Each shorter
 * constructor sets only the leading fields and leaves the rest at zero, so SNInfo(5) has status 5
 * with uin and timestamp 0.
 */
package melrinor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SNInfo extends JceStruct
{

	private static final long serialVersionUID = 0L;
	public int status;
	public long uin;
	public long timestamp;

	public SNInfo()
	{
		status = 0;
		uin = 0L;
		timestamp = 0L;
	}


	public SNInfo(int status)
	{
		uin = 0L;
		timestamp = 0L;
		this.status = status;
	}


	public SNInfo(int status, long uin)
	{
		timestamp = 0L;
		this.status = status;
		this.uin = uin;
	}


	public SNInfo(int status, long uin, long timestamp)
	{
		this.status = status;
		this.uin = uin;
		this.timestamp = timestamp;
	}


	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		status = jceInputStream.read(status, 0, false);
		uin = jceInputStream.read(uin, 1, false);
		timestamp = jceInputStream.read(timestamp, 2, false);
	}


	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		// All three fields are primitives, so writeTo writes every one of them.
		jceOutputStream.write(status, 0);
		jceOutputStream.write(uin, 1);
		jceOutputStream.write(timestamp, 2);
	}

}
