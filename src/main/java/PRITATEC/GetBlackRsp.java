/*
 * Returns one list of long ids at tag 0, required on read.
 */
package PRITATEC;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetBlackRsp extends JceStruct
{

	public GetBlackRsp()
	{
		blacklist = null;
	}

	public GetBlackRsp(ArrayList<Long> newBlacklist)
	{
		blacklist = null;
		blacklist = newBlacklist;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream)
	{
		blacklist = (ArrayList)jceinputstream.read(cache_blacklist, 0, true);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream)
	{
		jceoutputstream.write(blacklist, 0);
	}

	private static final long serialVersionUID = 0L;
	public ArrayList<Long> blacklist;
	public static ArrayList<Long> cache_blacklist;

	/**
	 * The single 0L element gives the stream the element type when it decodes tag 0 into a list of
	 * longs; the list is static and shared by all instances.
	 */
	static 
	{
		cache_blacklist = new ArrayList<Long>();
		cache_blacklist.add(Long.valueOf(0L));
	}
}
