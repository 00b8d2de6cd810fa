/*
 * Maps four string fields to JCE tags 0 to 3 in declaration order. The constructors fill the
 * fields left to right and leave the rest as empty strings; readFrom reads the four tags in
 * increasing order, and writeTo emits only the non-null fields, in the same order.
 */
package bravenex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ResourceInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strId = "";
	public String strLink = "";
	public String strMd5 = "";
	public String strVersion = "";

	public ResourceInfo()
	{
	}

	/**
	 * ResourceInfo("a") gives strId "a" and the other three fields "", the same values the field
	 * initializers give.
	 */
	public ResourceInfo(String strId)
	{
		this.strLink = "";
		this.strMd5 = "";
		this.strVersion = "";
		this.strId = strId;
	}

	public ResourceInfo(String strId, String strLink)
	{
		this.strMd5 = "";
		this.strVersion = "";
		this.strId = strId;
		this.strLink = strLink;
	}

	public ResourceInfo(String strId, String strLink, String strMd5)
	{
		this.strVersion = "";
		this.strId = strId;
		this.strLink = strLink;
		this.strMd5 = strMd5;
	}

	public ResourceInfo(String strId, String strLink, String strMd5, String strVersion)
	{
		this.strId = strId;
		this.strLink = strLink;
		this.strMd5 = strMd5;
		this.strVersion = strVersion;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.strId = jceInputStream.readString(0, false);
		this.strLink = jceInputStream.readString(1, false);
		this.strMd5 = jceInputStream.readString(2, false);
		this.strVersion = jceInputStream.readString(3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		// A null field is left out rather than written, so its tag is missing from the output.
		if (this.strId != null)
		{
			jceOutputStream.write(this.strId, 0);
		}
		if (this.strLink != null)
		{
			jceOutputStream.write(this.strLink, 1);
		}
		if (this.strMd5 != null)
		{
			jceOutputStream.write(this.strMd5, 2);
		}
		if (this.strVersion != null)
		{
			jceOutputStream.write(this.strVersion, 3);
		}
	}
}
