/*
 * Holds an anchor's CP id and CP name as strings in tags 0 and 1. Each is written only when
 * non-null, and both default to empty strings, so a fresh instance writes both tags.
 */
package alrora;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class LazyContractInfo extends JceStruct
{
	///主播cpID
	public String cpID;
	///主播cp名字
	public String cpName;

	public LazyContractInfo()
	{
		cpID = "";
		cpName = "";
	}

	public LazyContractInfo(String cpID, String cpName)
	{
		this.cpID = cpID;
		this.cpName = cpName;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.cpID = _is.readString(0, false);
		this.cpName = _is.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.cpID) {
			_os.write(this.cpID, 0);
		}
		if (null != this.cpName) {
			_os.write(this.cpName, 1);
		}
	}
}
