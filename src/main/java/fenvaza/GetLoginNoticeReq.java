/*
 * Models a login notice request as a JCE struct holding an app id, a platform code, a language and
 * an area. writeTo encodes these under tags 0 to 3, and readFrom decodes them from the same tags.
 * Each constructor sets a leading run of the fields and leaves the rest at zero or empty.
 */
package fenvaza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetLoginNoticeReq extends JceStruct
{

	private static final long serialVersionUID = 0L;
	public long uiAppId;
	public int iPlatform;
	public String strLang;
	public String strArea;

	public GetLoginNoticeReq()
	{
		uiAppId = 0L;
		iPlatform = 0;
		strLang = "";
		strArea = "";
	}


	public GetLoginNoticeReq(long ui_AppId)
	{
		iPlatform = 0;
		strLang = "";
		strArea = "";
		uiAppId = ui_AppId;
	}


	public GetLoginNoticeReq(long ui_AppId, int i_Platform)
	{
		strLang = "";
		strArea = "";
		uiAppId = ui_AppId;
		iPlatform = i_Platform;
	}


	public GetLoginNoticeReq(long ui_AppId, int i_Platform, String str_Lang)
	{
		strArea = "";
		uiAppId = ui_AppId;
		iPlatform = i_Platform;
		strLang = str_Lang;
	}


	public GetLoginNoticeReq(long ui_AppId, int i_Platform, String str_Lang, String str_Area)
	{
		uiAppId = ui_AppId;
		iPlatform = i_Platform;
		strLang = str_Lang;
		strArea = str_Area;
	}


	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		// The numeric reads pass the field's current value as the default, so a missing optional
		// tag leaves the field unchanged; the string reads pass no default.
		uiAppId = jceInputStream.read(uiAppId, 0, false);
		iPlatform = jceInputStream.read(iPlatform, 1, false);
		strLang = jceInputStream.readString(2, false);
		strArea = jceInputStream.readString(3, false);
	}


	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		jceOutputStream.write(uiAppId, 0);
		jceOutputStream.write(iPlatform, 1);
		// A null string is skipped, so its tag is absent from the output and a reader treats it as
		// a missing optional field.
		if (strLang != null)
		{
			jceOutputStream.write(strLang, 2);
		}
		if (strArea != null)
		{
			jceOutputStream.write(strArea, 3);
		}
	}

}
