/*
 * Holds one gift record as twenty-one public fields and moves it to and from a stream through
 * writeTo and readFrom. The constructors form a telescoping set: each sets a leading run of the
 * fields in declaration order and leaves the rest at their defaults of empty string or zero.
 * writeTo and readFrom pair every field with the same index, 0 to 20 in declaration order, so
 * moving a field in one method without the other would make a written record read back into the
 * wrong field. Indices 0 to 12 are read with true and 13 to 20 with false, and writeTo skips the
 * strings at 13 to 18 when they are null.
 */
package competition;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Every field is public and mutable, so callers may set any of them directly instead of picking a
 * constructor overload.
 */
public class VoiceGiftItem extends JceStruct {

    /**
     * head and the other strings up to mp_order (indices 0 to 6) start as empty strings, not null;
     * writeTo passes them on without the null check it uses for indices 13 to 18.
     */
    public String head = "";

    // 礼物名字
    public String name = "";

    // 礼物图片 url
    public String pic = "";

    /**
     * Index 3; set by every constructor with four or more arguments.
     */
    public String jump = "";

    /**
     * Index 4, read with true like every index up to 12.
     */
    public String content = "";

    /**
     * Index 5; url is separate from the platform-specific download and jump strings at 13 to 16,
     * which are read with false.
     */
    public String url = "";

    /**
     * Index 6, the last of the leading string run before the int type at 7.
     */
    public String mp_order = "";

    // 礼物的类型
    public int type = 0;

    /**
     * Index 8, passed as a long; readFrom hands the reader the current value along with the index,
     * as it does for every numeric field.
     */
    public long quota = 0;

    /**
     * Index 9; defaults to 0, and that 0 is what writeTo passes when neither a constructor nor
     * readFrom has set it.
     */
    public long only_one = 0;

    /**
     * Index 10; VoiceGiftReq has a field of the same name, at index 1 there.
     */
    public String bag_name = "";

    /**
     * Index 11; a separate field from name at index 1, and both are read with true.
     */
    public String gift_name = "";

    // 礼物数量
    public long count = 0;

    // Ios下载 url
    public String download_ios = "";

    // 安卓下载 url
    public String download_android = "";

    // 安卓跳转 url
    public String jump_android = "";

    // 苹果跳转 url
    public String jump_ios = "";

    // 时间文本
    public String time_str = "";

    // 按钮文本
    public String btn_tips = "";

    /**
     * Index 19; as a primitive it is always passed by writeTo, yet readFrom reads it with false
     * like the strings that writeTo may omit.
     */
    public long time = 0;

    /**
     * Index 20, the last index written and read.
     */
    public long is_send = 0;

    /**
     * Leaves every field at its declared default.
     */
    public VoiceGiftItem() {

    }

    /**
     * From here each overload takes one more field than the one before, in declaration order, and
     * stores the arguments as given; for example new VoiceGiftItem("h", "n", "p") sets head, name
     * and pic and leaves jump through is_send at "" or 0.
     */
    public VoiceGiftItem(String head) {
        this.head = head;

    }

    public VoiceGiftItem(String head, String name) {
        this.head = head;
        this.name = name;

    }

    public VoiceGiftItem(String head, String name, String pic) {
        this.head = head;
        this.name = name;
        this.pic = pic;

    }

    public VoiceGiftItem(String head, String name, String pic, String jump) {
        this.head = head;
        this.name = name;
        this.pic = pic;
        this.jump = jump;

    }

    public VoiceGiftItem(String head, String name, String pic, String jump, String content) {
        this.head = head;
        this.name = name;
        this.pic = pic;
        this.jump = jump;
        this.content = content;

    }

    public VoiceGiftItem(String head, String name, String pic, String jump, String content, String url) {
        this.head = head;
        this.name = name;
        this.pic = pic;
        this.jump = jump;
        this.content = content;
        this.url = url;

    }

    public VoiceGiftItem(String head, String name, String pic, String jump, String content, String url, String mp_order) {
        this.head = head;
        this.name = name;
        this.pic = pic;
        this.jump = jump;
        this.content = content;
        this.url = url;
        this.mp_order = mp_order;

    }

    /**
     * The int type is the eighth argument; string parameters sit next to each other, so swapping
     * two of them, such as bag_name and gift_name in the longer overloads, still compiles and
     * fills the wrong fields.
     */
    public VoiceGiftItem(String head, String name, String pic, String jump, String content, String url, String mp_order, int type) {
        this.head = head;
        this.name = name;
        this.pic = pic;
        this.jump = jump;
        this.content = content;
        this.url = url;
        this.mp_order = mp_order;
        this.type = type;

    }

    /**
     * quota, only_one and later count are longs placed between the strings, so argument position
     * alone decides which field each value reaches.
     */
    public VoiceGiftItem(String head, String name, String pic, String jump, String content, String url, String mp_order, int type, long quota) {
        this.head = head;
        this.name = name;
        this.pic = pic;
        this.jump = jump;
        this.content = content;
        this.url = url;
        this.mp_order = mp_order;
        this.type = type;
        this.quota = quota;

    }

    public VoiceGiftItem(String head, String name, String pic, String jump, String content, String url, String mp_order, int type, long quota, long only_one) {
        this.head = head;
        this.name = name;
        this.pic = pic;
        this.jump = jump;
        this.content = content;
        this.url = url;
        this.mp_order = mp_order;
        this.type = type;
        this.quota = quota;
        this.only_one = only_one;

    }

    public VoiceGiftItem(String head, String name, String pic, String jump, String content, String url, String mp_order, int type, long quota, long only_one, String bag_name) {
        this.head = head;
        this.name = name;
        this.pic = pic;
        this.jump = jump;
        this.content = content;
        this.url = url;
        this.mp_order = mp_order;
        this.type = type;
        this.quota = quota;
        this.only_one = only_one;
        this.bag_name = bag_name;

    }

    public VoiceGiftItem(String head, String name, String pic, String jump, String content, String url, String mp_order, int type, long quota, long only_one, String bag_name, String gift_name) {
        this.head = head;
        this.name = name;
        this.pic = pic;
        this.jump = jump;
        this.content = content;
        this.url = url;
        this.mp_order = mp_order;
        this.type = type;
        this.quota = quota;
        this.only_one = only_one;
        this.bag_name = bag_name;
        this.gift_name = gift_name;

    }

    public VoiceGiftItem(String head, String name, String pic, String jump, String content, String url, String mp_order, int type, long quota, long only_one, String bag_name, String gift_name, long count) {
        this.head = head;
        this.name = name;
        this.pic = pic;
        this.jump = jump;
        this.content = content;
        this.url = url;
        this.mp_order = mp_order;
        this.type = type;
        this.quota = quota;
        this.only_one = only_one;
        this.bag_name = bag_name;
        this.gift_name = gift_name;
        this.count = count;

    }

    /**
     * From download_ios on, the arguments fill the strings that writeTo skips when null, so
     * passing null here drops that index from the output instead of passing it on.
     */
    public VoiceGiftItem(String head, String name, String pic, String jump, String content, String url, String mp_order, int type, long quota, long only_one, String bag_name, String gift_name, long count, String download_ios) {
        this.head = head;
        this.name = name;
        this.pic = pic;
        this.jump = jump;
        this.content = content;
        this.url = url;
        this.mp_order = mp_order;
        this.type = type;
        this.quota = quota;
        this.only_one = only_one;
        this.bag_name = bag_name;
        this.gift_name = gift_name;
        this.count = count;
        this.download_ios = download_ios;

    }

    public VoiceGiftItem(String head, String name, String pic, String jump, String content, String url, String mp_order, int type, long quota, long only_one, String bag_name, String gift_name, long count, String download_ios, String download_android) {
        this.head = head;
        this.name = name;
        this.pic = pic;
        this.jump = jump;
        this.content = content;
        this.url = url;
        this.mp_order = mp_order;
        this.type = type;
        this.quota = quota;
        this.only_one = only_one;
        this.bag_name = bag_name;
        this.gift_name = gift_name;
        this.count = count;
        this.download_ios = download_ios;
        this.download_android = download_android;

    }

    public VoiceGiftItem(String head, String name, String pic, String jump, String content, String url, String mp_order, int type, long quota, long only_one, String bag_name, String gift_name, long count, String download_ios, String download_android, String jump_android) {
        this.head = head;
        this.name = name;
        this.pic = pic;
        this.jump = jump;
        this.content = content;
        this.url = url;
        this.mp_order = mp_order;
        this.type = type;
        this.quota = quota;
        this.only_one = only_one;
        this.bag_name = bag_name;
        this.gift_name = gift_name;
        this.count = count;
        this.download_ios = download_ios;
        this.download_android = download_android;
        this.jump_android = jump_android;

    }

    public VoiceGiftItem(String head, String name, String pic, String jump, String content, String url, String mp_order, int type, long quota, long only_one, String bag_name, String gift_name, long count, String download_ios, String download_android, String jump_android, String jump_ios) {
        this.head = head;
        this.name = name;
        this.pic = pic;
        this.jump = jump;
        this.content = content;
        this.url = url;
        this.mp_order = mp_order;
        this.type = type;
        this.quota = quota;
        this.only_one = only_one;
        this.bag_name = bag_name;
        this.gift_name = gift_name;
        this.count = count;
        this.download_ios = download_ios;
        this.download_android = download_android;
        this.jump_android = jump_android;
        this.jump_ios = jump_ios;

    }

    public VoiceGiftItem(String head, String name, String pic, String jump, String content, String url, String mp_order, int type, long quota, long only_one, String bag_name, String gift_name, long count, String download_ios, String download_android, String jump_android, String jump_ios, String time_str) {
        this.head = head;
        this.name = name;
        this.pic = pic;
        this.jump = jump;
        this.content = content;
        this.url = url;
        this.mp_order = mp_order;
        this.type = type;
        this.quota = quota;
        this.only_one = only_one;
        this.bag_name = bag_name;
        this.gift_name = gift_name;
        this.count = count;
        this.download_ios = download_ios;
        this.download_android = download_android;
        this.jump_android = jump_android;
        this.jump_ios = jump_ios;
        this.time_str = time_str;

    }

    public VoiceGiftItem(String head, String name, String pic, String jump, String content, String url, String mp_order, int type, long quota, long only_one, String bag_name, String gift_name, long count, String download_ios, String download_android, String jump_android, String jump_ios, String time_str, String btn_tips) {
        this.head = head;
        this.name = name;
        this.pic = pic;
        this.jump = jump;
        this.content = content;
        this.url = url;
        this.mp_order = mp_order;
        this.type = type;
        this.quota = quota;
        this.only_one = only_one;
        this.bag_name = bag_name;
        this.gift_name = gift_name;
        this.count = count;
        this.download_ios = download_ios;
        this.download_android = download_android;
        this.jump_android = jump_android;
        this.jump_ios = jump_ios;
        this.time_str = time_str;
        this.btn_tips = btn_tips;

    }

    public VoiceGiftItem(String head, String name, String pic, String jump, String content, String url, String mp_order, int type, long quota, long only_one, String bag_name, String gift_name, long count, String download_ios, String download_android, String jump_android, String jump_ios, String time_str, String btn_tips, long time) {
        this.head = head;
        this.name = name;
        this.pic = pic;
        this.jump = jump;
        this.content = content;
        this.url = url;
        this.mp_order = mp_order;
        this.type = type;
        this.quota = quota;
        this.only_one = only_one;
        this.bag_name = bag_name;
        this.gift_name = gift_name;
        this.count = count;
        this.download_ios = download_ios;
        this.download_android = download_android;
        this.jump_android = jump_android;
        this.jump_ios = jump_ios;
        this.time_str = time_str;
        this.btn_tips = btn_tips;
        this.time = time;

    }

    /**
     * The only overload that sets is_send; together with the no-argument one the set covers
     * everything from no fields to all twenty-one.
     */
    public VoiceGiftItem(String head, String name, String pic, String jump, String content, String url, String mp_order, int type, long quota, long only_one, String bag_name, String gift_name, long count, String download_ios, String download_android, String jump_android, String jump_ios, String time_str, String btn_tips, long time, long is_send) {
        this.head = head;
        this.name = name;
        this.pic = pic;
        this.jump = jump;
        this.content = content;
        this.url = url;
        this.mp_order = mp_order;
        this.type = type;
        this.quota = quota;
        this.only_one = only_one;
        this.bag_name = bag_name;
        this.gift_name = gift_name;
        this.count = count;
        this.download_ios = download_ios;
        this.download_android = download_android;
        this.jump_android = jump_android;
        this.jump_ios = jump_ios;
        this.time_str = time_str;
        this.btn_tips = btn_tips;
        this.time = time;
        this.is_send = is_send;

    }

    /**
     * Passes each field with its index in declaration order; the leading strings and all numbers
     * are passed every time, while download_ios through btn_tips are guarded one by one.
     */
    @Override
    public void writeTo(d_2 _os) {
        _os.m(head, 0);
        _os.m(name, 1);
        _os.m(pic, 2);
        _os.m(jump, 3);
        _os.m(content, 4);
        _os.m(url, 5);
        _os.m(mp_order, 6);
        _os.i(type, 7);
        _os.j(quota, 8);
        _os.j(only_one, 9);
        _os.m(bag_name, 10);
        _os.m(gift_name, 11);
        _os.j(count, 12);
        // Example: an item from the three-argument constructor has download_ios equal to "", not
        // null, so index 13 is still passed; only an explicit null skips it.
        if (null != download_ios) {
            _os.m(download_ios, 13);
        }
        if (null != download_android) {
            _os.m(download_android, 14);
        }
        if (null != jump_android) {
            _os.m(jump_android, 15);
        }
        if (null != jump_ios) {
            _os.m(jump_ios, 16);
        }
        if (null != time_str) {
            _os.m(time_str, 17);
        }
        if (null != btn_tips) {
            _os.m(btn_tips, 18);
        }
        // time and is_send are primitives and are passed even when zero.
        _os.j(time, 19);
        _os.j(is_send, 20);
    }

    /**
     * Assigns every field from the reader using the same indices writeTo uses, in the same
     * ascending order.
     */
    @Override
    public void readFrom(c_2 _is) {
        // Strings pass only the index and the flag, and the returned value replaces the field
        // outright.
        this.head = _is.y(0, true);
        this.name = _is.y(1, true);
        this.pic = _is.y(2, true);
        this.jump = _is.y(3, true);
        this.content = _is.y(4, true);
        this.url = _is.y(5, true);
        this.mp_order = _is.y(6, true);
        // Numeric fields pass their current value first; type uses a different reader call from
        // the long fields.
        this.type = _is.e(type, 7, true);
        this.quota = _is.f(quota, 8, true);
        this.only_one = _is.f(only_one, 9, true);
        this.bag_name = _is.y(10, true);
        this.gift_name = _is.y(11, true);
        this.count = _is.f(count, 12, true);
        // From index 13 on the flag is false: the six strings writeTo may omit when null, then
        // time and is_send.
        this.download_ios = _is.y(13, false);
        this.download_android = _is.y(14, false);
        this.jump_android = _is.y(15, false);
        this.jump_ios = _is.y(16, false);
        this.time_str = _is.y(17, false);
        this.btn_tips = _is.y(18, false);
        this.time = _is.f(time, 19, false);
        this.is_send = _is.f(is_send, 20, false);
    }

    private static final long serialVersionUID = 0L;

    public static int cache_type = 0;
}
