/*
 * Describes one participant record as a JceStruct: two long values at tags 0 and 1 and a list of
 * SingWithMeUgcInfo at tag 2. readFrom passes each long field's current value together with its
 * tag and assigns the result back to that field. The list is read against the static template.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CmemSingWithMePlayer extends JceStruct
{
	private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    public long uActId = 0L;
	public static ArrayList<SingWithMeUgcInfo> cache_vecUgcInfo;

	// Template element that tells the reader the list's element type
	static
	{
		cache_vecUgcInfo = new ArrayList<SingWithMeUgcInfo>();
		SingWithMeUgcInfo _elem = new SingWithMeUgcInfo();
		cache_vecUgcInfo.add(_elem);
	}

    public ArrayList<SingWithMeUgcInfo> vecUgcInfo = null;


    public CmemSingWithMePlayer()
    {
    }

    public CmemSingWithMePlayer(long uUid)
	{
		this.uUid = uUid;
	}

    public CmemSingWithMePlayer(long uUid,long uActId)
	{
		this.uUid = uUid;
		this.uActId = uActId;
	}

    public CmemSingWithMePlayer(long uUid,long uActId,ArrayList<SingWithMeUgcInfo> vecUgcInfo)
	{
		this.uUid = uUid;
		this.uActId = uActId;
		this.vecUgcInfo = vecUgcInfo;
	}

    @Override
    public void readFrom(c_2 _is) 
    {
		this.uUid = _is.f(this.uUid, 0, false);
		this.uActId = _is.f(this.uActId, 1, false);
		this.vecUgcInfo = (ArrayList<SingWithMeUgcInfo>)_is.h(cache_vecUgcInfo, 2, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
		// The two longs are always written, even when they are 0, while the list at tag 2 is
		// written only when it is non-null.
		_os.j(this.uUid, 0);
		_os.j(this.uActId, 1);

	    if (this.vecUgcInfo != null) 
        {
			_os.n(this.vecUgcInfo, 2);
		}
    }
}
