/*
 * Holds a login notice reply with a notice text and an icon URL, encoded under JCE tags 0 and 1.
 * readFrom reads back the same tags that writeTo uses.
 */
package fenvaza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetLoginNoticeRsp extends JceStruct
{

	private static final long serialVersionUID = 0L;
	public String strNotice;
	public String strIconUrl;

	public GetLoginNoticeRsp()
	{
		strNotice = "";
		strIconUrl = "";
	}


	public GetLoginNoticeRsp(String str_Notice)
	{
		strIconUrl = "";
		strNotice = str_Notice;
	}


	public GetLoginNoticeRsp(String str_Notice, String str_IconUrl)
	{
		strNotice = str_Notice;
		strIconUrl = str_IconUrl;
	}


	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		strNotice = jceInputStream.readString(0, false);
		strIconUrl = jceInputStream.readString(1, false);
	}


	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		// A null field is left out, so its tag does not appear in the encoded struct.
		if (strNotice != null)
		{
			jceOutputStream.write(strNotice, 0);
		}
		if (strIconUrl != null)
		{
			jceOutputStream.write(strIconUrl, 1);
		}
	}

}
