/*
 * Wraps a list of banners under tag 0. writeTo leaves the field out when the list is null, and
 * readFrom hands the decoder the shared cache_banners sample and casts the result back to a banner
 * list without a type check.
 */
package evlenor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetBannerListRsp extends JceStruct
{
	private static final long serialVersionUID = 0l;
	public ArrayList<sellerio.Banner> banners = null;

	public GetBannerListRsp()
	{
	}

	public GetBannerListRsp(ArrayList<sellerio.Banner> banners)
	{
		this.banners = banners;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		this.banners = (java.util.ArrayList<sellerio.Banner>) _os.h(cache_banners, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.banners)
		{
			_os.n(this.banners, 0);
		}
	}

	/**
	 * One static list shared by all instances and passed to every readFrom call, so changing its
	 * contents changes what every later decode is given.
	 */
	public static ArrayList<sellerio.Banner> cache_banners;
	// Sample element that tells the decoder the list's element type
	static
	{
		cache_banners = new ArrayList<sellerio.Banner>();
		cache_banners.add(new sellerio.Banner());
	}
}
