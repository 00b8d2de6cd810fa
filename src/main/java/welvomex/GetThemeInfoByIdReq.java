/*
 * Requests themes by a list of integer ids sent as field 0. writeTo always passes vctId to the
 * stream, and readFrom passes true as the third argument. readFrom reads through a static sample
 * list holding the single value 0.
 */
package welvomex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetThemeInfoByIdReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public ArrayList<Integer> vctId = null;

	public GetThemeInfoByIdReq()
	{
	}

	public GetThemeInfoByIdReq(ArrayList<Integer> vctId)
	{
		this.vctId = vctId;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		vctId = (ArrayList<Integer>) _is.h(cache_vctId, 0, true);
	}

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.n(vctId, 0);
    }

	static public ArrayList<Integer> cache_vctId = new ArrayList<Integer>();
	static
	{
		int id = 0;
		cache_vctId.add(id);
	}
}
