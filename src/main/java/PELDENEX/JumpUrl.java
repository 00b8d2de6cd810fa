/*
 * Carries one general link string, two further platform-specific link strings and a boolean flag,
 * mapping them to JCE tags 0 to 3 through readFrom and writeTo. Constructors fill fields in
 * declaration order and leave the unset strings empty and the flag true.
 */
package PELDENEX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class JumpUrl extends JceStruct
{
	private static final long serialVersionUID = 0L;

    public boolean bIsUnite;
    public String strJumpUrl;
    public String strIosJumpUrl;
    public String strAndroidJumpUrl;

	public JumpUrl()
	{
		this.bIsUnite = true;
		this.strJumpUrl = "";
		this.strIosJumpUrl = "";
		this.strAndroidJumpUrl = "";
	}

	public JumpUrl(boolean bIsUnite)
	{
		this.strJumpUrl = "";
		this.strIosJumpUrl = "";
		this.strAndroidJumpUrl = "";
		this.bIsUnite = bIsUnite;
	}

	public JumpUrl(boolean bIsUnite, String strJumpUrl)
	{
		this.strIosJumpUrl = "";
		this.strAndroidJumpUrl = "";
		this.bIsUnite = bIsUnite;
		this.strJumpUrl = strJumpUrl;
	}

	public JumpUrl(boolean bIsUnite, String strJumpUrl, String strIosJumpUrl)
	{
		this.strAndroidJumpUrl = "";
		this.bIsUnite = bIsUnite;
		this.strJumpUrl = strJumpUrl;
		this.strIosJumpUrl = strIosJumpUrl;
	}

	public JumpUrl(boolean bIsUnite, String strJumpUrl, String strIosJumpUrl, String strAndroidJumpUrl)
	{
		this.bIsUnite = bIsUnite;
		this.strJumpUrl = strJumpUrl;
		this.strIosJumpUrl = strIosJumpUrl;
		this.strAndroidJumpUrl = strAndroidJumpUrl;
	}

	@Override
	public void readFrom(JceInputStream __jceis)
	{
		// Only the flag passes its current value as a fallback; the strings are read by tag alone,
		// so a missing tag does not preserve their previous contents.
		this.bIsUnite = __jceis.read(this.bIsUnite, 0, false);
		this.strJumpUrl = __jceis.readString(1, false);
		this.strIosJumpUrl = __jceis.readString(2, false);
		this.strAndroidJumpUrl = __jceis.readString(3, false);
	}

	@Override
	public void writeTo(JceOutputStream __jceos)
	{
		__jceos.write(this.bIsUnite, 0);
		// A null string is skipped, leaving its tag absent, but the empty strings set by the
		// constructors are non-null and are still written.
		if (this.strJumpUrl != null)
			__jceos.write(this.strJumpUrl, 1);
		if (this.strIosJumpUrl != null)
			__jceos.write(this.strIosJumpUrl, 2);
		if (this.strAndroidJumpUrl != null)
			__jceos.write(this.strAndroidJumpUrl, 3);
	}

}
