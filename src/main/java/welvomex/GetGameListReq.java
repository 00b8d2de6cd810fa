/*
 * Asks for game lists by a list of integer type codes, sent as field 0. writeTo emits the list
 * only when non-null, and readFrom reads it through a static one-element sample list.
 */
package welvomex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetGameListReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public ArrayList<Integer> listType = null;

	public GetGameListReq()
	{
	}

	public GetGameListReq(ArrayList<Integer> listType)
	{
		this.listType = listType;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// This cast is unchecked, so the element type is not verified here.
		listType = (ArrayList<Integer>) _is.h(cache_listType, 0, false);
	}

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != listType) {
            _os.n(listType, 0);
        }
    }

	static public ArrayList<Integer> cache_listType = new ArrayList<Integer>();
	static
	{
		int type = 0;
		cache_listType.add(type);
	}
}
