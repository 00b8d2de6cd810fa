package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetWelmeRelReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	
	public String reserved = ""; //预留

	public GetWelmeRelReq()
	{
	}

	public GetWelmeRelReq(String reserved)
	{
		this.reserved = reserved;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Optional, so input without tag 0 still decodes.
		reserved = _is.readString(0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != reserved)
		{
			_os.write(reserved, 0);
		}
	}
}
