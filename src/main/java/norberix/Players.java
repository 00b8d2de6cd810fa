/*
 * Holds one long and two booleans for each entry of Room's player list, at numbers 0 to 2.
 */
package norberix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class Players extends JceStruct {
	public long lUID;
	public boolean bEliminated;
	public boolean bIsCaptain;
	
	
	public Players() {

		// Both booleans default to true, not false, so a default instance, like the one in Room's
		// cache, carries true for both.
		this.lUID = 0L;

		this.bEliminated = true;

		this.bIsCaptain = true;
	}

	public Players(final long lUID, final boolean bEliminated, final boolean bIsCaptain) {

		this.lUID = lUID;
		this.bEliminated = bEliminated;
		this.bIsCaptain = bIsCaptain;
	}

	@Override
	public void readFrom(final c_2 inputStream)
	{
		this.lUID = inputStream.f(this.lUID, 0, false);
		this.bEliminated = inputStream.j(this.bEliminated, 1, false);
		this.bIsCaptain = inputStream.j(this.bIsCaptain, 2, false);

	}

	@Override
	public void writeTo(final d_2 outputStream)
	{
		outputStream.j(this.lUID, 0);
		outputStream.q(this.bEliminated, 1);
		outputStream.q(this.bIsCaptain, 2);

	}
}
