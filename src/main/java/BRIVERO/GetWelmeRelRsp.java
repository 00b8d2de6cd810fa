package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetWelmeRelRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	
	public String tailname = ""; //尾巴字符

	public GetWelmeRelRsp()
	{
	}

	public GetWelmeRelRsp(String tailname)
	{
		this.tailname = tailname;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		tailname = _is.readString(0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// A null tailname writes nothing, so an encoded response can be empty.
		if (null != tailname)
		{
			_os.write(tailname, 0);
		}
	}
}
