/*
 * Holds one activity-task configuration record and converts it to and from the JCE tagged binary
 * format, with each field bound to a fixed tag from 0 to 13. readFrom fills the fields from a
 * JceInputStream in ascending tag order, and writeTo emits them in the same order, skipping the
 * optional string and collection fields when they are null. Decoding collections relies on the
 * static cache_ objects, which the static block fills once with a single placeholder element or
 * entry so the decoder knows which types to build. The constructors assign only a leading run of
 * fields in tag order and leave the rest at their defaults.
 */
package zenrovik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Fields are public and read directly; the tag numbers in readFrom and writeTo, not the order of
 * declarations here, define the wire layout, so a new field needs an unused tag in both methods.
 */
public class ActivityTaskConf extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Decoding prototype for tag 6: created empty here, it gets its one Integer in the static
     * block, which tells the decoder to build Integer elements.
     */
    public static ArrayList<Integer> cache_activity_task_country_list = new ArrayList<>();

    /**
     * Decoding prototype for tag 7, assigned in the static block with one String-to-String entry
     * whose key and value types guide map decoding.
     */
    public static Map<String, String> cache_activity_task_title_translate;

    /**
     * Same role as the tag 7 prototype, used for tag 8.
     */
    public static Map<String, String> cache_activity_task_sub_title_translate;

    /**
     * Prototype for the required tag 9 list; its single String element sets the element type.
     */
    public static ArrayList<String> cache_activity_task_lang_list;

    /**
     * Prototype for optional tag 10, holding one Integer.
     */
    public static ArrayList<Integer> cache_task_id_list;

    /**
     * Prototype for optional tag 11, holding one Integer.
     */
    public static ArrayList<Integer> cache_prize_id_list;

    /**
     * Prototype for optional tag 12; it holds a String, unlike the Integer prototype used for tag
     * 6.
     */
    public static ArrayList<String> cache_activity_task_show_country_list;

    /**
     * Tag 0, required: decoding fails if the stream lacks it, and writeTo always emits it.
     */
    public int activity_task_id = 0;

    /**
     * Tag 1, required in both directions; writeTo emits it without the null check that tags 2 and
     * 3 get.
     */
    public String activity_task_title = "";

    /**
     * Tag 2, optional: readFrom sets it to null when the tag is missing, and writeTo then leaves
     * it out, so a null survives a round trip as an absent tag.
     */
    public String activity_task_sub_title = "";

    /**
     * Tag 3, optional, handled the same way as tag 2.
     */
    public String activity_task_img_url = "";

    /**
     * Tag 4, required int; this class only stores and transfers it and never checks it against the
     * end time.
     */
    public int activity_task_begin_time = 0;

    /**
     * Tag 5, required int, handled like tag 4.
     */
    public int activity_task_end_time = 0;

    /**
     * activity_task_country_list 活动显示国家列表
     */
    public ArrayList<Integer> activity_task_country_list = null;

    /**
     * activity_task_title_translate 活动标题国际翻译
     */
    public Map<String, String> activity_task_title_translate = null;

    /**
     * activity_task_sub_title_translate 活动副标题国际翻译
     */
    public Map<String, String> activity_task_sub_title_translate = null;

    /**
     * activity_task_lang_list 用户可见语言
     */
    public ArrayList<String> activity_task_lang_list = null;

    /**
     * Tag 10, optional; while this is null, writeTo leaves the tag out.
     */
    public ArrayList<Integer> task_id_list = null;

    /**
     * prize_id_list 活动关联奖品ID
     */
    public ArrayList<Integer> prize_id_list = null;

    /**
     * Tag 12, an optional list of strings kept apart from the Integer list at tag 6.
     */
    public ArrayList<String> activity_task_show_country_list = null;

    /**
     * time_zone 时区
     */
    public int time_zone = 0;

    /**
     * Leaves every field at its declared default: ids, times and time_zone 0, strings empty,
     * collections null; such an instance is a blank target for readFrom.
     */
    public ActivityTaskConf() {
    }

    /**
     * Each constructor from here on sets the first N fields in tag order and keeps the defaults
     * for the rest; the three-argument form, for example, sets tags 0 to 2, so img_url stays empty
     * and every collection stays null.
     */
    public ActivityTaskConf(int activity_task_id) {
        this.activity_task_id = activity_task_id;
    }

    public ActivityTaskConf(int activity_task_id, String activity_task_title) {
        this.activity_task_id = activity_task_id;
        this.activity_task_title = activity_task_title;
    }

    public ActivityTaskConf(int activity_task_id, String activity_task_title, String activity_task_sub_title) {
        this.activity_task_id = activity_task_id;
        this.activity_task_title = activity_task_title;
        this.activity_task_sub_title = activity_task_sub_title;
    }

    public ActivityTaskConf(int activity_task_id, String activity_task_title, String activity_task_sub_title, String activity_task_img_url) {
        this.activity_task_id = activity_task_id;
        this.activity_task_title = activity_task_title;
        this.activity_task_sub_title = activity_task_sub_title;
        this.activity_task_img_url = activity_task_img_url;
    }

    public ActivityTaskConf(int activity_task_id, String activity_task_title, String activity_task_sub_title, String activity_task_img_url, int activity_task_begin_time) {
        this.activity_task_id = activity_task_id;
        this.activity_task_title = activity_task_title;
        this.activity_task_sub_title = activity_task_sub_title;
        this.activity_task_img_url = activity_task_img_url;
        this.activity_task_begin_time = activity_task_begin_time;
    }

    public ActivityTaskConf(int activity_task_id, String activity_task_title, String activity_task_sub_title, String activity_task_img_url, int activity_task_begin_time, int activity_task_end_time) {
        this.activity_task_id = activity_task_id;
        this.activity_task_title = activity_task_title;
        this.activity_task_sub_title = activity_task_sub_title;
        this.activity_task_img_url = activity_task_img_url;
        this.activity_task_begin_time = activity_task_begin_time;
        this.activity_task_end_time = activity_task_end_time;
    }

    /**
     * From this form on, collections are stored by reference, so later changes the caller makes to
     * the passed list or map show up in this object and in what writeTo encodes.
     */
    public ActivityTaskConf(int activity_task_id, String activity_task_title, String activity_task_sub_title, String activity_task_img_url, int activity_task_begin_time, int activity_task_end_time, ArrayList<Integer> activity_task_country_list) {
        this.activity_task_id = activity_task_id;
        this.activity_task_title = activity_task_title;
        this.activity_task_sub_title = activity_task_sub_title;
        this.activity_task_img_url = activity_task_img_url;
        this.activity_task_begin_time = activity_task_begin_time;
        this.activity_task_end_time = activity_task_end_time;
        this.activity_task_country_list = activity_task_country_list;
    }

    public ActivityTaskConf(int activity_task_id, String activity_task_title, String activity_task_sub_title, String activity_task_img_url, int activity_task_begin_time, int activity_task_end_time, ArrayList<Integer> activity_task_country_list, Map<String, String> activity_task_title_translate) {
        this.activity_task_id = activity_task_id;
        this.activity_task_title = activity_task_title;
        this.activity_task_sub_title = activity_task_sub_title;
        this.activity_task_img_url = activity_task_img_url;
        this.activity_task_begin_time = activity_task_begin_time;
        this.activity_task_end_time = activity_task_end_time;
        this.activity_task_country_list = activity_task_country_list;
        this.activity_task_title_translate = activity_task_title_translate;
    }

    public ActivityTaskConf(int activity_task_id, String activity_task_title, String activity_task_sub_title, String activity_task_img_url, int activity_task_begin_time, int activity_task_end_time, ArrayList<Integer> activity_task_country_list, Map<String, String> activity_task_title_translate, Map<String, String> activity_task_sub_title_translate) {
        this.activity_task_id = activity_task_id;
        this.activity_task_title = activity_task_title;
        this.activity_task_sub_title = activity_task_sub_title;
        this.activity_task_img_url = activity_task_img_url;
        this.activity_task_begin_time = activity_task_begin_time;
        this.activity_task_end_time = activity_task_end_time;
        this.activity_task_country_list = activity_task_country_list;
        this.activity_task_title_translate = activity_task_title_translate;
        this.activity_task_sub_title_translate = activity_task_sub_title_translate;
    }

    public ActivityTaskConf(int activity_task_id, String activity_task_title, String activity_task_sub_title, String activity_task_img_url, int activity_task_begin_time, int activity_task_end_time, ArrayList<Integer> activity_task_country_list, Map<String, String> activity_task_title_translate, Map<String, String> activity_task_sub_title_translate, ArrayList<String> activity_task_lang_list) {
        this.activity_task_id = activity_task_id;
        this.activity_task_title = activity_task_title;
        this.activity_task_sub_title = activity_task_sub_title;
        this.activity_task_img_url = activity_task_img_url;
        this.activity_task_begin_time = activity_task_begin_time;
        this.activity_task_end_time = activity_task_end_time;
        this.activity_task_country_list = activity_task_country_list;
        this.activity_task_title_translate = activity_task_title_translate;
        this.activity_task_sub_title_translate = activity_task_sub_title_translate;
        this.activity_task_lang_list = activity_task_lang_list;
    }

    public ActivityTaskConf(int activity_task_id, String activity_task_title, String activity_task_sub_title, String activity_task_img_url, int activity_task_begin_time, int activity_task_end_time, ArrayList<Integer> activity_task_country_list, Map<String, String> activity_task_title_translate, Map<String, String> activity_task_sub_title_translate, ArrayList<String> activity_task_lang_list, ArrayList<Integer> task_id_list) {
        this.activity_task_id = activity_task_id;
        this.activity_task_title = activity_task_title;
        this.activity_task_sub_title = activity_task_sub_title;
        this.activity_task_img_url = activity_task_img_url;
        this.activity_task_begin_time = activity_task_begin_time;
        this.activity_task_end_time = activity_task_end_time;
        this.activity_task_country_list = activity_task_country_list;
        this.activity_task_title_translate = activity_task_title_translate;
        this.activity_task_sub_title_translate = activity_task_sub_title_translate;
        this.activity_task_lang_list = activity_task_lang_list;
        this.task_id_list = task_id_list;
    }

    public ActivityTaskConf(int activity_task_id, String activity_task_title, String activity_task_sub_title, String activity_task_img_url, int activity_task_begin_time, int activity_task_end_time, ArrayList<Integer> activity_task_country_list, Map<String, String> activity_task_title_translate, Map<String, String> activity_task_sub_title_translate, ArrayList<String> activity_task_lang_list, ArrayList<Integer> task_id_list, ArrayList<Integer> prize_id_list) {
        this.activity_task_id = activity_task_id;
        this.activity_task_title = activity_task_title;
        this.activity_task_sub_title = activity_task_sub_title;
        this.activity_task_img_url = activity_task_img_url;
        this.activity_task_begin_time = activity_task_begin_time;
        this.activity_task_end_time = activity_task_end_time;
        this.activity_task_country_list = activity_task_country_list;
        this.activity_task_title_translate = activity_task_title_translate;
        this.activity_task_sub_title_translate = activity_task_sub_title_translate;
        this.activity_task_lang_list = activity_task_lang_list;
        this.task_id_list = task_id_list;
        this.prize_id_list = prize_id_list;
    }

    public ActivityTaskConf(int activity_task_id, String activity_task_title, String activity_task_sub_title, String activity_task_img_url, int activity_task_begin_time, int activity_task_end_time, ArrayList<Integer> activity_task_country_list, Map<String, String> activity_task_title_translate, Map<String, String> activity_task_sub_title_translate, ArrayList<String> activity_task_lang_list, ArrayList<Integer> task_id_list, ArrayList<Integer> prize_id_list, ArrayList<String> activity_task_show_country_list) {
        this.activity_task_id = activity_task_id;
        this.activity_task_title = activity_task_title;
        this.activity_task_sub_title = activity_task_sub_title;
        this.activity_task_img_url = activity_task_img_url;
        this.activity_task_begin_time = activity_task_begin_time;
        this.activity_task_end_time = activity_task_end_time;
        this.activity_task_country_list = activity_task_country_list;
        this.activity_task_title_translate = activity_task_title_translate;
        this.activity_task_sub_title_translate = activity_task_sub_title_translate;
        this.activity_task_lang_list = activity_task_lang_list;
        this.task_id_list = task_id_list;
        this.prize_id_list = prize_id_list;
        this.activity_task_show_country_list = activity_task_show_country_list;
    }

    /**
     * Full form covering all 14 tags; the collections at tags 6 and 9 are written by writeTo with
     * no null check, unlike the other collections.
     */
    public ActivityTaskConf(int activity_task_id, String activity_task_title, String activity_task_sub_title, String activity_task_img_url, int activity_task_begin_time, int activity_task_end_time, ArrayList<Integer> activity_task_country_list, Map<String, String> activity_task_title_translate, Map<String, String> activity_task_sub_title_translate, ArrayList<String> activity_task_lang_list, ArrayList<Integer> task_id_list, ArrayList<Integer> prize_id_list, ArrayList<String> activity_task_show_country_list, int time_zone) {
        this.activity_task_id = activity_task_id;
        this.activity_task_title = activity_task_title;
        this.activity_task_sub_title = activity_task_sub_title;
        this.activity_task_img_url = activity_task_img_url;
        this.activity_task_begin_time = activity_task_begin_time;
        this.activity_task_end_time = activity_task_end_time;
        this.activity_task_country_list = activity_task_country_list;
        this.activity_task_title_translate = activity_task_title_translate;
        this.activity_task_sub_title_translate = activity_task_sub_title_translate;
        this.activity_task_lang_list = activity_task_lang_list;
        this.task_id_list = task_id_list;
        this.prize_id_list = prize_id_list;
        this.activity_task_show_country_list = activity_task_show_country_list;
        this.time_zone = time_zone;
    }

    /**
     * Reads strictly in ascending tag order because the stream scans forward to each tag, so
     * reordering these calls would skip over fields. Tags 0, 1, 4, 5, 6 and 9 are required and
     * make decoding fail when absent; an optional int tag falls back to the value passed in.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current field value is passed in as a type hint and as the fallback; since tag 0 is
        // required, the fallback never applies here.
        this.activity_task_id = jceInputStream.read(this.activity_task_id, 0, true);
        // Tag 1 is read as required, matching the unconditional write in writeTo.
        this.activity_task_title = jceInputStream.readString(1, true);
        this.activity_task_sub_title = jceInputStream.readString(2, false);
        this.activity_task_img_url = jceInputStream.readString(3, false);
        this.activity_task_begin_time = jceInputStream.read(this.activity_task_begin_time, 4, true);
        this.activity_task_end_time = jceInputStream.read(this.activity_task_end_time, 5, true);
        // The static cache list only tells read the element type; the raw cast narrows read's
        // general result to the field type.
        this.activity_task_country_list = (ArrayList) jceInputStream.read(cache_activity_task_country_list, 6, true);
        this.activity_task_title_translate = (Map) jceInputStream.read(cache_activity_task_title_translate, 7, false);
        this.activity_task_sub_title_translate = (Map) jceInputStream.read(cache_activity_task_sub_title_translate, 8, false);
        // Tag 9 is the second required collection, so a record without a language list cannot be
        // decoded.
        this.activity_task_lang_list = (ArrayList) jceInputStream.read(cache_activity_task_lang_list, 9, true);
        this.task_id_list = (ArrayList) jceInputStream.read(cache_task_id_list, 10, false);
        this.prize_id_list = (ArrayList) jceInputStream.read(cache_prize_id_list, 11, false);
        this.activity_task_show_country_list = (ArrayList) jceInputStream.read(cache_activity_task_show_country_list, 12, false);
        // Optional on read though always written: if tag 13 is missing the current time_zone is
        // kept, which is 0 on a fresh instance but can be a leftover value when readFrom runs on a
        // reused object.
        this.time_zone = jceInputStream.read(this.time_zone, 13, false);
    }

    /**
     * Writes in the same ascending tag order readFrom expects; the null checks mark the optional
     * fields, while the required ones and time_zone are always emitted.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.activity_task_id, 0);
        jceOutputStream.write(this.activity_task_title, 1);
        // A null sub-title is left out rather than encoded, and readFrom then treats tag 2 as
        // absent.
        if (this.activity_task_sub_title != null) {
            jceOutputStream.write(this.activity_task_sub_title, 2);
        }
        if (this.activity_task_img_url != null) {
            jceOutputStream.write(this.activity_task_img_url, 3);
        }
        jceOutputStream.write(this.activity_task_begin_time, 4);
        jceOutputStream.write(this.activity_task_end_time, 5);
        // Tag 6 has no null check, matching its required status in readFrom.
        jceOutputStream.write(this.activity_task_country_list, 6);
        if (this.activity_task_title_translate != null) {
            jceOutputStream.write(this.activity_task_title_translate, 7);
        }
        if (this.activity_task_sub_title_translate != null) {
            jceOutputStream.write(this.activity_task_sub_title_translate, 8);
        }
        // Tag 9 is also required, so it is written unconditionally like tag 6.
        jceOutputStream.write(this.activity_task_lang_list, 9);
        // Tags 10 to 12 are optional lists, each omitted while null.
        if (this.task_id_list != null) {
            jceOutputStream.write(this.task_id_list, 10);
        }
        if (this.prize_id_list != null) {
            jceOutputStream.write(this.prize_id_list, 11);
        }
        if (this.activity_task_show_country_list != null) {
            jceOutputStream.write(this.activity_task_show_country_list, 12);
        }
        // Written even when 0, so output from this method always carries tag 13.
        jceOutputStream.write(this.time_zone, 13);
    }

    static {
        // Runs once at class load, before any readFrom can use the prototypes; each collection
        // gets exactly one element or entry because the decoder inspects it to learn which type to
        // create, and an empty prototype would give it nothing to inspect.
        cache_activity_task_country_list.add(0);
        // The two translation maps for tags 7 and 8 get one String key and String value each, for
        // the same reason.
        cache_activity_task_title_translate = new HashMap<>();
        cache_activity_task_title_translate.put("", "");
        cache_activity_task_sub_title_translate = new HashMap<>();
        cache_activity_task_sub_title_translate.put("", "");
        cache_activity_task_lang_list = new ArrayList<>();
        cache_activity_task_lang_list.add("");
        cache_task_id_list = new ArrayList<>();
        cache_task_id_list.add(0);
        cache_prize_id_list = new ArrayList<>();
        cache_prize_id_list.add(0);
        cache_activity_task_show_country_list = new ArrayList<>();
        cache_activity_task_show_country_list.add("");
    }
}
