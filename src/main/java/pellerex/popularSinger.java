/*
 * Holds one singer entry as a JCE struct: four strings, two longs and an Integer-to-String map.
 * Each constructor sets a leading run of fields from its arguments and gives the rest defaults.
 * readFrom and writeTo handle the same seven fields, each paired with a fixed number from 0 to 6,
 * so the two methods must stay in step. When mapAuth is read, the static cache_mapAuth is passed
 * to the reader as its first argument.
 */
package pellerex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 *流行歌手信息 
 */

public class popularSinger extends JceStruct
{
    /**
     * Static, public and shared by every instance. Its single entry, 0 mapped to "", is what
     * readFrom hands to _is.h, so changing this map changes what every later read receives.
     */
    public static Map<Integer, String> cache_mapAuth = new HashMap<Integer, String>();
    static {
        cache_mapAuth.put(0, "");
    }

    private static final long serialVersionUID = 0L;

    /**
     * Strings start as "" and longs as 0. mapAuth stays null, and writeTo leaves a null map out.
     */
    public popularSinger()
    {
        nickName = "";
        basicInfo = "";
        picUrl = "";
        jumpUrl = "";
        uid = 0L;
        popVal = 0L;
        mapAuth = null;
    }

    /**
     * Each longer constructor takes one more field in declaration order and defaults the rest as
     * the no-argument form does. For example, the two-argument form leaves picUrl and jumpUrl as
     * "" and uid and popVal as 0. Arguments are stored as given, null included.
     */
    public popularSinger(String nickName)
    {
        basicInfo = "";
        picUrl = "";
        jumpUrl = "";
        uid = 0L;
        popVal = 0L;
        mapAuth = null;
        this.nickName = nickName;
    }

    public popularSinger(String nickName, String basicInfo)
    {
        picUrl = "";
        jumpUrl = "";
        uid = 0L;
        popVal = 0L;
        mapAuth = null;
        this.nickName = nickName;
        this.basicInfo = basicInfo;
    }

    public popularSinger(String nickName, String basicInfo, String picUrl)
    {
        jumpUrl = "";
        uid = 0L;
        popVal = 0L;
        mapAuth = null;
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.picUrl = picUrl;
    }

    public popularSinger(String nickName, String basicInfo, String picUrl, String jumpUrl)
    {
        uid = 0L;
        popVal = 0L;
        mapAuth = null;
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
    }

    public popularSinger(String nickName, String basicInfo, String picUrl, String jumpUrl, long uid)
    {
        popVal = 0L;
        mapAuth = null;
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.uid = uid;
    }

    public popularSinger(String nickName, String basicInfo, String picUrl, String jumpUrl, long uid, long popVal)
    {
        mapAuth = null;
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.uid = uid;
        this.popVal = popVal;
    }

    public popularSinger(String nickName, String basicInfo, String picUrl, String jumpUrl, long uid, long popVal, Map<Integer, String> mapAuth)
    {
        this.nickName = nickName;
        this.basicInfo = basicInfo;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.uid = uid;
        this.popVal = popVal;
        this.mapAuth = mapAuth;
    }
    /**
     * Public and mutable, so callers assign these directly. A null string is allowed here and is
     * skipped by writeTo.
     */
    public String nickName;
    public String basicInfo;
    public String picUrl;
    public String jumpUrl;
    public long uid;
    public long popVal;
    public Map<Integer, String> mapAuth;


    @Override
    public void readFrom(c_2 _is)
    {
        // Every read passes false as the last argument. The numbers 0 to 6 match those writeTo
        // uses for the same fields, so renumbering one side without the other breaks round trips.
        this.nickName = _is.y(0, false);
        this.basicInfo = _is.y(1, false);
        this.picUrl = _is.y(2, false);
        this.jumpUrl = _is.y(3, false);
        // The field's current value goes in as the first argument, which is 0 after the default
        // constructor.
        this.uid = _is.f(this.uid, 4, false);
        this.popVal = _is.f(this.popVal, 5, false);
        // The result of _is.h for number 6 is cast to the map type without a check.
        this.mapAuth = (Map<Integer, String>)_is.h(cache_mapAuth, 6, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        // Null strings and a null mapAuth are left out, but uid and popVal are always written,
        // even when they are 0.
        if (null != this.nickName) {
            _os.m(this.nickName, 0);
        }
        if (null != this.basicInfo) {
            _os.m(this.basicInfo, 1);
        }
        if (null != this.picUrl) {
            _os.m(this.picUrl, 2);
        }
        if (null != this.jumpUrl) {
            _os.m(this.jumpUrl, 3);
        }
        _os.j(this.uid, 4);
        _os.j(this.popVal, 5);
        if (null != this.mapAuth) {
            _os.o(this.mapAuth, 6);
        }
    }

}
