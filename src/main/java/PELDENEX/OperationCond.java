/*
 * Groups two condition strings and one long value, mapping them to JCE tags 0 to 2. Constructors
 * take the fields in tag order and default the rest to empty strings and 0.
 */
package PELDENEX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class OperationCond extends JceStruct
{
	private static final long serialVersionUID = 0L;

    public String strTargetQua;
    public String strTargetVersion;
    public long uTargetPlat;

	public OperationCond()
	{
		this.strTargetQua = "";
		this.strTargetVersion = "";
		this.uTargetPlat = 0L;
	}

	public OperationCond(String strTargetQua)
	{
		this.strTargetVersion = "";
		this.uTargetPlat = 0L;
		this.strTargetQua = strTargetQua;
	}

	public OperationCond(String strTargetQua, String strTargetVersion)
	{
		this.uTargetPlat = 0L;
		this.strTargetQua = strTargetQua;
		this.strTargetVersion = strTargetVersion;
	}

	public OperationCond(String strTargetQua, String strTargetVersion, long uTargetPlat)
	{
		this.strTargetQua = strTargetQua;
		this.strTargetVersion = strTargetVersion;
		this.uTargetPlat = uTargetPlat;
	}

	@Override
	public void readFrom(JceInputStream __jceis)
	{
		// The strings have no fallback argument, while uTargetPlat passes its current value and
		// keeps it when tag 2 is absent.
		this.strTargetQua = __jceis.readString(0, false);
		this.strTargetVersion = __jceis.readString(1, false);
		this.uTargetPlat = __jceis.read(this.uTargetPlat, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream __jceos)
	{
		// Null strings are left out of the output, so the reader sees no tag 0 or 1; tag 2 is
		// always present.
		if (this.strTargetQua != null)
			__jceos.write(this.strTargetQua, 0);
		if (this.strTargetVersion != null)
			__jceos.write(this.strTargetVersion, 1);
		__jceos.write(this.uTargetPlat, 2);
	}

}
