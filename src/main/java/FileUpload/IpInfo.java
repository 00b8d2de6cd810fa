/*
 * Pairs an int ip with a short port, carried under tags 0 and 1; writeTo writes both every time.
 */
package FileUpload;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class IpInfo extends JceStruct{

	private static final long serialVersionUID = 0L;

	public int ip = 0;
	/**
	 * A short spans -32768 to 32767, so a port such as 50000 fits only after a cast, as 50000 -
	 * 65536 = -15536.
	 */
	public short port = 0;

	public IpInfo()
	{
	}

	public IpInfo(int ip)
	{
		this.ip = ip;
	}

	public IpInfo(int ip,short port)
	{
		this.ip = ip;
		this.port = port;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.ip = _is.e(this.ip, 0, false);
		this.port = _is.i(this.port, 1, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.i(this.ip, 0);
		_os.p(this.port, 1);
	}

}
