/*
 * Wraps one string id at JCE tag 0 and is embedded at tag 1 of AddVideoCompositeTaskReq. A null id
 * writes no fields at all.
 */
package dallavan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DefaultMaterial extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strUgcID = "";

	public DefaultMaterial()
	{
	}

	public DefaultMaterial(String strUgcID)
	{
		this.strUgcID = strUgcID;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.strUgcID = jceInputStream.readString(0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		if (null != this.strUgcID)
		{
			jceOutputStream.write(this.strUgcID, 0);
		}
	}
}
