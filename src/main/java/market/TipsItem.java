/*
 * Holds one tip record as a JceStruct whose nineteen fields are each tied to a fixed tag number, 0
 * through 18, in declaration order. writeTo hands each field to the output object with its tag,
 * and readFrom reassigns every field from the input object using the same tags, so the two methods
 * must keep matching tag numbers. The UserInfo list at tag 11 and the string map at tag 18 are
 * read by passing shared static caches, which the static initializer fills with one sample entry
 * each.
 */
package market;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * All fields are public and mutable, and no method here checks their values, so callers may change
 * any field between readFrom and writeTo calls.
 */
public class TipsItem extends JceStruct
{
    private static final long serialVersionUID = 0L;

    /**
     * Shared by every instance and by each readFrom call; it holds the single default UserInfo
     * added in the static block and is passed with tag 11.
     */
    public static ArrayList<UserInfo> cache_vec_user;

    /**
     * Shared static map holding one entry whose key and value are both the empty string, set in
     * the static block and passed with tag 18.
     */
    public static Map<String,String> cache_mapExtend;

    public long type = 0L;
    public long id = 0L;
    public String text = "";
    public long begin_time = 0L;
    public long end_time = 0L;
    public String url = "";
    public int zuanti_id = 0;
    public String zuanti_name = "";
    public String zuanti_picurl = "";
    public long user_id = 0L;
    public String text_2 = "";
    /**
     * Defaults to null, so writeTo omits tag 11 unless a list is set by a constructor, by readFrom
     * or directly by a caller.
     */
    public ArrayList<UserInfo> vec_user = null;
    public String url_title = "";
    /**
     * Both flags start as true, not false, and readFrom passes the current value along with tags
     * 13 and 14.
     */
    public boolean rank = true;
    public boolean show_num = true;
    public String ugc_id = "";
    public String nativeurl = "";
    public String marketing_picurl = "";
    /**
     * Defaults to null like vec_user, so tag 18 is left out of the output until a map is assigned.
     */
    public Map<String,String> mapExtend = null;
    /**
     * The constructors form a chain of overloads, each taking one more field in declaration order;
     * any field not passed keeps its initializer, e.g. new TipsItem(1, 2, "a") leaves url as "",
     * zuanti_id as 0, rank as true and vec_user as null.
     */
    public TipsItem()
    {
    }

    public TipsItem(long type)
    {
        this.type = type;
    }

    public TipsItem(long type, long id)
    {
        this.type = type;
        this.id = id;
    }

    public TipsItem(long type, long id, String text)
    {
        this.type = type;
        this.id = id;
        this.text = text;
    }

    public TipsItem(long type, long id, String text, long begin_time)
    {
        this.type = type;
        this.id = id;
        this.text = text;
        this.begin_time = begin_time;
    }

    public TipsItem(long type, long id, String text, long begin_time, long end_time)
    {
        this.type = type;
        this.id = id;
        this.text = text;
        this.begin_time = begin_time;
        this.end_time = end_time;
    }

    public TipsItem(long type, long id, String text, long begin_time, long end_time, String url)
    {
        this.type = type;
        this.id = id;
        this.text = text;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.url = url;
    }

    public TipsItem(long type, long id, String text, long begin_time, long end_time, String url, int zuanti_id)
    {
        this.type = type;
        this.id = id;
        this.text = text;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.url = url;
        this.zuanti_id = zuanti_id;
    }

    public TipsItem(long type, long id, String text, long begin_time, long end_time, String url, int zuanti_id, String zuanti_name)
    {
        this.type = type;
        this.id = id;
        this.text = text;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.url = url;
        this.zuanti_id = zuanti_id;
        this.zuanti_name = zuanti_name;
    }

    public TipsItem(long type, long id, String text, long begin_time, long end_time, String url, int zuanti_id, String zuanti_name, String zuanti_picurl)
    {
        this.type = type;
        this.id = id;
        this.text = text;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.url = url;
        this.zuanti_id = zuanti_id;
        this.zuanti_name = zuanti_name;
        this.zuanti_picurl = zuanti_picurl;
    }

    public TipsItem(long type, long id, String text, long begin_time, long end_time, String url, int zuanti_id, String zuanti_name, String zuanti_picurl, long user_id)
    {
        this.type = type;
        this.id = id;
        this.text = text;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.url = url;
        this.zuanti_id = zuanti_id;
        this.zuanti_name = zuanti_name;
        this.zuanti_picurl = zuanti_picurl;
        this.user_id = user_id;
    }

    public TipsItem(long type, long id, String text, long begin_time, long end_time, String url, int zuanti_id, String zuanti_name, String zuanti_picurl, long user_id, String text_2)
    {
        this.type = type;
        this.id = id;
        this.text = text;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.url = url;
        this.zuanti_id = zuanti_id;
        this.zuanti_name = zuanti_name;
        this.zuanti_picurl = zuanti_picurl;
        this.user_id = user_id;
        this.text_2 = text_2;
    }

    public TipsItem(long type, long id, String text, long begin_time, long end_time, String url, int zuanti_id, String zuanti_name, String zuanti_picurl, long user_id, String text_2, ArrayList<UserInfo> vec_user)
    {
        this.type = type;
        this.id = id;
        this.text = text;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.url = url;
        this.zuanti_id = zuanti_id;
        this.zuanti_name = zuanti_name;
        this.zuanti_picurl = zuanti_picurl;
        this.user_id = user_id;
        this.text_2 = text_2;
        this.vec_user = vec_user;
    }

    public TipsItem(long type, long id, String text, long begin_time, long end_time, String url, int zuanti_id, String zuanti_name, String zuanti_picurl, long user_id, String text_2, ArrayList<UserInfo> vec_user, String url_title)
    {
        this.type = type;
        this.id = id;
        this.text = text;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.url = url;
        this.zuanti_id = zuanti_id;
        this.zuanti_name = zuanti_name;
        this.zuanti_picurl = zuanti_picurl;
        this.user_id = user_id;
        this.text_2 = text_2;
        this.vec_user = vec_user;
        this.url_title = url_title;
    }

    public TipsItem(long type, long id, String text, long begin_time, long end_time, String url, int zuanti_id, String zuanti_name, String zuanti_picurl, long user_id, String text_2, ArrayList<UserInfo> vec_user, String url_title, boolean rank)
    {
        this.type = type;
        this.id = id;
        this.text = text;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.url = url;
        this.zuanti_id = zuanti_id;
        this.zuanti_name = zuanti_name;
        this.zuanti_picurl = zuanti_picurl;
        this.user_id = user_id;
        this.text_2 = text_2;
        this.vec_user = vec_user;
        this.url_title = url_title;
        this.rank = rank;
    }

    public TipsItem(long type, long id, String text, long begin_time, long end_time, String url, int zuanti_id, String zuanti_name, String zuanti_picurl, long user_id, String text_2, ArrayList<UserInfo> vec_user, String url_title, boolean rank, boolean show_num)
    {
        this.type = type;
        this.id = id;
        this.text = text;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.url = url;
        this.zuanti_id = zuanti_id;
        this.zuanti_name = zuanti_name;
        this.zuanti_picurl = zuanti_picurl;
        this.user_id = user_id;
        this.text_2 = text_2;
        this.vec_user = vec_user;
        this.url_title = url_title;
        this.rank = rank;
        this.show_num = show_num;
    }

    public TipsItem(long type, long id, String text, long begin_time, long end_time, String url, int zuanti_id, String zuanti_name, String zuanti_picurl, long user_id, String text_2, ArrayList<UserInfo> vec_user, String url_title, boolean rank, boolean show_num, String ugc_id)
    {
        this.type = type;
        this.id = id;
        this.text = text;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.url = url;
        this.zuanti_id = zuanti_id;
        this.zuanti_name = zuanti_name;
        this.zuanti_picurl = zuanti_picurl;
        this.user_id = user_id;
        this.text_2 = text_2;
        this.vec_user = vec_user;
        this.url_title = url_title;
        this.rank = rank;
        this.show_num = show_num;
        this.ugc_id = ugc_id;
    }

    public TipsItem(long type, long id, String text, long begin_time, long end_time, String url, int zuanti_id, String zuanti_name, String zuanti_picurl, long user_id, String text_2, ArrayList<UserInfo> vec_user, String url_title, boolean rank, boolean show_num, String ugc_id, String nativeurl)
    {
        this.type = type;
        this.id = id;
        this.text = text;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.url = url;
        this.zuanti_id = zuanti_id;
        this.zuanti_name = zuanti_name;
        this.zuanti_picurl = zuanti_picurl;
        this.user_id = user_id;
        this.text_2 = text_2;
        this.vec_user = vec_user;
        this.url_title = url_title;
        this.rank = rank;
        this.show_num = show_num;
        this.ugc_id = ugc_id;
        this.nativeurl = nativeurl;
    }

    public TipsItem(long type, long id, String text, long begin_time, long end_time, String url, int zuanti_id, String zuanti_name, String zuanti_picurl, long user_id, String text_2, ArrayList<UserInfo> vec_user, String url_title, boolean rank, boolean show_num, String ugc_id, String nativeurl, String marketing_picurl)
    {
        this.type = type;
        this.id = id;
        this.text = text;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.url = url;
        this.zuanti_id = zuanti_id;
        this.zuanti_name = zuanti_name;
        this.zuanti_picurl = zuanti_picurl;
        this.user_id = user_id;
        this.text_2 = text_2;
        this.vec_user = vec_user;
        this.url_title = url_title;
        this.rank = rank;
        this.show_num = show_num;
        this.ugc_id = ugc_id;
        this.nativeurl = nativeurl;
        this.marketing_picurl = marketing_picurl;
    }

    /**
     * Sets all nineteen fields; the list and map references are stored as given, so the caller's
     * objects become shared with this instance.
     */
    public TipsItem(long type, long id, String text, long begin_time, long end_time, String url, int zuanti_id, String zuanti_name, String zuanti_picurl, long user_id, String text_2, ArrayList<UserInfo> vec_user, String url_title, boolean rank, boolean show_num, String ugc_id, String nativeurl, String marketing_picurl, Map<String,String> mapExtend)
    {
        this.type = type;
        this.id = id;
        this.text = text;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.url = url;
        this.zuanti_id = zuanti_id;
        this.zuanti_name = zuanti_name;
        this.zuanti_picurl = zuanti_picurl;
        this.user_id = user_id;
        this.text_2 = text_2;
        this.vec_user = vec_user;
        this.url_title = url_title;
        this.rank = rank;
        this.show_num = show_num;
        this.ugc_id = ugc_id;
        this.nativeurl = nativeurl;
        this.marketing_picurl = marketing_picurl;
        this.mapExtend = mapExtend;
    }

    /**
     * Reassigns fields in tag order 0 to 18. Numeric and boolean reads pass the field's current
     * value first, while string reads pass only the tag; tags 0 to 4 pass true as the last
     * argument and tags 5 to 18 pass false.
     */
    @Override
    public void readFrom(c_2 _is)
    {
        this.type = _is.f(this.type, 0, true);
        this.id = _is.f(this.id, 1, true);
        this.text = _is.y(2, true);
        this.begin_time = _is.f(this.begin_time, 3, true);
        this.end_time = _is.f(this.end_time, 4, true);
        this.url = _is.y(5, false);
        this.zuanti_id = _is.e(this.zuanti_id, 6, false);
        this.zuanti_name = _is.y(7, false);
        this.zuanti_picurl = _is.y(8, false);
        this.user_id = _is.f(this.user_id, 9, false);
        this.text_2 = _is.y(10, false);
        // The result is cast without a check to ArrayList<UserInfo>; the static cache is passed
        // in, not this.vec_user, and the field is replaced by whatever the call returns.
        this.vec_user = (ArrayList<UserInfo>)_is.h(cache_vec_user, 11, false);
        this.url_title = _is.y(12, false);
        this.rank = _is.j(this.rank, 13, false);
        this.show_num = _is.j(this.show_num, 14, false);
        this.ugc_id = _is.y(15, false);
        this.nativeurl = _is.y(16, false);
        this.marketing_picurl = _is.y(17, false);
        // Same pattern as tag 11, with the shared string map cache and an unchecked cast to
        // Map<String,String>.
        this.mapExtend = (Map<String, String>) _is.h(cache_mapExtend, 18, false);
    }

    /**
     * Writes the same tags readFrom reads. With the three-argument constructor, tags 0 to 10 and
     * 12 to 17 are written, seventeen in all, while 11 and 18 are skipped because vec_user and
     * mapExtend are still null.
     */
    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(this.type, 0);
        _os.j(this.id, 1);
        // text at tag 2 is grouped with the unconditional fields, so it has no null check, unlike
        // the strings from tag 5 on.
        _os.m(this.text, 2);
        _os.j(this.begin_time, 3);
        _os.j(this.end_time, 4);
        // Setting url to null drops tag 5 from the output entirely instead of writing an empty
        // string.
        if (this.url != null)
        {
            _os.m(this.url, 5);
        }
        // zuanti_id is a primitive int, so tag 6 is always written, even when it is 0.
        _os.i(this.zuanti_id, 6);
        if (this.zuanti_name != null)
        {
            _os.m(this.zuanti_name, 7);
        }
        if (this.zuanti_picurl != null)
        {
            _os.m(this.zuanti_picurl, 8);
        }
        // user_id at tag 9 is likewise always written, whatever its value.
        _os.j(this.user_id, 9);
        if (this.text_2 != null)
        {
            _os.m(this.text_2, 10);
        }
        if (this.vec_user != null)
        {
            _os.n(this.vec_user, 11);
        }
        if (this.url_title != null)
        {
            _os.m(this.url_title, 12);
        }
        // Both booleans are written on every call, so tags 13 and 14 appear in the output whether
        // their values are true or false.
        _os.q(this.rank, 13);
        _os.q(this.show_num, 14);
        if (this.ugc_id != null)
        {
            _os.m(this.ugc_id, 15);
        }
        if (this.nativeurl != null)
        {
            _os.m(this.nativeurl, 16);
        }
        if (this.marketing_picurl != null)
        {
            _os.m(this.marketing_picurl, 17);
        }
        if (this.mapExtend != null)
        {
            _os.o(this.mapExtend, 18);
        }
    }

    /**
     * Runs once when the class initializes, before any readFrom can run, so both caches already
     * hold their entries when they are passed to the read calls: one new UserInfo in the list and
     * one empty-string pair in the map.
     */
    static 
    {
        cache_vec_user = new ArrayList<>();
        UserInfo info = new UserInfo();
        cache_vec_user.add(info);
        cache_mapExtend = new HashMap<>();
        cache_mapExtend.put("", "");
    }
}
