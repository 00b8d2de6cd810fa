/*
 * Holds one song entry as a JCE struct: five strings, two longs and an Integer-to-String map. Each
 * constructor sets a leading run of fields from its arguments and gives the rest defaults.
 * readFrom and writeTo cover the same eight fields, paired with the numbers 0 to 7. The static
 * cache_mapAuth is passed to the reader when mapAuth is read, so the struct's two methods and that
 * shared map work together on every decode.
 */
package pellerex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 *流行歌曲信息 
 */

public class popularSong extends JceStruct
{
    /**
     * Shared by all instances and publicly writable. It holds a single entry, 0 mapped to "", and
     * readFrom passes it to _is.h for number 7.
     */
    public static Map<Integer, String> cache_mapAuth = new HashMap<Integer, String>();
    static {
        cache_mapAuth.put(0, "");
    }

    private static final long serialVersionUID = 0L;

    /**
     * Strings start as "", songPlayNum and songUgcMask as 0, and mapAuth as null. With these
     * defaults writeTo emits the five empty strings and the two zeros, but no map.
     */
    public popularSong()
    {
        songName = "";
        picUrl = "";
        jumpUrl = "";
        singerName = "";
        ugcid = "";
        songPlayNum = 0L;
        songUgcMask = 0L;
        mapAuth = null;
    }

    /**
     * Each overload adds the next field in declaration order and defaults everything after it. For
     * example, the five-argument form ends at ugcid and leaves songPlayNum and songUgcMask at 0
     * and mapAuth null. Null arguments are stored unchanged.
     */
    public popularSong(String songName)
    {
        picUrl = "";
        jumpUrl = "";
        singerName = "";
        ugcid = "";
        songPlayNum = 0L;
        songUgcMask = 0L;
        mapAuth = null;
        this.songName = songName;
    }

    public popularSong(String songName, String picUrl)
    {
        jumpUrl = "";
        singerName = "";
        ugcid = "";
        songPlayNum = 0L;
        songUgcMask = 0L;
        mapAuth = null;
        this.songName = songName;
        this.picUrl = picUrl;
    }

    public popularSong(String songName, String picUrl, String jumpUrl)
    {
        singerName = "";
        ugcid = "";
        songPlayNum = 0L;
        songUgcMask = 0L;
        mapAuth = null;
        this.songName = songName;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
    }

    public popularSong(String songName, String picUrl, String jumpUrl, String singerName)
    {
        ugcid = "";
        songPlayNum = 0L;
        songUgcMask = 0L;
        mapAuth = null;
        this.songName = songName;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.singerName = singerName;
    }

    public popularSong(String songName, String picUrl, String jumpUrl, String singerName, String ugcid)
    {
        songPlayNum = 0L;
        songUgcMask = 0L;
        mapAuth = null;
        this.songName = songName;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.singerName = singerName;
        this.ugcid = ugcid;
    }

    public popularSong(String songName, String picUrl, String jumpUrl, String singerName, String ugcid, long songPlayNum)
    {
        songUgcMask = 0L;
        mapAuth = null;
        this.songName = songName;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.singerName = singerName;
        this.ugcid = ugcid;
        this.songPlayNum = songPlayNum;
    }

    public popularSong(String songName, String picUrl, String jumpUrl, String singerName, String ugcid, long songPlayNum, long songUgcMask)
    {
        mapAuth = null;
        this.songName = songName;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.singerName = singerName;
        this.ugcid = ugcid;
        this.songPlayNum = songPlayNum;
        this.songUgcMask = songUgcMask;
    }

    public popularSong(String songName, String picUrl, String jumpUrl, String singerName, String ugcid, long songPlayNum, long songUgcMask, Map<Integer, String> mapAuth)
    {
        this.songName = songName;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.singerName = singerName;
        this.ugcid = ugcid;
        this.songPlayNum = songPlayNum;
        this.songUgcMask = songUgcMask;
        this.mapAuth = mapAuth;
    }
    /**
     * Public fields with no validation. The numbers used for them in readFrom and writeTo follow
     * this declaration order, from songName at 0 to mapAuth at 7.
     */
    public String songName;
    public String picUrl;
    public String jumpUrl;
    public String singerName;
    public String ugcid;
    public long songPlayNum;
    public long songUgcMask;
    public Map<Integer, String> mapAuth;


    @Override
    public void readFrom(c_2 _is)
    {
        // Every read here passes false as the final argument, so it is read the same way as
        // popularSinger and unlike the rank structs, which pass true.
        this.songName = _is.y(0, false);
        this.picUrl = _is.y(1, false);
        this.jumpUrl = _is.y(2, false);
        this.singerName = _is.y(3, false);
        this.ugcid = _is.y(4, false);
        // The current field value is the first argument to _is.f, so a freshly built object
        // supplies 0.
        this.songPlayNum = _is.f(this.songPlayNum, 5, false);
        this.songUgcMask = _is.f(this.songUgcMask, 6, false);
        // Unchecked cast of the value _is.h returns for number 7. cache_mapAuth goes in as the
        // first argument.
        this.mapAuth = (Map<Integer, String>)_is.h(cache_mapAuth, 7, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        // Strings and the map are written only when non-null. A null songName, for example, leaves
        // number 0 absent from the output, while the two long values at 5 and 6 are written every
        // time.
        if (null != this.songName) {
            _os.m(this.songName, 0);
        }
        if (null != this.picUrl) {
            _os.m(this.picUrl, 1);
        }
        if (null != this.jumpUrl) {
            _os.m(this.jumpUrl, 2);
        }
        if (null != this.singerName) {
            _os.m(this.singerName, 3);
        }
        if (null != this.ugcid) {
            _os.m(this.ugcid, 4);
        }
        _os.j(this.songPlayNum, 5);
        _os.j(this.songUgcMask, 6);
        if (null != this.mapAuth) {
            _os.o(this.mapAuth, 7);
        }
    }

}
