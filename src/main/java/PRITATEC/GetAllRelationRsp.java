/*
 * Returns two lists, FriendInfo entries at tag 0 and long ids at tag 1, both required on read.
 * Each list is decoded against a static one-element prototype list built in the static block.
 */
package PRITATEC;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetAllRelationRsp extends JceStruct
{

	public GetAllRelationRsp()
	{
		frdlist = null;
		blacklist = null;
	}

	public GetAllRelationRsp(ArrayList<FriendInfo> newFrdlist)
	{
		frdlist = null;
		blacklist = null;
		frdlist = newFrdlist;
	}

	public GetAllRelationRsp(ArrayList<FriendInfo> newFrdlist, ArrayList<Long> newBlacklist)
	{
		frdlist = null;
		blacklist = null;
		frdlist = newFrdlist;
		blacklist = newBlacklist;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream)
	{
		frdlist = (ArrayList)jceinputstream.read(cache_frdlist, 0, true);
		blacklist = (ArrayList)jceinputstream.read(cache_blacklist, 1, true);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream)
	{
		jceoutputstream.write(frdlist, 0);
		jceoutputstream.write(blacklist, 1);
	}

	private static final long serialVersionUID = 0L;
	public ArrayList<FriendInfo> frdlist;
	public ArrayList<Long> blacklist;
	public static ArrayList<FriendInfo> cache_frdlist;
	public static ArrayList<Long> cache_blacklist;

	/**
	 * The default FriendInfo and the 0L tell the stream each list's element type; the lists are
	 * static, so every instance shares them.
	 */
	static 
	{
		cache_frdlist = new ArrayList<FriendInfo>();
		FriendInfo friendinfo = new FriendInfo();
		cache_frdlist.add(friendinfo);
		cache_blacklist = new ArrayList<Long>();
		cache_blacklist.add(Long.valueOf(0L));
	}
}
