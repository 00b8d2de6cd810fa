/*
 * Holds one entry of a second-version ranking as a JCE struct: five strings, three longs and an
 * Integer-to-String map. Each constructor sets a leading run of fields from its arguments and
 * gives the rest defaults. readFrom passes true on every read and uses the numbers 0 to 8. writeTo
 * writes all nine fields with no null checks. The static cache_mapAuth is passed to the reader for
 * the map.
 */
package pellerex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 *排行榜V2数值 
 */

public class rankV2Value extends JceStruct
{
    /**
     * Static and publicly mutable. It holds a single entry, 0 mapped to "", and readFrom passes it
     * to _is.h for number 8.
     */
    public static Map<Integer, String> cache_mapAuth = new HashMap<Integer, String>();
    static {
        cache_mapAuth.put(0, "");
    }

    private static final long serialVersionUID = 0L;

    /**
     * Strings start as "", uid, num and ugc_mask as 0, and mapAuth as null. Because writeTo has no
     * null checks, a default object hands null to _os.o.
     */
    public rankV2Value()
    {
        value1 = "";
        value2 = "";
        picurl = "";
        jumpurl = "";
        ugcid = "";
        uid = 0L;
        num = 0L;
        ugc_mask = 0L;
        mapAuth = null;
    }

    /**
     * Each overload sets the next field in declaration order and defaults the rest. For example,
     * the six-argument form stops at uid and leaves num and ugc_mask at 0 and mapAuth null.
     * Arguments are stored as given.
     */
    public rankV2Value(String value1)
    {
        value2 = "";
        picurl = "";
        jumpurl = "";
        ugcid = "";
        uid = 0L;
        num = 0L;
        ugc_mask = 0L;
        mapAuth = null;
        this.value1 = value1;
    }

    public rankV2Value(String value1, String value2)
    {
        picurl = "";
        jumpurl = "";
        ugcid = "";
        uid = 0L;
        num = 0L;
        ugc_mask = 0L;
        mapAuth = null;
        this.value1 = value1;
        this.value2 = value2;
    }

    public rankV2Value(String value1, String value2, String picurl)
    {
        jumpurl = "";
        ugcid = "";
        uid = 0L;
        num = 0L;
        ugc_mask = 0L;
        mapAuth = null;
        this.value1 = value1;
        this.value2 = value2;
        this.picurl = picurl;
    }

    public rankV2Value(String value1, String value2, String picurl, String jumpurl)
    {
        ugcid = "";
        uid = 0L;
        num = 0L;
        ugc_mask = 0L;
        mapAuth = null;
        this.value1 = value1;
        this.value2 = value2;
        this.picurl = picurl;
        this.jumpurl = jumpurl;
    }

    public rankV2Value(String value1, String value2, String picurl, String jumpurl, String ugcid)
    {
        uid = 0L;
        num = 0L;
        ugc_mask = 0L;
        mapAuth = null;
        this.value1 = value1;
        this.value2 = value2;
        this.picurl = picurl;
        this.jumpurl = jumpurl;
        this.ugcid = ugcid;
    }

    public rankV2Value(String value1, String value2, String picurl, String jumpurl, String ugcid, long uid)
    {
        num = 0L;
        ugc_mask = 0L;
        mapAuth = null;
        this.value1 = value1;
        this.value2 = value2;
        this.picurl = picurl;
        this.jumpurl = jumpurl;
        this.ugcid = ugcid;
        this.uid = uid;
    }

    public rankV2Value(String value1, String value2, String picurl, String jumpurl, String ugcid, long uid, long num)
    {
        ugc_mask = 0L;
        mapAuth = null;
        this.value1 = value1;
        this.value2 = value2;
        this.picurl = picurl;
        this.jumpurl = jumpurl;
        this.ugcid = ugcid;
        this.uid = uid;
        this.num = num;
    }

    public rankV2Value(String value1, String value2, String picurl, String jumpurl, String ugcid, long uid, long num, long ugc_mask)
    {
        mapAuth = null;
        this.value1 = value1;
        this.value2 = value2;
        this.picurl = picurl;
        this.jumpurl = jumpurl;
        this.ugcid = ugcid;
        this.uid = uid;
        this.num = num;
        this.ugc_mask = ugc_mask;
    }

    public rankV2Value(String value1, String value2, String picurl, String jumpurl, String ugcid, long uid, long num, long ugc_mask, Map<Integer, String> mapAuth)
    {
        this.value1 = value1;
        this.value2 = value2;
        this.picurl = picurl;
        this.jumpurl = jumpurl;
        this.ugcid = ugcid;
        this.uid = uid;
        this.num = num;
        this.ugc_mask = ugc_mask;
        this.mapAuth = mapAuth;
    }
    /**
     * The declaration order matches the numbers in readFrom and writeTo, from value1 at 0 to
     * mapAuth at 8.
     */
    public String value1;
    public String value2;
    public String picurl;
    public String jumpurl;
    public String ugcid;
    public long uid;
    public long num;
    public long ugc_mask;
    public Map<Integer, String> mapAuth;


    @Override
    public void readFrom(c_2 _is)
    {
        // Every read here passes true last, like rankV2Info and unlike popularSinger and
        // popularSong.
        this.value1 = _is.y(0, true);
        this.value2 = _is.y(1, true);
        this.picurl = _is.y(2, true);
        this.jumpurl = _is.y(3, true);
        this.ugcid = _is.y(4, true);
        // Each long read gets the field's current value as its first argument, which is 0 after
        // the default constructor.
        this.uid = _is.f(this.uid, 5, true);
        this.num = _is.f(this.num, 6, true);
        this.ugc_mask = _is.f(this.ugc_mask, 7, true);
        // Unchecked cast of the value _is.h returns. cache_mapAuth is passed first.
        this.mapAuth = (Map<Integer, String>)_is.h(cache_mapAuth, 8, true);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        // Unlike popularSinger and popularSong, nothing is skipped. All nine fields are written in
        // number order, null references included.
        _os.m(this.value1, 0);
        _os.m(this.value2, 1);
        _os.m(this.picurl, 2);
        _os.m(this.jumpurl, 3);
        _os.m(this.ugcid, 4);
        _os.j(this.uid, 5);
        _os.j(this.num, 6);
        _os.j(this.ugc_mask, 7);
        // mapAuth goes to _os.o even when it is still null from a constructor.
        _os.o(this.mapAuth, 8);
    }

}
