/*
 * Pairs a list of Long values with a long, numbered 0 and 1 alike in readFrom and writeTo; a null
 * list is left out on write.
 */
package norberix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class CkvOnlinePlayers extends JceStruct {
	public java.util.ArrayList<Long> vecOnlinePlayers;
	public long lTs;
	
	
	public CkvOnlinePlayers() {

		this.vecOnlinePlayers = null;

		this.lTs = 0L;
	}

	public CkvOnlinePlayers(final java.util.ArrayList<Long> vecOnlinePlayers, final long lTs) {

		this.vecOnlinePlayers = vecOnlinePlayers;
		this.lTs = lTs;
	}

	@Override
	public void readFrom(final c_2 inputStream)
	{
		this.vecOnlinePlayers = (java.util.ArrayList<Long>)inputStream.h(CkvOnlinePlayers.cache_vecOnlinePlayers, 0, false);
		this.lTs = inputStream.f(this.lTs, 1, false);

	}

	@Override
	public void writeTo(final d_2 outputStream)
	{
		if (null != this.vecOnlinePlayers) {
			outputStream.n(this.vecOnlinePlayers, 0);
		}
		outputStream.j(this.lTs, 1);

	}

	/**
	 * Shared by every instance, filled in the static block with a single 0L, then handed to each
	 * readFrom call for number 0.
	 */
	public static java.util.ArrayList<Long> cache_vecOnlinePlayers;

	static {
		CkvOnlinePlayers.cache_vecOnlinePlayers = new java.util.ArrayList<Long>();
		final long lW = 0L;
		CkvOnlinePlayers.cache_vecOnlinePlayers.add(lW);
	}
}
