/*
 * Holds one song list record and converts it to and from the JCE tagged binary format. readFrom
 * fills each field from tags 0 to 8, and writeTo emits the fields under the same tags, so the tag
 * numbers in the two methods must stay paired. Every instance shares the static sample
 * collections, which only tell the decoder what element types the list and the map hold. The chain
 * of constructors lets callers set a leading run of fields; the remaining fields stay at empty
 * strings, zeros or null.
 */
package talneto;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemSongList extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static ArrayList<String> cache_vecSongid;
	public static Map<String, Integer> cache_mapPlayStatus;
	public ArrayList<String> vecSongid;
	public String strCurSongid;
	public int state;
	public long iUpdateTime;
	public long videotimetamp;
	public long banzoutimestamp;
	public Map<String, Integer> mapPlayStatus;
	public int iCurSongPlayInternal;
	public String strSingId;

	/**
	 * Each sample holds exactly one entry: an empty string for the list, and an empty-string key
	 * with value 0 for the map. The JCE decoder takes the element types from that first entry, so
	 * readFrom for tags 0 and 6 depends on these entries staying in place.
	 */
	static
	{
		cache_vecSongid = new ArrayList<String>();
		cache_vecSongid.add("");
		cache_mapPlayStatus = new HashMap();
		cache_mapPlayStatus.put("", 0);
	}

	/**
	 * Leaves the list and the map null, so writeTo skips tags 0 and 6 for a default object and
	 * writes only tags 1 to 5, 7 and 8.
	 */
	public CmemSongList()
	{
		this.vecSongid = null;
		this.strCurSongid = "";
		this.state = 0;
		this.iUpdateTime = 0L;
		this.videotimetamp = 0L;
		this.banzoutimestamp = 0L;
		this.mapPlayStatus = null;
		this.iCurSongPlayInternal = 0;
		this.strSingId = "";
	}
	/**
	 * Each constructor from here on takes one more leading field in tag order. Any field not given
	 * gets the same default as in the no-argument constructor.
	 */
	public CmemSongList(ArrayList<String> vecSongid) {
		this.strCurSongid = "";
		this.state = 0;
		this.iUpdateTime = 0L;
		this.videotimetamp = 0L;
		this.banzoutimestamp = 0L;
		this.mapPlayStatus = null;
		this.iCurSongPlayInternal = 0;
		this.strSingId = "";
		this.vecSongid = vecSongid; }

	public CmemSongList(ArrayList<String> vecSongid, String strCurSongid) {
		this.state = 0;
		this.iUpdateTime = 0L;
		this.videotimetamp = 0L;
		this.banzoutimestamp = 0L;
		this.mapPlayStatus = null;
		this.iCurSongPlayInternal = 0;
		this.strSingId = "";
		this.vecSongid = vecSongid;
		this.strCurSongid = strCurSongid;
	}

	public CmemSongList(ArrayList<String> vecSongid, String strCurSongid, int state) {
		this.iUpdateTime = 0L;
		this.videotimetamp = 0L;
		this.banzoutimestamp = 0L;
		this.mapPlayStatus = null;
		this.iCurSongPlayInternal = 0;
		this.strSingId = "";
		this.vecSongid = vecSongid;
		this.strCurSongid = strCurSongid;
		this.state = state; }

	public CmemSongList(ArrayList<String> vecSongid, String strCurSongid, int state, long iUpdateTime) {
		this.videotimetamp = 0L;
		this.banzoutimestamp = 0L;
		this.mapPlayStatus = null;
		this.iCurSongPlayInternal = 0;
		this.strSingId = "";
		this.vecSongid = vecSongid;
		this.strCurSongid = strCurSongid;
		this.state = state;
		this.iUpdateTime = iUpdateTime; }

	public CmemSongList(ArrayList<String> vecSongid, String strCurSongid, int state, long iUpdateTime, long videotimetamp) {
		this.banzoutimestamp = 0L;
		this.mapPlayStatus = null;
		this.iCurSongPlayInternal = 0;
		this.strSingId = "";
		this.vecSongid = vecSongid;
		this.strCurSongid = strCurSongid;
		this.state = state;
		this.iUpdateTime = iUpdateTime;
		this.videotimetamp = videotimetamp; }

	public CmemSongList(ArrayList<String> vecSongid, String strCurSongid, int state, long iUpdateTime, long videotimetamp, long banzoutimestamp) {
		this.mapPlayStatus = null;
		this.iCurSongPlayInternal = 0;
		this.strSingId = "";
		this.vecSongid = vecSongid;
		this.strCurSongid = strCurSongid;
		this.state = state;
		this.iUpdateTime = iUpdateTime;
		this.videotimetamp = videotimetamp;
		this.banzoutimestamp = banzoutimestamp; }

	public CmemSongList(ArrayList<String> vecSongid, String strCurSongid, int state, long iUpdateTime, long videotimetamp, long banzoutimestamp, Map<String, Integer> mapPlayStatus) {
		this.iCurSongPlayInternal = 0;
		this.strSingId = "";
		this.vecSongid = vecSongid;
		this.strCurSongid = strCurSongid;
		this.state = state;
		this.iUpdateTime = iUpdateTime;
		this.videotimetamp = videotimetamp;
		this.banzoutimestamp = banzoutimestamp;
		this.mapPlayStatus = mapPlayStatus; }

	public CmemSongList(ArrayList<String> vecSongid, String strCurSongid, int state, long iUpdateTime, long videotimetamp, long banzoutimestamp, Map<String, Integer> mapPlayStatus, int iCurSongPlayInternal) {
		this.strSingId = "";
		this.vecSongid = vecSongid;
		this.strCurSongid = strCurSongid;
		this.state = state;
		this.iUpdateTime = iUpdateTime;
		this.videotimetamp = videotimetamp;
		this.banzoutimestamp = banzoutimestamp;
		this.mapPlayStatus = mapPlayStatus;
		this.iCurSongPlayInternal = iCurSongPlayInternal;
	}

	/**
	 * Sets all nine fields. A null string, list or map is accepted and is simply left out by
	 * writeTo.
	 */
	public CmemSongList(ArrayList<String> vecSongid, String strCurSongid, int state, long iUpdateTime, long videotimetamp, long banzoutimestamp, Map<String, Integer> mapPlayStatus, int iCurSongPlayInternal, String strSingId)
	{
		this.vecSongid = vecSongid;
		this.strCurSongid = strCurSongid;
		this.state = state;
		this.iUpdateTime = iUpdateTime;
		this.videotimetamp = videotimetamp;
		this.banzoutimestamp = banzoutimestamp;
		this.mapPlayStatus = mapPlayStatus;
		this.iCurSongPlayInternal = iCurSongPlayInternal;
		this.strSingId = strSingId;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		// The static samples are passed as type templates. The result is cast from the raw type,
		// so the element types rest on the sample entries.
		this.vecSongid = ((ArrayList)inputStream.read(cache_vecSongid, 0, false));
		this.strCurSongid = inputStream.readString(1, false);
		// Primitive reads receive the current value as the fallback, so a missing optional tag
		// keeps whatever the constructor set; for example, state stays 0 after the default
		// constructor.
		this.state = inputStream.read(this.state, 2, false);
		this.iUpdateTime = inputStream.read(this.iUpdateTime, 3, false);
		this.videotimetamp = inputStream.read(this.videotimetamp, 4, false);
		this.banzoutimestamp = inputStream.read(this.banzoutimestamp, 5, false);
		this.mapPlayStatus = ((Map)inputStream.read(cache_mapPlayStatus, 6, false));
		this.iCurSongPlayInternal = inputStream.read(this.iCurSongPlayInternal, 7, false);
		this.strSingId = inputStream.readString(8, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		// Null reference fields are omitted rather than written, so a reader sees that tag as
		// absent. The primitives at tags 2, 3, 4, 5 and 7 are written unconditionally.
		if (this.vecSongid != null) {
			outputStream.write(this.vecSongid, 0);
		}
		if (this.strCurSongid != null) {
			outputStream.write(this.strCurSongid, 1);
		}
		outputStream.write(this.state, 2);
		outputStream.write(this.iUpdateTime, 3);
		outputStream.write(this.videotimetamp, 4);
		outputStream.write(this.banzoutimestamp, 5);
		if (this.mapPlayStatus != null) {
			outputStream.write(this.mapPlayStatus, 6);
		}
		outputStream.write(this.iCurSongPlayInternal, 7);
		if (this.strSingId != null)
			outputStream.write(this.strSingId, 8);
	}
}
