/*
 * Carries a single int, from_tab, under tag 0 in both directions; writeTo has no null or zero
 * check, so 0 is encoded rather than omitted.
 */
package evlenor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetBannerListReq extends JceStruct
{
	private static final long serialVersionUID = 0l;
	public int from_tab = 0; // 来源tab

	public GetBannerListReq()
	{
	}

	public GetBannerListReq(int from_tab)
	{
		this.from_tab = from_tab;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		this.from_tab = _os.e(this.from_tab, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.i(this.from_tab, 0);
	}
}
