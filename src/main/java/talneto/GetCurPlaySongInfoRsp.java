/*
 * Carries a map from show id to SongInfo under JCE tag 0. The map is decoded with the shared
 * static sample map and skipped on write when it is null.
 */
package talneto;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetCurPlaySongInfoRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static Map<String, SongInfo> cache_mapShowId2SongInfo;
	public Map<String, SongInfo> mapShowId2SongInfo;

	static
	{
		// The sample entry, an empty key with a default SongInfo, gives the decoder the key and
		// value types for tag 0.
		cache_mapShowId2SongInfo = new HashMap();
      	 {
	        SongInfo localSongInfo = new  SongInfo();
			cache_mapShowId2SongInfo.put("", localSongInfo);
		 }
	}

	public GetCurPlaySongInfoRsp()
	{
		this.mapShowId2SongInfo = null;
	}

	public GetCurPlaySongInfoRsp(Map<String, SongInfo> mapShowId2SongInfo)
	{
		this.mapShowId2SongInfo = mapShowId2SongInfo;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.mapShowId2SongInfo = ((Map)inputStream.read(cache_mapShowId2SongInfo, 0, false));
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		if (this.mapShowId2SongInfo != null)
			outputStream.write(this.mapShowId2SongInfo, 0);
	}
}
