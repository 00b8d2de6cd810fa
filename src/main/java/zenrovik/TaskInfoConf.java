/*
 * Holds a task's configuration fields, including a nested condition, two String-to-String maps and
 * a prize ticket count, and moves them to and from a stream under tags 0 to 11. writeTo hands each
 * field with its tag to a call on the d_2 stream and skips null reference fields. readFrom assigns
 * each field from a call on the c_2 stream for the same tag. After tag 4 its tag layout differs
 * from TaskInfo's, because it has no status or finish count, so the two are not interchangeable
 * when encoded. Static templates for the condition and both maps are shared by all instances.
 */
package zenrovik;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class TaskInfoConf extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by all instances and passed with tag 4 to the read call in readFrom; readFrom never
     * modifies it itself.
     */
    public static TaskCondition cache_task_condition = new TaskCondition();
    public static int cache_task_cycle_type = 0;
    /**
     * Set in the static block to a map with one String-to-String entry and passed with tag 9 in
     * readFrom; cache_task_dec_translate plays the same part for tag 10.
     */
    public static Map<String, String> cache_task_name_translate;
    public static Map<String, String> cache_task_dec_translate;
    public int task_id = 0;
    public String task_name = "";
    public String task_dec = "";
    public int task_type = 0;
    /**
     * Null by default, as are both translate maps; writeTo skips tags 4, 9 and 10 while they are
     * null.
     */
    public TaskCondition task_condition = null;
    public int task_cycle_type = 0;
    public String jump_url = "";
    public String task_img = "";
    public int activity_task_id = 0;
    public Map<String, String> task_name_translate = null;
    public Map<String, String> task_dec_translate = null;
    public int task_prize_ticket = 0;

    /**
     * Leaves every field at its initializer; readFrom later passes the current int values into its
     * reads for tags 0, 3, 5, 8 and 11.
     */
    public TaskInfoConf() {
    }

    public TaskInfoConf(int task_id) {
        this.task_id = task_id;
    }

    public TaskInfoConf(int task_id, String task_name) {
        this.task_id = task_id;
        this.task_name = task_name;
    }

    public TaskInfoConf(int task_id, String task_name, String task_dec) {
        this.task_id = task_id;
        this.task_name = task_name;
        this.task_dec = task_dec;
    }

    public TaskInfoConf(int task_id, String task_name, String task_dec, int task_type) {
        this.task_id = task_id;
        this.task_name = task_name;
        this.task_dec = task_dec;
        this.task_type = task_type;
    }

    /**
     * Each constructor sets the first n fields in tag order and leaves the rest at their
     * initializers; this five-argument form sets tags 0 to 4 and leaves task_cycle_type 0 and both
     * maps null.
     */
    public TaskInfoConf(int task_id, String task_name, String task_dec, int task_type, TaskCondition task_condition) {
        this.task_id = task_id;
        this.task_name = task_name;
        this.task_dec = task_dec;
        this.task_type = task_type;
        this.task_condition = task_condition;
    }

    public TaskInfoConf(int task_id, String task_name, String task_dec, int task_type, TaskCondition task_condition, int task_cycle_type) {
        this.task_id = task_id;
        this.task_name = task_name;
        this.task_dec = task_dec;
        this.task_type = task_type;
        this.task_condition = task_condition;
        this.task_cycle_type = task_cycle_type;
    }

    public TaskInfoConf(int task_id, String task_name, String task_dec, int task_type, TaskCondition task_condition, int task_cycle_type, String jump_url) {
        this.task_id = task_id;
        this.task_name = task_name;
        this.task_dec = task_dec;
        this.task_type = task_type;
        this.task_condition = task_condition;
        this.task_cycle_type = task_cycle_type;
        this.jump_url = jump_url;
    }

    public TaskInfoConf(int task_id, String task_name, String task_dec, int task_type, TaskCondition task_condition, int task_cycle_type, String jump_url, String task_img) {
        this.task_id = task_id;
        this.task_name = task_name;
        this.task_dec = task_dec;
        this.task_type = task_type;
        this.task_condition = task_condition;
        this.task_cycle_type = task_cycle_type;
        this.jump_url = jump_url;
        this.task_img = task_img;
    }

    public TaskInfoConf(int task_id, String task_name, String task_dec, int task_type, TaskCondition task_condition, int task_cycle_type, String jump_url, String task_img, int activity_task_id) {
        this.task_id = task_id;
        this.task_name = task_name;
        this.task_dec = task_dec;
        this.task_type = task_type;
        this.task_condition = task_condition;
        this.task_cycle_type = task_cycle_type;
        this.jump_url = jump_url;
        this.task_img = task_img;
        this.activity_task_id = activity_task_id;
    }

    public TaskInfoConf(int task_id, String task_name, String task_dec, int task_type, TaskCondition task_condition, int task_cycle_type, String jump_url, String task_img, int activity_task_id, Map<String, String> task_name_translate) {
        this.task_id = task_id;
        this.task_name = task_name;
        this.task_dec = task_dec;
        this.task_type = task_type;
        this.task_condition = task_condition;
        this.task_cycle_type = task_cycle_type;
        this.jump_url = jump_url;
        this.task_img = task_img;
        this.activity_task_id = activity_task_id;
        this.task_name_translate = task_name_translate;
    }

    public TaskInfoConf(int task_id, String task_name, String task_dec, int task_type, TaskCondition task_condition, int task_cycle_type, String jump_url, String task_img, int activity_task_id, Map<String, String> task_name_translate, Map<String, String> task_dec_translate) {
        this.task_id = task_id;
        this.task_name = task_name;
        this.task_dec = task_dec;
        this.task_type = task_type;
        this.task_condition = task_condition;
        this.task_cycle_type = task_cycle_type;
        this.jump_url = jump_url;
        this.task_img = task_img;
        this.activity_task_id = activity_task_id;
        this.task_name_translate = task_name_translate;
        this.task_dec_translate = task_dec_translate;
    }

    /**
     * Stores the given map references as they are, so later changes to the caller's maps show up
     * in what writeTo passes on.
     */
    public TaskInfoConf(int task_id, String task_name, String task_dec, int task_type, TaskCondition task_condition, int task_cycle_type, String jump_url, String task_img, int activity_task_id, Map<String, String> task_name_translate, Map<String, String> task_dec_translate, int task_prize_ticket) {
        this.task_id = task_id;
        this.task_name = task_name;
        this.task_dec = task_dec;
        this.task_type = task_type;
        this.task_condition = task_condition;
        this.task_cycle_type = task_cycle_type;
        this.jump_url = jump_url;
        this.task_img = task_img;
        this.activity_task_id = activity_task_id;
        this.task_name_translate = task_name_translate;
        this.task_dec_translate = task_dec_translate;
        this.task_prize_ticket = task_prize_ticket;
    }

    @Override
    public void writeTo(d_2 _os) {
        // Int fields are passed to i and string fields to m, each with its tag number; task_name
        // at tag 1 has no null guard, unlike the other strings.
        _os.i(this.task_id, 0);
        _os.m(this.task_name, 1);
        // text is reused for tags 2, 6 and 7; a null value skips the call, so nothing is passed
        // for that tag.
        String text = this.task_dec;
        if (text != null) {
            _os.m(text, 2);
        }

        _os.i(this.task_type, 3);
        TaskCondition condition = this.task_condition;
        // Tag 4 is passed on only when a condition is present.
        if (condition != null) {
            _os.k(condition, 4);
        }

        // task_cycle_type sits at tag 5 here, where TaskInfo writes task_status, so the two
        // layouts diverge from this point.
        _os.i(this.task_cycle_type, 5);
        text = this.jump_url;
        if (text != null) {
            _os.m(text, 6);
        }

        text = this.task_img;
        if (text != null) {
            _os.m(text, 7);
        }

        _os.i(this.activity_task_id, 8);
        // Tags 9 and 10 are passed to o only when the maps are non-null; an empty but non-null map
        // is still passed.
        Map<String, String> nameTranslate = this.task_name_translate;
        if (nameTranslate != null) {
            _os.o(nameTranslate, 9);
        }

        Map<String, String> decTranslate = this.task_dec_translate;
        if (decTranslate != null) {
            _os.o(decTranslate, 10);
        }

        // Tag 11 is passed unconditionally because it is a primitive.
        _os.i(this.task_prize_ticket, 11);
    }

    @Override
    public void readFrom(c_2 _is) {
        // Int reads pass the current field value as their first argument, along with the tag and a
        // flag; the flag is true for tags 0, 1 and 11 and false for the rest.
        this.task_id = _is.e(this.task_id, 0, true);
        this.task_name = _is.y(1, true);
        this.task_dec = _is.y(2, false);
        this.task_type = _is.e(this.task_type, 3, false);
        this.task_condition = (TaskCondition)_is.g(cache_task_condition, 4, false);
        this.task_cycle_type = _is.e(this.task_cycle_type, 5, false);
        this.jump_url = _is.y(6, false);
        this.task_img = _is.y(7, false);
        this.activity_task_id = _is.e(this.activity_task_id, 8, false);
        // The static map templates are passed with tags 9 and 10, and the results go through an
        // unchecked cast to Map, so their element types are not verified here.
        this.task_name_translate = (Map)_is.h(cache_task_name_translate, 9, false);
        this.task_dec_translate = (Map)_is.h(cache_task_dec_translate, 10, false);
        // Tag 11 is read with flag true here, whereas TaskInfo reads its tag 11 as optional.
        this.task_prize_ticket = _is.e(this.task_prize_ticket, 11, true);
    }

    static {
        // Runs once at class initialization, so both map templates hold their single entry before
        // any readFrom can pass them along.
        cache_task_name_translate = new HashMap<>();
        cache_task_name_translate.put("", "");
        cache_task_dec_translate = new HashMap<>();
        cache_task_dec_translate.put("", "");
    }
}
