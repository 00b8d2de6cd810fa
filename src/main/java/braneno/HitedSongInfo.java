/*
 * Holds an optional SongInfo and RecHcInfo pair and moves it through the JceStruct
 * readFrom/writeTo pair, using number 0 for the song and 1 for the RecHcInfo in both directions.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class HitedSongInfo  extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public static SongInfo cache_stSongInfo = new SongInfo();
	public static RecHcInfo cache_stRecHcInfo = new RecHcInfo();

	public SongInfo stSongInfo;
	public RecHcInfo stRecHcInfo;


	public HitedSongInfo()
	{
		super();
	}

	public HitedSongInfo(SongInfo stSongInfo)
	{
		super();
		this.stSongInfo = stSongInfo;
	}

	public HitedSongInfo(SongInfo stSongInfo, RecHcInfo stRecHcInfo)
	{
		super();
		this.stSongInfo = stSongInfo;
		this.stRecHcInfo = stRecHcInfo;
	}


	@Override
	public void readFrom(c_2 _is)
	{
		// Both reads pass false together with a shared static template, and writeTo skips
		// whichever of the two fields is null.
		this.stSongInfo = (SongInfo) _is.g(cache_stSongInfo, 0, false);
		this.stRecHcInfo = (RecHcInfo) _is.g(cache_stRecHcInfo, 1, false);


	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != this.stSongInfo) {
			_os.k(this.stSongInfo, 0);
		}
		if (null != this.stRecHcInfo) {
			_os.k(this.stRecHcInfo, 1);
		}

	}

}
