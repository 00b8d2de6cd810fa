/*
 * Holds a start and end time, a list of long ids and a string-to-bytes map, exchanged as JceStruct
 * tags 0 to 3. The static block builds two shared samples, a one-element Long list and a one-entry
 * map, which are handed to h when the list and map are read. writeTo leaves out whichever
 * collection is null.
 */
package VALLERIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Heat extends JceStruct {

	private static final long serialVersionUID = 0L;
	public static ArrayList<Long> cache_vctFromUid;
	public static Map<String, byte[]> cache_mapExt;

	public long uHeatStartTime;
	public long uHeatEndTime;
	public ArrayList<Long> vctFromUid;
	public Map<String, byte[]> mapExt;

	public Heat() {
		this.uHeatStartTime = 0L;
		this.uHeatEndTime = 0L;
		this.vctFromUid = null;
		this.mapExt = null;
	}

	public Heat(long uHeatStartTime) {
		this.uHeatEndTime = 0L;
		this.vctFromUid = null;
		this.mapExt = null;
		this.uHeatStartTime = uHeatStartTime;
	}

	public Heat(long uHeatStartTime, long uHeatEndTime) {
		this.vctFromUid = null;
		this.mapExt = null;
		this.uHeatStartTime = uHeatStartTime;
		this.uHeatEndTime = uHeatEndTime;
	}

	public Heat(long uHeatStartTime, long uHeatEndTime, ArrayList<Long> vctFromUid) {
		this.mapExt = null;
		this.uHeatStartTime = uHeatStartTime;
		this.uHeatEndTime = uHeatEndTime;
		this.vctFromUid = vctFromUid;
	}

	/**
	 * Both collections are stored as given, with no copy made, so changes the caller makes to them
	 * later are seen here.
	 */
	public Heat(long uHeatStartTime, long uHeatEndTime, ArrayList<Long> vctFromUid, Map<String, byte[]> mapExt) {
		this.uHeatStartTime = uHeatStartTime;
		this.uHeatEndTime = uHeatEndTime;
		this.vctFromUid = vctFromUid;
		this.mapExt = mapExt;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.uHeatStartTime = jceInputStream.f(this.uHeatStartTime, 0, false);
		this.uHeatEndTime = jceInputStream.f(this.uHeatEndTime, 1, false);
		// These casts are unchecked, so an element of the wrong type only fails with a
		// ClassCastException when it is used.
		this.vctFromUid = (ArrayList<Long>) jceInputStream.h(cache_vctFromUid, 2, false);
		this.mapExt = (Map<String, byte[]>) jceInputStream.h(cache_mapExt, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.j(this.uHeatStartTime, 0);
		jceOutputStream.j(this.uHeatEndTime, 1);
		ArrayList<Long> arrayList = this.vctFromUid;
		if (arrayList != null) {
			jceOutputStream.n(arrayList, 2);
		}
		// Tags 0 and 1 are always present; for example Heat(5L, 9L) writes only those two, since
		// both collections are null.
		Map<String, byte[]> map = this.mapExt;
		if (map != null) {
			jceOutputStream.o(map, 3);
		}
	}

	static {
		// The sample list holds a single 0L, and the sample map holds one one-byte array under a
		// single key.
		ArrayList<Long> arrayList = new ArrayList<Long>();
		cache_vctFromUid = arrayList;
		arrayList.add(0L);
		HashMap<String, byte[]> hashMap = new HashMap<String, byte[]>();
		cache_mapExt = hashMap;
		byte[] bs = { 0 };
		hashMap.put("", bs);
	}
}
