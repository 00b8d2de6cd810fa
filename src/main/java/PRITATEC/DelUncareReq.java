/*
 * Carries a uid at tag 0 and a list of long ids at tag 1 as a JCE request, and readFrom requires
 * both tags. The list is decoded against the static cache_uncarelist prototype, whose single 0L
 * element gives the element type.
 */
package PRITATEC;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DelUncareReq extends JceStruct
{

	public DelUncareReq()
	{
		uid = 0L;
		uncarelist = null;
	}

	public DelUncareReq(long luid)
	{
		uid = 0L;
		uncarelist = null;
		uid = luid;
	}

	public DelUncareReq(long luid, ArrayList<Long> newUncarelist)
	{
		uid = 0L;
		uncarelist = null;
		uid = luid;
		// The list is kept by reference, so later changes by the caller show up in what writeTo
		// sends.
		uncarelist = newUncarelist;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream)
	{
		uid = jceinputstream.read(uid, 0, true);
		uncarelist = (ArrayList)jceinputstream.read(cache_uncarelist, 1, true);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream)
	{
		jceoutputstream.write(uid, 0);
		jceoutputstream.write(uncarelist, 1);
	}

	private static final long serialVersionUID = 0L;
	public long uid;
	public ArrayList<Long> uncarelist;
	public static ArrayList<Long> cache_uncarelist;

	static 
	{
		cache_uncarelist = new ArrayList<Long>();
		cache_uncarelist.add(Long.valueOf(0L));
	}
}
