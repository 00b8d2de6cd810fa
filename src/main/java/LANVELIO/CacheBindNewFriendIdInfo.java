/*
 * Carries a timestamp and a map from an integer bind type to a list of long ids, encoded with JCE
 * tags 0 and 1. readFrom and writeTo must keep the same tag numbers, because peers match fields by
 * tag and not by their order in the class.
 */
package LANVELIO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CacheBindNewFriendIdInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uTimestap;
	public Map<Integer, ArrayList<Long>> mapBindTypeToUidList;

	/**
	 * Shared template used to decode tag 1. Its single sample entry, key 0 mapped to a list
	 * holding 0, only tells the reader the key and element types.
	 */
	public static Map<Integer, ArrayList<Long>> cache_mapBindTypeToUidList;
	static {
		cache_mapBindTypeToUidList = new HashMap<Integer, ArrayList<Long>>();
		Integer bindType = Integer.valueOf(0);
		ArrayList uidList = new ArrayList();
		uidList.add(Long.valueOf(0L));
		cache_mapBindTypeToUidList.put(bindType, uidList);
	}

	public CacheBindNewFriendIdInfo()
	{
		this.uTimestap = 0L;

		this.mapBindTypeToUidList = null;
	}
	public CacheBindNewFriendIdInfo(long uTimestap) {
		this.mapBindTypeToUidList = null;

		this.uTimestap = uTimestap;
	}
	public CacheBindNewFriendIdInfo(long uTimestap, Map<Integer, ArrayList<Long>> mapBindTypeToUidList) {
		this.uTimestap = uTimestap;
		this.mapBindTypeToUidList = mapBindTypeToUidList;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		this.uTimestap = _os.read(this.uTimestap, 0, false);

		this.mapBindTypeToUidList = ((Map)_os.read(cache_mapBindTypeToUidList, 1, false));
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uTimestap, 0);

		// The timestamp is always written. The map is skipped while null, and it is null after the
		// no-arg and one-arg constructors.
		if (this.mapBindTypeToUidList != null)
			_os.write(this.mapBindTypeToUidList, 1);
	}
}
