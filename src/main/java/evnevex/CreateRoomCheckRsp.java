/*
 * Returns one balance value from the room-creation check as a JCE struct with a single field under
 * tag 0. readFrom passes the current uBalance, so that value is kept when the tag is missing.
 */
package evnevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CreateRoomCheckRsp extends JceStruct
{
	public long uBalance;

	public CreateRoomCheckRsp()
	{
		uBalance = 0;
	}

	public CreateRoomCheckRsp(long uBalance)
	{
		this.uBalance = uBalance;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.uBalance = jceInputStream.read(this.uBalance, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		jceOutputStream.write(this.uBalance, 0);
	}
}
