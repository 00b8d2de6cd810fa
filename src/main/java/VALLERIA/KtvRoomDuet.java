/*
 * Pairs two long ids, uDuetInitiator and uDuetJoiner, and reads and writes them as JceStruct tags
 * 0 and 1; both are primitives, so every write emits both tags.
 */
package VALLERIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class KtvRoomDuet extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uDuetInitiator;
	public long uDuetJoiner;

	public KtvRoomDuet()
	{
		this.uDuetInitiator = 0L;
		this.uDuetJoiner = 0L;
	}

	/**
	 * With one argument, uDuetJoiner stays 0, and that 0 is still written under tag 1.
	 */
	public KtvRoomDuet(long uDuetInitiator)
	{
		this.uDuetJoiner = 0L;
		this.uDuetInitiator = uDuetInitiator;
	}

	public KtvRoomDuet(long uDuetInitiator, long uDuetJoiner)
	{
		this.uDuetInitiator = uDuetInitiator;
		this.uDuetJoiner = uDuetJoiner;
	}

	@Override
	public void readFrom(JceInputStream paramJceInputStream)
	{
		// Each read passes the field's current value to f together with its tag.
		this.uDuetInitiator = paramJceInputStream.f(this.uDuetInitiator, 0, false);
		this.uDuetJoiner = paramJceInputStream.f(this.uDuetJoiner, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream paramJceOutputStream)
	{
		paramJceOutputStream.j(this.uDuetInitiator, 0);
		paramJceOutputStream.j(this.uDuetJoiner, 1);
	}
}
