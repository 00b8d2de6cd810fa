/*
 * Returns an overall result code and message plus a list of SourceResponseInfo entries, under JCE
 * tags 0 to 2.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SourceResponse extends JceStruct
{
	//结果码
	public int iRes;
	//描述
	public String strMsg;
	//各账号对应的结果信息
	public ArrayList<SourceResponseInfo> vecnfos;

	public SourceResponse()
	{
		iRes = 0;
		strMsg = "";
		vecnfos = null;
	}

	public SourceResponse(int iRes_, String strMsg_, ArrayList<SourceResponseInfo> vecnfos_)
	{
		iRes = iRes_;
		strMsg = strMsg_;
		vecnfos = vecnfos_;
	}

	/**
	 * A single default SourceResponseInfo tells the reader to decode tag 2 as a list of that
	 * struct.
	 */
	public static ArrayList<SourceResponseInfo> cache_vecnfos = new ArrayList();
	static
	{
		SourceResponseInfo info = new SourceResponseInfo();

		cache_vecnfos.add(info);
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.iRes = inputStream.read(this.iRes, 0, false);

		this.strMsg = inputStream.readString(1, false);

		this.vecnfos = ((ArrayList)inputStream.read(cache_vecnfos, 2, false));
	}

	/**
	 * iRes always goes out; a null message or a null list removes tag 1 or tag 2 from the output.
	 */
	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		outputStream.write(this.iRes, 0);
		if (this.strMsg != null) {
			outputStream.write(this.strMsg, 1);
		}
		if (this.vecnfos != null) {
			outputStream.write(this.vecnfos, 2);
		}
	}
}
