/*
 * Pairs an ID string at tag 0 with a SongItem at tag 1. Each is written only when non-null and
 * read back under the same tag.
 */
package gartevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import melberen.SongItem;

public final class PickSongItem extends JceStruct
{
	public String strID = "";
	/**
	 * Static SongItem prototype, created in the static block and passed to the reader on every
	 * readFrom.
	 */
	public static SongItem cache_stSongItem;
	public SongItem stSongItem = null;

	public PickSongItem()
	{
	}

	public PickSongItem(String strID, SongItem stSongItem)
	{
		this.strID = strID;
		this.stSongItem = stSongItem;
	}

	@Override
    public void readFrom(c_2 _is)
    {
		strID = _is.y(0, false);
		stSongItem = (SongItem) _is.g(cache_stSongItem, 1, false);
    }

	@Override
    public void writeTo(d_2 _os)
    {
        if (null != strID)
        {
        	_os.m(strID, 0);
        }
        if (null != stSongItem)
        {
        	_os.k(stSongItem, 1);
        }
    }

	static
	{
		cache_stSongItem = new SongItem();
	}
}
