/*
 * Holds one task prize's configuration as a JceStruct whose ten public fields are moved to and
 * from a stream by readFrom and writeTo. Both methods visit the fields in the same order under the
 * same tag numbers, 0 through 9, so a field's tag must stay fixed in both places if either
 * changes. The overloaded constructors fill only a leading run of fields, and the rest keep their
 * declared defaults. The static map built in the static block is passed to the read of tag 7.
 */
package zenrovik;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 任务奖品配置
 */
public class PrizeInfoConf extends JceStruct {
    public static int cache_prize_type;
    private static final long serialVersionUID = 0L;
    /**
     * Map instance handed to the tag-7 read in readFrom; the static block fills it once when the
     * class loads, and every PrizeInfoConf refers to this same instance.
     */
    public static Map<String, String> cache_prize_name_translate;
    public static int cache_virtual_prize_type;
    public int prize_id = 0;
    /**
     * Starts as an empty string; writeTo passes it at tag 1 with no null check, unlike tags 4 and
     * 7.
     */
    public String prize_name = "";
    public int prize_type = 0;
    public int prize_price = 0;
    public String prize_main_img_url = "";
    public int prize_stock = 0;
    public int prize_last_stock = 0;
    /**
     * Starts as null, and writeTo leaves tag 7 out while it stays null; only the eight- to
     * ten-argument constructors or readFrom set it.
     */
    public Map<String, String> prize_name_translate = null;
    public int virtual_prize_type = 0;  // 虚拟礼品类型
    public int virtual_prize_num = 0;  // 虚拟礼品礼品数量

    public PrizeInfoConf() {

    }

    /**
     * Each constructor in this run sets the first N fields in declaration order and leaves the
     * others at their initializers; for example PrizeInfoConf(7, "Cup", 2) gives prize_id 7,
     * prize_name "Cup", prize_type 2, prize_price 0 and prize_name_translate null.
     */
    public PrizeInfoConf(int prize_id) {
        this.prize_id = prize_id;
    }

    public PrizeInfoConf(int prize_id, String prize_name) {
        this.prize_id = prize_id;
        this.prize_name = prize_name;
    }

    public PrizeInfoConf(int prize_id, String prize_name, int prize_type) {
        this.prize_id = prize_id;
        this.prize_name = prize_name;
        this.prize_type = prize_type;
    }

    public PrizeInfoConf(int prize_id, String prize_name, int prize_type, int prize_price) {
        this.prize_id = prize_id;
        this.prize_name = prize_name;
        this.prize_type = prize_type;
        this.prize_price = prize_price;
    }

    public PrizeInfoConf(int prize_id, String prize_name, int prize_type, int prize_price, String prize_main_img_url) {
        this.prize_id = prize_id;
        this.prize_name = prize_name;
        this.prize_type = prize_type;
        this.prize_price = prize_price;
        this.prize_main_img_url = prize_main_img_url;
    }

    public PrizeInfoConf(int prize_id, String prize_name, int prize_type, int prize_price, String prize_main_img_url, int prize_stock) {
        this.prize_id = prize_id;
        this.prize_name = prize_name;
        this.prize_type = prize_type;
        this.prize_price = prize_price;
        this.prize_main_img_url = prize_main_img_url;
        this.prize_stock = prize_stock;
    }

    public PrizeInfoConf(int prize_id, String prize_name, int prize_type, int prize_price, String prize_main_img_url, int prize_stock, int prize_last_stock) {
        this.prize_id = prize_id;
        this.prize_name = prize_name;
        this.prize_type = prize_type;
        this.prize_price = prize_price;
        this.prize_main_img_url = prize_main_img_url;
        this.prize_stock = prize_stock;
        this.prize_last_stock = prize_last_stock;
    }

    /**
     * First constructor that takes the translation map; it stores the caller's reference, so later
     * changes to that map show in this object.
     */
    public PrizeInfoConf(int prize_id, String prize_name, int prize_type, int prize_price, String prize_main_img_url, int prize_stock, int prize_last_stock, Map<String, String> prize_name_translate) {
        this.prize_id = prize_id;
        this.prize_name = prize_name;
        this.prize_type = prize_type;
        this.prize_price = prize_price;
        this.prize_main_img_url = prize_main_img_url;
        this.prize_stock = prize_stock;
        this.prize_last_stock = prize_last_stock;
        this.prize_name_translate = prize_name_translate;
    }

    public PrizeInfoConf(int prize_id, String prize_name, int prize_type, int prize_price, String prize_main_img_url, int prize_stock, int prize_last_stock, Map<String, String> prize_name_translate, int virtual_prize_type) {
        this.prize_id = prize_id;
        this.prize_name = prize_name;
        this.prize_type = prize_type;
        this.prize_price = prize_price;
        this.prize_main_img_url = prize_main_img_url;
        this.prize_stock = prize_stock;
        this.prize_last_stock = prize_last_stock;
        this.prize_name_translate = prize_name_translate;
        this.virtual_prize_type = virtual_prize_type;
    }

    public PrizeInfoConf(int prize_id, String prize_name, int prize_type, int prize_price, String prize_main_img_url, int prize_stock, int prize_last_stock, Map<String, String> prize_name_translate, int virtual_prize_type, int virtual_prize_num) {
        this.prize_id = prize_id;
        this.prize_name = prize_name;
        this.prize_type = prize_type;
        this.prize_price = prize_price;
        this.prize_main_img_url = prize_main_img_url;
        this.prize_stock = prize_stock;
        this.prize_last_stock = prize_last_stock;
        this.prize_name_translate = prize_name_translate;
        this.virtual_prize_type = virtual_prize_type;
        this.virtual_prize_num = virtual_prize_num;
    }

    /**
     * Reads the fields back in the tag order writeTo uses, and each call's result replaces the
     * current field. Tags 0 to 3 are passed true and tags 4 to 9 false, so any change to a field's
     * call must keep both its tag and that flag in step with writeTo.
     */
    public void readFrom(JceInputStream _os) {
        this.prize_id = _os.e(this.prize_id, 0, true);
        this.prize_name = _os.y(1, true);
        this.prize_type = _os.e(this.prize_type, 2, true);
        this.prize_price = _os.e(this.prize_price, 3, true);
        this.prize_main_img_url = _os.y(4, false);
        this.prize_stock = _os.e(this.prize_stock, 5, false);
        this.prize_last_stock = _os.e(this.prize_last_stock, 6, false);
        // The shared static map from the static block is passed with tag 7, and the result is cast
        // to Map before it replaces the field.
        this.prize_name_translate = (Map) _os.h(cache_prize_name_translate, 7, false);
        this.virtual_prize_type = _os.e(this.virtual_prize_type, 8, false);
        this.virtual_prize_num = _os.e(this.virtual_prize_num, 9, false);
    }

    /**
     * Writes tags 0 to 9 in ascending order. Only tags 4 and 7 sit behind null checks, so an
     * object with a null image URL or a null map omits those tags, while every int field is
     * written even when it is zero.
     */
    public void writeTo(JceOutputStream _os) {
        _os.i(this.prize_id, 0);
        _os.m(this.prize_name, 1);
        _os.i(this.prize_type, 2);
        _os.i(this.prize_price, 3);
        if (this.prize_main_img_url != null) {
            _os.m(this.prize_main_img_url, 4);
        }
        _os.i(this.prize_stock, 5);
        _os.i(this.prize_last_stock, 6);
        if (this.prize_name_translate != null) {
            _os.o(this.prize_name_translate, 7);
        }
        _os.i(this.virtual_prize_type, 8);
        _os.i(this.virtual_prize_num, 9);
    }


    static {
        // Runs once at class load, so the map exists before any readFrom passes it at tag 7.
        cache_prize_name_translate = new HashMap<>();
        cache_prize_name_translate.put("", "");
        cache_virtual_prize_type = 0;
    }

}
