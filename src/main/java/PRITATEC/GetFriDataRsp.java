/*
 * Returns a list of FriendInfo entries at tag 0, required on read and decoded against a static
 * one-element prototype.
 */
package PRITATEC;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetFriDataRsp extends JceStruct
{

	public GetFriDataRsp()
	{
		frdlist = null;
	}

	public GetFriDataRsp(ArrayList<FriendInfo> newFrdlist)
	{
		frdlist = null;
		frdlist = newFrdlist;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream)
	{
		frdlist = (ArrayList)jceinputstream.read(cache_frdlist, 0, true);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream)
	{
		jceoutputstream.write(frdlist, 0);
	}

	private static final long serialVersionUID = 0L;
	public ArrayList<FriendInfo> frdlist;
	public static ArrayList<FriendInfo> cache_frdlist;

	/**
	 * A default FriendInfo is the prototype element, telling the stream to decode each entry as a
	 * FriendInfo struct.
	 */
	static 
	{
		cache_frdlist = new ArrayList<FriendInfo>();
		FriendInfo friendinfo = new FriendInfo();
		cache_frdlist.add(friendinfo);
	}
}
