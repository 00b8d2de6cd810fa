/*
 * Wraps a list of TemplateActivityItem entries together with a long uTimeStamp, as JceStruct
 * fields numbered 0 and 1. writeTo skips a null list but always passes the timestamp. readFrom
 * reads the list using the shared one-element cache list, and passes the current uTimeStamp along
 * with its number.
 */
package renvefen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CacheTemplateActivityListCfg extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public static ArrayList<TemplateActivityItem> cache_vctTemplateActivityList;

	public ArrayList<TemplateActivityItem> vctTemplateActivityList = null;

	public long uTimeStamp = 0L;

	public CacheTemplateActivityListCfg ()
	{
	}

	public CacheTemplateActivityListCfg (ArrayList<TemplateActivityItem> vctTemplateActivityList)
	{
		this.vctTemplateActivityList = vctTemplateActivityList;
	}

	public CacheTemplateActivityListCfg (ArrayList<TemplateActivityItem> vctTemplateActivityList, long uTimeStamp)
	{
		this.vctTemplateActivityList = vctTemplateActivityList;
		this.uTimeStamp = uTimeStamp;
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != vctTemplateActivityList) {
			_os.n(vctTemplateActivityList, 0);
		}
		// Unlike the list, the long has no null case, so it is passed even while it is still 0L.
		_os.j(uTimeStamp, 1);
	}

	static {
		cache_vctTemplateActivityList = new ArrayList<TemplateActivityItem>();
		TemplateActivityItem item = new TemplateActivityItem();
		cache_vctTemplateActivityList.add(item);
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.vctTemplateActivityList = ((ArrayList<TemplateActivityItem>)_is.h(cache_vctTemplateActivityList, 0, false));
		// The current uTimeStamp goes in as the first argument, and the returned value replaces
		// it.
		this.uTimeStamp = _is.f(this.uTimeStamp, 1, false);
	}
}
