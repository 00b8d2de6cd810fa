/*
 * Holds one activity task record and converts it to and from the JCE tagged binary format as a
 * JceStruct subclass. readFrom and writeTo walk the same twelve tags, 0 through 11, in the same
 * order, so a record written by one side decodes field for field on the other. Only tags 0 and 1
 * are required when reading, and every later tag may be absent from the input. The static cache
 * lists are shared by all instances and act as element-type samples for the three list fields
 * during decoding. GetActivityTaskInfoRsp nests one of these records at its own tag 0.
 */
package zenrovik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Fields are public and are set directly by callers and by readFrom, with no accessor checking
 * them against one another.
 */
public class ActivityTaskInfo extends JceStruct {
    /**
     * Sample lists are filled once in the static block and passed to the stream by readFrom so it
     * knows which element type to build for tags 6, 8 and 9. They are static and mutable, so they
     * are shared by every instance.
     */
    public static ArrayList<Integer> cache_activity_task_country_list;
    public static ArrayList<String> cache_activity_task_langlist;
    public static ArrayList<String> cache_activity_task_show_country_list;
    private static final long serialVersionUID = 0;
    /**
     * Begin and end times are plain ints at tags 4 and 5, and the code applies no unit, range or
     * ordering check between them.
     */
    public int activity_task_begin_time = 0;
    /**
     * The three list fields start as null, not empty, and writeTo leaves a null list out of the
     * output entirely.
     */
    public ArrayList<Integer> activity_task_country_list = null;
    public int activity_task_end_time = 0;
    /**
     * String fields default to "" rather than null, so writeTo omits tags 2 and 3 only when a
     * caller sets them to null.
     */
    public String activity_task_img_url = "";
    public ArrayList<String> activity_task_langlist = null;
    /**
     * Tag 0, required on read. GetActivityTaskInfoReq, CashPrizeReq and FlowerToPrizeTicketReq
     * carry an int of the same name.
     */
    public int activity_task_id = 0;
    public ArrayList<String> activity_task_show_country_list = null;
    /**
     * Tag 11. ActivityTaskStatus defines 1, 2 and 3, and the default 0 matches none of them;
     * readFrom keeps the current value when the tag is absent.
     */
    public int activity_task_status = 0;
    public String activity_task_sub_title = "";
    public String activity_task_title = "";
    /**
     * Tag 7, the only 64-bit field in this record.
     */
    public long cash_prize_user_num = 0;
    /**
     * Tag 10, written on every call even when left at 0.
     */
    public int time_zone = 0;

    /**
     * Leaves every field at its declared default, which is the usual starting point before
     * readFrom fills it.
     */
    public ActivityTaskInfo() {
    }

    /**
     * The constructors form a telescoping chain. Each adds the next field in the same order as the
     * wire tags 0 to 11 and leaves the rest at their defaults.
     */
    public ActivityTaskInfo(int activity_task_id) {
        this.activity_task_id = activity_task_id;
    }

    public ActivityTaskInfo(int activity_task_id, String activity_task_title) {
        this.activity_task_id = activity_task_id;
        this.activity_task_title = activity_task_title;
    }

    public ActivityTaskInfo(int activity_task_id, String activity_task_title, String activity_task_sub_title) {
        this.activity_task_id = activity_task_id;
        this.activity_task_title = activity_task_title;
        this.activity_task_sub_title = activity_task_sub_title;
    }

    public ActivityTaskInfo(int activity_task_id, String activity_task_title, String activity_task_sub_title, String activity_task_img_url) {
        this.activity_task_id = activity_task_id;
        this.activity_task_title = activity_task_title;
        this.activity_task_sub_title = activity_task_sub_title;
        this.activity_task_img_url = activity_task_img_url;
    }

    public ActivityTaskInfo(int activity_task_id, String activity_task_title, String activity_task_sub_title, String activity_task_img_url, int activity_task_begin_time) {
        this.activity_task_id = activity_task_id;
        this.activity_task_title = activity_task_title;
        this.activity_task_sub_title = activity_task_sub_title;
        this.activity_task_img_url = activity_task_img_url;
        this.activity_task_begin_time = activity_task_begin_time;
    }

    public ActivityTaskInfo(int activity_task_id, String activity_task_title, String activity_task_sub_title, String activity_task_img_url, int activity_task_begin_time, int activity_task_end_time) {
        this.activity_task_id = activity_task_id;
        this.activity_task_title = activity_task_title;
        this.activity_task_sub_title = activity_task_sub_title;
        this.activity_task_img_url = activity_task_img_url;
        this.activity_task_begin_time = activity_task_begin_time;
        this.activity_task_end_time = activity_task_end_time;
    }

    /**
     * List arguments are stored by reference, so later changes the caller makes to the list show
     * up in this record and in what writeTo sends.
     */
    public ActivityTaskInfo(int activity_task_id, String activity_task_title, String activity_task_sub_title, String activity_task_img_url, int activity_task_begin_time, int activity_task_end_time, ArrayList<Integer> activity_task_country_list) {
        this.activity_task_id = activity_task_id;
        this.activity_task_title = activity_task_title;
        this.activity_task_sub_title = activity_task_sub_title;
        this.activity_task_img_url = activity_task_img_url;
        this.activity_task_begin_time = activity_task_begin_time;
        this.activity_task_end_time = activity_task_end_time;
        this.activity_task_country_list = activity_task_country_list;
    }

    public ActivityTaskInfo(int activity_task_id, String activity_task_title, String activity_task_sub_title, String activity_task_img_url, int activity_task_begin_time, int activity_task_end_time, ArrayList<Integer> activity_task_country_list, long cash_prize_user_num) {
        this.activity_task_id = activity_task_id;
        this.activity_task_title = activity_task_title;
        this.activity_task_sub_title = activity_task_sub_title;
        this.activity_task_img_url = activity_task_img_url;
        this.activity_task_begin_time = activity_task_begin_time;
        this.activity_task_end_time = activity_task_end_time;
        this.activity_task_country_list = activity_task_country_list;
        this.cash_prize_user_num = cash_prize_user_num;
    }

    public ActivityTaskInfo(int activity_task_id, String activity_task_title, String activity_task_sub_title, String activity_task_img_url, int activity_task_begin_time, int activity_task_end_time, ArrayList<Integer> activity_task_country_list, long cash_prize_user_num, ArrayList<String> activity_task_langlist) {
        this.activity_task_id = activity_task_id;
        this.activity_task_title = activity_task_title;
        this.activity_task_sub_title = activity_task_sub_title;
        this.activity_task_img_url = activity_task_img_url;
        this.activity_task_begin_time = activity_task_begin_time;
        this.activity_task_end_time = activity_task_end_time;
        this.activity_task_country_list = activity_task_country_list;
        this.cash_prize_user_num = cash_prize_user_num;
        this.activity_task_langlist = activity_task_langlist;
    }

    public ActivityTaskInfo(int activity_task_id, String activity_task_title, String activity_task_sub_title, String activity_task_img_url, int activity_task_begin_time, int activity_task_end_time, ArrayList<Integer> activity_task_country_list, long cash_prize_user_num, ArrayList<String> activity_task_langlist, ArrayList<String> activity_task_show_country_list) {
        this.activity_task_id = activity_task_id;
        this.activity_task_title = activity_task_title;
        this.activity_task_sub_title = activity_task_sub_title;
        this.activity_task_img_url = activity_task_img_url;
        this.activity_task_begin_time = activity_task_begin_time;
        this.activity_task_end_time = activity_task_end_time;
        this.activity_task_country_list = activity_task_country_list;
        this.cash_prize_user_num = cash_prize_user_num;
        this.activity_task_langlist = activity_task_langlist;
        this.activity_task_show_country_list = activity_task_show_country_list;
    }

    public ActivityTaskInfo(int activity_task_id, String activity_task_title, String activity_task_sub_title, String activity_task_img_url, int activity_task_begin_time, int activity_task_end_time, ArrayList<Integer> activity_task_country_list, long cash_prize_user_num, ArrayList<String> activity_task_langlist, ArrayList<String> activity_task_show_country_list, int time_zone) {
        this.activity_task_id = activity_task_id;
        this.activity_task_title = activity_task_title;
        this.activity_task_sub_title = activity_task_sub_title;
        this.activity_task_img_url = activity_task_img_url;
        this.activity_task_begin_time = activity_task_begin_time;
        this.activity_task_end_time = activity_task_end_time;
        this.activity_task_country_list = activity_task_country_list;
        this.cash_prize_user_num = cash_prize_user_num;
        this.activity_task_langlist = activity_task_langlist;
        this.activity_task_show_country_list = activity_task_show_country_list;
        this.time_zone = time_zone;
    }

    /**
     * The only constructor that sets all twelve fields.
     */
    public ActivityTaskInfo(int activity_task_id, String activity_task_title, String activity_task_sub_title, String activity_task_img_url, int activity_task_begin_time, int activity_task_end_time, ArrayList<Integer> activity_task_country_list, long cash_prize_user_num, ArrayList<String> activity_task_langlist, ArrayList<String> activity_task_show_country_list, int time_zone, int activity_task_status) {
        this.activity_task_id = activity_task_id;
        this.activity_task_title = activity_task_title;
        this.activity_task_sub_title = activity_task_sub_title;
        this.activity_task_img_url = activity_task_img_url;
        this.activity_task_begin_time = activity_task_begin_time;
        this.activity_task_end_time = activity_task_end_time;
        this.activity_task_country_list = activity_task_country_list;
        this.cash_prize_user_num = cash_prize_user_num;
        this.activity_task_langlist = activity_task_langlist;
        this.activity_task_show_country_list = activity_task_show_country_list;
        this.time_zone = time_zone;
        this.activity_task_status = activity_task_status;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // For a primitive, the current field value is passed as the fallback for an absent tag.
        // With the required flag true, a missing tag 0 makes the stream throw instead.
        this.activity_task_id = jceInputStream.read(this.activity_task_id, 0, true);
        // Title is required at tag 1, so input without it fails to decode even though the field
        // has a default.
        this.activity_task_title = jceInputStream.readString(1, true);
        // Tags 2 onward are read with the required flag false, so input that lacks them still
        // decodes.
        this.activity_task_sub_title = jceInputStream.readString(2, false);
        this.activity_task_img_url = jceInputStream.readString(3, false);
        this.activity_task_begin_time = jceInputStream.read(this.activity_task_begin_time, 4, false);
        this.activity_task_end_time = jceInputStream.read(this.activity_task_end_time, 5, false);
        // The cache list is passed only to supply the element type. The result is cast to a raw
        // ArrayList, so the element type gets no compile-time check here.
        this.activity_task_country_list = (ArrayList) jceInputStream.read(cache_activity_task_country_list, 6, false);
        this.cash_prize_user_num = jceInputStream.read(this.cash_prize_user_num, 7, false);
        this.activity_task_langlist = (ArrayList) jceInputStream.read(cache_activity_task_langlist, 8, false);
        this.activity_task_show_country_list = (ArrayList) jceInputStream.read(cache_activity_task_show_country_list, 9, false);
        this.time_zone = jceInputStream.read(this.time_zone, 10, false);
        // Status is read last. A new field needs a new tag above 11, used both here and in
        // writeTo, so that existing tags keep their meaning.
        this.activity_task_status = jceInputStream.read(this.activity_task_status, 11, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Writes follow the tag order used by readFrom. A tag changed on one side only would put
        // values into the wrong fields.
        jceOutputStream.write(this.activity_task_id, 0);
        // Tag 1 is written on every call, matching its required flag in readFrom.
        jceOutputStream.write(this.activity_task_title, 1);
        // A null optional field is skipped, so its tag is absent from the output.
        if (this.activity_task_sub_title != null) {
            jceOutputStream.write(this.activity_task_sub_title, 2);
        }
        if (this.activity_task_img_url != null) {
            jceOutputStream.write(this.activity_task_img_url, 3);
        }
        // Primitive fields cannot be null and are always written, zero values included.
        jceOutputStream.write(this.activity_task_begin_time, 4);
        jceOutputStream.write(this.activity_task_end_time, 5);
        // A null list is skipped, while an empty list is still written as a list with no elements.
        if (this.activity_task_country_list != null) {
            jceOutputStream.write(this.activity_task_country_list, 6);
        }
        jceOutputStream.write(this.cash_prize_user_num, 7);
        if (this.activity_task_langlist != null) {
            jceOutputStream.write(this.activity_task_langlist, 8);
        }
        if (this.activity_task_show_country_list != null) {
            jceOutputStream.write(this.activity_task_show_country_list, 9);
        }
        jceOutputStream.write(this.time_zone, 10);
        jceOutputStream.write(this.activity_task_status, 11);
    }

    static {
        // Each sample list holds one element whose role is to give the decoder its element type:
        // Integer for tag 6 and String for tags 8 and 9.
        Integer[] cacheCountryIds = new Integer[]{0};
        cache_activity_task_country_list = new ArrayList<Integer>(Arrays.asList(cacheCountryIds));
        cache_activity_task_langlist = new ArrayList<String>(Arrays.asList(""));
        cache_activity_task_show_country_list = new ArrayList<String>(Arrays.asList(""));
    }
}
