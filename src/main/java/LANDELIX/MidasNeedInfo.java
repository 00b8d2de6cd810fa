/*
 * Bundles five string fields and serializes them as tags 1 through 5, with no tag 0; each field is
 * optional on read and written only when non-null. Constructors take a leading run of the fields
 * and set the rest to empty strings, so a field is null only when null is passed in.
 * GiftSongListReq and GiftUgcReq embed it at their tag 6.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MidasNeedInfo extends JceStruct
{
	private static final long serialVersionUID = 0;
	
	public String strPf;
	public String strPfKey;
	public String strSessionId;
	public String strSessionType;
	public String strPayToken;
	
	/**
	 * All-empty defaults mean a default instance still writes all five tags.
	 */
	public MidasNeedInfo()
	{
		this.strPf = "";
		this.strPfKey = "";
		this.strSessionId = "";
		this.strSessionType = "";
		this.strPayToken = "";
	}
	public MidasNeedInfo(String strPf)
	{
		strPfKey = "";
		strSessionId = "";
		strSessionType = "";
		strPayToken = "";
		this.strPf = strPf;
	}
	public MidasNeedInfo(String strPf, String strPfKey)
	{
		strSessionId = "";
		strSessionType = "";
		strPayToken = "";
		this.strPf = strPf;
		this.strPfKey = strPfKey;
	}
	public MidasNeedInfo(String strPf, String strPfKey, String strSessionId)
	{
		strSessionType = "";
		strPayToken = "";
		this.strPf = strPf;
		this.strPfKey = strPfKey;
		this.strSessionId = strSessionId;
	}
	public MidasNeedInfo(String strPf, String strPfKey, String strSessionId, String strSessionType)
	{
		strPayToken = "";
		this.strPf = strPf;
		this.strPfKey = strPfKey;
		this.strSessionId = strSessionId;
		this.strSessionType = strSessionType;
	}
	/**
	 * Full constructor; assigns each argument as given, so a null here makes writeTo leave that
	 * tag out.
	 */
	public MidasNeedInfo(String strPf, String strPfKey, String strSessionId, String strSessionType, String strPayToken)
	{
		this.strPf = strPf;
		this.strPfKey = strPfKey;
		this.strSessionId = strSessionId;
		this.strSessionType = strSessionType;
		this.strPayToken = strPayToken;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		// Tag numbering starts at 1 here, unlike the enclosing requests, which start at 0.
		strPf = jceInputStream.readString(1, false);
		strPfKey = jceInputStream.readString(2, false);
		strSessionId = jceInputStream.readString(3, false);
		strSessionType = jceInputStream.readString(4, false);
		strPayToken = jceInputStream.readString(5, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		// Each string is written only when non-null, mirroring the optional reads in readFrom.
		if (strPf != null)
			jceOutputStream.write(strPf, 1);
		if (strPfKey != null)
			jceOutputStream.write(strPfKey, 2);
		if (strSessionId != null)
			jceOutputStream.write(strSessionId, 3);
		if (strSessionType != null)
			jceOutputStream.write(strSessionType, 4);
		if (strPayToken != null)
			jceOutputStream.write(strPayToken, 5);
	}
}
