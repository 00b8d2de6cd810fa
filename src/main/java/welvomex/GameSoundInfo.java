/*
 * Bundles sound state for a game: an int state, a nested BackGroundMusicInfo and two maps from
 * long to long, numbered 0 to 3. writeTo always emits the state and emits each reference field
 * only when non-null. readFrom reads the same numbers, handing static sample objects to the stream
 * for the nested struct and both maps, then casting each result to its declared type.
 */
package welvomex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class GameSoundInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public int iState = 0;
	/**
	 * Null by default, so field 1 is absent from the output until a music struct is assigned.
	 */
	public BackGroundMusicInfo stBgm = null;
	public Map<Long,Long> mapBgmState = null;
	public Map<Long,Long> mapGameSoundEffectState = null;

	public GameSoundInfo()
	{
	}

	public GameSoundInfo(int iState)
	{
		this.iState = iState;
	}

	public GameSoundInfo(int iState, BackGroundMusicInfo stBgm)
	{
		this.iState = iState;
		this.stBgm = stBgm;
	}

	public GameSoundInfo(int iState, BackGroundMusicInfo stBgm, Map<Long,Long> mapBgmState)
	{
		this.iState = iState;
		this.stBgm = stBgm;
		this.mapBgmState = mapBgmState;
	}

	public GameSoundInfo(int iState, BackGroundMusicInfo stBgm, Map<Long,Long> mapBgmState, Map<Long,Long> mapGameSoundEffectState)
	{
		this.iState = iState;
		this.stBgm = stBgm;
		this.mapBgmState = mapBgmState;
		this.mapGameSoundEffectState = mapGameSoundEffectState;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		iState = _is.e(iState, 0, false);
		// The cast to BackGroundMusicInfo is checked at this line and throws ClassCastException on
		// another type. The two map casts that follow are unchecked.
		stBgm = (BackGroundMusicInfo) _is.g(cache_stBgm, 1, false);
		mapBgmState = (Map<Long, Long>) _is.h(cache_mapBgmState, 2, false);
		mapGameSoundEffectState = (Map<Long, Long>) _is.h(cache_mapGameSoundEffectState, 3, false);
	}

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.i(iState, 0);
        if (null != stBgm) {
            _os.k(stBgm, 1);
        }
        if (null != mapBgmState) {
            _os.o(mapBgmState, 2);
        }
        if (null != mapGameSoundEffectState) {
            _os.o(mapGameSoundEffectState, 3);
        }
    }

	/**
	 * Static samples that all instances share. cache_stBgm is built with the no-argument
	 * constructor, and each map is seeded with a single 0L to 0L entry before use.
	 */
	static public BackGroundMusicInfo cache_stBgm = new BackGroundMusicInfo();
	static public Map<Long,Long> cache_mapBgmState = new HashMap<Long,Long>();
	static
	{
		Long key = 0L;
		Long value = 0L;
		cache_mapBgmState.put(key, value);
	}
	static public Map<Long,Long> cache_mapGameSoundEffectState;
	static
	{
		cache_mapGameSoundEffectState = new HashMap<Long,Long>();
		Long key = 0L;
		Long value = 0L;
		cache_mapGameSoundEffectState.put(key, value);
	}
}
