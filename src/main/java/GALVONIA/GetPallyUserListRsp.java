/*
 * Wraps a list of PallyUser entries as a JceStruct. readFrom passes the static cache_vctPallyList
 * to the list read and stores the result. writeTo writes the list under the same number, 0.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetPallyUserListRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public ArrayList<PallyUser> vctPallyList = null;

	public GetPallyUserListRsp()
	{
	}

	public GetPallyUserListRsp(ArrayList<PallyUser> vctPallyList)
	{
		this.vctPallyList = vctPallyList;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.vctPallyList = (ArrayList<PallyUser>) _is.h(cache_vctPallyList, 0, true);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.n(this.vctPallyList, 0);
	}

	/**
	 * Static and shared by every instance. The static block builds it once, with a single default
	 * PallyUser element.
	 */
	public static ArrayList<PallyUser> cache_vctPallyList;
	static
	{
		cache_vctPallyList = new ArrayList<PallyUser>();
		cache_vctPallyList.add(new PallyUser());
	}
}
