/*
 * Maps a country calling code string to a list of CacheReversePhoneContactsItem entries and pairs
 * the map with a timestamp, encoded as JCE tags 0 and 1. The map is decoded through the static
 * template and written only when non-null, while the timestamp is always written.
 */
package LANVELIO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CacheReversePhoneContacts extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public Map<String, ArrayList<CacheReversePhoneContactsItem>> mapCountryCallingCode2MainUidList;
	public long uTimestamp;

	/**
	 * Static template read by readFrom. Its one entry, an empty-string key mapped to a list of one
	 * default item, gives the reader the key type and the element struct.
	 */
	public static Map<String, ArrayList<CacheReversePhoneContactsItem>> cache_mapCountryCallingCode2MainUidList;
	static {
		cache_mapCountryCallingCode2MainUidList = new HashMap<String, ArrayList<CacheReversePhoneContactsItem>>();
		String callingCode = "";
		ArrayList itemList = new ArrayList();
		CacheReversePhoneContactsItem item = new CacheReversePhoneContactsItem();
		itemList.add(item);
		cache_mapCountryCallingCode2MainUidList.put(callingCode, itemList);
	}

	public CacheReversePhoneContacts()
	{
		// With the map null by default, writeTo emits only tag 1 for a newly built object.
		this.mapCountryCallingCode2MainUidList = null;
		this.uTimestamp = 0L;
	}
	public CacheReversePhoneContacts(Map<String, ArrayList<CacheReversePhoneContactsItem>> mapCountryCallingCode2MainUidList) {
		this.uTimestamp = 0L;

		this.mapCountryCallingCode2MainUidList = mapCountryCallingCode2MainUidList;
	}
	public CacheReversePhoneContacts(Map<String, ArrayList<CacheReversePhoneContactsItem>> mapCountryCallingCode2MainUidList, long uTimestamp) {
		this.mapCountryCallingCode2MainUidList = mapCountryCallingCode2MainUidList;
		this.uTimestamp = uTimestamp;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		this.mapCountryCallingCode2MainUidList = ((Map)_os.read(cache_mapCountryCallingCode2MainUidList, 0, false));

		this.uTimestamp = _os.read(this.uTimestamp, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (this.mapCountryCallingCode2MainUidList != null) {
			_os.write(this.mapCountryCallingCode2MainUidList, 0);
		}
		_os.write(this.uTimestamp, 1);
	}
}
