/*
 * Wraps the list of total value items for a group. The list is written under number 0 only when it
 * is not null, and it is read back using a shared static sample list.
 */
package velmerex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GroupValueInfo extends JceStruct
{
	private static final long serialVersionUID = 0;
	// 组总价值列表
	public ArrayList<velmerex.GroupValueItem> vctGroupValueList = null;

	public GroupValueInfo()
	{
	}

	public GroupValueInfo(ArrayList<velmerex.GroupValueItem> vctGroupValueList)
	{
		this.vctGroupValueList = vctGroupValueList;
	}

	@Override
	public void readFrom(c_2 _os)
	{
		vctGroupValueList = (ArrayList<velmerex.GroupValueItem>) _os.h(cache_vctGroupValueList, 0, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != vctGroupValueList)
		{
			_os.n(vctGroupValueList, 0);
		}
	}

	public static ArrayList<velmerex.GroupValueItem> cache_vctGroupValueList = new ArrayList<>();

	/**
	 * Gives the shared sample list one empty GroupValueItem before any read.
	 */
	static
	{
		cache_vctGroupValueList.add(new velmerex.GroupValueItem());
	}
}
