/*
 * Carries the targeting and display settings of one banner as a JCE struct: account types,
 * regions, languages, platforms and tabs to match, version bounds, a time window, a
 * registration-age threshold, a rule id, image addresses and the jump address. Instances come
 * either from the constructors or from readFrom, which fills each field from a JceInputStream by
 * tag. writeTo emits the fields again under the same tags 0 to 12. The static cache_ collections
 * are class-wide samples that readFrom hands to the stream so it knows which element types to
 * build for each collection field.
 */
package zalvelix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

// 存储的每条Banner规则的数据格式

public class BannerConf extends JceStruct
{
    private static final long serialVersionUID = 0L;

    /**
     * Each cache_ field is a one-element prototype, not data: readFrom passes it to the stream to
     * declare the element type of the matching collection. This list is created here, and the
     * static block at the end adds its sample and creates the others; static initializers run top
     * to bottom, so the list already exists when the block runs.
     */
    public static ArrayList<Integer> cache_account_types = new ArrayList<Integer>();

    public static ArrayList<Integer> cache_regions;

    public static ArrayList<String> cache_langs;

    public static ArrayList<Integer> cache_platforms;

    public static Map<String, String> cache_image_url;

    public static ArrayList<Integer> cache_tabs;

    /**
     * The targeting lists, tabs and image_url start as null, unlike the strings, which start
     * empty; writeTo skips a null reference, so that tag is left out of the encoded form.
     */
    public ArrayList<Integer> account_types = null;   // 用户账号类型

    public ArrayList<Integer> regions = null;     // 用户所在国家

    public ArrayList<String> langs = null;        // 用户选择的语言

    public ArrayList<Integer> platforms = null;   // 数据为定义在文件BannerPlatform.java中的常量。具体可以查看文件BannerPlatform.java中的具体含义

    /**
     * jump_url, min_version and max_version start as empty strings, so writeTo encodes them unless
     * a caller sets them to null.
     */
    public String jump_url = "";      // 跳转Url

    public String min_version = "";   // 最小的版本号

    public String max_version = "";   // 最大的版本号

    public long begin_time = 0L;      // 查询开始的时间

    public long end_time = 0L;        // 查询结束的时间

    public Map<String, String> image_url = null;    // banner图片地址信息，key：cdn地址， value：图片的相对地址

    public long register_hours = 0L;  // 注册时长，单位为小时。

    public long rule_id = 0L;  // 规则id

    public ArrayList<Integer> tabs = null;  // 对应的tab

    public BannerConf()
    {
    }

    /**
     * The constructors form a chain of growing argument lists in field declaration order, and each
     * assigns only the fields it takes; e.g. the three-argument form sets account_types, regions
     * and langs, while platforms, image_url and tabs stay null, the strings stay empty and the
     * numbers stay 0.
     */
    public BannerConf(ArrayList<Integer> account_types)
    {
        this.account_types = account_types;
    }

    public BannerConf(ArrayList<Integer> account_types, ArrayList<Integer> regions)
    {
        this.account_types = account_types;
        this.regions = regions;
    }

    public BannerConf(ArrayList<Integer> account_types, ArrayList<Integer> regions, ArrayList<String> langs)
    {
        this.account_types = account_types;
        this.regions = regions;
        this.langs = langs;
    }

    public BannerConf(ArrayList<Integer> account_types, ArrayList<Integer> regions, ArrayList<String> langs, ArrayList<Integer> platforms)
    {
        this.account_types = account_types;
        this.regions = regions;
        this.langs = langs;
        this.platforms = platforms;
    }

    public BannerConf(ArrayList<Integer> account_types, ArrayList<Integer> regions, ArrayList<String> langs, ArrayList<Integer> platforms, String jump_url)
    {
        this.account_types = account_types;
        this.regions = regions;
        this.langs = langs;
        this.platforms = platforms;
        this.jump_url = jump_url;
    }

    public BannerConf(ArrayList<Integer> account_types, ArrayList<Integer> regions, ArrayList<String> langs, ArrayList<Integer> platforms, String jump_url, String min_version)
    {
        this.account_types = account_types;
        this.regions = regions;
        this.langs = langs;
        this.platforms = platforms;
        this.jump_url = jump_url;
        this.min_version = min_version;
    }

    public BannerConf(ArrayList<Integer> account_types, ArrayList<Integer> regions, ArrayList<String> langs, ArrayList<Integer> platforms, String jump_url, String min_version, String max_version)
    {
        this.account_types = account_types;
        this.regions = regions;
        this.langs = langs;
        this.platforms = platforms;
        this.jump_url = jump_url;
        this.min_version = min_version;
        this.max_version = max_version;
    }

    public BannerConf(ArrayList<Integer> account_types, ArrayList<Integer> regions, ArrayList<String> langs, ArrayList<Integer> platforms, String jump_url, String min_version, String max_version, long begin_time)
    {
        this.account_types = account_types;
        this.regions = regions;
        this.langs = langs;
        this.platforms = platforms;
        this.jump_url = jump_url;
        this.min_version = min_version;
        this.max_version = max_version;
        this.begin_time = begin_time;
    }

    public BannerConf(ArrayList<Integer> account_types, ArrayList<Integer> regions, ArrayList<String> langs, ArrayList<Integer> platforms, String jump_url, String min_version, String max_version, long begin_time, long end_time)
    {
        this.account_types = account_types;
        this.regions = regions;
        this.langs = langs;
        this.platforms = platforms;
        this.jump_url = jump_url;
        this.min_version = min_version;
        this.max_version = max_version;
        this.begin_time = begin_time;
        this.end_time = end_time;
    }

    public BannerConf(ArrayList<Integer> account_types, ArrayList<Integer> regions, ArrayList<String> langs, ArrayList<Integer> platforms, String jump_url, String min_version, String max_version, long begin_time, long end_time, Map<String, String> image_url)
    {
        this.account_types = account_types;
        this.regions = regions;
        this.langs = langs;
        this.platforms = platforms;
        this.jump_url = jump_url;
        this.min_version = min_version;
        this.max_version = max_version;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.image_url = image_url;
    }

    public BannerConf(ArrayList<Integer> account_types, ArrayList<Integer> regions, ArrayList<String> langs, ArrayList<Integer> platforms, String jump_url, String min_version, String max_version, long begin_time, long end_time, Map<String, String> image_url, long register_hours)
    {
        this.account_types = account_types;
        this.regions = regions;
        this.langs = langs;
        this.platforms = platforms;
        this.jump_url = jump_url;
        this.min_version = min_version;
        this.max_version = max_version;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.image_url = image_url;
        this.register_hours = register_hours;
    }

    public BannerConf(ArrayList<Integer> account_types, ArrayList<Integer> regions, ArrayList<String> langs, ArrayList<Integer> platforms, String jump_url, String min_version, String max_version, long begin_time, long end_time, Map<String, String> image_url, long register_hours, long rule_id)
    {
        this.account_types = account_types;
        this.regions = regions;
        this.langs = langs;
        this.platforms = platforms;
        this.jump_url = jump_url;
        this.min_version = min_version;
        this.max_version = max_version;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.image_url = image_url;
        this.register_hours = register_hours;
        this.rule_id = rule_id;
    }

    /**
     * Only this form sets all thirteen fields; passing null for a list, map or string here makes
     * writeTo omit that tag.
     */
    public BannerConf(ArrayList<Integer> account_types, ArrayList<Integer> regions, ArrayList<String> langs, ArrayList<Integer> platforms, String jump_url, String min_version, String max_version, long begin_time, long end_time, Map<String, String> image_url, long register_hours, long rule_id, ArrayList<Integer> tabs)
    {
        this.account_types = account_types;
        this.regions = regions;
        this.langs = langs;
        this.platforms = platforms;
        this.jump_url = jump_url;
        this.min_version = min_version;
        this.max_version = max_version;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.image_url = image_url;
        this.register_hours = register_hours;
        this.rule_id = rule_id;
        this.tabs = tabs;
    }

    /**
     * Decodes every field by its tag number, which must stay in step with writeTo and with any
     * peer that encodes this struct; the trailing false marks each tag as optional, so an encoding
     * that lacks a tag is accepted instead of rejected.
     */
    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // The cache_ prototype tells the stream to build a list of Integer, and the result is cast
        // back to the field's declared type.
        this.account_types = (ArrayList<Integer>) inputStream.read(cache_account_types, 0, false);
        this.regions = (ArrayList<Integer>) inputStream.read(cache_regions, 1, false);
        this.langs = (ArrayList<String>) inputStream.read(cache_langs, 2, false);
        this.platforms = (ArrayList<Integer>) inputStream.read(cache_platforms, 3, false);
        this.jump_url = inputStream.readString(4, false);
        this.min_version = inputStream.readString(5, false);
        this.max_version = inputStream.readString(6, false);
        // For the numeric fields the current value is passed in as the fallback kept when the tag
        // is absent, so a default-built instance keeps 0 for a missing begin_time.
        this.begin_time = inputStream.read(this.begin_time, 7, false);
        this.end_time = inputStream.read(this.end_time, 8, false);
        // The map prototype holds one pair of empty strings, which only fixes both key and value
        // type as String.
        this.image_url = (Map<String, String>) inputStream.read(cache_image_url, 9, false);
        this.register_hours = inputStream.read(this.register_hours, 10, false);
        this.rule_id = inputStream.read(this.rule_id, 11, false);
        // Tags 0 to 12 are all taken; reusing one for a different field would misread existing
        // encodings.
        this.tabs = (ArrayList<Integer>) inputStream.read(cache_tabs, 12, false);
    }

    /**
     * Encodes in ascending tag order, matching readFrom; each reference field is written only when
     * non-null, while the long fields are always written, even when 0.
     */
    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        if (this.account_types != null)
        {
            outputStream.write(this.account_types, 0);
        }
        if (this.regions != null)
        {
            outputStream.write(this.regions, 1);
        }
        if (this.langs != null)
        {
            outputStream.write(this.langs, 2);
        }
        if (this.platforms != null)
        {
            outputStream.write(this.platforms, 3);
        }
        if (this.jump_url != null)
        {
            outputStream.write(this.jump_url, 4);
        }
        if (this.min_version != null)
        {
            outputStream.write(this.min_version, 5);
        }
        if (this.max_version != null)
        {
            outputStream.write(this.max_version, 6);
        }
        // begin_time and end_time have no null state, so they are written unconditionally; a value
        // of 0 still produces tags 7 and 8.
        outputStream.write(this.begin_time, 7);
        outputStream.write(this.end_time, 8);
        if (this.image_url != null)
        {
            outputStream.write(this.image_url, 9);
        }
        outputStream.write(this.register_hours, 10);
        // rule_id is written even when it is 0, so a default-built instance still encodes tag 11.
        outputStream.write(this.rule_id, 11);
        if (this.tabs != null)
        {
            outputStream.write(this.tabs, 12);
        }
    }

    /**
     * Gives each prototype one placeholder element, which shows the stream which element type to
     * construct when readFrom decodes that collection.
     */
    static
    {
        cache_account_types.add(Integer.valueOf(0));
        cache_regions = new ArrayList<Integer>();
        cache_regions.add(Integer.valueOf(0));
        cache_langs = new ArrayList<String>();
        cache_langs.add("");
        cache_platforms = new ArrayList<Integer>();
        cache_platforms.add(Integer.valueOf(0));
        cache_image_url = new HashMap<String, String>();
        cache_image_url.put("", "");
        cache_tabs = new ArrayList<Integer>();
        cache_tabs.add(Integer.valueOf(0));
    }
}
