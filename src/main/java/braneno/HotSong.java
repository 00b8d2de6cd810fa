/*
 * Pairs a long uIndex (number 0) with a byte cHasMore (number 1) and reads and writes both through
 * the JceStruct pair. The no-argument constructor zeros both fields, and each read passes the
 * current value along with true.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class HotSong  extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long uIndex;
	public byte cHasMore;


	public HotSong()
	{
		super();
		this.uIndex = 0;
		this.cHasMore = 0;
	}

	public HotSong(long uIndex)
	{
		super();
		this.cHasMore = 0;
		this.uIndex = uIndex;
	}

	public HotSong(long uIndex, byte cHasMore)
	{
		super();
		this.uIndex = uIndex;
		this.cHasMore = cHasMore;
	}


	@Override
	public void readFrom(c_2 _is)
	{
		this.uIndex = _is.f(this.uIndex, 0, true);
		this.cHasMore = _is.b(this.cHasMore, 1, true);


	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.uIndex, 0);
		_os.f(this.cHasMore, 1);

	}

}
