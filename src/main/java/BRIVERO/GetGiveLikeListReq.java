package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetGiveLikeListReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	
	public String strUgcid = "";				//ugcid

	public int iNum = 0;						//最大取X条

	public GiveLikePassBack stGiveLikePassBack = null; //透传cookie

	public GetGiveLikeListReq()
	{
	}

	public GetGiveLikeListReq(String strUgcid)
	{
		this.strUgcid = strUgcid;
	}

	public GetGiveLikeListReq(String strUgcid, int iNum)
	{
		this.strUgcid = strUgcid;
		this.iNum = iNum;
	}

	public GetGiveLikeListReq(String strUgcid, int iNum, GiveLikePassBack stGiveLikePassBack)
	{
		this.strUgcid = strUgcid;
		this.iNum = iNum;
		this.stGiveLikePassBack = stGiveLikePassBack;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		strUgcid = _is.readString(0, false);

		iNum = _is.read(iNum, 1, false);

		// The static cache_stGiveLikePassBack tells the stream which struct type to decode for tag
		// 2; it is built when the class loads, before any readFrom can run.
		stGiveLikePassBack = (GiveLikePassBack) _is.read(cache_stGiveLikePassBack, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != strUgcid)
		{
			_os.write(strUgcid, 0);
		}

		_os.write(iNum, 1);

		// With no cookie set, tag 2 is left out of the output.
		if (null != stGiveLikePassBack)
		{
			_os.write(stGiveLikePassBack, 2);
		}
	}
	
	public static GiveLikePassBack cache_stGiveLikePassBack = new GiveLikePassBack();
}
