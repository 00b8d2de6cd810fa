/*
 * Pairs two long values, uLastUid and llLastScore, and encodes them as JCE tags 0 and 1. readFrom
 * passes each field's current value as the fallback, so a missing tag keeps it, 0 for a new
 * object; both fields are always written.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GiveLikePassBack extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long uLastUid;
	public long llLastScore;

	public GiveLikePassBack()
	{
		this.uLastUid = 0L;
		this.llLastScore = 0L;
	}

	public GiveLikePassBack(long uLastUid)
	{
		this.llLastScore = 0L;
		this.uLastUid = uLastUid;
	}

	public GiveLikePassBack(long uLastUid, long llLastScore)
	{
		this.uLastUid = uLastUid;
		this.llLastScore = llLastScore;
	}

	@Override
	public void readFrom(JceInputStream input)
	{
		this.uLastUid = input.read(this.uLastUid, 0, false);
		this.llLastScore = input.read(this.llLastScore, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream output)
	{
		output.write(this.uLastUid, 0);
		output.write(this.llLastScore, 1);
	}
}
