/*
 * Holds a timestamp, a list of long ids and a map from a long uid to a string, encoded as JCE tags
 * 0 to 2. Both collections start null, writeTo skips them while they are null, and they are
 * decoded through static templates filled in the static block at the end.
 */
package LANVELIO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class cacheIdInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long timestap;

	public ArrayList<Long> idlist;

	public Map<Long, String> mapUidToThirdNick;
	/**
	 * Each template has one sample entry: a zero Long in the list, and a zero key mapped to an
	 * empty string in the map. Only their types matter to the reader.
	 */
	public static ArrayList<Long> cache_idlist;
	public static Map<Long, String> cache_mapUidToThirdNick;

	public cacheIdInfo()
	{
		this.timestap = 0L;

		this.idlist = null;

		this.mapUidToThirdNick = null;
	}

	public cacheIdInfo(long timestap) {
		this.idlist = null;


		this.mapUidToThirdNick = null;

		this.timestap = timestap;
	}

	public cacheIdInfo(long timestap, ArrayList<Long> idlist) {
		this.mapUidToThirdNick = null;


		this.timestap = timestap;
		this.idlist = idlist;
	}

	public cacheIdInfo(long timestap, ArrayList<Long> idlist, Map<Long, String> mapUidToThirdNick)
	{
		this.timestap = timestap;
		this.idlist = idlist;
		this.mapUidToThirdNick = mapUidToThirdNick;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		// A missing tag 0 leaves timestap at its current value.
		this.timestap = _os.read(this.timestap, 0, false);

		this.idlist = ((ArrayList)_os.read(cache_idlist, 1, false));

		this.mapUidToThirdNick = ((Map)_os.read(cache_mapUidToThirdNick, 2, false));
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.timestap, 0);
		if (this.idlist != null) {
			_os.write(this.idlist, 1);
		}
		if (this.mapUidToThirdNick != null)
			_os.write(this.mapUidToThirdNick, 2);
	}

	static {
		cache_idlist = new ArrayList();
		Long uid = Long.valueOf(0L);
		cache_idlist.add(uid);

		cache_mapUidToThirdNick = new HashMap();
		Long nickUid = Long.valueOf(0L);
		String nick = "";
		cache_mapUidToThirdNick.put(nickUid, nick);
	}
}
