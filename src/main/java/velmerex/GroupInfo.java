/*
 * Describes one group, with its id, total value record and list of subitems, as a JceStruct that
 * readFrom and writeTo handle under numbers 0, 10 and 11. The value record and the list start as
 * null and are optional on write. readFrom draws its samples from two static objects that all
 * instances share.
 */
package velmerex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GroupInfo extends JceStruct
{
	private static final long serialVersionUID = 0;
	// 组ID
	public long uGroupId = 0L;
	// 组总价值
	public velmerex.GroupValueInfo stGroupValueInfo = null;
	// 组子项列表
	public ArrayList<velmerex.GroupSubitemInfo> vctGroupSubitemList = null;

	public GroupInfo()
	{
	}

	public GroupInfo(long uGroupId)
	{
		this.uGroupId = uGroupId;
	}

	public GroupInfo(long uGroupId, velmerex.GroupValueInfo stGroupValueInfo)
	{
		this.uGroupId = uGroupId;
		this.stGroupValueInfo = stGroupValueInfo;
	}

	public GroupInfo(long uGroupId, velmerex.GroupValueInfo stGroupValueInfo, ArrayList<velmerex.GroupSubitemInfo> vctGroupSubitemList)
	{
		this.uGroupId = uGroupId;
		this.stGroupValueInfo = stGroupValueInfo;
		this.vctGroupSubitemList = vctGroupSubitemList;
	}

	@Override
	public void readFrom(c_2 _os)
	{
		uGroupId = _os.f(uGroupId, 0, false);
		// The result is cast to GroupValueInfo. The list cast on the next line is unchecked, so
		// only ArrayList is verified at runtime.
		stGroupValueInfo = (velmerex.GroupValueInfo) _os.g(cache_stGroupValueInfo, 10, false);
		vctGroupSubitemList = (ArrayList<velmerex.GroupSubitemInfo>) _os.h(cache_vctGroupSubitemList, 11, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(uGroupId, 0);
		if (null != stGroupValueInfo)
		{
			_os.k(stGroupValueInfo, 10);
		}
		// The id is always written, while the record and the list are written only when set.
		if (null != vctGroupSubitemList)
		{
			_os.n(vctGroupSubitemList, 11);
		}
	}

	public static velmerex.GroupValueInfo cache_stGroupValueInfo = new velmerex.GroupValueInfo();
	public static ArrayList<velmerex.GroupSubitemInfo> cache_vctGroupSubitemList = new ArrayList<>();

	/**
	 * Adds one empty GroupSubitemInfo so that the shared sample list passed for number 11 has an
	 * element.
	 */
	static
	{
		cache_vctGroupSubitemList.add(new velmerex.GroupSubitemInfo());
	}
}
