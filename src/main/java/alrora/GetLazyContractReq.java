/*
 * Request carrying a list of anchor UINs in tag 0. The list is written only when non-null and is
 * decoded as a list of longs, guided by the shared one-element sample list.
 */
package alrora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetLazyContractReq extends JceStruct
{
	///需要查询的主播uids
	public ArrayList<Long> uins;

	public GetLazyContractReq()
	{
		uins = null;
	}

	public GetLazyContractReq(ArrayList<Long> uins)
	{
		this.uins = uins;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.uins = (ArrayList<Long>)_is.read(cache_uins, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.uins) {
			_os.write(this.uins, 0);
		}
	}

	public static ArrayList<Long> cache_uins = new ArrayList<Long>();
	static {
		cache_uins.add((long)0);
	}
}
