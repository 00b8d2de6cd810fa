/*
 * Carries a uid at tag 0 and a list of long ids at tag 1 as a JCE request, and readFrom requires
 * both tags. The list is decoded against the static cache_blacklist prototype, whose single 0L
 * element gives the element type.
 */
package PRITATEC;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DelBlackReq extends JceStruct
{

	public DelBlackReq()
	{
		uid = 0L;
		blacklist = null;
	}

	public DelBlackReq(long luid)
	{
		uid = 0L;
		blacklist = null;
		uid = luid;
	}

	public DelBlackReq(long luid, ArrayList<Long> newBlacklist)
	{
		uid = 0L;
		blacklist = null;
		uid = luid;
		// The list is kept by reference, so later changes by the caller show up in what writeTo
		// sends.
		blacklist = newBlacklist;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream)
	{
		uid = jceinputstream.read(uid, 0, true);
		blacklist = (ArrayList)jceinputstream.read(cache_blacklist, 1, true);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream)
	{
		jceoutputstream.write(uid, 0);
		jceoutputstream.write(blacklist, 1);
	}

	private static final long serialVersionUID = 0L;
	public long uid;
	public ArrayList<Long> blacklist;
	public static ArrayList<Long> cache_blacklist;

	static 
	{
		cache_blacklist = new ArrayList<Long>();
		cache_blacklist.add(Long.valueOf(0L));
	}
}
