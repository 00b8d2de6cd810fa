/*
 * Holds a room id, a show id, a list of mike ids and a map from mike id to a long score as a
 * JceStruct. readFrom and writeTo use the same tags, 0 to 3, for the same fields, so a field keeps
 * its place in both directions. Reference fields left null are not written.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class KtvKeepMicData extends JceStruct
{
	/**
	 * Shared by every instance and filled once by the static block with a single empty-string
	 * element; it is passed to the stream when tag 2 is read.
	 */
	public static ArrayList<String> cache_vctMikeId;
	public static Map<String, Long> cache_mapMikeId2Score;
	private static final long serialVersionUID = 0L;
	public String strRoomId = "";
	public String strShowId = "";
	public ArrayList<String> vctMikeId = null;
	public Map<String, Long> mapMikeId2Score = null;

	static 
	{
		cache_vctMikeId = new ArrayList();
		cache_vctMikeId.add("");
		cache_mapMikeId2Score = new HashMap();

		String key = "";
		Long value = Long.valueOf(0L);
		cache_mapMikeId2Score.put(key, value);
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.strRoomId = inputStream.y(0, false);
		this.strShowId = inputStream.y(1, false);
		// The field is reassigned to whatever the call returns, so a list set earlier through a
		// constructor is dropped from this object.
		this.vctMikeId = ((ArrayList)inputStream.h(cache_vctMikeId, 2, false));
		this.mapMikeId2Score = ((Map)inputStream.h(cache_mapMikeId2Score, 3, false));
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		// The strings default to "" and so are written unless set to null; the list and map
		// default to null and are skipped until set.
		if (this.strRoomId != null) {
			outputStream.m(this.strRoomId, 0);
		}
		if (this.strShowId != null) {
			outputStream.m(this.strShowId, 1);
		}
		if (this.vctMikeId != null) {
			outputStream.n(this.vctMikeId, 2);
		}
		if (this.mapMikeId2Score != null)
			outputStream.o(this.mapMikeId2Score, 3);
	}

	public KtvKeepMicData() {
	}

	public KtvKeepMicData(String strRoomId) {
		this.strRoomId = strRoomId;
	}

	public KtvKeepMicData(String strRoomId, String strShowId) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
	}

	public KtvKeepMicData(String strRoomId, String strShowId, ArrayList<String> vctMikeId) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.vctMikeId = vctMikeId;
	}

	public KtvKeepMicData(String strRoomId, String strShowId, ArrayList<String> vctMikeId, Map<String, Long> mapMikeId2Score) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.vctMikeId = vctMikeId;
		this.mapMikeId2Score = mapMikeId2Score;
	}
}
