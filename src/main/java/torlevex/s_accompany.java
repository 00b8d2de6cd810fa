/*
 * Carries a song's identifiers, title and singer, plus a map of cover pictures keyed by Integer.
 * readFrom fills tags 0 to 4 and passes a shared one-entry static map as the argument for the
 * cover map at tag 3. writeTo writes each non-null field under the same tag, so on output every
 * field can be absent.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class s_accompany extends JceStruct
{
    private static final long serialVersionUID = 0;
    /**
     * Static and shared by every instance; the initializer below gives it its single entry at
     * class load, before any readFrom can pass it.
     */
    public static Map<Integer, s_picurl> cache_mapCoverUrl = new HashMap<>();
    public String strSongMid = "";
    public String strSongName = "";
    public String strSingerName = "";
    /**
     * Starts null, so writeTo leaves out tag 3 unless a caller supplies a map or readFrom sets
     * one.
     */
    public Map<Integer, s_picurl> mapCoverUrl = null;
    public String strAlbumMid = "";

    /**
     * Runs once when the class loads, mapping key 0 to a new s_picurl whose url is the empty
     * string.
     */
    static
    {
        Integer key = 0;
        s_picurl defaultCover = new s_picurl();
        cache_mapCoverUrl.put(key, defaultCover);
    }

    public s_accompany()
    {
    }

    public s_accompany(String strSongMid)
    {
        this.strSongMid = strSongMid;
    }

    public s_accompany(String strSongMid, String strSongName)
    {
        this.strSongMid = strSongMid;
        this.strSongName = strSongName;
    }

    public s_accompany(String strSongMid, String strSongName, String strSingerName)
    {
        this.strSongMid = strSongMid;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
    }

    public s_accompany(String strSongMid, String strSongName, String strSingerName, Map<Integer, s_picurl> mapCoverUrl)
    {
        this.strSongMid = strSongMid;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.mapCoverUrl = mapCoverUrl;
    }

    public s_accompany(String strSongMid, String strSongName, String strSingerName, Map<Integer, s_picurl> mapCoverUrl, String strAlbumMid)
    {
        this.strSongMid = strSongMid;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.mapCoverUrl = mapCoverUrl;
        this.strAlbumMid = strAlbumMid;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        this.strSongMid = _os.y(0, false);
        this.strSongName = _os.y(1, false);
        this.strSingerName = _os.y(2, false);
        // The raw Map cast is unchecked, so entries of other types would fail only later, when a
        // key is used as Integer or a value as s_picurl.
        this.mapCoverUrl = (Map)_os.h(cache_mapCoverUrl, 3, false);
        this.strAlbumMid = _os.y(4, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        if (this.strSongMid != null)
        {
            _os.m(this.strSongMid, 0);
        }

        if (this.strSongName != null)
        {
            _os.m(this.strSongName, 1);
        }

        if (this.strSingerName != null)
        {
            _os.m(this.strSingerName, 2);
        }

        if (this.mapCoverUrl != null)
        {
            _os.o(this.mapCoverUrl, 3);
        }

        if (this.strAlbumMid != null)
        {
            _os.m(this.strAlbumMid, 4);
        }
    }
}
