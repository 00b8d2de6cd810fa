/*
 * Mirrors the request shape for the reply, moving a list of ProfileRspItem entries under tag 0 in
 * both readFrom and writeTo.
 */
package cyvovan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class GetProfileRsp extends JceStruct
{
	/**
	 * Static one-element list, filled once in the static block and passed to the reader each time
	 * readFrom runs. It is shared by all instances.
	 */
	public static ArrayList<ProfileRspItem> cache_vecItems;
	public ArrayList<ProfileRspItem> vecItems = null;

	public GetProfileRsp()
	{
	}

	public GetProfileRsp(ArrayList<ProfileRspItem> vecItems)
	{
		this.vecItems = vecItems;
	}

	@Override
    public void readFrom(c_2 _is)
    {
		vecItems = (ArrayList<ProfileRspItem>) _is.h(cache_vecItems, 0, false);
    }

	@Override
    public void writeTo(d_2 _os)
    {
        if (null != vecItems)
        {
        	_os.n(vecItems, 0);
        }
    }

	static
	{
		cache_vecItems = new ArrayList<ProfileRspItem>();
		ProfileRspItem temp_0 = new ProfileRspItem();
		cache_vecItems.add(temp_0);
	}
}
