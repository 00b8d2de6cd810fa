/*
 * Serializes a request carrying a list of ProfileReqItem entries through the JceStruct
 * readFrom/writeTo pair. The list uses tag 0 in both directions, so the two methods must keep that
 * number in step.
 */
package cyvovan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class GetProfileReq extends JceStruct
{
	/**
	 * Shared one-element list, built once in the static block and handed to the reader call on
	 * every readFrom.
	 */
	public static ArrayList<ProfileReqItem> cache_vecItems;
	public ArrayList<ProfileReqItem> vecItems = null;

	public GetProfileReq()
	{
	}

	public GetProfileReq(ArrayList<ProfileReqItem> vecItems)
	{
		this.vecItems = vecItems;
	}

	@Override
    public void readFrom(c_2 _is)
    {
		vecItems = (ArrayList<ProfileReqItem>) _is.h(cache_vecItems, 0, false);
    }

	@Override
    public void writeTo(d_2 _os)
    {
        // A null list writes nothing for tag 0.
        if (null != vecItems)
        {
        	_os.n(vecItems, 0);
        }
    }

	static
	{
		cache_vecItems = new ArrayList<ProfileReqItem>();
		ProfileReqItem temp_0 = new ProfileReqItem();
		cache_vecItems.add(temp_0);
	}
}
