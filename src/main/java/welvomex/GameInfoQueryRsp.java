/*
 * Holds the reply to a game-info query: a time value, an opaque payload, two maps keyed by string
 * and a short setting, numbered 0 to 4. writeTo always emits the two primitive fields and emits
 * the three reference fields only when non-null. readFrom reads the same numbers in the same
 * order. The two maps are read by handing static one-entry sample maps to the stream and casting
 * the result to the declared generic type.
 */
package welvomex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class GameInfoQueryRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long timeNow = 0L;
	public byte[] gameInfo = null;
	/**
	 * Both maps start as null, so fields 2 and 3 are left out of the output until they are
	 * assigned.
	 */
	public Map<String,byte[]> mapMikeid2Gameinfo = null;
	public Map<String,Boolean> mapMikeId2GameSupport = null;
	public short uMusicSetting = 0;

	public GameInfoQueryRsp()
	{
	}

	public GameInfoQueryRsp(long timeNow)
	{
		this.timeNow = timeNow;
	}

	public GameInfoQueryRsp(long timeNow, byte[] gameInfo)
	{
		this.timeNow = timeNow;
		this.gameInfo = gameInfo;
	}

	public GameInfoQueryRsp(long timeNow, byte[] gameInfo, Map<String,byte[]> mapMikeid2Gameinfo)
	{
		this.timeNow = timeNow;
		this.gameInfo = gameInfo;
		this.mapMikeid2Gameinfo = mapMikeid2Gameinfo;
	}

	public GameInfoQueryRsp(long timeNow, byte[] gameInfo, Map<String,byte[]> mapMikeid2Gameinfo, Map<String,Boolean> mapMikeId2GameSupport)
	{
		this.timeNow = timeNow;
		this.gameInfo = gameInfo;
		this.mapMikeid2Gameinfo = mapMikeid2Gameinfo;
		this.mapMikeId2GameSupport = mapMikeId2GameSupport;
	}

	public GameInfoQueryRsp(long timeNow, byte[] gameInfo, Map<String,byte[]> mapMikeid2Gameinfo, Map<String,Boolean> mapMikeId2GameSupport, short uMusicSetting)
	{
		this.timeNow = timeNow;
		this.gameInfo = gameInfo;
		this.mapMikeid2Gameinfo = mapMikeid2Gameinfo;
		this.mapMikeId2GameSupport = mapMikeId2GameSupport;
		this.uMusicSetting = uMusicSetting;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		timeNow = _is.f(timeNow, 0, false);

		gameInfo = _is.k(cache_gameInfo, 1, false);

		// This cast is unchecked, so the key and value types are asserted rather than verified
		// here. A mismatched entry type would only surface later, when a value is used under its
		// declared type.
		mapMikeid2Gameinfo = (Map<String,byte[]>)_is.h(cache_mapMikeid2Gameinfo, 2, false);

		mapMikeId2GameSupport = (Map<String,Boolean>)_is.h(cache_mapMikeId2GameSupport, 3, false);

		// The field is a short, so only values from -32768 to 32767 can be held.
		uMusicSetting = _is.i(uMusicSetting, 4, false);
	}

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // timeNow and uMusicSetting are written even when zero. gameInfo and the two maps are
        // written only when non-null.
        _os.j(timeNow,0);
        if (null != gameInfo) {
            _os.r(gameInfo, 1);
        }
        if (null != mapMikeid2Gameinfo) {
            _os.o(mapMikeid2Gameinfo, 2);
        }
        if (null != mapMikeId2GameSupport) {
            _os.o(mapMikeId2GameSupport, 3);
        }
        _os.p(uMusicSetting,4);
    }

	static public byte[] cache_gameInfo;
	static
	{
		cache_gameInfo = new byte[1];
		cache_gameInfo[0] = 0;
	}
	/**
	 * The sample maps are built once in static initializers, each with exactly one entry, and are
	 * shared by all instances. They are passed as the first argument of the reads for fields 2 and
	 * 3.
	 */
	static public Map<String,byte[]> cache_mapMikeid2Gameinfo;
	static
	{
		cache_mapMikeid2Gameinfo = new HashMap<String,byte[]>();
		byte[] info = new byte[]{0};
		cache_mapMikeid2Gameinfo.put("", info);
	}
	static public Map<String,Boolean> cache_mapMikeId2GameSupport;
	static
	{
		cache_mapMikeId2GameSupport = new HashMap<String,Boolean>();
		Boolean supported = false;
		cache_mapMikeId2GameSupport.put("", supported);
	}
}
